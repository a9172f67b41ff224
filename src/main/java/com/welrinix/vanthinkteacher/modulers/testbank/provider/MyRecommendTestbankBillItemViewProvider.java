/*
 * Shows TestbankBillBean items as rows with a bill's name, question count, author and favorite
 * count, and opens a bill detail screen when a row is tapped. The override b builds a BillHolder
 * from the bill item layout. The override a casts the holder and item and forwards them to
 * bindItem. The action string given at construction controls the edit icon: only "send" makes it
 * visible and lets its clicks reach the child listener. Each holder attaches its row tap handler
 * once, and that handler reads whatever bill the holder holds at click time.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.listener.OnChildClickListener;
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankBillDetailFragment;

import me.a.a.b_2;

public class MyRecommendTestbankBillItemViewProvider extends b_2 {


    private OnChildClickListener childClickListener;
    /**
     * Compared as "send".equals(action), so a null action simply counts as not send.
     */
    private String action;

    public MyRecommendTestbankBillItemViewProvider(String action) {
        this.action = action;
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder b(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        return createBillHolder(inflater,parent);
    }

    @Override
    protected void a(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Assumes only TestbankBillBean items are routed to this provider; any other type throws
        // ClassCastException.
        bindItem((BillHolder)holder, (TestbankBillBean)item);
    }

    @NonNull
    protected BillHolder createBillHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BillHolder(inflater.inflate(R.layout.fragment_my_favor_testbank_list_bill_item, parent , false));
    }

    protected void bindItem(@NonNull final BillHolder holder, @NonNull TestbankBillBean bill) {
        holder.bill = bill;
        holder.tvBillName.setText(bill.getName());
        holder.tvTestbankNum.setText("共"+bill.getItemNum()+"题");
        // The bill's account is dereferenced directly, so it must be non-null.
        holder.tvAuthor.setText(bill.getAccount().getNickName());
        holder.tvCollectNum.setText("共收藏"+bill.getFavoriteNum()+"次");

        // Only the send case changes visibility; for any other action this leaves the icon as the
        // view already has it.
        if ("send".equals(action)) {
            holder.ivEdit.setVisibility(View.VISIBLE);
        }

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is checked again at click time together with the listener, so icon
                // clicks are reported only in send mode.
                if (childClickListener != null && "send".equals(action)) {
                    childClickListener.onChildClick(v,holder.getAdapterPosition());
                }
            }
        });

    }


    class BillHolder extends RecyclerView.ViewHolder {

        TestbankBillBean bill;
        @BindView(R.id.tv_testbank_num)
        TextView tvTestbankNum;
        @BindView(R.id.tv_bill_name)
        TextView tvBillName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.iv_eg)
        ImageView ivEdit;

        public BillHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Attached once per holder rather than on every bind. It reads the bill field when
            // clicked, so it always sends the item most recently bound to this holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    Gson gson = new Gson();
                    // The bill is passed to TestbankBillDetailFragment as JSON under the key
                    // billBean, so the receiving side must parse it with a compatible Gson
                    // mapping.
                    bundle.putString("billBean", gson.toJson(bill));
                    FragmentContainerActivity.start(itemView.getContext(), TestbankBillDetailFragment.class, bundle);
                }
            });
        }
    }
}
