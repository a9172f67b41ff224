/*
 * Builds the styled sentence for an sf result. The fixSf items are joined with spaces, and items
 * tagged 3 get the accent colour. Where the learner's answer differs from such an item's word, the
 * answer is appended in brackets with the error colour and a strikethrough. For a right model the
 * answers are the tag-3 words themselves; otherwise they are pulled out of provideMyAnswer() with
 * answerPattern.
 */
package com.welrinix.lib.game.ui.game.detail.sf;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.bean.FixBean;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfDetailViewModel extends BaseGamePreviewViewModel {
    // 自己的答案的模式
    private Pattern answerPattern;


    public SfDetailViewModel() {
        // The lazy group between double spaces picks out each answer, but group() returns the
        // whole match with its spaces. For example, "a  went  b  ran  c" yields "  went  " and "
        // ran  ", which is why each answer is trimmed later.
        answerPattern = Pattern.compile("  (.*?)  ");
    }

    public SpannableStringBuilder buildSpannableSentence(SfModel sfModel) {
        ArrayList<String> myAnswer = new ArrayList<>();
        // A right model reuses each tag-3 word as its own answer, so no bracketed answer is
        // appended.
        if (sfModel.isRight()) {
            for (FixBean item : sfModel.fixSf) {
                if (item.tag == 3) {
                    myAnswer.add(item.word);
                }
            }
        } else {
            Matcher matcher = answerPattern.matcher(sfModel.provideMyAnswer());
            while (matcher.find()) {
                myAnswer.add(matcher.group());
            }
            // When nothing matches, one empty string is added per tag-3 item, so every such item
            // later shows the unanswered placeholder.
            if (myAnswer.size() == 0) {
                for (FixBean item : sfModel.fixSf) {
                    if (item.tag == 3) {
                        myAnswer.add("");
                    }
                }
            }
        }
        int count = 0;
        boolean isFirst = true;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // count indexes myAnswer in tag-3 order. isFirst drops the leading space before the first
        // item for tags 1 and 3, tag 0 always gets a space, and any other tag adds nothing.
        for (FixBean item : sfModel.fixSf) {
            int start = spannableString.length();
            switch (item.tag) {
                case 0:
                    spannableString.append(" ").append(item.word);
                    break;
                case 1:
                    if (isFirst) {
                        spannableString.append(item.word);
                    } else {
                        spannableString.append(" ").append(item.word);
                    }
                    break;
                case 3:
                    String myAnswerStr;
                    if (isFirst) {
                        spannableString.append(item.word);
                    }  else {
                        spannableString.append(" ").append(item.word);
                    }
                    if (myAnswer.size() > count) {
                        //这里myAnswer会有多出来的空格 保险起见去掉 不去掉可能导致答案加删除线的位置有问题
                        myAnswerStr = myAnswer.get(count).trim();
                    } else {
                        myAnswerStr = "";
                    }
                    // The accent span skips the separating space. With "He" already built, the
                    // word "went" and the answer "go", the text " went" occupies 2..7 and the
                    // colour covers 3..7; then "(go)" at 7..11 gets the error colour and the
                    // strikethrough.
                    spannableString.setSpan(
                            new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorAccent)),
                            isFirst ? start : start + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    // The comparison ignores case, so "Went" against "went" appends nothing. An
                    // empty answer is replaced by the placeholder text before it is bracketed.
                    if (!TextUtils.equals(item.word.toLowerCase(), myAnswerStr.toLowerCase())) {
                        int answerStart = spannableString.length();
                        if (TextUtils.isEmpty(myAnswerStr)) {
                            myAnswerStr = "未作答";
                        }
                        spannableString.append("(" + myAnswerStr +")");
                        spannableString.setSpan(
                                new ForegroundColorSpan(ResourceUtils.getColor(R.color.game_text_error)),
                                answerStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        spannableString.setSpan(
                                new StrikethroughSpan(),
                                answerStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    count++;
                    break;
            }
            isFirst = false;
        }
        return spannableString;
    }
}
