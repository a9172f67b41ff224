// Stand-in for com.afollestad.materialdialogs.MaterialDialog under the obfuscated name com.afollestad.materialdialogs.f:
// the served MaterialDialog (0.9), with its Builder (a_2) and SingleButtonCallback (j) under their obfuscated names.
package com.afollestad.materialdialogs;

import android.content.Context;

import androidx.annotation.NonNull;

public class f extends MaterialDialog {
    protected f(MaterialDialog.Builder builder) {
        super(builder);
    }

    /** MaterialDialog.SingleButtonCallback, with the dialog and action under their obfuscated names. */
    public interface j {
        void onClick(@NonNull f dialog, @NonNull b_2 which);
    }

    /** MaterialDialog.Builder under its obfuscated member names. */
    public static class a_2 extends MaterialDialog.Builder {
        public a_2(@NonNull Context context) {
            super(context);
        }

        /** title */
        public a_2 a(int titleRes) {
            title(titleRes);
            return this;
        }

        /** cancelable */
        public a_2 a(boolean cancelable) {
            cancelable(cancelable);
            return this;
        }

        /** progress */
        public a_2 a(boolean indeterminate, int max) {
            progress(indeterminate, max);
            return this;
        }

        /** onPositive */
        public a_2 a(final j callback) {
            onPositive(new SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    callback.onClick((f) dialog, b_2.valueOf(which.name()));
                }
            });
            return this;
        }

        /** content */
        public a_2 b(CharSequence content) {
            content(content);
            return this;
        }

        /** build */
        public f c() {
            return new f(this);
        }

        /** show */
        public f d() {
            f dialog = c();
            dialog.show();
            return dialog;
        }

        /** content */
        public a_2 d(int contentRes) {
            content(contentRes);
            return this;
        }

        /** positiveText */
        public a_2 f(int positiveRes) {
            positiveText(positiveRes);
            return this;
        }

        /** negativeText */
        public a_2 g(int negativeRes) {
            negativeText(negativeRes);
            return this;
        }
    }
}
