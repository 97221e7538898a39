/*
 * A final SupportService implementation that declares no members of its own.
 */
package com.rensalix.support;

public final class DefaultSupportService implements SupportService {
}
