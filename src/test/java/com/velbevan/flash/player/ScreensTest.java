/*
 * Walks the app's screens under Robolectric, one test for each step of the flow, checking what
 * each screen shows, when its timed changes happen and which screen it opens next. Time is driven
 * by idling the main looper from a clock reading taken before an action, with before and after
 * landing SLACK ms on either side of each mark. Screens that pick their next screen from several
 * are checked through opensEach, which repeats a draw until every allowed target has opened, while
 * next reads and validates each start. Toasts are reset in start, so a toast read later belongs to
 * the screen just built.
 */
package com.velbevan.flash.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One test a job, through the screens as the manifest and layouts join them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Enough draws to see every screen of a random set of up to 9, but for a chance below 1e-9. */
    private static final int DRAWS = 200;
    /** Starting a screen or tapping runs frames, which move the clock by some milliseconds. */
    private static final long SLACK = 100;

    /**
     * The clock is read before One is created, so the 5000 ms mark is measured from creation.
     * Around that mark the countdown must hide while the checkbox and start button appear.
     */
    @Test
    public void startScreenCountsDownThenStartNeedsTheTickAndOpensATwoScreen() {
        long t = now();
        One one = start(One.class);
        TextView countdown = one.findViewById(R.id.tv);
        CheckBox checkBox = one.findViewById(R.id.checkbox_id);
        Button start = one.findViewById(R.id.buttonn);
        before(t, 5000);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertFalse(countdown.getText().toString().isEmpty());
        assertEquals(View.INVISIBLE, checkBox.getVisibility());
        assertEquals(View.INVISIBLE, start.getVisibility());
        after(t, 5000);
        assertEquals(View.INVISIBLE, countdown.getVisibility());
        assertEquals(View.VISIBLE, checkBox.getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());

        // Start's enabled state follows the checkbox, and each click toggles it; the third click
        // leaves the box ticked so start can be tapped in the draws below.
        assertFalse(start.isEnabled());
        checkBox.performClick();
        assertTrue(start.isEnabled());
        checkBox.performClick();
        assertFalse(start.isEnabled());
        checkBox.performClick();

        Set<Class<?>> expected = set(Two.class, Two2.class, Two3.class, Two4.class, Two5.class);
        // No new One is built between draws, so the same screen must open one of the five Two
        // screens on every tap.
        opensEach(expected, () -> {
            start.performClick();
            return next(one, expected);
        });
    }

    /**
     * The first start runs with Robolectric's default connected network, so One toasts success and
     * opens nothing.
     */
    @Test
    public void connectionCheckToastsAndOpensInterWhenLost() {
        One one = start(One.class);
        assertEquals("SERVER FOUND", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active NetworkInfo, a check like a_2.a answers false, so the next One must
        // report the loss and open Inter.
        shadowOf(manager).setActiveNetworkInfo(null);
        one = start(One.class);
        assertEquals("CONNECTION LOST", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(one).getNextStartedActivity();
        assertEquals(Inter.class.getName(), intent.getComponent().getClassName());
        Inter inter = Robolectric.buildActivity(Inter.class, intent).setup().get();
        // Only visible TextViews inside the content view count, so the message must actually be
        // shown.
        assertTrue(texts(content(inter)).contains("No connection. Connect to the internet and try again."));
    }

    /**
     * Each Two leads to a window of five consecutive Three screens, shifted by one per Two: Two
     * opens Three to Three5, and Two5 opens Three5 to Three9.
     */
    @Test
    public void downloadShowsTheDeviceRunsTheBarAndOpensThatScreensThree() {
        check(Two.class, Three.class, Three2.class, Three3.class, Three4.class, Three5.class);
        check(Two2.class, Three2.class, Three3.class, Three4.class, Three5.class, Three6.class);
        check(Two3.class, Three3.class, Three4.class, Three5.class, Three6.class, Three7.class);
        check(Two4.class, Three4.class, Three5.class, Three6.class, Three7.class, Three8.class);
        check(Two5.class, Three5.class, Three6.class, Three7.class, Three8.class, Three9.class);
    }

    /**
     * The device line must be Build.BRAND, MODEL and HARDWARE joined with no separator, and the
     * bar starts GONE.
     */
    private static void check(Class<? extends Activity> two, Class<?>... threes) {
        Activity screen = start(two);
        TextView device = screen.findViewById(R.id.tv1);
        View bar = screen.findViewById(R.id.progressBar);
        Button button = screen.findViewById(R.id.button2);
        assertEquals(Build.BRAND + Build.MODEL + Build.HARDWARE, device.getText().toString());
        assertEquals(View.GONE, bar.getVisibility());
        // isFinishing staying false shows that back is swallowed on this screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        Set<Class<?>> expected = set(threes);
        opensEach(expected, () -> {
            long t = now();
            button.performClick();
            before(t, 7000);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertFalse(button.isClickable());
            assertNull(ShadowToast.getTextOfLatestToast());
            after(t, 7000);
            assertEquals("Plugin is Ready", ShadowToast.getTextOfLatestToast());
            // Without this reset, the next draw's check for no toast before 7000 ms would still
            // see this one.
            ShadowToast.reset();
            before(t, 9000);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertFalse(button.isClickable());
            assertNull(shadowOf(screen).getNextStartedActivity());
            after(t, 9000);
            assertEquals(View.GONE, bar.getVisibility());
            assertTrue(button.isClickable());
            // The button is clickable again, so the next draw's click runs the full 9000 ms cycle
            // on the same screen.
            return next(screen, expected);
        });
    }

    @Test
    public void installShowsTheAdThenOpensThatScreensFour() throws Exception {
        // Each Three has its own delay from the install tap to the next screen and its own
        // targets. Three4, for one, opens Four, Four3, Four6 or Four9 6500 ms after the tap, and
        // Three3 and Three9 may also go straight to Seven2.
        check(Three.class, 9500, Four.class, Four2.class, Four3.class, Four4.class, Four5.class, Four6.class,
                Four7.class, Four8.class);
        check(Three2.class, 8500, Four2.class, Four3.class, Four4.class, Four5.class, Four6.class, Four7.class,
                Four8.class, Four9.class);
        check(Three3.class, 7500, Four4.class, Four5.class, Four6.class, Four7.class, Four8.class, Four9.class,
                Four10.class, Four11.class, Seven2.class);
        check(Three4.class, 6500, Four.class, Four3.class, Four6.class, Four9.class);
        check(Three5.class, 10500, Four2.class, Four4.class, Four6.class, Four8.class);
        check(Three6.class, 9500, Four6.class, Four7.class, Four8.class, Four9.class);
        check(Three7.class, 9700, Four7.class, Four8.class, Four9.class, Four10.class);
        check(Three8.class, 9900, Four8.class, Four9.class, Four10.class, Four11.class);
        check(Three9.class, 9200, Four4.class, Four8.class, Four11.class, Four2.class, Seven2.class);
    }

    /**
     * getDeclaredField only finds fields declared by that exact class, and get is called without
     * setAccessible. So every Three must declare a non-private interstitialAd itself, or this
     * throws.
     */
    private static void check(Class<? extends Activity> three, long delay, Class<?>... fours) throws Exception {
        long t = now();
        Activity screen = start(three);
        TextView countdown = screen.findViewById(R.id.tv1);
        Button install = screen.findViewById(R.id.button3);
        InterstitialAd interstitialAd = (InterstitialAd) three.getDeclaredField("interstitialAd").get(screen);
        // The 3000 ms countdown is measured from before the screen was created.
        before(t, 3000);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertFalse(countdown.getText().toString().isEmpty());
        assertEquals(View.INVISIBLE, install.getVisibility());
        after(t, 3000);
        assertEquals(View.INVISIBLE, countdown.getVisibility());
        assertEquals(View.VISIBLE, install.getVisibility());

        // With the InterstitialAd class here, loaded means an ad unit was set and a request loaded
        // during creation. show clears it, so false after the click proves the ad was shown.
        assertTrue(interstitialAd.isLoaded());
        t = now();
        install.performClick();
        assertFalse("the interstitial is shown", interstitialAd.isLoaded());
        assertFalse(install.isClickable());
        before(t, 2000);
        assertNull(ShadowToast.getTextOfLatestToast());
        after(t, 2000);
        assertEquals("Installing...", ShadowToast.getTextOfLatestToast());
        // delay counts from the click, like the 2000 ms toast mark. For Three, with 9500 ms,
        // nothing may open by 9400 ms and a Four must have opened by 9600 ms.
        before(t, delay);
        assertNull(shadowOf(screen).getNextStartedActivity());
        after(t, delay);
        Set<Class<?>> expected = set(fours);
        // This first result is not added to the seen set; opensEach below must find every target
        // again by itself.
        next(screen, expected);
        assertTrue(screen.isFinishing());
        // Robolectric does not destroy the finishing screen, so the same install button is clicked
        // again in the draws.
        assertTrue(install.isClickable());
        opensEach(expected, () -> {
            long start = now();
            install.performClick();
            // Repeat draws check only that a Four opens by the delay, not the toast or the states
            // in between.
            after(start, delay);
            return next(screen, expected);
        });
    }

    /**
     * All eleven Four classes inherit Four's layout and Next, so each must show the same text and
     * open only Six.
     */
    @Test
    public void afterTheInstallTheButtonOpensSix() {
        for (Class<? extends Activity> four : Arrays.asList(Four.class, Four2.class, Four3.class, Four4.class,
                Four5.class, Four6.class, Four7.class, Four8.class, Four9.class, Four10.class, Four11.class)) {
            Activity screen = start(four);
            assertTrue(texts(content(screen)).contains("The plugin is installed."));
            tap(screen, "Next");
            assertEquals(Six.class, next(screen, set(Six.class)));
        }
    }

    /**
     * Six is rebuilt for every draw because it finishes after opening the next screen; t is taken
     * before each creation.
     */
    @Test
    public void finishingLoadsTheBannerThenOpensSevenOrSeven2() {
        Set<Class<?>> expected = set(Seven.class, Seven2.class);
        opensEach(expected, () -> {
            long t = now();
            Six six = start(Six.class);
            View bar = six.findViewById(R.id.progressBar);
            // The AdView here paints a background only when loadAd got a non-null request, so a
            // background proves a request was loaded.
            assertNotNull("the banner is loaded", six.findViewById(R.id.adView).getBackground());
            // The bar must stay until 10000 ms; between 10000 and 13000 ms nothing opens yet, and
            // after 13000 ms Six opens one screen and finishes.
            before(t, 10000);
            assertEquals(View.VISIBLE, bar.getVisibility());
            after(t, 10000);
            assertEquals(View.GONE, bar.getVisibility());
            before(t, 13000);
            assertNull(shadowOf(six).getNextStartedActivity());
            assertFalse(six.isFinishing());
            after(t, 13000);
            Class<?> next = next(six, expected);
            assertTrue(six.isFinishing());
            return next;
        });
    }

    @Test
    public void lastScreenShowsTheAdAndOffersTheStorePage() {
        long t = now();
        // interstitialAd is read as a field directly, so Seven must not make it private.
        Seven seven = start(Seven.class);
        before(t, 2000);
        assertTrue(seven.interstitialAd.isLoaded());
        after(t, 2000);
        // show empties the ad here, so a change from loaded before 2000 ms to unloaded after shows
        // that Seven shows its ad about two seconds after creation.
        assertFalse("the interstitial is shown", seven.interstitialAd.isLoaded());

        // tap finds the button by its exact text; OK must start an ACTION_VIEW intent whose host
        // is the store's.
        tap(seven, "OK");
        Intent store = shadowOf(seven).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());

        tap(seven, "NO");
        // The fin views are read by id because, once hidden, their texts would not be found by a
        // visible-text search.
        for (int id : new int[] {R.id.fin1, R.id.fin2, R.id.fin3}) {
            assertEquals(View.INVISIBLE, seven.findViewById(id).getVisibility());
        }
    }

    @Test
    public void onceMoreOpensTwoOrThree() {
        Seven2 seven2 = start(Seven2.class);
        Set<Class<?>> expected = set(Two.class, Three.class);
        // The same Seven2 is tapped again and again until both Two and Three have been opened.
        opensEach(expected, () -> {
            seven2.findViewById(R.id.buttonn2).performClick();
            return next(seven2, expected);
        });
    }

    /**
     * Clears the toast record first, so a toast read after start comes from this screen. setup
     * then drives the screen through create, start, resume and visible, so its views exist.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        ShadowToast.reset();
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Robolectric's uptime clock, which idleFor advances; every before and after mark is based on
     * it.
     */
    private static long now() {
        return SystemClock.uptimeMillis();
    }

    /** Runs the clock to just before {@code at} ms after {@code start}. */
    private static void before(long start, long at) {
        // Example: start 1000, at 5000 and now 1200 idle 3700 ms, leaving the clock at 4900, just
        // short of the mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + at - SLACK - now()));
    }

    /** Runs the clock to just after {@code at} ms after {@code start}. */
    private static void after(long start, long at) {
        // With the same numbers, the clock ends at 6100, SLACK past the mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + at + SLACK - now()));
    }

    private static Set<Class<?>> set(Class<?>... screens) {
        // Duplicate classes collapse, so a repeated argument adds no further target.
        return new HashSet<>(Arrays.asList(screens));
    }

    /** Draws next screens until each of {@code expected} has opened, {@link #DRAWS} times at the most. */
    private static void opensEach(Set<Class<?>> expected, Supplier<Class<?>> draw) {
        Set<Class<?>> seen = new HashSet<>();
        // The loop stops once every expected screen has been seen. A draw outside the set already
        // fails inside next, so seen is always a subset, and the assert fails only when all DRAWS
        // ran without meeting every target.
        for (int i = 0; i < DRAWS && !seen.equals(expected); i++) {
            seen.add(draw.get());
        }
        assertEquals(expected, seen);
    }

    /** The screen that {@code from} opened, which must be one of {@code allowed}. */
    private static Class<?> next(Activity from, Set<Class<?>> allowed) {
        // This removes the intent it returns from Robolectric's record, so each start is read only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        for (Class<?> screen : allowed) {
            // The intent carries only the class name, so the match is made by name.
            if (screen.getName().equals(intent.getComponent().getClassName())) {
                return screen;
            }
        }
        throw new AssertionError(intent.getComponent().getClassName() + " is not one of " + allowed);
    }

    private static View content(Activity screen) {
        // The content view holds the layout given to setContentView, without the window decor.
        return screen.findViewById(android.R.id.content);
    }

    /**
     * Unlike Launch.print, children of a hidden ViewGroup are still visited, and empty texts are
     * kept; buttons and checkboxes count as TextViews.
     */
    private static Set<String> texts(View view) {
        Set<String> texts = new HashSet<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void tap(Activity screen, String label) {
        // Fails the test when no button with exactly this text handles the click.
        assertTrue("no button " + label, tap(content(screen), label));
    }

    /**
     * Searches depth-first without checking visibility or enabled state. performClick returns true
     * only when a click listener ran, so a matching button without one is passed over and the
     * search goes on.
     */
    private static boolean tap(View view, String label) {
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
