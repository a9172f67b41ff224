/*
 * Shows one homework as a row with its name and a status line. The status string, fixed at
 * construction, picks the form of that line: a finished-over-total count for "undone", and the
 * spent time and accuracy for "done". A click listener can be set after construction. Each bind
 * installs a row click that reads the listener at click time, so a listener set later also applies
 * to rows already shown.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentHomeworkItemBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class StudentHomeworkItemViewProvider extends ItemViewBinder<StudentHomeworkItemBean,StudentHomeworkItemViewProvider.StudentHomeworkHolder>{

    /**
     * Any value other than "undone" or "done", null included, leaves tvFinishStatus unwritten.
     */
    private String status;
    private OnItemClickListener itemClickListener;

    public StudentHomeworkItemViewProvider(String status){
        this.status=status;
    }

    /**
     * This may be given null, in which case row clicks are ignored.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    @NonNull
    @Override
    protected StudentHomeworkHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new StudentHomeworkHolder(inflater.inflate(R.layout.fragment_student_homework_list_item,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final StudentHomeworkHolder holder, @NonNull StudentHomeworkItemBean item) {
        if(TextUtils.equals("undone",this.status)){
            // The total is finished plus not finished, so 3 finished and 2 not finished shows as
            // 3/5.
            int total= item.getNoFinish()+item.getIsFinish();
            holder.tvFinishStatus.setText(item.getIsFinish()+"/"+total);

        }else if(TextUtils.equals("done",this.status)){
            // Spent time and accuracy are joined as given, so 120 and 85 show as 120/85%; no unit
            // is added to the time.
            holder.tvFinishStatus.setText(item.getSumSpendTime()+"/"+item.getAccuracy()+"%");
        }
        holder.tvHomeworkName.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(view,holder.getAdapterPosition());
                }
            }
        });
    }

    class StudentHomeworkHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_homework_name)
        TextView tvHomeworkName;
        @BindView(R.id.tv_finish_status)
        TextView tvFinishStatus;

        public StudentHomeworkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
