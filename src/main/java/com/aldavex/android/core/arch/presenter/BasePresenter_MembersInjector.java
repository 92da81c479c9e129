/*
 * Sets the EventBus field of a BasePresenter. injectMembers asks the provider given to create or
 * to the constructor for a bus on each call. It then passes the bus to the static injectMEventBus,
 * which writes the protected mEventBus field directly.
 */
package com.aldavex.android.core.arch.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BasePresenter_MembersInjector<T>
		implements MembersInjector<BasePresenter<T>> {
	private final Provider<EventBus> mEventBusProvider;

	public BasePresenter_MembersInjector(Provider<EventBus> mEventBusProvider) {
		this.mEventBusProvider = mEventBusProvider;
	}

	public static <T> MembersInjector<BasePresenter<T>> create(
			Provider<EventBus> mEventBusProvider) {
		return new BasePresenter_MembersInjector<T>(mEventBusProvider);
	}

	@Override
	public void injectMembers(BasePresenter<T> instance) {
		injectMEventBus(instance, mEventBusProvider.get());
	}

	public static <T> void injectMEventBus(
			BasePresenter<T> instance, EventBus mEventBus) {
		instance.mEventBus = mEventBus;
	}
}
