/*
 * Opens DetailsActivity under Robolectric with fixed AppManage settings and checks the screen it
 * builds. The checks cover which topic a position picks, the Voice button's text-to-speech cycle,
 * the two back paths, the link tab, and which ads or link images each mod value shows. The
 * settings method resets every AppManage field before each test, because the fields are static and
 * some tests change mod or the app open unit. The open helper also idles the main looper, so
 * posted ad loads have answered before the assertions run.
 */
package com.pridetia.taptapappp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * The AppManage fields are static and outlive a single test, so they are reset here to known
     * values before every test.
     */
    @Before
    public void settings() {
        AppManage.mod = "0";
        AppManage.qurl = "https://example.com/quiz";
        AppManage.ADMOB_AppO1 = "app-open-unit";
        AppManage.ADMOB_I1 = "interstitial-unit";
        AppManage.ADMOB_N1 = "admob-native-unit";
        AppManage.ADMOB_B1 = "admob-banner-unit";
        AppManage.FACEBOOK_N1 = "fb-native-unit";
        AppManage.FACEBOOK_NB1 = "fb-banner-unit";
    }

    /**
     * A null position leaves out the "position" extra so that the activity's default applies.
     * Idling after setup delivers the queued callbacks, such as ad loads.
     */
    private DetailsActivity open(Integer position) {
        Intent intent = new Intent();
        if (position != null) {
            intent.putExtra("position", position);
        }
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void positionPicksTheTopic() {
        assertEquals("Tap Tap Intro", text(open(null), R.id.title));
        // Positions 2 and 7 pick the third and eighth topics, 7 being the last of the eight.
        // Position 9 is past the end and is expected to leave the title empty rather than fail.
        assertEquals("Description TapTap", text(open(2), R.id.title));
        DetailsActivity last = open(7);
        assertEquals("How do I download Game from", text(last, R.id.title));
        assertTrue(text(last, R.id.desc).contains("download games from Taptap"));
        assertEquals("", text(open(9), R.id.title));
    }

    @Test
    public void voiceSpeaksTheTextAndStopStopsIt() {
        DetailsActivity activity = open(1);
        Button button = activity.findViewById(R.id.btnSpeech);
        // The last TextToSpeech created is the one the activity made during setup.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        // The first click speaks the description, turns the button into Stop and shows a wait
        // dialog. The second click stops speech and restores Voice. The third click starts speech
        // again.
        button.performClick();
        assertEquals(text(activity, R.id.desc), tts.getLastSpokenText());
        assertEquals("Stop", button.getText().toString());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());

        button.performClick();
        assertEquals("Voice", button.getText().toString());
        assertTrue(tts.isStopped());

        button.performClick();
        // Calling the registered progress listener's onDone acts as the end of the utterance,
        // which should restore Voice and close the dialog.
        tts.getUtteranceProgressListener().onDone("");
        assertEquals("Voice", button.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void voiceStillSpeaksAfterPauseAndResume() {
        // The click below checks that speaking still works after the activity has been paused and
        // resumed.
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, new Intent())
                .setup().pause().resume().get();
        activity.findViewById(R.id.btnSpeech).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(text(activity, R.id.desc), tts.getLastSpokenText());
    }

    @Test
    public void backImageFinishesAndBackOpensHome() {
        DetailsActivity activity = open(0);
        // The back image only finishes the activity. The system back below instead starts
        // MainActivity with CLEAR_TOP and shuts down the speech engine.
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());

        activity = open(3);
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flag is tested with a bitwise AND because other flags may be set on the same intent.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void backInModOneTriesTheAppOpenAdThenOpensHome() {
        AppManage.mod = "1";
        // The loop runs once with a unit id and once with an empty one. In both cases nothing
        // starts at once, and MainActivity starts only after the looper runs, so a failed ad load
        // still leads home.
        for (String unit : new String[]{"app-open-unit", ""}) {
            AppManage.ADMOB_AppO1 = unit;
            DetailsActivity activity = open(0);
            activity.onBackPressed();
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            shadowOf(getMainLooper()).idle();
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        }
    }

    @Test
    public void qurekaImageOpensTheLinkInAChromeTab() {
        DetailsActivity activity = open(0);
        // With mod "0", q1 opens AppManage.qurl as an ACTION_VIEW intent tied to the
        // com.android.chrome package, with colorPrimary as the toolbar color.
        activity.findViewById(R.id.q1).performClick();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://example.com/quiz"), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary),
                tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void modPicksTheAds() {
        // With mod "1", both containers get the Audience Network units and q1 is hidden; a log
        // entry with tag "TAG" and message "onAdLoaded" shows that a load callback ran. With mod
        // "2", both containers get the AdMob units. With mod "0", q1, q3 and q4 are visible and
        // both containers are gone.
        AppManage.mod = "1";
        DetailsActivity activity = open(0);
        assertAdShown(activity, R.id.Admob_Native, "fb-native-unit");
        assertAdShown(activity, R.id.native_banner_ad_container, "fb-banner-unit");
        assertEquals(View.GONE, activity.findViewById(R.id.q1).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> "onAdLoaded".equals(log.msg)));

        AppManage.mod = "2";
        activity = open(0);
        assertAdShown(activity, R.id.Admob_Native, "admob-native-unit");
        assertAdShown(activity, R.id.native_banner_ad_container, "admob-banner-unit");

        AppManage.mod = "0";
        activity = open(0);
        for (int id : new int[]{R.id.q1, R.id.q3, R.id.q4}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.Admob_Native).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.native_banner_ad_container).getVisibility());
    }

    /**
     * A container passes when it is visible, holds exactly one child, and that child's texts
     * include the given unit id. This check tells which unit filled it.
     */
    private static void assertAdShown(DetailsActivity activity, int containerId, String unit) {
        LinearLayout container = activity.findViewById(containerId);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(textsOf(container.getChildAt(0)).contains(unit));
    }

    /**
     * Joins the texts of every TextView under a view, depth first in child order; a view that is
     * neither a TextView nor a ViewGroup adds nothing.
     */
    private static String textsOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(textsOf(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
