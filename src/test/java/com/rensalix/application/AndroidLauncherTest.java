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
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.google.android.gms.common.api.GoogleApiClient;
import com.rensalix.event.LifecycleEvent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J6 to J8 from the Android start. libGDX's AndroidApplication cannot finish initialize() here:
 * its graphics check EGL, whose native side Robolectric lacks. onCreate has built the bindings
 * by then, so the tests take the activity as it stands and do what initialize() would have done
 * for the leaderboards: make it Gdx.app and post that the scores can be read.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    static AndroidLauncher launch() {
        GdxNativesLoader.disableNativesLoading = true;
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class);
        assertThrows(LinkageError.class, controller::create);
        AndroidLauncher launcher = controller.get();
        Gdx.app = launcher;
        launcher.lifecycle.post(LifecycleEvent.ACHIEVEMENT_SOURCE_READY);
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /** Runs the operations the actions dispatched to the UI thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static GoogleApiClient playGames(AndroidLauncher launcher) {
        return ((GameServicesClient) launcher.gameServices).googleApiClient.apiClient;
    }

    static void storeAutoSignIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE)
                .edit().putBoolean("shouldAutoSignIn", true).commit();
    }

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

    @Test
    public void withAutoSignInStoredTheClientSignsInAtStartAndResubmits() {
        launch().gameServices.submitScore(AndroidLauncher.HIGH_SCORES, 300);
        storeAutoSignIn();
        AndroidLauncher launcher = launch();
        assertTrue(playGames(launcher).isConnected());
        assertTrue(playGames(launcher).requests.contains("load match at start"));
        assertEquals(Long.valueOf(300), playGames(launcher).scores.get("high_scores"));
    }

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
        launcher.gameServices.showLeaderboard(AndroidLauncher.HIGH_SCORES);
        idle();
        assertTrue("signed in for the waiting operation", playGames(launcher).isConnected());
        launcher.gameServices.showAllLeaderboards();
        launcher.gameServices.showPlayOnline();
        launcher.gameServices.showOnlineInvitations();
        launcher.gameServices.playQuickMatch();
        launcher.gameServices.rematch();
        List<SavedGameData> picked = new ArrayList<>();
        launcher.gameServices.setGameData(new SavedGameRequest(new SavedGameData(new byte[]{1, 2, 3}), null, picked::add));
        idle();
        assertEquals(Arrays.asList("leaderboard high_scores", "load match at start", "all leaderboards", "play online",
                "invitations", "quick match", "rematch", "saved games"), playGames(launcher).requests);
        assertEquals(3, picked.get(0).bytes.length);
        assertThrows(NullPointerException.class, () -> launcher.gameServices.setGameData(new SavedGameRequest(null, null, null)));
    }

    @Test
    public void theBindingsFollowThePlatform() {
        AndroidLauncher launcher = launch();
        assertTrue(launcher.billing instanceof GoogleBillingService);
        assertTrue(launcher.gameServices instanceof GameServicesClient);
        assertTrue(ApplicationModule.selectBillingService(AppPlatform.AMAZON, new GoogleBillingService(),
                new AmazonBillingService(), new BasicBillingService()) instanceof AmazonBillingService);
        assertTrue(ApplicationModule.selectBillingService(AppPlatform.DESKTOP, new GoogleBillingService(),
                new AmazonBillingService(), new BasicBillingService()) instanceof BasicBillingService);
        NoOpGameServices none = new NoOpGameServices();
        assertSame(none, ApplicationModule.selectGameService(AppPlatform.AMAZON, (GameServicesClient) launcher.gameServices, none));
        assertEquals("", launcher.text.getText());
        assertEquals(launcher.getPackageName(), launcher.tracker.trackingId);
        assertEquals("splashimage.jpg", launcher.splashScreen.image);
        assertEquals("token", launcher.requests.create("token").accessToken);

        AlertDialog dialog = launcher.dialogs.create("Gomoku", "New game?");
        dialog.show();
        assertFalse(shadowOf(dialog).isCancelable());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
