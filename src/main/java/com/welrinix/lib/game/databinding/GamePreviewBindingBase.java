/*
 * Declares the seven views and four bindable variables of the game_item_word layout, for a
 * subclass to fill. The constructor stores the views handed to it, and the getters return whatever
 * the subclass's setters or other code write into the protected fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

/**
 * Views and variables of the layout that GamePreviewBinding binds (game_item_word).
 */
public abstract class GamePreviewBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView audioImage;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView removeText;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final TextView wordText;

    /**
     * This class has getters only for item and index, so writing them is left to subclasses.
     */
    @Bindable
    protected ExerciseBean mItem;

    @Bindable
    protected Integer mIndex;

    /**
     * A boxed Boolean that is null until set, so unboxing getSelected directly can throw.
     */
    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected BaseGamePreviewViewModel mViewModel;

    /**
     * Views arrive already found and cast by the subclass. _localFieldCount tells ViewDataBinding
     * how many observable fields the subclass watches.
     */
    protected GamePreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioImage, TextView explainText, ImageView pictureImage, ConstraintLayout container, TextView removeText, ImageView resultImage, TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioImage = audioImage;
        this.explainText = explainText;
        this.pictureImage = pictureImage;
        this.container = container;
        this.removeText = removeText;
        this.resultImage = resultImage;
        this.wordText = wordText;
    }

    @Nullable
    public ExerciseBean getItem() {
        return mItem;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * Abstract: the setter lives in the subclass, while getSelected below reads the shared field.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * The subclass implements this, and getViewModel reads the field it stores.
     */
    public abstract void setViewModel(@Nullable BaseGamePreviewViewModel viewModel);

    @Nullable
    public BaseGamePreviewViewModel getViewModel() {
        return mViewModel;
    }
}
