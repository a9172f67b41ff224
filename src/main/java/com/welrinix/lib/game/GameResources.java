package com.welrinix.lib.game;

/**
 * Resource ids grouped by type, one nested class per type. Each field is read from the R field of
 * the same name, so it always carries the number aapt gave the resource.
 */
public final class GameResources {

    /** R.color */
    public static final class ColorRes {
        public static final int colorPrimary = R.color.colorPrimary;
    }

    /** R.color */
    public static final class ColorRes2 {
        public static final int colorAccent = R.color.colorAccent;
        public static final int colorPrimary = R.color.colorPrimary;
        public static final int game_text_error = R.color.game_text_error;
        public static final int game_text_grey = R.color.game_text_grey;
        public static final int game_text_main = R.color.game_text_main;
        public static final int game_text_second = R.color.game_text_second;
        public static final int gray_dark = R.color.gray_dark;
        public static final int keyboard_text_color = R.color.keyboard_text_color;
        public static final int material_red_500 = R.color.material_red_500;
        public static final int material_white = R.color.material_white;
        public static final int primary_text_color = R.color.primary_text_color;
        public static final int primary_text_disabled = R.color.primary_text_disabled;
        public static final int tyxt_check_color = R.color.tyxt_check_color;
        public static final int tyxt_default_color = R.color.tyxt_default_color;
        public static final int tyxt_num_color = R.color.tyxt_num_color;
    }

    /** R.dimen */
    public static final class DimenIds {
        public static final int dp_3 = R.dimen.dp_3;
        public static final int dp_9 = R.dimen.dp_9;
        public static final int game_article_default_size = R.dimen.game_article_default_size;
        public static final int game_text_size_great = R.dimen.game_text_size_great;
        public static final int game_text_size_large = R.dimen.game_text_size_large;
        public static final int game_text_size_middle = R.dimen.game_text_size_middle;
        public static final int keyHeight = R.dimen.keyHeight;
        public static final int keyTextSize = R.dimen.keyTextSize;
    }

    /** R.integer */
    public static final class DimenRes {
        public static final int cl_option_row_num = R.integer.cl_option_row_num;
    }

    /** R.drawable */
    public static final class DrawableRes2 {
        public static final int game_bg_choice_item_char_click = R.drawable.game_bg_choice_item_char_click;
        public static final int game_bg_choice_item_char_error = R.drawable.game_bg_choice_item_char_error;
        public static final int game_bg_choice_item_char_unclick = R.drawable.game_bg_choice_item_char_unclick;
        public static final int game_hm_keyboard = R.drawable.game_hm_keyboard;
    }

    /** R.layout */
    public static final class GameLayouts {
        public static final int game_article_option = R.layout.game_article_option;
        public static final int game_choice_item_view = R.layout.game_choice_item_view;
        public static final int game_fragment_cl = R.layout.game_fragment_cl;
        public static final int game_fragment_cl_detail = R.layout.game_fragment_cl_detail;
        public static final int game_fragment_falling_clouds_bottom = R.layout.game_fragment_falling_clouds_bottom;
        public static final int game_fragment_falling_clouds_head = R.layout.game_fragment_falling_clouds_head;
        public static final int game_fragment_falling_clouds_item = R.layout.game_fragment_falling_clouds_item;
        public static final int game_fragment_fc = R.layout.game_fragment_fc;
        public static final int game_fragment_flashcard_list = R.layout.game_fragment_flashcard_list;
        public static final int game_fragment_fs = R.layout.game_fragment_fs;
        public static final int game_fragment_gf = R.layout.game_fragment_gf;
        public static final int game_fragment_rc_detail = R.layout.game_fragment_rc_detail;
        public static final int game_fragment_rolling_stones_head = R.layout.game_fragment_rolling_stones_head;
        public static final int game_fragment_rolling_stones_item = R.layout.game_fragment_rolling_stones_item;
        public static final int game_fragment_sentence_detail = R.layout.game_fragment_sentence_detail;
        public static final int game_fragment_sq = R.layout.game_fragment_sq;
        public static final int game_fragment_sq_detail = R.layout.game_fragment_sq_detail;
        public static final int game_fragment_ss = R.layout.game_fragment_ss;
        public static final int game_fragment_ss_details = R.layout.game_fragment_ss_details;
        public static final int game_fragment_st_detail = R.layout.game_fragment_st_detail;
        public static final int game_fragment_tb_details = R.layout.game_fragment_tb_details;
        public static final int game_fragment_wk = R.layout.game_fragment_wk;
        public static final int game_item_analysis = R.layout.game_item_analysis;
        public static final int game_item_cl_option = R.layout.game_item_cl_option;
        public static final int game_item_sentence_detail = R.layout.game_item_sentence_detail;
        public static final int game_item_st_detail = R.layout.game_item_st_detail;
        public static final int game_item_wk_answer = R.layout.game_item_wk_answer;
        public static final int game_item_wk_answer_content = R.layout.game_item_wk_answer_content;
    }

    /** R.id */
    public static final class IdRes {
        public static final int tv_char = R.id.tv_char;
        public static final int tv_item = R.id.tv_item;
    }

    /** R.layout */
    public static final class Layout {
        public static final int game_fragment_rc = R.layout.game_fragment_rc;
        public static final int game_fragment_sf = R.layout.game_fragment_sf;
    }

    /** R.styleable */
    public static final class StyleableRes {
        public static final int[] CustomGridLayout = R.styleable.CustomGridLayout;
        public static final int CustomGridLayout_columnSpace = R.styleable.CustomGridLayout_columnSpace;
        public static final int CustomGridLayout_rowNum = R.styleable.CustomGridLayout_rowNum;
        public static final int CustomGridLayout_rowSpace = R.styleable.CustomGridLayout_rowSpace;
        public static final int[] QuizGroup = R.styleable.QuizGroup;
        public static final int QuizGroup_selectedView = R.styleable.QuizGroup_selectedView;
        public static final int[] SplitView = R.styleable.SplitView;
        public static final int SplitView_minSplitBottom = R.styleable.SplitView_minSplitBottom;
        public static final int SplitView_minSplitTop = R.styleable.SplitView_minSplitTop;
        public static final int SplitView_splitRatio = R.styleable.SplitView_splitRatio;
        public static final int[] StatusFloatingActionButton = R.styleable.StatusFloatingActionButton;
        public static final int StatusFloatingActionButton_endImg = R.styleable.StatusFloatingActionButton_endImg;
        public static final int StatusFloatingActionButton_size = R.styleable.StatusFloatingActionButton_size;
        public static final int StatusFloatingActionButton_startImg = R.styleable.StatusFloatingActionButton_startImg;
    }

    /** R.id */
    public static final class ViewIds {
        public static final int card_view = R.id.card_view;
        public static final int dragger = R.id.dragger;
        public static final int fab_commit = R.id.fab_commit;
        public static final int font_great = R.id.font_great;
        public static final int font_large = R.id.font_large;
        public static final int font_middle = R.id.font_middle;
        public static final int option = R.id.option;
        public static final int question = R.id.question;
        public static final int quiz = R.id.quiz;
        public static final int rv = R.id.rv;
        public static final int tv_prompt = R.id.tv_prompt;
        public static final int tv_sentence = R.id.tv_sentence;
        public static final int tv_word = R.id.tv_word;
    }

    /** R.layout */
    public static final class layout {
        public static final int game_fragment_st_preview = R.layout.game_fragment_st_preview;
        public static final int game_fragment_wk_preview = R.layout.game_fragment_wk_preview;
        public static final int game_fragment_wordbook_error_practice_hint = R.layout.game_fragment_wordbook_error_practice_hint;
        public static final int game_item_st_preview = R.layout.game_item_st_preview;
        public static final int game_item_wk_answer_content_preview = R.layout.game_item_wk_answer_content_preview;
        public static final int game_item_wk_answer_preview = R.layout.game_item_wk_answer_preview;
    }
}
