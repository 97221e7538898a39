/*
 * A final EventReporter implementation that declares no members of its own.
 */
package com.rensalix.reporting;

public final class DefaultEventReporter implements EventReporter {
}
