/*
 * One multiple-choice question parsed by Gson, with its options, the index of the correct option
 * and the learner's pick in mine. init tidies the question and options, clears the pick, then
 * passes the bean and the captured right answer to ExerciseUtils.shuffleOptionsAndPlace. reset
 * clears the pick and calls shuffleOptionsKeepAnswer. isRight and provideResult compare the pick
 * with the option at answerIndex.
 */
package com.welrinix.lib.game.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.helper.ExerciseUtils;

import java.util.Iterator;

public class OptionExerciseBean extends BaseObservable implements Comparable<IndexBean> {

    @SerializedName("id")
    public int id;
    @SerializedName("index")
    public int index;
    @SerializedName("parent_id")
    public String parentId;
    @SerializedName("question")
    public String question;
    @SerializedName("question_list")
    public ObservableArrayList<String> optionList;
    /**
     * isRight and provideRightAnswer read optionList at this index, so it must stay in step with
     * any reorder of the list.
     */
    @SerializedName("answer_index")
    public int answerIndex;
    @SerializedName("game")
    public GameInfo gameInfo;
    @SerializedName("parse")
    public ParseBean parse;
    @SerializedName("audio_url")
    public String audioUrl;

    private String mine = "";

    @Override
    public int compareTo(@NonNull IndexBean o) {
        return index - o.index;
    }

    public boolean isComplete() {
        return !TextUtils.isEmpty(mine);
    }

    public ResultBean provideResult() {
        return new ResultBean(id,
                question,
                provideRightAnswer(),
                provideMyAnswer(),
                isRight());
    }

    public boolean isRight() {
        return TextUtils.equals(mine, optionList.get(answerIndex));
    }

    public String provideMyAnswer() {
        return mine;
    }

    public String provideRightAnswer() {
        return optionList.get(answerIndex);
    }

    public void init() {
        // Captures the right answer, whitespace-collapsed, before blank options are removed, since
        // removing entries shifts the positions answerIndex refers to.
        String rightAnswer = optionList.get(answerIndex).replaceAll("\\s+", " ").trim();
        if (!TextUtils.isEmpty(question)) {
            question = question.replaceAll("\\s+", " ").trim();
        }
        if (optionList != null && optionList.size() > 0) {
            Iterator<String> iterator = optionList.iterator();
            while (iterator.hasNext()) {
                String option = iterator.next();
                // Drops empty and whitespace-only options: ["a ", "  ", "b"] becomes ["a ", "b"],
                // and the loop below trims that to ["a", "b"].
                if (TextUtils.isEmpty(option) || option.matches("\\s+")) {
                    iterator.remove();
                }
            }
            for (int i = 0; i < optionList.size(); i++) {
                optionList.set(i, optionList.get(i).replaceAll("\\s+", " ").trim());
            }
        }
        // Uses setMine rather than setMyAnswer, so bound views are told the pick was cleared.
        setMine("");
        ExerciseUtils.shuffleOptionsAndPlace(this, rightAnswer);
    }

    public void reset() {
        setMine("");
        ExerciseUtils.shuffleOptionsKeepAnswer(this);
    }

    /**
     * Sets the pick without notifying data binding, unlike setMine.
     */
    public void setMyAnswer(String answer) {
        mine = answer;
    }

    @Bindable
    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
        notifyPropertyChanged(BR.mine);
    }
}
