package com.welrinix.vanthinkteacher.library.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
