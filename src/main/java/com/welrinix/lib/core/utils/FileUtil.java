/*
 * Resolves app-specific storage paths and handles file input and output for downloads, recordings,
 * images and caches. The directory helpers prefer app-specific external storage and fall back to
 * internal storage when it is unavailable. Cache paths are built by ensureDir, which creates the
 * folder before a file name is joined on. The bitmap helpers write JPEG data and lower the quality
 * until a size limit is met, and the stream helpers copy a response body or a file in 1 KB chunks.
 */
package com.welrinix.lib.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import androidx.core.content.FileProvider;

import com.welrinix.lib.core.base.AppConfig;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件相关工具
 */

public class FileUtil {

    /**
     * 外部下载目录
     *
     * @return 路径
     */
    public static String getDownloadDir() {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files dir is the fallback.
        File downloadDir = AppUtil.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir != null) {
            return downloadDir.getAbsolutePath();
        }

        File dir = AppUtil.getApp().getFilesDir();
        return dir.getAbsolutePath();
    }

    /**
     * 外部音频文件目录
     *
     * @return 路径
     */
    public static String getAudioDir() {
        File audioDir = AppUtil.getApp().getExternalFilesDir("audio");
        if (audioDir != null) {
            return audioDir.getAbsolutePath();
        }

        File dir = AppUtil.getApp().getFilesDir();
        return dir.getAbsolutePath();
    }

    /**
     * 录制文件路径
     *
     * @param seq 文件序列
     * @return 路径
     */
    public static String getRecordPath(int seq) {
        // Seq 3 yields the audio dir plus /Record3.wav, so the same seq always maps to the same
        // path.
        return getAudioDir() + "/Record" + seq + ".wav";
    }

    /**
     * Writes at JPEG quality 100 with no size limit and returns the same File object it was given.
     */
    public static File saveBitmap(Bitmap bitmap, File bitmapFile) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(bitmapFile));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return bitmapFile;
    }

    /**
     * maxSize is in kilobytes. Quality starts at 100 and drops by 20 while the output exceeds
     * maxSize*1024 bytes, trying 80, 60, 40 and then 20. If even quality 20 is too large, the next
     * step reaches 0 and the file is returned without being written.
     */
    public static File compressBitmap(Bitmap bitmap, int maxSize, File bitmapFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length > maxSize * 1024) {
            options -= 20;
            if (options == 0) {
                return bitmapFile;
            }
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(bitmapFile);
            try {
                fileOutputStream.write(baos.toByteArray());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bitmapFile;
    }

    /**
     * Reads only the image bounds first, then decodes a downsampled copy aimed at about 200 px and
     * recompresses it into the same file.
     */
    public static void compressImageFile(final File file, int maxSize) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int width = opts.outWidth;
        int height = opts.outHeight;
        int maxOutputDimension = 200; // 减小到200px
        float widthRatio = 0;
        float heightRatio = 0;
        if (width > maxOutputDimension || height > maxOutputDimension) {
            widthRatio = width / ((float) maxOutputDimension);
            heightRatio = height / ((float) maxOutputDimension);
        }
        opts.inJustDecodeBounds = false;
        // The larger ratio, truncated, becomes the sample size: 1000x600 gives ratios 5.0 and 3.0,
        // so 5. Images within 200 px keep 0, which the decoder treats as no downsampling.
        opts.inSampleSize = (int) Math.max(widthRatio, heightRatio);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        // A file the decoder cannot read is left untouched.
        if (bitmap == null) {
            return;
        }
        compressBitmap(bitmap, maxSize, file);
    }

    /**
     * Returns null if copying fails, and also if closing a stream fails even after the whole body
     * was written.
     */
    public static File writeResponseToFile(ResponseBody body, String pathWithFileName) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                File downloadedFile = new File(pathWithFileName);
                byte[] fileReader = new byte[1024];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(downloadedFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return downloadedFile;
            } catch (IOException e) {
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // closing the streams failed
            return null;
        }
    }

    /**
     * Returns the full file contents, or null after any read error.
     */
    public static byte[] readFileBytes(File db_file) {
        byte[] buffer = new byte[1024];
        try {
            InputStream in = new FileInputStream(db_file);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
                int n;
                while ((n = in.read(buffer)) != -1)
                    out.write(buffer, 0, n);
                out.close();
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    file
            );
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Joins the name onto the cache subdirectory that AppConfig reports and creates that directory
     * if needed.
     */
    public static String getCacheSubDir(String fileName) {
        return resolvePath(fileName, getBaseContext().getDefaultCacheSubDir());
    }

    public static String resolvePath(String filename, String subDir) {
        String dirPath = ensureDir(subDir);
        return dirPath + File.separator + filename;
    }

    public static String ensureDir(String subDir) {
        // The path is relative to getExternalCacheDir below, not to the platform cache dir; mkdirs
        // also creates any missing parent folders.
        final File dir = new File(getExternalCacheDir() + File.separator + subDir);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath();
    }

    public static String getExternalCacheDir() {
        // Uses a folder named cache inside the app's external files dir and falls back to the
        // internal cache dir when external storage is unavailable.
        File externalDir = getBaseContext().getExternalFilesDir("cache");
        if (externalDir != null) {
            return externalDir.getAbsolutePath();
        }

        File internalDir = getBaseContext().getCacheDir();
        return internalDir.getAbsolutePath();
    }

    private static AppConfig getBaseContext() {
        return AppUtil.getApp();
    }
}
