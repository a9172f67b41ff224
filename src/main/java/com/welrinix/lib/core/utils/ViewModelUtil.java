/*
 * Obtains a BaseViewModel scoped to a data-binding activity or fragment and wires it to that host
 * before returning it. Each getViewModel overload fetches the instance from a ViewModelProvider,
 * the fragment one optionally through a factory. bindViewModel then hands the instance to the
 * host, registers it as a lifecycle observer and subscribes the host's property-change callback.
 */
package com.welrinix.lib.core.utils;

import androidx.lifecycle.ViewModelProvider;
import androidx.annotation.NonNull;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.DataBindingFragment;

/**
 * view model helper
 */

public class ViewModelUtil {

    public static <VM extends BaseViewModel> VM getViewModel(@NonNull DataBindingFragment fragment, @NonNull Class<VM> modelClass) {
        // The provider returns the instance already stored for this owner and class when one
        // exists, so a repeat call binds that same instance again.
        VM viewModel = new ViewModelProvider(fragment).get(modelClass);
        bindViewModel(fragment, viewModel);
        return viewModel;
    }

    public static <VM extends BaseViewModel> VM getViewModel(@NonNull DataBindingActivity activity, @NonNull Class<VM> modelClass) {
        VM viewModel = new ViewModelProvider(activity).get(modelClass);
        bindViewModel(activity, viewModel);
        return viewModel;
    }

    public static <VM extends BaseViewModel> VM getViewModel(@NonNull DataBindingFragment fragment,
                                                             @NonNull ViewModelProvider.Factory factory,
                                                             @NonNull Class<VM> modelClass) {
        VM viewModel = new ViewModelProvider(fragment, factory).get(modelClass);
        bindViewModel(fragment, viewModel);
        return viewModel;
    }

    private static void bindViewModel(DataBindingFragment fragment, BaseViewModel viewModel) {
        fragment.setViewModel(viewModel);
        fragment.getLifecycle().addObserver(viewModel);
        // From here on, property changes on the view model reach the fragment's callback.
        viewModel.addOnPropertyChangedCallback(fragment.getViewModelCallback());
    }

    private static void bindViewModel(DataBindingActivity activity, BaseViewModel viewModel) {
        activity.setViewModel(viewModel);
        activity.getLifecycle().addObserver(viewModel);
        viewModel.addOnPropertyChangedCallback(activity.getViewModelCallback());
    }
}
