/*
 * Checks where a page script's capture request leads and how the recorder behaves. take builds a
 * bare FragmentActivity, sends a takeMedia JSON action through NativeJsBridge, idles the main
 * looper and returns the intent started for a result. The recorder tests build AudioRecordActivity
 * from that intent and drive its buttons and permission answer. The photo test builds
 * CameraActivity from its intent. The last test calls MediaCenter.init with a listener and records
 * the order of its callbacks. start runs before each test; it points base_url at StubServer and
 * stores consent before AppInitializer.init can be reached.
 */
package com.welrinix.lib.media.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welrinix.lib.media.video.camera.CameraActivity;
import com.welrinix.teacher.utils.AppInitializer;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.v2.js.NativeJsBridge;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import stubs.server.StubServer;

/** The page script's takeMedia call: a recording opens the recorder, a photo or video the camera. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    @Before
    public void start() throws Exception {
        // What the start does once the privacy terms are accepted.
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both settings are in place before AppInitializer.init
        // below runs.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("base_url", StubServer.shared().baseUrl()).commit();
        app.getSharedPreferences("info_preference", Context.MODE_PRIVATE).edit().putInt("show_privacy_policy_status", 1).commit();
        // Runs once a process, as at the start.
        if (com.welrinix.lib.media.MediaCenter.getAppContext() == null) AppInitializer.init((TeaApplication) app);
    }

    private static Intent take(String type) {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The type string is spliced into data.pick.type: "audio" leads to AudioRecordActivity,
        // "image" to CameraActivity in the tests below.
        new NativeJsBridge(page).callNative("{\"action\":\"takeMedia\",\"callback\":\"onMedia\",\"data\":{\"pick\":{\"type\":\"" + type + "\"}}}");
        // Runs what callNative posted to the main looper, so the start has happened before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The capture screen is started for a result; its intent carries the extras the screen is
        // built from in each test.
        return shadowOf(page).getNextStartedActivityForResult().intent;
    }

    @Test
    public void recorderOpensAndCancelReturnsNothing() {
        Intent open = take("audio");
        assertEquals(AudioRecordActivity.class.getName(), open.getComponent().getClassName());
        // setup takes the recorder through create, start and resume, so its views exist before
        // they are queried.
        ActivityController<AudioRecordActivity> controller = Robolectric.buildActivity(AudioRecordActivity.class, open).setup();
        AudioRecordActivity recorder = controller.get();
        // The microphone is a device: recording itself is left to the device; the screen opens ready to record.
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.record_container).getVisibility());
        recorder.findViewById(R.id.cancel_button).performClick();
        // Cancel finishes the recorder before any recording has started.
        assertTrue(recorder.isFinishing());
    }

    @Test
    public void refusedMicrophoneRecordsNothing() {
        AudioRecordActivity recorder = Robolectric.buildActivity(AudioRecordActivity.class, take("audio")).setup().get();
        // Permissions are denied after setup, so the screen's creation is unaffected, but the
        // record click below finds the microphone refused.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Never past this point with the microphone allowed: the record button would start a real recording.
        assertEquals(PackageManager.PERMISSION_DENIED, recorder.checkSelfPermission(Manifest.permission.RECORD_AUDIO));
        recorder.findViewById(R.id.record_audio).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(recorder).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);

        // The refusal is handed back with the request's own code and permissions, as the platform
        // would deliver it.
        recorder.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("缺少录音权限", ShadowToast.getTextOfLatestToast());
        // The record button stays unselected and the record container stays visible: the screen
        // remains ready to record.
        assertFalse(recorder.findViewById(R.id.record_audio).isSelected());
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.record_container).getVisibility());
    }

    @Test
    public void photoOpensTheCamera() {
        Intent open = take("image");
        assertEquals(CameraActivity.class.getName(), open.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open).setup().get();
        // Idling lets the fragment work posted during setup finish before the fragments are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.getSupportFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void mediaInitWithAListenerHearsEachStepAndEnds() {
        java.util.List<String> steps = new java.util.ArrayList<>();
        // Each InitListener2 callback appends its name, so steps holds the order in which init
        // called them.
        com.welrinix.lib.media.MediaCenter.init(RuntimeEnvironment.getApplication(), new InitListener2() {
            @Override public void beforeCacheDirectory() { steps.add("beforeCacheDirectory"); }
            @Override public void afterCacheDirectory() { steps.add("afterCacheDirectory"); }
            @Override public void afterNameGenerator() { steps.add("afterNameGenerator"); }
            @Override public void beforeBuild() { steps.add("beforeBuild"); }
        });
        assertEquals(java.util.Arrays.asList("beforeCacheDirectory", "afterCacheDirectory", "afterNameGenerator", "beforeBuild"), steps);
        assertTrue(com.welrinix.lib.media.MediaCenter.isInitialized());
    }
}
