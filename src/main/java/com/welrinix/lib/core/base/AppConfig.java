package com.welrinix.lib.core.base;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.welrinix.lib.core.utils.NetworkUtil;

/**
 * 应用基类：保存全局的Application实例，并提供运行环境的查询
 */
public abstract class AppConfig extends Application {

    private static AppConfig instance;

    /**
     * Null until onCreate runs.
     */
    public static AppConfig getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isRelease() {
        return !isDebug();
    }

    public boolean isWifiConnected() {
        return NetworkUtil.isWifiConnected(this);
    }

    /**
     * 手机处于静音或振动模式
     */
    public boolean isSilentMode() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * 缓存文件默认放在缓存目录下的这个子目录里
     */
    public String getDefaultCacheSubDir() {
        return "default";
    }

    /**
     * 当前登录用户的id. Not named getUserId: Context already has a getUserId() returning int (hidden in
     * the SDK, public in the android-all jar this builds against).
     */
    public abstract String getAppUserId();
}
