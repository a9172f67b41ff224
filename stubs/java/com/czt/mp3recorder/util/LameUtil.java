// Stand-in for com.czt.mp3recorder.util.LameUtil (MP3Recorder's JNI binding of the LAME encoder, not served): there is
// no native encoder here, so convert copies the WAV file unchanged to the MP3 path (players read the file by its
// content, not its name); init keeps the settings.
package com.czt.mp3recorder.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LameUtil {
    private static int inSampleRate;
    private static int channels;
    private static int outSampleRate;
    private static int outBitrate;
    private static int quality;

    public static void init(int inSampleRate, int channels, int outSampleRate, int outBitrate, int quality) {
        LameUtil.inSampleRate = inSampleRate;
        LameUtil.channels = channels;
        LameUtil.outSampleRate = outSampleRate;
        LameUtil.outBitrate = outBitrate;
        LameUtil.quality = quality;
    }

    public static void convert(String wavPath, String mp3Path, int sampleRate) {
        try (InputStream in = new FileInputStream(wavPath); OutputStream out = new FileOutputStream(mp3Path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // as the native converter: a file that cannot be read or written gives no output
        }
    }
}
