package com.rensalix.gameservices.leaderboard;

import com.rensalix.gameservices.GameServicesRequest;

import java.util.function.Function;

/**
 * Makes the game service's web requests for an access token.
 */
public final class RequestFactory {
    private final Function<String, GameServicesRequest> create;

    public RequestFactory(Function<String, GameServicesRequest> create) {
        this.create = create;
    }

    public GameServicesRequest create(String accessToken) {
        return create.apply(accessToken);
    }
}
