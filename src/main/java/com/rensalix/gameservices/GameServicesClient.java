/*
 * Routes leaderboard, match, invitation and saved-game requests into a shared OperationDispatcher
 * as named operations, each built around this client, so the actual work happens outside these
 * methods. When settings are given, construction reads a persisted auto-sign-in flag and
 * dispatches setup only if it is set and a network is connected, and it registers a listener that
 * initializes leaderboards on lifecycle events. signInThen either runs an operation at once when
 * the API client is connected or parks it in afterSignInOperation and dispatches sign-in;
 * enableAutoSignIn later dispatches the parked operation and clears it. setGameData stores the
 * request's parts in fields before dispatching, for the saved-games operation to use.
 */
package com.rensalix.gameservices;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.LifecycleEvent;
import com.rensalix.event.ScoreSubmittedEvent;
import com.rensalix.gameservices.leaderboard.LeaderboardCategory;
import com.rensalix.gameservices.leaderboard.LeaderboardEntry;
import com.rensalix.gameservices.leaderboard.LeaderboardManager;
import com.rensalix.gameservices.leaderboard.ScoreSubmitCallback;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.operations.OperationDispatcher;
import com.rensalix.playservices.GoogleApiClientManager;
import com.rensalix.util.callback.Callback;

import java.util.concurrent.Executor;

/**
 * Central place where all Google Game Services is interacted with.
 */
public final class GameServicesClient implements GameServices, GoogleApiClientManager.SignInListener {

    final Logger log;

    /**
     * Public so operations can reach it; signInThen treats a null apiClient the same as a
     * disconnected one.
     */
    public final GoogleApiClientManager googleApiClient;
    final Executor executor;

    public final TurnBasedMatchManager turnBasedMatchManager;

    final MatchHandler matchHandler;
    final Activity activity;
    final LeaderboardManager leaderboards;
    final EventBus<BoardGameEvent> gameEvents;
    public final OperationDispatcher operationDispatcher;

    /**
     * A null settings skips both the auto sign-in check and the leaderboard listener, but every
     * field is still assigned.
     */
    public GameServicesClient(LoggerFactory loggerFactory,
                              Activity activity,
                              GameServicesConfig settings,
                              Executor executor,
                              GoogleApiClientManager googleApiClient,
                              MatchHandler matchHandler,
                              EventBus<LifecycleEvent> eventBus,
                              TurnBasedMatchManager turnBasedMatchManager,
                              EventBus<BoardGameEvent> gameEvents,
                              OperationDispatcher operationDispatcher,
                              LeaderboardManager leaderboards) {
        this.log = loggerFactory.getLogger(getClass());
        this.activity = activity;
        this.executor = executor;
        this.googleApiClient = googleApiClient;
        this.leaderboards = leaderboards;
        this.matchHandler = matchHandler;
        this.turnBasedMatchManager = turnBasedMatchManager;
        this.gameEvents = gameEvents;
        this.operationDispatcher = operationDispatcher;

        if (settings != null) {
            /*
            Silently sign in when auto sign-in is enabled and only when network is present.
             */
            boolean shouldAutoSignIn = activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE).getBoolean("shouldAutoSignIn", false);
            // The flag reads false when it was never written, so a first launch never signs in
            // silently; setAutoSignIn writes the same preferences name and key.
            if(shouldAutoSignIn) {
                if (isNetworkAvailable()) {
                    setupGooglePlayServices();
                } else {
                    log.info("Not setup Google Play Services when launching game because network is down");
                }
            }

            // Leaderboards are initialized only when a lifecycle event reports the achievement
            // source ready, not during construction.
            eventBus.register(EventHandlers.filter(LifecycleEvent::isAchievementSourceReady, event -> {
                leaderboards.initialize();
            }));
        }
    }

    final void setupGooglePlayServices() {
        log.info("Attempt to setup Google Play Services API");
        this.operationDispatcher.dispatch("setup", new SetupOperation(this));
    }

    /**
     * Returns false both when there is no active network and when the active one is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * SharedPreferences commit writes synchronously, so the flag is stored before this returns and
     * the constructor sees it on the next launch.
     */
    private void setAutoSignIn(boolean enabled) {
        log.info("Set AutoSignIn Google Play Game Services to: " + enabled);
        activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("shouldAutoSignIn", enabled)
            .commit();
    }

    /**
     * Holds at most one waiting operation: a second signInThen before enableAutoSignIn runs
     * replaces the first without running it.
     */
    private Runnable afterSignInOperation;

    @Override
    public final void submitScore(LeaderboardCategory category, long newScore) {
        // The event is posted before the entry is updated, and no comparison with the stored high
        // score happens here.
        gameEvents.post(new ScoreSubmittedEvent(category, newScore));

        log.infof("Submit new high score %d category %s", newScore, category);
        LeaderboardEntry entry = leaderboards.getEntry(category);
        entry.submitScore(newScore);
    }

    @Override
    public final long getHighScore(LeaderboardCategory category) {
        LeaderboardEntry entry = leaderboards.getEntry(category);
        return entry.getHighScore();
    }

    final void signInThen(Runnable operation) {
        if (googleApiClient.apiClient != null && googleApiClient.apiClient.isConnected()) {
            operation.run();
        }
        else {
            this.afterSignInOperation = operation;
            this.operationDispatcher.dispatch("signIn", new SignInOperation(this));
        }
    }

    /**
     * These actions only dispatch a named operation carrying this client; nothing is shown or
     * started directly here.
     */
    @Override
    public final void showLeaderboard(LeaderboardCategory category) {
        this.operationDispatcher.dispatch("showLeaderboard", new ShowLeaderboardOperation(this, category));
    }

    @Override
    public final void showAllLeaderboards() {
        this.operationDispatcher.dispatch("showAllLeaderboards", new ShowAllLeaderboardsOperation(this));
    }

    @Override
    public final void showPlayOnline() {
        this.operationDispatcher.dispatch("showPlayOnline", new ShowPlayOnlineOperation(this));
    }

    @Override
    public final void showOnlineInvitations() {
        this.operationDispatcher.dispatch("showOnlineInvitations", new ShowInvitationsOperation(this));
    }

    @Override
    public final void playQuickMatch() {
        this.operationDispatcher.dispatch("playQuickMatch", new PlayQuickMatchOperation(this));
    }

    @Override
    public final void rematch() {
        this.operationDispatcher.dispatch("rematch", new RematchOperation(this));
    }

    /**
     * Overwritten together on every setGameData call, so only the latest request's data and
     * callbacks are kept.
     */
    SavedGameData savedGameData;
    Runnable savedGameCallback;
    Callback<SavedGameData> savedGameResultCallback;

    @Override
    public final void setGameData(SavedGameRequest request) {
        savedGameData = request.gameData;
        savedGameCallback = request.callback;
        savedGameResultCallback = request.resultCallback;
        // The byte count is read before dispatch, so request.gameData and its bytes must be
        // non-null.
        log.info("Game Data set with number of bytes = " + savedGameData.bytes.length);
        this.operationDispatcher.dispatch("showSavedGames", new ShowSavedGamesOperation(this, request));
    }

    /**
     * Answers true unconditionally, without checking the API client or the network.
     */
    @Override
    public final boolean isAvailable() {
        return true;
    }

    /**
     * Always false, even while a SignInOperation has been dispatched.
     */
    @Override
    public final boolean isSignInInProgress() {
        return false;
    }

    /**
     * Always null; no player id is read from the API client.
     */
    @Override
    public final String getPlayerId() {
        return null;
    }

    @Override
    public final void disableAutoSignIn() {
        setAutoSignIn(false);
    }

    /**
     * Besides persisting the flag, this starts the signed-in task on the executor, resubmits
     * scores, releases the parked operation and queues the start-of-game match load, in that
     * order.
     */
    @Override
    public final void enableAutoSignIn() {
        setAutoSignIn(true);

        executor.execute(new OnSignedInTask(this));

        /*
        Load the stored high score of every leaderboard and submit the current one.
         */
        for (LeaderboardEntry entry : leaderboards.entries.values()) {
            // Entries without a store skip the load; ScoreSubmitCallback submits the loaded score
            // only when one is found.
            if (entry.store != null) {
                entry.store.loadScore(entry.category.id, new ScoreSubmitCallback(entry, leaderboards.submitter, leaderboards));
            }
            // The in-memory high score is submitted for each entry whether or not a store exists,
            // right after the load request.
            entry.submitScore(entry.getHighScore());
        }

        /*
        Run the operation that was waiting for the sign in.
         */
        if(afterSignInOperation != null)
        this.operationDispatcher.dispatch("AfterSignInOperation", afterSignInOperation);
        // Cleared even when null, so a later call cannot dispatch the same operation twice.
        afterSignInOperation = null;

        /*
        Load the turn based match at start.
         */
        turnBasedMatchManager.dispatcher.dispatch("loadMatchAtStart", new LoadMatchAtStartOperation(turnBasedMatchManager));

    }
}
