package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.GetCodeView;

/**
 * Holds the views of the code-request form plus the included includeTitle binding.
 */
public abstract class GetCodeFormBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView submitButton;
    @NonNull
	  public final GetCodeView codeButton;
    @NonNull
	  public final TextView labelText;

    @NonNull
      public final ImageTextBinding includeTitle;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final EditText userPhone;

    @NonNull
	public final ImageView iconView;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView voiceVerify;

    /**
     * The parameter order differs from the field order. Subclasses must pass iconView and
     * phoneText before labelText, and includeTitle after it.
     */
    protected GetCodeFormBinding(Object bindingComponent, View root, int localFieldCount
        , CornerTextView submitButton
        , GetCodeView codeButton
        , ImageView iconView
        , TextView phoneText
        , TextView labelText
        , ImageTextBinding includeTitle
        , LinearLayout inputContainer
        , EditText userPhone
        , TextView voiceVerify
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.codeButton = codeButton;
        this.iconView = iconView;
        this.phoneText = phoneText;
        this.labelText = labelText;
        this.includeTitle = includeTitle;
        // Registers includeTitle as a child binding, so its pending bindings run together with this
        // binding's.
        setContainedBinding(this.includeTitle);
        this.inputContainer = inputContainer;
        this.userPhone = userPhone;
        this.voiceVerify = voiceVerify;
    }

}
