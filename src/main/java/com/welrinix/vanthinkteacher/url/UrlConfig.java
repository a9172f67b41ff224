/*
 * Speech configuration whose four settings can be overridden at runtime through public static
 * fields. Each getter returns its field when that field is non-empty. Otherwise it falls back to
 * the superclass value, or to FileUtil's audio directory for storage.
 */
package com.welrinix.vanthinkteacher.url;

import android.text.TextUtils;

import com.welrinix.lib.core.utils.FileUtil;
import com.welrinix.lib.speech.DefaultSpeechConfig;

public class UrlConfig extends DefaultSpeechConfig {

    /**
     * Static, so a value set anywhere affects every instance. getAppId returns this field.
     */
    public static String helpUrl = "";

    public static String privacyUrl = "";

    public static String protocolUrl = "";

    public static String baseUrl = "";


    @Override
    public String getStoragePath() {
        return TextUtils.isEmpty(baseUrl) ? FileUtil.getAudioDir() : baseUrl;
    }

    @Override
    public String getAppId() {
        return TextUtils.isEmpty(helpUrl) ? super.getAppId() : helpUrl;
    }

    @Override
    public String getApiKey() {
        return TextUtils.isEmpty(privacyUrl) ? super.getApiKey() : privacyUrl;
    }

    @Override
    public String getApiSecret() {
        return TextUtils.isEmpty(protocolUrl) ? super.getApiSecret() : protocolUrl;
    }

}
