/*
 * Records mono 16 kHz 16-bit PCM from the microphone into filePath on a background thread, writing
 * raw samples with no header added here. start3 posts the start event, creates the AudioRecord on
 * first use, and runs a thread that reads chunks the size of the minimum buffer and appends them
 * to the file while state is STATE_RECORDING. finish, cancel and release only change the volatile
 * state; the loop notices on its next pass, stops the recorder, and then posts finish or cancel,
 * or frees the recorder after release. Volume, raw chunks and every other event reach the
 * callbacks through a Handler, so they run on the looper of the thread that constructed the
 * helper.
 */
package com.welrinix.lib.media.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Description: 录音辅助类
 */
public class AudioRecordHelper {

    // 录音线程状态
    private volatile int state = 0;
    final private static int STATE_FINISH = 0; // 录音已结束
    final private static int STATE_RECORDING = 1; // 正在录音
    final private static int STATE_CANCELED = 2;  // 录音已取消
    final private static int STATE_RELEASED = 3;  // 录音已释放

    /**
     * Set on start and cleared when finish, cancel or an error is posted; start3 uses it to refuse
     * a second thread, and release uses it to decide who frees the recorder.
     */
    private boolean recording = false;

    private int sampleRate = 16000;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Integer so that null means no recorder yet; start3 builds both when null, and the error path
     * resets it to null so the next start rebuilds.
     */
    private Integer bufferSize;
    private AudioRecord recorder;

    final private String filePath;
    private AudioRecordCallback callback;
    private AudioDataListener dataListener;
    private final boolean emitVolume;

    public AudioRecordHelper(String filePath, boolean emitVolume, AudioRecordCallback callback) {
        this.filePath = filePath;
        this.callback = callback;
        this.emitVolume = emitVolume;
    }

    private void initBufferSize() {
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // A null callback drops every message, including raw data meant for dataListener.
            if (callback == null) {
                return;
            }

            switch (msg.what) {
                case 0:
                    //更新当前的音量
                    notifyVolume(((float) msg.obj));
                    break;
                case 1:
                    //正在录音，处于开始状态
                    notifyStart();
                    break;
                case 2:
                    //正真结束
                    notifyFinish(new File(filePath));
                    break;
                case 3:
                    //真正取消
                    notifyCancel();
                    break;
                case 4:
                    //出错
                    notifyError((Throwable) msg.obj);
                    break;
                case 10:
                    if (dataListener != null) {
                        // Reads the same "data" key that postData writes.
                        dataListener.onData(msg.getData().getByteArray("data"));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void postCancel() {
        // Runs on the recording thread, so recording is cleared before the cancel message is
        // handled.
        recording = false;
        // 传递录音取消的消息到handleMessage中
        if (handler != null) {
            handler.sendEmptyMessage(3);
        }
    }

    private void postFinish() {
        recording = false;
        // 传递录音已完成的消息到handleMessage中
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    private void postStart() {
        // Set on the caller's thread before the recording thread starts, so a second start3
        // returns early.
        recording = true;
        // 传递录音开始的消息到handleMessage中
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    private void notifyCancel() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void notifyStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    private void createRecorder() {
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                sampleRate, channelConfig, audioFormat, bufferSize);
    }

    /**
     * With the handler gone, no callback fires after this and start3 throws. The recording thread
     * sees STATE_RELEASED and frees the recorder; with no recording running it is freed here.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        handler = null;
        bufferSize = 0;
        state = STATE_RELEASED;
        AudioRecord idleRecorder = recorder;
        if (!recording && idleRecorder != null) {
            idleRecorder.release();
            recorder = null;
        }
    }


    public void start3() {
        if (handler == null) {
            // handler is null only after release.
            throw new IllegalStateException("AudioRecordHelper is release");
        }

        if (recording) {
            return;
        }

        postStart();

        // A later start reuses the same recorder and buffer size.
        if (bufferSize == null) {
            initBufferSize();
            createRecorder();
        }

        final File file = new File(filePath);
        // Set before the thread starts; a finish or cancel that lands before the loop's first
        // check ends the recording without reading any audio.
        state = STATE_RECORDING;

        new Thread(() -> {
            FileOutputStream fos = null;
            try {
                recorder.startRecording();

                // Opening the file truncates it, so each start overwrites the previous recording.
                fos = new FileOutputStream(file);// 建立一个可存取字节的文件
                int size = bufferSize;
                byte[] audioData = new byte[size];
                while (state == STATE_RECORDING) {
                    // The count read returns is not used; the whole array is measured, posted and
                    // written each pass.
                    recorder.read(audioData, 0, size);
                    if (emitVolume) {
                        float volume = computeVolume(audioData);
                        postVolume(volume);
                    }
                    if (dataListener != null) {
                        postData(audioData);
                    }
                    // Flushing each chunk keeps the file current while recording runs.
                    fos.write(audioData);
                    fos.flush();
                }

                recorder.stop();
                fos.flush();
                fos.close();

                // With STATE_RELEASED no message is posted, since release removed the handler.
                if (state == STATE_FINISH) {
                    postFinish();
                } else if (state == STATE_CANCELED) {
                    postCancel();
                } else if (state == STATE_RELEASED) {
                    recorder.release();
                    recorder = null;
                }

            } catch (Exception e) {
                // Marks the state finished so no caller sees STATE_RECORDING after the failure.
                finish();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                // Forces start3 to build a new recorder next time.
                bufferSize = null;
                recorder.release();
                recorder = null;
                postError(e);
            }
        }).start();
    }


    public void finish() {
        state = STATE_FINISH;
    }


    private void postData(byte[] data) {
        if (handler != null) {
            Message message = Message.obtain(handler, 10);
            Bundle bundle = new Bundle();
            bundle.putByteArray("data", data);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    private void notifyVolume(float volume) {
        if (callback != null) {
            callback.onVolume(volume);
        }
    }

    private void notifyFinish(File outputFile) {
        if (callback != null) {
            callback.onFinish(outputFile);
        }
    }

    private void notifyError(Throwable e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    public void cancel() {
        state = STATE_CANCELED;
    }

    private float computeVolume(byte[] audioData) {
        float volume = 0;
        // Reads little-endian 16-bit samples two bytes at a time: bytes 0x10, 0x02 give 0x0210 =
        // 528.
        for (int i = 0; i < audioData.length; i += 2) {
            int v1 = audioData[i] & 0xFF;
            int v2 = audioData[i + 1] & 0xFF;
            int temp = v1 + (v2 << 8);
            if (temp >= 0x8000) {
                // Negative samples are folded to their magnitude minus one: 0xFFFF (-1) becomes 0.
                temp = 0xffff - temp;
            }
            volume += Math.abs(temp);
        }
        // Divides the sum by the byte length and then by 2: four bytes summing to 1000 give 1000 /
        // 4 / 2 = 125.
        volume = volume / audioData.length / 2;
        // Maps onto a log scale where silence gives 0: for 125, 10 * log10(126) is about 21.0.
        return (float) (10 * Math.log10(1 + volume));
    }

    private void postVolume(float volume) {
        // 传递当前音量到handleMessage中
        if (handler != null) {
            // The float is boxed into obj and cast back in handleMessage.
            Message message = Message.obtain(handler, 0, volume);
            handler.sendMessage(message);
        }
    }

    private void postError(Throwable e) {
        recording = false;
        if (handler != null) {
            Message message = Message.obtain(handler, 4, e);
            handler.sendMessage(message);
        }
    }

    public interface AudioRecordCallback {
        void onVolume(float volume);

        void onFinish(File file);

        void onCancel();

        void onError(Throwable e);

        void onStart();
    }

    public interface AudioDataListener {
        void onData(byte[] data);
    }
}
