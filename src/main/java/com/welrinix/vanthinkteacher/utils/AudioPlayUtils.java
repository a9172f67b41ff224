/*
 * Starts AudioService with an audio URL for each sound a question carries, choosing the source by
 * the question's game type.
 */
package com.welrinix.vanthinkteacher.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrinix.vanthinkteacher.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;
import com.welrinix.vanthinkteacher.v2.ui.game.AudioService;

public class AudioPlayUtils {

    /**
     * 播放题目中音频文件
     *
     * @param context  上下文
     * @param question 题目
     */
    public static void playSubjectAudio(Context context, SubjectDetailBean question) {
        // Type 1 sends one start request per word that has audio; type 3 sends at most one, for
        // the article; every other type plays nothing.
        if (question.gameTypeId == 1) { // 可能存在多个音频文件
            for (WordBean word : question.words) {
                if (!TextUtils.isEmpty(word.audio)) {
                    playAudio(context, word.audio);
                }
            }
        } else if (question.gameTypeId == 3) {
            if (!TextUtils.isEmpty(question.article.audio)) {
                playAudio(context, question.article.audio);
            }
        }
    }

    public static void playAudio(Context context, String url) {
        // Each call sends a new start request with the URL under the audio_path extra.
        Intent intent = new Intent(context, AudioService.class);
        intent.putExtra("audio_path", url);
        context.startService(intent);
    }
}
