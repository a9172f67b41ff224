package app.speech;

import com.welrinix.lib.media.audio.AudioRecorder.RecorderListener;

import java.io.File;

/**
 * 本地录音（不经语音识别）
 * <p>
 * One recording at a time, written to the given path by the media recorder; its volume and
 * errors go to the callback. Must be started on a thread with a looper, as the recorder delivers
 * its callbacks there.
 */
public class AudioRecorder {

  private static AudioRecorder instance;

  private com.welrinix.lib.media.audio.AudioRecorder recorder;

  public interface RecordCallback {

    void onVolume(float volume);

    void onError(String result);
  }

  public static synchronized AudioRecorder getInstance() {
    if (instance == null) {
      instance = new AudioRecorder();
    }
    return instance;
  }

  /**
   * 开始录音；a recording still running is dropped first.
   */
  public void start(String path, final RecordCallback callback, boolean volumeEnabled) {
    if (recorder != null) {
      recorder.release();
    }
    recorder = new com.welrinix.lib.media.audio.AudioRecorder(path, volumeEnabled, new RecorderListener() {
      @Override
      public void onStart() {
      }

      @Override
      public void onFinish(File data) {
      }

      @Override
      public void onError(Throwable t) {
        callback.onError(t.getMessage());
      }

      @Override
      public void onVolume(float volume) {
        callback.onVolume(volume);
      }

      @Override
      public void onStop() {
      }
    });
    recorder.start();
  }

  /**
   * 停止录音；the file keeps what was recorded.
   */
  public void stop() {
    if (recorder != null) {
      recorder.stopRecording();
    }
  }
}
