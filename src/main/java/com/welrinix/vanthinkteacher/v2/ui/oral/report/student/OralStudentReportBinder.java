/*
 * Renders one StudentTestbankReportBean per row of a multitype list: a circular avatar, the
 * nickname, the tag images, and either a star rating or an unfinished label. The class id,
 * homework id and title given at construction are never shown in the row. They are forwarded, with
 * the student's account id, to the per-student report screen when a row that has answers is
 * tapped. The Holder gets its fields from ButterKnife through the generated binding.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.report.student;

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
import com.bumptech.glide.load.Transformation;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.bean.oral.StudentTestbankReportBean;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;
import com.welrinix.vanthinkteacher.widgets.RatingBar;

import me.drakeet.multitype.ItemViewBinder;

public class OralStudentReportBinder extends ItemViewBinder<StudentTestbankReportBean, OralStudentReportBinder.Holder> {
    private int classId;
    private int homeworkId;
    private String title;

    /**
     * The constructor is package-private, so only code in this package can create the binder.
     */
    OralStudentReportBinder(int classId, int homeworkId, String title) {
        this.classId = classId;
        this.homeworkId = homeworkId;
        this.title = title;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_oral_student_report, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull final StudentTestbankReportBean bean) {
        // The avatar is cropped to a circle, shows ic_head while loading and when loading fails,
        // and appears without Glide's default animation.
        Glide.with(holder.itemView.getContext())
                .load(bean.account.headUrl)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(holder.itemView.getContext())})
                .error(R.drawable.ic_head)
                .placeholder(R.drawable.ic_head)
                .dontAnimate()
                .into(holder.head);

        holder.name.setText(bean.account.nickName);
        // The label and the stars are switched in opposite ways from isFinish(). Unfinished rows
        // make the stars INVISIBLE rather than GONE, so the stars still take up their space in the
        // row.
        holder.noFinish.setVisibility(bean.isFinish() ? View.GONE : View.VISIBLE);
        holder.star.setVisibility(bean.isFinish() ? View.VISIBLE : View.INVISIBLE);
        // totalStar sets how many stars are drawn and getStar sets the rating; for example
        // totalStar 3 with getStar 2 gives a three-star bar rated two.
        holder.star.setNumStars(bean.totalStar);
        holder.star.setRating(bean.getStar);

        // A new listener is set on every bind and replaces the one from the bean this recycled row
        // showed before, so a tap always uses the current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only students who answered have a detailed report
                if (bean.answers != null && bean.answers.size() != 0) {
                    OralStudentItemReportActivity.start(v.getContext(), classId, homeworkId, title,
                            bean.account.id);
                }
            }
        });
        holder.tags.setImageView(bean.account.tagUrls);
    }

    /**
     * The row's views are filled in by ButterKnife; they are null until the constructor's bind
     * call.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.no_finish)
        TextView noFinish;
        @BindView(R.id.star)
        RatingBar star;
        @BindView(R.id.tags)
        MultipleImageView tags;

        public Holder(View itemView) {
            super(itemView);
            // This runs the generated binding, which throws if any of the five ids is missing from
            // item_oral_student_report.
            ButterKnife.bind(this, itemView);
        }
    }
}
