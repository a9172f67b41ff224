/*
 * Holds one recognition error's code and message, both fixed by the constructor and exposed only
 * through getters.
 */
package app.speech;

/**
 * 百度识别返回的错误
 */
public class RecognitionError {

  private final int code;
  private final String message;

  public RecognitionError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
