/*
 * Pairs a question id, kept as a string, with its score in a sent paper.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

/*
{
          "id": "7925",
          "score": 100
        }
 */

public class PaperTestItemBean {

    @SerializedName("id")
    public String id;

    @SerializedName("score")
    public int score;

}
