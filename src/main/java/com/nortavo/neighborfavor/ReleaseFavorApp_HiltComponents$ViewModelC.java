package com.nortavo.neighborfavor;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One component per ViewModel. ViewModelFactoriesEntryPoint gives HiltViewModelFactory the
 * providers it uses to create ViewModels.
 */
public abstract class ReleaseFavorApp_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder
    {
        @Override
        ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

        /**
         * This lifecycle lets scoped objects react when their ViewModel is cleared.
         */
        @Override
        ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
}
