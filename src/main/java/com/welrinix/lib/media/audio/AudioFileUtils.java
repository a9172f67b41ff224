package com.welrinix.lib.media.audio;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Conversions of the recordings: AudioRecordHelper writes raw 16 kHz mono 16-bit PCM.
 */
public class AudioFileUtils {

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;

    /**
     * Writes the PCM file as a WAV file: a 44-byte header, then the samples unchanged. A failed
     * conversion is only logged, as the caller goes on with whatever was written.
     */
    public static void convertPcmToWav(String pcmPath, String wavPath) {
        File pcm = new File(pcmPath);
        try (InputStream in = new FileInputStream(pcm);
             OutputStream out = new FileOutputStream(wavPath)) {
            long dataLength = pcm.length();
            out.write(wavHeader(dataLength));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes a 16 kHz mono WAV (as convertPcmToWav writes it) to MP3 through the LAME encoder.
     */
    public static void convertWavToMp3(String wavPath, String mp3Path) {
        LameUtil.init(SAMPLE_RATE, CHANNELS, SAMPLE_RATE, BITS_PER_SAMPLE, 3);
        LameUtil.convert(wavPath, mp3Path, SAMPLE_RATE);
    }

    /**
     * Copies the file byte for byte, replacing the target. A failed copy is only logged.
     */
    public static void copyFile(String fromPath, String toPath) {
        try (InputStream in = new FileInputStream(fromPath);
             OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] wavHeader(long dataLength) {
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        long riffLength = dataLength + 36;
        byte[] header = new byte[44];
        writeAscii(header, 0, "RIFF");
        writeInt(header, 4, riffLength);
        writeAscii(header, 8, "WAVE");
        writeAscii(header, 12, "fmt ");
        writeInt(header, 16, 16);
        header[20] = 1; // PCM
        header[22] = (byte) CHANNELS;
        writeInt(header, 24, SAMPLE_RATE);
        writeInt(header, 28, byteRate);
        header[32] = (byte) (CHANNELS * BITS_PER_SAMPLE / 8);
        header[34] = (byte) BITS_PER_SAMPLE;
        writeAscii(header, 36, "data");
        writeInt(header, 40, dataLength);
        return header;
    }

    private static void writeAscii(byte[] target, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            target[offset + i] = (byte) text.charAt(i);
        }
    }

    /**
     * Little-endian, low 32 bits.
     */
    private static void writeInt(byte[] target, int offset, long value) {
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >> 8) & 0xff);
        target[offset + 2] = (byte) ((value >> 16) & 0xff);
        target[offset + 3] = (byte) ((value >> 24) & 0xff);
    }
}
