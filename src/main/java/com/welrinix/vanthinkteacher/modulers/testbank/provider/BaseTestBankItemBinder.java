/*
 * Base binder for rows showing a test bank summary, for any item type exposing the
 * TestBankInfoProvider getters. onBindViewHolder maps those getters onto the shared Holder views;
 * subclasses inflate the row, add views of their own and extend the binding. Holder resolves the
 * common views through ButterKnife when created.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.bean.TestBankInfoProvider;

public abstract class BaseTestBankItemBinder<T extends TestBankInfoProvider,
        H extends BaseTestBankItemBinder.Holder> extends me.drakeet.multitype.ItemViewBinder<T, H> {

    /**
     * Type, count and name are always set; badge, level, lock and author only toggle visibility,
     * so a base-level item hides the level tag and a locked item shows the lock.
     */
    protected void onBindViewHolder(@NonNull H holder, @NonNull T testBank) {
        holder.type.setText(testBank.provideTypeName());
        holder.perfect.setVisibility(testBank.isRecommend() ? View.VISIBLE : View.GONE);
        holder.level.setVisibility(testBank.isBaseLevel() ? View.GONE : View.VISIBLE);
        holder.lock.setVisibility(testBank.isLock() ? View.VISIBLE : View.GONE);
        // The icon is set even while the lock is hidden: a locked item the user passed or owns
        // shows the open lock, any other locked item the closed one.
        holder.lock.setImageResource(testBank.isPass() || testBank.isOwner() ? R.drawable.ic_unlock : R.drawable.ic_lock);
        // A count of 12 renders as 共12题.
        holder.testBankNum.setText("共" + testBank.provideTestBankNum() + "题");
        // A null or empty author hides the label, while its text is still set.
        holder.author.setVisibility(TextUtils.isEmpty(testBank.provideAuthor()) ? View.GONE : View.VISIBLE);
        holder.author.setText(testBank.provideAuthor());
        holder.testBankName.setText(testBank.provideTestBankName());
    }

    /**
     * Non-static inner class, so each holder belongs to an instance of the binder.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        protected TextView type;
        @BindView(R.id.perfect)
        protected TextView perfect;
        @BindView(R.id.level)
        protected TextView level;
        @BindView(R.id.lock)
        protected ImageView lock;
        @BindView(R.id.exercise_num)
        protected TextView testBankNum;
        @BindView(R.id.author)
        protected TextView author;
        @BindView(R.id.test_bank_name)
        protected TextView testBankName;

        public Holder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; a missing view throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
