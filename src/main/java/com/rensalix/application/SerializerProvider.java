/*
 * Each get() returns a new TypeTokenSerializer for the saved game state, built with a fresh
 * GameStateTypeToken tied to the stored GameStateModule.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import serialization.TypeTokenSerializer;

public final class SerializerProvider implements Factory {
  private final GameStateModule module;

  @Override
  public Object get() {
    return Preconditions.checkNotNull(new TypeTokenSerializer(new GameStateModule.GameStateTypeToken(module)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SerializerProvider(GameStateModule module) {
    this.module = module;
  }
}
