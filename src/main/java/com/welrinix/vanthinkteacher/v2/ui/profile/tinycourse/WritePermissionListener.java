/*
 * Click listener for the button of the dialog that explains storage access before gallery picking.
 * Clicking passes the write-external-storage permission to PermissionHelper.requestIfMissing and
 * does nothing else.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.tinycourse;

import android.Manifest;
import android.content.DialogInterface;

import com.welrinix.vanthinkteacher.v2.utils.PermissionHelper;

class WritePermissionListener implements DialogInterface.OnClickListener {
    final CreateTinyCourseActivity activity;

    WritePermissionListener(CreateTinyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionHelper.requestIfMissing(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
