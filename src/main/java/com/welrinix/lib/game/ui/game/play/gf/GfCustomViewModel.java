/*
 * Handles the fill-in-the-blanks form of a Gf exercise. fixGf is a pattern of the word in which
 * '_' marks a blank, and the model's mine list holds the user's character for each position, with
 * '_' meaning still empty. Typing fills the first empty entry, and backspace clears the last
 * filled blank. buildSpannable draws the pattern with each blank in a BorderSpan box: grey by
 * default, accent on the first empty blank while answering, and from state 3 accent or error per
 * blank, checked against word.
 */
package com.welrinix.lib.game.ui.game.play.gf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.utils.ContextUtils;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.core.utils.SpanUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.widget.rich.span.BorderSpan;

public class GfCustomViewModel extends GfViewModel {

    private int greyColor = ContextCompat.getColor(ContextUtils.getAppContext(),
                            R.color.game_text_grey);

    private int accentColor = ContextCompat.getColor(ContextUtils.getAppContext(),
                              R.color.colorAccent);


    private int errorColor = ContextCompat.getColor(ContextUtils.getAppContext(),
                             R.color.game_text_error);


    @Override
    public void append(char c) {
        if (getGfModel().getState() >= 3) {
            return;
        }
        if (isNotLetter(c)) {
            return;
        }

        // Positions are chosen by the mine list alone: the first entry still '_' receives the
        // letter, and if none is left the key does nothing. The mine list must hold at least
        // fixGf.length() entries.
        for (int i = 0; i < getGfModel().fixGf.length(); i++) {
            if (getGfModel().getMineWord().get(i) != '_') {
                continue;
            }
            getGfModel().replaceMine(i, c);
            break;
        }
    }

    @Override
    public void onBackspace() {
        if (getGfModel().getState() >= 3) {
            return;
        }

        // Walks backwards over the pattern's blank positions and clears the last one holding a
        // letter; fixed positions are never touched. Example: fixGf "c_t_" with mine "cat_" skips
        // position 3 and turns position 1 back to '_'.
        for (int i = getGfModel().fixGf.length() - 1; i >= 0; i--) {
            if (getGfModel().fixGf.charAt(i) != '_') {
                continue;
            }

            if (getGfModel().getMineWord().get(i) != '_') {
                getGfModel().replaceMine(i, '_');
                break;
            }
        }

    }

    @Override
    public void onDone() {

    }

    @Override
    public SpannableStringBuilder buildSpannable() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Tracks whether the accent highlight has been given out yet, so at most one empty blank
        // gets it.
        boolean notSetColor = true;
        // invisible padding character at both ends
        SpanUtils.append(builder, "a", new ForegroundColorSpan(Color.TRANSPARENT),
                         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < getGfModel().fixGf.length(); ++i) {
            // word is indexed by the same position as fixGf, so it must be at least as long.
            char right = getGfModel().word.charAt(i);
            char pattern = getGfModel().fixGf.charAt(i);
            String mine = "_";
            int color = greyColor;


            if (pattern == '_') {
                char user = getGfModel().getMineWord().get(i);
                boolean isDefault = user == '_';
                mine = isDefault ? "_" : String.valueOf(user);

                // Empty blanks get a transparent stroke; filled ones pass -1 to BorderSpan.
                int strokeColor=isDefault?Color.TRANSPARENT:-1;


                // From state 3, each blank is judged on its own, ignoring case. A correct blank
                // shows the answer letter in accent color, and a wrong one shows the typed
                // character with error fill and stroke. Example: word "cat" with 'A' typed at
                // position 1 shows 'a' in accent. An empty blank counts as wrong unless the answer
                // itself has '_' there.
                if (getGfModel().getState() >= 3) {
                    boolean mineRight = TextUtils.equals(String.valueOf(user).toLowerCase(),
                                                         String.valueOf(right).toLowerCase());
                    color = mineRight ? accentColor : errorColor;
                    if (!mineRight) {
                        strokeColor = color;
                    }
                    mine = String.valueOf(mineRight ? right : user);
                } else {
                    // highlight only the first empty blank
                    if (isDefault) {
                        if (notSetColor) {
                            notSetColor = false;
                            color = accentColor;
                        }
                    }
                }

                SpanUtils.append(builder, mine, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                 new BorderSpan(color, strokeColor, ResourceUtils.getDimension2(R.dimen.dp_2)),
                                 new StyleSpan(Typeface.BOLD));
            } else {
                // Fixed pattern characters are bold, with no border or color span.
                SpanUtils.append(builder, String.valueOf(getGfModel().fixGf.charAt(i)),
                                 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                 new StyleSpan(Typeface.BOLD));
            }

            // A narrow transparent space separates characters, and none follows the last one.
            if (i != getGfModel().fixGf.length() - 1) {
                SpanUtils.append(builder, " ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                 new RelativeSizeSpan(0.2f),
                                 new ForegroundColorSpan(Color.TRANSPARENT));
            }
        }

        SpanUtils.append(builder, "a", new ForegroundColorSpan(Color.TRANSPARENT),
                         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }
}
