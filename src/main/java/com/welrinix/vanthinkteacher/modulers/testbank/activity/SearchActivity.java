/*
 * Lets the user choose a search keyword and a search type, then returns both to the calling screen
 * as a result and closes. initView fills the type label and the input from the launching intent's
 * "type" and "keyword" extras. It also builds the type popup, wires the history list to
 * historyList and asks TestbankApi for the saved queries. The search button, the keyboard search
 * action and a tap on a history row all end in finishWithKeyword. The chosen type lives only as
 * the text shown in mChoose, and finishWithKeyword maps that text back to a type value.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.testbank.TestbankApi;
import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean;
import com.welrinix.vanthinkteacher.library.activity.ToolbarActivity;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.b.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.HistoryItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ToolbarActivity {

    @BindView(R.id.search_container)
    CardView mSearchContainer;
    @BindView(R.id.choose_menu)
    TextView mChoose;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.rv)
    RecyclerView mRv;

    PopupMenu chooseMenu;

    /**
     * The adapter is built on this same list instance, so both network callbacks change it in
     * place and then call notifyDataSetChanged to refresh the rows.
     */
    private final List<HisQueryBean> historyList = new ArrayList<>();
    private EmptyAwareAdapter adapter;

    /**
     * The type strings are the "type" extra values exchanged with the caller; the label strings
     * are what mChoose displays and what finishWithKeyword compares against.
     */
    public final String authorType = "author";
    public final String titleType = "title";
    public final String authorLabel = "上传者";
    public final String titleLabel = "资源";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // hide the search menu
        ButterKnife.findById(mSearchContainer, R.id.search_menu).setVisibility(View.GONE);
        // The label defaults to titleLabel; only an extra exactly equal to authorType shows
        // authorLabel, and any other non-empty value also falls back to titleLabel.
        String type = getIntent().getStringExtra("type");
        mChoose.setText(titleLabel);
        if (!TextUtils.isEmpty(type)) {
            mChoose.setText(type.equals(authorType) ? authorLabel : titleLabel);
        }

        mInput.setText(getIntent().getStringExtra("keyword"));
        // Places the cursor after the prefilled keyword so typing continues at the end.
        mInput.setSelection(mInput.getEditableText().toString().length());
        chooseMenu = new PopupMenu(this, mChoose);
        chooseMenu.inflate(R.menu.search_choose);
        chooseMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Picking a menu item only changes the displayed label; no other state records the
                // choice.
                mChoose.setText(item.getTitle());
                return true;
            }
        });

        adapter = new EmptyAwareAdapter(historyList);
        // Rows are routed by the id of the clicked view: the delete view removes that entry on the
        // server, and any other view finishes with that entry's stored query.
        HistoryItemViewBinder binder = new HistoryItemViewBinder(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.delete) {
                    deleteHistoryItem(position);
                } else {
                    finishWithKeyword(historyList.get(position).getQuery());
                }
            }
        });
        adapter.register(HisQueryBean.class, binder);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration2(this));
        mRv.setAdapter(adapter);
        loadHistory();
    }

    @OnClick({R.id.choose_menu, R.id.input_clear, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_clear:
                mInput.setText("");
                break;
            case R.id.choose_menu:
                chooseMenu.show();
                break;
            case R.id.search:
                // Typed input is trimmed, so a whitespace-only input still finishes with an empty
                // keyword.
                finishWithKeyword(mInput.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @OnEditorAction(R.id.input)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            finishWithKeyword(v.getText().toString().trim());
        }
        // Returning false lets the editor's default handling run even after a search action.
        return false;
    }

    /**
     * The type is derived from mChoose's text: authorLabel gives authorType, and any other text
     * gives titleType.
     */
    private void finishWithKeyword(String keyword) {
        Intent data = new Intent();
        if (authorLabel.equals(mChoose.getText())) {
            data.putExtra("type", authorType);
        } else {
            data.putExtra("type", titleType);
        }
        data.putExtra("keyword", keyword);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Appends the server's list to historyList rather than replacing it, so each call adds its
     * results after those already shown.
     */
    private void loadHistory() {
        TestbankApi.getHisQueryList()
                .subscribe(new ResponseObserver<List<HisQueryBean>>(asView()) {
                    @Override
                    public void handleResponse(List<HisQueryBean> entity) {
                        historyList.addAll(entity);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void deleteHistoryItem(final int position) {
        // The id is sent as a one-element bracketed list; for example, id 42 becomes "[42]".
        String ids = "[" + historyList.get(position).getId() + "]";
        TestbankApi.delHisQuery(ids)
                .subscribe(new ResponseObserver<List<HisQueryBean>>(asView()) {
                    @Override
                    public void handleResponse(List<HisQueryBean> entity) {
                        // The response is taken as the remaining history and replaces the whole
                        // list, instead of the row at position being removed locally.
                        historyList.clear();
                        historyList.addAll(entity);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
