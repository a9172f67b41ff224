/*
 * Wraps the SkEgnManager pronunciation-evaluation engine behind static state. init stores the
 * application and config, builds the EngineSetting and starts native engine setup, and the record
 * methods then drive that one manager. init must run before the others, since they read
 * application, speechConfig and engineSetting. Each finished recording stores its path in
 * lastRecordPath and is reported through a SpeechEngine.SpeechCallback.
 */
package app.speech;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.stkouyu.SkEgnManager;
import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnRecordListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

import java.util.Date;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发音评测引擎
 */
public class EvalEngine {

  public static String lastRecordPath;

  /**
   * initEngine starts its background setup only when all of these are granted.
   */
  public static String[] requiredPermissions = {
          Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
  };

  private static EngineSetting engineSetting;
  private static Application application;
  private static SpeechConfig speechConfig;

  /**
   * 初始化引擎
   *
   * @param app    context
   * @param config 配置详情{@link SpeechConfig}
   */
  public static void init(Application app, SpeechConfig config) {
    application = app;
    speechConfig = config;
    engineSetting = EngineSetting.getInstance(application);

    engineSetting.setLogLevel(3);

    initEngine();
    engineSetting.setOnInitEngineListener(new OnInitEngineListener() {

      {
        new Date().getTime();
      }

      @Override
      public void onStartInitEngine() {

      }

      @Override
      public void onInitEngineSuccess() {
      }

      @Override
      public void onInitEngineFailed(String s) {
      }
    });
    // Runs on the calling thread with the keys from config, only when initEngine did not start
    // its thread because the permission check failed.
    if (!EasyPermissions.hasPermissions(application, requiredPermissions)
            && SkEgnManager.getInstance(application).getCurrentEngineType() == null) {
      SkEgnManager.getInstance(application).initNativeEngine(config.getEngineAppKey(), config.getEngineSecretKey(),
              config.getEngineUserId(), engineSetting);
    }
  }

  /**
   * init engine
   */
  public static void initEngine() {
    // check permissions
    if (!EasyPermissions.hasPermissions(application, requiredPermissions)) {
      return;
    }
    // An engine type that is already present means setup has run, so repeated calls do nothing.
    if (SkEgnManager.getInstance(application).getCurrentEngineType() != null) {
      return;
    }
    // Native setup runs off the calling thread, using the keys from speechConfig.
    new Thread(new Runnable() {
      @Override
      public void run() {
        SkEgnManager.getInstance(application).initNativeEngine(speechConfig.getEngineAppKey(),
                speechConfig.getEngineSecretKey(), speechConfig.getEngineUserId(), engineSetting);
      }
    }).start();
  }

  /**
   * 停止录音
   */
  public static void stopRecord() {
    SkEgnManager.getInstance(application).stopRecord();
  }

  /**
   * 取消录音
   */
  public static void cancelRecord() {
    SkEgnManager.getInstance(application).stopRecord();
  }

  /**
   * 开始录音
   *
   * @param context  context
   * @param setting  录音详情设置 {@link RecordSetting}
   * @param callback 回调
   */
  public static void startRecord2(final Context context, RecordSetting setting, final SpeechEngine.SpeechCallback callback) {
    OnRecordListener recordListener = new OnRecordListener() {
      @Override
      public void onRecordStart() {

      }

      @Override
      public void onRecording(int volume, int duration) {
      }

      @Override
      public void onRecordEnd(final String path) {
        // The callback gets the listener's path as its first argument and the manager's last
        // record path as its second; the second is also kept in lastRecordPath.
        final String lastRecordePath = SkEgnManager.getInstance(context).getLastRecordPath();
        lastRecordPath = lastRecordePath;
        callback.onRecordEnd(path, lastRecordePath);
      }
    };

    // The core provide type is set to native on the caller's setting, replacing any value it held.
    setting.setCoreProvideType("native");
    // Reaches the manager through the given context rather than the stored application.
    SkEgnManager.getInstance(context).startRecord(setting, recordListener);
  }
}
