// Stand-in for com.yalantis.ucrop.callback.BitmapCropCallback (uCrop, not served): told of the cropped image's Uri,
// offset and size, or of the failure.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
