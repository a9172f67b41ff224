// Stand-in for com.google.zxing.integration.android.IntentIntegrator under the obfuscated package b.h.c.v.a: the
// served class, plus its obfuscated members (a = setBeepEnabled, b = setOrientationLocked, d = initiateScan,
// h = QR_CODE).
package b.h.c.v.a;

import android.app.Activity;

public class IntentIntegrator extends com.google.zxing.integration.android.IntentIntegrator {
    public static final String h = QR_CODE;

    public IntentIntegrator(Activity activity) {
        super(activity);
    }

    public IntentIntegrator a(boolean enabled) {
        setBeepEnabled(enabled);
        return this;
    }

    public IntentIntegrator b(boolean locked) {
        setOrientationLocked(locked);
        return this;
    }

    public void d() {
        initiateScan();
    }
}
