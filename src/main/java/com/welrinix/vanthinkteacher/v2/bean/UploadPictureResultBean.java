/*
 * Gson model returned after a picture upload, holding its hash, key, name, src, type, and integer
 * width and height.
 */
package com.welrinix.vanthinkteacher.v2.bean;

import com.google.gson.annotations.SerializedName;

public class UploadPictureResultBean {

  @SerializedName("hash")
  public String hash;

  @SerializedName("height")
  public int height;

  @SerializedName("key")
  public String key;

  @SerializedName("name")
  public String name;

  @SerializedName("src")
  public String src;

  @SerializedName("type")
  public String type;

  @SerializedName("width")
  public int width;
}
