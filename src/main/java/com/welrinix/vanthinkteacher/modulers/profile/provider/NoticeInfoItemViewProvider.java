/*
 * Shows InfoBean items as message rows in a multitype list. The adapter calls onCreateViewHolder,
 * which inflates a row and wraps it in a NoticeHolder, then onBindViewHolder for each item, which
 * fills the sender's head image, nickname and message text and shows or hides the unread marker.
 * The click and long-click listeners set through the setters live in fields that the row's
 * handlers read at touch time, not at bind time, so setting them after rows are bound still takes
 * effect. A tap is reported only for items that are still unread.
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
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.listener.OnItemLongClickListener;

import a.a.a.a.a_2;
import me.drakeet.multitype.ItemViewProvider;

public class NoticeInfoItemViewProvider extends ItemViewProvider {
  /**
   * Stays null until setItemClickListener is called; while it is null, taps on rows do nothing.
   */
  private OnItemClickListener itemClickListener;
  private OnItemLongClickListener itemLongClickListener;

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    // The casts are unchecked: the adapter must route only InfoBean items to this provider,
    // together with holders made by createHolder.
    bindHolder((NoticeHolder) holder, (InfoBean) item);
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createHolder(inflater, parent);
  }


  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
    this.itemLongClickListener = itemLongClickListener;
  }

  @NonNull
  protected NoticeHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new NoticeHolder(inflater.inflate(R.layout.fragment_notice_info_list_item, parent, false));
  }

  protected void bindHolder(@NonNull final NoticeHolder holder, @NonNull final InfoBean bean) {
    final Context context = holder.itemView.getContext();
    AccountBean user = bean.getSender();
    // Loads the sender's head URL through the transform and shows ic_head both while loading and
    // on failure; getSender must return a non-null account here.
    Glide.with(context).load(user.getHeadUrl())
        .bitmapTransform(new Transformation[]{new a_2(context)})
        .error(R.drawable.ic_head)
        .placeholder(R.drawable.ic_head)
        .dontAnimate()
        .into(holder.ivIcon);
    holder.tvName.setText(user.getNickName());
    holder.tvMsg.setText(bean.getContent());
    // Both branches set the visibility because holders are reused across rows, so a marker left
    // over from an unread item would otherwise show on a read one.
    if (bean.isHasRead()) {
      holder.ivRead.setVisibility(View.GONE);
    } else {
      holder.ivRead.setVisibility(View.VISIBLE);
    }
    // The bean is captured at bind time, so a tap checks the read state of the item this holder
    // was last bound to. getAdapterPosition is read when the tap happens, which gives the row's
    // current position.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!bean.isHasRead()) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(v, holder.getAdapterPosition());
          }
        }
      }
    });

    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // Returns true only when a listener exists, which consumes the long press; with no
        // listener it returns false and leaves the press unhandled.
        boolean consume = false;
        if (itemLongClickListener != null) {
          itemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
          consume = true;
        }
        return consume;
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

    public NoticeHolder(View itemView) {
      super(itemView);
      // Fills the four annotated fields from itemView through the generated binding class, so each
      // id must exist in the inflated layout.
      ButterKnife.bind(this, itemView);
    }
  }
}
