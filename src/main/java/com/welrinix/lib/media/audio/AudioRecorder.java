/*
 * Records 16 kHz mono 16-bit PCM from the microphone into a file on a background thread. Lifecycle
 * and volume events go through a Handler to the RecorderListener on the Handler's thread. start()
 * builds the AudioRecord on first use, sets the shared volatile state and spawns the thread
 * running recordLoop. stopRecording() ends the loop with a finish event, and cancelRecording()
 * ends it with a stop event. release() clears the Handler, so later start() calls throw. The
 * recorder is freed at once if idle, or by the loop when it exits.
 */
package com.welrinix.lib.media.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorder {

    private String filePath;

    private RecorderListener listener;

    /**
     * The loop runs only while state is RECORDING; whether IDLE or STOPPING is set to end it
     * decides which event follows.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_RECORDING = 1;
    private final int STATE_STOPPING = 2;
    /**
     * Set by sendStart and cleared by the finish, stop and error senders; it blocks a second start
     * and tells release whether the loop still owns the recorder.
     */
    private boolean recording = false;

    private boolean volumeEnabled;

    /**
     * Volatile so the recording thread sees values written by stopRecording or cancelRecording
     * from another thread.
     */
    private volatile int state = STATE_IDLE;

    private int sampleRate = 16000;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Null until the first start; after that the same AudioRecord and size are reused by later
     * starts.
     */
    private Integer bufferSize;
    private AudioRecord recorder;

    public AudioRecorder(String path, boolean volumeEnabled, RecorderListener listener) {
        this.filePath = path;
        this.listener = listener;
        this.volumeEnabled = volumeEnabled;
    }

    private void initBufferSize() {
        // The minimum size in bytes serves both as the AudioRecord buffer and as the chunk read
        // per loop pass.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }

    private void createRecord() {
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize);
    }

    public void start() {
        if (handler == null) {
            throw new IllegalStateException("AudioRecordHelper is release");
        }
        if (recording) {
            return;
        }

        // The start event is posted before the recorder is created, so onStart can arrive even if
        // creation fails.
        sendStart();

        if (bufferSize == null) {
            initBufferSize();
            createRecord();
        }

        File targetFile = new File(filePath);
        // Set before the thread starts so the loop condition holds on its first check.
        state = STATE_RECORDING;
        new Thread(() -> recordLoop(targetFile)).start();
    }

    private void recordLoop(File targetFile) {
        recorder.startRecording();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(targetFile);
            byte[] bytes = new byte[bufferSize];
            while (state == STATE_RECORDING) {
                recorder.read(bytes, 0, bytes.length);

                if (volumeEnabled) {
                    sendVolume(calculateVolume(bytes));
                }

                fileOutputStream.write(bytes);
                fileOutputStream.flush();
            }

            recorder.stop();
            fileOutputStream.flush();
            fileOutputStream.close();

            // IDLE (stopRecording) yields onFinish with the file; STOPPING (cancel or release)
            // yields onStop.
            if (state == STATE_IDLE) {
                sendFinish();
            } else if (state == STATE_STOPPING) {
                sendStop();
            }
        } catch (IOException e) {
            e.printStackTrace();
            recorder.stop();
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Sets IDLE and posts only the error, since the success branch with its finish or stop
            // event was skipped.
            stopRecording();
            sendError(e);
        }
        // A null handler means release() ran while the loop still owned the recorder, so the loop
        // frees it here.
        if (handler == null) {
            recorder.release();
        }
    }

    public void stopRecording() {
        state = STATE_IDLE;
    }

    public void cancelRecording() {
        state = STATE_STOPPING;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        handler = null;

        cancelRecording();
        if (!recording && recorder != null) {
            recorder.release();
        }
    }

    /**
     * Reads bytes as little-endian 16-bit samples and expects an even length. The byte pair
     * 0x00,0x01 gives 256, so the sum 256 divided by 2 and by 2 again is 64, and 10*log10(65) is
     * about 18.1. The pair 0xFF,0xFF folds to 0, and the 1+ keeps silence at 0 instead of negative
     * infinity.
     */
    private float calculateVolume(byte[] bytes) {
        float volume = 0;
        for (int i = 0; i < bytes.length; i += 2) {
            int v1 = bytes[i] & 0xff;
            int v2 = bytes[i + 1] & 0xff;
            int temp = v1 + (v2 << 8);
            if (temp >= 0x8000) {
                temp = 0xffff - temp;
            }
            volume += Math.abs(temp);

        }
        volume = volume / bytes.length / 2;
        volume = (float) (10 * Math.log10(1 + volume));
        return volume;
    }

    private @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener == null) return;
            if (msg.what == MSG_VOLUME) {
                notifyVolume((Float) msg.obj);
            } else if (msg.what == MSG_START) {
                notifyStart();
            } else if (msg.what == MSG_FINISH) {
                // Reports a new File for the same path the loop wrote.
                notifyFinish(new File(filePath));
            } else if (msg.what == MSG_STOP) {
                notifyStop();
            } else if (msg.what == MSG_ERROR) {
                notifyError((Throwable) msg.obj);
            }
        }
    };

    private final int MSG_VOLUME = 0;
    private final int MSG_START = 1;
    private final int MSG_FINISH = 2;
    private final int MSG_STOP = 3;
    private final int MSG_ERROR = 4;

    private void sendVolume(float volume) {
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, MSG_VOLUME, volume));
        }
    }

    private void sendStart() {
        recording = true;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_START);
        }
    }

    private void sendFinish() {
        recording = false;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_FINISH);
        }
    }

    private void sendStop() {
        recording = false;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_STOP);
        }
    }

    private void sendError(Throwable t) {
        recording = false;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, MSG_ERROR, t));
        }
    }

    private void notifyVolume(float volume) {
        if (listener != null) {
            listener.onVolume(volume);
        }
    }

    private void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    private void notifyFinish(File file) {
        if (listener != null) {
            listener.onFinish(file);
        }
    }

    private void notifyStop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    private void notifyError(Throwable t) {
        if (listener != null) {
            listener.onError(t);
        }
    }

    public interface RecorderListener {
        void onStart();

        void onFinish(File data);

        void onError(Throwable t);

        void onVolume(float volume);

        void onStop();
    }
}
