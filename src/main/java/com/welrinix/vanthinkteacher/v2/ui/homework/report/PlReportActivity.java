/*
 * Lists per-student report rows for the test bank, homework and class given in the start intent.
 * Both onCreate and the retry button call loadReport, which shows loading and requests the rows.
 * If none come back it shows the empty state; otherwise it installs a layout manager, a divider
 * and a new RubEarReportAdapter, then shows the content. The nested adapter binds each row's
 * avatar, time summary, name and tags through its Holder.
 */
package com.welrinix.vanthinkteacher.v2.ui.homework.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.bean.jaldera.PlReportItemBean;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import java.util.List;

public class PlReportActivity extends BaseActivity implements BaseView {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    /**
     * Holds the report request so that onDestroy can dispose it.
     */
    private CompositeDisposable disposables;
    ExerciseService repository;

    /**
     * homeworkId and classId travel as int extras, and loadReport reads them with a default of 0
     * if they are absent.
     */
    public static void start(Context context, String testBankId, int homeworkId, int classId) {
        Intent starter = new Intent(context, PlReportActivity.class);
        starter.putExtra("id", testBankId);
        starter.putExtra("homeworkId", homeworkId);
        starter.putExtra("classId", classId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = getAppComponent().exerciseService();
        disposables = new CompositeDisposable();
        loadReport();
        statusLayout.setOnRetryClickListener(v -> {
            loadReport();
        });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rub_ear_report;
    }

    @Override
    public void onNext(Object o) {

    }

    private void loadReport() {
        showLoading();
        disposables.add(repository.getPlReportItems(
                getIntent().getStringExtra("id"),
                getIntent().getIntExtra("homeworkId", 0),
                getIntent().getIntExtra("classId", 0)).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The raw Consumer receives an Object, and the cast assumes the service
                        // emits a list of PlReportItemBean.
                        handleReport((List<PlReportItemBean>) o);
                    }

                    public void handleReport(List<PlReportItemBean> items) {
                        if (items.size() == 0) {
                            showEmpty();
                            return;
                        }
                        // The list is configured only after a non-empty result, so an empty report
                        // never creates an adapter.
                        rv.setLayoutManager(new LinearLayoutManager(PlReportActivity.this));
                        rv.addItemDecoration(new DividerItemDecoration2(PlReportActivity.this));
                        rv.setAdapter(new RubEarReportAdapter(items));
                        showContent();
                    }
                }, new ErrorHandler(this))
        );
    }

    class RubEarReportAdapter extends RecyclerView.Adapter<RubEarReportAdapter.Holder> {
        private List<PlReportItemBean> items;

        RubEarReportAdapter(List<PlReportItemBean> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rub_ear_report, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Context context = holder.itemView.getContext();
            PlReportItemBean itemBean = items.get(position);
            // Loads the avatar cropped to a circle; ic_head shows while it loads and if it fails,
            // and dontAnimate skips the fade-in.
            Glide.with(context)
                    .load(itemBean.headUrl)
                    .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context))
                    .error(R.drawable.ic_head)
                    .placeholder(R.drawable.ic_head)
                    .dontAnimate()
                    .into(holder.head);
            // With totalTime "10分" and firstTime "8分" the text reads "累计用时: 10分  首次用时: 8分",
            // separated by two spaces.
            holder.status.setText("累计用时: ".concat(itemBean.totalTime).concat("  ")
                    .concat("首次用时: ").concat(itemBean.firstTime));
            holder.name.setText(itemBean.name);
            holder.tags.setImageView(itemBean.tags);
        }

        @Override
        public int getItemCount() {
            // A null list shows zero rows instead of failing.
            return items == null ? 0 : items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.head)
            ImageView head;
            @BindView(R.id.status)
            TextView status;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.tags)
            MultipleImageView tags;

            public Holder(View itemView) {
                super(itemView);
                // Binding against the row view fills the four @BindView fields through the
                // matching holder binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
