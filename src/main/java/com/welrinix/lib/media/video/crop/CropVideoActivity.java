/*
 * Lets the user pick a time window of a video to crop. A horizontal strip of thumbnails and a
 * range slider turn pixel positions into milliseconds, and an ExoPlayer previews the chosen part.
 * The bean arrives as JSON under "data" and goes back as JSON under "video_data". After layout,
 * onCreate posts parseVideo, which supplies videoDuration, then generateThumbnails, which sets
 * totalWidth, then updateRange, which needs both. startTime and endTime are shared by updateRange,
 * the progress timer and setPlaying.
 */
package com.welrinix.lib.media.video.crop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.google.gson.Gson;
import com.welrinix.lib.media.MediaCenter;
import com.welrinix.lib.media.R;
import com.welrinix.lib.media.binding.CropVideoBinding;
import com.welrinix.lib.media.video.BaseMediaActivity;
import com.welrinix.lib.media.video.bean.VideoFragmentBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CropVideoActivity extends BaseMediaActivity<CropVideoBinding> {

  /**
   * Created in parseVideo, read on an io thread while thumbnails are extracted, and released in
   * onDestroy.
   */
  private MediaMetadataRetriever retriever;
  /**
   * Video length in milliseconds from the file's metadata; it is 0 until parseVideo runs.
   */
  private float videoDuration;
  private VideoEditBean videoBean;
  private SimpleExoPlayer player;
  /**
   * Crop window in milliseconds; onCreate first sets endTime to the raw max-duration value, and
   * updateRange then overwrites both.
   */
  private float startTime;
  private float endTime;
  private Disposable frameSubscription;
  private Disposable progressSubscription;
  private FrameAdapter frameAdapter;
  /**
   * Pixel width of all thumbnails together; this whole strip maps linearly onto videoDuration.
   */
  private int totalWidth;
  /**
   * Stays false until updateRange has run once, so back and confirm do nothing before a window
   * exists.
   */
  private boolean canCrop = false;

  /**
   * The bean is parsed once and cached, so the setters in finishWithResult change the same
   * instance that is then serialized.
   */
  private VideoEditBean getVideoBean() {
    if (videoBean == null) {
      videoBean = new Gson().fromJson(getIntent().getStringExtra("data"), VideoEditBean.class);
    }
    return videoBean;
  }

  /**
   * Pixels scrolled so far, assuming each item is as wide as the first visible one; for example,
   * width 100, first 2 and right edge 40 give 200 - 40 + 100 = 260.
   */
  private int getScrollOffset() {
    LinearLayoutManager layoutManager =
        (LinearLayoutManager) getBinding().frameList.getLayoutManager();
    if (layoutManager == null) {
      return 0;
    }
    int first = layoutManager.findFirstVisibleItemPosition();
    View firstView = layoutManager.findViewByPosition(first);
    if (firstView == null) {
      return 0;
    }
    int width = firstView.getWidth();
    return first * width - firstView.getRight() + width;
  }

  private void updateRange() {
    // Slider x values are relative to the visible strip, so adding the scroll offset gives
    // positions in the whole strip.
    int offset = getScrollOffset();

    int startX = getBinding().rangeSlider.getLeftX() + offset;
    int endX = getBinding().rangeSlider.getRightX() + offset;

    // 判断是否在有效裁剪范围内
    float start = (startX * 1.0F / totalWidth) * videoDuration;
    float end = (endX * 1.0F / totalWidth) * videoDuration;
    // Bounds are in seconds, hence the factor 1000, and only the end moves; with a 5 s minimum,
    // start 10000 and end 12000 become 10000 and 15000.
    if (end - start >= getVideoBean().getMaxDuration() * 1000) {
      end = start + getVideoBean().getMaxDuration() * 1000;
    } else if (end - start <= getVideoBean().getMinDuration() * 1000) {
      end = start + getVideoBean().getMinDuration() * 1000;
    }

    startTime = start;
    endTime = end;

    // Pausing first makes the preview wait at the new start.
    setPlaying(false);
    player.seekTo((long) start);
    getBinding().durationText.setText(formatTime((int)(endTime-startTime)));

    canCrop = true;
  }

  @Override
  public void onBackPressed() {
    // Back does nothing until a window has been computed.
    if (canCrop) {
      finishWithResult();
    }
  }

  private void finishWithResult() {
    VideoEditBean videoEditBean = getVideoBean();
    videoEditBean.setStartCropTime(startTime);
    videoEditBean.setEndCropTime(endTime);
    videoEditBean.setTotalTime(videoDuration);
    // Saving scroll and thumb positions lets a later launch with this bean restore the same view
    // in onCreate.
    videoEditBean.setRange(new VideoEditBean.CropRange(getScrollOffset(), getBinding().rangeSlider.getLeftX(),
        getBinding().rangeSlider.getRightX()));

    Intent data = new Intent();
    data.putExtra("video_data", new Gson().toJson(videoEditBean));
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.media_activity_crop_video;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // 保持屏幕常亮
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    super.onCreate(savedInstanceState);

    // The button's selected state mirrors playback because setPlaying sets it, so a click toggles.
    getBinding().playButton.setOnClickListener((view) -> setPlaying(!view.isSelected()));

    getBinding().rangeSlider.setRangeChangeListener(new RangeSlider.RangeChangeListener() {
      @Override
      public void onRangeChanged(RangeSlider slider, int leftX, int rightX) {
        updateRange();
      }

      @Override
      public void onProgressDragged(int x) {
        // Uses the same pixel-to-time mapping as updateRange but only seeks, leaving startTime and
        // endTime unchanged.
        float position = (getScrollOffset() + x) * 1.0F / totalWidth * videoDuration;
        player.seekTo((long) position);
      }

      @Override
      public void onThumbPressed(int state) {
        setPlaying(false);
        // For any state other than 2, the slider progress is reset with -1.
        if (state != 2) {
          getBinding().rangeSlider.setProgress(-1);
        }
      }
    });

    frameAdapter = new FrameAdapter();
    getBinding().frameList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    getBinding().frameList.setAdapter(frameAdapter);
    getBinding().frameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Scrolling shifts which times the thumbs cover, so the window is recomputed once the
        // strip settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          updateRange();
        }
      }
    });

    getBinding().confirmButton.setOnClickListener(view-> {
      if (canCrop) {
        // The window is recomputed from the current slider first, so the result never holds stale
        // times.
        updateRange();
        finishWithResult();
      }
    });

    // Posting waits for layout, so frameList has a real width and height for sizing thumbnails.
    getBinding().frameList.post(()-> {
      parseVideo();
      generateThumbnails();
      // The second post lets the placeholder thumbnails lay out before the saved scroll and thumb
      // positions are applied.
      getBinding().rangeSlider.post(()-> {
        if(getVideoBean().getRange() != null) {
          getBinding().frameList.scrollBy(getVideoBean().getRange().scrollX, 0);
          getBinding().rangeSlider.setLeftX(getVideoBean().getRange().leftX);
          getBinding().rangeSlider.setRightX(getVideoBean().getRange().rightX);
        }
        updateRange();
      });
    });

    initPlayer(getVideoBean().getVideoPath());
    endTime = getVideoBean().getMaxDuration();
    // The tip shows the minimum in seconds and the maximum in whole minutes, so 300 shows as 5.
    getBinding().tipText.setText("滑动选择你要裁剪的片段(最小" + getVideoBean().getMinDuration() + "秒,最长" + getVideoBean().getMaxDuration()/60 + "分钟)");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The progress timer is already stopped by onPause, which runs before onDestroy.
    if (frameSubscription != null) {
      frameSubscription.dispose();
    }
    if (player != null) {
      player.release();
    }
    if (retriever != null) {
      // Any exception from release is ignored, so teardown still finishes.
      try {
        retriever.release();
      } catch (Exception e) {
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home button goes through onBackPressed, so it is gated by canCrop as well.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    stopProgressTimer();
    if (player != null) {
      setPlaying(false);
    }
  }

  private void setPlaying(boolean play) {
    if (player != null) {
      // Repeating the current state returns early, so the timer is not restarted.
      if (player.getPlayWhenReady() == play) {
        return;
      }

      // 播放结束时回到裁剪起点
      if(player.getPlaybackState() == 4) {
        getBinding().rangeSlider.setProgress(-1);
        player.seekTo((long) startTime);
      }
      player.setPlayWhenReady(play);

      if (getBinding().playButton != null) {
        getBinding().playButton.setSelected(play);
      }

      if (play) {
        startProgressTimer();
      } else {
        stopProgressTimer();
      }
    }
  }

  /**
   * 开始滑动条计时器
   */
  private void startProgressTimer() {
    // Stopping first keeps at most one polling subscription alive.
    stopProgressTimer();
    progressSubscription = Observable
        .interval(500, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((count) -> {
          float progress = player.getCurrentPosition();
          // Fraction of the window played; for example, start 10000, end 20000 and position 15000
          // give 0.5.
          float percent = (progress - startTime) / (endTime - startTime);
          // At the window end, updateRange pauses playback and seeks back to startTime, so the
          // preview never runs past the window.
          if(player.getCurrentPosition() >= endTime) {
            getBinding().rangeSlider.setProgress(-1);
            updateRange();
            stopProgressTimer();
            return;
          }
          getBinding().rangeSlider.setProgress(percent);
        });
  }

  /**
   * 停止计时器
   */
  private void stopProgressTimer() {
    if (progressSubscription != null) {
      progressSubscription.dispose();
    }
  }

  @SuppressLint("DefaultLocale")
  private String formatTime(int duration) {
    // Rounds up when the remainder exceeds 400 ms, so 14450 shows "00:15" and 14400 shows "00:14".
    // Anything shorter is raised to the minimum.
    int second = duration/1000;
    if(duration % 1000 > 400) {
      second += 1;
    }

    int minDuration = getVideoBean().getMinDuration();
    if(second < minDuration) {
      second = minDuration;
    }

    int min = second / 60;
    second = second % 60;
    return
        String.format("%02d", min)
            + ":"
            + String.format("%02d", second);
  }

  /**
   * The caller gets the edited bean back in onActivityResult under "video_data".
   */
  public static void start(Activity activity, VideoEditBean videoBean, int requestCode) {
    Intent intent = new Intent(activity, CropVideoActivity.class);
    intent.putExtra("data", new Gson().toJson(videoBean));
    activity.startActivityForResult(intent, requestCode);
  }

  private void parseVideo() {
    retriever = new MediaMetadataRetriever();
    retriever.setDataSource(getVideoBean().getVideoPath());
    // Parses the duration string in milliseconds; generateThumbnails and every pixel-to-time
    // mapping depend on it.
    videoDuration = Float.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
  }

  private void generateThumbnails() {
    // A full thumbnail is one tenth of the visible strip, so ten of them fill the screen.
    int width = getBinding().frameList.getWidth() / 10;
    int height = getBinding().frameList.getHeight();

    if (frameSubscription != null) {
      frameSubscription.dispose();
    }

    float duration = videoDuration / 1000;
    float part = 0;

    // 每帧间隔取视频时长与最长时长中较小者的十分之一
    float max = getVideoBean().getMaxDuration();
    // One screen thus spans the shorter of the video and the maximum; for example, 640 s with a
    // 300 s maximum gives part 30, 21 full frames and a 10 s remainder.
    if(duration >= max) {
      part = max / 10;
    } else {
      part = duration / 10;
    }

    int frameCount = (int) (duration / part);
    float lastPart = duration - frameCount * part;
    // In that example, lastPercent is 1/3, so the tail thumbnail is a third as wide.
    float lastPercent = lastPart / part;
    List<VideoFragmentBean> frames = new ArrayList<>();
    for (int i = 0; i < frameCount; i++) {
      frames.add(new VideoFragmentBean((int) (i * part), 1, i));
    }
    // The tail frame is added only if it is at least one pixel wide.
    if (lastPart > 0 && (int) (width * lastPercent) > 0) {
      frames.add(new VideoFragmentBean((int) (frames.size() * part), lastPercent, frames.size()));
    }

    // Placeholders at final sizes are handed over first, so the strip's width is fixed before real
    // frames arrive.
    List<Bitmap> bitmaps = new ArrayList<>();
    for (int i = 0; i < frames.size(); i++) {
      bitmaps.add(Bitmap.createBitmap((int) (width * frames.get(i).percent), height, Bitmap.Config.ALPHA_8));
    }
    frameAdapter.setBitmaps(bitmaps);

    totalWidth = 0;
    for (VideoFragmentBean fragment : frames) {
      // The compound assignment truncates the running sum to int after each addition.
      totalWidth += width * fragment.percent;
    }

    // 最短裁剪时长对应的滑块最小宽度
    int minWidth = (int) ((totalWidth / videoDuration) * getVideoBean().getMinDuration() * 1000);
    getBinding().rangeSlider.setMinWidth(minWidth);

    frameAdapter.resetPosition();

    // 抽帧是非常耗时操作，在这里直接要用新线程做
    frameSubscription = Observable.fromIterable(frames)
        .map(fragment-> {
          // fragment.time is in seconds; getFrameAtTime expects microseconds, hence 1000 × 1000,
          // and it takes the nearest sync frame.
          Bitmap frame = retriever.getFrameAtTime((long) (fragment.time * 1000F * 1000F), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
          if (frame == null) {
            // A blank bitmap of the same size keeps the thumbnail count and widths consistent when
            // no frame can be read.
            return Bitmap.createBitmap((int) (width * fragment.percent), height, Bitmap.Config.ALPHA_8);
          }
          try {
            // The frame is scaled to full width; for a partial tail it is then cut to its left
            // portion.
            Bitmap bitmap = Bitmap.createScaledBitmap(frame, width, height, false);
            if (fragment.percent != 1) {
              bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) (width * fragment.percent), height, null, false);
            }
            return bitmap;
          } catch (Throwable t) {
            return Bitmap.createBitmap((int) (width * fragment.percent), height, Bitmap.Config.ALPHA_8);
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((frame)-> {
          frameAdapter.addBitmap(frame);
        }, (error)-> {
        });
  }

  private void initPlayer(String url) {
    player = ExoPlayerFactory.newSimpleInstance(this);
    getBinding().playerView.setPlayer(player);

    player.addListener(new Player.EventListener() {

      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // When the video itself ends, setPlaying sees the ended state and rewinds to the crop
        // start.
        if(state == 4) {
          setPlaying(false);
        }
      }

      @Override
      public void onPlayerError(ExoPlaybackException error) {
        showToast("播放失败: " + error.getMessage());
      }
    });

    // The player opens the URL returned by MediaCenter.getProxyUrl, not the raw path.
    Uri uri = Uri.parse(MediaCenter.getProxyUrl(url));
    DefaultDataSourceFactory dataSource = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyApplication"), null);
    MediaSource videoSource = new ExtractorMediaSource.Factory(dataSource).createMediaSource(uri);
    player.prepare(videoSource);
  }
}
