/*
 * Drives AppOpenManager through fetch and show with a listener that records each callback in
 * order, as "success" or as "error:" followed by the message. Each test can then compare the whole
 * call sequence at once. The load result arrives only when the main looper is idled, so each test
 * idles it between fetching and showing. AppManage.ADMOB_AppO1 is a static field, so each test
 * sets it before building the manager.
 */
package com.pridetia.taptapappp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * Holds the callbacks in the order they arrive, for example "error:" then "success".
     */
    private final List<String> heard = new ArrayList<>();

    private final AppOpenManager.splshADlistner listener = new AppOpenManager.splshADlistner() {
        @Override
        public void onError(String str) {
            heard.add("error:" + str);
        }

        @Override
        public void onsuccess() {
            heard.add("success");
        }
    };

    @Test
    public void fetchedAdIsShownOnceThenNoneIsHeld() {
        AppManage.ADMOB_AppO1 = "app-open-unit";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenManager manager = new AppOpenManager(activity);

        // Before any fetch no ad is held, so this is expected to report onError at once with an
        // empty message.
        manager.showAdIfAvailable(listener);
        // fetchAd only starts the load, and its result waits for the main looper, which is why the
        // list still holds only the first error here.
        manager.fetchAd(listener);
        assertEquals(Arrays.asList("error:"), heard);
        // Idling runs the load result, which records "success" and makes the ad available.
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());

        // The first show uses up the fetched ad and reports success; the second finds no ad and
        // reports the empty error again, giving four entries.
        manager.showAdIfAvailable(listener);
        manager.showAdIfAvailable(listener);
        assertEquals(Arrays.asList("error:", "success", "success", "error:"), heard);
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void adThatFailsToShowIsDroppedAndFetchedAnew() {
        AppManage.ADMOB_AppO1 = "app-open-unit";
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        AppOpenManager manager = new AppOpenManager(controller.get());
        manager.fetchAd(listener);
        shadowOf(getMainLooper()).idle();
        // The activity the manager was built with is destroyed, so the show below has nowhere to
        // appear.
        controller.pause().stop().destroy();

        // The ad is expected to fail with "No activity to show the ad on" and to be dropped, so
        // isAdAvailable turns false.
        manager.showAdIfAvailable(listener);
        assertEquals(Arrays.asList("success", "error:No activity to show the ad on"), heard);
        assertFalse(manager.isAdAvailable());
        // A new fetch after the drop loads again, which adds "success" as the third entry.
        manager.fetchAd(listener);
        shadowOf(getMainLooper()).idle();
        assertEquals("success", heard.get(2));
    }
}
