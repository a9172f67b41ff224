/*
 * Supplies speech-service settings through overridable getters; the engine key, secret and user id
 * and the Xunfei init string are not stored but derived from getAppKey, getSecretKey and
 * getUserId.
 */
package app.speech;

import com.welrinix.lib.core.utils.FileUtils;

/**
 * 语音服务配置：评测引擎的 key、讯飞识别参数和录音目录。
 * 子类覆写从服务端取得的值，未覆写时用这里的默认值。
 */
public class SpeechConfig implements SpeechSettings {

  public String getAppKey() {
    return "YOUR_APP_KEY";
  }

  public String getSecretKey() {
    return "YOUR_SECRET_KEY";
  }

  public String getUserId() {
    return "wxzx";
  }

  public String getContactUrl() {
    return "";
  }

  public String getShareUrl() {
    return "";
  }

  public String getInventoryListUrl() {
    return "";
  }

  public String getPrivacyUrl() {
    return "";
  }

  /**
   * @return 评测引擎 appKey
   */
  public String getEngineAppKey() {
    // Delegates, so a subclass that overrides getAppKey changes the engine key without overriding
    // this too.
    return getAppKey();
  }

  /**
   * @return 评测引擎 secretKey
   */
  public String getEngineSecretKey() {
    return getSecretKey();
  }

  /**
   * @return 评测引擎 userId
   */
  public String getEngineUserId() {
    return getUserId();
  }

  /**
   * @return 讯飞 SpeechUtility 的初始化参数
   */
  public String getXunfeiParams() {
    // Built on each call, e.g. an override returning abc gives appid=abc.
    return "appid=" + getAppKey();
  }

  @Override
  public String getRecordDir() {
    return FileUtils.getAudioDir();
  }
}
