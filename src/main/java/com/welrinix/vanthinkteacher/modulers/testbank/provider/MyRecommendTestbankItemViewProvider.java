/*
 * Shows TestbankBean items as rows with name, type, author, question count and favorite count,
 * using the same row layout as the favorites list. The list calls onCreateViewHolder, which
 * inflates the layout into a BillHolder, and onBindViewHolder, which casts and forwards to
 * bindItem. The editable flag, set once at construction, shows or hides the edit icon and decides
 * whether row taps reach the item listener. Both listener fields are read only when a click
 * happens, so they can be assigned before or after rows are bound.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.library.listener.OnChildClickListener;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class MyRecommendTestbankItemViewProvider extends ItemViewBinder {

    /**
     * Shared by every row this instance binds; it cannot change after construction.
     */
    private boolean editable;
    private OnChildClickListener childClickListener;
    private OnItemClickListener itemClickListener;


    public MyRecommendTestbankItemViewProvider(boolean editable) {
        this.editable = editable;
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createBillHolder(inflater,parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts require this provider to receive only TestbankBean items; other types throw
        // ClassCastException.
        bindItem((BillHolder)holder, (TestbankBean)item);
    }

    @NonNull
    protected BillHolder createBillHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching so RecyclerView can add the row, while the parent still
        // provides layout params.
        return new BillHolder(inflater.inflate(R.layout.fragment_my_favor_testbank_item, parent , false));
    }


    protected void bindItem(@NonNull final BillHolder holder, @NonNull TestbankBean item) {
        holder.bean = item;
        holder.tvBillName.setText(item.getName());
        // The game and account are dereferenced without checks, so every item must have both.
        holder.tvType.setText(item.getGame().getName());
        holder.tvAuthor.setText(item.getAccount().getNickName());
        // For example, itemNum 5 displays as 共5题 and favoriteNum 0 as 共收藏0次.
        holder.tvTestbankNum.setText("共"+item.getItemNum()+"题");
        holder.tvCollectNum.setText("共收藏"+item.getFavoriteNum()+"次");

        // Both branches set visibility, so a reused holder never shows the icon left over from an
        // earlier item.
        if (editable) {
            holder.ivEdit.setVisibility(View.VISIBLE);
        }else {
            holder.ivEdit.setVisibility(View.GONE);
        }
        // A fresh listener is attached on each bind. The position comes from getAdapterPosition at
        // click time, so it can be RecyclerView.NO_POSITION during a removal.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null) {
                    childClickListener.onChildClick(v, holder.getAdapterPosition());
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When editable is false, row taps are ignored whether or not a listener is set.
                if (editable) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v,holder.getAdapterPosition());
                    }
                }
            }
        });

    }


    class BillHolder extends RecyclerView.ViewHolder {

        TestbankBean bean;
        @BindView(R.id.tv_bill_name)
        TextView tvBillName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_testbank_num)
        TextView tvTestbankNum;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.iv_eg)
        ImageView ivEdit;

        public BillHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
