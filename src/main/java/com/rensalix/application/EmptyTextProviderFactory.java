/*
 * getInstance exposes one shared factory instance, but each get() builds a new EmptyTextProvider.
 */
package com.rensalix.application;

import dagger.internal.Factory;

public final class EmptyTextProviderFactory implements Factory {
	private static final EmptyTextProviderFactory INSTANCE = new EmptyTextProviderFactory();

	@Override
	public Object get() {
		return new EmptyTextProvider();
	}

	public static EmptyTextProviderFactory getInstance() {
		return INSTANCE;
	}
}
