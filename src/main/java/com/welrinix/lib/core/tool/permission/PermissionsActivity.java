/*
 * Runs a short-lived activity whose only job is to ask the user for the permissions passed in its
 * start intent. start puts the permission array into the "permissions" extra, and onCreate reads
 * it back and requests only those not yet granted. If none are missing, the activity finishes at
 * once. When the system reports results, the PermissionNames labels of every denied permission are
 * joined with newlines into one toast, and the activity finishes either way.
 */
package com.welrinix.lib.core.tool.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import com.welrinix.vanthinkteacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理权限请求Activity
 * @hide
 */

public class PermissionsActivity extends AppCompatActivity {

    public static void start(Context context, String[] permissions) {
        Intent starter = new Intent(context, PermissionsActivity.class);
        // NEW_TASK lets callers pass a non-activity context such as the application, since
        // starting an activity from such a context without this flag fails.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("permissions", permissions);
        context.startActivity(starter);
    }

    /**
     * Passed to requestPermissions and returned by the system in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 1222;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        requestMissingPermissions(permissions, REQUEST_CODE);
    }

    public void requestMissingPermissions(@NonNull String[] requestPermissions, int requestCode) {
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : requestPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        // Example: asked for CAMERA and RECORD_AUDIO with CAMERA already granted, only
        // RECORD_AUDIO is requested. If both were already granted, the activity closes without
        // showing a dialog.
        if (missingPermissions.size() != 0) {
            // request permission
            ActivityCompat.requestPermissions(this,
                missingPermissions.toArray(new String[0]),
                requestCode);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        StringBuilder stringBuilder = new StringBuilder();
        // permissions and grantResults are parallel arrays from the system, so grantResults[i]
        // belongs to permissions[i]. An empty result, as when the request is interrupted, adds
        // nothing, and then no toast is shown.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                stringBuilder.append(PermissionNames.getPermissionName(permissions[i]))
                    .append("\n");
            }
        }

        if (stringBuilder.length() > 0) {
            // The permission_miss string is formatted with the newline-joined list of denied
            // labels as its argument.
            Toast.makeText(getApplicationContext(),
                getString(R.string.permission_miss, stringBuilder.toString()),
                Toast.LENGTH_SHORT)
                .show();
        }
        finish();
    }

}
