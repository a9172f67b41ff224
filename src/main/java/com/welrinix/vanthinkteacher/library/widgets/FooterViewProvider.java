/*
 * MultiType binder that renders a LoadMoreState as a footer row using the cm_footer layout. Of its
 * three views (end, error, loading), only the one matching the current status is visible. Tapping
 * the error view while the network is available does three things. It switches the bound state to
 * Loading, redraws the row, and then calls the listener. LoadMoreFragment passes itself as that
 * listener and runs loadMore.
 */
package com.welrinix.vanthinkteacher.library.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.ui.NetworkUtils;

public class FooterViewProvider extends me.drakeet.multitype.ItemViewBinder<LoadMoreState, FooterViewProvider.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.end)
        View end;
        @BindView(R.id.error)
        View error;
        @BindView(R.id.loading)
        View loading;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills end, error and loading through the generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    private OnRetryListener listener;

    public FooterViewProvider(OnRetryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.cm_footer, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final LoadMoreState state) {
        bindState(holder, state);
        // The click handler is replaced on every bind and captures the state just bound; with no
        // listener, taps on the error view do nothing.
        if (listener != null) {
            holder.error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline taps are ignored and the footer stays in Error.
                    if (!NetworkUtils.isNetworkAvailable(v.getContext())) {
                        return;
                    }
                    // The state is set to Loading before the callback, so the spinner shows at
                    // once and the Loading check in the fragment's scroll listener holds again.
                    state.setStatus(LoadMoreState.LoadStatus.Loading);
                    bindState(holder, state);
                    listener.onRetry(v);
                }
            });
        }
    }

    /**
     * Each status value matches one view, so exactly one of the three is visible after binding.
     */
    private void bindState(ViewHolder holder, LoadMoreState state) {
        holder.end.setVisibility(state.getStatus() == LoadMoreState.LoadStatus.TheEnd ? View.VISIBLE : View.GONE);
        holder.error.setVisibility(state.getStatus() == LoadMoreState.LoadStatus.Error ? View.VISIBLE : View.GONE);
        holder.loading.setVisibility(state.getStatus() == LoadMoreState.LoadStatus.Loading ? View.VISIBLE : View.GONE);
    }

    public interface OnRetryListener {
        void onRetry(View retry);
    }
}
