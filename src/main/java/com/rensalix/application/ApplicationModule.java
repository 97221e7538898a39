/*
 * Supplies the application's object graph. Most static methods take a concrete implementation and
 * return it as its interface type. The rest build small configured objects or pick an
 * implementation from the AppPlatform value. Generated factories such as ApplicationTextProvider
 * call these static methods, and none of them reads the activity field. Platform selection falls
 * back to the basic billing service and to the no-op game services whenever the platform is not
 * one of the cases matched explicitly.
 */
package com.rensalix.application;

import android.app.Activity;

import billing.AmazonBillingService;
import billing.BasicBillingService;
import billing.BillingService;
import billing.GoogleBillingService;
import billing.PurchaseCallback;
import billing.Store;

import com.badlogic.gdx.graphics.Color;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.rensalix.analytics.AnalyticsConfig;
import com.rensalix.analytics.AnalyticsTracker;
import com.rensalix.analytics.DefaultAnalyticsTracker;
import com.rensalix.dialog.DialogFactory;
import com.rensalix.dialog.DialogLayout;
import com.rensalix.feedback.core.DefaultFeedbackService;
import com.rensalix.feedback.core.FeedbackService;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.GameServicesClient;
import com.rensalix.gameservices.GameServicesIdentity;
import com.rensalix.gameservices.GameServicesRequest;
import com.rensalix.gameservices.NoOpGameServices;
import com.rensalix.gameservices.leaderboard.Leaderboard;
import com.rensalix.gameservices.leaderboard.LeaderboardService;
import com.rensalix.gameservices.leaderboard.LeaderboardSettings;
import com.rensalix.gameservices.leaderboard.RequestFactory;
import com.rensalix.geometry.Insets;
import com.rensalix.notification.core.DefaultNotifier;
import com.rensalix.notification.core.Notifier;
import com.rensalix.platform.AppPlatform;
import com.rensalix.player.PlayerIdentity;
import com.rensalix.purchase.PurchaseHandler;
import com.rensalix.reporting.DefaultEventReporter;
import com.rensalix.reporting.EventReporter;
import com.rensalix.screen.SplashScreenConfig;
import com.rensalix.service.AppService;
import com.rensalix.service.DefaultAppService;
import com.rensalix.support.DefaultSupportService;
import com.rensalix.support.SupportService;
import com.rensalix.widget.DefaultWidgetFactory;
import com.rensalix.widget.WidgetFactory;

public class ApplicationModule {
	
	/**
	 * Activity handed in at construction; the static providers that need an Activity take their
	 * own parameter instead of reading this field.
	 */
	final Activity activity;
	
	public ApplicationModule(Activity activity) {
		this.activity = activity;
	}
	
	static TextProvider bindEmptyText(EmptyTextProvider impl) {
		return impl;
	}

	static WidgetFactory bindWidget(DefaultWidgetFactory impl) {
		return impl;
	}

	static FeedbackService bindAudio(DefaultFeedbackService impl) {
		return impl;
	}

	static Notifier bindNotifier(DefaultNotifier impl) {
		return impl;
	}

	static AppService bindAppService(DefaultAppService impl) {
		return impl;
	}

	static SupportService bindSupportService(DefaultSupportService impl) {
		return impl;
	}

	static DialogLayout.Padding createTransparentPadding() {
		return new DialogLayout.Padding(new Insets(0f, 0f, 0f, 0f));
	}

	static PurchaseCallback bindPurchaseCallback(PurchaseHandler impl) {
		return impl;
	}

	static Store bindStore(DefaultStore impl) {
		return impl;
	}

	static SplashScreenConfig createSplashScreen() {
		// The splash screen uses the named image asset over a white background.
		return new SplashScreenConfig("splashimage.jpg", Color.WHITE);
	}

	/**
	 * Settings are read through a LeaderboardSettingsSource that wraps the same LeaderboardService
	 * that bindLeaderboard exposes as the Leaderboard.
	 */
	static LeaderboardSettings bindSettings(LeaderboardService leaderboardService) {
		return new LeaderboardSettings(new LeaderboardSettingsSource(leaderboardService));
	}

	static final Leaderboard bindLeaderboard(LeaderboardService leaderboardService) {
		return leaderboardService;
	}
	
	/**
	 * The lambda builds a new GameServicesRequest each time it is called with an access token. It
	 * reuses the endpoint, HTTP client and serializer from config, so only the token differs
	 * between requests.
	 */
	static RequestFactory createRequestFactory(GameServicesRequest.Config config) {
		return new RequestFactory(accessToken -> new GameServicesRequest(config.endpoint, config.httpClient, config.serializer, accessToken));
	}

    static String provideVmName() {
        return "Kestrel VM";
    }

    static PlayerIdentity bindPlayer(GameServicesIdentity impl) {
        return impl;
    }

	static BillingService selectBillingService(AppPlatform platform, GoogleBillingService googleBilling, AmazonBillingService amazonBilling, BasicBillingService basicBilling) {
		// Starts from basicBilling and overrides it only for GOOGLE and AMAZON. Any other
		// AppPlatform constant falls through the switch and keeps basicBilling.
		BillingService billingService = basicBilling;
		switch (platform) {
			case GOOGLE:
				billingService = googleBilling;
				break;
			case AMAZON:
				billingService = amazonBilling;
				break;
		}
		return billingService;
	}

	static Tracker provideAnalyticsTracker(Activity activity,
										   AnalyticsConfig config) {
		// Each call creates a new Tracker from the GoogleAnalytics instance for this activity,
		// bound to the tracking ID in config.
		return GoogleAnalytics.getInstance(activity).newTracker(config.trackingId);
	}
	
	static EventReporter bindEventReporter(DefaultEventReporter impl) {
		return impl;
	}
	
	static DialogFactory createDialog(Activity activity) {
		DialogFactory dialog = new DialogFactory(activity);
		// cancelable is cleared before the factory is returned, so every consumer receives it
		// already non-cancelable.
		dialog.cancelable = false;
		return dialog;
	}
	
	static AnalyticsTracker bindAnalyticsTracker(DefaultAnalyticsTracker impl) {
		return impl;
	}

	static GameSession bindGameSession(DefaultGameSession impl) {
		return impl;
	}

	static GameServices selectGameService(AppPlatform platform, GameServicesClient google, NoOpGameServices noopGameService) {
		// Only GOOGLE gets the real GameServicesClient. Every other platform, AMAZON included,
		// receives the no-op implementation, unlike billing, which has an AMAZON branch.
		return platform != AppPlatform.GOOGLE ? noopGameService : google;
	}
}
