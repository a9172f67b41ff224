/*
 * Builds the header of the homework sending screen from a HomeworkSendBean: the homework name, a
 * bank row, a free or standard mode choice and a list of scheduled send times. Edits are written
 * straight back into the bean. The send times exist as TimePickView children of one grid, inserted
 * before the grid's last child. getSendTimes reads them back in seconds, and refreshSendTimes
 * copies that list into bean.sendTimes after each add, change or delete. The provider keeps the
 * latest grid in timeContainer and holds one RxBus subscription, and both are replaced on each
 * bind.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.lib.game.widget.CustomGridLayout;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.model2.EmptyModelB;
import com.welrinix.vanthinkteacher.widgets.TimeDialog;
import com.welrinix.vanthinkteacher.widgets.TimePickView;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class SendHeaderViewProvider
        extends ItemViewBinder<HomeworkSendBean, SendHeaderViewProvider.ViewHolder> {

    private OnItemChildClickListener clickListener;

    /**
     * Listens for EmptyModelB events to take focus off the name field. It is disposed on rebind
     * and on recycle, so the provider has at most one live subscription.
     */
    private Disposable subscription;
    /**
     * The grid from the most recent bind. While it is null, the helper methods return early or
     * return an empty list or 0.
     */
    private CustomGridLayout timeContainer;

    public SendHeaderViewProvider(OnItemChildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_send_homework_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final HomeworkSendBean bean) {
        // Keeps this holder out of the recycled pool, so its views, listeners and pickers are not
        // reused for another item.
        holder.setIsRecyclable(false);

        // The send-time grid and its hint are hidden once the bean is published.
        holder.sendTimeContainer.setVisibility(bean.isPublish() ? View.GONE : View.VISIBLE);
        holder.sendTimeHint.setVisibility(bean.isPublish() ? View.GONE : View.VISIBLE);

        // The earlier subscription is disposed before a new one is made, so events do not act
        // through a stale holder.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = RxBus.getInstance()
                .observeType(EmptyModelB.class)
                .subscribe(new Consumer<EmptyModelB>() {
                    @Override
                    public void accept(EmptyModelB b) {
                        // Covers the case where unbind cleared the holder's views before an event
                        // arrives.
                        if (holder.name == null) {
                            return;
                        }
                        holder.name.clearFocus();
                    }
                });


        holder.name.setText(bean.getName());
        holder.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On every edit the bean gets the trimmed text, so " Unit 3 " is stored as "Unit
                // 3".
                bean.setName(editable.toString().trim());
            }
        });

        holder.bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always reports position 0 for the bank row, whatever its adapter position.
                clickListener.onItemChildClick(view, 0);
            }
        });

        // Only the type "free" selects the free button; any other value, including null, selects
        // reach. Picking reach stores "standard".
        holder.modeGroup.check("free".equals(bean.getType()) ? R.id.free : R.id.reach);
        holder.modeGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int id) {
                        if (id == R.id.free) {
                            bean.setType("free");
                        } else {
                            bean.setType("standard");
                        }
                    }
                });


        // Stored so that getSendTimes, addTimePicker and the other helpers can work on this grid
        // without a holder.
        timeContainer = holder.sendTimeContainer;
        // Removes pickers left from an earlier bind, so the grid is rebuilt from bean.sendTimes
        // without duplicates.
        for (int i = 0; i < holder.sendTimeContainer.getChildCount(); i++) {
            if (holder.sendTimeContainer.getChildAt(i) instanceof TimePickView) {
                holder.sendTimeContainer.removeViewAt(i);
                // the next child has shifted into this index
                i--;
            }
        }

        // bean.sendTimes holds seconds while pickers take milliseconds, so 3600 becomes 3,600,000.
        if (bean.sendTimes != null && bean.sendTimes.size() > 0) {
            for (Long time : bean.sendTimes) {
                addTimePicker(time * 1000, bean);
            }
        }

        holder.sendTimeHint.setOnClickListener(v ->
                Toast.makeText(v.getContext(),
                        v.getContext().getString(R.string.homework_time_question),
                        Toast.LENGTH_LONG)
                        .show());


        holder.addTime.setOnClickListener(v -> {
            holder.name.clearFocus();

            // The dialog opens at getDefaultSendTime: ten minutes from now, or one day after the
            // last picker.
            TimeDialog dialog = new TimeDialog(v.getContext(), getDefaultSendTime());
            dialog.setOnTimeSelectedListener((timeInMillis, formatTime) -> {
                List<Long> times = getSendTimes();
                // Duplicates are checked at second precision. A choice whose seconds value already
                // exists shows a toast and adds nothing.
                if (times.indexOf(timeInMillis / 1000) == -1) {
                    addTimePicker(timeInMillis, bean);
                } else {
                    Toast.makeText(holder.itemView.getContext(),
                            "定时作业时间不能相同", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show();
        });
    }

    /**
     * Returns 0 when no grid is bound. If only the trailing child is present, the default is now
     * plus 600,000 ms. Otherwise the child just before the last, which is the last picker in
     * order, gives its time plus 86,400,000 ms.
     */
    private long getDefaultSendTime() {
        if (timeContainer == null) {
            return 0;
        }

        long defaultTime = System.currentTimeMillis() + 10 * 60 * 1000L;
        if (timeContainer.getChildCount() > 1) {
            TimePickView timePickView = (TimePickView) timeContainer.getChildAt(
                    timeContainer.getChildCount() - 2);
            defaultTime = timePickView.getSecondTime() + 24 * 60 * 60 * 1000L;
        }

        return defaultTime;
    }

    /**
     * Creates a picker, wires its change, veto and delete callbacks, inserts it and syncs
     * bean.sendTimes. It does nothing while no grid is bound.
     */
    private void addTimePicker(long timeInMillis, final HomeworkSendBean bean) {
        if (timeContainer == null) {
            return;
        }

        final TimePickView timePickView = new TimePickView(timeContainer.getContext());
        timePickView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        timePickView.setOnTimeChangeListener(new TimePickView.TimeChangeListener() {
            @Override
            public void onTimeChanged(long second) {
                refreshSendTimes(bean);
            }

            @Override
            public boolean canChangeTo(long second) {

                List<Long> times = getSendTimes();
                // Rejects a change to a time whose seconds value is already in the list. The
                // argument is divided by 1000 to match the values from getSendTimes.
                if (times.indexOf(second / 1000) != -1) {
                    Toast.makeText(timePickView.getContext(),
                            "定时作业时间不能相同", Toast.LENGTH_SHORT).show();
                    return false;
                }

                return true;
            }
        });
        // A deleted picker leaves the grid, and the bean's list is rebuilt without it.
        timePickView.setDeleteListener(view -> {
            timeContainer.removeView(view);
            refreshSendTimes(bean);
        });

        // Inserting at childCount - 1 keeps the trailing child last, which getSendTimes and
        // refreshSendTimes rely on.
        timeContainer.addView(timePickView, timeContainer.getChildCount() - 1);
        // The time is set after the picker is in the grid, and refreshSendTimes then copies it
        // into the bean.
        timePickView.setSecondTime(timeInMillis);
        refreshSendTimes(bean);
    }


    private void refreshSendTimes(HomeworkSendBean bean) {
        if (timeContainer == null) {
            return;
        }
        // Replaces the bean's list with a new one read from the pickers.
        bean.sendTimes = getSendTimes();
        // The trailing child is hidden once the grid holds more than seven children. Six pickers
        // plus it keep it visible, a seventh picker hides it, and a delete shows it again.
        timeContainer.getChildAt(timeContainer.getChildCount() - 1)
                .setVisibility(timeContainer.getChildCount() > 7 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onViewRecycled(@NonNull ViewHolder holder) {
        // Drops the focus subscription when the header is recycled, and nulls it so the next bind
        // starts without one.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.onViewRecycled(holder);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hw_name)
        EditText name;

        @BindView(R.id.bank)
        RelativeLayout bank;

        @BindView(R.id.free)
        RadioButton free;
        @BindView(R.id.reach)
        RadioButton reach;
        @BindView(R.id.mode)
        RadioGroup modeGroup;
        @BindView(R.id.send_time_container)
        CustomGridLayout sendTimeContainer;
        @BindView(R.id.send_time_hint)
        TextView sendTimeHint;
        @BindView(R.id.add_time)
        TextView addTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Reads every child except the last as a TimePickView and turns its millisecond time into
     * seconds by integer division, so 3,600,999 becomes 3600. Returns an empty list when no grid
     * is bound.
     */
    public List<Long> getSendTimes() {
        List<Long> list = new ArrayList<>();
        if (timeContainer == null) {
            return list;
        }

        for (int i = 0; i < timeContainer.getChildCount() - 1; i++) {
            TimePickView timePickView = (TimePickView) timeContainer.getChildAt(i);
            list.add(timePickView.getSecondTime() / 1000);
        }

        return list;
    }
}
