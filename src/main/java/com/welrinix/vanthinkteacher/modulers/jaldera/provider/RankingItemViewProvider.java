/*
 * Shows one student in a ranking list: its place, its name, one number chosen by sortKey and a
 * round avatar. sortKey is fixed when the provider is built, so one provider shows either scores
 * or stars for every row. The place comes from the holder's position, so items must be handed over
 * already in rank order.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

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
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import me.drakeet.multitype.ItemViewBinder;

public class RankingItemViewProvider extends ItemViewBinder<StudentBean, RankingItemViewProvider.RankingHolder>{

    /**
     * This is compared case-sensitively with "score" and "star".
     */
    private String sortKey;

    public RankingItemViewProvider(String sortKey){
        this.sortKey=sortKey;
    }

    @NonNull
    @Override
    protected RankingHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view=inflater.inflate(R.layout.fragment_class_ranking_item,parent,false);
        return new RankingHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RankingHolder holder, @NonNull StudentBean item) {
        Context context=holder.itemView.getContext();
        // rank shown 1-based
        holder.tvOrder.setText(String.valueOf(getPosition(holder)+1));
        // A non-empty mark name wins; a null or "" mark name falls back to the account nickname.
        if(!TextUtils.isEmpty(item.getMarkName())){
            holder.tvStudentName.setText(item.getMarkName());
        }else{
            holder.tvStudentName.setText(item.getAccount().getNickName());
        }
        // For any sortKey other than these two, null included, tvNums is not written, so a
        // recycled row keeps the text from its last bind.
        if(TextUtils.equals("score",sortKey)){
            holder.tvNums.setText(String.valueOf(item.getScore()));
        }else if(TextUtils.equals("star",sortKey)){
            holder.tvNums.setText(String.valueOf(item.getStar()));
        }

        // avatar cropped to a circle, ic_head as fallback image
        Glide.with(context)
                .load(item.getAccount().getHeadUrl())
                .error(R.drawable.ic_head)
                .placeholder(R.drawable.ic_head)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)})
                .dontAnimate()
                .into(holder.ivStudentIcon);
    }

    /**
     * Unlike the other providers' holders this class is an inner, non-static one, so each holder
     * keeps a reference to its provider.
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

        public RankingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

    }
}
