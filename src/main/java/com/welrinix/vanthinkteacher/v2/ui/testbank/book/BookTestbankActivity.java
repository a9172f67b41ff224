/*
 * Hosts the question list for one book: start packs the book id and title into the launching
 * intent, and initData reads them back to set the screen title and hand both values to
 * BookTestbankBillDetailsFragment.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity2;

public class BookTestbankActivity extends BaseActivity2 {

    /**
     * The extras use the keys "bookId" and "title", and initData reads them back with the same
     * keys.
     */
    public static void start(Context context, String bookId, String title) {
        Intent intent = new Intent(context, BookTestbankActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        // The fragment is added only on a fresh launch, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_content,
                    BookTestbankBillDetailsFragment.newInstance(getIntent().getStringExtra("bookId"),
                            getIntent().getStringExtra("title"))).commit();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_book_list_test_bank;
    }
}
