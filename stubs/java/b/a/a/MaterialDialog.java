// Stand-in for com.afollestad.materialdialogs.MaterialDialog under the obfuscated package b.a.a: the served
// MaterialDialog (0.9); its Builder adds the obfuscated member names to the real ones.
package b.a.a;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;


import java.util.Collection;

public class MaterialDialog extends com.afollestad.materialdialogs.MaterialDialog {
    protected MaterialDialog(com.afollestad.materialdialogs.MaterialDialog.Builder builder) {
        super(builder);
    }

    /** setContent */
    public void a(CharSequence content) {
        setContent(content);
    }

    /** setProgress */
    public void a(int progress) {
        setProgress(progress);
    }

    /** MaterialDialog.SingleButtonCallback, with the dialog and action under this package's names. */
    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    /** com.afollestad.materialdialogs.MaterialDialog.Builder: the real one, plus its obfuscated member names. */
    public static class Builder extends com.afollestad.materialdialogs.MaterialDialog.Builder {
        public Builder(@NonNull Context context) {
            super(context);
        }

        private static com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback button(final SingleButtonCallback callback) {
            return new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    callback.onClick((MaterialDialog) dialog, DialogAction.valueOf(which.name()));
                }
            };
        }

        /** build */
        public MaterialDialog a() {
            return new MaterialDialog(this);
        }

        /** autoDismiss */
        public Builder a(boolean autoDismiss) {
            autoDismiss(autoDismiss);
            return this;
        }

        /** content */
        public Builder a(CharSequence content) {
            content(content);
            return this;
        }

        /** content */
        public Builder a(int contentRes) {
            content(contentRes);
            return this;
        }

        /** progress */
        public Builder a(boolean indeterminate, int max) {
            progress(indeterminate, max);
            return this;
        }

        /** progress */
        public Builder a(boolean indeterminate, int max, boolean showMinMax) {
            progress(indeterminate, max, showMinMax);
            return this;
        }

        /** items */
        public Builder a(Collection collection) {
            items(collection);
            return this;
        }

        /** customView */
        public Builder a(View view, boolean wrapInScrollView) {
            customView(view, wrapInScrollView);
            return this;
        }

        /** cancelable */
        public Builder b(boolean cancelable) {
            cancelable(cancelable);
            return this;
        }

        /** negativeText */
        public Builder b(CharSequence negativeText) {
            negativeText(negativeText);
            return this;
        }

        /** iconRes */
        public Builder b(int iconRes) {
            iconRes(iconRes);
            return this;
        }

        /** onNegative */
        public Builder b(SingleButtonCallback callback) {
            onNegative(button(callback));
            return this;
        }

        /** limitIconToDefaultSize */
        public Builder c() {
            limitIconToDefaultSize();
            return this;
        }

        /** inputType */
        public Builder c(int inputType) {
            inputType(inputType);
            return this;
        }

        /** onPositive */
        public Builder c(SingleButtonCallback callback) {
            onPositive(button(callback));
            return this;
        }

        /** show */
        public MaterialDialog d() {
            MaterialDialog dialog = a();
            dialog.show();
            return dialog;
        }

        /** positiveText */
        public Builder d(CharSequence positiveText) {
            positiveText(positiveText);
            return this;
        }

        /** items */
        public Builder d(int itemsRes) {
            items(itemsRes);
            return this;
        }

        /** title */
        public Builder e(CharSequence title) {
            title(title);
            return this;
        }

        /** negativeText */
        public Builder e(int negativeRes) {
            negativeText(negativeRes);
            return this;
        }

        /** positiveText */
        public Builder f(int positiveRes) {
            positiveText(positiveRes);
            return this;
        }

        /** title */
        public Builder g(int titleRes) {
            title(titleRes);
            return this;
        }

        /** contentColor */
        public Builder h(int color) {
            contentColor(color);
            return this;
        }
    }
}
