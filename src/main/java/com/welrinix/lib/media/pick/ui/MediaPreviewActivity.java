/*
 * Pages full-screen through a list of media items, lets the user toggle each one into the
 * selection, and shows the picked items as a thumbnail strip that can jump back to any of them.
 * Every page change or toggle ends in updateUi, which refreshes the counter, the send label, the
 * toggle state and the strip. The selection is the list handed to start and is edited in place.
 * Confirming sets RESULT_OK with an empty intent, while leaving with the back control sets no
 * result.
 */
package com.welrinix.lib.media.pick.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.StringIds;
import com.welrinix.lib.media.binding.MediaPickBaseBinding;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * State arrives through static fields set by start() before launch, and onDestroy clears them
 * once the screen finishes. Launch only through start().
 */
public class MediaPreviewActivity extends StatusBarActivity<MediaPickBaseBinding> {

    // shared with the caller; selection changes are made directly on its list
    private static List<MediaModel> selectedItems;
    /**
     * A copy made in start; its indices are the pager positions and the numbers in the page
     * counter.
     */
    private static List<MediaModel> allItems;
    /**
     * The item on the current page; the toggle acts on it, and the thumbnail strip reads it
     * through a supplier.
     */
    private MediaModel currentItem = null;
    private MediaConfig config;

    /**
     * A negative position leaves the page counter untouched, which refreshUi relies on; otherwise
     * page index 2 of 10 shows "3/10". The send label uses the same "(n/max)" format as the
     * picker.
     */
    private void updateUi(int position) {
        if (position >= 0) {
            getBinding().num.setText(String.valueOf(position + 1).concat("/").concat("" + allItems.size()));
        }

        if (selectedItems.size() == 0) {
            getBinding().confirm.setText(StringIds.media_picker_send);
        } else {
            String sendLabel = getString(StringIds.media_picker_send)
                    .concat("(" + selectedItems.size() + "/" + config.getMaxSelectCount() + ")");
            getBinding().confirm.setText(sendLabel);
        }

        // The toggle's state is recomputed from list membership rather than stored, so it stays in
        // step with the selection.
        getBinding().isSelect.setSelected(selectedItems.indexOf(currentItem) != -1);

        if (getBinding().selectRv.getAdapter() != null) {
            getBinding().selectRv.getAdapter().notifyDataSetChanged();
        }
        if (getBinding().selectRv.getLayoutManager() != null) {
            // Centers the current item's thumbnail: with a 1080-pixel-wide strip and 120-pixel
            // thumbnails, the offset is (1080 - 120) / 2 = 480.
            int selectedIndex = selectedItems.indexOf(currentItem);
            float scrollWidth = this.getResources().getDimension(R.dimen.media_preview_item_thumbnail_size);
            ((LinearLayoutManager) getBinding().selectRv.getLayoutManager())
                    .scrollToPositionWithOffset(selectedIndex, (int) ((getBinding().selectRv.getMeasuredWidth() - scrollWidth) / 2));
        }
        // The strip is hidden while nothing is picked.
        getBinding().selectRv.setVisibility(selectedItems.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void refreshUi() {
        // Passing -1 skips only the counter, which a toggle does not change.
        updateUi(-1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.media_activity_media_picker_preview;
    }

    /**
     * topArea's visibility is the state for both areas, so they always switch together.
     */
    public void toggleChrome() {
        boolean isVisible = getBinding().topArea.getVisibility() == View.VISIBLE;
        getBinding().topArea.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        getBinding().bottomArea.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().back.setOnClickListener(view -> finish());

        // Restored after the process ended, the statics are gone, so the screen closes.
        if (allItems == null) {
            finish();
            return;
        }
        // The page to open defaults to 0 when the extra is absent and must be a valid index into
        // allItems.
        int position = this.getIntent().getIntExtra("position", 0);
        config = new Gson().fromJson(getIntent().getStringExtra("config"), MediaConfig.class);
        currentItem = allItems.get(position);

        // Tapping a thumbnail jumps the pager to that item; items not found in allItems are
        // ignored.
        getBinding().selectRv.setAdapter(new PreviewThumbnailAdapter(selectedItems, () -> currentItem, media -> {
            if (allItems.indexOf(media) == -1) {
                return;
            }
            int index = allItems.indexOf(media);
            getBinding().allVp.setCurrentItem(index);
        }));
        getBinding().selectRv.setHasFixedSize(true);

        // Each page is built from the item's local path.
        getBinding().allVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return allItems.size();
            }

            @Override
            public Fragment getItem(int position) {
                return MediaPreviewFragment.newInstance(allItems.get(position).getLocalPath());
            }
        });
        getBinding().allVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentItem must change before updateUi so the toggle and the strip reflect the
                // new page.
                currentItem = allItems.get(position);
                updateUi(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getBinding().allVp.setCurrentItem(position);
        // no page change event fires for the initial first page
        if (position == 0) {
            updateUi(0);
        }

        getBinding().selectContainer.setOnClickListener(view -> {
            // A non-empty error from the config blocks both selecting and deselecting and is shown
            // as a toast.
            String error = config.getMediaError(currentItem);
            if (!TextUtils.isEmpty(error)) {
                showToast(error);
                return;
            }
            if (!getBinding().isSelect.isSelected()) {
                // With a maximum of 9 and 9 already picked, 9 + 1 > 9, so the add is refused with
                // a hint.
                if (selectedItems.size() + 1 > config.getMaxSelectCount()) {
                    showToast(getString(StringIds.media_picker_max_num_hint, config.getMaxSelectCount()));
                    return;
                }
                selectedItems.add(currentItem);
            } else {
                selectedItems.remove(currentItem);
            }
            refreshUi();
        });

        getBinding().confirm.setOnClickListener(view -> {
            // Confirming with nothing picked keeps the screen open and shows the minimum-count
            // hint.
            if (selectedItems.size() <= 0) {
                showToast(getString(StringIds.media_picker_min_num_hint, 1));
                return;
            } else {
                Intent it = new Intent();
                // The empty intent still counts as non-null data, which the picker needs alongside
                // RESULT_OK to treat the preview as confirmed.
                setResult(Activity.RESULT_OK, it);
                finish();
                return;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing the statics drops the references to the caller's lists once the screen is gone;
        // a screen rebuilt after rotation still reads them.
        if (isFinishing()) {
            selectedItems = null;
            allItems = null;
        }
        super.onDestroy();
    }

    /**
     * Must be called before the activity starts, since onCreate reads the statics. The full list
     * is copied but the selected list is kept as given, and only the position and config travel in
     * the intent.
     */
    public static void start(Activity activity, int requestCode, List<MediaModel> allList, List<MediaModel> selectedList, int selectedPosition, MediaConfig config) {
        allItems = new ArrayList<>(allList);
        selectedItems = selectedList;
        Intent intent = new Intent(activity, MediaPreviewActivity.class);
        intent.putExtra("position", selectedPosition);
        intent.putExtra("config", new Gson().toJson(config));
        activity.startActivityForResult(intent, requestCode);
    }
}
