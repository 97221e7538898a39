/*
 * Implements the billing library's Store as a final class that declares no members.
 */
package com.rensalix.application;

import billing.Store;

public final class DefaultStore implements Store {
}
