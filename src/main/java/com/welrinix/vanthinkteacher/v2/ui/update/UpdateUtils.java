/*
 * Static helpers for the update flow: md5 checks on a downloaded APK, a SharedPreferences file
 * "app_update_preference" holding the ignored md5 ("apk_ignore") and the last downloaded md5
 * ("apk_md5"), launching the system installer, and reading free external storage. APKs are named
 * <md5>.apk in the download directory, so a stored md5 is enough to find the file. saveApkMd5 uses
 * the old value to delete the previous download.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.welrinix.vanthinkteacher.utils.FileMd5Utils;
import com.welrinix.vanthinkteacher.utils.ImageFileUtils;

import java.io.File;

public class UpdateUtils {

    /**
     * Returns false for a missing file or an empty computed hash. Otherwise it compares
     * case-insensitively and deletes the file on a mismatch, so a failed check also removes the
     * bad download.
     */
    public static boolean verifyApk(File apkFile, String md5) {
        if (apkFile == null || !apkFile.exists()) {
            return false;
        }
        String fileMd5 = FileMd5Utils.getFileMd5(apkFile);
        if (TextUtils.isEmpty(fileMd5)) {
            return false;
        }
        boolean ret = fileMd5.equalsIgnoreCase(md5);
        if (!ret) {
            apkFile.delete();
        }
        return ret;
    }

    public static void saveIgnoredVersion(Context context, String md5) {
        context.getApplicationContext()
                .getSharedPreferences("app_update_preference", 0)
                .edit().putString("apk_ignore", md5).apply();
    }

    public static void saveApkMd5(Context context, String md5) {
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences("app_update_preference", 0);
        String oldMd5 = sp.getString("apk_md5", "");

        // Saving the same md5 again returns early, keeping the file just written. A new md5 first
        // removes the file named by the old one, then stores the new value.
        if (md5.equals(oldMd5)) {
            return;
        }
        File oldfile = new File(ImageFileUtils.getDownloadDirPath(), oldMd5 + ".apk");
        if (oldfile.exists()) {
            oldfile.delete();
        }
        sp.edit().putString("apk_md5", md5).apply();
    }

    /**
     * An empty md5 never counts as ignored. Otherwise it must equal the stored "apk_ignore" value
     * exactly, case-sensitively, unlike verifyApk.
     */
    public static boolean isVersionIgnored(Context context, String md5) {
        return !TextUtils.isEmpty(md5) && md5.equals(context.getApplicationContext()
                .getSharedPreferences("app_update_preference", 0)
                .getString("apk_ignore", ""));

    }


    public static void installApk(Context context, boolean isForce) {

        String md5 = context.getApplicationContext()
                .getSharedPreferences("app_update_preference", 0)
                .getString("apk_md5", "");

        File apkFile = new File(ImageFileUtils.getDownloadDirPath(), md5 + ".apk");

        // Looks up the file by the last stored md5 and opens the installer only if it still
        // verifies. A mismatch deletes the file and nothing is shown.
        if (verifyApk(apkFile, md5)) {
            openInstaller(context, apkFile, isForce);
        }
    }

    public static void openInstaller(Context context, File apkFile, boolean isForce) {
        Context ctx = context.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        } else {
            Uri apkUri = ImageFileUtils.getFileUri(ctx, apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // NEW_TASK is required because the activity is started from the application context rather
        // than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }


    /**
     * 获取sdcar默认路径可用容量
     */
    public static long getAvailableStorage() {
        long storageSize = -1;
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().toString());
        // getAvailableBytes exists from API 18. Older versions multiply block size by free blocks,
        // for example 4096 × 250,000 = 1,024,000,000 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            storageSize = statFs.getAvailableBytes();
        } else {
            long blockSize = statFs.getBlockSize();
            long availableBlocksCount = statFs.getAvailableBlocks();
            storageSize = blockSize * availableBlocksCount;

        }
        return storageSize;
    }
}
