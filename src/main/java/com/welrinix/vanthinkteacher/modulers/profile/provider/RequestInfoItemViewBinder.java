/*
 * Binds InfoBean items to a row that shows the sender's avatar and a handle button, with
 * RequestHolder keeping the row's views. onCreateViewHolder and onBindViewHolder hand off to the
 * protected createHolder and bindRequest, which a subclass can override using the concrete holder
 * type. The cast in onBindViewHolder holds as long as createHolder returns a RequestHolder.
 */
package com.welrinix.vanthinkteacher.modulers.profile.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import com.bumptech.glide.Glide;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.info.InfoBean;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

import me.drakeet.multitype.ItemViewBinder;

public class RequestInfoItemViewBinder extends ItemViewBinder<InfoBean, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                        @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull InfoBean item) {
        bindRequest((RequestHolder) holder, item);
    }

    @NonNull
    protected RequestHolder createHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_request_info_list_item, parent, false);
        return new RequestHolder(view);
    }

    protected void bindRequest(@NonNull RequestHolder holder, @NonNull InfoBean item) {
        Context context = holder.itemView.getContext();
        AccountBean accountBean = item.getSender();
        // Loads the sender's headUrl cropped to a circle, showing ic_head while loading and on
        // failure. dontAnimate skips Glide's transition when the image appears.
        Glide.with(context)
                .load(accountBean.headUrl)
                .bitmapTransform(new CropCircleTransformation(context))
                .error(R.drawable.ic_head)
                .placeholder(R.drawable.ic_head)
                .dontAnimate()
                .into(holder.ivIcon);
        // The button is set to selected with fixed text on every bind, so a recycled row always
        // starts from the same state.
        holder.tvHandle.setSelected(true);
        holder.tvHandle.setText("接受");
    }

    class RequestHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_sender_name)
        TextView tvName;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_info_handle)
        TextView tvHandle;

        public RequestHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView as the holder is built, so they are
            // ready before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
