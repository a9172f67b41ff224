/*
 * Base activity that inflates a data-binding layout from getLayoutId in onCreate, turns an
 * optional common_toolbar into the action bar with an up arrow that finishes the activity, and
 * runs a permission flow. requestPermissionsAndCallback stores one PermissionCallback and asks the
 * system only for permissions not yet granted. onRequestPermissionsResult then sorts the results
 * into granted or denied and dispatches to that stored callback. A single Toast and a single
 * LoadingDialog are created lazily and reused across calls.
 */
package com.welrinix.lib.media.video;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseMediaActivity<VDB extends ViewDataBinding> extends AppCompatActivity {

    private VDB binding;

    /**
     * Only the latest callback is kept, so a second request made before the first result arrives
     * replaces it, and both results go to the newer callback.
     */
    private PermissionCallback permissionCallback;

    /**
     * 传入一个Manifest.permission的数组，当所有的权限通过后回调
     *
     * @param permissions 需要请求的权限
     * @param requestCode 请求标记位
     */
    public void requestPermissionsAndCallback(@NonNull String[] permissions, int requestCode, @NonNull PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;

        // Only ungranted permissions are collected, e.g. with CAMERA granted and RECORD_AUDIO not,
        // just RECORD_AUDIO is passed to the system request.
        List<String> stillBanned = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                stillBanned.add(permission);
            }
        }
        // When nothing is missing, including an empty permissions array, onAllGranted runs at once
        // without any system dialog, using the same requestCode.
        if (stillBanned.size() != 0) {
            String[] banArray = stillBanned.toArray(new String[stillBanned.size()]);
            ActivityCompat.requestPermissions(this, banArray, requestCode);
        } else if (this.permissionCallback != null) {
            this.permissionCallback.onAllGranted(requestCode);
        }
    }

    /**
     * Must name a data binding layout, because onCreate inflates it through DataBindingUtil.
     */
    protected abstract @LayoutRes
    int getLayoutId();

    /**
     * Returns null until onCreate has run.
     */
    protected final VDB getBinding() {
        return binding;
    }

    /**
     * A null toolbar still lets a theme-provided action bar get the up arrow, and with no action
     * bar at all nothing is configured.
     */
    protected void initToolbar(@Nullable Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before using getBinding, because the binding is
        // assigned here.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // A layout without common_toolbar passes null here.
        initToolbar((Toolbar) findViewById(R.id.common_toolbar));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this activity instead of navigating to a declared parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        // With no stored callback, for example after a request made directly through
        // ActivityCompat, the results are ignored.
        if (permissionCallback == null) return;
        HashMap<String, String> denied = new HashMap<>();
        // permissions and grantResult are parallel arrays, so entry i pairs a permission with its
        // outcome; each denied one maps to its PermissionTips description.
        for (int i = 0; i < grantResult.length; ++i)
            if (grantResult[i] != PackageManager.PERMISSION_GRANTED)
                denied.put(permissions[i], PermissionTips.getPermissionDescription(permissions[i]));
        if (denied.size() == 0)
            permissionCallback.onAllGranted(requestCode);
        else permissionCallback.onPermissionDenied(denied, requestCode);
    }

    /**
     * One Toast built from the application context is reused, so later calls only change its text
     * and show it again.
     */
    Toast toast;

    public void showToast(@NonNull String hint){
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), hint, Toast.LENGTH_SHORT);
        } else {
            toast.setText(hint);
        }
        toast.show();
    }

    /**
     * One loading dialog is reused; the message is applied when it is first built.
     */
    private LoadingDialog loadingDialog;

    public void showLoadingDialog(@NonNull String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, message);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoadingDialog was never called.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
