/*
 * Base fragment that inflates a data-binding layout from getLayoutId in onCreateView and exposes
 * it through getBinding. It forwards permission requests and toasts to a hosting BaseMediaActivity
 * and silently does nothing under any other host. It keeps one lazily built, non-cancelable
 * indeterminate progress dialog shown by showProgress and hidden by hideProgress.
 * checkAllPermissions reports current grants without requesting anything.
 */
package com.welrinix.lib.media.video;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class  BaseMediaFragment<VDB extends ViewDataBinding> extends Fragment {

    private VDB binding;

    /**
     * Built on the first showProgress call, so its content text stays the first title passed.
     */
    private MaterialDialog progressDialog;

    protected abstract @LayoutRes int getLayoutId();

    /**
     * Null before onCreateView has run.
     */
    protected final VDB getBinding() {
        return binding;
    }

    /**
     * 传入一个Manifest.permission的数组，当所有的权限通过后回调
     *
     * @param permissions 需要请求的权限
     * @param requestCode 请求标记位
     */
    public void requestPermissionsAndCallback(@NonNull String[] permissions, int requestCode, @NonNull PermissionCallback permissionCallback) {
        // Works only when hosted by BaseMediaActivity. Otherwise nothing is requested and the callback
        // never fires. Results come back through the activity's onRequestPermissionsResult.
        if (getActivity() instanceof BaseMediaActivity) {
            ((BaseMediaActivity) getActivity()).requestPermissionsAndCallback(permissions, requestCode, permissionCallback);
        }
    }

    /**
     * No-op until showProgress has built the dialog.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    public void showToast(@NonNull String hint) {
        // Skipped when the fragment is detached or hosted by another activity type.
        if (getActivity() != null && getActivity() instanceof BaseMediaActivity) {
            ((BaseMediaActivity) getActivity()).showToast(hint);
        }
    }

    public void showProgress(@NonNull String title) {
        // A detached fragment has no context, so no dialog is built or shown.
        if (getContext() == null) return;
        if (progressDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.content(title);
            // Indeterminate spinner; the max argument is ignored in this mode.
            builder.progress(true, 0);
            // Back press and outside taps do not close it, so hideProgress is the only way to
            // dismiss it.
            builder.cancelable(false);
            progressDialog = builder.build();
        }
        progressDialog.show();
    }

    /**
     * True only when every listed permission is already granted, and true for an empty array; it
     * needs an attached fragment for getContext.
     */
    public boolean checkAllPermissions(@NonNull String[] permissions) {
        List<String> stillBanned = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                stillBanned.add(permission);
            }
        }

        return stillBanned.size() == 0;
    }
}
