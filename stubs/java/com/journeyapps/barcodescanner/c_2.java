// Stand-in for com.journeyapps.barcodescanner.CaptureManager under the obfuscated name c_2: the served class, with
// its members under their obfuscated names.
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class c_2 extends CaptureManager {
    public c_2(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    /** initializeFromIntent */
    public void a(Intent intent, Bundle savedInstanceState) {
        initializeFromIntent(intent, savedInstanceState);
    }

    /** decode */
    public void b() {
        decode();
    }

    /** onDestroy */
    public void e() {
        onDestroy();
    }

    /** onPause */
    public void f() {
        onPause();
    }

    /** onResume */
    public void g() {
        onResume();
    }

    /** onSaveInstanceState */
    public void a(Bundle outState) {
        onSaveInstanceState(outState);
    }

    /** onRequestPermissionsResult */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
