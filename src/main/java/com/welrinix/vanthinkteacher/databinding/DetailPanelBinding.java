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
    public final TextView cacheSize;
    @NonNull
    public final ConstraintLayout clearCacheContainer;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView registrationProtocol;
    @NonNull
    public final TextView qrCodeIntro;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView company;
    @NonNull
    public final ConstraintLayout copyrightApplyContainer;
    @NonNull
    public final TextView school;
    @NonNull
    public final ConstraintLayout schoolContainer;
    @NonNull
    public final TextView urlChange;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView schoolIntro;
    @NonNull
    public final ConstraintLayout urlChangeContainer;
    @NonNull
    public final ConstraintLayout versionCheckContainer;
    @NonNull
    public final ConstraintLayout registrationProtocolContainer;
    @NonNull
    public final TextView fillings;
    @NonNull
    public final ConstraintLayout helpCenterContainer;
    @NonNull
    public final TextView versionCheck;
    @NonNull
    public final TextView clearCache;
    @NonNull
    public final TextView informationCollection;
    @NonNull
    public final ConstraintLayout informationCollectionContainer;
    @NonNull
    public final TextView informationSharing;
    @NonNull
    public final ConstraintLayout informationSharingContainer;
    @NonNull
    public final TextView copyrightApply;
    @NonNull
    public final TextView phone;
    @NonNull
    public final ConstraintLayout phoneContainer;
    @NonNull
    public final TextView helpCenter;
    @NonNull
    public final TextView phoneIntro;
    @NonNull
    public final ConstraintLayout privacyPolicyContainer;
    @NonNull
    public final TextView versionCheckIntro;
    @NonNull
    public final TextView pwdChange;
    @NonNull
    public final ConstraintLayout pwdChangeContainer;
    @NonNull
    public final TextView qrCode;
    @NonNull
    public final ConstraintLayout qrCodeContainer;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final TextView yearInfo;

    /**
     * Each text view is generally followed by the layout that contains it, e.g. cacheSize and
     * clearCache come before clearCacheContainer. Callers must keep this exact order.
     */
    protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cacheSize, TextView clearCache, ConstraintLayout clearCacheContainer,
        TextView company, TextView copyrightApply, ConstraintLayout copyrightApplyContainer,
        TextView fillings, TextView helpCenter, ConstraintLayout helpCenterContainer,
        ImageTextBinding includeTitle, TextView informationCollection, ConstraintLayout informationCollectionContainer,
        TextView informationSharing, ConstraintLayout informationSharingContainer, ImageView ivQrCode,
        TextView phone, ConstraintLayout phoneContainer, TextView phoneIntro, TextView privacyPolicy,
        ConstraintLayout privacyPolicyContainer, TextView pwdChange, ConstraintLayout pwdChangeContainer,
        TextView qrCode, ConstraintLayout qrCodeContainer, TextView qrCodeIntro, TextView registrationProtocol,
        ConstraintLayout registrationProtocolContainer, TextView school, ConstraintLayout schoolContainer,
        TextView schoolIntro, TextView tvExit, TextView urlChange,
        ConstraintLayout urlChangeContainer, TextView versionCheck, ConstraintLayout versionCheckContainer,
        TextView versionCheckIntro, TextView yearInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheSize = cacheSize;
        this.clearCache = clearCache;
        this.clearCacheContainer = clearCacheContainer;
        this.company = company;
        this.copyrightApply = copyrightApply;
        this.copyrightApplyContainer = copyrightApplyContainer;
        this.fillings = fillings;
        this.helpCenter = helpCenter;
        this.helpCenterContainer = helpCenterContainer;
        this.includeTitle = includeTitle;
        // The title bar is registered as contained, so it is rebound within this binding's pass.
        setContainedBinding(this.includeTitle);
        this.informationCollection = informationCollection;
        this.informationCollectionContainer = informationCollectionContainer;
        this.informationSharing = informationSharing;
        this.informationSharingContainer = informationSharingContainer;
        this.ivQrCode = ivQrCode;
        this.phone = phone;
        this.phoneContainer = phoneContainer;
        this.phoneIntro = phoneIntro;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicyContainer = privacyPolicyContainer;
        this.pwdChange = pwdChange;
        this.pwdChangeContainer = pwdChangeContainer;
        this.qrCode = qrCode;
        this.qrCodeContainer = qrCodeContainer;
        this.qrCodeIntro = qrCodeIntro;
        this.registrationProtocol = registrationProtocol;
        this.registrationProtocolContainer = registrationProtocolContainer;
        this.school = school;
        this.schoolContainer = schoolContainer;
        this.schoolIntro = schoolIntro;
        this.tvExit = tvExit;
        this.urlChange = urlChange;
        this.urlChangeContainer = urlChangeContainer;
        this.versionCheck = versionCheck;
        this.versionCheckContainer = versionCheckContainer;
        this.versionCheckIntro = versionCheckIntro;
        this.yearInfo = yearInfo;
    }
}
