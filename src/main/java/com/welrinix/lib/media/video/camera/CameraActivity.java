/*
 * Hosts a camera fragment in an activity that keeps the screen on, configured by a MediaConfig
 * sent as JSON in the "config" extra. The start overloads serialize the config, using a default
 * one when null, and launch for a result. onCreate decodes it and either adds a new fragment or,
 * after recreation, picks up the one already in the container. Callers decode the returned
 * "camera_result" extra with getResult.
 */
package com.welrinix.lib.media.video.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import b.h.b.GsonHelper;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.ViewIds;
import com.welrinix.lib.media.binding.CameraActivityBinding;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.lib.media.video.BaseMediaActivity;

public class CameraActivity extends BaseMediaActivity<CameraActivityBinding> {

    private CameraFragment cameraFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.media_activity_camera;
    }

    @Override
    public void onBackPressed() {
        // A true result from dismissPreview means the fragment consumed the back press. The field
        // is set on a fresh start and on recreation, and while it is null the press goes straight
        // to the default handling.
        if (cameraFragment == null || !cameraFragment.dismissPreview()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        String config = getIntent().getStringExtra("config");
        // Decoded on every create, but only a fresh start uses it; a recreated fragment keeps its
        // own state.
        MediaConfig mediaConfig = new GsonHelper().fromJson(config, MediaConfig.class);
        // After recreation the fragment manager has already re-added the fragment, so replacing
        // again would make a second instance; the existing one is looked up instead.
        if (savedInstanceState == null) {
            cameraFragment = CameraFragment.newInstance(mediaConfig);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ViewIds.container, cameraFragment)
                    .commit();
        } else {
            Fragment restored = getSupportFragmentManager().findFragmentById(ViewIds.container);
            if (restored instanceof CameraFragment) {
                cameraFragment = (CameraFragment) restored;
            }
        }
    }


    public static MediaModel getResult(Intent data) {
        String result = data.getStringExtra("camera_result");
        // A missing or empty extra yields null instead of being parsed.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return new GsonHelper().fromJson(result, MediaModel.class);
    }

    public static void start(Activity activity, MediaConfig config, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        if (config == null) {
            config = MediaConfig.createDefaultConfig();
        }
        intent.putExtra("config", new GsonHelper().toJson(config));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, MediaConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), CameraActivity.class);
        // Launching through the fragment routes the result to that fragment's onActivityResult
        // rather than the host activity's.
        if (config == null) {
            config = MediaConfig.createDefaultConfig();
        }
        intent.putExtra("config", new GsonHelper().toJson(config));
        fragment.startActivityForResult(intent, requestCode);
    }

}
