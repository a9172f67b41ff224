/*
 * Sets up an activity's layout, view binding and toolbar in one fixed order. The layout from
 * getContentViewLayoutID() replaces the parent's layout, then views are bound, then the toolbar is
 * set up. Binding must follow the last setContentView so it finds views in the final layout. The
 * toolbar's up button finishes the activity.
 */
package com.welrinix.vanthinkteacher.v2.base;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.utils.KeyboardUtils;

public abstract class BaseActivity extends BaseAppActivity {

    /**
     * Nullable so layouts without this id still bind; initToolbar then skips it.
     */
    @BindView(R.id.common_toolbar)
    @Nullable
    Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A zero ID keeps the layout the parent set from getLayoutId2().
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        }
        ButterKnife.bind(this);

        initToolbar(mToolbar);
    }

    private void initToolbar(Toolbar toolbar) {

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // Runs even without a bound toolbar, so an action bar from the theme still gets the up
        // arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void shakeView(View view) {
        shakeView(view, view);
    }

    // Focuses the view and shakes the target horizontally
    protected void shakeView(View view, Object object) {
        view.requestFocus();
        KeyboardUtils.showKeyboard(view);
        // 33 keyframes repeat 0, 10, 20, 10, 0, -10, -20, -10 four times, then end at 0, so each
        // step takes about 15.6 ms of the 500 ms; the object needs a setTranslationX method.
        ObjectAnimator.ofFloat(object, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500).start();
    }

    @LayoutRes
    protected abstract int getContentViewLayoutID();
}
