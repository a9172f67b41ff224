/*
 * Gson target for one item: id, type, text, image and audio links, word and explanation;
 * isComplete has no SerializedName key and defaults to false.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class MgItemBean {

  @SerializedName("id")
  public int id;
  @SerializedName("type")
  public String type;
  @SerializedName("text")
  public String text;
  @SerializedName("image_url")
  public String imageUrl;
  @SerializedName("audio_url")
  public String audio;
  @SerializedName("word")
  public String word;
  @SerializedName("explain")
  public String explain;

  public boolean isComplete;

}
