package com.welrinix.lib.game.generated.callback;

/**
 * A click listener a binding creates for one bound view: it hands the click back to the binding
 * with the source id the binding gave it.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}
