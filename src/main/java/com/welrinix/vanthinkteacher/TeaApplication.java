/*
 * Application subclass that, in onCreate, stores itself in a static field, builds the dependency
 * graph, runs the deferred app initialization only once the privacy status is 1, installs a log
 * tree that drops all output, and styles toasts. Other code reaches it through the static getters
 * to open the dialog, login and update screens from the application context, or to read the graph
 * and the user id.
 */
package com.welrinix.vanthinkteacher;

import android.content.Intent;
import android.view.Gravity;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastAliPayStyle;
import com.welrinix.lib.core.base.AppConfig;
import com.welrinix.lib.core.widget.DialogActivity;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.teacher.utils.AppInitializer;
import com.welrinix.vanthinkteacher.di.AppGraph;
import com.welrinix.vanthinkteacher.di.DaggerAppComponent;
import com.welrinix.vanthinkteacher.di.DaggerAppComponentImpl;
import com.welrinix.vanthinkteacher.utils.StatusBarUtils;
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity;
import com.welrinix.vanthinkteacher.v2.utils.PreferenceUtils;

import app.account.AccountStore;

import timber.log.Timber;

/**
 * 全局环境
 */
public class TeaApplication extends AppConfig {

    /**
     * Null until onCreate runs; getInstance and getAppInstance both return this same field.
     */
    private static TeaApplication instance;
    private AppGraph globalConfig;

    public static TeaApplication getInstance() {
        return instance;
    }

    public static TeaApplication getAppInstance() {
        return instance;
    }

    public void showDialog(String dialogMessage) {
        Intent intent = new Intent(this, DialogActivity.class);
        intent.putExtra("message", dialogMessage);
        // Starting an activity from a non-activity context requires the new task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public AppGraph getGlobalConfig() {
        return globalConfig;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        globalConfig = DaggerAppComponentImpl.create();
        DaggerAppComponent.create();

        // 隐私政策状态为1时才执行这部分初始化
        if(PreferenceUtils.getInfoPreferences().getInt("show_privacy_policy_status", -1) == 1 ){
            // Runs only when the stored status is exactly 1. A missing key reads as -1, so this is
            // skipped until the status has been saved.
            AppInitializer.init(TeaApplication.this);
        }

        //初始化全局log配置
        Timber.plant(new ReleaseLogTree());

        initToastUtils();
    }

    private void initToastUtils() {
        // 吐司工具类
        ToastUtils.init(this, new ToastAliPayStyle(TeaApplication.this) {

            @Override
            public int getYOffset() {
                // The 30dp offset is converted to pixels on each call, using the application
                // instance.
                return StatusBarUtils.dp2px(getAppInstance(),30);
            }

            @Override
            public int getGravity() {
                return Gravity.CENTER;
            }

            @Override
            public int getMaxLines() {
                //最大行数
                return 10;
            }
        });
    }

    // 丢弃所有log输出
    private static class ReleaseLogTree extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
        }
    }

    public void openLoginPage() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task makes login the only activity in it, so pressing back does not return
        // to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void openUpdatePage() {
        Intent intent = new Intent(this, UpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public String getAppUserId() {
        // Returns the current account's id as a decimal string.
        return String.valueOf(AccountStore.getAccount2().id);
    }

    @Override
    public boolean isDebug() {
        // Always false, whatever the build.
        return false;
    }
}
