/*
 * Shows a read-only list of grammar items, each with the student's answer. newInstance turns the
 * item list into JSON under the "grammarBeans" argument key. onViewCreated runs after the base
 * fragment has bound mRv, parses that string back and hands the list to GrammarAdapter. For each
 * row, the adapter shows the question, the reference answer and the student's own answer, and an
 * icon whose selected state follows the result's correctness.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.exercise.GrammarBean;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment;

import java.util.List;

public class GrammarStudentItemDetailFragment extends BaseAppFragment {


    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * The list travels as a JSON string, so this key must match the one read in onViewCreated. A
     * null list is written as null and later shows zero rows.
     */
    public static GrammarStudentItemDetailFragment newInstance(List<GrammarBean> grammarBeans) {

        GrammarStudentItemDetailFragment fragment = new GrammarStudentItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("grammarBeans", new Gson().toJson(grammarBeans));
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The anonymous TypeToken subclass keeps the List<GrammarBean> element type at runtime,
        // which Gson needs in order to build GrammarBean objects rather than generic maps.
        List<GrammarBean> grammarBeans = new Gson().fromJson(getArguments().getString("grammarBeans"), new TypeToken<List<GrammarBean>>() {
        }.getType());

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getActivity()));
        mRv.setAdapter(new GrammarAdapter(grammarBeans));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_grammar_detail;
    }


    class GrammarAdapter extends RecyclerView.Adapter<GrammarAdapter.Holder> {

        private List<GrammarBean> items;

        GrammarAdapter(List<GrammarBean> items) {
            this.items = items;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_grammar_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Takes the row index from the holder and uses it to pick the bean; the position
            // argument is not used.
            int pos = holder.getAdapterPosition();
            GrammarBean bean = items.get(pos);
            holder.tvQuestion.setText(bean.question);
            holder.tvAnswer.setText(bean.answer);
            // The answer text and the icon come from the result; without one they are cleared.
            if (bean.result != null) {
                // An empty or null mine counts as unanswered: a fixed label is shown in the error
                // color in place of the answer.
                if (!TextUtils.isEmpty(bean.result.mine)) {
                    holder.tvMine.setText(bean.result.mine);

                    // The color is set in both branches because a recycled holder keeps whatever
                    // color the previous row gave it.
                    holder.tvMine.setTextColor(holder.mainColor);
                } else {
                    holder.tvMine.setText("未作答");
                    holder.tvMine.setTextColor(holder.errorColor);
                }
                holder.ivMine.setSelected(bean.result.isCorrect());
            } else {
                holder.tvMine.setText("");
                holder.tvMine.setTextColor(holder.mainColor);
                holder.ivMine.setSelected(false);
            }

        }

        @Override
        public int getItemCount() {
            // A null list, as when newInstance was given null, yields zero rows instead of a
            // crash.
            return items == null ? 0 : items.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_question)
            TextView tvQuestion;

            @BindView(R.id.tv_answer)
            TextView tvAnswer;

            @BindView(R.id.tv_mine)
            TextView tvMine;

            @BindView(R.id.iv_mine)
            ImageView ivMine;

            @BindColor(R.color.game_text_main)
            int mainColor;

            @BindColor(R.color.game_text_error)
            int errorColor;

            Holder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
