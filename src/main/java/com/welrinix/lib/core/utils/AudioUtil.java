/*
 * Wraps raw PCM audio in a WAV container: a 44-byte header is written, then the PCM bytes are
 * copied unchanged into a new file. The short overload supplies fixed recording settings. The full
 * overload derives the header fields from the sample rate and channel count and passes them to
 * writeWavHeader before the copy loop runs.
 */
package com.welrinix.lib.core.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 音频工具
 */

public class AudioUtil {

    /**
     * Uses 16000 Hz and 16-bit PCM. Any exception from the conversion is caught and dropped, so
     * the caller gets no signal of failure.
     */
    public static void pcmToWav(String inFilename, String outFilename) {
        try {
            pcmToWav(inFilename, outFilename, 16000, 16, AudioFormat.ENCODING_PCM_16BIT);
        } catch (Exception e) {
            ;
        }
    }


    public static void pcmToWav(String inFilename, String outFilename, int sampleRateInHZ, int channelConfig, int audioFormat) {
        FileInputStream in = null;
        FileOutputStream out = null;
        File file = new File(outFilename);
        if (file.exists()) {
            file.delete();
        }
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHZ, channelConfig, audioFormat);
        // Only CHANNEL_IN_STEREO counts as two channels; any other value is treated as mono.
        int channels = channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        // Assumes 16-bit samples: 16000 Hz mono gives 16*16000*1/8 = 32000 bytes per second.
        long byteRate = 16 * sampleRateInHZ * channels / 8;
        long pcmAudioByteCount;
        long wavFileSize;
        byte[] data = new byte[minBufferSize];
        try {
            in = new FileInputStream(inFilename);
            out = new FileOutputStream(outFilename);
            pcmAudioByteCount = in.getChannel().size();
            // The RIFF size leaves out the leading 8 bytes, which leaves 36 header bytes plus the
            // data; 32000 PCM bytes give 32036.
            wavFileSize = pcmAudioByteCount + 36;
            writeWavHeader(out, pcmAudioByteCount, wavFileSize, sampleRateInHZ, channels, byteRate);
            int read;
            while ((read = in.read(data)) != -1) {
                out.write(data, 0, read);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again here releases the streams when copying throws; closing an already
            // closed file stream does nothing.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Lays out the 12-byte RIFF block, the 24-byte fmt chunk and the 8-byte data chunk header in
     * little-endian order, shifting 8 bits per byte. Block align and bits per sample are fixed for
     * 16-bit samples.
     */
    private static void writeWavHeader(FileOutputStream out, long pcmAudioByteCount, long wavFileByteCount, long sampleRate, int channels, long byteRate) throws IOException {
        // 1.RIFF/WAVE header
        out.write(new byte[]{
                'R', 'I', 'F', 'F',
                (byte) (wavFileByteCount & 0xff),
                (byte) ((wavFileByteCount >> 8) & 0xff),
                (byte) ((wavFileByteCount >> 16) & 0xff),
                (byte) ((wavFileByteCount >> 24) & 0xff),
                'W', 'A', 'V', 'E'
        }, 0, 12);
        // 2.FMT chunk
        out.write(new byte[]{
                'f', 'm', 't', ' ',
                16, 0, 0, 0,                            // Sub-chunk size
                1, 0,                                   // PCM
                (byte) (channels & 0xff), 0,            // Channels
                (byte) (sampleRate & 0xff),             // Sample rate
                (byte) ((sampleRate >> 8) & 0xff),
                (byte) ((sampleRate >> 16) & 0xff),
                (byte) ((sampleRate >> 24) & 0xff),
                (byte) (byteRate & 0xff),               // Byte rate
                (byte) ((byteRate >> 8) & 0xff),
                (byte) ((byteRate >> 16) & 0xff),
                (byte) ((byteRate >> 24) & 0xff),
                (byte) (channels * 2), 0,               // Block align
                16, 0,                                  // Bits per sample
        }, 0, 24);
        out.write(new byte[]{
                'd', 'a', 't', 'a',                  // Chunk ID
                (byte) (pcmAudioByteCount & 0xff),   // Chunk size
                (byte) ((pcmAudioByteCount >> 8) & 0xff),
                (byte) ((pcmAudioByteCount >> 16) & 0xff),
                (byte) ((pcmAudioByteCount >> 24) & 0xff)
        }, 0, 8);
    }

}
