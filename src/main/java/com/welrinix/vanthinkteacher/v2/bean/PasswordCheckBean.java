/*
 * Password check result. The two id fields start as empty strings, and they stay that way when the
 * JSON omits them.
 */
package com.welrinix.vanthinkteacher.v2.bean;

import com.google.gson.annotations.SerializedName;

public class PasswordCheckBean {

  @SerializedName("is_pass")
  public int isPass;

  /**
   * 对应的题库id,试卷
   */
  public String testbankId="";
  public String paperId="";

}
