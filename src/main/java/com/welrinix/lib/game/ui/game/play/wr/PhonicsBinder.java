/*
 * Colors the phonics text of a scored result row. For each JsonNode it reads spell and overall;
 * for each index not yet in the fragment's shared scoredIndexes set, it appends the spell in the
 * color from getScoreColor and marks the index as drawn. The set is cleared by WrResultObserver
 * once per result, so an index is drawn only by the first row bound after that clear.
 */
package com.welrinix.lib.game.ui.game.play.wr;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fasterxml.jackson.databind.JsonNode;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.GameViewIds;

import java.util.List;

class PhonicsBinder implements BindingRecyclerAdapter.BindingCallback {

    final WrResultObserver observer;
    /**
     * The same list the adapter was created with. Its elements are JsonNode objects, including the
     * separator entries with overall -1 and a space as spell that are placed between words.
     */
    final List words;

    PhonicsBinder(WrResultObserver wrResultObserver, List phonicsJsons) {
        this.observer = wrResultObserver;
        this.words = phonicsJsons;
    }

    @Override
    public void onBind(ViewDataBinding binding) {
        TextView textView = binding.getRoot().findViewById(GameViewIds.textViewPhonics);
        StringBuilder sb = new StringBuilder();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0; i < words.size(); i++) {

            String phonics = ((JsonNode) words.get(i)).get("spell").asText();
            int phonis = ((JsonNode) words.get(i)).get("overall").asInt();
            if (!observer.fragment.scoredIndexes.contains(i)) {
                observer.fragment.scoredIndexes.add(i);

                // With rightScore 60, an overall of 45 gives black and 80 gives the teal rgb(107,
                // 204, 205). A separator with -1 is black whenever rightScore is at least -1.
                int color = observer.fragment.getScoreColor(phonis);

                SpannableString ss = new SpannableString(phonics);
                ForegroundColorSpan fColor = new ForegroundColorSpan(color);
                ss.setSpan(fColor, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(phonics);

                ssb.append(ss);
            }
        }
        textView.setText(ssb);
    }
}
