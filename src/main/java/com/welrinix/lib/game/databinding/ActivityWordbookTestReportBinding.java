/*
 * Holds the views of a wordbook test report layout plus one bindable score result bean that the
 * layout reads. The views include count, accuracy, clock and word bank texts, an avatar and
 * nickname, a score icon, close, share and restart buttons, a status layout, three
 * ConstraintLayout areas and seven Guidelines. The constructor passes the binding component, root
 * and local field count to ViewDataBinding. It then stores the twenty-three views in parameter
 * order without registering any included binding. The score result reaches the layout only through
 * the abstract setter; getScoreResult returns the stored field, which is null until set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;

/**
 * Views and variables of the layout that WordbookTestResultBinding binds (game_activity_wordbook_test_report).
 */
public abstract class ActivityWordbookTestReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;

    @NonNull
    public final ImageView scoreIcon;

    @NonNull
    public final ConstraintLayout bottom;

    /**
     * Guidelines are invisible anchors that other views in a ConstraintLayout are constrained to.
     * Holding them as fields lets code move them, for example with setGuidelinePercent, and the
     * views tied to them follow.
     */
    @NonNull
    public final Guideline bottomArea;

    @NonNull
    public final Guideline bottomAreaCenterLine;

    @NonNull
    public final ConstraintLayout center;

    @NonNull
    public final LinearLayout centerNumArea;

    @NonNull
    public final TextView clock;

    @NonNull
    public final RatioImageView avatar;

    @NonNull
    public final Guideline leftArea;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Guideline rightArea;

    @NonNull
    public final TextView wordBankCountView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final Guideline topArea;

    @NonNull
    public final Guideline topHeadAreaLeft;

    @NonNull
    public final Guideline topHeadAreaRight;

    @NonNull
    public final TextView accuracyView;

    /**
     * closeButton, shareButton and restartButton are typed as TextView, not Button, so callers
     * attach click listeners to them as plain views.
     */
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView restartButton;

    /**
     * Bindable gives this property an id, so a setter can notify the layout of a change by that
     * id. This class itself only holds the value.
     */
    @Bindable
    protected WordbookTestSaveScoreResultBean scoreResult;

    /**
     * The arguments include nine TextViews, seven Guidelines and three ConstraintLayouts. A
     * swapped pair of the same type compiles but binds the wrong view, so the parameter order must
     * match the assignments below.
     */
    protected ActivityWordbookTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countView, ImageView scoreIcon, ConstraintLayout bottom, Guideline bottomArea, Guideline bottomAreaCenterLine, ConstraintLayout center, LinearLayout centerNumArea, TextView clock, RatioImageView avatar, Guideline leftArea, TextView nicknameView, TextView textView, Guideline rightArea, TextView wordBankCountView, StatusLayout statusLayout, ConstraintLayout top, Guideline topArea, Guideline topHeadAreaLeft, Guideline topHeadAreaRight, TextView accuracyView, TextView closeButton, TextView shareButton, TextView restartButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.scoreIcon = scoreIcon;
        this.bottom = bottom;
        this.bottomArea = bottomArea;
        this.bottomAreaCenterLine = bottomAreaCenterLine;
        this.center = center;
        this.centerNumArea = centerNumArea;
        this.clock = clock;
        this.avatar = avatar;
        this.leftArea = leftArea;
        this.nicknameView = nicknameView;
        this.textView = textView;
        this.rightArea = rightArea;
        this.wordBankCountView = wordBankCountView;
        this.statusLayout = statusLayout;
        this.top = top;
        this.topArea = topArea;
        this.topHeadAreaLeft = topHeadAreaLeft;
        this.topHeadAreaRight = topHeadAreaRight;
        this.accuracyView = accuracyView;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.restartButton = restartButton;
    }

    /**
     * Abstract, so a subclass writes scoreResult; before that, getScoreResult returns null.
     */
    public abstract void setScoreResult(@Nullable WordbookTestSaveScoreResultBean scoreResult);

    @Nullable
    public WordbookTestSaveScoreResultBean getScoreResult() {
        return scoreResult;
    }
}
