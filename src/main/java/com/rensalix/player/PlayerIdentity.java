/*
 * Declares no methods, so implementing it only gives a class this type.
 */
package com.rensalix.player;

public interface PlayerIdentity {
}
