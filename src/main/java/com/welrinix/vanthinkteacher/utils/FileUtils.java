/*
 * Helpers for app storage and image files. The directory getters use the app's external files area
 * when external storage is mounted and internal files storage otherwise, and the fixed-name image
 * files sit in the pictures directory. compressImageFile downsamples an image and passes it to
 * saveCompressedBitmap for the size limit. The stream helpers copy an InputStream or an OkHttp
 * response body into a file, or a file into a byte array. They report failure by returning false
 * or null, while saveBitmapAsJpeg lets its IOException reach the caller.
 */
package com.welrinix.vanthinkteacher.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.welrinix.vanthinkteacher.TeaApplication;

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
 * 文件工具类
 *
 */
public class FileUtils {
    /**
     * 当前设备是否安装SD卡
     *
     * @return 安装SD卡返回true，否则返回false
     */
    public static boolean isExternalStorageMounted() {
        final String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; read-only mounts and other states fall back to internal
        // storage.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * 返回系统下载目录
     */
    public static String getDownloadDir() {
        // All three directory getters share this fallback, so with storage unmounted, downloads,
        // pictures and audio resolve to the same internal directory.
        if (isExternalStorageMounted()) {
            return TeaApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath();
        }
        return TeaApplication.getInstance().getFilesDir().getAbsolutePath();
    }

    /**
     * 返回图片存储地址
     */
    public static String getPicturesDir() {
        if (isExternalStorageMounted()) {
            return TeaApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath();
        }
        return TeaApplication.getInstance().getFilesDir().getAbsolutePath();
    }

    /**
     * 返回音频存储地址
     */
    public static String getAudioDir() {
        if (isExternalStorageMounted()) {
            return TeaApplication.getInstance().getExternalFilesDir("audio")
                    .getAbsolutePath();
        }
        return TeaApplication.getInstance().getFilesDir().getAbsolutePath();
    }

    /**
     * 把Bitmap对象保存为JPEG格式图像文件，并尽量压缩为不大于sizeKb
     *
     * @param sizeKb 文件大小
     */
    public static File saveCompressedBitmap(Bitmap bitmap, int sizeKb, File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality steps 100, 80, 60, 40, 20; reaching 0 returns the file without writing. Example:
        // sizeKb 50 gives a 51200-byte limit, so a 70 KB result at 100 followed by 45 KB at 80
        // writes the quality-80 bytes.
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.toByteArray().length > sizeKb * 1024) {
            quality -= 20;
            if (quality == 0) {
                return file;
            }
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(out.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            // Write failures are only logged, and the same File comes back either way.
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 拷贝输入到文件
     */
    public static boolean copyStreamToFile(InputStream in, File dest) {
        OutputStream out = null;

        try {
            // Copies in 4096-byte chunks until read returns -1. The finally block closes the
            // caller's input stream too, so it can't be reused afterwards.
            byte[] buffer = new byte[4096];
            out = new FileOutputStream(dest);

            while (true) {
                int read = in.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }

                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                // A failure while closing also yields false, even when every byte was copied.
                return false;
            }
        }
        return true;
    }

    /**
     * 读取一个文件的byte数据
     *
     * @param file 读取的文件
     * @return 文件数据
     */
    public static byte[] readFileBytes(File file) {
        // Reads in 1 KB chunks; returns null after logging if the file can't be opened or read.
        byte[] bytes = new byte[1024];
        try {
            FileInputStream stream = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
            int len = 0;
            try {
                while ((len = stream.read(bytes)) != -1) {
                    out.write(bytes, 0, len);
                }
            } finally {
                stream.close();
            }
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the File, or null if opening, reading, writing or closing fails; the body's byte
     * stream is closed here.
     */
    public static File writeResponseBody(ResponseBody body, String filePath) {
        InputStream is = null;
        OutputStream os = null;
        try {
            File file = new File(filePath);
            byte[] buf = new byte[1024];
            is = body.byteStream();
            os = new FileOutputStream(file);
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                return null;
            }
        }
    }

    /**
     * 存储bitmap到文件
     *
     * @param bmp      源bitmap
     * @param outFile  保存到的文件名
     */
    public static File saveBitmapAsJpeg(Bitmap bmp, File outFile) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile));
        try {
            // Fixed quality 100 with no size limit; the stream is closed even if compression
            // throws.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return outFile;
    }

    /**
     * 压缩到一定尺寸
     *
     * @param maxSizeKb 最大保存文件大小
     */
    public static void compressImageFile(File imageFile, int maxSizeKb) {
        // Pixel bound used to derive the sample size; the byte limit is applied later by
        // saveCompressedBitmap.
        final int MAX_IMAGE_SIZE = 200;

        // 首先压缩图片大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass fills outWidth/outHeight without decoding pixels.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        float widthRatio = 0, heightRatio = 0;
        if (options.outWidth > MAX_IMAGE_SIZE || options.outHeight > MAX_IMAGE_SIZE) {
            widthRatio = options.outWidth / (float) MAX_IMAGE_SIZE;
            heightRatio = options.outHeight / (float) MAX_IMAGE_SIZE;
        }
        options.inJustDecodeBounds = false;
        // The larger ratio, truncated, becomes the sample size: 1000x600 gives ratios 5.0 and 3.0,
        // so 5. An image within 200x200 leaves both at 0, which the decoder treats as 1.
        options.inSampleSize = (int) Math.max(widthRatio, heightRatio);
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // Overwrites the source file with the re-encoded JPEG.
        FileUtils.saveCompressedBitmap(bitmap, maxSizeKb, imageFile);
    }

    /**
     * 将file转为对应的uri
     */
    public static Uri fileToUri(Context context, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file); //把文件路径转换成Uri
        } else {
            //使用了FileProvider
            uri = TeacherFileProvider.getUriForFile(context,
                    "com.welrinix.vanthinkteacher.fileprovider", file);
        }
        return uri;
    }

    /**
     * 获取用来存放头像的file
     */
    public static File getHeadImageFile() {
        // The fixed name makes every call return the same path, so a new image replaces the old
        // one.
        return new File(getPicturesDir(), "head_img.jpg");
    }

    /**
     * 获取用来存放学校logo的file
     */
    public static File getSchoolLogoFile() {
        return new File(getPicturesDir(), "school_logo.jpg");
    }

    /**
     * 获取用来存放二维码图片的file
     */
    public static File getQrCodeImageFile() {
        return new File(getPicturesDir(), "qr_code_img.jpg");
    }
}
