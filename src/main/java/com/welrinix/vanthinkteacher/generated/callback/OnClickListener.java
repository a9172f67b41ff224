/*
 * Adapts a view click into one call on a shared callback, tagged with the fixed source id given at
 * construction, so one callback can tell its views apart.
 */
package com.welrinix.vanthinkteacher.generated.callback;
public final class OnClickListener implements android.view.View.OnClickListener {
    final OnItemClickCallback mListener;
    final int mSourceId;
    public OnClickListener(OnItemClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onItemClick(mSourceId , callbackArg_0);
    }
    public interface OnItemClickCallback {
        void onItemClick(int sourceId , android.view.View callbackArg_0);
    }
}
