/*
 * Checks the QR scan from home to routing. Tapping the scan button on home's first fragment starts
 * the scan screen for a result, where a first-time camera notice is confirmed and a stored flag
 * turns false. A decoded code is then posted to the barcode view's result handler as its decoder
 * thread would. The scan screen finishes with the code as SCAN_RESULT, and home, given that
 * result, starts the screen the code's route names.
 */
package com.welrinix.vanthinkteacher.v2.ui.home;

import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.profile.notice.NoticeListActivity;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/**
 * Job 6, the QR scan: the scan screen's one-time camera notice, then a code decoded (handed to the barcode view as
 * its decoder thread hands it; the camera is a device) comes back to home, which routes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void aDecodedCodeReturnsToHomeWhichOpensItsRoute() throws Exception {
        // Sign-in lets home load the signed-in screen with its fragments.
        AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The scan button lives in home's first fragment, so it is found through that fragment's
        // view.
        home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.qr_button).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();

        // The camera notice is shown as soon as the scan screen opens for the first time.
        MaterialDialog notice = (MaterialDialog) ShadowDialog.getLatestDialog();
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming writes isFirstTimeCamera as false; the default true makes a missing write
        // fail.
        assertFalse(capture.getSharedPreferences("camera", Context.MODE_PRIVATE).getBoolean("isFirstTimeCamera", true));

        // the beep after a decode plays through the media player, silent here
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BarcodeView camera = ((DecoratedBarcodeView) capture.findViewById(R.id.barcodeView)).getBarcodeView();
        // resultHandler is private to BarcodeView, so it is read by reflection to post a decode
        // the way the decoder does.
        Field results = BarcodeView.class.getDeclaredField("resultHandler");
        results.setAccessible(true);
        Result code = new Result("zxzj://teacher/notice/list?code=7", null, null, BarcodeFormat.QR_CODE);
        // The message id is the library's decode-succeeded id and its object is the result,
        // matching what the handler expects.
        Message.obtain((Handler) results.get(camera), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(code, null)).sendToTarget();
        // Running the main looper delivers the message, handles the decode and finishes the scan
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(capture.isFinishing());

        Intent result = shadowOf(capture).getResultIntent();
        assertEquals("zxzj://teacher/notice/list?code=7", result.getStringExtra("SCAN_RESULT"));
        // The result is passed to home by hand with the scan screen's own code and data.
        shadowOf(home).receiveResult(scan.intent, shadowOf(capture).getResultCode(), result);
        // Home routes the scanned notice list address and starts the notice list.
        assertEquals(NoticeListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
