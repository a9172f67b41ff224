/*
 * Collects free-text feedback and sends it to the server. A click on the submit button reads the
 * bound text field, rejects empty input with a toast, and otherwise calls the notice API. Progress
 * shows when the request is subscribed and is hidden when it ends. On success the reply message is
 * toasted and the screen is closed.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.notice.NoticeApi;
import com.welrinix.vanthinkteacher.library.fragment.ProgressFragment;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;

/**
 * 问题反馈.
 */

public class FeedbackQuestionFragment extends ProgressFragment {

    @BindView(R.id.et_feedback)
    EditText mEtFeedback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback_question;
    }

    @Override
    protected View getTargetView() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitle2("问题反馈");
    }

    @OnClick(R.id.bt_submit)
    void onClick(View view) {
        // Trimming first means input made only of spaces counts as empty and is rejected, and only
        // the trimmed text is sent.
        String content = mEtFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("输入内容不能为空");
        } else {
            submitFeedback(content);
        }
    }

    private void submitFeedback(String content) {
        // doOnSubscribe and doOnTerminate bracket the request, so the progress view appears before
        // the call starts and is hidden whether it succeeds or errors.
        NoticeApi.addQuestion(content)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ResponseObserver<String>(getMessageView()) {
                    @Override
                    public void showSuccess(String message) {
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        // The screen closes only on success, so after an error the typed text
                        // stays in place for another try.
                        finish2();
                    }
                });
    }
}
