package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds references for a detail panel of 36 views. Most parameters share the types TextView or
 * ConstraintLayout, so a swapped argument still compiles but silently binds the wrong view.
 */
public abstract class DetailPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView codeSubText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final ConstraintLayout discountLayout;
    @NonNull
    public final TextView footInfoText;
    @NonNull
    public final ConstraintLayout footInfoLayout;
    @NonNull
    public final TextView footNoteText;
    @NonNull
    public final TextView footSubText;
    @NonNull
    public final TextView footText;
    @NonNull
    public final ConstraintLayout footLayout;
    @NonNull
    public final ConstraintLayout footLayoutTwo;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ConstraintLayout levelLayout;
    @NonNull
    public final TextView moreHint;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ConstraintLayout noteLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final ConstraintLayout rankLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final ConstraintLayout tagLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout timeLayout;
    @NonNull
    public final ImageTextBinding titleBar;
    @NonNull
    public final TextView titleText;

    /**
     * Each text view is generally followed by the layout that contains it, e.g. actionText and
     * moreText come before actionLayout. Callers must keep this exact order.
     */
    protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionText, TextView moreText, ConstraintLayout actionLayout,
        TextView discountText, TextView priceText, ConstraintLayout discountLayout,
        TextView levelText, TextView scoreText, ConstraintLayout levelLayout,
        ImageTextBinding titleBar, TextView nameText, ConstraintLayout nameLayout,
        TextView noteText, ConstraintLayout noteLayout, ImageView avatarImage,
        TextView rankText, ConstraintLayout rankLayout, TextView statusText, TextView dateText,
        ConstraintLayout statusLayout, TextView tagText, ConstraintLayout tagLayout,
        TextView timeText, ConstraintLayout timeLayout, TextView codeText, TextView codeSubText,
        ConstraintLayout headerLayout, TextView footInfoText, ConstraintLayout footInfoLayout,
        TextView footText, TextView footSubText, TextView footNoteText,
        ConstraintLayout footLayout, TextView moreHint, ConstraintLayout footLayoutTwo,
        TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.moreText = moreText;
        this.actionLayout = actionLayout;
        this.discountText = discountText;
        this.priceText = priceText;
        this.discountLayout = discountLayout;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.levelLayout = levelLayout;
        this.titleBar = titleBar;
        // The title bar is registered as contained, so it is rebound within this binding's pass.
        setContainedBinding(this.titleBar);
        this.nameText = nameText;
        this.nameLayout = nameLayout;
        this.noteText = noteText;
        this.noteLayout = noteLayout;
        this.avatarImage = avatarImage;
        this.rankText = rankText;
        this.rankLayout = rankLayout;
        this.statusText = statusText;
        this.dateText = dateText;
        this.statusLayout = statusLayout;
        this.tagText = tagText;
        this.tagLayout = tagLayout;
        this.timeText = timeText;
        this.timeLayout = timeLayout;
        this.codeText = codeText;
        this.codeSubText = codeSubText;
        this.headerLayout = headerLayout;
        this.footInfoText = footInfoText;
        this.footInfoLayout = footInfoLayout;
        this.footText = footText;
        this.footSubText = footSubText;
        this.footNoteText = footNoteText;
        this.footLayout = footLayout;
        this.moreHint = moreHint;
        this.footLayoutTwo = footLayoutTwo;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
