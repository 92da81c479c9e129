/*
 * Exposes EventBusModule's bus binding as a Factory; get() and the static providesEventBus both
 * call the module method and reject a null result.
 */
package com.aldavex.android.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventBusModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusModule_ProvidesEventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Nothing is stored here; each get() returns whatever the module returns, which is EventBus's
    // default instance.
    return providesEventBus(module);
  }

  public static EventBusModule_ProvidesEventBusFactory create(EventBusModule module) {
    return new EventBusModule_ProvidesEventBusFactory(module);
  }

  public static EventBus providesEventBus(EventBusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus());
  }
}
