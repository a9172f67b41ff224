/*
 * Base for game-play screens, each tied to one exercise by the id in its arguments. onCreateView
 * fetches the activity-scoped BaseProviderViewModel, and every exercise lookup goes through it, so
 * that step must come first. onViewCreated binds the exercise into the layout and registers the
 * fragment's property callback on the game model; onDestroyView removes it again. Changes to the
 * state property are turned into the onStateIdle, onStateStarted, onStateFinished and
 * onStateStopped hooks that subclasses override.
 */
package com.welrinix.lib.game.ui.game.play.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.core.utils.ViewModelHelper;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.util.ExerciseBinder;
import com.welrinix.lib.game.util.ExerciseStateManager;
import com.welrinix.lib.game.widget.VoiceButton;

public abstract class BaseGameFragment<VDB extends ViewDataBinding> extends DataBindingFragment<VDB> {

    /**
     * Assigned only in onCreateView; getExercise, getGameModel and createViewModel read it and so
     * must run after that.
     */
    private BaseProviderViewModel providerViewModel;

    /**
     * Argument key for the exercise id, written by GameFragmentFactory.attachExerciseId and read
     * by getExerciseId.
     */
    public static String EXERCISE_ID_KEY = "exerciseId";

    @Override
    @CallSuper
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // Only the state property is handled. Values 0 to 3 map to idle, started, finished and
        // stopped, so state 2 calls onStateFinished, and any other value calls no hook.
        if (propertyId == BR.state) {
            if (getGameModel().getState() == 0) {
                onStateIdle();
            } else if (getGameModel().getState() == 1) {
                onStateStarted();
            } else if (getGameModel().getState() == 2) {
                onStateFinished();
            } else if (getGameModel().getState() == 3) {
                onStateStopped();
            }
        }
    }

    @Override
    @Nullable
    protected <VM extends BaseViewModel> VM createViewModel(@NonNull Class<VM> modelClass) {
        // Returns null when the provider has no exercise for this id; the long id is cast to int
        // for every lookup.
        if (providerViewModel.getExercise((int) getExerciseId()) == null) {
            return null;
        }
        return ViewModelHelper
                .getViewModel(this, new GameViewModelFactory(providerViewModel, (int) getExerciseId()), modelClass);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The host must be a DataBindingActivity, because its view model name forms the key below;
        // otherwise an IllegalArgumentException is thrown.
        if (getActivity() == null || !(getActivity() instanceof DataBindingActivity)) {
            throw new IllegalArgumentException("");
        }
        // The key has the same prefix ViewModelProvider uses for its default keys, followed by the
        // activity's view model name. Every fragment of the activity therefore gets the one
        // instance stored under that key.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                + ((DataBindingActivity) getActivity()).getViewModelName();

        providerViewModel = new ViewModelProvider(getActivity()).get(key,
                BaseProviderViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // With no game model, onViewCreated added no callback, so there is nothing to remove.
        if (getGameModel() != null) {
            getGameModel().removeOnPropertyChangedCallback(getViewModelCallback());
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a game model, neither the exercise binding nor the state callback is set up.
        if (getGameModel() == null) {
            return;
        }

        ExerciseBinder.bind(getBinding(), getExercise());

        getGameModel().addOnPropertyChangedCallback(getViewModelCallback());
    }

    protected ExerciseBean getExercise() {
        return providerViewModel.getExercise((int) getExerciseId());
    }

    protected long getExerciseId() {
        // With no arguments the id is 0; with arguments but no entry, Bundle.getLong also yields
        // 0.
        return getArguments() != null ? getArguments().getLong(EXERCISE_ID_KEY) : 0;
    }

    protected BaseGameModel getGameModel() {
        // Each call looks the exercise up again through the provider; the result is null when the
        // id has no exercise.
        return getExercise() == null ? null : getExercise().getGameModel();
    }

    public void onStateFinished() {
        // nothing to do
    }

    public void onStateStopped() {
        // nothing to do
    }

    public void onStateIdle() {
        // nothing to do
    }

    public void onStateStarted() {
        // nothing to do
    }

    /**
     * Needs a game model. It notifies all bound properties, then writes the current state back
     * through setState.
     */
    public void refreshState() {
        getGameModel().notifyChange();
        getGameModel().setState(getGameModel().getState());
    }

    protected void startPlayback() {
        // Records this fragment's exercise id in ExerciseStateManager; stopPlayback clears it
        // again.
        ExerciseStateManager.update(getExerciseId());
    }

    protected void stopPlayback() {
        ExerciseStateManager.clear();
    }

    protected void bindVoiceButton(BaseGameViewModel viewModel, VoiceButton voiceButton) {
        // Follows the view model's stateLiveData, which BaseGameViewModel sets to true on play and
        // to false on pause or completion.
        observeVoiceButton(viewModel.getStateLiveData(), voiceButton);
    }

    protected void observeVoiceButton(MutableLiveData<Boolean> liveData,
                                      final VoiceButton voiceButton) {
        // The observer is tied to the fragment's view lifecycle, so it and the voiceButton it
        // holds are released when the view is destroyed. A null value counts as not
        // playing.
        liveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                BindingAdapters.setVoiceAnim(voiceButton, aBoolean != null ? aBoolean : false);
            }
        });
    }

}
