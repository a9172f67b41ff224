/*
 * Base activity that gives each screen the same UI services: it sets the layout from getLayoutId,
 * finds the status layout and toolbar by fixed ids, and makes the toolbar's up button finish the
 * activity. It keeps one progress dialog and one reused toast, and lets a global interceptor veto
 * startActivity calls. requestPermissions stores a callback that onRequestPermissionsResult later
 * answers with a grant or a map of denied permissions. onDestroy dismisses the dialog and releases
 * the JS bridge when one is held.
 */
package com.welrinix.lib.core.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.lib.core.CoreIdRes;
import com.welrinix.lib.core.CoreStringRes;
import com.welrinix.lib.core.tool.permission.PermissionNames;
import com.welrinix.lib.core.web.js.JsBridge2;
import com.welrinix.lib.core.widget.StatusLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseActivity2 extends AppCompatActivity implements BaseView {

    /**
     * Null when the layout has no view with the status_layout id; each status method below checks
     * for that before using it.
     */
    protected StatusLayout statusLayout;

    Toolbar toolbar;

    @Nullable
    MaterialDialog progressDialog;

    @Nullable
    Toast toast;

    /**
     * Only one callback is held: each requestPermissions call replaces it, so results are reported
     * to whichever callback was stored last.
     */
    private PermissionCallback permissionCallback;
    private JsBridge2 jsBridge;

    /**
     * With a null toolbar, the theme's own action bar, if there is one, still gets its home and up
     * buttons enabled.
     */
    protected void setupToolbar(@Nullable Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void dismissProgress() {
        // Only dismisses; showProgressMessage replaces the instance on its next call.
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showProgress() {
        showProgressMessage(getString(CoreStringRes.progressing));
    }

    public void showStatusError(@NonNull String info) {
        if (statusLayout == null) {
            return;
        }
        statusLayout.showError(getString(CoreStringRes.status_error, info));
    }

    @Override
    public void showProgressMessage(@NonNull String msg) {
        // Built on each call so msg is always shown; a previous instance is dismissed first.
        if (progressDialog != null) progressDialog.dismiss();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content(msg);
        builder.progress(true, 0);
        builder.cancelable(false);
        progressDialog = builder.build();
        progressDialog.show();
    }

    public void initViews() {
        // A layout id of 0 skips setContentView and leaves content to a subclass; the lookups
        // below then return null if no content is set.
        if (getLayoutId() != 0) setContentView(getLayoutId());
        statusLayout = findViewById(CoreIdRes.status_layout);
        toolbar = findViewById(CoreIdRes.common_toolbar);
        setupToolbar(toolbar);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public void showLoadingStatus() {
        if (statusLayout != null) statusLayout.showLoading();
    }

    public void showContentStatus() {
        if (statusLayout != null) statusLayout.showContent();
    }

    public void showEmptyStatus() {
        if (statusLayout != null) statusLayout.showEmpty();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so AppCompat's setup is done before the layout and toolbar are
        // installed.
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not stay attached to a
        // finishing activity.
        dismissProgress();
        if (jsBridge != null) jsBridge.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionCallback == null) {
            return;
        }
        // Maps each denied permission string to the value PermissionNames.getPermissionName
        // returns for it. For example, CAMERA granted and RECORD_AUDIO denied leaves one entry and
        // calls onPermissionsDenied. An empty grantResults array leaves the map empty, which is
        // reported as granted.
        final HashMap<String, String> unPermitted = new HashMap<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                unPermitted.put(permissions[i], PermissionNames.getPermissionName(permissions[i]));
            }
        }
        if (unPermitted.size() == 0) {
            permissionCallback.onPermissionsGranted(requestCode);
        } else {
            permissionCallback.onPermissionsDenied(unPermitted, requestCode);
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (Interceptors.getInterceptor() != null) {
            if (Interceptors.getInterceptor().intercept(this, intent)) {
                return;
            }
        }
        super.startActivity(intent, options);
    }

    @Override
    public void showToast(@NonNull String msg) {
        // One toast is built with the application context and afterwards only has its text
        // replaced, so repeated calls reuse a single toast.
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public void showToastRes(@StringRes int msgRes) {
        showToast(getString(msgRes));
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions, int requestCode, @NonNull PermissionCallback callback) {
        permissionCallback = callback;

        List<String> shouldRequest = new ArrayList<>();
        // Only permissions not yet granted are requested: with CAMERA already granted, asking for
        // CAMERA and RECORD_AUDIO sends only RECORD_AUDIO to the system.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                shouldRequest.add(permission);
            }
        }

        if (shouldRequest.size() != 0) {
            ActivityCompat.requestPermissions(this, shouldRequest.toArray(new String[shouldRequest.size()]), requestCode);
        } else {
            // When nothing needs asking, including an empty permissions array, the callback fires
            // at once with the same requestCode and no system dialog appears.
            if (permissionCallback != null) permissionCallback.onPermissionsGranted(requestCode);
        }
    }
}
