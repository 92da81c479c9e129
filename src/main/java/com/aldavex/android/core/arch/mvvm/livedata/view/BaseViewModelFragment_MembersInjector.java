/*
 * Fills the dependency fields of a BaseViewModelFragment. injectMembers first hands an Android
 * injector from its provider to DaggerFragment_MembersInjector, then writes the view-model factory
 * into the fragment's viewModelFactory field. Both providers are captured once, through create or
 * the constructor. Each injectMembers call calls get() on both of them, so whether the same
 * objects are reused depends on the providers passed in. The static injectViewModelFactory writes
 * the field on its own and needs no injector instance.
 */
package com.aldavex.android.core.arch.mvvm.livedata.view;

import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseViewModelFragment_MembersInjector<ViewState, UIEvent, VM extends SingleViewStateBaseViewModel<ViewState, UIEvent>, ViewBinding extends ViewDataBinding>
		implements MembersInjector<BaseViewModelFragment<ViewState, UIEvent, VM, ViewBinding>> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

	public BaseViewModelFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static <ViewState, UIEvent, VM extends SingleViewStateBaseViewModel<ViewState, UIEvent>, ViewBinding extends ViewDataBinding> MembersInjector<BaseViewModelFragment<ViewState, UIEvent, VM, ViewBinding>> create(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
		return new BaseViewModelFragment_MembersInjector<>(
				androidInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(
			BaseViewModelFragment<ViewState, UIEvent, VM, ViewBinding> instance) {
		// The inherited DaggerFragment field is set before this class's own field, following the
		// order of the fragment's class hierarchy.
		DaggerFragment_MembersInjector.injectAndroidInjector(
				instance, androidInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static <ViewState, UIEvent, VM extends SingleViewStateBaseViewModel<ViewState, UIEvent>, ViewBinding extends ViewDataBinding> void injectViewModelFactory(
			BaseViewModelFragment<ViewState, UIEvent, VM, ViewBinding> instance, DaggerViewModelFactory viewModelFactory) {
		// The field is written directly, so viewModelFactory must stay visible to this package for
		// this to compile.
		instance.viewModelFactory = viewModelFactory;
	}
}
