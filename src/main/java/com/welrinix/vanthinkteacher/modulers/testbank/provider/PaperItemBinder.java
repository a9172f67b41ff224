/*
 * Binds PaperBean items into rows inflated from item_test_banks and forwards a row tap to an
 * optional OnPaperClickListener. The holder keeps the bean from its latest bind in its paper
 * field. The click handler is set once in the holder's constructor and reads both that field and
 * the listener at tap time. As a result, a recycled row reports the paper it currently shows, and
 * a listener set after rows exist still takes effect.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;

public class PaperItemBinder extends BaseTestBankItemBinder<PaperBean, PaperItemBinder.PaperHolder> {

    /**
     * Null until setPaperClickListener is called; taps are ignored while it is null.
     */
    private OnPaperClickListener paperClickListener;

    public void setPaperClickListener(OnPaperClickListener paperClickListener) {
        this.paperClickListener = paperClickListener;
    }

    @NonNull
    @Override
    protected PaperHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        return new PaperHolder(inflater.inflate(R.layout.item_test_banks, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull PaperHolder holder, @NonNull PaperBean item) {
        super.onBindViewHolder(holder, item);
        holder.paper = item;
    }

    class PaperHolder extends BaseTestBankItemBinder.Holder {
        PaperBean paper;

        public PaperHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paperClickListener != null) {
                        paperClickListener.onPaperClick(paper);
                    }
                }
            });
        }
    }

    public interface OnPaperClickListener {
        void onPaperClick(PaperBean paperBean);
    }
}
