/*
 * Renders paper entries as test bank rows and passes row taps to an optional listener. Rows are
 * inflated from the shared test bank item layout. Each bind stores the bean on its holder, so a
 * click reports the paper last bound to that row.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;

public class PaperItemViewBinder extends BaseTestBankItemBinder<PaperBean, PaperItemViewBinder.PaperHolder> {
    private OnPaperClickListener listener;

    class PaperHolder extends BaseTestBankItemBinder.Holder {
        PaperBean paper;

        public PaperHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after holders exist still
                    // applies; with no listener the tap is ignored.
                    if (listener != null) listener.onPaperClick(paper);
                }
            });
        }
    }

    @NonNull
    @Override
    protected PaperHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public interface OnPaperClickListener {
        void onPaperClick(PaperBean bean);
    }

    public void setOnPaperClickListener(OnPaperClickListener listener){
        this.listener = listener;
    }

    @NonNull
    protected PaperHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // parameters and leaves attaching it to the list.
        return new PaperHolder(inflater.inflate(R.layout.item_test_banks, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull PaperHolder holder, @NonNull PaperBean item) {
        bindHolder(holder, item);
    }

    protected void bindHolder(@NonNull BaseTestBankItemBinder.Holder holder, @NonNull TestBankInfoProvider info) {
        // Casts to the concrete types so overload resolution picks the specific bindHolder below;
        // any other holder or bean type throws ClassCastException.
        bindHolder((PaperHolder) holder, (PaperBean) info);
    }

    protected void bindHolder(@NonNull final PaperHolder holder, @NonNull final PaperBean bean) {
        super.onBindViewHolder(holder, bean);
        holder.paper = bean;
    }

}
