package app.speech;

/**
 * 语音服务的设置（只读部分）
 */
public interface SpeechSettings {

  /**
   * @return 录音文件目录
   */
  String getRecordDir();
}
