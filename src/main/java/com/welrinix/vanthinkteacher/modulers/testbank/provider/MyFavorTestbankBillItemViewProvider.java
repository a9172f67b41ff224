/*
 * Renders test bank bills as RecyclerView rows whose edit icon depends on a filter type fixed at
 * construction. The override b builds a row through createViewHolder, which inflates the layout
 * and makes a BillHolder. The override a casts the holder and item and passes them to
 * bindViewHolder, which stores the bill on the holder, fills the texts and sets up the icon.
 * Tapping a row opens the bill detail screen with the stored bill as JSON; tapping the icon goes
 * to the listener from setListener.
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

public class MyFavorTestbankBillItemViewProvider extends b_2 {
    private OnChildClickListener listener;
    /**
     * Compared against "all", "favor" and "send"; any other value, null included, leaves ivEdit as
     * the layout or an earlier bind left it.
     */
    private String filterType;

    @NonNull
    @Override
    protected RecyclerView.ViewHolder b(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void a(@NonNull RecyclerView.ViewHolder holder, @NonNull Object testbankBillBean) {
        // Casts assume only TestbankBillBean items and BillHolder instances arrive here; others
        // throw ClassCastException.
        BillHolder billHolder = (BillHolder) holder;
        TestbankBillBean item = (TestbankBillBean) testbankBillBean;
        bindViewHolder(billHolder, item);
    }

    public MyFavorTestbankBillItemViewProvider(String filterType) {
        this.filterType = filterType;
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    protected BillHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View root = inflater.inflate(R.layout.fragment_my_favor_testbank_list_bill_item, parent, false);
        return new BillHolder(root);
    }

    protected void bindViewHolder(@NonNull final BillHolder holder, @NonNull TestbankBillBean billBean) {
        // Stored because the row click, set once in the BillHolder constructor, must send
        // whichever bill the recycled holder shows now.
        holder.bill = billBean;

        holder.tvBillName.setText(billBean.getName());
        // For an item count of 12 this shows 共12题.
        holder.tvTestbankNum.setText("共" + billBean.getItemNum() + "题");
        // getAccount() is used unchecked, so every bill shown here must carry an account.
        holder.tvAuthor.setText(billBean.getAccount().getNickName());
        // For 5 favourites this shows 共收藏5次.
        holder.tvCollectNum.setText("共收藏" + billBean.getFavoriteNum() + "次");
        // "all" hides the icon; the two other types show it with their own image.
        if ("all".equals(filterType)) {
            holder.ivEdit.setVisibility(View.GONE);
        } else if ("favor".equals(filterType)) {
            //我的收藏
            holder.ivEdit.setImageResource(R.drawable.ic_eg);
            holder.ivEdit.setVisibility(View.VISIBLE);
        } else if ("send".equals(filterType)) {
            // The "send" list shows a delete icon in the same slot.
            holder.ivEdit.setImageResource(R.drawable.ic_delete);
            holder.ivEdit.setVisibility(View.VISIBLE);
        }

        // A new handler replaces the old one on each bind; listener and filterType are read when
        // tapped.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icon taps are reported only in the "favor" and "send" lists, and only once a
                // listener is set.
                if (listener != null && ("favor".equals(filterType) || "send".equals(filterType))) {
                    // Position is read at tap time and can be RecyclerView.NO_POSITION (-1) while
                    // the row is being removed.
                    listener.onChildClick(v, holder.getAdapterPosition());
                }
            }
        });

    }

    class BillHolder extends RecyclerView.ViewHolder {
        public BillHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Installed once per holder rather than per bind, so it depends on bindViewHolder
            // having updated bill; a tap before any bind sends Gson's JSON for null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The whole bean goes into the bundle as JSON under the key billBean.
                    bundle.putString("billBean", new Gson().toJson(bill));
                    FragmentContainerActivity.start(itemView.getContext(), TestbankBillDetailFragment.class, bundle);
                }
            });
        }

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
         * The bill last bound to this holder, read by the row click at tap time.
         */
        TestbankBillBean bill;


    }
}
