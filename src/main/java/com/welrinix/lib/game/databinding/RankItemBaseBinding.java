/*
 * Exposes the accuracy, name, rank and spend-time text views of a ranking row, with two bindable
 * variables: a RankBean and its Integer position. The getters return the protected fields; the
 * setters are abstract, so storing values is the subclass's job.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.bean.homework.ReportBean;

/**
 * Views and variables of the layout that RankItemBinding binds (game_item_homework_report_ranking).
 */
public abstract class RankItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView accuracyText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView spendTimeText;

    @Bindable
    protected ReportBean.ClassBean.RankBean rank;

    /**
     * Boxed Integer, so it can be null before setPosition runs.
     */
    @Bindable
    protected Integer position;

    /**
     * All four views are TextViews, so argument order is the only thing tying each one to its
     * field.
     */
    protected RankItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accuracyText, TextView nameText, TextView rankText, TextView spendTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyText = accuracyText;
        this.nameText = nameText;
        this.rankText = rankText;
        this.spendTimeText = spendTimeText;
    }

    public abstract void setRank(@Nullable ReportBean.ClassBean.RankBean rank);

    @Nullable
    public ReportBean.ClassBean.RankBean getRank() {
        return rank;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
}
