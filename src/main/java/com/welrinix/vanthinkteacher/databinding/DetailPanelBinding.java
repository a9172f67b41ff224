/*
 * Abstract binding for a long settings- or detail-style panel. It holds one ImageView, one
 * included ImageTextBinding, and otherwise only TextViews and ConstraintLayouts, each exposed as a
 * public final field. The constructor takes every view as a separate parameter and assigns each
 * one to the field of the same name. Because of that, the order in which the fields are declared
 * has no effect, but the order of the constructor's parameters is binding for any subclass call.
 * Apart from registering the nested title binding, the class holds no state and declares no logic.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
    /**
     * Every field below is final and marked NonNull, and each one is assigned exactly once in the
     * constructor. Code that reads them after construction can use them without null checks,
     * provided the caller passed real views.
     */
    @NonNull
    public final TextView cacheSize;
    @NonNull
    public final ConstraintLayout actionLayout;
    /**
     * The only ImageView in this panel; every other field is a TextView, a ConstraintLayout or the
     * nested title binding.
     */
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView codeSubText;
    @NonNull
    public final TextView qrCodeIntro;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView company;
    @NonNull
    public final ConstraintLayout discountLayout;
    @NonNull
    public final TextView school;
    @NonNull
    public final ConstraintLayout footInfoLayout;
    @NonNull
    public final TextView urlChange;
    @NonNull
    public final TextView footSubText;
    @NonNull
    public final TextView schoolIntro;
    @NonNull
    public final ConstraintLayout urlChangeContainer;
    @NonNull
    public final ConstraintLayout versionCheckContainer;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView fillings;
    @NonNull
    public final ConstraintLayout levelLayout;
    @NonNull
    public final TextView versionCheck;
    @NonNull
    public final TextView clearCache;
    @NonNull
    public final TextView informationCollection;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final TextView informationSharing;
    @NonNull
    public final ConstraintLayout noteLayout;
    @NonNull
    public final TextView copyrightApply;
    @NonNull
    public final TextView phone;
    @NonNull
    public final ConstraintLayout rankLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView phoneIntro;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final TextView versionCheckIntro;
    @NonNull
    public final TextView pwdChange;
    @NonNull
    public final ConstraintLayout tagLayout;
    @NonNull
    public final TextView qrCode;
    @NonNull
    public final ConstraintLayout timeLayout;
    /**
     * A nested binding rather than a view; its widgets are reached through its own fields, and
     * this parent registers it in the constructor.
     */
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final TextView yearInfo;

    /**
     * Each text view is generally followed by the layout that contains it, e.g. cacheSize and
     * clearCache come before actionLayout. Callers must keep this exact order.
     */
    protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cacheSize, TextView clearCache, ConstraintLayout actionLayout,
        TextView company, TextView copyrightApply, ConstraintLayout discountLayout,
        TextView fillings, TextView scoreText, ConstraintLayout levelLayout,
        ImageTextBinding includeTitle, TextView informationCollection, ConstraintLayout nameLayout,
        TextView informationSharing, ConstraintLayout noteLayout, ImageView ivQrCode,
        TextView phone, ConstraintLayout rankLayout, TextView phoneIntro, TextView privacyPolicy,
        ConstraintLayout statusLayout, TextView pwdChange, ConstraintLayout tagLayout,
        TextView qrCode, ConstraintLayout timeLayout, TextView qrCodeIntro, TextView codeSubText,
        ConstraintLayout headerLayout, TextView school, ConstraintLayout footInfoLayout,
        TextView schoolIntro, TextView footSubText, TextView urlChange,
        ConstraintLayout urlChangeContainer, TextView versionCheck, ConstraintLayout versionCheckContainer,
        TextView versionCheckIntro, TextView yearInfo) {
        // The super call has to come first, as Java requires; _localFieldCount goes unchanged to
        // ViewDataBinding, which uses it to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheSize = cacheSize;
        this.clearCache = clearCache;
        this.actionLayout = actionLayout;
        this.company = company;
        this.copyrightApply = copyrightApply;
        this.discountLayout = discountLayout;
        this.fillings = fillings;
        this.scoreText = scoreText;
        this.levelLayout = levelLayout;
        this.includeTitle = includeTitle;
        // Placed directly after includeTitle is assigned because it passes that field, so calling
        // it earlier would register null. The registration lets the nested binding's pending work
        // run as part of this binding's pass.
        setContainedBinding(this.includeTitle);
        this.informationCollection = informationCollection;
        this.nameLayout = nameLayout;
        this.informationSharing = informationSharing;
        this.noteLayout = noteLayout;
        this.ivQrCode = ivQrCode;
        this.phone = phone;
        this.rankLayout = rankLayout;
        this.phoneIntro = phoneIntro;
        this.privacyPolicy = privacyPolicy;
        this.statusLayout = statusLayout;
        this.pwdChange = pwdChange;
        this.tagLayout = tagLayout;
        this.qrCode = qrCode;
        this.timeLayout = timeLayout;
        this.qrCodeIntro = qrCodeIntro;
        this.codeSubText = codeSubText;
        this.headerLayout = headerLayout;
        this.school = school;
        this.footInfoLayout = footInfoLayout;
        this.schoolIntro = schoolIntro;
        this.footSubText = footSubText;
        this.urlChange = urlChange;
        this.urlChangeContainer = urlChangeContainer;
        this.versionCheck = versionCheck;
        this.versionCheckContainer = versionCheckContainer;
        this.versionCheckIntro = versionCheckIntro;
        // Last assignment; after this point every public field holds the view that was passed for
        // it.
        this.yearInfo = yearInfo;
    }
}
