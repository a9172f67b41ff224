// Stand-in for com.yalantis.ucrop.view.GestureCropImageView (uCrop, not served): an ImageView that shows the image of
// setImageUri and crops it without gestures: rotated by postRotate (in the steps asked), the largest centred area of the
// target aspect ratio is cut out and cropAndSaveImage writes it to the output Uri.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends AppCompatImageView {
    private boolean rotateEnabled = true;
    private float targetAspectRatio;
    private float rotation;
    private Bitmap bitmap;
    private Uri outputUri;

    public GestureCropImageView(Context context) {
        super(context);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    /**
     * Decodes the full image on the calling thread, unlike uCrop, which loads it in the
     * background.
     */
    public void setImageUri(Uri imageUri, Uri outputUri) throws IOException {
        this.outputUri = outputUri;
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot read " + imageUri);
        }
        rotation = 0;
        setImageBitmap(bitmap);
    }

    public void postRotate(float deltaAngle) {
        rotation = (rotation + deltaAngle) % 360;
        if (bitmap != null) {
            setImageBitmap(rotated());
        }
    }

    /**
     * Only redraws, whereas uCrop moves and scales the image to fill the crop bounds.
     */
    public void setImageToWrapCropBounds() {
        invalidate();
    }

    /**
     * Runs on the calling thread and always cuts the centred area, unlike uCrop, which crops the
     * area framed by the user in a background task.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            if (bitmap == null) {
                throw new IllegalStateException("No image to crop");
            }
            Bitmap source = rotated();
            int width = source.getWidth();
            int height = source.getHeight();
            int cropWidth = width;
            int cropHeight = height;
            if (targetAspectRatio > 0) {
                cropHeight = Math.round(width / targetAspectRatio);
                if (cropHeight > height) {
                    cropHeight = height;
                    cropWidth = Math.round(height * targetAspectRatio);
                }
            }
            int offsetX = (width - cropWidth) / 2;
            int offsetY = (height - cropHeight) / 2;
            Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, cropWidth, cropHeight);
            try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
                cropped.compress(format, quality, out);
            }
            callback.onBitmapCropped(outputUri, offsetX, offsetY, cropWidth, cropHeight);
        } catch (IOException | RuntimeException e) {
            callback.onCropFailure(e);
        }
    }

    private Bitmap rotated() {
        if (rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
