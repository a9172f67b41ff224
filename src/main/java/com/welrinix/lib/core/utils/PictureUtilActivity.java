/*
 * Runs an activity with no layout of its own (layout id 0) that gets a picture from the camera or
 * the gallery, optionally crops it, and hands the result back through setResult. onCreate picks
 * the source from the "action" extra, and the other extras give the destination path, the crop
 * flag, the maximum size, the quality and the PNG choice. Results arrive in onActivityResult: a
 * captured or picked image is either cropped with the Crop library or returned unchanged, and the
 * crop comes back under its own request code. The camera permission is requested at runtime, and a
 * grant launches the camera again.
 */
package com.welrinix.lib.core.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.soundcloud.android.crop.Crop;
import com.welrinix.lib.core.CoreStringRes;
import com.welrinix.lib.core.base.BaseActivity2;

import java.io.File;

/**
 * use camera to take picture, or pick picture from gallery.
 */
public class PictureUtilActivity extends BaseActivity2 {

    /**
     * Camera capture and gallery pick share PICK_PICTURE_REQUEUST_CODE, so onActivityResult treats
     * both the same way.
     */
    private static final int CAMERA_PERMISSION_REQUEUST_CODE = 9875;
    private static final int PICK_PICTURE_REQUEUST_CODE = 9162;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Crops source to a square written to the destination URI, with the maximum size and format
     * taken from the extras. crop.a receives the quality extra. Crop starts its own activity and
     * answers in onActivityResult.
     */
    private void cropImage(Uri source) {
        Crop crop = Crop.of(source, getDestinationUri());

        crop.asSquare();
        crop.a(getQuality());
        crop.withMaxSize(getMaxX(), getMaxY());
        crop.asPng(isAsPng());
        crop.start(PictureUtilActivity.this);
    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    private void finishWithResult(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        finish();
    }

    private String getAction() {
        return getIntent().getStringExtra("action");
    }

    private String getDestinationPath() {
        return getIntent().getStringExtra("destinationPath");
    }

    /**
     * The destinationPath extra must be present, because new File(null) throws a
     * NullPointerException.
     */
    private Uri getDestinationUri() {
        String destinationPath = getDestinationPath();
        return FileUtils.getUriForFile(this, new File(destinationPath));
    }

    /**
     * Both maximum dimensions default to 0 when their extras are missing.
     */
    private int getMaxY() {
        return getIntent().getIntExtra("max_y", 0);
    }

    private int getMaxX() {
        return getIntent().getIntExtra("max_x", 0);
    }

    private boolean needCrop() {
        return getIntent().getBooleanExtra("needCrop", false);
    }

    private int getQuality() {
        return getIntent().getIntExtra("quality", 100);
    }

    private boolean isAsPng() {
        return getIntent().getBooleanExtra("as_png", false);
    }

    /**
     * Without the camera permission, it requests it and returns, and onRequestPermissionsResult
     * calls back here on a grant. The camera writes its photo to the destination URI given in
     * EXTRA_OUTPUT.
     */
    private void launchCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEUST_CODE);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 7.0必须设置此方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // These flags let the camera app read and write the FileProvider URI that is used from
            // N on.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, getDestinationUri());

        // When no app can handle the intent, the activity finishes with an error toast.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, PICK_PICTURE_REQUEUST_CODE);
        } else {
            finishWithResult(getString(CoreStringRes.camera_error));
        }
    }

    private void launchGallery() {
        Intent intent = new Intent();

        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getDestinationUri());

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, PICK_PICTURE_REQUEUST_CODE);
        } else {
            finishWithResult(getString(CoreStringRes.gallery_error));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            finishWithResult("取消");
            return;
        }

        // Source can be taken from camera or from gallery:
        if (requestCode == PICK_PICTURE_REQUEUST_CODE && resultCode == RESULT_OK) {
            if (needCrop()) {
                // Crop image
                Uri source = data != null && data.getData() != null ? data.getData() : getDestinationUri();
                cropImage(source);
            } else {
                // The data intent is passed back unchanged and may be null after a camera capture.
                returnIntent(data);
            }
        } else if (requestCode == 6709) {
            // When image is cropped...
            handleCropResult(resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any other action, including a missing one, opens the gallery.
        if (TextUtils.equals(getAction(), "pick_image_by_camera")) {
            launchCamera();
        } else {
            launchGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEUST_CODE) {
            // An empty grantResults, which happens when the request is interrupted, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                finishWithResult(getString(CoreStringRes.camera_no_permission));
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void returnIntent(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * On success, the cropped output URI replaces the result's data and is returned to the caller.
     * Code 404 is treated as a crop error and shown as a toast, and any other code does nothing
     * here.
     */
    private void handleCropResult(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            result.setData(Crop.getOutput(result));
            setResult(RESULT_OK, result);
            finish();
        } else if (resultCode == 404) {
            finishWithResult(Crop.getError(result).getMessage());
        }
    }
}
