package com.welrinix.lib.game.ui.game.detail.yy.tylj;

import android.text.TextUtils;

import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;

/**
 * Detail of the sentence-ordering game: for each exercise the right sentence, the student's own
 * order and whether the two agree.
 */
public class YYTyljDetailViewModel extends YYBaseGameDetailViewModel {

    public ItemState getItemState(YYTYLJModel model) {
        String mine = model.getMine().trim();
        return new ItemState(model.isRight(), "我的: " + (TextUtils.isEmpty(mine) ? "未作答" : mine),
                "答案: " + model.getRight());
    }

    /**
     * selected marks a right answer; title (the binding's tv_mine) is the student's sentence and content (tv_right) the
     * right one.
     */
    public static class ItemState {
        public final boolean selected;
        public final CharSequence title;
        public final CharSequence content;

        public ItemState(boolean selected, CharSequence title, CharSequence content) {
            this.selected = selected;
            this.title = title;
            this.content = content;
        }
    }
}
