/*
 * Lets the user narrow down a list of students passed in by the caller. start serializes the list
 * to JSON in an intent extra, and onCreate parses it back into students and shows the full list.
 * Every text change or search key press reruns filterStudents over that full list. filterStudents
 * only reads students and builds each narrowed result as a new list for the adapter.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.StudentItemViewBinder;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SearchStudentActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.no_result)
    TextView mNoResult;
    private List<StudentBean> students;
    private MultiTypeAdapter adapter;

    /**
     * The list crosses the intent as a JSON string and is parsed back with a TypeToken, so the
     * element type stays StudentBean.
     */
    public static void start(Context context, List<StudentBean> students) {
        Intent tt = new Intent(context, SearchStudentActivity.class);
        tt.putExtra("students", new Gson().toJson(students));
        context.startActivity(tt);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        students = new Gson().fromJson(getIntent().getStringExtra("students"),
                new TypeToken<List<StudentBean>>() {
                }.getType());
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action filters, yet true is returned for every action, so other
                // editor actions are consumed too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterStudents(mInput.getText().toString());
                }
                return true;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering runs on each keystroke against the full list, so deleting characters
                // widens the result again.
                filterStudents(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter = new MultiTypeAdapter();
        adapter.register(StudentBean.class, new StudentItemViewBinder());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        adapter.setItems(students);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_student;
    }

    @OnClick({R.id.input_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_clear:
                // Setting empty text fires onTextChanged, which restores the full list.
                mInput.setText("");
                break;
        }
    }

    // Matches the mark name, or the nickname when no mark name is set, ignoring case
    private void filterStudents(String token) {
        List<StudentBean> result = new ArrayList<>();
        // Empty input hands the full list itself to the adapter rather than a copy.
        if (TextUtils.isEmpty(token)) {
            result = students;
        } else {
            for (StudentBean bean : students) {
                String name = TextUtils.isEmpty(bean.markName) ? bean.account.nickName :
                        bean.markName;
                // Both sides are lower-cased, so the token "an" matches both "Dan" and "ANNA".
                if (name.toLowerCase().contains(token.toLowerCase())) {
                    result.add(bean);
                }
            }
        }
        // An empty result shows the no-result text; any match hides it.
        mNoResult.setVisibility(result.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.setItems(result);
        adapter.notifyDataSetChanged();
    }
}
