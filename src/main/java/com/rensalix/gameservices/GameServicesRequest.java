/*
 * Holds what one call to the service's web endpoint needs: the endpoint, an OkHttp client, a Gson
 * instance and the player's access token, all fixed at construction. Config carries the same first
 * three values without a token; this class itself sends nothing.
 */
package com.rensalix.gameservices;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * A request to the game service's web endpoint on behalf of a signed-in player.
 */
public final class GameServicesRequest {
    public static final class Config {
        public final String endpoint;
        public final OkHttpClient httpClient;
        public final Gson serializer;

        public Config(String endpoint, OkHttpClient httpClient, Gson serializer) {
            this.endpoint = endpoint;
            this.httpClient = httpClient;
            this.serializer = serializer;
        }
    }

    public final String endpoint;
    public final OkHttpClient httpClient;
    public final Gson serializer;
    public final String accessToken;

    public GameServicesRequest(String endpoint, OkHttpClient httpClient, Gson serializer, String accessToken) {
        this.endpoint = endpoint;
        this.httpClient = httpClient;
        this.serializer = serializer;
        this.accessToken = accessToken;
    }
}
