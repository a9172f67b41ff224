package com.welrinix.lib.game.util;

import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the game data being played, so that a player, its report and a replay all work on the same
 * objects: the current homework, the word-book list, and the papers by id. It lives as long as the
 * process.
 */
public class GameCache {

    private static HomeworkItemBean homework;
    private static WordBookExerciseBean wordBookExercise;
    private static final Map<Integer, PaperExerciseBean> papers = new HashMap<>();

    public static synchronized HomeworkItemBean getHomework() {
        return homework;
    }

    public static synchronized void saveHomework(HomeworkItemBean homeworkItem) {
        homework = homeworkItem;
    }

    public static synchronized void clearHomework() {
        homework = null;
    }

    public static synchronized WordBookExerciseBean getWordBookExercise() {
        return wordBookExercise;
    }

    public static synchronized void saveWordBookExercise(WordBookExerciseBean exercise) {
        wordBookExercise = exercise;
    }

    public static synchronized void clearWordBookExercise() {
        wordBookExercise = null;
    }

    public static synchronized PaperExerciseBean getPaperExercise(int paperId) {
        return papers.get(paperId);
    }

    public static synchronized void savePaperExercise(PaperExerciseBean paper) {
        papers.put(paper.id, paper);
    }

    /**
     * Drops the paper stored under the given id.
     */
    public static synchronized void remove(int paperId) {
        papers.remove(paperId);
    }
}
