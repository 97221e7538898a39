/*
 * A final WidgetFactory implementation that declares no members of its own.
 */
package com.rensalix.widget;

public final class DefaultWidgetFactory implements WidgetFactory {
}
