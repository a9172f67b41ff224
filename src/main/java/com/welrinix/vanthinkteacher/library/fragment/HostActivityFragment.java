/*
 * Abstract fragment base whose methods forward title, result and finish calls to the host
 * activity. Each forwarding method does nothing while the fragment is detached and getActivity()
 * returns null.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public abstract class HostActivityFragment extends Fragment {

    protected final String logTag = getClass().getSimpleName();

    /**
     * Layout resource that PresenterFragment.onCreateView inflates; returning 0 makes it fall back
     * to Fragment's default view creation.
     */
    protected abstract int getLayoutId();

    public final void setActivityTitle(CharSequence title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public final void setResultCode(int resultCode) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode);
        }
    }

    public final void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void setActivityResult(int resultCode, Intent intent) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode, intent);
        }
    }
}
