/*
 * Member-less module class that the provider constructors here receive.
 */
package com.rensalix.gomoku.ai.five;

public final class GomokuModule {
}
