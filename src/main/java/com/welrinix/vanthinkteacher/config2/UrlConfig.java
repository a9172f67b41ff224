/*
 * Extends SpeechConfig so each getter returns its static field when that is non-empty and the
 * superclass value otherwise. The fields start empty. loadShengTongConfig fetches sign data
 * through a HomePageViewModel, copies it into the credential fields, then initializes EvalEngine
 * with a fresh UrlConfig whose getters now see the fetched values. Because the fields are static,
 * every UrlConfig instance shares them.
 */
package com.welrinix.vanthinkteacher.config2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.network.VTResult2;
import app.speech.SpeechConfig;
import app.speech.EvalEngine;

import com.welrinix.teacher.ui.home.home.HomePageViewModel;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.bean.home.ShengTongBean;

public class UrlConfig extends SpeechConfig {

    /**
     * Not assigned in this class; while empty, the matching URL getters fall back to SpeechConfig.
     */
    public static String shareUrl ="";
    public static String contactUrl ="";
    public static String inventoryListUrl ="";
    public static String privacyUrl ="";

    /**
     * Filled from the fetched sign data and empty until then.
     */
    public static String appKey ="";
    public static String secretKey ="";
    public static String userId ="";
    /**
     * sig, startSig and the two timestamps have no getter override here and are only stored.
     */
    public static String sig ="";
    public static String startSig ="";
    public static String startTimesTamp ="";
    public static String timesTamp ="";

    @Override
    public String getContactUrl() {
        return TextUtils.isEmpty(contactUrl) ? super.getContactUrl() : contactUrl;
    }

    @Override
    public String getShareUrl() {
        return TextUtils.isEmpty(shareUrl) ? super.getShareUrl() : shareUrl;
    }

    @Override
    public String getInventoryListUrl() {
        return TextUtils.isEmpty(inventoryListUrl) ? super.getInventoryListUrl() : inventoryListUrl;
    }

    @Override
    public String getPrivacyUrl() {
        return TextUtils.isEmpty(privacyUrl) ? super.getPrivacyUrl() : privacyUrl;
    }

    @Override
    public String getAppKey() {
        // TextUtils.isEmpty treats null like "", so appKey "" or null gives super.getAppKey(), and
        // after a successful fetch the fetched key is returned.
        return TextUtils.isEmpty(appKey) ? super.getAppKey() : appKey;
    }

    @Override
    public String getSecretKey() {
        return TextUtils.isEmpty(secretKey) ? super.getSecretKey() : secretKey;
    }

    @Override
    public String getUserId() {
        return TextUtils.isEmpty(userId) ? super.getUserId() : userId;
    }


    public void loadShengTongConfig(TeaApplication teaApplication) {
        // A new view model used only for this fetch: getShengTongSign starts the request, and its
        // result arrives through getSignData.
        HomePageViewModel viewModel = new HomePageViewModel();
        viewModel.getShengTongSign();
        // observeForever has no lifecycle owner, so the observer stays registered and runs again
        // on every later emission, re-running EvalEngine.init each time.
        viewModel.getSignData().observeForever(new Observer<VTResult2<ShengTongBean>>() {
            @Override
            public void onChanged(VTResult2<ShengTongBean> result) {
                // A result without data keeps the previous values and skips EvalEngine init.
                if(result.getData() != null){
                    ShengTongBean data = result.getData();
                    // A null field copied here makes the matching getter fall back to
                    // SpeechConfig.
                    appKey = data.appKey;
                    userId = data.userId;
                    sig = data.sig;
                    timesTamp = data.timesTamp;
                    startSig = data.startSig;
                    startTimesTamp = data.startTimesTamp;
                    secretKey = data.secretKey;

                    // With a null application the fields are still updated, but EvalEngine is not
                    // initialized.
                    if (teaApplication != null) {
                        EvalEngine.init(teaApplication, new UrlConfig());
                    }
                }
            }
        });
    }
}
