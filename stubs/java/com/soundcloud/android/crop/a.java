// Stand-in for com.soundcloud.android.crop.Crop (android-crop, not served) under the obfuscated name
// com.soundcloud.android.crop.a: hands on to the Crop stand-in. a(source, destination) = of, a() = asSquare,
// a(quality), a(width, height) = withMaxSize, a(asPng) = asPng, a(activity) = start, b(result) = getOutput,
// a(result) = getError.
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class a {
    private final Crop crop;

    private a(Crop crop) {
        this.crop = crop;
    }

    public static a a(Uri source, Uri destination) {
        return new a(Crop.of(source, destination));
    }

    public a a() {
        crop.asSquare();
        return this;
    }

    public a a(int quality) {
        crop.a(quality);
        return this;
    }

    public a a(int width, int height) {
        crop.withMaxSize(width, height);
        return this;
    }

    public a a(boolean asPng) {
        crop.asPng(asPng);
        return this;
    }

    public void a(Activity activity) {
        crop.start(activity);
    }

    public static Uri b(Intent result) {
        return Crop.getOutput(result);
    }

    public static Throwable a(Intent result) {
        return Crop.getError(result);
    }
}
