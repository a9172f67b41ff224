package app.ids;

import com.welrinix.vanthinkteacher.R;

/**
 * Holds one int for each layout resource that callers name through this class, under the same name as
 * its R.layout field. Each field is read from R, so it always carries the number aapt gave the resource.
 */
public final class LayoutIds {
    public static final int game_fragment_flashcard_list = R.layout.game_fragment_flashcard_list;
    public static final int game_fragment_wk = R.layout.game_fragment_wk;
    public static final int game_item_wk_answer = R.layout.game_item_wk_answer;
    public static final int game_item_wk_answer_content = R.layout.game_item_wk_answer_content;
}
