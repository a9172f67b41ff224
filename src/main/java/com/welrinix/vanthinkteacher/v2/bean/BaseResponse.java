/*
 * Gson envelope for a server reply, carrying an errcode, an errstr message and a payload of type
 * T. The accessors use the JSON names, while the fields use shorter names.
 */
package com.welrinix.vanthinkteacher.v2.bean;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {
  @SerializedName("errcode")
  public int code;
  @SerializedName("errstr")
  public String error;
  public T data;

  public int getErrcode() {
    return code;
  }

  public String getErrstr() {
    return error;
  }

  public T getData() {
    return data;
  }

  public void setErrcode(int code) {
    this.code = code;
  }

  public void setErrstr(String error) {
    this.error = error;
  }

  public void setData(T data) {
    this.data = data;
  }
}
