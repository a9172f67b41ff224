package com.welrinix.lib.game.generated.callback;

/**
 * A checked-change listener a binding creates for one bound compound button: it hands the change
 * back to the binding with the source id the binding gave it.
 */
public final class CheckedChangeHandler implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedListener mListener;
    final int mSourceId;

    public CheckedChangeHandler(CheckedListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedListener {
        void onCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
