/*
 * Routes speech recognition to one of two back ends, chosen by the engine string, and forwards
 * their events to a single static SpeechCallback. For "xunfei" it creates a XunfeiRecognizer whose
 * listener joins the words of each JSON result in resultBuffer and reports the text once the last
 * result arrives. Any other value starts ApiService with baiduListener, which reports its first
 * result string. Stop and cancel go to both back ends, and the evaluation methods go to
 * EvalEngine.
 */
package app.speech;

import android.os.Bundle;
import android.text.TextUtils;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 语音识别
 */
public class SpeechEngine {

  /**
   * Recreated on each xunfei start, so text from an earlier session is not carried over.
   */
  private static StringBuilder resultBuffer;

  public interface SpeechCallback {

    void onStart();

    void onVolume(float volume);

    void onError(int code, int subCode, String msg);

    void onResult(String result);

    void onRecordEnd(String type, String recordPath);
  }

  /**
   * Replaced by each startRecognition. The listeners call it without a null check, so they rely on
   * a start having happened first.
   */
  private static SpeechCallback callback;


  private static InitListener initListener = new InitListener() {
    @Override
    public void onInit(int code) {
      // A zero code counts as success and is reported as onStart, so onStart may fire both here
      // and at onBeginOfSpeech.
      if (code == 0) {
        callback.onStart();
      } else {
        callback.onError(code, 0, "初始化失败");
      }
    }
  };

  private static RecognizerListener recognizerListener = new RecognizerListener() {
    @Override
    public void onVolumeChanged(int volume, byte[] bytes) {
      // Volume is divided by 100, so 30 becomes 0.3.
      callback.onVolume(volume / 100f);
    }

    @Override
    public void onBeginOfSpeech() {
      callback.onStart();
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
      resultBuffer.append(parseResultJson(recognizerResult.getResultString()));

      if (isLast) {
        callback.onResult(resultBuffer.toString());
      }
    }

    @Override
    public void onError(SpeechError speechError) {

      SpeechService.logError(new Throwable("xunfei  record error : code: "+speechError.getErrorCode()+
              "  message:  "+speechError.getMessage()+"  plainDescription:  "+speechError.getPlainDescription(true)));

      // A mapped message takes precedence; when SpeechErrorMessages has none, the SDK's plain
      // description is used.
      String msg = SpeechErrorMessages.getMessage(speechError.getErrorCode());
      if (TextUtils.isEmpty(msg)) {
        msg = speechError.getPlainDescription(true);
      }
      callback.onError(speechError.getErrorCode(), 0, msg);
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

    }
  };

  private static BaiduRecognizerListener baiduListener = new BaiduRecognizerListener() {
    @Override
    public void onStart() {
      callback.onStart();
    }

    @Override
    public void onResult(String[] strings, RecognitionError error) {
      callback.onResult(strings[0]);
    }

    @Override
    public void onError(int state, int confidence, String message, String json, RecognitionError error) {
      // The second value, named confidence here, is passed on as subCode.
      SpeechService.logError(new Throwable("baidu record error :  code: "+state+" subCode: "+confidence+" msg: "+message));
      callback.onError(state, confidence, message);
    }

    @Override
    public void onVolume(int volume, int micVol) {
      callback.onVolume(volume / 100f);
    }
  };

  /**
   * Joins the first candidate word of each ws entry. For example,
   * {"ws":[{"cw":[{"w":"ni"}]},{"cw":[{"w":"hao"}]}]} gives nihao. On a parse error the words
   * gathered so far are returned.
   */
  private static String parseResultJson(String json) {
    StringBuilder stringBuilder = new StringBuilder();
    try {
      JSONTokener tokener = new JSONTokener(json);
      JSONObject root = new JSONObject(tokener);
      JSONArray ws = root.getJSONArray("ws");
      for (int i = 0; i < ws.length(); i++) {
        JSONObject itemize = ws.getJSONObject(i);
        JSONObject item = itemize.getJSONArray("cw").getJSONObject(0);
        stringBuilder.append(item.getString("w"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return stringBuilder.toString();
  }

  /**
   * 开始录音 识别
   *
   * @param engine   使用的服务商
   * @param callback 回调
   */
  public static void startRecognition(String engine, SpeechCallback callback) {
    // A null callback returns at once and leaves the previous callback in place.
    if (callback == null) return;

    SpeechEngine.callback = callback;

    if (TextUtils.equals("xunfei", engine)) {
      resultBuffer = new StringBuilder();
      int ret = XunfeiRecognizer.create(SpeechService.getApplication(), null, initListener, recognizerListener);
      if (ret != 0) {
        SpeechEngine.callback.onError(ret, 0, "创建失败");
      }
    } else {
      // Any value other than "xunfei", null included, uses ApiService.
      ApiService.getInstance().start(baiduListener, null);
    }
  }

  /**
   * 停止录音并识别
   */
  public static void stopRecording() {
    // Both back ends are stopped, whichever one was started.
    XunfeiRecognizer.stop();
    ApiService.getInstance().stop();
  }

  /**
   * 取消录音并识别
   */
  public static void cancelRecording() {
    XunfeiRecognizer.cancel();
    ApiService.getInstance().cancel();
  }

  /**
   * 停止评测  结束录音
   */
  public static void stopEvaluation() {
    EvalEngine.stopRecord();
  }

  /**
   * 取消评测  结束录音
   */
  public static void cancelEvaluation() {
    EvalEngine.cancelRecord();
  }


  /**
   * 录音文件路径
   */
  public static String getRecordPath() {
    return SpeechService.getDataDir() + "/Record.pcm";
  }
}
