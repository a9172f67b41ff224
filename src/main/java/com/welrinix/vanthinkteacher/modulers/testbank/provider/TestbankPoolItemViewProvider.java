/*
 * Shows one test-bank entry of a pool list with a checkbox, name, game type, question count,
 * favorite count and author. The checkbox only mirrors the bean's checked flag, and nothing here
 * changes that flag. Row taps are passed to the pool listener with the holder's adapter position.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.content.Context;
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

import me.drakeet.multitype.ItemViewBinder;

public class TestbankPoolItemViewProvider extends ItemViewBinder<TestbankBean, TestbankPoolItemViewProvider
    .PoolHolder> {

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnPoolItemClickListener clickListener;

    @NonNull
    @Override
    protected PoolHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createPoolHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull PoolHolder holder, @NonNull TestbankBean item) {
        bindPool(holder, item);
    }

    public void setClickListener(OnPoolItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    protected PoolHolder createPoolHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.frgament_testbank_pool_list_item1, parent,
                false);
        return new PoolHolder(view);
    }

    protected void bindPool(@NonNull final PoolHolder holder, @NonNull TestbankBean testbank) {
        Context context = holder.itemView.getContext();
        // Only a rebind refreshes the checkbox, because the row tap handler does not change it.
        holder.cbChecked.setChecked(testbank.isChecked());
        holder.tvTestbankName.setText(testbank.getName());
        holder.tvType.setText(testbank.getGame().getName());
        holder.tvExerNum.setText("共" + testbank.getItemNum() + "题");
        // The favorite count is formatted through the totol_collect string resource, rather than
        // concatenated like the question count.
        holder.tvCollectNum.setText(context.getString(R.string.totol_collect,
            testbank.getFavoriteNum()));
        holder.tvAuthor.setText(testbank.getAccount().getNickName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was
                    // removed before the tap, and that value is passed on unchanged.
                    clickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    class PoolHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_checked)
        CheckBox cbChecked;
        @BindView(R.id.tv_testbank_name)
        TextView tvTestbankName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_exercise_num)
        TextView tvExerNum;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.tv_author)
        TextView tvAuthor;

        public PoolHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPoolItemClickListener {
        /**
         * Receives the tapped row view and its adapter position.
         */
        void onItemClick(View view, int position);
    }

}
