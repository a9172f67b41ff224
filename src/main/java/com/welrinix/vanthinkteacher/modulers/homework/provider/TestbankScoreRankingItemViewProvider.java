/*
 * Shows one student per row in a score ranking list for question-bank homework. When the list asks
 * for a new row, createHolder inflates the row layout, and RankingHolder looks up its views. For
 * each bound row, bindHolder fills the rank, name, accuracy, time spent and a round avatar from a
 * TestbankRankingBean. The rank comes from the row's position in the list, not from the bean.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.TestbankRankingBean;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import me.drakeet.multitype.ItemViewBinder;

/**
 * 题库作业榜单
 */
public class TestbankScoreRankingItemViewProvider extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts assume this binder is registered only for TestbankRankingBean items; any
        // other item type would throw ClassCastException here.
        bindHolder((RankingHolder) holder, (TestbankRankingBean) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected RankingHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params from the row layout are kept.
        View view = inflater.inflate(R.layout.fragment_testbank_ranking_list_item, parent, false);
        return new RankingHolder(view);
    }

    protected void bindHolder(@NonNull RankingHolder holder, @NonNull TestbankRankingBean bean) {
        Context context = holder.itemView.getContext();
        // getPosition is the zero-based adapter position, so the first row shows "1" and the fifth
        // shows "5"; the ranking therefore relies on the list already being sorted.
        holder.tvOrder.setText(String.valueOf(getPosition(holder) + 1));

        // A non-empty mark name takes precedence over the account nickname; the fallback branch
        // needs getAccount() to be non-null.
        if (!TextUtils.isEmpty(bean.getMarkName())) {
            holder.tvStudentName.setText(bean.getMarkName());
        } else {
            holder.tvStudentName.setText(bean.getAccount().getNickName());
        }

        // Null or empty accuracy shows a fixed zero-accuracy string instead of formatting an empty
        // value into R.string.correct_standards.
        if (!TextUtils.isEmpty(bean.getAccuracy()))
            holder.tvAccurency.setText(context.getString(R.string.correct_standards, bean.getAccuracy()));
        else
            holder.tvAccurency.setText(R.string.correct_standard_zero);

        // Spend time follows the same rule: an empty value switches to the zero string rather than
        // the formatted one.
        if (!TextUtils.isEmpty(bean.getSpendTime()))
            holder.tvSpendTime.setText(context.getString(R.string.spend_time, bean.getSpendTime()));
        else
            holder.tvSpendTime.setText(R.string.spend_spend_zero);

        // The placeholder shows while loading and the error image on failure. The avatar is
        // cropped to a circle, and animation is disabled so recycled rows don't fade between
        // different students' pictures.
        Glide.with(context)
                .load(bean.getAccount().getHeadUrl())
                .error(R.drawable.ic_head)
                .placeholder(R.drawable.ic_head)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)})
                .dontAnimate()
                .into(holder.ivStudentIcon);
    }

    class RankingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_accurency)
        TextView tvAccurency;
        @BindView(R.id.tv_spend_time)
        TextView tvSpendTime;
        @BindView(R.id.iv_student_icon)
        ImageView ivStudentIcon;

        public RankingHolder(View view) {
            super(view);
            // ButterKnife.bind fills the five @BindView fields through the holder's binding class;
            // they are null until this line runs.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

    }
}
