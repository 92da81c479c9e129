/*
 * Injects the two dependencies every BaseViewModelFragment needs: the Android injector that
 * dagger-android's DaggerFragment holds, and the DaggerViewModelFactory. The constructor or
 * create() stores only providers. Values are pulled from them when injectMembers runs, so nothing
 * is resolved until a fragment is injected. Subclass injectors in other packages reuse the static
 * injectViewModelFactory instead of repeating the field assignment.
 */
package com.aldavex.android.mobile.fragments.base;

import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.base.SingleViewStateBaseViewModel;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"Injectable", "UnstableApiUsage"})
public final class BaseViewModelFragment_MembersInjector<ViewState, UIEvent, VM extends SingleViewStateBaseViewModel<ViewState, UIEvent>, ViewBinding extends ViewDataBinding>
        implements MembersInjector<BaseViewModelFragment<ViewState, UIEvent, VM, ViewBinding>> {
    // Each provider is kept rather than its value, so get() is called again for every injected
    // instance.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

    public BaseViewModelFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    // Factory entry point that returns the injector under its interface type. It is equivalent to
    // calling the constructor.
    public static <ViewState, UIEvent, VM extends SingleViewStateBaseViewModel<ViewState, UIEvent>, ViewBinding extends ViewDataBinding> MembersInjector<BaseViewModelFragment<ViewState, UIEvent, VM, ViewBinding>> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
        return new BaseViewModelFragment_MembersInjector<>(
                androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(
            BaseViewModelFragment<ViewState, UIEvent, VM, ViewBinding> instance) {
        // The superclass part is set first through DaggerFragment's own injector. This call
        // compiles only because BaseViewModelFragment is a DaggerFragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    // Public and static so that injectors for subclasses, such as
    // BuyingContainerFragment_MembersInjector, can set this field without holding a provider. It
    // writes the field directly, so it does no null check and overwrites any earlier value.
    public static <ViewState, UIEvent, VM extends SingleViewStateBaseViewModel<ViewState, UIEvent>, ViewBinding extends ViewDataBinding> void injectViewModelFactory(
            BaseViewModelFragment<ViewState, UIEvent, VM, ViewBinding> instance,
            DaggerViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
