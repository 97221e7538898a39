/*
 * A final AppService implementation that declares no members of its own.
 */
package com.rensalix.service;

public final class DefaultAppService implements AppService {
}
