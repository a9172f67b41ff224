/*
 * Builds a list of single-choice questions from OptionExerciseBean data, either as an answerable
 * form or as a marked review. populate inflates one game_article_option row per bean, fills its
 * QuizGroup with lettered ChoiceItemView children and, in review mode, marks right and wrong
 * choices and appends a GameAnalysis panel. Each group reports picks back to this view, which
 * turns the group's tag into a question index and forwards it, with the chosen text, to
 * OnSelectedChangeListener.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.IdRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.OptionExerciseBean;

import java.util.ArrayList;
import java.util.List;

public class OptionsView extends LinearLayout implements QuizGroup.GroupSelectionListener {

    private OnSelectedChangeListener selectedListener;

    /**
     * When false, question text is shown without its "n." prefix; set it before the setters that
     * call populate.
     */
    private boolean showIndex = true;

    /**
     * Receives the question index taken from the group tag and the picked choice's item as a
     * string; it also fires while populate pre-checks a saved answer.
     */
    public interface OnSelectedChangeListener {

        void onSelectedChanged(int position, String selectedAnswer);
    }

    /**
     * Receives the summed pixel height of the children above the one asked for in
     * requestHeightBefore.
     */
    public interface OnSelectedHeightListener {

        void onSelectedHeight(int height);
    }

    public OptionsView(Context context) {
        super(context);
    }

    public OptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.selectedListener = listener;
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * One QuizGroup per built row, in bean order, rebuilt by each populate call.
     */
    private final ArrayList<QuizGroup> groups = new ArrayList<>();

    /**
     * When non-empty, entry i replaces i as row i's displayed number and tag. Only
     * setOptionWithChecked changes it, so it stays in force for later setters and then needs an
     * entry for every bean they pass.
     */
    private ArrayList<Integer> checkedIndexes = new ArrayList<>();

    public void setOptions(List<OptionExerciseBean> options) {
        populate(options, false);
    }

    public void setOption(OptionExerciseBean option) {
        ArrayList<OptionExerciseBean> optionExerciseBeen = new ArrayList<>();
        optionExerciseBeen.add(option);
        populate(optionExerciseBeen, false);
    }

    /**
     * Example: check 4 makes the single row read "5." and report index 4 on selection.
     */
    public void setOptionWithChecked(OptionExerciseBean option, int check) {
        checkedIndexes.clear();
        checkedIndexes.add(check);
        setOption(option);
    }

    public void setOptionsWithAnswers(List<? extends OptionExerciseBean> options) {
        populate(options, true);
    }

    public void setOptionWithAnswer(OptionExerciseBean option) {
        ArrayList<OptionExerciseBean> optionExerciseBeen = new ArrayList<>();
        optionExerciseBeen.add(option);
        populate(optionExerciseBeen, true);
    }

    /**
     * Choices per row in each QuizGroup; only values above zero are passed on, so -1 leaves the
     * group's own setting. Set it before populate runs.
     */
    private int rowNum = -1;

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    /**
     * One entry per group: the position of its first child in the CLICK state, or -1 when there is
     * none. Example: picks on B, nothing and A give [1, -1, 0].
     */
    public List<Integer> getCheckList() {
        List<Integer> checkindex = new ArrayList<>();
        for (int j = 0; j < groups.size(); j++) {
            checkindex.add(-1);
            QuizGroup group = groups.get(j);
            for (int i = 0; i < group.getChildCount(); i++) {
                ChoiceItemView choice = (ChoiceItemView) group.getChildAt(i);
                if (choice.getState() == ChoiceItemView.ChoiceState.CLICK) {
                    checkindex.set(j, i);
                    break;
                }
            }
        }
        return checkindex;
    }

    private void populate(List<? extends OptionExerciseBean> options, boolean showAnswer) {
        if (options == null) {
            return;
        }
        // Removes only LinearLayout children, which are the rows built earlier, and keeps other
        // children. The index advances only when nothing was removed, because a removal shifts the
        // next child into slot i.
        for (int i = 0; i != getChildCount(); ) {
            final View child = getChildAt(i);
            if (child instanceof LinearLayout) {
                removeViewAt(i);
            } else {
                i++;
            }
        }
        groups.clear();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < options.size(); i++) {
            OptionExerciseBean optionExerciseBean = options.get(i);
            final LinearLayout root = (LinearLayout) inflater
                    .inflate(R.layout.game_article_option, this, false);
            TextView questionView = root.findViewById(R.id.question);
            final QuizGroup optionGroup = root.findViewById(R.id.quiz);
            if (rowNum > 0) {
                optionGroup.setRowNum(rowNum);
            }
            optionGroup.setOnSelectedChangeListener(this);
            // Example: with checkedIndexes empty, row 2 gets index 2 and shows "3.".
            int index = checkedIndexes.size() == 0 ? i : checkedIndexes.get(i);
            String numStr = showIndex ? String.valueOf(index + 1 + ".") : "";
            SpannableStringBuilder ssb = new SpannableStringBuilder(
                    numStr + (TextUtils.isEmpty(optionExerciseBean.question)
                            ? "" : optionExerciseBean.question));
            if (showAnswer && TextUtils.isEmpty(optionExerciseBean.provideMyAnswer())) {
                ssb.append("(未作答)");
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.RED);
                // The appended marker is five characters long, so this span colours exactly that
                // marker red.
                ssb.setSpan(fcs, ssb.length() - 5, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            questionView.setText(ssb);
            optionGroup.setTag(index);
            groups.add(optionGroup);
            for (int q = 0; q < optionExerciseBean.optionList.size(); q++) {
                ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
                choiceItemView
                        .setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT));
                // Letters run from A; q = 2 gives C.
                choiceItemView.setChar(String.valueOf((char) ('A' + q)));
                choiceItemView.setItem(optionExerciseBean.optionList.get(q));
                choiceItemView.setEnabled(!showAnswer);
                optionGroup.addView(choiceItemView);
            }
            for (int j = 0; j < optionExerciseBean.optionList.size(); j++) {
                if (showAnswer) {
                    int type = resolveAnswerState(optionExerciseBean.optionList.get(j),
                            optionExerciseBean);
                    // State 1 marks the correct choice, 2 marks the user's wrong pick, and 3
                    // leaves the choice unmarked.
                    switch (type) {
                        case 1:
                            ((ChoiceItemView) optionGroup.getChildAt(j))
                                    .setCharState(ChoiceItemView.ChoiceState.CLICK);
                            break;
                        case 2:
                            ((ChoiceItemView) optionGroup.getChildAt(j))
                                    .setCharState(ChoiceItemView.ChoiceState.ERROR);
                            break;
                    }
                } else {
                    if (TextUtils.equals(optionExerciseBean.getMine(), optionExerciseBean.optionList.get(j))) {
                        // setCheckedId notifies this view, so the selection listener fires here
                        // for a saved answer, before the row is even added.
                        optionGroup.setCheckedId(optionGroup.getChildAt(j).getId());
                    }
                }
            }
            if (optionExerciseBean.parse != null && showAnswer) {
                GameAnalysis parseLayout = new GameAnalysis(getContext());
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Side margins of 15dp and a top margin of 10dp, converted to pixels for this
                // display.
                params.leftMargin = dpToPx(getContext(), 15);
                params.rightMargin = dpToPx(getContext(), 15);
                params.topMargin = dpToPx(getContext(), 10);
                parseLayout.setLayoutParams(params);
                root.addView(parseLayout);
                parseLayout.setOptionData(optionExerciseBean.parse);
            }
            addView(root);
        }
    }

    private int dpToPx(Context context, final float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 15dp gives
        // 22.5 plus 0.5, so 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @return 1(正确答案)
     * 2（用户选择）
     * 3（无状态）
     */
    private int resolveAnswerState(String answer, OptionExerciseBean optionExerciseBean) {
        // The correct answer is tested first, so a right pick is marked 1 and never 2. A choice
        // equal to the user's answer counts as 2 only when the bean says that answer is wrong.
        if (TextUtils.equals(answer, optionExerciseBean.provideRightAnswer())) {
            return 1;
        }
        if (optionExerciseBean.provideMyAnswer().equals(answer) && !optionExerciseBean.isRight()) {
            return 2;
        }
        return 3;
    }

    /**
     * After the next layout pass, sums the heights of the children before index; for example,
     * heights 120 and 80 with index 2 report 200. If index is not below the child count, nothing
     * is registered and the listener is never called.
     */
    public void requestHeightBefore(final int index, final OnSelectedHeightListener listener) {
        if (index < getChildCount()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Removed first, so it runs for this one layout pass only.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int toHere = 0;
                    for (int i = 0; i < getChildCount(); i++) {
                        if (i == index) {
                            listener.onSelectedHeight(toHere);
                            break;
                        } else {
                            toHere += getChildAt(i).getHeight();
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, every touch is intercepted, so the choices beneath never receive it.
        return !isEnabled() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onChoiceSelected(QuizGroup group, @IdRes int checkedId) {
        // The tag is the Integer index set in populate.
        int index = (int) group.getTag();
        ChoiceItemView choiceItemView = group.findViewById(checkedId);
        if (selectedListener != null) {
            selectedListener
                    .onSelectedChanged(index,
                            choiceItemView.getItem().toString());
        }
    }
}
