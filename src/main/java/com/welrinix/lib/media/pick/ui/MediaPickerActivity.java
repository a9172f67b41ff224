/*
 * Shows the device's media in a grid grouped into albums, lets the user pick items and returns the
 * picks as JSON to the launching fragment. onCreate reads the config, builds the grid and adapter,
 * then asks for storage permission. Once permission is granted, MediaLoader fills the album list
 * and the first album is shown. Grid taps and the preview button open MediaPreviewActivity with
 * the current selection, and its result either confirms the pick or triggers a redraw. The album
 * list opens and closes with a slide animation, and back closes it before leaving the screen.
 */
package com.welrinix.lib.media.pick.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.StringIds;
import com.welrinix.lib.media.binding.PickerBinding;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.lib.media.album.MediaAlbum;
import com.welrinix.lib.media.album.MediaLoader;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerActivity extends StatusBarActivity<PickerBinding> {

    /**
     * Created once in setupGrid; selectAlbum, confirmSelection and previewItems all depend on it.
     */
    private MediaAdapter adapter;
    /**
     * Holds the running open or close animation, so a second toggle is ignored while it runs and
     * onDestroy can cancel it.
     */
    private AnimatorSet animatorSet;

    /**
     * Assigned on the loader's worker thread and read on the UI thread; index 0 is the root album
     * holding every item.
     */
    private ArrayList<MediaAlbum> albums;
    /**
     * Compared in selectAlbum to skip reloading the album already shown.
     */
    private MediaAlbum currentAlbum;

    private GridLayoutManager layoutManager;
    private MediaConfig config;

    /**
     * With a count of zero both labels drop their counters and l is disabled. Otherwise l shows
     * "(n)" and j shows "(n/max)": 3 picked with a maximum of 9 gives "(3/9)". config must already
     * be set.
     */
    private void updateButtons(int selectMediaCount) {
        if (selectMediaCount == 0) {
            getBinding().l.setEnabled(false);
            getBinding().j.setText(StringIds.media_picker_send);
            getBinding().l.setText(StringIds.media_picker_preview);
        } else {
            getBinding().l.setEnabled(true);
            String indicator = getString(StringIds.media_picker_preview) + "(" + selectMediaCount + ")";
            getBinding().l.setText(indicator);
            String sendLabel = getString(StringIds.media_picker_send)
                    .concat("(" + selectMediaCount + "/" + config.getMaxSelectCount() + ")");
            getBinding().j.setText(sendLabel);
        }
    }

    private void checkStoragePermission() {
        // When permission is missing, a dialog that cannot be dismissed explains why, and its only
        // button starts the system request. Request code 17 must match onRequestPermissionsResult,
        // which then loads the media or closes the screen. When permission is already granted,
        // loading starts at once.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("存储权限");
            alert.setMessage("我们需要获取您的摄像机权限和存储权限，以便于您在应用中进行扫码解绑教材，或使用相机拍摄图片、录制视频，并在上传头像、录制微课、拍照练习、上传微信二维码和发布公告功能中，使用所拍摄的图片、视频并存储到您的手机上，或使用您的相册中的图片。");
            alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(MediaPickerActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 17);
                }
            });
            alert.setCancelable(false);
            alert.show();
        } else {
            loadMedia();
        }
    }

    private void setupAlbumList() {
        // Before the loader has delivered albums there is nothing to list.
        if (albums == null || albums.isEmpty()) {
            return;
        }

        getBinding().g.setLayoutManager(new LinearLayoutManager(this));
        final FolderAdapter adapter = new FolderAdapter(this, albums);
        // Picking a folder switches the grid and closes the list in one step.
        adapter.setOnFolderClickListener(album -> {
            selectAlbum(album);
            toggleAlbumList();
        });

        getBinding().g.setAdapter(adapter);

        getBinding().e.setOnClickListener(view -> toggleAlbumList());
    }

    private void setupGrid() {
        // Four columns in portrait and six otherwise; onConfigurationChanged applies the same
        // counts.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.layoutManager = new GridLayoutManager(this, 4);
        } else {
            this.layoutManager = new GridLayoutManager(this, 6);
        }

        this.adapter = new MediaAdapter(this, config);

        getBinding().h.setHasFixedSize(true);
        getBinding().h.setLayoutManager(this.layoutManager);
        getBinding().h.setAdapter(this.adapter);
        // Turning off change animations keeps items from cross-fading each time a selection toggle
        // rebinds them.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getBinding().h.getItemAnimator();
        if (null != itemAnimator) {
            itemAnimator.setSupportsChangeAnimations(false);
        }


        // albums is normally still null here because loading starts after setupGrid; loadMedia
        // selects the first album when the albums arrive.
        if (null != albums && !albums.isEmpty()) {
            selectAlbum(albums.get(0));
        }

        // Every selection change recomputes the button labels from the adapter's count.
        this.adapter.setOnSelectionChangeListener((MediaRef, isSelected, selectedCount) -> updateButtons(selectedCount));

        // Tapping an item previews the whole current album, starting at that position.
        this.adapter.setOnItemClickListener((MediaRef, position) -> previewItems(adapter.getMediaList(), position));

        getBinding().a.setOnClickListener(view -> onBackPressed());

        // The preview button pages through only the picked items, passed as a copy, starting at
        // the first.
        getBinding().l.setOnClickListener(view -> previewItems(new ArrayList<>(adapter.getSelectedMedia()), 0));

        getBinding().j.setOnClickListener(view -> confirmSelection());

        getBinding().f.setOnClickListener(view -> toggleAlbumList());
    }

    /**
     * The callback arrives on the loader thread, so the field is stored there and all view work is
     * posted to the UI thread; an empty result leaves the screen without albums.
     */
    private void loadMedia() {
        MediaLoader.load(this, config.getType(), albums -> {
            this.albums = albums;
            MediaPickerActivity.this.runOnUiThread(() -> {
                if (null != MediaPickerActivity.this.albums && !MediaPickerActivity.this.albums.isEmpty()) {
                    MediaPickerActivity.this.setupAlbumList();
                    // Shows the root album, which holds every loaded item.
                    MediaPickerActivity.this.selectAlbum(MediaPickerActivity.this.albums.get(0));
                }

            });
        });
    }

    private void toggleAlbumList() {
        // Ignoring calls while an animation runs keeps the list from reversing mid-slide from
        // mismatched start values.
        if (this.animatorSet != null && this.animatorSet.isRunning()) {
            return;
        }

        ObjectAnimator tanslationAnim;
        ObjectAnimator rotationAnim;

        // f's visibility decides the direction. When closing, g slides up by its own height and is
        // set GONE only when the slide ends, while c turns from 180 to 360 degrees. When opening,
        // g is made visible as the slide starts and moves back to 0, while c turns from 0 to 180.
        // If g has not been measured, its height is 0 and it shows or hides without moving.
        if (getBinding().f.getVisibility() == View.VISIBLE) {
            getBinding().f.setVisibility(View.GONE);
            tanslationAnim = ObjectAnimator.ofFloat(getBinding().g, "translationY", 0, -getBinding().g.getHeight());
            tanslationAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    getBinding().g.setVisibility(View.GONE);
                }
            });
            rotationAnim = ObjectAnimator.ofFloat(getBinding().c, "rotation", 180, 360);
        } else {
            getBinding().f.setVisibility(View.VISIBLE);
            tanslationAnim = ObjectAnimator.ofFloat(getBinding().g, "translationY", -getBinding().g.getHeight(), 0);
            tanslationAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    getBinding().g.setVisibility(View.VISIBLE);
                }
            });
            rotationAnim = ObjectAnimator.ofFloat(getBinding().c, "rotation", 0, 180);
        }

        // Both animations share one 300 ms set, so the slide and the rotation finish together.
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(tanslationAnim, rotationAnim);
        this.animatorSet.setDuration(300);
        this.animatorSet.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.media_activity_image_select;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 34 is the request code previewItems gives the preview screen. RESULT_OK with non-null
        // data means the user confirmed there, so the current selection is returned. Otherwise the
        // grid is redrawn and the counts are re-read from the adapter, so changes made during the
        // preview show up.
        if (requestCode == 34) {
            if (null != data && resultCode == Activity.RESULT_OK) {
                confirmSelection();
            } else {
                adapter.notifyDataSetChanged();
                updateButtons(adapter.getSelectedMedia().size());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open album list and leaves the screen only on a later press.
        if (getBinding().f.getVisibility() == View.VISIBLE) {
            toggleAlbumList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped until setupGrid has created both; the full redraw lets items adjust to the new
        // column count.
        if (null != layoutManager && adapter != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutManager.setSpanCount(4);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutManager.setSpanCount(6);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config must be parsed first: setupGrid passes it to the adapter, and updateButtons
        // reads its maximum count.
        this.config = new Gson().fromJson(getIntent().getStringExtra("key_config"), MediaConfig.class);
        this.setupGrid();
        // The permission check follows setupGrid because loadMedia's callback selects an album,
        // which needs the adapter.
        this.checkStoragePermission();
        this.updateButtons(0);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the animation listeners from changing views after the screen is
        // destroyed.
        if (null != this.animatorSet) {
            this.animatorSet.cancel();
            this.animatorSet = null;
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked because a single permission is requested. Denial ends
        // the screen without calling setResult, so the caller sees RESULT_CANCELED.
        if (requestCode == 17) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.loadMedia();
            } else {
                Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    /**
     * Ignores null albums, calls made before setupGrid, and the album already shown, which is
     * compared by identity because MediaAlbum does not override equals. Otherwise it sets k's text
     * to the album name, scrolls h to the top and hands the album's list to the adapter.
     */
    private void selectAlbum(MediaAlbum album) {
        if (album != null && adapter != null) {
            if (!album.equals(this.currentAlbum)) {
                this.currentAlbum = album;
                getBinding().k.setText(album.name);
                getBinding().h.scrollToPosition(0);
                adapter.setMediaList(album.items);
            }
        }
    }

    private void returnResult(ArrayList<MediaModel> select) {
        Intent data = new Intent();
        // The selection is stored as JSON under "select_result", and
        // MediaPickerUtils.getSelectedItems reads it back.
        data.putExtra("select_result", new Gson().toJson(select));
        setResult(Activity.RESULT_OK, data);
    }

    private void finishWithResult(ArrayList<MediaModel> select) {
        returnResult(select);
        finish();
    }

    private void confirmSelection() {
        if (null == this.adapter) {
            return;
        }

        ArrayList<MediaModel> select = this.adapter.getSelectedMedia();
        // An empty selection keeps the screen open with a hint asking for at least 1 item.
        if (select.size() > 0) {
            this.finishWithResult(select);
        } else {
            showToast(getString(StringIds.media_picker_min_num_hint, 1));
        }
    }

    private void previewItems(List<MediaModel> items, int selectedPosition) {
        // A null or empty list never opens the preview.
        if (null != items && !items.isEmpty()) {
            // The preview gets the adapter's selected list for its toggles, and request code 34
            // brings its outcome back to onActivityResult.
            MediaPreviewActivity.start(this, 34, items, this.adapter.getSelectedMedia(), selectedPosition, config);
        }
    }

    /**
     * The config travels as JSON under "key_config", which onCreate reads back; the result reaches
     * the fragment under requestCode.
     */
    public static void start(Fragment fragment, MediaConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), MediaPickerActivity.class);
        intent.putExtra("key_config", new Gson().toJson(config));
        fragment.startActivityForResult(intent, requestCode);
    }
}
