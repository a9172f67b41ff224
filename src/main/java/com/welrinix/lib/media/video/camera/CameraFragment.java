/*
 * Runs a camera2 capture session that feeds both the preview texture and a MediaRecorder surface,
 * and records each start and stop press into its own numbered cache file. onResume starts a
 * background HandlerThread and opens the camera once permissions and the texture are ready;
 * onPause closes everything and joins the thread. Opening the device leads to
 * startRecordingSession, which prepares the recorder for the current segment path and rebuilds the
 * session. Stopping a segment stops and resets the recorder on a worker thread and then rebuilds
 * the session, so the next press only has to call start. The processing flag blocks the record
 * button while a session is being built, and TimeTicker callbacks feed the running total into
 * recordedTime and the progress bar.
 */
package com.welrinix.lib.media.video.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.NonNull;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.google.gson.Gson;
import com.welrinix.lib.media.R;
import com.welrinix.lib.media.binding.CameraRecordFragmentBinding;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.lib.media.video.BaseMediaFragment;
import com.welrinix.lib.media.video.MediaFileUtils;
import com.welrinix.lib.media.video.PermissionCallback;
import com.welrinix.lib.media.video.crop.VideoDealBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Records video in segments with camera2 and MediaRecorder, one file per start and stop. The
 * segments are merged into result.mp4 in the cache and returned as a MediaModel's JSON under
 * "camera_result".
 */
public class CameraFragment extends BaseMediaFragment<CameraRecordFragmentBinding>
        implements View.OnClickListener {
    /**
     * Maps display rotation to the recorder's orientation hint. The back table is used for sensors
     * mounted at 90 degrees and the front table for 270.
     */
    private static final SparseIntArray BACK_ORIENTATIONS = new SparseIntArray();
    private static final SparseIntArray FRONT_ORIENTATIONS = new SparseIntArray();

    static {
        BACK_ORIENTATIONS.append(Surface.ROTATION_0, 90);
        BACK_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        BACK_ORIENTATIONS.append(Surface.ROTATION_180, 270);
        BACK_ORIENTATIONS.append(Surface.ROTATION_270, 180);
        FRONT_ORIENTATIONS.append(Surface.ROTATION_0, 270);
        FRONT_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        FRONT_ORIENTATIONS.append(Surface.ROTATION_180, 90);
        FRONT_ORIENTATIONS.append(Surface.ROTATION_270, 0);
    }

    /**
     * Both permissions must be granted before startPreview opens the camera; a denial finishes the
     * activity.
     */
    private final static String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Chosen in openCameraDevice. videoSize comes from the recorder outputs, and previewSize comes
     * from the texture outputs with the same aspect as videoSize. startRecordingSession does
     * nothing while previewSize is null.
     */
    private Size previewSize;
    private Size videoSize;

    /**
     * Read from the chosen camera. Only 90 and 270 set an orientation hint in setUpMediaRecorder;
     * other angles leave the recorder's default.
     */
    private Integer sensorOrientation;
    /**
     * Created on each camera open and released in closeCamera. The stop thread and closeCamera
     * both touch it while synchronized on the fragment.
     */
    private MediaRecorder mediaRecorder;
    private CameraCaptureSession captureSession;
    private CameraDevice cameraDevice;
    /**
     * Session callbacks and repeating requests run on backgroundHandler. The thread is created in
     * onResume and cleared in onPause.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;

    /**
     * Kept so updatePreview can send the repeating request once the session is configured.
     */
    private CaptureRequest.Builder requestBuilder;

    /**
     * Installed only when the texture was not yet available in startPreview; the first available
     * callback opens the camera at the view's size. Returning true from onSurfaceTextureDestroyed
     * lets the view release the SurfaceTexture itself.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            openCameraDevice(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    private MediaConfig config;
    /**
     * True between a record start and its stop; the binding observes it to update the UI.
     */
    private ObservableBoolean isRecording = new ObservableBoolean(false);

    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            CameraFragment.this.cameraDevice = cameraDevice;
            // The device must be stored first, because startRecordingSession returns early while
            // cameraDevice is null.
            startRecordingSession();

            if (getPreviewView() != null) {
                configureTransform(getPreviewView().getWidth(), getPreviewView().getHeight());
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            cameraDevice.close();
            CameraFragment.this.cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
            cameraDevice.close();
            CameraFragment.this.cameraDevice = null;
            // An unrecoverable device error ends the whole screen, whereas a disconnect only drops
            // the reference.
            Activity activity = getActivity();
            if (null != activity) {
                activity.finish();
            }
        }
    };

    /**
     * Toggled by the rotate button; openCameraDevice matches it against each camera's LENS_FACING.
     */
    private int cameraFacing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * setUpMediaRecorder points the recorder at the last entry, so that entry is the file being
     * written or about to be written. Deletion therefore removes the entry before it.
     */
    private ObservableList<String> segments = new ObservableArrayList<>();
    /**
     * Total recorded milliseconds across all segments, checked against the config's minimum and
     * maximum durations.
     */
    private ObservableInt recordedTime = new ObservableInt(0);
    /**
     * True while a capture session is being rebuilt. RecordView's interceptor reads it to drop
     * presses, and the rotate button is disabled meanwhile.
     */
    private ObservableBoolean processing = new ObservableBoolean(false);
    private String minText = "";
    private String maxText = "";
    /**
     * Numbers the segment files. It only grows within the fragment, so a deleted segment's name is
     * not reused.
     */
    private int segmentIndex = 0;

    /**
     * A null config becomes a default MediaConfig, so the arguments always carry one.
     */
    public static CameraFragment newInstance(MediaConfig config) {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        if (null == config) {
            config = MediaConfig.createDefaultConfig();
        }
        args.putString("config", new Gson().toJson(config));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Back handling for CameraActivity: true when the fragment closed something of its own. It
     * shows no preview over the camera, so the press always goes on to the activity.
     */
    public boolean dismissPreview() {
        return false;
    }

    /**
     * Picks the first size whose width equals height*16/9 in integer math and is at most 1280
     * wide. For example, 1280x720 qualifies and 1920x1080 is too wide. With no match, the last
     * listed size is used.
     */
    private static Size chooseVideoSize(Size[] sizes) {
        for (Size size : sizes) {
            if (size.getWidth() == size.getHeight() * 16 / 9 && size.getWidth() <= 1280) {
                return size;
            }
        }
        Log.e("CameraFragment", "Couldn't find any suitable video size");
        return sizes[sizes.length - 1];
    }

    /**
     * Keeps the choices that share aspectRatio's height-to-width ratio. It then takes the earliest
     * kept size whose width covers the view height and whose height covers the view width,
     * matching the swapped buffer used in configureTransform. It falls back to the first kept
     * size, or to choices[0] when none match the ratio.
     */
    private static Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            // Example with aspect 1280x720: 1920x1080 passes because 1920*720/1280 = 1080.
            if (option.getHeight() == option.getWidth() * h / w) {
                bigEnough.add(option);
            }
        }

        Size result = null;
        // Walk backwards so the earliest matching entry that covers the view wins
        for (int i = bigEnough.size() - 1; i >= 0; i--) {
            Size size = bigEnough.get(i);
            if (size.getWidth() >= height && size.getHeight() >= width) result = size;
        }
        if (null == result) {
            if (bigEnough.size() == 0) {
                result = choices[0];
            } else {
                result = bigEnough.get(0);
            }
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.media_fragment_camera_record;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        config = new Gson().fromJson(getArguments().getString("config"), MediaConfig.class);
        // Durations are in milliseconds and integer division drops remainders: a 3000 minimum
        // shows as 3 seconds, and a 600000 maximum as 10 minutes.
        minText = config.getVideoMinDuration() / 1000 + "秒";
        maxText = config.getVideoMaxDuration() / 60 / 1000 + "分钟";
        getBinding().progressBar.setMax(config.getVideoMaxDuration());
        getBinding().recordButton.setOnClickListener(this);
        getBinding().rotateButton.setOnClickListener(this);
        getBinding().switchButton.setOnClickListener(this);
        getBinding().flashButton.setOnClickListener(this);
        getBinding().backButton.setOnClickListener(this);
        getBinding().setIsRecording(isRecording);
        getBinding().setVideoPaths(segments);
        getBinding().setTime(recordedTime);
        getBinding().setRecordProceeding(processing);
        // While processing is true the record button treats presses as busy and ignores them.
        // onBlocked runs for presses on a disabled button, for example after the maximum is
        // reached, and shows both limits.
        getBinding().recordButton.setInterceptor(new RecordView.RecordInterceptor() {
            @Override
            public boolean isRecording() {
                return processing.get();
            }

            @Override
            public void onBlocked() {
                showToast("最小" + minText + ",最长" + maxText);
            }
        });
        // Removes segments and merged results from an earlier visit before onResume opens the
        // camera, so segment files start fresh.
        clearCache(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler thread has to exist before the camera opens, since session callbacks and the
        // repeating request are posted to backgroundHandler.
        startBackgroundThread();
        startPreview();
    }

    @Override
    public void onPause() {
        // The camera and session are released before the thread stops, while their handler is
        // still running.
        closeCamera();
        stopBackgroundThread();

        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video) {
            // A start needs no setup here: startRecordingSession already prepared the recorder and
            // put its surface in the repeating request.
            if (isRecording.get()) {
                stopRecordingSession();
            } else {
                setRecording(true);
                mediaRecorder.start();
            }
        } else if (v.getId() == R.id.rotate) {
            // Stays disabled until the new session is configured; setProcessing(false) re-enables
            // the rotate button through setDoneEnabled.
            v.setEnabled(false);
            cameraFacing = (CameraCharacteristics.LENS_FACING_BACK == cameraFacing ?
                    CameraCharacteristics.LENS_FACING_FRONT :
                    CameraCharacteristics.LENS_FACING_BACK);
            // Reopening picks the camera matching the new facing; closeCamera ends any segment
            // being recorded.
            closeCamera();
            startPreview();
        } else if (v.getId() == R.id.delete) {
            // The first press only highlights the last progress mark, and a press while selected
            // deletes. Toggling the selection at the end makes the two alternate.
            if (v.isSelected()) {
                if (segments.size() > 1) {
                    // The last entry is the recorder's pending output, so the newest finished
                    // segment is second to last. With one entry there is nothing finished to
                    // delete.
                    String path = segments.get(segments.size() - 2);
                    MediaFileUtils.deleteRecursively(new File(path));
                    segments.remove(path);
                    getBinding().progressBar.removeLastSign();
                    // recordedTime follows the progress bar after its last mark is removed, so the
                    // ticker resumes from the shortened total.
                    recordedTime.set(getBinding().progressBar.getProgress());

                    // The record button, disabled at the maximum, is re-enabled once a deletion
                    // brings the total back under it.
                    if (getBinding().progressBar.getProgress() < config.getVideoMaxDuration()) {
                        getBinding().recordButton.setEnabled(true);
                    }
                }
            } else {
                getBinding().progressBar.setHighlightLast(true);
            }

            v.setSelected(!v.isSelected());
        } else if (v.getId() == R.id.done) {
            // Finishing is refused below the minimum total, for example 2000 ms against a 3000 ms
            // minimum.
            if (recordedTime.get() < config.getVideoMinDuration()) {
                showToast("视频最短时长不得低于" + minText);
                return;
            }
            showProgress("正在处理视频中...");
            // Merging runs off the UI thread. Results come back through runOnUiThread only while
            // the fragment still has an activity.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // All segment paths are merged in list order into result.mp4 in the cache
                        // directory.
                        MediaFileUtils.mergeVideos(segments, getResultPath(getActivity()));
                        // The crop range covers the whole merged file, from 0 to the duration
                        // MediaMetadataRetriever reports in milliseconds.
                        VideoDealBean bean = new VideoDealBean(getResultPath(getActivity()));
                        bean.setStartCropTime(0);
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        String duration;
                        try {
                            mmr.setDataSource(bean.getVideoPath());
                            duration = mmr.extractMetadata
                                    (MediaMetadataRetriever.METADATA_KEY_DURATION);
                        } finally {
                            // The retriever is released even when reading the metadata throws.
                            mmr.release();
                        }
                        bean.setEndCropTime(Float.valueOf(duration));
                        if (getActivity() != null) {
                            getActivity()
                                    .runOnUiThread(() -> onMergeSuccess(bean));
                        }
                    } catch (IOException e) {
                        if (getActivity() != null) {
                            getActivity()
                                    .runOnUiThread(() -> onMergeFailure(e));
                        }
                    }
                }

                private void onMergeSuccess(VideoDealBean bean) {
                    hideProgress();
                    Intent intent = new Intent();
                    // CameraActivity.getResult reads a MediaModel under "camera_result".
                    File video = new File(bean.getVideoPath());
                    // The merged file's duration goes into the model as a long, and the current
                    // clock is used as the time value.
                    intent.putExtra("camera_result", new Gson().toJson(MediaModel.createModel(video.getPath(),
                            System.currentTimeMillis(), video.getName(), "video/mp4", video.length(),
                            android.net.Uri.fromFile(video).toString(), (long) bean.getEndCropTime())));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }

                // A failure still finishes the activity, without setting a result.
                private void onMergeFailure(IOException e) {
                    showToast("视频处理失败 " + e.getMessage());
                    getActivity().finish();
                }
            }.start();
        } else if (v.getId() == R.id.close) {
            getActivity().finish();
        }
    }

    /**
     * Each resume gets a fresh looper thread, whose handler is passed to session creation and
     * repeating requests.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * quitSafely lets already queued messages run before the looper ends, and join waits for that.
     * If the join is interrupted, both fields keep their values.
     */
    private void stopBackgroundThread() {
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without both permissions it only requests them and returns. onAllGranted does nothing
     * itself, so opening depends on startPreview running again, as it does in onResume.
     */
    private void startPreview() {
        if (!checkAllPermissions(PERMISSIONS)) {
            requestPermissionsAndCallback(PERMISSIONS, 100, new PermissionCallback() {
                @Override
                public void onAllGranted(int requestCode) {
                }

                @Override
                public void onPermissionDenied(HashMap<String, String> perms, int requestCode) {
                    // Denied permissions are listed one per line, and the trailing newline is
                    // removed before the toast.
                    StringBuilder builder = new StringBuilder();
                    builder.append("缺少下列权限:\n");
                    for (String perm : perms.values()) {
                        builder.append(perm.concat("\n"));
                    }
                    builder.deleteCharAt(builder.length() - 1);
                    showToast(builder.toString());
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            return;
        }

        // An already available texture opens the camera at once; otherwise the listener opens it
        // when the surface appears.
        if (getPreviewView().isAvailable()) {
            openCameraDevice(getPreviewView().getWidth(), getPreviewView().getHeight());
        } else {
            getPreviewView().setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    private void openCameraDevice(int width, int height) {
        Activity activity = getActivity();
        // Does nothing when the activity is gone or finishing.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Starts from the first id, then scans every id and stops at the first camera whose
            // facing matches. When none match, the last id in the list is used.
            String cameraId = manager.getCameraIdList()[0];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            for (String id : manager.getCameraIdList()) {
                cameraId = id;
                characteristics = manager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (null != facing && facing == cameraFacing) {
                    break;
                }
            }

            StreamConfigurationMap map =
                    characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            if (null == map) {
                throw new RuntimeException("Cannot get available preview/video sizes");
            }

            // videoSize is chosen first because previewSize must share its aspect ratio.
            videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class),
                    width, height, videoSize);

            // Width and height are swapped so the view's ratio matches the rotated buffer; for
            // example, a 1920x1080 preview sets 1080:1920.
            getPreviewView().setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            configureTransform(width, height);
            // A new recorder is made on each open; closeCamera releases the previous one before a
            // reopen.
            mediaRecorder = new MediaRecorder();
            // No handler is passed, so the callbacks run on the calling thread's looper. onOpened
            // then builds the first session.
            manager.openCamera(cameraId, stateCallback, null);
        } catch (CameraAccessException e) {
            showToast("获取摄像头失败");
            activity.finish();
        } catch (NullPointerException e) {
            showToast("摄像头初始化失败");
            activity.finish();
        }
    }

    /**
     * Closes the session first, then releases the device and recorder under the fragment's lock,
     * so the stop thread cannot use the recorder midway. A segment still recording is marked
     * stopped and the record button is reset.
     */
    private void closeCamera() {
        closeCaptureSession();
        synchronized (this) {
            if (null != cameraDevice) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (null != mediaRecorder) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        if (isRecording.get()) {
            setRecording(false);
            getBinding().recordButton.setSelectedStatus(false);
        }
    }

    /**
     * Sends the record template with auto control as a repeating request to both the preview and
     * recorder surfaces. It is skipped once the device is closed.
     */
    private void updatePreview() {
        if (null == cameraDevice) {
            return;
        }
        try {
            requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            captureSession.setRepeatingRequest(requestBuilder.build(), null, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the reused recorder in the order MediaRecorder requires: sources, then output
     * format, then file and encoder settings, then prepare.
     */
    private void setUpMediaRecorder() throws IOException {
        final Activity activity = getActivity();
        if (null == activity) {
            return;
        }

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // A new path is added only while segments has fewer entries than the progress bar has
        // marks. setRecording(false) adds a mark, so each finished segment gets a fresh file at
        // the next preparation, while a reopen without recording prepares the last path again.
        if (segments.size() < getBinding().progressBar.getSignList().size()) {
            segments.add(nextSegmentPath(getActivity()));
        }
        mediaRecorder.setOutputFile(segments.get(segments.size() - 1));
        mediaRecorder.setVideoEncodingBitRate(config.getVideoBitRate());
        mediaRecorder.setVideoFrameRate(config.getVideoFrameRate());
        mediaRecorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // The sensor's mounting angle picks the rotation table for the output hint
        switch (sensorOrientation) {
            case 90:
                mediaRecorder.setOrientationHint(BACK_ORIENTATIONS.get(rotation));
                break;
            case 270:
                mediaRecorder.setOrientationHint(FRONT_ORIENTATIONS.get(rotation));
                break;
        }
        // Must come after every setter and before startRecordingSession asks for the recorder
        // surface.
        mediaRecorder.prepare();
    }

    private void startRecordingSession() {
        // Returns without change until the device, the texture and the preview size all exist.
        if (cameraDevice == null || !getPreviewView().isAvailable() || null == previewSize) {
            return;
        }
        try {
            setProcessing(true);
            // The old session is closed before the recorder is reconfigured, since its repeating
            // request targets the recorder surface.
            closeCaptureSession();
            setUpMediaRecorder();
            SurfaceTexture texture = getPreviewView().getSurfaceTexture();
            assert texture != null;
            // The buffer is sized to previewSize, which is the size configureTransform uses for
            // its mapping.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            requestBuilder = cameraDevice.createCaptureRequest(
                    CameraDevice.TEMPLATE_RECORD);

            // Both surfaces go into the session and the request, so frames reach the recorder as
            // soon as start is called while the preview keeps running.
            List<Surface> surfaces = new ArrayList<>();
            Surface previewSurface = new Surface(texture);
            surfaces.add(previewSurface);
            requestBuilder.addTarget(previewSurface);
            Surface recorderSurface = mediaRecorder.getSurface();
            surfaces.add(recorderSurface);
            requestBuilder.addTarget(recorderSurface);

            // Session callbacks run on backgroundHandler, which is why setProcessing posts its UI
            // change through runOnUiThread.
            cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    captureSession = session;
                    updatePreview();
                    setProcessing(false);
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    showToast("建立摄像头连接失败");
                }
            }, backgroundHandler);
        } catch (CameraAccessException | IOException e) {
            e.printStackTrace();
        }
    }

    private void stopRecordingSession() {
        // processing goes true first so presses are ignored until the rebuilt session is
        // configured. The repeating request is halted before the recorder stops.
        setProcessing(true);
        setRecording(false);
        if (null != captureSession) {
            try {
                captureSession.stopRepeating();
                captureSession.abortCaptures();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
        // Stop and reset run off the caller's thread and under the fragment lock, so closeCamera
        // cannot release the recorder meanwhile. startRecordingSession then prepares the next
        // segment.
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (CameraFragment.this) {
                    if (null == mediaRecorder) {
                        return;
                    }
                    try {
                        mediaRecorder.stop();
                    } catch (Exception e) {
                        Log.e("MediaRecorder", e.getMessage());
                    }
                    mediaRecorder.reset();
                    startRecordingSession();
                }
            }
        }.start();
    }

    private void closeCaptureSession() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        // Also stops the ticker, so closing or rebuilding the session ends any time counting.
        TimeTicker.getInstance().stop();
    }

    /**
     * Starting clears the delete highlight and resumes the ticker from the current total. Stopping
     * halts the ticker and adds a progress mark, which setUpMediaRecorder counts to add the next
     * path.
     */
    private void setRecording(boolean recording) {
        if (recording) {
            getBinding().progressBar.setHighlightLast(false);
        }
        isRecording.set(recording);
        getBinding().switchButton.setSelected(false);
        if (recording) {
            TimeTicker.getInstance().start(this::updateRecordedTime, recordedTime.get());
        } else {
            TimeTicker.getInstance().stop();
            getBinding().progressBar.addSign();
        }
    }

    /**
     * Ticker callback carrying the running total. Reaching the maximum stops the segment and
     * disables the record button; with a 600000 maximum, the tick reporting 600000 ends recording.
     */
    private void updateRecordedTime(int time) {
        recordedTime.set(time);
        getBinding().progressBar.setProgress(time);
        if (time >= config.getVideoMaxDuration()) {
            showToast("超时停止");
            stopRecordingSession();
            getBinding().recordButton.setEnabled(false);
            getBinding().recordButton.setSelectedStatus(false);
        }
    }

    /**
     * The flag is set on the calling thread. The rotate button change is posted to the UI thread
     * because this method is also called from camera callbacks.
     */
    private void setProcessing(boolean proceeding) {
        processing.set(proceeding);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> setDoneEnabled(proceeding));
        }
    }

    private void setDoneEnabled(boolean proceeding) {
        getBinding().rotateButton.setEnabled(!proceeding);
    }

    private AutoFitTextureView getPreviewView() {
        return getBinding().textureView;
    }

    /**
     * Builds a matrix only when the display rotation is 1 or 3 (90 or 270 degrees). It maps the
     * view onto the swapped-size buffer rect centred in the view, scales to cover, and rotates by
     * 90*(rotation-2): -90 for rotation 1 and 90 for rotation 3. Other rotations get an identity
     * matrix.
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        Activity activity = getActivity();
        if (null == getPreviewView() || null == previewSize || null == activity) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (1 == rotation || 3 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // Example with a 1920x1080 view and a 1920x1080 preview: scale = max(1080/1080,
            // 1920/1920) = 1.
            float scale = Math.max(
                    (float) viewHeight / previewSize.getHeight(),
                    (float) viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        }
        getPreviewView().setTransform(matrix);
    }

    /**
     * Builds the path fragment/fragment_N.mp4 under the camera cache, creates the folder if
     * needed, then advances the index; the third call yields fragment_2.mp4.
     */
    private String nextSegmentPath(Context context) {
        String cacheDir = getCacheDir(context);
        String path = cacheDir + File.separator + "fragment" + File.separator;
        path += "fragment".concat("_" + segmentIndex + ".mp4");
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        segmentIndex++;
        return path;
    }

    private String getCacheDir(Context context) {
        return MediaFileUtils.getCachePath(context, "camera-cache");
    }

    /**
     * The merged output sits beside the fragment folder, so clearCache removes it too.
     */
    private String getResultPath(Context context) {
        return getCacheDir(context) + File.separator + "result.mp4";
    }

    private void clearCache(Context context) {
        MediaFileUtils.deleteRecursively(new File(getCacheDir(context)));
    }
}
