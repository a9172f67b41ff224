/*
 * Shows InfoBean items as request rows in a multitype list. onCreateViewHolder inflates the
 * request layout into a RequestHolder, and onBindViewHolder loads the sender's head image into the
 * icon, then sets the handle view's selected state and label. This provider keeps no state and
 * attaches no listeners, so binding depends only on the item and the holder.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.account.AccountBean;
import com.welrinix.vanthinkteacher.bean.info.InfoBean;

import a.a.a.a.a_2;
import me.drakeet.multitype.ItemViewProvider;

public class RequestInfoItemViewProvider extends ItemViewProvider {

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    // Unchecked casts: only InfoBean items and holders from createHolder may reach this provider.
    bindHolder((RequestHolder) holder, (InfoBean) item);
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createHolder(inflater, parent);
  }

  @NonNull
  protected RequestHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new RequestHolder(inflater.inflate(R.layout.fragment_request_info_list_item, parent, false));
  }

  protected void bindHolder(@NonNull final RequestHolder holder, @NonNull final InfoBean bean) {
    final Context context = holder.itemView.getContext();
    AccountBean user = bean.getSender();
    // ic_head is shown while the head image loads and if it fails; getSender must not return null
    // here.
    Glide.with(context).load(user.getHeadUrl())
        .bitmapTransform(new Transformation[]{new a_2(context)})
        .error(R.drawable.ic_head)
        .placeholder(R.drawable.ic_head)
        .dontAnimate()
        .into(holder.ivIcon);
    // Each bind marks the handle view selected and sets the same fixed label, whatever the item,
    // so a reused holder always ends up in this one state.
    holder.tvHandle.setSelected(true);
    holder.tvHandle.setText("接受");
  }

  class RequestHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_info_handle)
    TextView tvHandle;
    @BindView(R.id.tv_sender_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    public RequestHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
