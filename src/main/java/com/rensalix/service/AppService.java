/*
 * An interface that declares no methods; DefaultAppService implements it.
 */
package com.rensalix.service;

public interface AppService {
}
