/*
 * Carries an update check result in public mutable fields, with full-package url, size and md5
 * beside separate patch url, size and md5.
 */
package com.welrinix.vanthinkteacher.bean.update;

public class UpdateInfo {

    public boolean hasUpdate;
    public String updateContent;
    public String url;
    public String versionName;
    public int versionCode;
    public boolean isForce;
    public boolean isIgnorable;
    public long size;
    public String patchUrl;
    public String patchMd5;
    public long patchSize;
    public boolean isPatch;
    public String md5;
}
