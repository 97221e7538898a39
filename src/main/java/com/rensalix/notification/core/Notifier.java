/*
 * Marker interface with no methods; DefaultNotifier implements it.
 */
package com.rensalix.notification.core;

public interface Notifier {
}
