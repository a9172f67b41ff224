package com.welrinix.lib.game.helper;

import android.text.TextUtils;

import com.welrinix.lib.core.utils.ResourceUtil;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Work on exercise data shared by the game models and fragments: the blanks of an article, word
 * lists and option order.
 * <p>
 * A blank of an article is, in the server's form, {@code <span class="blank">...</span></span>},
 * or "{}", and, once filled for the play view, an underline span built by
 * {@link RichUnderLineTextView}. The n-th blank of an article belongs to the n-th result.
 */
public class ExerciseUtils {

    private static final Pattern BLANK = Pattern.compile(
            "( *<span class=\"blank\">[\\s\\S]*?</span></span> *)"
                    + "|(<span class=\"(?:delete)?underline\"[^>]*>[\\s\\S]*?</span>)"
                    + "|(\\{\\})");

    /**
     * Puts the player's answers into the blanks of an article, in order, as the underlined blanks
     * of the play view. With fixRight, a blank answered right becomes plain text and a blank
     * answered wrong is emptied, so that only the blanks still to answer are left, as after a
     * reset.
     */
    public static String fillBlankResults(String article, List<ResultBean> results, boolean fixRight) {
        if (TextUtils.isEmpty(article)) {
            return article;
        }
        int color = ResourceUtil.getColor(R.color.colorPrimary);
        Matcher matcher = BLANK.matcher(article);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        while (matcher.find()) {
            ResultBean result = results != null && index < results.size() ? results.get(index) : null;
            String replacement;
            if (fixRight && result != null && result.isCorrect()) {
                replacement = " " + nullToEmpty(result.right) + " ";
            } else {
                String mine = fixRight || result == null ? "" : nullToEmpty(result.mine);
                replacement = RichUnderLineTextView.buildUnderlineHtml(color, color, mine);
            }
            matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
            index++;
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Writes the given texts into the blanks of an article, in order; a blank without a text is
     * left empty.
     */
    public static String fillBlankTexts(String article, List<String> texts) {
        if (TextUtils.isEmpty(article)) {
            return article;
        }
        int color = ResourceUtil.getColor(R.color.colorPrimary);
        Matcher matcher = BLANK.matcher(article);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        while (matcher.find()) {
            String text = texts != null && index < texts.size() ? nullToEmpty(texts.get(index)) : "";
            matcher.appendReplacement(sb,
                    Matcher.quoteReplacement(RichUnderLineTextView.buildUnderlineHtml(color, color, text)));
            index++;
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Shows the results in the blanks of an article for a report: a right answer underlined in the
     * accent colour; a wrong one struck through in the error colour, followed by the right answer.
     */
    public static String renderBlankResults(String article, List<ResultBean> results) {
        if (TextUtils.isEmpty(article)) {
            return article;
        }
        int rightColor = ResourceUtil.getColor(R.color.colorAccent);
        int errorColor = ResourceUtil.getColor(R.color.game_text_error);
        Matcher matcher = BLANK.matcher(article);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        while (matcher.find()) {
            ResultBean result = results != null && index < results.size() ? results.get(index) : null;
            String replacement;
            if (result == null) {
                replacement = RichUnderLineTextView.buildUnderlineHtml(errorColor, errorColor, "");
            } else if (result.isCorrect()) {
                replacement = " " + RichUnderLineTextView.buildPlainUnderlineHtml(rightColor, rightColor,
                        nullToEmpty(result.right)) + " ";
            } else {
                String mine = TextUtils.isEmpty(result.mine) ? "&nbsp;&nbsp;&nbsp;&nbsp;" : result.mine;
                replacement = " " + RichUnderLineTextView.buildDeleteUnderlineHtml(errorColor, errorColor, mine)
                        + " " + RichUnderLineTextView.buildPlainUnderlineHtml(rightColor, rightColor,
                        nullToEmpty(result.right)) + " ";
            }
            matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
            index++;
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Removes the null, empty and blank entries of a list, in place.
     */
    public static void cleanBlankItems(List<String> items) {
        if (items == null) {
            return;
        }
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            if (item == null || item.trim().isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * The words of a sentence, split at whitespace, in order.
     */
    public static List<String> splitWords(String sentence) {
        List<String> words = new ArrayList<>();
        if (TextUtils.isEmpty(sentence)) {
            return words;
        }
        for (String word : sentence.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /**
     * Shuffles a list until its order differs from the one it had, unless every order is the same
     * (fewer than two distinct items).
     */
    public static <T> void shuffleUntilChanged(List<T> list) {
        if (list == null || list.size() < 2 || new java.util.HashSet<>(list).size() < 2) {
            return;
        }
        List<T> original = new ArrayList<>(list);
        do {
            Collections.shuffle(list);
        } while (list.equals(original));
    }

    /**
     * Shuffles the options of a choice exercise and points its answer index at the right answer's
     * new place.
     */
    public static void shuffleOptionsAndPlace(OptionExerciseBean exercise, String rightAnswer) {
        if (exercise.optionList == null || exercise.optionList.isEmpty()) {
            return;
        }
        Collections.shuffle(exercise.optionList);
        int index = exercise.optionList.indexOf(rightAnswer);
        exercise.answerIndex = index < 0 ? 0 : index;
    }

    /**
     * Shuffles the options of a choice exercise again, keeping the same right answer.
     */
    public static void shuffleOptionsKeepAnswer(OptionExerciseBean exercise) {
        if (exercise.optionList == null || exercise.optionList.isEmpty()) {
            return;
        }
        shuffleOptionsAndPlace(exercise, exercise.provideRightAnswer());
    }

    /**
     * Position of the exercise with the given id, or 0 when there is none.
     */
    public static int indexOfOptionById(List<OptionExerciseBean> exercises, long id) {
        for (int i = 0; exercises != null && i < exercises.size(); i++) {
            if (exercises.get(i).id == id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Position of the blank answer with the given id, or 0 when there is none.
     */
    public static int indexOfAnswerById(List<? extends AnswerBean> answers, long id) {
        for (int i = 0; answers != null && i < answers.size(); i++) {
            if (answers.get(i).id == id) {
                return i;
            }
        }
        return 0;
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
