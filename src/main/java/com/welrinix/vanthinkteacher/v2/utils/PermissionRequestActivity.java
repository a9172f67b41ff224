package com.welrinix.vanthinkteacher.v2.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welrinix.vanthinkteacher.R;

import java.util.ArrayList;

/**
 * Requests whichever of the passed permissions are not yet granted, shows a toast listing the
 * denied ones, then always finishes.
 */
public class PermissionRequestActivity extends AppCompatActivity {
    public static void start(Context context, String... strArr) {
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        // The new-task flag lets callers start this from a non-activity context, as
        // PermissionHelper does with the application.
        intent.addFlags(268435456);
        intent.putExtra("permissions", strArr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Expects the "permissions" extra; without it the loop below fails on null.
        requestMissingPermissions(getIntent().getStringArrayExtra("permissions"));
    }

    private void requestMissingPermissions(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            // 0 is PERMISSION_GRANTED, so only ungranted permissions are collected.
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                arrayList.add(str);
            }
        }
        if (arrayList.size() != 0) {
            ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[arrayList.size()]), 12312);
        } else {
            // Nothing to ask for, so close at once.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < iArr.length; i2++) {
            if (iArr[i2] != 0) {
                sb.append(PermissionHelper.getPermissionDescription(strArr[i2]));
                sb.append("\n");
            }
        }
        // An unknown permission adds only a newline, which still makes the toast show.
        if (!TextUtils.isEmpty(sb)) {
            Toast.makeText(this, getString(R.string.permission_miss, sb.toString()), 0).show();
        }
        finish();
    }
}
