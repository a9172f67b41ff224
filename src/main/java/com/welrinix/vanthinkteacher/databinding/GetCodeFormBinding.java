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
 * Holds the views of the code-request form plus the included titleBar binding.
 */
public abstract class GetCodeFormBinding extends ViewDataBinding {
    @NonNull
    public final CornerTextView submitButton;
    @NonNull
	  public final GetCodeView codeButton;
    @NonNull
	  public final TextView labelText;

    @NonNull
      public final ImageTextBinding titleBar;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final EditText codeInput;

    @NonNull
	public final ImageView iconView;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView hintText;

    /**
     * The parameter order differs from the field order. Subclasses must pass iconView and
     * phoneText before labelText, and titleBar after it.
     */
    protected GetCodeFormBinding(Object bindingComponent, View root, int localFieldCount
        , CornerTextView submitButton
        , GetCodeView codeButton
        , ImageView iconView
        , TextView phoneText
        , TextView labelText
        , ImageTextBinding titleBar
        , LinearLayout inputContainer
        , EditText codeInput
        , TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.codeButton = codeButton;
        this.iconView = iconView;
        this.phoneText = phoneText;
        this.labelText = labelText;
        this.titleBar = titleBar;
        // Registers titleBar as a child binding, so its pending bindings run together with this
        // binding's.
        setContainedBinding(this.titleBar);
        this.inputContainer = inputContainer;
        this.codeInput = codeInput;
        this.hintText = hintText;
    }

}
