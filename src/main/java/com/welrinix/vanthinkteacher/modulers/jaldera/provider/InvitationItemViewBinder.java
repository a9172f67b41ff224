/*
 * Binds StudentBean items to rows with a round avatar, a nickname, a subtitle and an agree button.
 * Button taps and row long-presses go to the two callbacks passed to the constructor.
 * onCreateViewHolder inflates fragment_invitation_item, and the holder binds its views with
 * ButterKnife. onBindViewHolder then fills those views and wires listeners that read the holder's
 * position when the event happens.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback;
import com.welrinix.vanthinkteacher.callback.ViewPositionListener;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 审批
 */
public class InvitationItemViewBinder extends ItemViewBinder<StudentBean, InvitationItemViewBinder.ViewHolder> {

    /**
     * Receives agree-button taps; onClick calls it with no null check, so it must be non-null.
     */
    private ViewPositionCallback listener;
    /**
     * Receives long-presses on the whole row, which is also called with no null check.
     */
    private ViewPositionListener longClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        ImageView avatar;
        @BindView(R.id.title)
        TextView name;
        @BindView(R.id.sub_title)
        TextView phone;
        @BindView(R.id.agree)
        Button agree;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public InvitationItemViewBinder(ViewPositionCallback listener, ViewPositionListener longClickListener) {
        this.listener = listener;
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.fragment_invitation_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull StudentBean item) {
        Context context = holder.itemView.getContext();

        // The avatar comes from headUrl, cropped to a circle, with ic_head shown while loading and
        // on error. dontAnimate turns off the transition when the image arrives.
        DrawableRequestBuilder requestBuilder = Glide.with(context).load(item.getAccount().headUrl);
        requestBuilder.bitmapTransform(new Transformation[]{new CropCircleTransformation(context)});
        requestBuilder.placeholder(R.drawable.ic_head);
        requestBuilder.error(R.drawable.ic_head);
        requestBuilder.dontAnimate();
        requestBuilder.into(holder.avatar);

        holder.name.setText(item.getAccount().nickName);
        // The subtitle shows markName when set. An empty or null markName falls back to
        // R.string.iam formatted with the nickname.
        if (TextUtils.isEmpty(item.getMarkName())) {
            holder.phone.setText(context.getString(R.string.iam, item.getAccount().nickName));
        } else {
            holder.phone.setText(item.getMarkName());
        }

        // Listeners are set on every bind, replacing those left by the previous item in a recycled
        // holder. They call getAdapterPosition at click time instead of capturing a position at
        // bind time.
        holder.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositionClick(v, holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onPositionAction(view, holder.getAdapterPosition());
                // Returning true consumes the long-press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
    }
}
