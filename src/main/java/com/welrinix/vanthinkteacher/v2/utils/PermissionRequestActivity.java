/*
 * Acts as a screen with no content that can be started from any context to request runtime
 * permissions. start packs the names into an intent extra, and onCreate filters out those already
 * granted and requests the rest. The result callback lists the denied ones in a toast and then
 * finishes. Every path ends in finish, so the activity does not stay open.
 */
package com.welrinix.vanthinkteacher.v2.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

public class PermissionRequestActivity extends AppCompatActivity {
    public static void start(Context context, String... permissions) {
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        // Needed because start is called with the application context, which has no task of its
        // own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("permissions", permissions);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        requestMissingPermissions(getIntent().getStringArrayExtra("permissions"));
    }

    /**
     * Rechecks against this activity, since permissions may have been granted between start and
     * creation. With nothing left to request, it finishes at once.
     */
    private void requestMissingPermissions(String[] permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.size() != 0) {
            // The result callback does not check the request code, so its value does not matter
            // there.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), 12312);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StringBuilder sb = new StringBuilder();
        // Walks the results alongside the permission names; for example, camera granted and audio
        // denied yields one line with the audio label. A cancelled dialog gives empty arrays and
        // so no toast.
        for (int index = 0; index < grantResults.length; index++) {
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                sb.append(PermissionHelper.getPermissionDescription(permissions[index]));
                sb.append("\n");
            }
        }
        if (!TextUtils.isEmpty(sb)) {
            Toast.makeText(this, getString(R.string.permission_miss, sb.toString()), Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
