package com.rensalix.playservices;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the Play Games client once sign-in has begun, and reports how sign-in ends.
 */
public final class GoogleApiClientManager {
    public interface SignInListener {
        void enableAutoSignIn();

        void disableAutoSignIn();
    }

    /** Null until the first sign-in. */
    public GoogleApiClient apiClient;

    public void signIn(SignInListener listener) {
        if (apiClient == null) {
            apiClient = new GoogleApiClient();
        }
        apiClient.connect(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected() {
                listener.enableAutoSignIn();
            }

            @Override
            public void onConnectionFailed() {
                listener.disableAutoSignIn();
            }
        });
    }
}
