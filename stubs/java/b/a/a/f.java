// Stand-in for com.afollestad.materialdialogs.MaterialDialog under the obfuscated name b.a.a.f: the served
// MaterialDialog (0.9), with its Builder (e) and ListCallback (i) under their obfuscated names.
package b.a.a;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

public class f extends MaterialDialog {
    protected f(MaterialDialog.Builder builder) {
        super(builder);
    }

    /** MaterialDialog.ListCallback: a = onSelection. */
    public interface i {
        void a(f dialog, View itemView, int position, CharSequence text);
    }

    /** MaterialDialog.Builder under its obfuscated member names. */
    public static class e extends MaterialDialog.Builder {
        public e(@NonNull Context context) {
            super(context);
        }

        /** itemsCallback */
        public e a(final i callback) {
            itemsCallback(new ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    callback.a((f) dialog, itemView, position, text);
                }
            });
            return this;
        }

        /** show */
        public f d() {
            f dialog = new f(this);
            dialog.show();
            return dialog;
        }

        /** items */
        public e d(int itemsRes) {
            items(itemsRes);
            return this;
        }

        /** title */
        public e g(int titleRes) {
            title(titleRes);
            return this;
        }
    }
}
