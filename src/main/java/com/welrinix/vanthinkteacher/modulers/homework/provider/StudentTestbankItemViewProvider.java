/*
 * Shows one student's result for a test-bank item as a RecyclerView row in a multitype adapter.
 * onCreateViewHolder inflates the student test-bank item layout into a TestbankHolder, and
 * onBindViewHolder casts the item to HomeworkTestbankBean and passes it to bindBean. bindBean sets
 * the name, the game type, an accuracy line and a time-spent line from string resources. Every
 * label gets a value on every bind, including the empty and unknown fallbacks, so a recycled
 * holder never keeps text from an earlier row.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;

import me.drakeet.multitype.ItemViewBinder;

public class StudentTestbankItemViewProvider extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindBean((TestbankHolder) holder, (HomeworkTestbankBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected TestbankHolder createViewHolder(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        return new TestbankHolder(inflater.inflate(R.layout.fragment_student_testbank_list_item, parent, false));
    }

    protected void bindBean(@NonNull TestbankHolder holder, @NonNull HomeworkTestbankBean homeworkTestbankBean) {
        // The row view's context resolves the formatted string resources below.
        Context context = holder.itemView.getContext();
        holder.tvTestbankName.setText(homeworkTestbankBean.getName());
        // The type label is set only when a game with a non-empty name exists; otherwise it is
        // cleared.
        if (null != homeworkTestbankBean.getGame() && !TextUtils.isEmpty(homeworkTestbankBean.getGame().getName())) {
            holder.tvTestbankType.setText(homeworkTestbankBean.getGame().getName());
        } else {
            holder.tvTestbankType.setText("");
        }
        // Accuracy is passed as the format argument of the correct_standard resource, so the
        // surrounding text and the placement of the number come from that resource.
        holder.tvTestbankStatus.setText(context.getString(R.string.correct_standard, homeworkTestbankBean.getAccuracy()));

        // TextUtils.isEmpty treats null and "" alike, so both show the fixed unknown-time text.
        // Any other value fills the spend_time format, for example a spend time of "3" fills that
        // resource's placeholder with 3.
        if (TextUtils.isEmpty(homeworkTestbankBean.getSpendTime())) {
            holder.tvSpendTime.setText(R.string.spend_time_unknow);
        } else {
            holder.tvSpendTime.setText(context.getString(R.string.spend_time, homeworkTestbankBean.getSpendTime()));
        }
    }

    /**
     * An inner, non-static holder, so each instance keeps a reference to its provider. Its four
     * labels are bound by ButterKnife in the constructor.
     */
    class TestbankHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_testbank_name)
        TextView tvTestbankName;
        @BindView(R.id.tv_testbank_type)
        TextView tvTestbankType;
        @BindView(R.id.tv_testbank_status)
        TextView tvTestbankStatus;
        @BindView(R.id.tv_spend_time)
        TextView tvSpendTime;

        public TestbankHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
