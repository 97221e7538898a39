/*
 * Starts the game on Android. onCreate first makes ApplicationModule and a GomokuComponent whose
 * computer player runs through a GdxScheduler. For the fixed platform it then picks billing and
 * game services. It wires leaderboards, turn-based matches and game-service operations through a
 * dispatcher that runs on the Android UI thread, and fills the fields with the module's bindings.
 * It then hands GomokuApp to libGDX. The lifecycle bus, shared by the leaderboard preferences and
 * the game-services client, gets the ready event only after all this is done.
 */
package com.rensalix.application;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import billing.AmazonBillingService;
import billing.BasicBillingService;
import billing.BillingService;
import billing.GoogleBillingService;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.rensalix.analytics.AnalyticsConfig;
import com.rensalix.buildtools.BuildSettings;
import com.rensalix.dialog.DialogFactory;
import com.rensalix.event.EventBus;
import com.rensalix.event.LifecycleEvent;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.GameServicesClient;
import com.rensalix.gameservices.GameServicesConfig;
import com.rensalix.gameservices.GameServicesIdentity;
import com.rensalix.gameservices.GameServicesRequest;
import com.rensalix.gameservices.MatchHandler;
import com.rensalix.gameservices.NoOpGameServices;
import com.rensalix.gameservices.TurnBasedMatchManager;
import com.rensalix.gameservices.leaderboard.Leaderboard;
import com.rensalix.gameservices.leaderboard.LeaderboardCategory;
import com.rensalix.gameservices.leaderboard.LeaderboardManager;
import com.rensalix.gameservices.leaderboard.LeaderboardPreferences;
import com.rensalix.gameservices.leaderboard.LeaderboardService;
import com.rensalix.gameservices.leaderboard.LeaderboardSettings;
import com.rensalix.gameservices.leaderboard.RequestFactory;
import com.rensalix.gameservices.leaderboard.ScoreSubmitter;
import com.rensalix.operations.OperationDispatcher;
import com.rensalix.platform.AppPlatform;
import com.rensalix.player.PlayerIdentity;
import com.rensalix.playservices.GoogleApiClientManager;
import com.rensalix.screen.SplashScreenConfig;

import okhttp3.OkHttpClient;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * The Android start: builds the app bindings of ApplicationModule for this build's platform,
 * then the game through the same component as the desktop start, and tells the leaderboards
 * their scores can be read.
 */
public class AndroidLauncher extends AndroidApplication {
    /**
     * Decides which of the alternatives selectBillingService and selectGameService return.
     */
    static final AppPlatform PLATFORM = AppPlatform.GOOGLE;
    /**
     * The only leaderboard category given to LeaderboardManager.
     */
    public static final LeaderboardCategory HIGH_SCORES = new LeaderboardCategory("high_scores");

    GomokuComponent component;
    /**
     * Made with the instance, so it already exists when onCreate passes it to
     * LeaderboardPreferences and GameServicesClient.
     */
    final EventBus<LifecycleEvent> lifecycle = new EventBus<>();
    BillingService billing;
    GameServices gameServices;
    Tracker tracker;
    DialogFactory dialogs;
    SplashScreenConfig splashScreen;
    RequestFactory requests;
    LeaderboardSettings leaderboardSettings;
    Leaderboard leaderboard;
    PlayerIdentity player;
    TextProvider text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires an Activity's onCreate to call super before anything else.
        super.onCreate(savedInstanceState);
        ApplicationModule module = new ApplicationModule(this);
        component = new GomokuComponent(new GdxScheduler());

        // All three billing services are built, and the platform decides which one is kept.
        billing = ApplicationModule.selectBillingService(PLATFORM, new GoogleBillingService(), new AmazonBillingService(),
                new BasicBillingService());
        // Operations run on the UI thread once onCreate is done, so the scores can be read by then.
        Executor uiThread = new Handler(Looper.getMainLooper())::post;
        OperationDispatcher dispatcher = new OperationDispatcher(uiThread);
        GoogleApiClientManager google = new GoogleApiClientManager();
        LeaderboardManager leaderboards = new LeaderboardManager(new ScoreSubmitter(google),
                new LeaderboardPreferences(lifecycle, new BuildSettings("leaderboards")), Collections.singletonList(HIGH_SCORES));
        // Takes its logger and event bus from the component, so the component must be created
        // first.
        GameServicesClient client = new GameServicesClient(component.loggerFactory.get(), this, new GameServicesConfig(),
                uiThread, google, new MatchHandler(), lifecycle, new TurnBasedMatchManager(dispatcher, google),
                component.eventBus.get(), dispatcher, leaderboards);
        gameServices = ApplicationModule.selectGameService(PLATFORM, client, new NoOpGameServices());
        tracker = ApplicationModule.provideAnalyticsTracker(this, new AnalyticsConfig(getPackageName()));
        dialogs = ApplicationModule.createDialog(this);
        splashScreen = ApplicationModule.createSplashScreen();
        requests = ApplicationModule.createRequestFactory(
                new GameServicesRequest.Config("http://localhost/", new OkHttpClient(), new Gson()));
        LeaderboardService leaderboardService = new LeaderboardService();
        leaderboardSettings = ApplicationModule.bindSettings(leaderboardService);
        leaderboard = ApplicationModule.bindLeaderboard(leaderboardService);
        player = ApplicationModule.bindPlayer(new GameServicesIdentity());
        // The provider's get result is cast to TextProvider.
        text = (TextProvider) new ApplicationTextProvider(module, EmptyTextProviderFactory.getInstance()).get();

        // Starts libGDX with the game; GomokuApp.create runs later, on the render thread.
        initialize(new GomokuApp(component), new AndroidApplicationConfiguration());
        // Posted last, so every listener on lifecycle hears it only after all the services above
        // are in place.
        lifecycle.post(LifecycleEvent.ACHIEVEMENT_SOURCE_READY);
    }
}
