/*
 * Robolectric tests of the consent form shown by MainActivity and of the ads: the banners in
 * MainActivity and SuraPlayer, SuraPlayer's interstitial, and the app-open ad held by
 * AppOpenManager. The saved answer lives in the "convalue" preferences under "consvalue", and a
 * consent status sits in a second preferences file; static fields of AppOpenManager and SuraPlayer
 * are reset before each test. Most steps end by idling the main looper, so that posted ad and
 * consent callbacks run before the asserts.
 */
package com.calviza.pishawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.consent_sdk.ConsentComponent;
import com.google.android.gms.internal.consent_sdk.ConsentFormWebView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The consent flow and the ads, run on the ad and consent stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {

    /**
     * 14,400,000 ms, the age past which the test expects an app-open ad to count as unavailable.
     */
    private static final long FOUR_HOURS = 4 * 3600000L;

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These fields are static, so they are reset here rather than carried over from an earlier
        // test.
        AppOpenManager.isShowingAd = false;
        SuraPlayer.loadedSuraNumber = 0;
        // Every media source reports a 1000 ms duration and no preparation delay, so the player
        // can prepare any sura.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences consentPrefs() {
        return app.getSharedPreferences("convalue", Context.MODE_PRIVATE);
    }

    /** A returning user who answered the form before. */
    private void storeConsent() {
        // commit writes synchronously, so both values are stored before the activity is built.
        app.getSharedPreferences("ump_standin", Context.MODE_PRIVATE).edit().putInt("consent_status", 3).commit();
        consentPrefs().edit().putBoolean("consvalue", true).commit();
    }

    private static FrameLayout container(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    private SuraPlayer startPlayer() {
        // Registers the service's binder, so that SuraPlayer's bindService connects to a real
        // SuraPlayerService.
        Intent bind = new Intent(app, SuraPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(SuraPlayerService.class, bind).create().get().onBind(bind));
        // The sura name and its position, passed as the string "1".
        Intent intent = new Intent(app, SuraPlayer.class).putExtra("suraname", "الفاتحة").putExtra("suraposid", "1");
        SuraPlayer player = Robolectric.buildActivity(SuraPlayer.class, intent).setup().get();
        idle();
        return player;
    }

    /** The manager MyApplication made, found among the callbacks it registered on the app. */
    private AppOpenManager appOpenManager() {
        // Application keeps registered lifecycle callbacks in this private list, and scanning it
        // finds the manager.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("MyApplication registered no AppOpenManager");
    }

    @Test
    public void firstStartShowsTheFormAndItsAnswerSavesConsentAndLoadsTheBanner() {
        // No stored answer, so the first start shows the form.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // getBoolean with a default of true returns false only if false was written, which proves
        // the flow stored a refusal before any answer.
        assertFalse(consentPrefs().getBoolean("consvalue", true));
        assertEquals(0, container(activity, R.id.main_banner_container).getChildCount());

        // The form's web view is the dialog content's first child; calling consent() on its
        // callbacks acts as the user's answer.
        ConsentFormWebView form = (ConsentFormWebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        form.callbacks.consent();
        idle();

        assertFalse(dialog.isShowing());
        assertTrue(consentPrefs().getBoolean("consvalue", false));
        // The banner is added only after consent.
        assertTrue(container(activity, R.id.main_banner_container).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void laterStartWithTheStoredAnswerShowsNoForm() {
        storeConsent();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(consentPrefs().getBoolean("consvalue", false));
    }

    @Test
    public void formThatFailsToLoadWhileRequiredSavesFalse() {
        // The answer starts as true, so a false afterwards proves the failure wrote it; clearing
        // the loader's source makes loading the form fail.
        consentPrefs().edit().putBoolean("consvalue", true).commit();
        ConsentComponent.get(app).getFormLoader().source.set(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(consentPrefs().getBoolean("consvalue", true));
    }

    @Test
    public void playerLoadsBannerAndInterstitialAndBackShowsItBeforeOpeningMain() {
        storeConsent();
        SuraPlayer player = startPlayer();

        assertTrue(container(player, R.id.suraplayer_banner_container).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertNotNull(player.interstitialAd);

        // Back does not start MainActivity at once; the interstitial is shown first.
        player.onBackPressed();
        assertNull(shadowOf(player).getNextStartedActivity());
        idle();

        // After the interstitial's callbacks run, MainActivity is started and the player drops its
        // reference to the ad.
        assertEquals(MainActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertNull(player.interstitialAd);
    }

    @Test
    public void withoutConsentNoAdIsRequestedAndBackOpensMainAtOnce() {
        // Nothing is stored, so consent is missing and no ad is requested.
        SuraPlayer player = startPlayer();

        assertEquals(0, container(player, R.id.suraplayer_banner_container).getChildCount());
        assertNull(player.interstitialAd);
        player.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        // Even after a trip to the background and back, no app-open ad is loaded.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.pause().stop();
        idle();
        main.restart().resume();
        idle();
        assertNull(appOpenManager().appOpenAd);
    }

    @Test
    public void appOpenAdLoadsAndShowsWhenTheAppReturnsToTheForeground() {
        storeConsent();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        AppOpenManager manager = appOpenManager();
        com.google.android.gms.ads.appopen.AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Stopping clears the RunOnce flag but keeps the same loaded ad.
        main.pause().stop();
        idle();
        assertFalse(app.getSharedPreferences("RunOnce", Context.MODE_PRIVATE).getBoolean("RunOnce", true));
        assertSame(loaded, manager.appOpenAd);

        // runOneTask runs a single posted task, which must show the ad and set isShowingAd; the
        // full idle then runs its dismissal and a new load, which gives a different ad object.
        main.restart();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(AppOpenManager.isShowingAd);
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsUnavailableAndReplaced() {
        storeConsent();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        AppOpenManager manager = appOpenManager();
        com.google.android.gms.ads.appopen.AppOpenAd loaded = manager.appOpenAd;

        // Back-dates the load by 4 hours minus 1 minute: the ad is still fresh, so loadAd keeps
        // it.
        manager.loadTime -= FOUR_HOURS - 60000;
        manager.loadAd();
        idle();
        assertSame(loaded, manager.appOpenAd);

        // Two more minutes make it 4 hours and 1 minute old: unavailable, so loadAd replaces it.
        manager.loadTime -= 2 * 60000;
        assertFalse(manager.isAdAvailable());
        manager.loadAd();
        idle();
        assertNotSame(loaded, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
