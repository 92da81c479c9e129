/*
 * Wraps SerializationModule.provideSerialization as a Factory of kotlinx.serialization Json. It
 * calls the module method on every get and does no caching of its own.
 */
package com.aldavex.android.remote.di.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class SerializationModule_ProvideSerializationFactory implements Factory<Json> {
  private final SerializationModule module;

  public SerializationModule_ProvideSerializationFactory(SerializationModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideSerialization(module);
  }

  public static SerializationModule_ProvideSerializationFactory create(SerializationModule module) {
    return new SerializationModule_ProvideSerializationFactory(module);
  }

  public static Json provideSerialization(SerializationModule instance) {
    // A null return from the module becomes a NullPointerException here, instead of being handed
    // on to whatever needs the Json instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSerialization());
  }
}
