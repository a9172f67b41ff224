/*
 * Holds the views of an analysis item layout (index and title texts, a GameSsAnalysis view and a
 * divider) and one bindable Integer index. The constructor forwards to ViewDataBinding, then
 * stores the four views. The index is set through the abstract setter, and getIndex returns
 * mIndex, null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.widget.GameSsAnalysis;

/**
 * Views and variables of the layout that AnalysisBinding binds (game_item_ss_parse).
 */
public abstract class AnalysisBindingBase2 extends ViewDataBinding {
    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView parseTitle;

    @NonNull
    public final GameSsAnalysis analysisView;

    @NonNull
    public final View parseDivider;

    /**
     * A boxed Integer, so it can be null. Code that unboxes getIndex's result must check first, or
     * it throws NullPointerException.
     */
    @Bindable
    protected Integer mIndex;

    protected AnalysisBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, TextView indexText, TextView parseTitle, GameSsAnalysis analysisView, View parseDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = indexText;
        this.parseTitle = parseTitle;
        this.analysisView = analysisView;
        this.parseDivider = parseDivider;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
}
