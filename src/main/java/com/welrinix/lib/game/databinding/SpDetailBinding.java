/*
 * Declares the views and the bindable SpModel of an SP detail screen: a text view and a
 * RecyclerView, kept as final fields. The constructor passes the root view and field count up to
 * ViewDataBinding. Storing and applying the model is left to a subclass through setSpModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.game.bean.game.SpModel;

/**
 * Views and variables of the layout that SpItemBinding binds (game_fragment_sp_detail).
 */
public abstract class SpDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView originalText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Starts null and is only read here by getSpModel, so callers see null until a subclass's
     * setSpModel assigns it.
     */
    @Bindable
    protected SpModel mSpModel;

    protected SpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView originalText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originalText = originalText;
        this.recyclerView = recyclerView;
    }

    public abstract void setSpModel(@Nullable SpModel spModel);

    @Nullable
    public SpModel getSpModel() {
        return mSpModel;
    }
}
