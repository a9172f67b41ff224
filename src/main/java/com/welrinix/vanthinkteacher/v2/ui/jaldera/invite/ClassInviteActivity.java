/*
 * Shows a class's invite details and lets the teacher copy or share them. The class id and name
 * arrive as intent extras from start. The name fills the title at once, and the id drives a class
 * API request whose result is kept in classItem and written to the name and code views. The button
 * handlers read the link and code from classItem. Pending requests sit in one CompositeDisposable
 * that is cleared on destroy.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.v2.service.ClassApi;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseDataView;
import com.welrinix.vanthinkteacher.v2.bean.share.WeChatShareBean;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.ui.share.ShareDialog;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class ClassInviteActivity extends BaseActivity implements BaseDataView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.class_num)
    TextView classNum;
    @BindView(R.id.hint)
    TextView hint;

    /**
     * Packs the id and name under the keys that onCreate and loadClassInfo read back; a missing id
     * is read as 0.
     */
    public static void start(Context context, int classId, String className) {
        Intent tt = new Intent(context, ClassInviteActivity.class);
        tt.putExtra("classId", classId);
        tt.putExtra("className", className);
        context.startActivity(tt);
    }

    private ClassApi repository;
    private CompositeDisposable disposables;

    /**
     * Set only by a successful load; it holds the link and code used by all three buttons.
     */
    private ClassItemBean classItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.class_invite_student, getIntent().getStringExtra("className")));
        // The disposable set and the API must exist before the first loadClassInfo call below,
        // which uses both.
        disposables = new CompositeDisposable();
        repository = getAppComponent().getClassApi();

        // Retry repeats the same request, so an error screen can recover without restarting the
        // activity.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadClassInfo();
            }
        });
        loadClassInfo();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_share;
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any request still running, so a late result cannot write to the views
        // of a finished activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResult(Object bean) {
    }

    private void loadClassInfo() {
        // The loading state stays until bindClass switches to content; failures go to
        // ErrorHandler, which gets this activity as its view.
        showStatusLoading();
        disposables.add(repository.getClassInfo(getIntent().getIntExtra("classId", 0))
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // The consumer is raw, so the result is cast here; a result of
                                   // another type would throw ClassCastException.
                                   bindClass((ClassItemBean)o);
                               }

                               public void bindClass(ClassItemBean bean) {
                                   classItem = bean;
                                   className.setText(bean.name);
                                   classNum.setText(getString(R.string.class_invite_class_code, bean.jalderaCode));
                                   showStatusContent();
                               }
                           }
                        , new ErrorHandler(this)));
    }

    @OnClick({R.id.share, R.id.copy_link, R.id.copy_class_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy_link:
                // Copy and toast run in order, so the success toast shows even when no clipboard
                // service was found and nothing was copied.
                copyToClipboard("class link", classItem.activeUrl);
                showToastRes(R.string.class_invite_share_link_success);
                break;
            case R.id.copy_class_num:
                copyToClipboard("class number", classItem.jalderaCode);
                showToastRes(R.string.class_invite_share_class_success);

                break;
            case R.id.share:
                // Builds a webpage share with a fixed title, a description formatted from the
                // class code, the class link as target and a fixed thumbnail address, then hands
                // it to ShareDialog.
                WeChatShareBean data  = new WeChatShareBean();
                data.setType("Webpage");
                data.title = "班级邀请";
                data.description = getString(R.string.class_invite_share_hint, classItem.jalderaCode);
                data.webpageUrl = classItem.activeUrl;
                data.thumbData = "http://images.example/06f3920f585135e2364b1e8514acc5e5.png";
                new ShareDialog(ClassInviteActivity.this, data).show();
                break;
        }
    }

    private void copyToClipboard(String label, String text) {
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(label, text);
        // getSystemService can return null; the copy is then skipped without an error.
        if (manager != null)
            manager.setPrimaryClip(clipData);
    }
}
