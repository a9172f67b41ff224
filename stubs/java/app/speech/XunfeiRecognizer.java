// Stand-in for the iFlytek speech recognizer that the app's XunfeiRecognizer wraps (iFlytek MSC SDK with its native
// engine, not served): no recognition can run here; create tells the init listener of success, stop gives an empty last
// result, cancel tells nothing.
package app.speech;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;

/**
 * 讯飞语音识别。识别引擎不在本应用内：创建后通知初始化成功，停止时给出空的最后结果，取消时不回调。
 */
public class XunfeiRecognizer {

  private static RecognizerListener listener;

  /**
   * @return 0 表示创建成功
   */
  public static int create(Context context, String params, InitListener initListener, RecognizerListener recognizerListener) {
    listener = recognizerListener;
    if (initListener != null) {
      initListener.onInit(0);
    }
    return 0;
  }

  public static void stop() {
    RecognizerListener current = listener;
    listener = null;
    if (current != null) {
      current.onEndOfSpeech();
      current.onResult(new RecognizerResult("{\"ws\":[]}"), true);
    }
  }

  public static void cancel() {
    listener = null;
  }
}
