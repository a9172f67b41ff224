/*
 * Top-level test bank detail from JSON. convert copies the header fields out of the nested
 * testbank, then uses gameTypeId to pick which one exercise list to normalise and sort. Types 1 to
 * 5 map to words, sentences, article, grammar and spoken. Any other value only copies the header.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class SubjectDetailBean {
    @SerializedName("testbank")
    public TestbankBean testbank;
    @SerializedName("exercises_word")
    public List<WordBean> words;
    @SerializedName("exercises_sentence")
    public List<SentenceBean> sentences;
    @SerializedName("exercises_syntax")
    public List<GrammarBean> grammars;
    @SerializedName("article")
    public ArticleBean article;
    @SerializedName("exercises_spoken")
    public List<SpokenBean> spoken;

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("mode")
    public int gameMode;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("description")
    public String description;
    @SerializedName("game_type_id")
    public int gameTypeId;

    /**
     * testbank must be non-null. gameTypeId is copied before the switch, so the switch reads the
     * testbank value rather than this object's own game_type_id key.
     */
    public void convert() {
        id = testbank.id;
        name = testbank.name;
        description = testbank.description;
        gameId = testbank.gameId;
        gameMode = testbank.gameMode;
        gameTypeId = testbank.gameTypeId;

        // The list for the chosen type must be non-null with no null elements, or the loop throws.
        // Sorting uses the natural order the item classes inherit through ItemBean.
        switch (gameTypeId) {
            case 1:
                for (WordBean item : words) {
                    item.convert();
                }
                Collections.sort(words);
                break;
            case 2:
                for (SentenceBean item : sentences) {
                    item.convert();
                }
                Collections.sort(sentences);
                break;
            case 3:
                article.convert();
                // article.convert runs first because it removes null questions. article.exercises
                // must be non-null.
                Collections.sort(article.exercises);
                break;

            case 4:
                for (GrammarBean item : grammars) {
                    item.convert();
                }
                Collections.sort(grammars);
                break;
            case 5:
                // When gameId is 23 the spoken sentences are left unconverted, but the list is
                // still sorted.
                if (gameId != 23) {
                    for (SpokenBean item : spoken) {
                        item.convert();
                    }
                }
                Collections.sort(spoken);
                break;
            default:
                break;
        }
    }
}
