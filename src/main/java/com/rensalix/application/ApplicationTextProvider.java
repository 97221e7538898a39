/*
 * Supplies the TextProvider binding. get() pulls an EmptyTextProvider from the provider, passes it
 * through ApplicationModule.bindEmptyText to expose it as a TextProvider, and fails with the given
 * message if the result is null.
 */
package com.rensalix.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationTextProvider implements Factory {
  private final ApplicationModule module;

  private final Provider<EmptyTextProvider> textProvider;

  @Override
  public Object get() {
    return Preconditions.checkNotNull(ApplicationModule.bindEmptyText(textProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ApplicationTextProvider(
      ApplicationModule module,
      Provider<EmptyTextProvider> textProvider) {

    this.module = module;
    this.textProvider = textProvider;
  }

}
