/*
 * Supplies a ContainerActivityUseCase from UsesCasesModule's no-argument
 * providesContainerActivityUseCase; the factory holds only the module.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvidesContainerActivityUseCaseFactory implements Factory<ContainerActivityUseCase> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvidesContainerActivityUseCaseFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public ContainerActivityUseCase get() {
    return providesContainerActivityUseCase(module);
  }

  /**
   * create and the public constructor produce the same factory; create is the static entry point
   * for code that wires factories together.
   */
  public static UsesCasesModule_ProvidesContainerActivityUseCaseFactory create(
      UsesCasesModule module) {
    return new UsesCasesModule_ProvidesContainerActivityUseCaseFactory(module);
  }

  public static ContainerActivityUseCase providesContainerActivityUseCase(UsesCasesModule instance) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesContainerActivityUseCase());
  }
}
