/*
 * Gson model for a paged result, holding a count, a time_node string and a typed item list.
 */
package com.welrinix.vanthinkteacher.v2.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasePageBean<T> {
  @SerializedName("count")
  public int count;
  @SerializedName("time_node")
  public String timeNode;
  @SerializedName("list")
  public List<T> list;
}
