/*
 * Fills one ranked row. The rank number comes from the position, and the nickname, accuracy and
 * spend time come from a RankBean. All four texts switch to the accent colour when the bean's
 * isSelf is set. Setters mark bits and request a rebind, and executeBindings writes only the views
 * those bits affect. Nothing is observed (zero slots, and onFieldChange always returns false), so
 * changes inside a RankBean appear only after setRank is called again or the binding is
 * invalidated.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.homework.ReportBean;

public class RankItemBinding extends RankItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout from bindings[0]; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: the root at index 0 and the four text views at
        // indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.rankText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.accuracyText.setTag(null);
        this.spendTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls in both masks used in executeBindings (0x5 and 0x6), so every text and
                // colour is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout's item variable is routed to setRank, so it must be a RankBean or the cast
        // fails.
        if (BR.item == variableId) {
            setRank((ReportBean.ClassBean.RankBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(@Nullable ReportBean.ClassBean.RankBean Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AccountBean rankAccount = null;
        boolean rankIsSelf = false;
        String rankAccuracyString = null;
        ReportBean.ClassBean.RankBean rank = this.rank;
        int rankTextColor = 0;
        int nameTextColor = 0;
        int accuracyTextColor = 0;
        int spendTimeTextColor = 0;
        String rankSpendTime = null;
        Integer position = this.position;
        String rankAccountNickName = null;
        String positionString = null;
        int rankAccuracy = 0;

        // With a null rank the nickname and spend time stay null, accuracy shows "0 %", and isSelf
        // stays false, so the main text colour is used.
        if ((dirtyFlags & 0x5L) != 0) {
                if (rank != null) {
                    rankSpendTime = rank.spendTime;
                    rankAccuracy = rank.accuracy;
                    rankAccount = rank.account;
                    rankIsSelf = rank.isSelf;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(rankIsSelf) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: accuracy 85 becomes "85 %", with a space before the sign.
                rankAccuracyString = rankAccuracy + (" %");

                // the own entry is highlighted with the accent colour
                rankTextColor = getColorFromResource(rankText, rankIsSelf ? R.color.colorAccent : R.color.game_text_main);
                nameTextColor = getColorFromResource(nameText, rankIsSelf ? R.color.colorAccent : R.color.game_text_main);
                accuracyTextColor = rankIsSelf ? getColorFromResource(accuracyText, R.color.colorAccent) : getColorFromResource(accuracyText, R.color.game_text_main);
                spendTimeTextColor = getColorFromResource(spendTimeText, rankIsSelf ? R.color.colorAccent : R.color.game_text_main);
                if (rankAccount != null) {
                    rankAccountNickName = rankAccount.nickName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // ranks are shown starting at 1
                positionString = String.valueOf(safeUnbox(position) + 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, positionString);
        }
        // Colours are rewritten only when the rank changes; a change of position alone touches
        // only rankText's text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rankText.setTextColor(rankTextColor);
            TextViewBindingAdapter.setText(this.nameText, rankAccountNickName);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.accuracyText, rankAccuracyString);
            this.accuracyText.setTextColor(accuracyTextColor);
            TextViewBindingAdapter.setText(this.spendTimeText, rankSpendTime);
            this.spendTimeText.setTextColor(spendTimeTextColor);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): rank.isSelf branches
    flag mapping end*/
}
