/*
 * Callbacks a recognizer reports to: session start, result strings, errors with codes and
 * messages, and volume levels.
 */
package app.speech;

/**
 * 百度语音识别回调
 */
public interface BaiduRecognizerListener {

  void onStart();

  void onResult(String[] results, RecognitionError error);

  void onError(int state, int subCode, String message, String json, RecognitionError error);

  void onVolume(int volume, int micVolume);
}
