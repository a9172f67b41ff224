/*
 * Shows a test-bank bill row. A row tap opens TestbankBillDetailFragment in a
 * FragmentContainerActivity, with the bill serialized to JSON under "billBean". The mode string
 * passed at construction picks the action icon: hidden for "all", an edit icon for "favor" and a
 * delete icon for "send". It also picks which listener method a tap on that icon calls. The holder
 * keeps the last bound bill, so its row click, registered once in the constructor, sends the bill
 * currently shown.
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
import com.welrinix.vanthinkteacher.modulers.testbank.fragment.TestbankBillDetailFragment;

import me.a.a.b_2;

public class TestbankBillItemViewProvider extends b_2<TestbankBillBean,
    TestbankBillItemViewProvider.BillHolder> {

    /**
     * Compared by equals against "all", "favor" and "send". With any other value, the icon keeps
     * the visibility and image from its last bind, and its taps call nothing.
     */
    private String mode;

    private OnBillActionListener actionListener;


    public TestbankBillItemViewProvider(String mode) {
        this.mode = mode;
    }

    public void setOnBillActionListener(OnBillActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    protected BillHolder b(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        return createBillHolder(inflater, parent);
    }

    @Override
    protected void a(@NonNull BillHolder holder, @NonNull TestbankBillBean item) {
        bindBill(holder, item);
    }


    @NonNull
    protected BillHolder createBillHolder(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_testbank_list_bill_item1, parent,
            false);
        return new BillHolder(view);
    }

    protected void bindBill(@NonNull final BillHolder holder, @NonNull TestbankBillBean bill) {
        holder.bill = bill;
        holder.tvBillName.setText(bill.getName());
        holder.tvTestbankNum.setText("共" + bill.getItemNum() + "题");
        holder.tvAuthor.setText(bill.getAccount().getNickName());
        holder.tvCollectNum.setText("共收藏" + bill.getFavoriteNum() + "次");
        // The type label is the fixed text "题单" for every row, unlike the detail list, which shows
        // the game name.
        holder.tvType.setText("题单");
        if("all".equals(mode)){
            holder.ivEdit.setVisibility(View.GONE);
        }else if("favor".equals(mode)){
            holder.ivEdit.setImageResource(R.drawable.ic_eg);
            holder.ivEdit.setVisibility(View.VISIBLE);
        }else if("send".equals(mode)){
            holder.ivEdit.setImageResource(R.drawable.ic_delete);
            holder.ivEdit.setVisibility(View.VISIBLE);
        }
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "favor" and "send" reach a listener method; the icon is hidden in "all"
                // mode, and other modes fall through without a call.
                if(actionListener != null){
                    if("favor".equals(mode)){
                        actionListener.onFavorClick(v,holder.getAdapterPosition());
                    }else if("send".equals(mode)){
                        actionListener.onSendClick(v,holder.getAdapterPosition());
                    }

                }
            }
        });
    }

    class BillHolder extends RecyclerView.ViewHolder {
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

        /**
         * Set on each bind and read by the row click, so a recycled holder opens the bill it
         * currently shows.
         */
        TestbankBillBean bill;

        public BillHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives a JSON text copy of the bill, so changes made
                    // there do not reach this bean.
                    bundle.putString("billBean",new Gson().toJson(bill));
                    FragmentContainerActivity.start(itemView.getContext(), TestbankBillDetailFragment.class,bundle);
                }
            });
        }
    }

    public interface OnBillActionListener{
        void onFavorClick(View view,int position);
        void onSendClick(View view,int position);
    }

}
