/*
 * Inflates the layout a subclass names and binds its annotated fields to it. The binding is
 * released when the fragment's view is destroyed.
 */
package com.welrinix.vanthinkteacher.v2.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseViewFragment extends BaseAppFragment {

    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getContentViewLayoutID();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(getContentViewLayoutID(), container, false);
        // The Unbinder is kept for onDestroyView; attachToRoot is false because the fragment
        // manager adds the view itself.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder.
        unbinder.unbind();
    }

}
