// Stand-in for com.soundcloud.android.crop.CropImageActivity (android-crop, not served): crops without a screen of its
// own. It reads the source image, takes its centre at the asked aspect ratio (when one is set), scales it down to the
// maximum size, writes it to the destination as PNG or as JPEG of the asked quality, and finishes with RESULT_OK and
// the destination, or with Crop.RESULT_ERROR and the error.
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getData();
        Uri destination = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot read " + source);
            }
            bitmap = cropToAspect(bitmap, intent.getIntExtra(Crop.EXTRA_ASPECT_X, 0),
                    intent.getIntExtra(Crop.EXTRA_ASPECT_Y, 0));
            bitmap = scaleToMax(bitmap, intent.getIntExtra(Crop.EXTRA_MAX_X, 0),
                    intent.getIntExtra(Crop.EXTRA_MAX_Y, 0));
            boolean asPng = intent.getBooleanExtra(Crop.EXTRA_AS_PNG, false);
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                bitmap.compress(asPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                        intent.getIntExtra(Crop.EXTRA_QUALITY, 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination));
        } catch (IOException | RuntimeException e) {
            setResult(Crop.RESULT_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, e));
        }
        finish();
    }

    private static Bitmap cropToAspect(Bitmap bitmap, int aspectX, int aspectY) {
        if (aspectX <= 0 || aspectY <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = width * aspectY / aspectX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * aspectX / aspectY;
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private static Bitmap scaleToMax(Bitmap bitmap, int maxX, int maxY) {
        if (maxX <= 0 || maxY <= 0 || (bitmap.getWidth() <= maxX && bitmap.getHeight() <= maxY)) {
            return bitmap;
        }
        float scale = Math.min(maxX / (float) bitmap.getWidth(), maxY / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
