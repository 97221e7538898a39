/*
 * An interface that declares no methods; DefaultSupportService implements it.
 */
package com.rensalix.support;

public interface SupportService {
}
