/*
 * Shows a plain-text summary of one report's answers in a dialog: each answer, the number of
 * students who gave it, and their names.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.report;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;

public class ReportDialog extends Dialog {

    private TextView contentView;

    public ReportDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.dialog_detail);
        contentView = findViewById(R.id.report_content);
    }

    public void showReportDetail(GameReportBean.ReportsBean data) {
        StringBuilder builder = new StringBuilder();

        for (GameReportBean.ReportsBean.AnswersBean answer : data.answers) {
            // Empty text shows the unanswered label; otherwise runs of spaces collapse to one, so
            // "a   b" prints as "a b". The count follows in parentheses.
            builder.append((TextUtils.isEmpty(answer.text) ? "未作答" : answer.text.replaceAll(" +", " "))
                    + "(" + answer.total + "人)\n");

            // Names are joined by "/" with a newline after the last, so students A, B and C give
            // "A/B/C\n"; an answer with no students adds no name line.
            for (int i = 0; i < answer.students.size(); i++) {
                if (i == answer.students.size() - 1) {
                    builder.append(answer.students.get(i).name + "\n");
                } else {
                    builder.append(answer.students.get(i).name + "/");
                }
            }
        }

        contentView.setText(builder);
        show();
    }
}
