/*
 * Exposes the camera activity layout's single FrameLayout as a public final field, which the
 * constructor sets once from the view that a concrete binding has already located.
 */
package com.welrinix.lib.media.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class CameraActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    protected CameraActivityBinding(DataBindingComponent component, View root_, int sceneRoot,
                                    FrameLayout frameLayout) {
        super(component, root_, sceneRoot);
        this.frameLayout = frameLayout;
    }
}
