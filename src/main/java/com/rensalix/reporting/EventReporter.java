/*
 * An interface that declares no methods; DefaultEventReporter implements it.
 */
package com.rensalix.reporting;

public interface EventReporter {
}
