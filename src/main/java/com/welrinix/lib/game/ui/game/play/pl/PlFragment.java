/*
 * Player screen for a listening exercise, with a sentence list and an image pager that both read
 * the same optionPl list. It binds PlViewModel and a list adapter whose rows call back into it,
 * and it moves the pager and list when the view model reports a currentAudioIndex change. It
 * reacts to two posted events: a hint dialog, and a five-second timer that hides the controls.
 * Tapping the cover image toggles orientation, and onConfigurationChanged resizes the pager for
 * the new orientation.
 */
package com.welrinix.lib.game.ui.game.play.pl;

import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.tool.MessagePreferences;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.core.utils.ScreenUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.databinding.PlAudioItemBinding;
import com.welrinix.lib.game.databinding.PlFragmentBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PlFragment extends BaseGameFragment<PlFragmentBindingBase> {

    /**
     * Bound into the layout as observableFlag; it starts true and is rewritten on each
     * configuration change.
     */
    public ObservableBoolean isPortrait = new ObservableBoolean(true);

    /**
     * Pending auto-hide timer. It is disposed before a new one starts, on each image tap, and in
     * onDestroyView.
     */
    private Disposable timerDisposable;


    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_pl;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the host is an AppCompatActivity; this layout's toolbar becomes its
        // action bar with an up button.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(getBinding().toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setHomeButtonEnabled(true);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        PlViewModel viewModel = createViewModel(PlViewModel.class);
        // Without a view model nothing else is bound: no list, pager or click handlers.
        if (viewModel == null) {
            return;
        }

        getBinding().setPlayViewModel(viewModel);
        getBinding().setObservableFlag(isPortrait);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list and the pager both read optionPl, so a list position and a pager page refer to
        // the same option.
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<PlOptionBean, PlAudioItemBinding>(
                getExercise().getPl().optionPl) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.game_item_pl_audio;
            }

            // The row reads its item as option and its index as currentIndex.
            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<PlAudioItemBinding> holder, int position) {
                holder.getBinding().setVariable(BR.option, getItems().get(position));
                holder.getBinding().setVariable(BR.currentIndex, position);
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected void bindItem(final PlAudioItemBinding binding) {
                // Each row also gets the whole PlModel and the shared view model, so row actions
                // reach PlViewModel.
                binding.setPlModel(getGameModel());
                binding.setViewModel(viewModel);
            }
        });

        getBinding().coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout changes for each orientation are applied in onConfigurationChanged
                // below.
                ScreenUtils.toggleOrientation(getActivity());
            }
        });

        getBinding().pager.setAdapter(new AudioPagerAdapter());

    }

    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        if (propertyId == BR.currentAudioIndex) {
            // The index is read from the model, so the pager page and the list scroll follow the
            // same value, such as the one PlViewModel.onPlay sets.
            getBinding().pager.setCurrentItem(getExercise().getPl().getCurrentAudioIndex());
            getBinding().recyclerView.smoothScrollToPosition(getExercise().getPl().getCurrentAudioIndex());
        }
    }

    @Override
    protected PlModel getGameModel() {
        return getExercise().getPl();
    }

    @Override
    protected void handleEvent(MessageEvent messageEvent) {
        super.handleEvent(messageEvent);
        // Events can arrive after the fragment is detached; without a context no dialog can be
        // built.
        if (getContext() == null) {
            return;
        }
        // Posted by PlViewModel.finishFirstListen after a normal first listen, unless the opt-out
        // flag is already stored.
        if (TextUtils.equals(messageEvent.type, "game_pl_show_dialog_hint")) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.title(StringIds.hint);
            // The message is picked by the orientation at the moment the event arrives.
            builder.content(ScreenUtils.isPortrait(getContext()) ? "点击小喇叭,可以单句精听哦" : "左右滑动,可以单句精听哦");
            builder.positiveText(StringIds.confirm);
            builder.negativeText("不再提醒");
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Stores the flag that finishFirstListen reads, so the dialog is not posted
                    // again.
                    MessagePreferences.getPreferences().edit().putBoolean("pl_dont_need_hint", true).apply();
                }
            });
            builder.show();
        } else if (TextUtils.equals(messageEvent.type, "game_pl_start_time_hint")) {
            // PlViewModel posts this on every onPlay, so each playback start restarts the
            // countdown.
            scheduleAutoHide();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The current screen size gives the landscape ratio; for example, 1920x1080 becomes
        // "1920:1080" and the pager fills the screen, while portrait uses a fixed 3:2.
        Point size = ScreenUtils.getScreenSize(getActivity());
        int w = size.x;
        int h = size.y;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                getBinding().pager.getLayoutParams();
        // isPortrait is true only for portrait; the else branch below treats every value other
        // than landscape as portrait.
        isPortrait.set(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.dimensionRatio = String.valueOf(w).concat(":").concat(String.valueOf(h));
            getBinding().coverImage.setImageResource(R.drawable.game_ic_screen_reduce);
            // The back button is hidden in landscape and restored in portrait, while the cover
            // icon switches between the reduce and enlarge drawables.
            getBinding().backButton.setVisibility(View.GONE);
        } else {
            params.dimensionRatio = "3:2";
            getBinding().coverImage.setImageResource(R.drawable.game_ic_screen_enlarge);
            getBinding().backButton.setVisibility(View.VISIBLE);
        }
        // Setting the params again applies the changed dimensionRatio; changing the field alone
        // does not request a new layout.
        getBinding().pager.setLayoutParams(params);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        // The timer is disposed before the view goes, so its callback cannot touch the binding
        // afterwards.
        disposeTimer();
        super.onDestroyView();
    }

    private void scheduleAutoHide() {
        if (getActivity() == null) {
            return;
        }
        // A timer is only scheduled while the controls are shown; if they are already hidden there
        // is nothing to hide.
        if (getBinding().contentLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any earlier countdown is cancelled, so only one timer runs and it always counts from
        // now.
        disposeTimer();
        timerDisposable = Observable.timer(5, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                setControlsVisible(false);
            }
        });
    }

    private void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    private void setControlsVisible(boolean visible) {
        if (getActivity() == null) {
            return;
        }
        // INVISIBLE keeps the layout's space, so hiding the controls does not shift the pager; the
        // status bar follows the same state.
        getBinding().contentLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        ScreenUtils.setStatusBarVisible(getActivity(), visible);
    }


    /**
     * Each page is a plain view: instantiateItem adds the inflated root to the container and
     * returns it as the key, isViewFromObject compares by identity, and destroyItem removes it.
     */
    class AudioPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getExercise().getPl().optionPl.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The layout is inflated without a parent and attached with addView below.
            View root = LayoutInflater.from(getContext()).inflate(R.layout.game_item_pl_img, null);
            ImageView imageView = root.findViewById(GameViewIds.img);
            DrawableTypeRequest<String> builder = Glide.with(container.getContext())
                    .load(getExercise().getPl().optionPl.get(position).imageUrl);
            builder.dontAnimate();
            // SOURCE caches the downloaded original, so images are not fetched again when pages
            // are recreated.
            builder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            builder.into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap flips control visibility; scheduleAutoHide then starts a fresh
                    // five-second timer only if the controls have just become visible.
                    disposeTimer();
                    boolean visible = getBinding().contentLayout.getVisibility() == View.VISIBLE;
                    setControlsVisible(!visible);
                    scheduleAutoHide();
                }
            });

            container.addView(root);
            return root;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }

}
