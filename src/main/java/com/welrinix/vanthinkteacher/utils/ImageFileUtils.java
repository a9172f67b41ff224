/*
 * Resolves app-specific download and picture directories and offers helpers to copy streams, read
 * files, save network response bodies and write bitmaps as JPEG. compressImageFile first decodes a
 * file at a reduced sample size. It then passes the bitmap to compressBitmapToFile, which lowers
 * JPEG quality in steps until the bytes fit a kilobyte limit and writes them back over the same
 * file. getFileUri turns a file into a Uri for other apps, as PictureUtilActivity does for camera
 * and crop output.
 */
package com.welrinix.vanthinkteacher.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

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

public class ImageFileUtils {

  public static String getDownloadDirPath() {
    String dirPath = null;
    // Without mounted external storage, files go to internal app storage instead, so the download
    // and picture paths then resolve to the same directory.
    if (isExternalStorageMounted()) {
      dirPath = TeaApplication.getInstance().getExternalFilesDir(
          Environment.DIRECTORY_DOWNLOADS)
          .getAbsolutePath();
    } else {
      dirPath = TeaApplication.getInstance().getFilesDir().getAbsolutePath();
    }

    return dirPath;
  }

  /**
   * Fixed file names mean each save to one of these files overwrites the previous image.
   */
  public static File getHeadImageFile() {
    return new File(getPicturesDirPath(), "head_img.jpg");
  }

  public static File getSchoolLogoFile() {
    return new File(getPicturesDirPath(), "school_logo.jpg");
  }

  public static File getQrCodeImageFile() {
    return new File(getPicturesDirPath(), "qr_code_img.jpg");
  }

  public static String getPicturesDirPath() {
    String dirPath = null;
    if (isExternalStorageMounted()) {
      dirPath = TeaApplication.getInstance().getExternalFilesDir(
          Environment.DIRECTORY_PICTURES)
          .getAbsolutePath();
    } else {
      dirPath = TeaApplication.getInstance().getFilesDir().getAbsolutePath();
    }

    return dirPath;
  }

  public static boolean isExternalStorageMounted() {
    String state = Environment.getExternalStorageState();

    if (Environment.MEDIA_MOUNTED.equals(state)) {
      return true;
    }

    return false;
  }

  /**
   * Compresses at JPEG quality 100, then 80, 60, 40 and 20, stopping at the first size not above
   * sizeLimit KB. With sizeLimit 100, a 150 KB result at 100 and a 90 KB result at 80 writes the
   * quality 80 bytes.
   */
  public static File compressBitmapToFile(Bitmap sourceBitmap, int sizeLimit,
      File dstImageFile) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int quality = 100;
    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
    // 循环判断如果压缩后图片是否大于 sizeLimit kb,大于继续压缩
    while (baos.toByteArray().length > sizeLimit * 1024) {
      quality -= 20;// 每次都减少20
      // If even quality 20 is over the limit, the next step reaches 0 and the file is returned
      // without anything written to it.
      if (quality == 0) {
        return dstImageFile;
      }
      baos.reset();// 重置baos即清空baos
      sourceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 这里压缩quality%，把压缩后的数据存放到baos中
    }
    // A write failure is only printed, and the file is still returned.
    try (FileOutputStream fos = new FileOutputStream(dstImageFile)) {
      fos.write(baos.toByteArray());
      fos.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return dstImageFile;
  }

  /**
   * Copies the whole stream and then closes both streams, including the caller's input stream. A
   * close failure yields false even after a full copy, because a return in finally replaces the
   * earlier return.
   */
  public static boolean writeStreamToFile(InputStream is, File targetFile) {
    OutputStream os = null;
    try {
      byte[] buf = new byte[4096];
      int len;
      os = new FileOutputStream(targetFile);
      while ((len = is.read(buf)) != -1) {
        os.write(buf, 0, len);
      }
      os.flush();
      return true;
    } catch (IOException e) {
      return false;
    } finally {
      try {
        if (is != null) {
          is.close();
        }
        if (os != null) {
          os.close();
        }
      } catch (IOException e) {
        return false;
      }
    }

  }

  /**
   * Returns the whole file's bytes, or null when the file cannot be opened or read.
   */
  public static byte[] readFileBytes(File file) {
    byte[] readData = new byte[1024];
    try (FileInputStream fis = new FileInputStream(file)) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
      int len;
      while ((len = fis.read(readData)) != -1) {
        bos.write(readData, 0, len);
      }
      bos.close();
      return bos.toByteArray();

    } catch (IOException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Streams the response body into filePath and replaces any existing file. It returns null on any
   * I/O error, including a failure while closing the streams.
   */
  public static File saveResponseBody(ResponseBody body, String filePath) {
    InputStream is = null;
    OutputStream os = null;
    try {
      File saveFile = new File(filePath);

      byte[] buf = new byte[1024];
      int len;
      is = body.byteStream();
      os = new FileOutputStream(saveFile);
      while ((len = is.read(buf)) != -1) {
        os.write(buf, 0, len);
      }
      os.flush();
      return saveFile;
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
   * Writes at full JPEG quality. An error opening the file reaches the caller, and the stream is
   * closed even if compressing fails.
   */
  public static File saveBitmapAsJpeg(Bitmap sourceBitmap, File dstImageFile)
      throws IOException {
    BufferedOutputStream out = null;
    out = new BufferedOutputStream(new FileOutputStream(dstImageFile));
    try {
      sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      out.flush();
    } finally {
      out.close();
    }

    return dstImageFile;
  }

  /**
   * Shrinks an image file in place: a bounds-only decode reads the size, and a sampled decode
   * loads a smaller bitmap. compressBitmapToFile then tries to overwrite the original with JPEG
   * bytes under maxSize KB.
   */
  public static void compressImageFile(File imageFile, int maxSize) {
    BitmapFactory.Options newOpts = new BitmapFactory.Options();
    newOpts.inJustDecodeBounds = true;// 只读边,不读内容
    newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
    BitmapFactory.decodeFile(imageFile.getAbsolutePath(), newOpts);
    int w = newOpts.outWidth;
    int h = newOpts.outHeight;
    // 宽高都不超过 200 时不缩放，否则按宽、高与 200 的较大比例缩放
    float widthScale = 0f;
    float heightScale;
    // Both scales stay 0 here, which gives inSampleSize 0, and the decoder treats that as no
    // subsampling.
    if (w <= 200 && h <= 200) {
      heightScale = 0f;
    } else {
      float maxSide = 200;
      widthScale = w / maxSide;
      heightScale = h / maxSide;
    }
    newOpts.inJustDecodeBounds = false;
    // The cast truncates the larger ratio: a 1000 by 600 image gives 5.0 and 3.0, so a sample size
    // of 5 is requested.
    newOpts.inSampleSize = (int) Math.max(widthScale, heightScale);// 设置缩放比例
    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), newOpts);
    // A file that cannot be decoded is left untouched.
    if (bitmap != null) {
      compressBitmapToFile(bitmap, maxSize, imageFile);
    }
  }

  /**
   * Android 7.0 (API 24) 及以上通过 FileProvider 获取文件 Uri，以下直接使用 Uri.fromFile()。
   */
  public static Uri getFileUri(Context context, File file) {
    Uri imageUri;
    // The authority string has to match the FileProvider registered for the app, or getUriForFile
    // throws.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      imageUri = Uri.fromFile(file);
    } else {
      imageUri = FileProvider.getUriForFile(
          context, "com.welrinix.vanthinkteacher.fileprovider", file);
    }

    return imageUri;
  }

}
