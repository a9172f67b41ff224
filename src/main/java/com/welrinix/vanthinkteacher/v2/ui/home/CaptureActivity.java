/*
 * Hosts a barcode scanner screen that hands all scanning to a CaptureManager bound to the layout's
 * DecoratedBarcodeView. On the first launch, tracked by a boolean in a private preferences file,
 * it shows a non-cancelable dialog explaining camera use and starts decoding only after the user
 * confirms. Later launches start decoding at once. Lifecycle, permission-result and state-saving
 * callbacks are all passed on to the same manager.
 */
package com.welrinix.vanthinkteacher.v2.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;

public class CaptureActivity extends BaseActivity {
    @BindView(R.id.barcodeView)
    DecoratedBarcodeView decoratedBarcodeView;
    @BindView(R.id.back_tv)
    TextView btn_back;

    private CaptureManager captureManager;

    /**
     * The dialog callback writes this file and key, and onCreate reads them; a missing key reads
     * as true, so a fresh install sees the camera notice.
     */
    private String prefsName = "camera";
    private String firstTimeKey = "isFirstTimeCamera";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_capture;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isFirstTime = getSharedPreferences(prefsName, MODE_PRIVATE)
                .getBoolean(firstTimeKey, true);

        // Created before the dialog so that the forwarding callbacks below have a non-null manager
        // even while the first-run dialog is still open and decoding has not begun.
        captureManager = new CaptureManager(this, decoratedBarcodeView);
        if (isFirstTime) {
            // Explain the camera permission once before scanning starts
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content("我们需要获取您的相机权限，以便于您在应用中使用摄像头扫描教材码，进行正版码的解绑操作。")
                    .positiveText("我知道了")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Configuring the manager from the launching intent and saved state,
                            // then starting decode, waits for the user's confirmation on the first
                            // run, so no scanning happens behind the dialog.
                            captureManager.initializeFromIntent(getIntent(), savedInstanceState);
                            captureManager.decode();

                            btn_back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });


                            // The flag is written only on confirmation, so if the activity closes
                            // while the dialog is showing, the next launch shows the notice again;
                            // apply saves asynchronously.
                            SharedPreferences pref = getSharedPreferences(prefsName, MODE_PRIVATE);
                            SharedPreferences.Editor edit = pref.edit();
                            edit.putBoolean(firstTimeKey, false);
                            edit.apply();
                        }
                    })
                    .cancelable(false).show();
        } else {
            captureManager = new CaptureManager(this, decoratedBarcodeView);
            captureManager.initializeFromIntent(getIntent(), savedInstanceState);
            captureManager.decode();

            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at each key, and the default activity handling
        // runs only when the view returns false.
        return decoratedBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the manager sees the outcome of any camera permission request it
        // made.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }
}
