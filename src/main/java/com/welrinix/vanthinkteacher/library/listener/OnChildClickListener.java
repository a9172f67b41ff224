package com.welrinix.vanthinkteacher.library.listener;

import android.view.View;

public interface OnChildClickListener {

    void onChildClick(View view, int position);
}
