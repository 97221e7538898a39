/*
 * An interface that declares no methods; DefaultWidgetFactory implements it.
 */
package com.rensalix.widget;

public interface WidgetFactory {
}
