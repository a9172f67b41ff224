/*
 * Hosts a WebFragment for one URL under a custom title bar with a back button. start passes the
 * link as the "url" extra, and onCreate reads it and hands it to WebFragment.newInstance. Page
 * titles that arrive through setTitle are written into the R.id.title text view.
 */
package com.welrinix.vanthinkteacher.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrinix.teacher.utils.UiUtils;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.WebFragment;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;

public class WebActivity extends BaseActivity {

    public static void start(Context context, String link) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", link);
        context.startActivity(intent);
    }

    /**
     * The name the older screens call; opens the same page as start.
     */
    public static void launch(Context context, String link) {
        start(context, link);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_old;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setStatusBarStyle(this, false);

        String url = getIntent().getStringExtra("url");

        findViewById(R.id.back).setOnClickListener(v -> finish());

        // Only on first creation: after recreation the fragment manager restores "web_fragment"
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, WebFragment.newInstance(url), "web_fragment")
                    .commit();
        }
    }

    /**
     * WebFragment's onReceivedTitle calls getActivity().setTitle, so web page titles land here.
     */
    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }
}
