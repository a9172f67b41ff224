/*
 * Shows a StudentBean as a row with a round avatar, the nickname, a second line and an agree
 * button. Two callbacks are given to the constructor. On each bind, the agree button's click and
 * the row's long click are set to call them with the holder's current adapter position. The caller
 * therefore finds the student by position in its own list.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.listener.OnItemLongClickListener;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import me.drakeet.multitype.ItemViewBinder;

/**
 * Desc : for invitation list
 */

public class InvitationItemViewProvider extends ItemViewBinder<StudentBean, InvitationItemViewProvider.ViewHolder> {

    /**
     * Receives the agree button as the view and the row's adapter position.
     */
    private OnItemClickListener agreeListener;

    /**
     * Receives the whole row view and its adapter position on a long press.
     */
    private OnItemLongClickListener longClickListener;

    public InvitationItemViewProvider(OnItemClickListener agreeListener, OnItemLongClickListener longClickListener) {
        this.agreeListener = agreeListener;
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_invitation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder,  @NonNull StudentBean student) {
        Context context = holder.itemView.getContext();
        // avatar cropped to a circle, ic_head as fallback image
        Glide.with(context).load(student.getAccount().getHeadUrl())
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)})
                .error(R.drawable.ic_head)
                .placeholder(R.drawable.ic_head)
                .dontAnimate()
                .into(holder.avatar);
        // The avatar, the name and the fallback second line all read getAccount(), so every
        // student bound here needs an account.
        holder.name.setText(student.getAccount().getNickName());
        // TextUtils.isEmpty treats null and "" the same, so a student without a mark name gets the
        // iam string with the nickname filled in; otherwise the mark name is shown as is.
        if (TextUtils.isEmpty(student.getMarkName())) {
            holder.phone.setText(context.getString(R.string.iam, student.getAccount().getNickName()));
        } else {
            holder.phone.setText(student.getMarkName());
        }
        // A new listener replaces the previous one on every bind. getAdapterPosition is read at
        // click time, so it follows moves made after binding, and it is RecyclerView.NO_POSITION
        // (-1) while the row is being removed.
        holder.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickListener.onItemLongClick(v, holder.getAdapterPosition());
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        ImageView avatar;
        @BindView(R.id.title)
        TextView name;
        @BindView(R.id.sub_title)
        TextView phone;
        @BindView(R.id.agree)
        Button agree;

        /**
         * Only the views are bound here. The holder is static and cannot reach the provider's
         * callbacks, so all listeners are set in onBindViewHolder.
         */
        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
