/*
 * Screen for sending a paper. It reads the paper and an optional class list from JSON intent
 * extras, builds a Dagger component that injects the presenter, and shows the presenter's items in
 * a RecyclerView. A container holds one TimePickView per scheduled send time, always inserted
 * before the container's last child. Every add, change or delete of a picker rewrites the paper's
 * sendTimes in seconds. The assign button calls presenter.submit. Choosing students goes through
 * ChooseStudentActivity under request code 1001, and its result returns to the presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.lib.game.widget.CustomGridLayout;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperDetailBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.modulers.homework.activity.ChooseStudentActivity;
import com.welrinix.vanthinkteacher.modulers.homework.provider.SendClassViewProvider;
import com.welrinix.vanthinkteacher.modulers.homework.provider.SendNoClassViewProvider;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.widgets.TimeDialog;
import com.welrinix.vanthinkteacher.widgets.TimePickView;

import java.util.ArrayList;
import java.util.List;

public class AssignPaperActivity extends BaseActivity implements AssignPaperView {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private me.drakeet.multitype.MultiTypeAdapter adapter;

    AssignPaperPresenterImpl presenter;
    @BindView(R.id.send_time_container)
    CustomGridLayout timeContainer;
    @BindView(R.id.send_time_hint)
    TextView sendTimeHint;
    @BindView(R.id.add_time)
    TextView addTime;
    /**
     * Mirrors the hint dialog's checkbox while the dialog is open. It is reset to false each time
     * the dialog is built, to match the checkbox's unchecked start.
     */
    private boolean dontRemindAgain = false;

    /**
     * With no picker, a new picker defaults to ten minutes from now. Otherwise it defaults to one
     * day after the last picker: a last picker at T ms gives T + 86,400,000. The last picker sits
     * at childCount - 2 because the container's final child is not a picker.
     */
    private long getDefaultSendTime() {
        if (timeContainer == null) {
            return 0;
        }
        long now = System.currentTimeMillis();
        now += (1000 * 60 * 10);

        if (timeContainer.getChildCount() > 1) {
            TimePickView view = (TimePickView) timeContainer.getChildAt(timeContainer.getChildCount() - 2);
            now = view.getSecondTime() + (1000 * 3600 * 24);
        }
        return now;
    }

    /**
     * Copies the pickers into paper.sendTimes and hides the final child once seven pickers exist.
     * For example, six pickers plus the final child give a count of 7, so the child stays visible.
     * A seventh picker makes the count 8 and hides it.
     */
    private void refreshSendTimes(PaperDetailBean paper) {
        if (timeContainer == null){
            return;
        }
        paper.sendTimes = getSendTimes();
        timeContainer.getChildAt(timeContainer.getChildCount() - 1)
                .setVisibility(timeContainer.getChildCount() > 7 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitleForMode(boolean isCreate) {
        setTitle(getString(isCreate ? R.string.send_paper : R.string.edit_paper));
    }

    @Override
    public void onResult(AssignPaperContract result) {

    }

    @Override
    public void setPresenter(AssignPaperPresenterImpl presenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_assign_paper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code that openStudentChooser uses. The chosen class comes back as
        // JSON under choose_class.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            ChooseClassItemBean bean = new Gson().fromJson(
                    data.getStringExtra("choose_class"), ChooseClassItemBean.class);
            presenter.onClassChosen(bean);
        }
    }

    @OnClick(R.id.tv_assign)
    void onClick(View view) {
        if (view.getId() == R.id.tv_assign) {
            presenter.submit();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson fuck = new Gson();
        final PaperDetailBean paperDetailBean =
                fuck.fromJson(getIntent().getStringExtra("paper_detail_bean"), PaperDetailBean.class);
        List<ChooseClassItemBean> classList = null;
        // Without classes, launch writes the JSON text "null". It is not empty and parses back to
        // a null list.
        String classes = getIntent().getStringExtra("choose_class_list");
        if (!TextUtils.isEmpty(classes)) {
            classList = fuck.fromJson(classes, new TypeToken<List<ChooseClassItemBean>>() {
            }.getType());
        }
        // The presenter is injected here, so this must run before any code below that uses
        // presenter. The same paperDetailBean instance goes to the module and to every picker, so
        // picker edits change the paper the module holds.
        DaggerAssignPaperComponent
                .builder()
                .assignPaperModule(new AssignPaperModule(this, paperDetailBean, classList,
                        getIntent().getBooleanExtra("is_create", true)))
                .appComponent(getAppComponent())
                .build()
                .inject(this);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration2(this));
        // Child clicks in class rows pass the row position to the presenter. String items use the
        // no-class row provider.
        adapter = new me.drakeet.multitype.MultiTypeAdapter();
        adapter.register(ChooseClassItemBean.class, new SendClassViewProvider(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                presenter.onItemClick(position);
            }
        }));
        adapter.register(String.class, new SendNoClassViewProvider());
        mRv.setAdapter(adapter);
        // Stored times are in seconds while pickers take milliseconds, hence the multiplication by
        // 1000.
        List<Long> timeStamps = paperDetailBean.sendTimes;
        if (timeStamps != null && timeStamps.size() > 0) {
            for (Long stamp : paperDetailBean.sendTimes) {
                addTimePicker(stamp * 1000, paperDetailBean);
            }
        }

        sendTimeHint.setOnClickListener(view -> {
            Toast.makeText(view.getContext(), view.getContext().getString(R.string.paper_time_question), Toast.LENGTH_LONG).show();
        });
        addTime.setOnClickListener(view -> {
            TimeDialog timeDialog = new TimeDialog(view.getContext(), getDefaultSendTime());
            timeDialog.setOnTimeSelectedListener((time, formatTime) -> {
                // Duplicates are compared in whole seconds, so two times within the same second
                // count as equal.
                if (getSendTimes().indexOf(time / 1000) == -1) {
                    addTimePicker(time, paperDetailBean);
                } else {
                    showToast("定时试卷时间不能相同");
                }
            });
            timeDialog.show();
        });
        // start runs after the adapter is attached, which showItems relies on.
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    /**
     * Returns each picker's time in seconds in container order, skipping the final child. An
     * unbound container gives an empty list.
     */
    public List<Long> getSendTimes() {
        List<Long> list = new ArrayList<>();
        if (timeContainer == null) {
            return list;
        }

        for (int index = 0; index < timeContainer.getChildCount() - 1; index++) {
            TimePickView view = (TimePickView) timeContainer.getChildAt(index);
            list.add(view.getSecondTime() / 1000);
        }
        return list;
    }

    public static void start4(Context context, PaperDetailBean paper) {
        launch(context, paper, null, true);
    }

    public static void startWithClasses(Context context, PaperDetailBean paper, List<ChooseClassItemBean> classList) {
        launch(context, paper, classList, false);
    }

    /**
     * is_create is read back in onCreate and passed to AssignPaperModule, and is true when the
     * extra is absent. A null classList is written as the JSON text "null".
     */
    private static void launch(Context context, PaperDetailBean paper, List<ChooseClassItemBean> classList,
                               boolean isCreate) {
        Intent intent = new Intent(context, AssignPaperActivity.class);
        intent.putExtra("paper_detail_bean", new Gson().toJson(paper));
        intent.putExtra("choose_class_list", new Gson().toJson(classList));
        intent.putExtra("is_create", isCreate);
        context.startActivity(intent);
    }

    @Override
    public void showItems(List<Object> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHintDialog() {
        // Confirming passes the checkbox state to presenter.onHintConfirmed; cancelling calls
        // nothing.
        dontRemindAgain = false;
        MaterialDialog.Builder builder =
                new MaterialDialog.Builder(this);
        builder.iconRes(R.drawable.ic_hint);
        builder.limitIconToDefaultSize();
        builder.title("温馨提示");
        builder.content(getString(R.string.assign_paper_hint) + "\n\n" + getString(R.string.assign_paper_rule_hint));
        builder.positiveText(R.string.confirm);
        builder.negativeText(R.string.cancel);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction actionType) {
                presenter.onHintConfirmed(dontRemindAgain);
            }
        });
        builder.checkBoxPrompt("不再提醒", false, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dontRemindAgain = isChecked;
            }
        });
        builder.build().show();
    }

    @Override
    public void openStudentChooser(ChooseClassItemBean bean) {
        Intent intent = new Intent(this, ChooseStudentActivity.class);
        intent.putExtra("choose_bean", new Gson().toJson(bean));
        startActivityForResult(intent, 1001);
    }

    /**
     * Inserting at childCount - 1 keeps the non-picker child last. refreshSendTimes runs after
     * setSecondTime so the new time lands in paper.sendTimes.
     */
    private void addTimePicker(long milliSeconds, final PaperDetailBean paper) {
        if (timeContainer == null) {
            return;
        }
        final TimePickView timePickView = new TimePickView(timeContainer.getContext());
        timePickView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        timePickView.setOnTimeChangeListener(new TimePickView.TimeChangeListener() {
            @Override
            public void onTimeChanged(long milliSeconds) {
                refreshSendTimes(paper);
            }

            @Override
            public boolean canChangeTo(long newTime) {

                // The list also holds this picker's own current value, so any time already held by
                // any picker is refused, this one included.
                if (getSendTimes().indexOf(newTime / 1000) != -1) {
                    Toast.makeText(timePickView.getContext(), "定时试卷时间不能相同", Toast.LENGTH_SHORT).show();
                    return false;
                }
                return true;
            }
        });
        // The picker is removed first, so the rewritten sendTimes no longer contains it.
        timePickView.setDeleteListener(view -> {
            timeContainer.removeView(view);
            refreshSendTimes(paper);
        });
        timeContainer.addView(timePickView, timeContainer.getChildCount() - 1);
        timePickView.setSecondTime(milliSeconds);
        refreshSendTimes(paper);
    }

}
