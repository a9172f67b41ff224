// Stand-in for the Baidu speech recognition service that the app's ApiService wraps (Baidu speech SDK, not served): no
// recognition can run here; start tells the listener onStart, stop gives an empty result, cancel tells nothing.
package app.speech;

/**
 * 百度语音识别服务。识别引擎不在本应用内，开始时回调 onStart，停止时给出空的识别结果，取消时不回调。
 */
public class ApiService {

  private static ApiService instance;

  private BaiduRecognizerListener listener;

  public static synchronized ApiService getInstance() {
    if (instance == null) {
      instance = new ApiService();
    }
    return instance;
  }

  /**
   * @param listener 回调
   * @param params   识别参数，null 时用默认参数
   */
  public void start(BaiduRecognizerListener listener, String params) {
    this.listener = listener;
    if (listener != null) {
      listener.onStart();
    }
  }

  public void stop() {
    BaiduRecognizerListener current = listener;
    listener = null;
    if (current != null) {
      current.onResult(new String[]{""}, null);
    }
  }

  public void cancel() {
    listener = null;
  }
}
