/*
 * Abstract binding that stores twelve members of its layout, among them an EditText, a
 * GetCodeView, hint views, labels and an included ImageTextBinding title. It declares no bindable
 * variables, so the views are only exposed for other code to drive directly. The included title is
 * registered as a contained binding, which ties its rebinds and lifecycle owner to this binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.GetCodeView;

public abstract class LayoutGetCodeBinding extends ViewDataBinding {

    @NonNull
    public final CornerTextView tvCorner;
    @NonNull
    public final GetCodeView getCodeView;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ConstraintLayout hintContainer;
    @NonNull
    public final ImageView hintImg;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final EditText userPhone;
    @NonNull
    public final TextView voiceVerify;
    protected LayoutGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CornerTextView tvCorner, GetCodeView getCodeView, ImageView head, TextView tvLabel, TextView hint, ConstraintLayout hintContainer, ImageView hintImg, ImageTextBinding includeTitle, LinearLayout inputContainer, TextView loginText, EditText userPhone, TextView voiceVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCorner = tvCorner;
        this.getCodeView = getCodeView;
        this.head = head;
        this.tvLabel = tvLabel;
        this.hint = hint;
        this.hintContainer = hintContainer;
        this.hintImg = hintImg;
        this.includeTitle = includeTitle;
        // The included title is registered as contained only after the field is assigned, because
        // the field itself is passed; calling this earlier would register null.
        setContainedBinding(this.includeTitle);
        this.inputContainer = inputContainer;
        this.loginText = loginText;
        this.userPhone = userPhone;
        this.voiceVerify = voiceVerify;
    }
}
