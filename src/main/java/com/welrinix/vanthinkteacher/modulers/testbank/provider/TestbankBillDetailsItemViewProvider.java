/*
 * Shows one test-bank entry as a row with its name, question count, game type, author and favorite
 * count, plus an add checkbox. The showCheckBox flag is fixed at construction and decides what a
 * row tap does. Without the checkbox, the tap goes to the item listener; with it, the tap acts as
 * a checkbox click. Entries whose inPool is not 0 get a disabled checkbox and send no add
 * requests. Both listeners receive the holder's adapter position, not the bean.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class TestbankBillDetailsItemViewProvider extends ItemViewBinder<TestbankBean, TestbankBillDetailsItemViewProvider.BillHolder> {

    private OnAddClickListener addListener;
    /**
     * Fixed for the provider's lifetime; it chooses between item-click and add-click behaviour for
     * row taps.
     */
    private boolean showCheckBox;
    private OnItemClickListener itemClickListener;

    public TestbankBillDetailsItemViewProvider(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public void setAddListener(OnAddClickListener addListener) {
        this.addListener = addListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected BillHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createBillHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull BillHolder holder, @NonNull TestbankBean item) {
        bindBill(holder, item);
    }


    @NonNull
    protected BillHolder createBillHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_testbank_bill_details_item1, parent,
            false);
        return new BillHolder(view);
    }

    protected void bindBill(@NonNull final BillHolder holder, @NonNull final TestbankBean bill) {
        holder.bill = bill;
        holder.tvBillName.setText(bill.getName());
        // e.g. itemNum 12 gives "共12题".
        holder.tvTestbankNum.setText("共" + bill.getItemNum() + "题");
        holder.tvType.setText(bill.getGame().getName());
        holder.tvAuthor.setText(bill.getAccount().getNickName());
        holder.tvCollectNum.setText("共收藏" + bill.getFavoriteNum() + "次");
        if(showCheckBox){
            holder.cbAdd.setVisibility(View.VISIBLE);
        }else{
            holder.cbAdd.setVisibility(View.GONE);
        }
        // Only inPool 0 leaves the checkbox usable; any other value, e.g. 1, disables it.
        if(bill.getInPool() == 0){
            holder.cbAdd.setEnabled(true);
        }else{
            holder.cbAdd.setEnabled(false);
        }
        // The shown state comes from the bean, and the click handler below does not set it, so the
        // listener must update the bean for a check to survive a rebind.
        holder.cbAdd.setChecked(bill.isChecked());
        holder.cbAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks inPool so that no add request is sent for an entry already in the pool.
                if(addListener != null && bill.getInPool() == 0){
                    addListener.onAddClick(v,holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // While the checkbox is shown, row taps never reach itemClickListener; an entry
               // whose inPool is not 0 then does nothing on a row tap.
               if(!showCheckBox && itemClickListener != null){
                   itemClickListener.onItemClick(v,holder.getAdapterPosition());
               }else if(showCheckBox && bill.getInPool() == 0){
                   // Goes through the checkbox's own click path, so it toggles the box and runs
                   // the add listener just as a direct tap would.
                   holder.cbAdd.performClick();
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
        @BindView(R.id.cb_add)
        CheckBox cbAdd;

        TestbankBean bill;

        public BillHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnAddClickListener{
        void onAddClick(View view,int position);
    }

}
