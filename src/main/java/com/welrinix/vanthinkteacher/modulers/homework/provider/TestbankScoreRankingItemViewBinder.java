/*
 * Fills the rows of a test bank score ranking list from TestbankRankingBean items. The binding
 * callback casts the holder and the item and hands them to bindRanking. That method sets the rank
 * from the row position and prefers the mark name over the account nickname. It formats accuracy
 * and time spent into string resources, with a separate zero text for each when the value is
 * missing, and loads a circular avatar.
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

import me.drakeet.multitype.ItemViewBinder;

public class TestbankScoreRankingItemViewBinder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be a TestbankRankingBean and the holder a RankingHolder, or the casts
        // throw.
        bindRanking((RankingHolder) holder, (TestbankRankingBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected RankingHolder createHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_testbank_ranking_list_item, parent, false);
        return new RankingHolder(view);
    }

    protected void bindRanking(@NonNull RankingHolder holder, @NonNull TestbankRankingBean item) {
        // The row's context is used both to format string resources and to scope the Glide
        // request.
        Context context = holder.itemView.getContext();
        // The shown rank is one more than the holder position, so 0 is shown as 1.
        holder.tvOrder.setText(String.valueOf(getPosition(holder) + 1));
        // TextUtils.isEmpty is true for both null and empty strings, so either one falls back to
        // the account nickname. The account must therefore be non-null.
        if (!TextUtils.isEmpty(item.getMarkName())) {
            holder.tvStudentName.setText(item.getMarkName());
        } else {
            holder.tvStudentName.setText(item.getAccount().nickName);
        }
        // A present accuracy is inserted into the correct_standards format. A null or empty value
        // shows the fixed zero text instead.
        if (!TextUtils.isEmpty(item.getAccuracy())) {
            holder.tvAccurency.setText(
                    context.getString(R.string.correct_standards, item.getAccuracy()));
        } else {
            holder.tvAccurency.setText(R.string.correct_standard_zero);
        }

        // Time spent follows the same rule: it is formatted when present and replaced by the fixed
        // zero text when null or empty.
        if (!TextUtils.isEmpty(item.getSpendTime())) {
            holder.tvSpendTime.setText(
                    context.getString(R.string.spend_time, item.getSpendTime()));
        } else {
            holder.tvSpendTime.setText(R.string.spend_spend_zero);
        }

        // The same head drawable serves as the placeholder while the image loads and as the
        // fallback on error. The image is cropped to a circle, and dontAnimate skips the fade-in.
        Glide.with(context)
                .load(item.getAccount().headUrl)
                .error(R.drawable.ic_head)
                .placeholder(R.drawable.ic_head)
                .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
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
        @BindView(R.id.iv_student_icon)
        ImageView ivStudentIcon;
        @BindView(R.id.tv_spend_time)
        TextView tvSpendTime;

        public RankingHolder(View itemView) {
            super(itemView);
            // Fills the five annotated view fields from the row.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
