/*
 * Shows a fragment's game report as a list of grammar questions with their answers. onViewCreated
 * sets up a vertical RecyclerView with dividers and gives it an adapter over the bean from
 * getReportBean. For each row the adapter writes the question and the answer. When the report
 * carries per-question results, it appends formatRate's text for that question and renders the
 * result through Html2. When the builder's callback fires onPosition with an offset, showAnswers
 * receives the report at that index.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.d.Html2;
import com.welrinix.vanthinkteacher.library.d.NoopCallback;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;

public class GrammarGameFragment extends GameReportFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindColor(R.color.colorAccent)
    int mAccentColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sentence_game_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        // The adapter keeps the bean passed here, and rows are read from it at bind time.
        mRv.setAdapter(new GrammerAdapter(getReportBean()));
    }

    class GrammerAdapter extends RecyclerView.Adapter<GrammerAdapter.Holder> {

        private GameReportBean report;

        GrammerAdapter(GameReportBean report) {
            this.report = report;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_grammer_game_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The holder's adapter position indexes both grammars and reports, so the two lists
            // must line up by question index.
            int p = holder.getAdapterPosition();

            if (report.reports == null) {
                holder.correct.setText("答案: " + report.grammars.get(p).answer);
            } else {
                String right = "答案: " + report.grammars.get(p).answer + formatRate(report.reports.get(p), p);
                holder.correct.setText(new Html2.Builder(right).setCallback(new NoopCallback() {
                    @Override
                    public void onPosition(int offset) {
                        super.onPosition(offset);

                        showAnswers(report.reports.get(offset));
                    }
                }).build().build());
                // Without LinkMovementMethod the TextView would not pass taps to clickable spans
                // in the built text, so onPosition could not be reached by a tap.
                holder.correct.setMovementMethod(LinkMovementMethod.getInstance());
            }

            holder.hint.setText("问题: " + report.grammars.get(p).question);
        }

        @Override
        public int getItemCount() {
            // A null grammars list gives an empty list instead of a crash.
            return report.grammars == null ? 0 : report.grammars.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_hint)
            TextView hint;

            @BindView(R.id.tv_answer)
            TextView correct;

            Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
