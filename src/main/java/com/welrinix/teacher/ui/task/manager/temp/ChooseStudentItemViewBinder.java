/*
 * Draws one StudentBean as a list row and reports row clicks. onCreateViewHolder inflates the row
 * layout and the ViewHolder binds its views. onBindViewHolder fills the avatar, checkbox, name,
 * phone and tag images from the bean and, when a listener is set, routes clicks to it with the
 * row's current adapter position.
 */
package com.welrinix.teacher.ui.task.manager.temp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class ChooseStudentItemViewBinder extends ItemViewBinder<StudentBean, ChooseStudentItemViewBinder.ViewHolder> {

    /**
     * Must be set before rows are bound; rows bound while it is null get no click handler.
     */
    private ViewPositionCallback listener;

    public void setListener(ViewPositionCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.item_choose_student_temp, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull StudentBean student) {
        Context context = holder.itemView.getContext();
        // The avatar is cropped to a circle, the same drawable serves as placeholder and on
        // failure, and dontAnimate shows it without a fade.
        DrawableRequestBuilder request = Glide.with(context).load(student.getAccount().headUrl);
        request.bitmapTransform(new Transformation[]{new CropCircleTransformation(context)});
        request.placeholder(R.drawable.ic_head);
        request.error(R.drawable.ic_head);
        request.dontAnimate();
        request.into(holder.avatar);
        // Set on every bind because holders are reused, so a recycled row never keeps another
        // student's check.
        holder.choose.setChecked(student.isChecked());

        // The mark name is used when it is non-empty; otherwise the account nickname.
        String name = !TextUtils.isEmpty(student.getMarkName()) ? student.getMarkName() : student.getAccount().nickName;
        holder.name.setText(name);
        holder.phone.setText(student.getPhone());

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so it still matches
                    // the list after rows move.
                    listener.onPositionClick(v, holder.getAdapterPosition());
                }
            });
        }

        holder.tags.setImageView(student.getAccount().tagUrls);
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
        @BindView(R.id.tags)
        MultipleImageView tags;


        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView through the matching
            // binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
