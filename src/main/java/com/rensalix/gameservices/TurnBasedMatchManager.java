/*
 * Holds the dispatcher that turn-based match operations are sent through, and the Play services
 * client manager they call.
 */
package com.rensalix.gameservices;

import com.rensalix.operations.OperationDispatcher;
import com.rensalix.playservices.GoogleApiClientManager;

/**
 * Turn-based matches: its operations go through its own dispatcher.
 */
public final class TurnBasedMatchManager {
    public final OperationDispatcher dispatcher;
    /**
     * Package-private, so LoadMatchAtStartOperation reads the API client through this field.
     */
    final GoogleApiClientManager googleApiClient;

    public TurnBasedMatchManager(OperationDispatcher dispatcher, GoogleApiClientManager googleApiClient) {
        this.dispatcher = dispatcher;
        this.googleApiClient = googleApiClient;
    }
}
