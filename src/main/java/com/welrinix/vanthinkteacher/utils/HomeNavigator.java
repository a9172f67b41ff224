package com.welrinix.vanthinkteacher.utils;

import android.content.Context;
import android.content.Intent;

import com.welrinix.teacher.ui.home.HomeActivity;

public class HomeNavigator {

    /**
     * 打开首页
     */
    public static void openHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // The "from" extra is always "jaldera", whichever screen calls this.
        intent.putExtra("from", "jaldera");
        context.startActivity(intent);
    }
}
