package com.rensalix.gameservices;

import com.google.gson.Gson;

import java.net.http.HttpClient;

/**
 * A request to the game service's web endpoint on behalf of a signed-in player.
 */
public final class GameServicesRequest {
    public static final class Config {
        public final String endpoint;
        public final HttpClient httpClient;
        public final Gson serializer;

        public Config(String endpoint, HttpClient httpClient, Gson serializer) {
            this.endpoint = endpoint;
            this.httpClient = httpClient;
            this.serializer = serializer;
        }
    }

    public final String endpoint;
    public final HttpClient httpClient;
    public final Gson serializer;
    public final String accessToken;

    public GameServicesRequest(String endpoint, HttpClient httpClient, Gson serializer, String accessToken) {
        this.endpoint = endpoint;
        this.httpClient = httpClient;
        this.serializer = serializer;
        this.accessToken = accessToken;
    }
}
