package com.welrinix.lib.media.video;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Files of the media library: its cache paths, copies, and the video cut and merge of the crop and
 * camera screens.
 */
public class MediaFileUtils {

    private static final int BUFFER_SIZE = 1024 * 1024;

    /**
     * A path in the app's external cache dir (the internal one when there is no external storage);
     * name may be a folder or a file, and nothing is created.
     */
    public static String getCachePath(Context context, String name) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator + name;
    }

    /**
     * Copies originFile to targetPath, creating its folder; a failed copy is only logged.
     */
    public static void copyFile(File originFile, String targetPath) {
        File target = new File(targetPath);
        if (target.getParentFile() != null && !target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(originFile);
             OutputStream out = new FileOutputStream(target)) {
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
     * The file path of a file or media-store uri, or null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The extension of path without the dot, in lower case; "" when there is none.
     */
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    public static boolean isVideoPath(String path) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path));
        return mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * Deletes file, and everything under it when it is a folder.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Writes the part of the video between startMs and endMs to outputPath as MP4, reporting the
     * share done (0 to 1) to listener. The samples are copied as they are, so bitRate is the
     * caller's target and the result keeps the source's own rate.
     */
    public static void compressVideo(Context context, String inputPath, String outputPath,
            float startMs, float endMs, int bitRate, VideoProgressListener listener) throws IOException {
        MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(inputPath);
                int[] trackMap = addTracks(extractor, muxer, true);
                muxer.start();
                copySamples(extractor, muxer, trackMap, (long) (startMs * 1000), (long) (endMs * 1000),
                        0, listener);
            } finally {
                extractor.release();
            }
            muxer.stop();
        } finally {
            muxer.release();
        }
        if (listener != null) {
            listener.onProgress(1f);
        }
    }

    /**
     * Joins the recorded segments, in order, into one MP4 at outputPath. Every segment must have
     * the tracks of the first one; one with nothing recorded (the camera passes the file its
     * recorder is prepared to write next) is left out.
     */
    public static void mergeVideos(List<String> segments, String outputPath) throws IOException {
        MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            int[] trackMap = null;
            long offsetUs = 0;
            for (String segment : segments) {
                if (new File(segment).length() == 0) {
                    continue;
                }
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(segment);
                    if (trackMap == null) {
                        trackMap = addTracks(extractor, muxer, false);
                        muxer.start();
                    } else {
                        for (int i = 0; i < extractor.getTrackCount(); i++) {
                            extractor.selectTrack(i);
                        }
                    }
                    long end = copySamples(extractor, muxer, trackMap, 0, Long.MAX_VALUE, offsetUs, null);
                    offsetUs = end + 1;
                } finally {
                    extractor.release();
                }
            }
            if (trackMap != null) {
                muxer.stop();
            }
        } finally {
            muxer.release();
        }
    }

    /**
     * Selects every audio and video track of the extractor and adds it to the muxer; the array maps
     * extractor tracks to muxer tracks (-1 for a track left out).
     */
    private static int[] addTracks(MediaExtractor extractor, MediaMuxer muxer, boolean keepRotation) {
        int[] trackMap = new int[extractor.getTrackCount()];
        for (int i = 0; i < trackMap.length; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                extractor.selectTrack(i);
                trackMap[i] = muxer.addTrack(format);
                if (keepRotation && mime.startsWith("video/") && format.containsKey("rotation-degrees")) {
                    muxer.setOrientationHint(format.getInteger("rotation-degrees"));
                }
            } else {
                trackMap[i] = -1;
            }
        }
        return trackMap;
    }

    /**
     * Copies the samples between startUs and endUs, shifted so the first lands at offsetUs; returns
     * the last written time.
     */
    private static long copySamples(MediaExtractor extractor, MediaMuxer muxer, int[] trackMap,
            long startUs, long endUs, long offsetUs, VideoProgressListener listener) {
        ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        long firstUs = -1;
        long lastUs = offsetUs;
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            long time = extractor.getSampleTime();
            if (size < 0 || time > endUs) {
                break;
            }
            int track = trackMap[extractor.getSampleTrackIndex()];
            if (track >= 0) {
                if (firstUs < 0) {
                    firstUs = time;
                }
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = time - firstUs + offsetUs;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(track, buffer, info);
                lastUs = Math.max(lastUs, info.presentationTimeUs);
                if (listener != null && endUs > startUs && endUs != Long.MAX_VALUE) {
                    listener.onProgress(Math.min(1f, (time - startUs) / (float) (endUs - startUs)));
                }
            }
            extractor.advance();
        }
        return lastUs;
    }
}
