/*
 * Exposes the explanation text, audio icon, image and sentence views of a Pl preview option, with
 * two bindable variables, a PlOptionBean and a PlPreviewViewModel. The getters read the m-prefixed
 * protected fields; the setters are abstract and left to the subclass.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.RatioImageView;

/**
 * Views and variables of the layout that PlOptionItemBinding binds (game_item_pl_preview).
 */
public abstract class PlOptionBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView explainText;

    @NonNull
    public final RatioImageView audioIcon;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView sentenceText;

    /**
     * Both variables stay null until the subclass's setters assign them, so either getter may
     * return null.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.PlOptionBean mOption;

    @Bindable
    protected com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel mViewModel;

    /**
     * explainText and sentenceText share the TextView type, so their argument order must match the
     * views the subclass passes in.
     */
    protected PlOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView explainText, RatioImageView audioIcon, ImageView imageView, TextView sentenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainText = explainText;
        this.audioIcon = audioIcon;
        this.imageView = imageView;
        this.sentenceText = sentenceText;
    }

    public abstract void setOption(@Nullable com.welrinix.lib.game.bean.PlOptionBean option);

    @Nullable
    public com.welrinix.lib.game.bean.PlOptionBean getOption() {
        return mOption;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel getViewModel() {
        return mViewModel;
    }
}
