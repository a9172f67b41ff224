/*
 * Gson target for one example sentence: the sentence, its explanation and author, and under the
 * key "explain" an explanation of the word itself.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class ExampleSentenceBean {


  /**
   * example sentence
   */
  @SerializedName("sentence")
  public String sentence;

  /**
   * sentence_explain
   */
  @SerializedName("sentence_explain")
  public String explain;

  /**
   * sentence_author
   */
  @SerializedName("sentence_author")
  public String author;

  /**
   * word_explain
   */
  @SerializedName("explain")
  public String wordExplain;


}
