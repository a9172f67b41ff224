/*
 * Resolves app storage directories and does the file and bitmap work behind downloads, shares and
 * recordings. The directory getters prefer the app-specific external files directory and fall back
 * to internal storage when that is unavailable. The image helpers shrink a file in place:
 * downsampleImage decodes it at reduced resolution, and compressToSize re-encodes it as JPEG at
 * falling quality until it fits a byte budget. The stream helpers copy a network body to a file
 * and read a file back into memory, returning null instead of throwing on I/O failure.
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

public class FileUtils {

    @SuppressWarnings("WeakerAccess")
    public static String getAudioDir() {
        File audioDir = ContextUtils.getAppContext().getExternalFilesDir("audio");
        if (audioDir != null) {
            return audioDir.getAbsolutePath();
        } else {
            return ContextUtils.getAppContext().getFilesDir().getAbsolutePath();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static String getAudioFilePath(String name) {
        String extName = ContextUtils.getAppContext().getDefaultCacheSubDir();
        return joinPath(name, extName);
    }

    /**
     * No separator is added after "Record", so name "1" gives <audio dir>/Record1.wav.
     */
    public static String getWavRecordPath(String name) {
        return getAudioDir() + "/Record" + name + ".wav";
    }

    public static String getDownloadDir() {
        File downloadDir = ContextUtils.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir != null) {
            return downloadDir.getAbsolutePath();
        } else {
            return ContextUtils.getAppContext().getFilesDir().getAbsolutePath();
        }
    }


    public static String getCacheDir2() {
        File cacheDir = getBaseContext().getExternalFilesDir("cache");
        if (cacheDir != null) {
            return cacheDir.getAbsolutePath();
        } else {
            return getBaseContext().getCacheDir().getAbsolutePath();
        }
    }

    private static AppConfig getBaseContext() {
        return ContextUtils.getAppContext();
    }

    /**
     * Overwrites jpegFile. It throws IOException when the file can't be opened, and callers such
     * as saveImageToGallery report that exception.
     */
    public static File saveAsJpeg(Bitmap bitmap, File jpegFile) throws IOException {
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(jpegFile));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();

        return jpegFile;
    }

    /**
     * Re-encodes the bitmap at quality 100, 80, 60, 40 and then 20 until the JPEG is at most
     * toSize KB, then overwrites file with it. For example, toSize 32 gives a 32768-byte limit,
     * and if quality 20 still exceeds it, quality reaches 0 and file is returned unchanged. Write
     * failures are printed and the file is still returned.
     */
    public static File compressToSize(Bitmap bitmap, int toSize, File file) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        int quality = 100;
        int size = toSize * 1024;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        while (stream.toByteArray().length > size) {
            quality -= 20;
            if (quality == 0) {
                return file;
            }

            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }

        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(stream.toByteArray());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * The first decode reads only the dimensions. The second decodes with a sample size equal to
     * the larger side divided by 200, truncated. For example, 1000x600 gives factors 5.0 and 3.0
     * and an inSampleSize of 5, while a 150x150 image leaves both factors at 0 and decodes at full
     * size. An undecodable file is left untouched.
     */
    public static void downsampleImage(File file, int kb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        final int width = options.outWidth;
        final int height = options.outHeight;

        float widthFactor = 0;
        float heightFactor = 0;

        final int side = 200;
        if (width > side || height > side) {
            widthFactor = width / (float) side;
            heightFactor = height / (float) side;
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = (int) Math.max(widthFactor, heightFactor);

        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap != null) {
            compressToSize(bitmap, kb, file);
        }
    }

    /**
     * Copies the body to filePath in 1 KB chunks, overwriting any existing file. It returns the
     * file, or null when reading, writing or closing fails.
     */
    public static File writeResponseToFile(ResponseBody body, String filePath) {
        try {
            File file = new File(filePath);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[1024];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return file;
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
            // a failure while closing the streams also yields no file
            return null;
        }
    }

    /**
     * Reads the whole file into memory. It returns null, after printing the stack trace, when the
     * file can't be opened or read.
     */
    public static byte[] readFileBytes(File file) {
        byte[] buffer = new byte[1024];
        int len;
        try (FileInputStream fis = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Uri getUriForFile(Context context, File file) {
        Uri uri;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }

        return uri;
    }

    /**
     * ext names a subdirectory of getCacheDir2, so joinPath("a.mp3", "x") gives <cache
     * dir>/x/a.mp3.
     */
    public static String joinPath(String fileName, String ext) {
        return getDirectory(ext) + File.separator + fileName;
    }

    /**
     * Creates the directory on first use, and the result of mkdirs is not checked.
     */
    public static String getDirectory(String name) {
        File dir = new File(getCacheDir2() + File.separator + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
