/*
 * Marker interface; EventBus accepts only event types that extend it.
 */
package com.rensalix.event;

public interface GameEvent {
}
