/*
 * Shows a word-book test result by copying fields of one score-result bean onto text views and a
 * score icon. setScoreResult stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask, and when either bit is
 * set it reads accuracy, count text, text, word-bank count and the account nickname, hides the
 * score icon when accuracy is "100", and writes every value to its view. The bean is not observed,
 * so later changes to its fields appear only after another setScoreResult or invalidateAll.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;

public class WordbookTestResultBinding extends ActivityWordbookTestReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions take slots 7 to 23, after the bound views in
        // slots 1 to 6.
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_layout, 7);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.top_area, 8);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.bottom_area, 9);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.top, 10);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.top_head_area_left, 11);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.top_head_area_right, 12);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.head, 13);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.left_area, 14);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.right_area, 15);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.center, 16);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.center_num_area, 17);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.bottom, 18);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.bottom_area_center_line, 19);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.clock, 20);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.back, 21);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.share_button, 22);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.restart_button, 23);
    }

    // views
    @NonNull
    private final FrameLayout mRootView;

    public WordbookTestResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one more than the highest index (23) used in the mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private WordbookTestResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (com.welrinix.lib.core.widget.RatioImageView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (com.welrinix.lib.core.widget.StatusLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
        );
        // Clears the tags of the bound views so they no longer carry mapping markers.
        this.scoreIcon.setTag(null);
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.nicknameView.setTag(null);
        this.countView.setTag(null);
        this.accuracyView.setTag(null);
        this.textView.setTag(null);
        this.wordBankCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; executeBindings tests 0x3, which covers both it and the
            // score-result bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.scoreResult == variableId) {
            setScoreResult((WordbookTestSaveScoreResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScoreResult(@Nullable WordbookTestSaveScoreResultBean ScoreResult) {
        // No updateRegistration is made here, so changes inside the bean are not observed.
        this.scoreResult = ScoreResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scoreResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean scoreResult = this.scoreResult;
        // Defaults used when the bean is null: every text null, the full-score check false, and
        // visibility 0, which is View.VISIBLE.
        java.lang.String scoreResultAccuracy = null;
        java.lang.String scoreResultCountText = null;
        java.lang.String scoreResultText = null;
        java.lang.String scoreResultWordBankCount = null;
        com.welrinix.lib.core.bean.account.AccountBean scoreResultAccountBean = null;
        java.lang.String scoreResultAccountBeanNickName = null;
        boolean scoreResultAccuracyIsFull = false;
        int scoreIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (scoreResult != null) {
                // read score_result.accuracy
                scoreResultAccuracy = scoreResult.accuracy;
                // read score_result.countText
                scoreResultCountText = scoreResult.countText;
                // read score_result.text
                scoreResultText = scoreResult.text;
                // read score_result.wordBankCount
                scoreResultWordBankCount = scoreResult.wordBankCount;
                // read score_result.accountBean
                scoreResultAccountBean = scoreResult.accountBean;
            }

            // read android.text.TextUtils.equals("100", score_result.accuracy)
            scoreResultAccuracyIsFull = android.text.TextUtils.equals("100", scoreResultAccuracy);
            if ((dirtyFlags & 0x3L) != 0) {
                // These extra bits go only into the local copy of the mask, which was already
                // taken from the field.
                if (scoreResultAccuracyIsFull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Without an account bean the nickname stays null and the nickname view gets null
            // text.
            if (scoreResultAccountBean != null) {
                // read score_result.accountBean.nickName
                scoreResultAccountBeanNickName = scoreResultAccountBean.nickName;
            }

            // the score icon is hidden on a full score
            if (scoreResultAccuracyIsFull) {
                // The comparison is an exact string match: "100" gives GONE, while "99", " 100" or
                // "100.0" keep the default visible state.
                scoreIconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These writes happen under the same 0x3 test, so setting a null bean blanks every
            // text and shows the icon.
            this.scoreIcon.setVisibility(scoreIconVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, scoreResultAccountBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, scoreResultCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyView, scoreResultAccuracy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, scoreResultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordBankCountView, scoreResultWordBankCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
