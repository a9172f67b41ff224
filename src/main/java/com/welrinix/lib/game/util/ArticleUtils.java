package com.welrinix.lib.game.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.bean.game.MgModel;
import com.welrinix.lib.game.helper.ExerciseUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Article and exercise-list work of the players and reports: blanks filled with answers, positions
 * found by id, times formatted, exercise lists cut down for practice or rebuilt for the word book.
 */
public class ArticleUtils {

    /**
     * Pairs put together in one matching exercise when the word book merges its matching items.
     */
    private static final int MG_ITEMS_PER_EXERCISE = 4;

    /**
     * The article with the answers in its blanks, for play (see
     * {@link ExerciseUtils#fillBlankResults}).
     */
    public static String fillArticle(String article, List<ResultBean> results, boolean fixRight) {
        return ExerciseUtils.fillBlankResults(article, results, fixRight);
    }

    /**
     * The article with the results shown in its blanks, right or wrong, for a report.
     */
    public static String fillArticle(String article, List<ResultBean> results) {
        return ExerciseUtils.renderBlankResults(article, results);
    }

    public static String fillResults(String article, List<ResultBean> results, boolean fixRight) {
        return ExerciseUtils.fillBlankResults(article, results, fixRight);
    }

    public static String mergeArticle(String article, List<ResultBean> results, boolean fixRight) {
        return ExerciseUtils.fillBlankResults(article, results, fixRight);
    }

    public static String formatArticle(String article, List<ResultBean> results) {
        return ExerciseUtils.renderBlankResults(article, results);
    }

    /**
     * The blanks of a text filled with the given words, in order.
     */
    public static String fillBlanks(String text, List<String> words) {
        return ExerciseUtils.fillBlankTexts(text, words);
    }

    /**
     * Position of the exercise or blank answer with the given id in a list, or 0 when there is
     * none.
     */
    public static int findPosition(List<?> items, long id) {
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof OptionExerciseBean && ((OptionExerciseBean) item).id == id
                    || item instanceof AnswerBean && ((AnswerBean) item).id == id) {
                return i;
            }
        }
        return 0;
    }

    public static int indexOfExercise(List<OptionExerciseBean> exercises, long id) {
        return findPosition(exercises, id);
    }

    public static int findOptionIndex(List<? extends AnswerBean> answers, long id) {
        return findPosition(answers, id);
    }

    /**
     * Where a word stands in a text: as a whole word when it can, else as any part of it; -1 when
     * it is not there.
     */
    public static int indexOf(String source, String word) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(word)) {
            return -1;
        }
        Matcher matcher = Pattern.compile("\\b" + Pattern.quote(word) + "\\b").matcher(source);
        if (matcher.find()) {
            return matcher.start();
        }
        return source.indexOf(word);
    }

    /**
     * Each character of a word as one item, spaces included.
     */
    public static List<String> splitLetters(String word) {
        List<String> letters = new ArrayList<>();
        if (word == null) {
            return letters;
        }
        for (int i = 0; i < word.length(); i++) {
            letters.add(String.valueOf(word.charAt(i)));
        }
        return letters;
    }

    public static <T> void shuffleList(List<T> list) {
        ExerciseUtils.shuffleUntilChanged(list);
    }

    /**
     * Seconds as "mm:ss".
     */
    public static String formatTime(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Milliseconds as "mm:ss".
     */
    public static String formatTime(long millis) {
        return formatTime((int) (millis / 1000));
    }

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from an hour on.
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return formatTime((int) seconds);
    }

    /**
     * The number shown for the item at a 0-based index.
     */
    public static String toIndexText(int index) {
        return String.valueOf(index + 1);
    }

    /**
     * Keeps the exercises that were not all right, for practising the wrong ones again.
     */
    public static void prepare(List<ExerciseBean> exercises) {
        if (exercises == null) {
            return;
        }
        Iterator<ExerciseBean> iterator = exercises.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getGameModel().isRight()) {
                iterator.remove();
            }
        }
    }

    /**
     * The game models of a list of exercises, in order.
     */
    public static List<BaseGameModel> prepareList(List<ExerciseBean> exercises) {
        List<BaseGameModel> models = new ArrayList<>();
        if (exercises == null) {
            return models;
        }
        for (ExerciseBean exercise : exercises) {
            models.add(exercise.getGameModel());
        }
        return models;
    }

    /**
     * Gives each exercise the answers of a paper's answer sheet: the sheet results with the ids of
     * the exercise's own results, in that order.
     */
    public static void mergeExercises(List<ExerciseBean> exercises, List<ResultBean> sheetResults) {
        if (exercises == null || sheetResults == null) {
            return;
        }
        for (ExerciseBean exercise : exercises) {
            List<ResultBean> matched = new ArrayList<>();
            for (ResultBean own : exercise.provideResult().results) {
                int index = sheetResults.indexOf(own);
                if (index >= 0) {
                    matched.add(sheetResults.get(index));
                }
            }
            if (!matched.isEmpty()) {
                exercise.setMyAnswer(matched);
            }
        }
    }

    /**
     * A new exercise on the same word as the given one, played as the given game: the flashcard
     * (16) or the spelling game (6). It starts unanswered.
     */
    public static ExerciseBean from(ExerciseBean source, GameInfo gameInfo) {
        Gson gson = new Gson();
        String model = gson.toJson(source.getGameModel());
        ExerciseBean exercise = new ExerciseBean();
        exercise.gameInfo = gameInfo;
        if (gameInfo.id == 6) {
            exercise.setGfModel(gson.fromJson(model, GfModel.class));
        } else {
            exercise.setFcWordModel(gson.fromJson(model, FCWordModel.class));
        }
        exercise.getGameModel().gameInfo = gameInfo;
        exercise.init();
        return exercise;
    }

    /**
     * Puts matching items together into matching exercises of a few pairs each.
     */
    public static List<ExerciseBean> mergeMgItems(List<MgItemBean> items) {
        List<ExerciseBean> exercises = new ArrayList<>();
        for (int start = 0; start < items.size(); start += MG_ITEMS_PER_EXERCISE) {
            List<MgItemBean> part = new ArrayList<>(
                    items.subList(start, Math.min(items.size(), start + MG_ITEMS_PER_EXERCISE)));
            ExerciseBean exercise = new ExerciseBean();
            MgModel mgModel = new MgModel(part);
            exercise.gameInfo = mgModel.gameInfo;
            exercise.setMgModel(mgModel);
            exercises.add(exercise);
        }
        return exercises;
    }
}
