package com.welrinix.vanthinkteacher.modulers.jaldera;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

class MarkNameInputCallback implements MaterialDialog.InputCallback {
    final StudentOptionSelectListener selectListener;

    MarkNameInputCallback(StudentOptionSelectListener selectListener){
        this.selectListener = selectListener;
    }

    @Override
    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
        // A null input becomes the text "null". The trim runs after the dialog's length check, so
        // input of only spaces reaches renameStudent as an empty string.
        String markName = String.valueOf(input).trim();
        selectListener.handler.fragment.renameStudent(selectListener.student, markName);
    }
}
