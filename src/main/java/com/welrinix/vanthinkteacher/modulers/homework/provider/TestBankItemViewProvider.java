/*
 * Renders a homework test-bank row in a multitype RecyclerView adapter, with a name, a game-type
 * label, an accuracy status line and a tappable cup icon. onCreateViewHolder inflates the
 * homework-details item layout into a TestBankHolder, and onBindViewHolder casts the item to
 * HomeworkTestbankBean and fills the holder through bindBean. Taps go to two separate callbacks: a
 * cup listener supplied at construction and a row listener that can be set later. Each bind
 * installs new click handlers that read those fields only when clicked.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class TestBankItemViewProvider extends ItemViewBinder {

    /**
     * Row-tap callback; it stays null until setItemClickListener is called, and until then row
     * taps do nothing.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Cup-tap callback from the constructor; it may be null, in which case cup taps are ignored.
     */
    private OnItemClickListener cupClickListener;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindBean((TestBankHolder) holder, (HomeworkTestbankBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public TestBankItemViewProvider(OnItemClickListener cupClickListener) {
        this.cupClickListener = cupClickListener;
    }

    /**
     * Because handlers read this field at click time, a listener set after rows are bound still
     * takes effect on their next tap.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    protected TestBankHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TestBankHolder(inflater.inflate(R.layout.fragment_homework_details_item, parent, false));
    }

    protected void bindBean(@NonNull final TestBankHolder holder, @NonNull HomeworkTestbankBean homeworkTestbankBean) {
        holder.tvTestbankName.setText(homeworkTestbankBean.getName());
        if (null != homeworkTestbankBean.getGame() && !TextUtils.isEmpty(homeworkTestbankBean.getGame().getName())) {
            holder.tvTestbankType.setText(homeworkTestbankBean.getGame().getName());
        } else {
            holder.tvTestbankType.setText("");
        }
        // The status text is built by concatenation rather than from a resource: a fixed prefix,
        // the accuracy value, then "%". For example, accuracy 85 gives the prefix followed by
        // "85%".
        holder.tvTestbankStatus.setText("全班首次正答率" + homeworkTestbankBean.getAccuracy() + "%");

        // The position is read when the click happens rather than captured at bind time, so it
        // stays correct after items move. It can be NO_POSITION (-1) if the row is waiting on an
        // adapter change.
        holder.ivCup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != cupClickListener) {
                    cupClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });

        // This replaces the empty listener set in the holder constructor, so row taps reach
        // itemClickListener only once the holder has been bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * An inner, non-static holder whose views ButterKnife binds in the constructor. tvSpendTime is
     * bound but is not written by bindBean.
     */
    class TestBankHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_testbank_name)
        TextView tvTestbankName;
        @BindView(R.id.tv_testbank_type)
        TextView tvTestbankType;
        @BindView(R.id.tv_testbank_status)
        TextView tvTestbankStatus;
        @BindView(R.id.iv_cup)
        ImageView ivCup;
        @BindView(R.id.tv_spend_time)
        TextView tvSpendTime;

        public TestBankHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Empty listener; bindBean replaces it with the item click listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
