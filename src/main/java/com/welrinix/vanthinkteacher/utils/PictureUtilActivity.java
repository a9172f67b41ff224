/*
 * Obtains an image from the camera or the gallery and can crop it. A caller fills in
 * CropRequestBuilder, whose start packs the options into intent extras, and the activity's getters
 * read them back under the same keys. onCreate opens the camera or the gallery; the camera path
 * first asks for permission if needed. The picked or captured image then either goes straight back
 * to the caller or into a square crop written to the destination path, whose output Uri becomes
 * the result data.
 */
package com.welrinix.vanthinkteacher.utils;

import android.Manifest;
import android.app.Activity;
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
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;

import java.io.File;

/**
 * 从相册拍照，获取本地图片并裁剪
 */

public class PictureUtilActivity extends BaseActivity {

  /**
   * The getters below read the extras written by CropRequestBuilder.start; max_x and max_y default
   * to 0 and quality to 100.
   */
  private String getDestinationPath() {
    return getIntent().getStringExtra("destinationPath");
  }

  /**
   * Camera output, gallery EXTRA_OUTPUT and crop output all use this one Uri, so a crop writes
   * over the captured photo.
   */
  private Uri getDestinationUri() {
    String path = getDestinationPath();

    return ImageFileUtils.getFileUri(this, new File(path));
  }

  private int getMaxY() {
    return getIntent().getIntExtra("max_y", 0);
  }

  private int getMaxX() {
    return getIntent().getIntExtra("max_x", 0);

  }

  private boolean isNeedCrop() {
    return getIntent().getBooleanExtra("needCrop", false);
  }

  private int getQuality() {
    return getIntent().getIntExtra("quality", 100);
  }

  private boolean isAsPng() {
    return getIntent().getBooleanExtra("as_png", false);
  }

  /**
   * Without CAMERA permission this only requests it, and onRequestPermissionsResult calls
   * openCamera again once it is granted.
   */
  private void openCamera() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 9875);
    } else {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // From API 24 the destination is a content Uri from getFileUri, and these flags let the
      // camera app read and write it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //读取
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
      intent.putExtra(MediaStore.EXTRA_OUTPUT, getDestinationUri());
      // If no app handles the intent, the error text is shown and the activity finishes without
      // starting anything.
      if (intent.resolveActivity(getPackageManager()) != null) {
        startActivityForResult(intent, 9162);
      } else {
        showErrorAndFinish(getString(R.string.camera_error));
      }
    }
  }

  private void openGallery() {
    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction(Intent.ACTION_PICK);

    intent.putExtra(MediaStore.EXTRA_OUTPUT, getDestinationUri());
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivityForResult(intent, 9162);
    } else {
      showErrorAndFinish(getString(R.string.gallery_error));
    }
  }

  /**
   * The crop is forced square and takes the quality, maximum size and PNG options from the intent;
   * its result comes back through onActivityResult.
   */
  private void startCrop(Uri uri) {
    Crop cropper = Crop.of(uri, getDestinationUri());
    cropper.asSquare();
    cropper.a(getQuality());
    cropper.withMaxSize(getMaxX(), getMaxY());
    cropper.asPng(isAsPng());
    cropper.start(this);

  }

  private String getAction() {
    return getIntent().getStringExtra("action");
  }

  private void showErrorAndFinish(String errorTip) {
    // An empty tip skips the message but still finishes.
    if (!TextUtils.isEmpty(errorTip)) {
      showToast(errorTip);
    }
    finish();
  }

  @Override
  protected int getContentViewLayoutID() {
    return 0;
  }

  @Override
  protected void onActivityResult(int requestCode, int responseCode, Intent result) {
    // Response code 0 is RESULT_CANCELED, so backing out of the camera, gallery or crop screen
    // shows 取消 and closes the activity.
    if (responseCode == 0) {
      showErrorAndFinish("取消");
      return;
    }
    if (requestCode == 9162 && responseCode == RESULT_OK) {
      if (isNeedCrop()) {
        // The gallery returns the picked Uri in data. When the result intent or its data is null,
        // the crop source falls back to the destination Uri the camera was told to write to, which
        // is also the crop output.
        startCrop(result != null && result.getData() != null ? result.getData() : getDestinationUri());
      } else {
        // Without cropping, the picker's result intent goes back to the caller as it came.
        returnResult(result);
      }
    } else if (requestCode == 6709) {
      handleCropResult(responseCode, result);
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Any other action, including a missing one, opens the gallery.
    if (TextUtils.equals(getAction(), "pick_image_by_camera")) {
      openCamera();
    } else {
      openGallery();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    if (requestCode == 9875) {
      // An empty grantResults array, as when the request is interrupted, counts as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        openCamera();
      } else {
        showErrorAndFinish(getString(R.string.camera_no_permission));
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  private void returnResult(Intent data) {
    setResult(RESULT_OK, data);
    finish();
  }

  private void handleCropResult(int responseCode, Intent result) {
    if (responseCode == RESULT_OK) {
      // Putting the crop output Uri in getData lets callers read cropped and uncropped results the
      // same way.
      result.setData(Crop.getOutput(result));
      setResult(RESULT_OK, result);
      finish();
    } else if (responseCode == 404) {
      showErrorAndFinish(Crop.getError(result).getMessage());
    }
  }

  /**
   * Collects the options that start packs into extras for PictureUtilActivity; quality stays 100
   * and asPng false, since no setter assigns them.
   */
  public static class CropRequestBuilder {

    private String destinationPath;
    private boolean needCrop;
    private int maxX;
    private int maxY;
    private int requestCode;
    private Activity activity;
    private String action;
    private int quality = 100;
    private boolean asPng;

    public CropRequestBuilder(Activity activity, String action) {
      this.activity = activity;
      this.action = action;
    }

    public CropRequestBuilder setRequestCode(int requestCode) {
      this.requestCode = requestCode;
      return this;
    }

    public CropRequestBuilder setNeedCrop(boolean needCrop) {
      this.needCrop = needCrop;
      return this;
    }

    public CropRequestBuilder setDestinationPath(String destinationPath) {
      this.destinationPath = destinationPath;
      return this;
    }

    public CropRequestBuilder setMaxSize(int maxX, int maxY) {
      this.maxX = maxX;
      this.maxY = maxY;
      return this;
    }

    public void start() {
      Intent intent = new Intent(activity, PictureUtilActivity.class);
      intent.putExtra("action", action);
      intent.putExtra("needCrop", needCrop);
      intent.putExtra("destinationPath", destinationPath);
      intent.putExtra("quality", quality);
      intent.putExtra("max_x", maxX);
      intent.putExtra("max_y", maxY);
      intent.putExtra("as_png", asPng);
      // A requestCode left at 0 is sent as 9876, so the caller has to match that code in its own
      // onActivityResult.
      activity.startActivityForResult(intent, requestCode == 0 ? 9876 : requestCode);
    }
  }

}
