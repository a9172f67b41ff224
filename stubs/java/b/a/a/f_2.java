// Stand-in for com.afollestad.materialdialogs.MaterialDialog under the obfuscated name b.a.a.f_2: the served
// MaterialDialog (0.9), with its Builder (e_2) and callbacks (n, h_2, i_2) under their obfuscated names.
package b.a.a;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collection;

public class f_2 extends MaterialDialog {
    protected f_2(MaterialDialog.Builder builder) {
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

    /** MaterialDialog.SingleButtonCallback: a = onClick. */
    public interface n {
        void a(@NonNull f_2 dialog, @NonNull b_2 which);
    }

    /** MaterialDialog.InputCallback: a = onInput. */
    public interface h_2 {
        void a(@NonNull f_2 dialog, CharSequence input);
    }

    /** MaterialDialog.ListCallback: a = onSelection. */
    public interface i_2 {
        void a(f_2 dialog, View itemView, int position, CharSequence text);
    }

    /** MaterialDialog.Builder under its obfuscated member names. */
    public static class e_2 extends MaterialDialog.Builder {
        public e_2(@NonNull Context context) {
            super(context);
        }

        private static SingleButtonCallback button(final n callback) {
            return new SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    callback.a((f_2) dialog, b_2.valueOf(which.name()));
                }
            };
        }

        /** build */
        public f_2 a() {
            return new f_2(this);
        }

        /** autoDismiss */
        public e_2 a(boolean autoDismiss) {
            autoDismiss(autoDismiss);
            return this;
        }

        /** content */
        public e_2 a(CharSequence content) {
            content(content);
            return this;
        }

        /** content */
        public e_2 a(int contentRes) {
            content(contentRes);
            return this;
        }

        /** progress */
        public e_2 a(boolean indeterminate, int max) {
            progress(indeterminate, max);
            return this;
        }

        /** progress */
        public e_2 a(boolean indeterminate, int max, boolean showMinMax) {
            progress(indeterminate, max, showMinMax);
            return this;
        }

        /** inputRange */
        public e_2 a(int minLength, int maxLength) {
            inputRange(minLength, maxLength);
            return this;
        }

        /** items */
        public e_2 a(Collection collection) {
            items(collection);
            return this;
        }

        /** customView */
        public e_2 a(View view, boolean wrapInScrollView) {
            customView(view, wrapInScrollView);
            return this;
        }

        /** checkBoxPrompt */
        public e_2 a(CharSequence prompt, boolean isCheckedInitially,
                android.widget.CompoundButton.OnCheckedChangeListener checkListener) {
            checkBoxPrompt(prompt, isCheckedInitially, checkListener);
            return this;
        }

        /** input */
        public e_2 a(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, final h_2 callback) {
            input(hint, prefill, allowEmptyInput, new InputCallback() {
                @Override
                public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    callback.a((f_2) dialog, input);
                }
            });
            return this;
        }

        /** itemsCallback */
        public e_2 a(final i_2 callback) {
            itemsCallback(new ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    callback.a((f_2) dialog, itemView, position, text);
                }
            });
            return this;
        }

        /** cancelable */
        public e_2 b(boolean cancelable) {
            cancelable(cancelable);
            return this;
        }

        /** negativeText */
        public e_2 b(CharSequence negativeText) {
            negativeText(negativeText);
            return this;
        }

        /** iconRes */
        public e_2 b(int iconRes) {
            iconRes(iconRes);
            return this;
        }

        /** onNegative */
        public e_2 b(n callback) {
            onNegative(button(callback));
            return this;
        }

        /** limitIconToDefaultSize */
        public e_2 c() {
            limitIconToDefaultSize();
            return this;
        }

        /** inputType */
        public e_2 c(int inputType) {
            inputType(inputType);
            return this;
        }

        /** onPositive */
        public e_2 c(n callback) {
            onPositive(button(callback));
            return this;
        }

        /** show */
        public f_2 d() {
            f_2 dialog = a();
            dialog.show();
            return dialog;
        }

        /** positiveText */
        public e_2 d(CharSequence positiveText) {
            positiveText(positiveText);
            return this;
        }

        /** items */
        public e_2 d(int itemsRes) {
            items(itemsRes);
            return this;
        }

        /** title */
        public e_2 e(CharSequence title) {
            title(title);
            return this;
        }

        /** negativeText */
        public e_2 e(int negativeRes) {
            negativeText(negativeRes);
            return this;
        }

        /** positiveText */
        public e_2 f(int positiveRes) {
            positiveText(positiveRes);
            return this;
        }

        /** title */
        public e_2 g(int titleRes) {
            title(titleRes);
            return this;
        }

        /** contentColor */
        public e_2 h(int color) {
            contentColor(color);
            return this;
        }
    }
}
