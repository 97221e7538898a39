/*
 * Text provider whose getText always returns an empty string.
 */
package com.rensalix.application;

public final class EmptyTextProvider implements TextProvider {

	@Override
	public final String getText() {
		return "";
	}
}
