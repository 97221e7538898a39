/*
 * Implementation of Notifier that adds no members of its own.
 */
package com.rensalix.notification.core;

public final class DefaultNotifier implements Notifier {
}
