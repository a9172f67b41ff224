/*
 * Shows the report for a flashcard homework run. The fragment shares the activity-scoped
 * FlashcardPlayViewModel with its own report view model and lists the exercises with a word or
 * sentence row layout chosen by game type. It then asks the report view model to upload the
 * record. The homework and record ids live in the fragment arguments written by newInstance. A
 * record-id update event rewrites them, so later retries read the new id.
 */
package com.welrinix.lib.game.ui.homework.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.databinding.FlashcardReportBindingBase;
import com.welrinix.lib.game.databinding.FlashcardReportItemBindingImpl;
import com.welrinix.lib.game.databinding.FlashcardReportItemBinding;
import com.welrinix.lib.game.ui.homework.FlashcardPlayViewModel;
import com.welrinix.lib.game.util.ArticleUtils;

import java.util.List;

public class FlashcardReportFragment extends DataBindingFragment<FlashcardReportBindingBase> {

    private FlashcardReportViewModel getReportViewModel() {
        return createViewModel(FlashcardReportViewModel.class);
    }

    private int getRecordId() {
        // Needs the arguments Bundle set by newInstance; the record id defaults to 0 when the key
        // is missing.
        return getArguments().getInt("key_record_id", 0);
    }

    private String getHomeworkId() {
        // Defaults to the string "0" when no homework id was stored.
        return getArguments().getString("key_homework_id", "0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flashcard_report;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The play view model is scoped to the activity, so without an attached activity the whole
        // setup is skipped.
        if (getActivity() == null) return;
        // Taken from the activity's ViewModelProvider, so this is the instance the play screen
        // already filled, which is where the homework item and exercises come from.
        FlashcardPlayViewModel flashcardPlayViewModel = new ViewModelProvider(getActivity()).get(FlashcardPlayViewModel.class);

        getBinding().setViewModel(getReportViewModel());
        getReportViewModel().bind(flashcardPlayViewModel);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        List exercises = ArticleUtils.prepareList(flashcardPlayViewModel.getHomeworkItem().exercises);

        BindingRecyclerAdapter adapter;
        //判断是否是单词的测试
        if (flashcardPlayViewModel.getHomeworkItem().testbank.gameInfo.gameTypeId == 1) {
            // A game type id of 1 picks the word row layout; both adapters bind every row to the
            // same report view model.
            adapter = new BindingRecyclerAdapter<BaseGameModel, FlashcardReportItemBindingImpl>(exercises) {
                @Override
                protected int getItemLayoutId() {
                    return R.layout.game_item_fc_word_report;
                }

                @Override
                protected void bindItem(FlashcardReportItemBindingImpl binding) {
                    binding.setViewModel(getReportViewModel());
                }
            };
        } else {
            // Any other game type id uses the sentence row layout.
            adapter = new BindingRecyclerAdapter<BaseGameModel, FlashcardReportItemBinding>(exercises) {
                @Override
                protected int getItemLayoutId() {
                    return R.layout.game_item_fc_sentence_report;
                }

                @Override
                protected void bindItem(FlashcardReportItemBinding binding) {
                    binding.setViewModel(getReportViewModel());
                }
            };
        }
        getBinding().recyclerView.setAdapter(adapter);

        // Retry uploads again with the current argument ids.
        statusLayout.setOnRetryClickListener(v -> getReportViewModel().uploadRecord(getHomeworkId(), getRecordId()));

        // First upload on view creation; the retry listener above reads the ids again at click
        // time rather than capturing them now.
        getReportViewModel().uploadRecord(getHomeworkId(), getRecordId());
    }

    /**
     * Stores both ids under the keys that getHomeworkId and getRecordId read, so fragments must be
     * created here for those getters to work.
     */
    public static FlashcardReportFragment newInstance(String homeworkId, int recordId) {
        FlashcardReportFragment fragment = new FlashcardReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_homework_id", homeworkId);
        bundle.putInt("key_record_id", recordId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "flashcard_report_update_record_id":
                // Nothing is updated without an activity, because the activity intent is rewritten
                // together with the arguments.
                if (getActivity() == null) return;
                // Both the activity's intent extra and this fragment's arguments are updated, so
                // getRecordId and retries use the new id.
                getActivity().getIntent().putExtra("key_record_id", event.getInt());
                getArguments().putInt("key_record_id", event.getInt());
                break;
        }
    }

}
