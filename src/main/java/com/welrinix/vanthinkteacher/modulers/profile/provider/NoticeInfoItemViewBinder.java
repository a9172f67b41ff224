/*
 * Shows InfoBean notices in a multi-type list. Each row holds the sender's avatar cropped to a
 * circle, the sender's nickname, the notice text and an unread marker. The click and long-click
 * listeners are optional and are set through the two setters. The row listeners read those fields
 * when an event fires, so a listener set after binding still takes effect.
 */
package com.welrinix.vanthinkteacher.modulers.profile.provider;

import android.content.Context;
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
import com.welrinix.vanthinkteacher.bean.info.InfoBean;
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback;
import com.welrinix.vanthinkteacher.callback.ViewPositionListener;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import me.drakeet.multitype.ItemViewBinder;

public class NoticeInfoItemViewBinder extends ItemViewBinder<InfoBean, NoticeInfoItemViewBinder.NoticeHolder> {

    /**
     * Gets clicks on unread rows only. While it is null, clicks do nothing.
     */
    private ViewPositionCallback itemClickListener;

    /**
     * Gets long presses on any row. While it is null, long presses are not consumed.
     */
    private ViewPositionListener itemLongClickListener;

    public void setOnItemClickListener(ViewPositionCallback listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(ViewPositionListener listener) {
        itemLongClickListener = listener;
    }


    @NonNull
    @Override
    protected NoticeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new NoticeHolder(inflater.inflate(R.layout.fragment_notice_info_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final NoticeHolder holder, @NonNull final InfoBean info) {
        Context context = holder.itemView.getContext();
        AccountBean senderUser = info.getSender();
        // Glide uses ic_head both while the avatar loads and when loading fails. dontAnimate shows
        // the circular image without a crossfade, and into() must come last because it starts the
        // load.
        DrawableRequestBuilder request = Glide.with(context).load(senderUser.headUrl);
        request.bitmapTransform(new Transformation[]{new CropCircleTransformation(context)});
        request.placeholder(R.drawable.ic_head);
        request.error(R.drawable.ic_head);
        request.dontAnimate();
        request.into(holder.ivIcon);

        holder.tvName.setText(senderUser.nickName);
        holder.tvMsg.setText(info.getContent());

        // Both branches set the visibility because a recycled row keeps whatever the previous
        // notice left there.
        if (info.isHasRead()) {
            holder.ivRead.setVisibility(View.GONE);
        } else {
            holder.ivRead.setVisibility(View.VISIBLE);
        }

        // Only unread notices react to a click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!info.isHasRead() && itemClickListener != null) {
                    itemClickListener.onPositionClick(v, holder.getAdapterPosition());
                }
            }
        });

        // Returning true tells Android the long press was consumed. With no listener it returns
        // false, so the touch can still end as an ordinary click.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != itemLongClickListener) {
                    itemLongClickListener.onPositionAction(v, holder.getAdapterPosition());
                    return true;
                }
                return false;
            }
        });
    }

    class NoticeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_sender_name)
        TextView tvName;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.iv_read)
        ImageView ivRead;

        public NoticeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
