/*
 * Shows one media file full-size in a page whose path comes from the arguments set by newInstance.
 * Tapping the image asks the host activity to toggle its chrome. When the path is a video, a play
 * button appears and opens the player on that path.
 */
package com.welrinix.lib.media.pick.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.binding.MediaPreviewBinding;
import com.welrinix.lib.media.video.MediaFileUtils;
import com.welrinix.lib.media.video.BaseMediaFragment;
import com.welrinix.lib.media.video.play.ExoPlayerActivity;

/**
 * 大图预览
 */

public class MediaPreviewFragment extends BaseMediaFragment<MediaPreviewBinding> {

    public static MediaPreviewFragment newInstance(String path) {
        Bundle args = new Bundle();
        // The "path" key must match the one read in onViewCreated.
        args.putString("path", path);
        MediaPreviewFragment fragment = new MediaPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays empty when the fragment has no arguments.
        String path = "";
        if (getArguments() != null) {
            path = getArguments().getString("path");
        }
        Glide.with(this).load(path).into(getBinding().image);
        getBinding().image.setOnClickListener(v -> {
            // The host must be MediaPreviewActivity; any other activity makes this cast throw
            // ClassCastException.
            if (getActivity() != null) {
                ((MediaPreviewActivity) getActivity()).toggleChrome();
            }
        });
        // path is reassigned above, so it cannot be captured by the lambda; this unchanged copy
        // can.
        String videoPath = path;
        // Visibility follows MediaFileUtils.isVideoPath on the same path.
        getBinding().videoPlay.setVisibility(MediaFileUtils.isVideoPath(videoPath) ? View.VISIBLE : View.GONE);
        getBinding().videoPlay.setOnClickListener(v -> ExoPlayerActivity.start(getContext(), videoPath));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.media_item_preview;
    }
}
