/*
 * Binds StudentBean items to ranking rows showing an order number from the row's position, a
 * display name, a score or star count chosen by sortType, and a circular avatar. The holder binds
 * its four views with ButterKnife. sortType comes from the constructor, so it is the same for
 * every row this binder draws.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;

import me.drakeet.multitype.ItemViewBinder;

public class RankingItemViewBinder extends ItemViewBinder<StudentBean, RankingItemViewBinder.RankingHolder> {

    /**
     * Compared with "score" and "star" in onBindViewHolder; any other value, including null,
     * leaves tvNums untouched.
     */
    private String sortType;

    public RankingItemViewBinder(String sortType) {

        this.sortType = sortType;
    }

    @NonNull
    @Override
    protected RankingHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_class_ranking_item, parent, false);
        return new RankingHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RankingHolder holder, @NonNull StudentBean item) {

        Context context = holder.itemView.getContext();

        // The order shown is one more than getPosition(holder) returns, e.g. 0 is shown as "1".
        holder.tvOrder.setText(String.valueOf(getPosition(holder) + 1));

        // A non-empty markName takes priority; otherwise the account's nickname is shown.
        if (!TextUtils.isEmpty(item.getMarkName())) {
            holder.tvStudentName.setText(item.getMarkName());
        } else {
            holder.tvStudentName.setText(item.getAccount().nickName);
        }

        // Calling equals on the literal works even when sortType is null. For example, sortType
        // "star" shows getStar() and "score" shows getScore().
        if ("score".equals(sortType)) {
            holder.tvNums.setText(String.valueOf(item.getScore()));

        } else if ("star".equals(sortType)) {
            holder.tvNums.setText(String.valueOf(item.getStar()));

        }

        // The avatar load uses ic_head as both placeholder and error image, crops to a circle, and
        // turns off the transition animation.
        DrawableRequestBuilder requestBuilder = Glide.with(context).load(item.getAccount().headUrl);
        requestBuilder.placeholder(R.drawable.ic_head);
        requestBuilder.error(R.drawable.ic_head);
        requestBuilder.bitmapTransform(new Transformation[]{new CropCircleTransformation(context)});
        requestBuilder.dontAnimate();
        requestBuilder.into(holder.ivStudentIcon);

    }

    /**
     * Declared non-static, so each holder keeps a reference to its enclosing
     * RankingItemViewBinder.
     */
    class RankingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.iv_student_icon)
        ImageView ivStudentIcon;

        public RankingHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four @BindView fields before the click listener is
            // attached.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }


}
