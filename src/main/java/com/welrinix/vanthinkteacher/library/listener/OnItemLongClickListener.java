package com.welrinix.vanthinkteacher.library.listener;

import android.view.View;

public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position);
}
