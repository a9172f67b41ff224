/*
 * Keeps the application and SpeechConfig for the speech classes, set once by init, which also
 * creates the iflytek SpeechUtility from the config's xunfei parameters. The getters read these
 * statics, so init must run first.
 */
package app.speech;

import android.app.Application;

import com.iflytek.cloud.SpeechUtility;

/**
 * 语音识别服务
 */
public class SpeechService {

  private static boolean initialized;

  private static Application application;
  private static SpeechConfig config;

  /**
   * 初始化配置
   *
   * @param app    context
   * @param config 配置详情 {@link SpeechConfig}
   */
  public static void init(Application app, SpeechConfig config) {
    // A second init throws rather than replacing the stored config.
    if (initialized) {
      throw new IllegalStateException("SpeechService initialized");
    }

    SpeechService.config = config;
    SpeechUtility.createUtility(app, config.getXunfeiParams());
    application = app;
    initialized = true;
  }

  /**
   * @return application
   */
  static Application getApplication() {
    return application;
  }


  /**
   * @return 配置详情
   */
  public static SpeechSettings getConfig() {
    return config;
  }

  /**
   * 录音文件目录
   *
   * @return path
   */
  public static String getDataDir() {
    return config.getRecordDir();
  }


  /**
   * 错误日志，目前不做处理
   */
  static void logError(Throwable thr) {
  }
}
