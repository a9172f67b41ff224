/*
 * Lets a teacher record or pick a video, trim it to at most ten minutes, name it and save it as a
 * tiny course. Camera, gallery and crop results all arrive in onActivityResult, which routes them
 * into showVideoPreview; that stores a VideoEditBean in the observable video field bound to the
 * layout. Saving runs a chain in which each step calls the next: extract a cover frame, compress
 * the clip, upload the video and then the cover to OSS, and finally submit the course. The bean's
 * output and compress paths, plus videoUrl and coverUrl, record how far the chain got, so a
 * retried save resumes at the first missing step. Re-cropping or deleting the clip clears them.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.tinycourse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hw.videoprocessor.util.VideoProgressListener;
import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;
import app.base.ui.DataBindingActivity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.lib.core.utils.FileUtils2;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.lib.media.video.MediaFileUtils;
import com.welrinix.lib.media.video.camera.CameraActivity;
import com.welrinix.lib.media.video.crop.CropVideoActivity;
import com.welrinix.lib.media.video.crop.VideoEditBean;
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity;
import com.welrinix.teacher.utils.VideoTrackUtils;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.repository.WkUploadRepository;
import com.welrinix.vanthinkteacher.databinding.MicroLessonCreateBindingBase;
import com.welrinix.vanthinkteacher.v2.bean.wk.VideoBean;
import com.welrinix.vanthinkteacher.v2.bean.wk.WkUploadResultBean;
import com.welrinix.vanthinkteacher.v2.bean.wk.WkUploadTestBankBean;
import com.welrinix.vanthinkteacher.v2.ui.util.OssClientProvider;
import com.welrinix.vanthinkteacher.v2.utils.PermissionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CreateTinyCourseActivity extends DataBindingActivity<MicroLessonCreateBindingBase>
        implements View.OnClickListener {

    /**
     * Save progress on a 0 to 100 scale, which the callback in onCreate mirrors into
     * loadingDialog; compression fills roughly 10 to 80 and the upload callbacks add to whatever
     * value is current.
     */
    private ObservableInt progress = new ObservableInt(0);
    /**
     * The clip currently chosen, bound to the layout through setVideoCrop; null means nothing is
     * picked, and save rejects that.
     */
    private ObservableField<VideoEditBean> video = new ObservableField<>();
    /**
     * Holds whichever OSS upload started last, the video first and then the cover, so onDestroy
     * can cancel the one still running.
     */
    private OSSAsyncTask uploadTask;
    /**
     * True while showVideoPreview grabs the thumbnail on a background thread; pickVideo refuses to
     * open a new picker during that time.
     */
    private boolean processing = false;
    private MaterialDialog loadingDialog;
    private CompositeDisposable disposables;
    /**
     * Set only after the video upload succeeds; when both this and coverUrl are non-empty,
     * saveTinyCourse skips straight to submitCourse.
     */
    private String videoUrl;
    /**
     * Set only after the cover upload succeeds, and cleared together with videoUrl whenever the
     * clip is re-cropped or deleted.
     */
    private String coverUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_tiny_course;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything can subscribe, since both the save chain and the course request
        // add their disposables here.
        disposables = new CompositeDisposable();

        MaterialDialog.Builder alertDialogBuilder = new MaterialDialog.Builder(this);
        alertDialogBuilder.title("");
        // Determinate progress from 0 to 100, matching the scale of the progress field; the dialog
        // is not cancelable, so the user can't dismiss it mid-upload.
        alertDialogBuilder.progress(false, 100, true);
        alertDialogBuilder.cancelable(false);
        loadingDialog = alertDialogBuilder.build();
        // Forwards every progress change into the dialog, so the rest of the code only needs to
        // call updateProgress.
        progress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (loadingDialog != null) {
                    loadingDialog.setProgress(progress.get());
                }
            }
        });

        getBinding().setVideoCrop(video);
        getBinding().emptyImage.setOnClickListener(this);
        getBinding().delete.setOnClickListener(this);
        getBinding().video.setOnClickListener(this);
        getBinding().save.setOnClickListener(this);
        // Returns true, consuming the event, only for an Enter key event; other actions, or a null
        // event, fall through to the default handling.
        getBinding().name.setOnEditorActionListener((v, actionId, event) ->
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        getBinding().play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewVideo();
            }
        });
        getBinding().playHint1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewVideo();
            }
        });
        // Leaving the player detaches the controller, swaps the content back in and stops
        // playback.
        getBinding().playBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().playerView.setMediaController(null);
                getBinding().playerContainer.setVisibility(View.GONE);
                getBinding().contentLayout.setVisibility(View.VISIBLE);
                getBinding().playerView.stopPlayback();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels only an unfinished upload, so an OSS callback doesn't carry the chain on into a
        // destroyed activity.
        if (uploadTask != null && !uploadTask.isCompleted()) {
            uploadTask.cancel();
        }
        // Drops the save chain and the course request subscription, so neither delivers results to
        // this activity once it is gone.
        disposables.clear();
        getBinding().playerView.suspend();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the preview player is showing, Back closes the player instead of leaving the
        // screen.
        if (getBinding().playerContainer.getVisibility() == View.VISIBLE) {
            getBinding().playerContainer.setVisibility(View.GONE);
            getBinding().contentLayout.setVisibility(View.VISIBLE);
            getBinding().playerView.stopPlayback();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video:
                VideoEditBean editBean = video.get();
                // Re-cropping invalidates earlier work: clearing both paths and both URLs forces
                // the next save to redo cover extraction, compression and both uploads.
                if (editBean != null && editBean.getVideoPath() != null) {
                    editBean.setCompressPath("");
                    editBean.setOutputPath("");
                    coverUrl = "";
                    videoUrl = "";
                    cropVideo(editBean);
                }
                break;
            case R.id.delete:
                // The URLs are cleared along with the clip, so a later pick can't reuse uploads of
                // the deleted video.
                coverUrl = "";
                videoUrl = "";
                video.set(null);
                break;
            case R.id.create_tiny_course:
                pickVideo();
                break;
            case R.id.save:
                saveTinyCourse();
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void saveTinyCourse() {
        // Checks run in order, name first and then clip; the first failure shows a toast and
        // nothing starts.
        if (TextUtils.isEmpty(getBinding().name.getText().toString().trim())) {
            showToast("课程名不能为空");
            return;
        }
        if (video.get() == null) {
            showToast("视频不能为空");
            return;
        }
        final VideoEditBean editBean = video.get();
        if (editBean == null) {
            showToast("视频不能为空");
            return;
        }

        // The dialog is shown before the chain starts, so progress updates have somewhere to
        // appear; resetWithError dismisses it on any failure.
        loadingDialog.show();
        // A missing URL means the upload chain hasn't finished; with both present, only the course
        // record still needs creating.
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(coverUrl)) {
            // The blocking frame grab and transcoding run on an I/O thread, and any exception they
            // throw reaches the error handler on the main thread.
            io.reactivex.Observable.just(editBean).doOnSubscribe(disposable -> disposables.add(disposable))
                    .doOnNext(dd -> {
                        // Picks the resume point from the bean's paths. With no cover yet, it
                        // starts at extractCover, which carries on into compression and upload;
                        // with a cover but no compressed file, it starts at compression; with
                        // both, it goes straight to uploading the video. Each step calls the next
                        // itself, so the empty onNext has nothing to do.
                        if (TextUtils.isEmpty(editBean.getOutputPath())) {
                            extractCover(editBean);
                        } else if (TextUtils.isEmpty(editBean.getCompressPath())) {
                            compressVideo(editBean);
                        } else {
                            uploadVideo(editBean.getCompressPath());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dd -> {

                    }, throwable -> resetWithError("视频处理出现错误 : " + throwable.getMessage()));
        } else {
            submitCourse();
        }
    }

    /**
     * Shows the full-screen player over the content; the view is sized only once the media is
     * prepared and its dimensions are known.
     */
    public void previewVideo() {
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(getBinding().playerView);
        getBinding().playerView.setMediaController(mediaController);
        getBinding().playerView.setVideoPath("");
        getBinding().playerContainer.setVisibility(View.VISIBLE);
        getBinding().contentLayout.setVisibility(View.GONE);
        getBinding().playerView.start();
        // The listener is set after start(); once the video is prepared, adjustPreviewSize fits
        // the view to the video's aspect ratio.
        getBinding().playerView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                adjustPreviewSize(mp.getVideoWidth(), mp.getVideoHeight());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery pick result, matching the code passed to startActivityForResult in pickVideo.
        if (requestCode == 221) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (uri == null) {
                    showToast("");
                    return;
                }
                String path = MediaFileUtils.getPath(this, uri);
                // Compares the path against the sentinel string MediaFileUtils.getPath returns
                // when the URI doesn't map to a local file.
                if (path.equals("Failed: Not a Local File")) {
                    showToast("找不到视频文件");
                    return;
                }
                if (!MediaFileUtils.getFileExtension(path).contains("")) {
                    showToast("");
                    return;
                }
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this, uri);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Release failures are ignored, since the duration has already been read.
                try {
                    retriever.release();
                } catch (Exception e) {
                }
                // Any track type above 2 rejects the file; an exception while reading the tracks
                // is swallowed and the pick continues.
                try {
                    for (Integer type : VideoTrackUtils.getTrackTypes(path)) {
                        if (type > 2) {
                            showToast("视频出错，请选择新的视频");
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                // Duration is in milliseconds, so clips shorter than 5 seconds are rejected.
                if (Integer.parseInt(duration) < 5 * 1000) {
                    showToast("");
                    return;
                }
                VideoEditBean bean = new VideoEditBean(path);
                bean.setMaxDuration(10 * 60);// 视频最多 10分钟
                // Clips longer than 600,000 ms go to the crop screen first; shorter ones use their
                // full span, so a 90,000 ms clip gets crop times 0 to 90000.
                if (Integer.parseInt(duration) > 10 * 60 * 1000) {
                    cropVideo(bean);
                } else {
                    bean.setStartCropTime(0);
                    bean.setEndCropTime(Float.valueOf(duration));
                    showVideoPreview(bean);
                }
            }
        } else if (requestCode == 112) {
            // Camera result; the recorded clip is used whole, from 0 to the duration the camera
            // reports.
            if (resultCode == Activity.RESULT_OK) {
                MediaModel result = CameraActivity.getResult(data);
                VideoEditBean bean = new VideoEditBean(result.getLocalPath());
                bean.setStartCropTime(0);
                bean.setEndCropTime(result.getDuration());
                showVideoPreview(bean);
            }
        } else if (requestCode == 433) {// 裁剪视频
            // The crop screen returns its VideoEditBean serialized as JSON under the "video_data"
            // extra.
            if (resultCode == Activity.RESULT_OK) {
                String json = data.getStringExtra("video_data");
                showVideoPreview(new Gson().fromJson(json, VideoEditBean.class));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showVideoPreview(final VideoEditBean bean) {
        // Blocks pickVideo until the thumbnail has been set on the main thread below.
        processing = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(bean.getVideoPath());
                // getFrameAtTime takes microseconds, so the crop start in milliseconds is
                // multiplied by 1000; a start of 2500 ms grabs the frame at 2,500,000 µs.
                final Bitmap coverBmp = retriever.getFrameAtTime((long) (bean.getStartCropTime() * 1000));
                try {
                    retriever.release();
                } catch (Exception e) {
                }
                // View and field updates run on the main thread, and the bean becomes the current
                // clip only once its thumbnail is shown.
                runOnUiThread(() -> {
                    getBinding().video.setImageBitmap(coverBmp);
                    bean.setMaxDuration(10 * 60);
                    video.set(bean);
                    processing = false;
                });
            }
        }.start();
    }

    private void cropVideo(VideoEditBean bean) {
        // The result comes back to onActivityResult under request code 433.
        CropVideoActivity.start(this, bean, 433);
    }

    /**
     * Shared failure path for the whole save chain: it shows the message, closes the dialog and
     * resets progress to zero, so a retry starts from zero on screen.
     */
    private void resetWithError(String s) {
        showToast(s);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            updateProgress(0);
        }
    }

    private void updateProgress(int value) {
        progress.set(value);
    }

    /**
     * Scales the player to fit the screen while keeping the video's aspect ratio. A 1920×1080
     * video (ratio 1.78) on a 1080×2340 screen (ratio 0.46) is wider than the screen, so it
     * becomes 1080 wide and 1080/1.78 ≈ 607 tall; a taller video fills the height instead.
     */
    private void adjustPreviewSize(final int w, final int h) {
        final int screenW = getResources().getDisplayMetrics().widthPixels;
        final int screenH = getResources().getDisplayMetrics().heightPixels;
        final float videoW = w;
        final float videoH = h;
        final float videoR = videoW / videoH;
        final float screenR = (float) screenW / (float) screenH;

        ViewGroup.LayoutParams params = getBinding().playerView.getLayoutParams();
        if (videoR > screenR) {
            params.width = screenW;
            params.height = (int) (screenW / videoR);
        } else {
            params.width = (int) (screenH * videoR);
            params.height = screenH;
        }
        getBinding().playerView.setLayoutParams(params);
    }

    /**
     * Offers camera recording or gallery picking; both results arrive in onActivityResult.
     */
    private void pickVideo() {
        if (processing) {
            showToast("");
            return;
        }
        MaterialDialog.Builder alertDialogBuilder = new MaterialDialog.Builder(this);
        alertDialogBuilder.items(R.array.pick_video);
        alertDialogBuilder
                .itemsCallback((dialog, view, which, text) -> {
                    if (which == 0) {
                        CameraActivity.start(CreateTinyCourseActivity.this, MediaConfig.createConfig("video", 1500 * 1000, 30, 5 * 1000, 600 * 1000), 112);
                    } else if (which == 1) {
                        // Gallery picking needs the permission check to pass. Otherwise an
                        // explanation dialog appears, its button requests storage permission
                        // through WritePermissionListener, and the user has to pick again
                        // afterwards.
                        String[] permissions = {};
                        if (!PermissionHelper.hasAllPermissions(permissions)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("");
                            builder.setMessage("摄像头：我们需要获取您的相机、录音及其相应的存储权限，以便于您在应用中使用相机拍摄图片或录制视频和音频，并在上传头像、录制微课和拍照练习功能中，使用所拍摄的图片、视频或音频，并将其存储到您的手机上。");
                            builder.setPositiveButton("", new WritePermissionListener(this));
                            builder.setCancelable(false);
                            builder.show();
                        } else {
                            Intent intent = new Intent();
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(intent, 221);
                        }
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * The cache file names are fixed, so each save overwrites the compressed video and cover from
     * the previous run.
     */
    private String getCompressedVideoPath() {
        return MediaFileUtils.getCachePath(this, "compress.mp4");
    }

    private String getCoverPath() {
        return MediaFileUtils.getCachePath(this, "video_cover.png");
    }

    /**
     * Runs on the save chain's I/O thread. A clip under 1,500,000 bit/s whose crop span covers the
     * whole file is uploaded as it is, and progress jumps to 80. Otherwise the clip is trimmed and
     * re-encoded at that bitrate, with progress mapped from 10 upward; a percent of 0.5 gives 10 +
     * 35 = 45.
     */
    private void compressVideo(final VideoEditBean bean) throws Exception {
        String outPath = getCompressedVideoPath();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(bean.getVideoPath());
        int bitrate = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        float duration = Float.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        retriever.release();
        // Crop span and duration are both in milliseconds; a span at least as long as the duration
        // means nothing is trimmed.
        if (bitrate < 1500000
                && bean.getEndCropTime() - bean.getStartCropTime() >= duration) {
            outPath = bean.getVideoPath();
            updateProgress(80);
        } else {
            MediaFileUtils.compressVideo(CreateTinyCourseActivity.this,
                    bean.getVideoPath(),
                    outPath,
                    bean.getStartCropTime(),
                    bean.getEndCropTime(),
                    1500000, new VideoProgressListener() {
                        @Override
                        public void onProgress(float percent) {
                            updateProgress(10 + (int) (percent * 70));
                        }
                    });
        }
        // Recording the path lets a retried save skip compression.
        bean.setCompressPath(outPath);
        uploadVideo(bean.getCompressPath());
    }

    /**
     * Saves the frame at the crop start as the cover and records its path, so a retry skips this
     * step, then continues into compression.
     */
    private void extractCover(final VideoEditBean bean) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(bean.getVideoPath());
        final Bitmap coverBmp = retriever.getFrameAtTime((long) (bean.getStartCropTime() * 1000));
        retriever.release();
        FileUtils.saveAsJpeg(coverBmp, new File(getCoverPath()));
        bean.setOutputPath(getCoverPath());
        compressVideo(bean);// 封面生成完成之后压缩视频
    }

    /**
     * Uploads the prepared video under a key built from the current time; success stores videoUrl
     * and starts the cover upload, while failure ends the chain with an error.
     */
    private void uploadVideo(String path) {
        File file = new File(path);
        // A missing file, such as a cache file removed since the last attempt, ends the chain
        // instead of starting an upload.
        if (!file.exists()) {
            resetWithError("");
            return;
        }

        String fileName = FileUtils2.generateKey(String.valueOf(System.currentTimeMillis()));
        fileName += "";

        PutObjectRequest put = new PutObjectRequest("example-bucket", fileName, path);
        final String finalFileName = fileName;
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // 视频上传占10%
            updateProgress(progress.get() + (int) (currentSize / totalSize * 10));
        });
        // The task is kept so onDestroy can cancel it; these callbacks, not the Rx chain, drive
        // the next step.
        uploadTask = OssClientProvider.getClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                videoUrl = "" + finalFileName;
                uploadCover(getCoverPath());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    resetWithError("");
                }
                if (serviceException != null) {
                    resetWithError("" + serviceException.getErrorCode());
                }
            }
        });
    }

    /**
     * Second upload: on success it stores coverUrl and hands over to submitCourse.
     */
    private void uploadCover(String path) {
        String fileName = FileUtils2.generateKey(String.valueOf(System.currentTimeMillis())) + ".png";
        PutObjectRequest put = new PutObjectRequest("example-bucket", fileName, path);
        final String finalFileName = fileName;
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // 封面图片上传占9%
            updateProgress(progress.get() + (int) (currentSize / totalSize * 9L));
        });
        uploadTask = OssClientProvider.getClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                coverUrl = "" + finalFileName;
                submitCourse();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    resetWithError("");
                }
                if (serviceException != null) {
                    resetWithError("" + serviceException.getErrorCode());
                }
            }
        });
    }

    /**
     * Creates the course record once both uploads are done; saveTinyCourse also calls it directly
     * when both URLs survive from an earlier attempt.
     */
    private void submitCourse() {
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(coverUrl)) {
            return;
        }
        VideoBean videoBean = new VideoBean();
        videoBean.video = videoUrl;
        videoBean.videoCover = coverUrl;

        final VideoEditBean editBean = video.get();
        if (editBean != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // The duration is read from the file that was actually uploaded, either the compressed
            // copy or the original.
            retriever.setDataSource(editBean.getCompressPath());
            float totalMillisec = Float.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            try {
                retriever.release();
            } catch (Exception e) {
            }
            // Converts milliseconds to whole seconds, rounding up when the remainder exceeds 400
            // ms: 12,450 ms gives 12 s with a remainder of 450, so 13; 12,300 ms stays at 12.
            int totalSec = (int) (totalMillisec / 1000);
            videoBean.duration = totalSec;
            int ms = (int) (totalMillisec % 1000);
            if (ms > 400) {
                totalSec = totalSec + 1;
                videoBean.duration = totalSec;
            }
        } else {
            resetWithError("上传出错了,数据为空");
            return;
        }
        // The course name is trimmed the same way saveTinyCourse checked it.
        WkUploadTestBankBean saveTestBank = new WkUploadTestBankBean(getBinding().name.getText().toString().trim(), videoBean);
        WkUploadRepository.getInstance().createTestbank(saveTestBank)
                .subscribe(new SimpleObserver<WkUploadResultBean>() {
                    @Override
                    public void onNext(WkUploadResultBean data) {
                        loadingDialog.dismiss();
                        // Opens the first test bank the server returns and closes this screen.
                        TestBankTopicActivity.launch(CreateTinyCourseActivity.this, data.testbankBeanList.get(0).id, true, true);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy can drop the request if the screen closes first.
                        disposables.add(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        resetWithError(e.getErrorMessage());
                    }
                });
    }

    /**
     * Launches this screen without extras; everything it needs comes from user input.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateTinyCourseActivity.class);
        context.startActivity(intent);
    }
}
