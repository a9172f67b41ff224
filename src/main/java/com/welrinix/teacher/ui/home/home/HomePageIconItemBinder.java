/*
 * Binds one home-page shortcut icon in a MultiType RecyclerView list: the name text, a rounded
 * image loaded with Glide, a click that hands the IconBean to RouteNavigator, and an optional
 * reminder badge. The reminder string picks the badge: empty shows none, a single space shows
 * reminderSmall, a value starting with "http" is loaded as a picture, and anything else is shown
 * as text.
 */
package com.welrinix.teacher.ui.home.home;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.teacher.utils.UiUtils;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.home.IconBean;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import me.drakeet.multitype.ItemViewBinder;

public class HomePageIconItemBinder extends ItemViewBinder<IconBean, HomePageIconItemBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_top_icon, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageIconItemBinder.Holder holder, @NonNull IconBean item) {
        holder.typeText.setText(item.name);
        // The listener is replaced on every bind, so a recycled row routes to its current item.
        holder.itemView.setOnClickListener(v -> {
            RouteNavigator.route(holder.itemView.getContext(), item);
        });
        DrawableRequestBuilder noticeImgRequestBuilder = Glide.with(holder.itemView.getContext())
                .load(item.imgUrl);

        // The image is first cropped to fill the view, then all four corners are rounded with a 10
        // dp radius and no margin; the transforms run in that order.
        noticeImgRequestBuilder.bitmapTransform(
                new CenterCrop(holder.itemView.getContext()),
                new RoundedCornersTransformation(holder.itemView.getContext(), UiUtils.dp2px(10), 0,
                        RoundedCornersTransformation.CornerType.ALL));
        noticeImgRequestBuilder.into(holder.notice);

        // Rows are recycled, so all three badges are hidden first; otherwise a badge from an
        // earlier item could stay visible.
        holder.reminderText.setVisibility(View.GONE);
        holder.reminderSmall.setVisibility(View.GONE);
        holder.reminderImg.setVisibility(View.GONE);

        if (TextUtils.isEmpty(item.reminder)) return;

        // Only an exact match counts: " " shows reminderSmall, but two spaces fall through to the
        // text branch.
        if (TextUtils.equals(" ", item.reminder)) {
            holder.reminderSmall.setVisibility(View.VISIBLE);
        } else if (item.reminder.startsWith("http")) {
            Glide.with(holder.itemView.getContext()).load(item.reminder).into(holder.reminderImg);
            holder.reminderImg.setVisibility(View.VISIBLE);
        } else {
            holder.reminderText.setText(item.reminder);
            holder.reminderText.setVisibility(View.VISIBLE);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.notice)
        ImageView notice;
        @BindView(R.id.reminder_img)
        ImageView reminderImg;
        @BindView(R.id.type_text)
        TextView typeText;
        @BindView(R.id.reminder_text)
        TextView reminderText;
        @BindView(R.id.reminder_small)
        ImageView reminderSmall;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
