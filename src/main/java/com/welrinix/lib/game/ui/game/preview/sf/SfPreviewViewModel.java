/*
 * Builds styled sentence text for a preview: after a fixed label, each FixBean word is appended
 * according to its tag, and tag-3 words get accent colour and underline.
 */
package com.welrinix.lib.game.ui.game.preview.sf;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.FixBean;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class SfPreviewViewModel extends BaseGamePreviewViewModel {
    public SpannableStringBuilder buildSentence(SfModel model) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("句子: ");
        boolean first = true;
        for (FixBean bean : model.fixSf) {
            if (bean.tag == 3) {
                int end = sb.length();
                sb.append(first ? bean.word : " " + bean.word);
                // When a space precedes the word, spans start one past the old length so the space
                // stays unstyled; e.g. length 10, word "cat" spans 11 to 14.
                sb.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorAccent)), first ? end : end + 1, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new UnderlineSpan(), first ? end : end + 1, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (bean.tag == 0) {
                // Tag 0 joins the previous text directly, with no separating space.
                sb.append(bean.word);
            } else if (bean.tag == 1) {
                sb.append(first ? bean.word : " " + bean.word);
            }
            // Beans with any other tag append nothing but still clear first.
            first = false;
        }

        return sb;

    }
}
