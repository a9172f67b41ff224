package com.welrinix.lib.game.generated.callback;

/**
 * A page-selected listener a binding creates for one bound pager: it hands the selected position
 * back to the binding with the source id the binding gave it.
 */
public final class PageChangeCallback implements com.welrinix.lib.game.widget.pager.PageSelectListener {
    final PageChangeListener mListener;
    final int mSourceId;

    public PageChangeCallback(PageChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPageSelected(int callbackArg_0) {
        mListener.onPageSelected(mSourceId, callbackArg_0);
    }

    public interface PageChangeListener {
        void onPageSelected(int sourceId, int callbackArg_0);
    }
}
