/*
 * One spoken answer's record as exchanged through Gson: question, right answer, the learner's
 * answer and the recognised sentence, with score, flags and recognition timings. isCorrect grades
 * it, and equals matches records by id.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 口语结果集
 */

public class OralResultBean {


  /**
   * 是否被选中
   */
  @SerializedName("is_select")
  public int isSelect;
  @SerializedName("id")
  public int id;
  @SerializedName("is_mobile")
  public int isMobile;
  /**
   * 问题
   */
  @SerializedName("question")
  public String question;
  @SerializedName("right_answer")
  public String right;
  /**
   * 我的选择
   */
  @SerializedName("custom_answer")
  public String mine;
  /**
   * 识别的句子
   */
  @SerializedName("rec_sentence")
  public String recSentence;
  @SerializedName("check_record")
  public String checkRecord;
  @SerializedName("asr_tool")
  public String asrTool;
  /**
   * 是否有错
   */
  @SerializedName("is_wrong")
  public int isWrong = 1;
  @SerializedName("score")
  public int score;
  @SerializedName("phonics")
  public String phonics;
  /**
   * Times of the two speech recognitions, in milliseconds: start, result and the time between.
   */
  @SerializedName("st_start")
  public long st_start;
  @SerializedName("st_result")
  public long st_result;
  @SerializedName("st_interval")
  public long st_interval;
  @SerializedName("ali_start")
  public long ali_start;
  @SerializedName("ali_result")
  public long ali_result;
  @SerializedName("ali_interval")
  public long ali_interval;

  /**
   * 是否正确
   */
  public boolean isCorrect() {
    // Counts an empty or null answer as wrong even when right is empty too; otherwise the strings
    // must match exactly, case and spaces included.
    return !TextUtils.isEmpty(mine) && TextUtils.equals(right, mine);
  }

  /**
   * Compares ids only, so two records with the same id count as equal whatever their answers,
   * which lets list lookups such as contains or remove find a record by id.
   */
  @Override
  public boolean equals(Object paramObject) {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof OralResultBean)) {
      return false;
    }
    OralResultBean localResultBean = (OralResultBean) paramObject;
    if (this.id != localResultBean.id) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints only id, question, right and mine; score, flags and timings are left out.
    return "ResultBean{" + "id=" + id + ", question='" + question + '\'' + ", right='" + right + '\'' + ", mine='" + mine + '\'' + '}';
  }
}
