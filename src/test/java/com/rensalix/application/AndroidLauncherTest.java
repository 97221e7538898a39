/*
 * Robolectric tests that start AndroidLauncher through launch, then drive its gameServices and
 * inspect the Play Games client that playGames reaches. State carries across launches only through
 * shared preferences: storeAutoSignIn writes a flag before launching, and the score tests read the
 * leaderboard preferences back. Work that the actions post to the main thread runs only when idle
 * is called, so each assertion on requests follows a call to idle.
 */
package com.rensalix.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import billing.AmazonBillingService;
import billing.BasicBillingService;
import billing.GoogleBillingService;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.google.android.gms.common.api.GoogleApiClient;
import com.rensalix.event.ScoreSubmittedEvent;
import com.rensalix.gameservices.GameServicesClient;
import com.rensalix.gameservices.NoOpGameServices;
import com.rensalix.gameservices.SavedGameData;
import com.rensalix.gameservices.SavedGameRequest;
import com.rensalix.platform.AppPlatform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Leaderboards, Play Games actions and the app bindings, from the Android start. The phone's GPU
 * check is stood in for, so onCreate runs to its end; the game itself is not created, as no GL
 * surface is made here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {
    /**
     * Native loading is switched off so the libGDX classes load on the plain JVM; idle then runs
     * whatever onCreate posted before the caller asserts.
     */
    static AndroidLauncher launch() {
        GdxNativesLoader.disableNativesLoading = true;
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().get();
        idle();
        return launcher;
    }

    /** Runs the operations the actions dispatched to the UI thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goes through GoogleApiClientManager, whose client stays null until the first sign-in begins;
     * the cast assumes the Android game services binding.
     */
    static GoogleApiClient playGames(AndroidLauncher launcher) {
        return ((GameServicesClient) launcher.gameServices).googleApiClient.apiClient;
    }

    /**
     * commit writes synchronously, so a launch made after this call reads the flag at start.
     */
    static void storeAutoSignIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE)
                .edit().putBoolean("shouldAutoSignIn", true).commit();
    }

    /**
     * Scores of 120 then 80 keep the high score at 120, yet both are posted in order; a fresh
     * launch reads 120 back from preferences.
     */
    @Test
    public void theHighScoreIsKeptPostedStoredAndReadBackByANewClient() {
        AndroidLauncher launcher = launch();
        List<Long> posted = new ArrayList<>();
        launcher.component.eventBus.get().register(e -> posted.add(((ScoreSubmittedEvent) e).score));
        launcher.gameServices.submitScore(AndroidLauncher.HIGH_SCORES, 120);
        launcher.gameServices.submitScore(AndroidLauncher.HIGH_SCORES, 80);
        assertEquals(120, launcher.gameServices.getHighScore(AndroidLauncher.HIGH_SCORES));
        assertEquals(Arrays.asList(120L, 80L), posted);
        assertEquals(120, launcher.getSharedPreferences("leaderboards", Context.MODE_PRIVATE).getLong("high_scores", 0));
        assertEquals(120, launch().gameServices.getHighScore(AndroidLauncher.HIGH_SCORES));
    }

    /**
     * The first launch stores 300 without signing in; the second launch, with the flag set,
     * connects, loads the match and resubmits 300 to the client.
     */
    @Test
    public void withAutoSignInStoredTheClientSignsInAtStartAndResubmits() {
        launch().gameServices.submitScore(AndroidLauncher.HIGH_SCORES, 300);
        storeAutoSignIn();
        AndroidLauncher launcher = launch();
        assertTrue(playGames(launcher).isConnected());
        assertTrue(playGames(launcher).requests.contains("load match at start"));
        assertEquals(Long.valueOf(300), playGames(launcher).scores.get("high_scores"));
    }

    /**
     * A null active network means no network, so sign-in never begins and the client stays null.
     */
    @Test
    public void withoutANetworkTheClientDoesNotSignInAtStart() {
        storeAutoSignIn();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(playGames(launch()));
    }

    @Test
    public void eachActionSignsInIfNeededAndReachesPlayGames() {
        AndroidLauncher launcher = launch();
        launcher.gameServices.showAllLeaderboards();
        launcher.gameServices.rematch();
        idle();
        // Both actions were made before any sign-in, so the client exists only through an action
        // that needed it.
        assertTrue("signed in for the waiting operation", playGames(launcher).isConnected());
        // Only the last action waiting for sign-in is kept, and it runs once.
        assertEquals(Arrays.asList("rematch", "load match at start"), playGames(launcher).requests);
        // A later sign-in does not run it again.
        launcher.gameServices.enableAutoSignIn();
        // The second sign-in adds only its own load at start; rematch does not repeat.
        idle();
        assertEquals(Arrays.asList("rematch", "load match at start", "load match at start"), playGames(launcher).requests);
        launcher.gameServices.showLeaderboard(AndroidLauncher.HIGH_SCORES);
        launcher.gameServices.showAllLeaderboards();
        launcher.gameServices.showPlayOnline();
        launcher.gameServices.showOnlineInvitations();
        launcher.gameServices.playQuickMatch();
        launcher.gameServices.rematch();
        List<SavedGameData> picked = new ArrayList<>();
        // Sends three bytes; the callback adds the picked data to the list, which the following
        // assertion reads back.
        launcher.gameServices.setGameData(new SavedGameRequest(new SavedGameData(new byte[]{1, 2, 3}), null, picked::add));
        idle();
        assertEquals(Arrays.asList("rematch", "load match at start", "load match at start", "leaderboard high_scores",
                "all leaderboards", "play online", "invitations", "quick match", "rematch", "saved games"),
                playGames(launcher).requests);
        assertEquals(3, picked.get(0).bytes.length);
        // A request without data fails at once with NullPointerException.
        assertThrows(NullPointerException.class, () -> launcher.gameServices.setGameData(new SavedGameRequest(null, null, null)));
    }

    @Test
    public void theBindingsFollowThePlatform() {
        AndroidLauncher launcher = launch();
        // Under Robolectric the launcher binds Google billing and the Play Games client.
        assertTrue(launcher.billing instanceof GoogleBillingService);
        assertTrue(launcher.gameServices instanceof GameServicesClient);
        // The billing selector returns the Amazon service for AMAZON and the basic one for
        // DESKTOP.
        assertTrue(ApplicationModule.selectBillingService(AppPlatform.AMAZON, new GoogleBillingService(),
                new AmazonBillingService(), new BasicBillingService()) instanceof AmazonBillingService);
        assertTrue(ApplicationModule.selectBillingService(AppPlatform.DESKTOP, new GoogleBillingService(),
                new AmazonBillingService(), new BasicBillingService()) instanceof BasicBillingService);
        NoOpGameServices none = new NoOpGameServices();
        // On AMAZON the game service selector returns the given no-op service itself.
        assertSame(none, ApplicationModule.selectGameService(AppPlatform.AMAZON, (GameServicesClient) launcher.gameServices, none));

        AlertDialog dialog = launcher.dialogs.create("Gomoku", "New game?");
        dialog.show();
        // Dialogs from the launcher's factory cannot be dismissed by cancelling.
        assertFalse(shadowOf(dialog).isCancelable());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
