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

/**
 * Base for the verification-code input layout. Each view field is set once in the constructor and
 * is never reassigned.
 */
public abstract class LayoutGetCodeBinding extends ViewDataBinding {

    @NonNull
    public final CornerTextView tvCorner;
    @NonNull
    public final GetCodeView getCodeView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageTextBinding includedLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvError;
    /**
     * Arguments are assigned by position. Swapping two views of the same type, such as the
     * TextViews, still compiles but binds the wrong view.
     */
    protected LayoutGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CornerTextView tvCorner, GetCodeView getCodeView, ImageView ivImage, TextView tvLabel, TextView tvHint, ConstraintLayout rootLayout, ImageView ivClear, ImageTextBinding includedLayout, LinearLayout llContainer, TextView tvSubmit, EditText etInput, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCorner = tvCorner;
        this.getCodeView = getCodeView;
        this.ivImage = ivImage;
        this.tvLabel = tvLabel;
        this.tvHint = tvHint;
        this.rootLayout = rootLayout;
        this.ivClear = ivClear;
        this.includedLayout = includedLayout;
        // The included layout is rebound and given the lifecycle owner together with this binding.
        setContainedBinding(this.includedLayout);
        this.llContainer = llContainer;
        this.tvSubmit = tvSubmit;
        this.etInput = etInput;
        this.tvError = tvError;
    }
}
