/*
 * Word study page for the word book: it swaps in the book view model and, on top of the events its
 * parent handles, turns the book's hint event into a dialog.
 */
package com.welrinix.lib.game.ui.game.play.card.study.word;

import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.R;

public class FlashcardStudyWordBookFragment extends FlashcardStudyWordFragment {

    @Override
    protected FlashcardStudyWordViewModel getViewModel() {
        return createViewModel(FlashcardStudyWordBookViewModel.class);
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        if (getContext() == null) {
            return;
        }

        if (TextUtils.equals(event.type, "flashcard_study_word_book_show_hint")) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.title(R.string.hint);
            // The event's integer payload is used as a string resource id for the dialog body,
            // matching the ids the book view model posts.
            builder.content(event.getInt());
            builder.positiveText(R.string.confirm);
            builder.show();
        }
    }
}
