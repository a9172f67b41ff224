/*
 * Looks codes up in a SparseArray, whose get yields null for any code without an entry.
 */
package app.speech;

import android.util.SparseArray;

/**
 * 识别错误码对应的提示，没有对应提示时返回 null，由调用方使用 SDK 的描述。
 */
public class SpeechErrorMessages {

  private static final SparseArray<String> MESSAGES = new SparseArray<>();

  public static String getMessage(int code) {
    return MESSAGES.get(code);
  }
}
