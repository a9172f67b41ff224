package com.welrinix.vanthinkteacher.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrinix.vanthinkteacher.R;

/**
 * Hosts one fragment, named by class in the intent, under the common toolbar. The fragment gets the
 * bundle it was started with as its arguments; the fragment sets the title.
 */
public class FragmentContainerActivity extends BaseToolbarActivity {

    private static final String EXTRA_FRAGMENT = "fragment_class";
    private static final String EXTRA_ARGUMENTS = "fragment_arguments";

    public static void start(Context context, Class<? extends Fragment> fragment, Bundle arguments) {
        context.startActivity(createIntent(context, fragment, arguments));
    }

    public static void startForResult(Activity activity, Class<? extends Fragment> fragment, Bundle arguments,
                                      int requestCode) {
        // The fragment this screen hosts is the one that asks: the result goes back to its onActivityResult.
        Fragment asker = activity instanceof FragmentContainerActivity
                ? ((FragmentContainerActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container) : null;
        if (asker != null) {
            asker.startActivityForResult(createIntent(activity, fragment, arguments), requestCode);
        } else {
            activity.startActivityForResult(createIntent(activity, fragment, arguments), requestCode);
        }
    }

    private static Intent createIntent(Context context, Class<? extends Fragment> fragment, Bundle arguments) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragment.getName());
        intent.putExtra(EXTRA_ARGUMENTS, arguments);
        return intent;
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGUMENTS));
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
