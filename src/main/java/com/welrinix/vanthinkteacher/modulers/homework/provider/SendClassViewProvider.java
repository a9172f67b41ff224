/*
 * Shows one class as a row in the homework sending list, with a checkbox, the class name and a
 * selected-of-total student count. onBindViewHolder wires two clicks. A tap on the row goes to the
 * listener given at construction. A tap on the checkbox changes the ChooseClassItemBean in place
 * and redraws only this row through bindItem. bindItem works out the icon, selected state and
 * count from the bean's all flag and its student id list.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.library.utils.TintUtils;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class SendClassViewProvider
        extends ItemViewBinder<ChooseClassItemBean, SendClassViewProvider.ViewHolder> {

    private OnItemChildClickListener clickListener;

    public SendClassViewProvider(OnItemChildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_send_homework_class_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ChooseClassItemBean bean) {

        bindItem(holder, bean);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not captured at bind time, so it
                // follows moves in the adapter.
                clickListener.onItemChildClick(view, holder.getAdapterPosition());
            }
        });
        holder.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between two states: any selection, full or partial, is cleared, and no
                // selection becomes all. For example, 3 of 30 chosen goes to 0/30, and a second
                // tap goes to 30/30.
                if (bean.isAll() || bean.getStudentIds().size() != 0) {
                    bean.setAll(false);
                    bean.getStudentIds().clear();
                } else {
                    bean.setAll(true);
                }
                // Redraws the row directly; the adapter is not told about the change.
                bindItem(holder, bean);
            }
        });
    }

    private void bindItem(final ViewHolder holder, final ChooseClassItemBean bean) {
        final Context context = holder.itemView.getContext();
        Drawable drawable;
        // There are three cases. A set all flag shows the checked icon with the full count. An
        // empty id list shows the blank outline, unselected. A partial list shows the third icon
        // with the list size as the count.
        boolean checked = true;
        int count = bean.getStudentIds().size();
        if (bean.isAll()) {
            // mutate gives this row its own drawable state, so tinting does not change the shared
            // copy used elsewhere.
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_check_box_checked_white_24dp)
                    .mutate();
            count = bean.getStudentCount();
        } else {
            if (bean.getStudentIds().size() == 0) {
                drawable = ContextCompat.getDrawable(context,
                        R.drawable.ic_check_box_outline_blank_white_24dp)
                        .mutate();
                checked = false;
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_check_box_white_24dp)
                        .mutate();
            }
        }

        holder.choose.setSelected(checked);
        holder.choose.setImageDrawable(
                TintUtils.tintDrawable(drawable, ColorStateList.valueOf(ContextCompat.getColor(context,
                        R.color.colorSubAccent))));
        holder.className.setText(bean.getName());
        // Formats the chosen count, then the total: 30 and 30 when all is set, or 3 and 30 with
        // three ids.
        holder.chooseCount.setText(
                context.getString(R.string.homework_choose_stu_count, count, bean.getStudentCount()));
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choose)
        ImageView choose;
        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.choose_count)
        TextView chooseCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
