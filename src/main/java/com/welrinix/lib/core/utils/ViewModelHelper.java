/*
 * Creates or fetches a BaseViewModel for a DataBindingFragment or DataBindingActivity through
 * ViewModelProvider, then wires it to that host before returning it. Wiring hands the model to the
 * host, adds it as an observer of the host's lifecycle, and subscribes the host's property-changed
 * callback to it, in that order.
 */
package com.welrinix.lib.core.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.DataBindingFragment;

public class ViewModelHelper {

    public static <VM extends BaseViewModel> VM getViewModel(@NonNull DataBindingFragment
            fragment, @NonNull Class<VM> modelClass) {
        // ViewModelProvider returns the instance it already holds for this fragment and class if
        // there is one, so a second call runs the wiring again on that same model.
        BaseViewModel viewModel = new ViewModelProvider(fragment).get(modelClass);
        bindViewModel(fragment, viewModel);
        return (VM) viewModel;
    }

    public static <VM extends BaseViewModel> VM getViewModel(@NonNull DataBindingActivity
            activity, @NonNull Class<VM> modelClass) {
        BaseViewModel viewModel = new ViewModelProvider(activity).get(modelClass);
        bindViewModel(activity, viewModel);
        return (VM) viewModel;
    }

    public static <VM extends BaseViewModel> VM getViewModel(@NonNull DataBindingFragment
            fragment, @NonNull ViewModelProvider.Factory factory, @NonNull Class<VM> modelClass) {
        // Works like the two-argument fragment form, except that the factory builds the model when
        // the provider does not hold one yet.
        BaseViewModel viewModel = new ViewModelProvider(fragment, factory).get(modelClass);
        bindViewModel(fragment, viewModel);
        return (VM) viewModel;
    }

    private static void bindViewModel(DataBindingFragment fragment, BaseViewModel viewModel) {
        fragment.setViewModel(viewModel);
        fragment.getLifecycle().addObserver(viewModel);
        viewModel.addOnPropertyChangedCallback(fragment.getViewModelCallback());
    }

    private static void bindViewModel(DataBindingActivity activity, BaseViewModel viewModel) {
        activity.setViewModel(viewModel);
        activity.getLifecycle().addObserver(viewModel);
        viewModel.addOnPropertyChangedCallback(activity.getViewModelCallback());
    }
}
