/*
 * Shows a favorited paper as a summary row with an edit icon and two optional callbacks: a row tap
 * reports the paper through PaperClickListener and an icon tap through PaperEditListener. Each
 * holder keeps the paper last bound to it, because its row listener is attached once at creation
 * while rows are reused for other papers.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;

public class FavorPaperItemBinder extends BaseTestBankItemBinder<PaperBean, FavorPaperItemBinder.BillHolder> {

    /**
     * Read at click time; when null, a row tap is ignored.
     */
    private PaperClickListener itemClickListener;

    public void setItemClickListener(PaperClickListener listener) {
        itemClickListener = listener;
    }

    private PaperEditListener editListener;

    public void setEditListener(PaperEditListener editListener) {
        this.editListener = editListener;
    }

    @Override
    @NonNull
    protected BillHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false, leaving the RecyclerView to attach the row.
        View view = inflater.inflate(R.layout.item_test_bank_function, viewGroup, false);
        return new BillHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BillHolder holder, @NonNull final PaperBean billBean) {
        super.onBindViewHolder(holder, billBean);
        // Stored for the row click listener set in the holder's constructor, which must report the
        // paper bound now.
        holder.paper = billBean;
        holder.ivEdit.setImageResource(R.drawable.ic_eg);
        holder.ivEdit.setVisibility(View.VISIBLE);
        // A new listener each bind captures this paper, and a null editListener makes the tap do
        // nothing.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onPaperEdit(billBean);
                }
            }
        });
    }

    public interface PaperClickListener {
        void onPaperSelected(PaperBean bean);
    }

    public interface PaperEditListener {
        void onPaperEdit(PaperBean bean);
    }

    class BillHolder extends Holder {
        PaperBean paper;
        @BindView(R.id.iv_eg)
        ImageView ivEdit;

        public BillHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the paper field at click time, so a reused row reports its current
                    // paper.
                    if (itemClickListener != null) {
                        itemClickListener.onPaperSelected(paper);
                    }
                }
            });
        }
    }
}
