/*
 * Shows a StudentBean as a row in a multitype RecyclerView list: an avatar, a display name, a
 * phone number and an optional checkbox. onCreateViewHolder inflates the row and builds a
 * ViewHolder, whose constructor binds the views through ButterKnife. onBindViewHolder fills them
 * from the bean and wires click handling. The selectable flag, fixed at construction, decides
 * whether the checkbox shows and where a tap goes. Set the click listeners before rows are bound,
 * since binding reads them at that moment.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.welrinix.teacher.ui.jaldera.student.StudentInfoActivity;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import me.drakeet.multitype.ItemViewBinder;

public class StudentItemViewProvider extends ItemViewBinder<StudentBean, StudentItemViewProvider.ViewHolder> {
    /**
     * Set only by the constructors; a provider never switches between selection and browsing mode
     * after creation.
     */
    private boolean selectable;

    public StudentItemViewProvider() {
        // The no-argument form builds the browsing variant with the checkbox hidden.
        this(false);
    }

    public StudentItemViewProvider(boolean selectable) {
        this.selectable = selectable;
    }

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public void setItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        itemLongClickListener = l;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(R.layout.member_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull final StudentBean studentBean) {
        final Context mContext = viewHolder.itemView.getContext();
        // The avatar is cropped to a circle, and ic_head is shown while loading and when the load
        // fails, so a student without a usable head URL still gets an icon.
        Glide.with(mContext).load(studentBean.getAccount().getHeadUrl()).bitmapTransform(new Transformation[]{new CropCircleTransformation(mContext)}).error(R.drawable
                .ic_head).placeholder(R.drawable.ic_head).dontAnimate().into(viewHolder.avatar);
        // A mark name, when set, wins over the account nickname; an empty or null mark name falls
        // back to the nickname.
        if (TextUtils.isEmpty(studentBean.getMarkName())) {
            viewHolder.name.setText(studentBean.getAccount().getNickName());
        } else {
            viewHolder.name.setText(studentBean.getMarkName());
        }
        viewHolder.phone.setText(studentBean.getPhone());
        if(selectable) {
            viewHolder.choose.setVisibility(View.VISIBLE);
            // The box reflects the bean's checked flag on each bind, so a recycled row never keeps
            // another student's tick.
            viewHolder.choose.setChecked(studentBean.isChecked());
        } else {
            viewHolder.choose.setVisibility(View.GONE);
        }
        // In selection mode clicks go to the listener; otherwise they open the student's info page.
        if (selectable){
            if (itemClickListener != null){
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not at bind time, so it stays
                        // correct after items move without a rebind.
                        itemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    }
                });
            }
        } else {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean captured at bind time supplies the id, so the page opened belongs
                    // to the student last bound into this row.
                    StudentInfoActivity.start(mContext, studentBean.getId());
                }
            });
        }
        if (itemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemLongClickListener.onItemLongClick(v, viewHolder.getAdapterPosition());
                    // Returning true consumes the long press, so no ordinary click fires after it.
                    return true;
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView avatar;
        @BindView(R.id.title)
        TextView name;
        @BindView(R.id.sub_title)
        TextView phone;
        @BindView(R.id.choose)
        CheckBox choose;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills the four annotated fields here through the generated binding
            // class, matching each field to its row id.
            ButterKnife.bind(this, view);
        }
    }
}
