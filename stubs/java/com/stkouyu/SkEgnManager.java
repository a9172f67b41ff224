// Stand-in for com.stkouyu.SkEgnManager (SkEgn speech-evaluation SDK with its native engine, not served): a plain engine
// that evaluates nothing. initNativeEngine makes the engine current ("native") and tells the EngineSetting's listener;
// startRecord tells the listener a recording started and writes a short silent WAV file (there is no microphone here),
// stopRecord ends it and gives the listener the engine's result JSON for the setting's reference text, in the form the
// app's parsers read ({"result": {"overall", "words": [{"word", "scores": {"overall"}, "phonics": [{"spell",
// "overall"}]}]}}): nothing is heard, so the overall score is 0 and each word and phonic has the score -1 that the
// app gives what is not scored. getLastRecordPath returns the recorded file's path.
package com.stkouyu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnRecordListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SkEgnManager {
    private static final int SAMPLE_RATE = 16000;
    private static SkEgnManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile String currentEngineType;
    private OnRecordListener recordListener;
    private String recordPath;
    private String refText;
    private String lastRecordPath;

    private SkEgnManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkEgnManager(context);
        }
        return instance;
    }

    public String getCurrentEngineType() {
        return currentEngineType;
    }

    public void initNativeEngine(String appKey, String secretKey, String userId, EngineSetting setting) {
        final OnInitEngineListener listener = setting == null ? null : setting.getOnInitEngineListener();
        currentEngineType = "native";
        if (listener != null) {
            handler.post(() -> {
                listener.onStartInitEngine();
                listener.onInitEngineSuccess();
            });
        }
    }

    public synchronized void startRecord(RecordSetting setting, OnRecordListener listener) {
        recordListener = listener;
        refText = setting == null ? null : setting.getRefText();
        File dir = new File(context.getCacheDir(), "skegn");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".wav");
        try {
            writeSilentWav(file, SAMPLE_RATE / 2);
            recordPath = file.getAbsolutePath();
        } catch (IOException e) {
            recordPath = null;
        }
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    public synchronized void stopRecord() {
        OnRecordListener listener = recordListener;
        recordListener = null;
        if (listener == null) {
            return;
        }
        lastRecordPath = recordPath;
        listener.onRecordEnd(result(refText));
    }

    private static String result(String refText) {
        JsonArray words = new JsonArray();
        for (String word : (refText == null ? "" : refText).trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            JsonObject scores = new JsonObject();
            scores.addProperty("overall", -1);
            JsonObject phonic = new JsonObject();
            phonic.addProperty("spell", word);
            phonic.addProperty("overall", -1);
            JsonArray phonics = new JsonArray();
            phonics.add(phonic);
            JsonObject w = new JsonObject();
            w.addProperty("word", word);
            w.add("scores", scores);
            w.add("phonics", phonics);
            words.add(w);
        }
        JsonObject result = new JsonObject();
        result.addProperty("overall", 0);
        result.add("words", words);
        JsonObject answer = new JsonObject();
        answer.addProperty("refText", refText);
        answer.add("result", result);
        return answer.toString();
    }

    public String getLastRecordPath() {
        return lastRecordPath;
    }

    private static void writeSilentWav(File file, int samples) throws IOException {
        int dataSize = samples * 2;
        byte[] header = new byte[44];
        putAscii(header, 0, "RIFF");
        putInt(header, 4, 36 + dataSize);
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        putInt(header, 16, 16);
        putShort(header, 20, 1);
        putShort(header, 22, 1);
        putInt(header, 24, SAMPLE_RATE);
        putInt(header, 28, SAMPLE_RATE * 2);
        putShort(header, 32, 2);
        putShort(header, 34, 16);
        putAscii(header, 36, "data");
        putInt(header, 40, dataSize);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header);
            out.write(new byte[dataSize]);
        }
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
