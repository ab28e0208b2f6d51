/*
 * Launches MainActivity under Robolectric on a fixed 400 by 860 dp screen with native graphics, so
 * lists lay out real rows and images decode into drawables. It then checks what the activity built
 * from its resources. NAMES and LINKS match the three more-apps entries in the resource arrays,
 * index for index. The tests cover the settings copied into AppManage, the topic click, the
 * horizontal list showing each entry twice, the vertical list's ratings, and the first page and
 * link of each slider. Glide finishes its image loads off the main thread, so tests that need an
 * image poll with idleUntil before asserting.
 */
package com.pridetia.taptapappp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridetia.taptapappp.Applist.Ads;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h860dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Entry i of NAMES belongs with entry i of LINKS; the tests index both arrays with the same
     * value.
     */
    private static final String[] NAMES = {"Quiz Time", "Puzzle Box", "Word Hunt"};
    private static final String[] LINKS = {
            "https://play.google.com/store/apps/details?id=com.example.quiztime",
            "https://play.google.com/store/apps/details?id=com.example.puzzlebox",
            "https://play.google.com/store/apps/details?id=com.example.wordhunt"};
    private MainActivity activity;

    @Before
    public void start() {
        // Clearing mod before launch means the later check that it reads "1" proves that
        // MainActivity wrote it from the resources.
        AppManage.mod = "";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that setup posted to the main looper, so the lists and pagers have laid
        // out before each test reads them.
        shadowOf(getMainLooper()).idle();
    }

    /** Glide decodes on its own threads. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 rounds of idling plus a 10 ms sleep, about two seconds in all, then
        // asserts once more so that a timeout fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Clicks the view, then returns the next intent the activity started, or null if none was
     * started.
     */
    private Intent tap(View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String name(View item) {
        return ((TextView) item.findViewById(R.id.name)).getText().toString();
    }

    private void assertOpens(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(link), intent.getData());
    }

    @Test
    public void putsTheSettingsIntoAppManageAndOpensATopic() {
        assertEquals("1", AppManage.mod);
        assertEquals("https://www.qureka.com/", AppManage.qurl);
        assertEquals("ca-app-pub-3940256099942544/9257395921", AppManage.ADMOB_AppO1);
        ListView topics = activity.findViewById(R.id.topics);
        assertEquals(8, topics.getAdapter().getCount());
        assertEquals("Description TapTap", topics.getAdapter().getItem(2));

        // Tapping the third topic sends position 2; the -1 default would show up if the extra were
        // missing.
        shadowOf(topics).performItemClick(2);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("position", -1));
    }

    @Test
    public void horizontalListShowsEachEntryTwice() throws InterruptedException {
        RecyclerView apps = activity.findViewById(R.id.apps);
        Ads ads = (Ads) apps.getAdapter();
        // Three entries give six items, and position p shows entry p % 3; for example, position 4
        // shows "Puzzle Box".
        assertEquals(6, ads.getItemCount());
        for (int position = 0; position < 6; position++) {
            // Holders are created and bound directly, so every position is checked, including
            // those that were never laid out.
            Ads.FinalVideoHolder holder = ads.createViewHolder(apps, position);
            ads.bindViewHolder(holder, position);
            assertEquals(NAMES[position % 3], holder.name.getText().toString());
        }
        // Child 1 is the second laid-out row. Its icon loads asynchronously, so the test waits for
        // a drawable before tapping the row.
        final ImageView icon = apps.getChildAt(1).findViewById(R.id.imgIcon);
        idleUntil(() -> icon.getDrawable() != null);
        assertOpens(LINKS[1], tap(apps.getChildAt(1)));
    }

    @Test
    public void verticalListRatesInBindOrder() {
        RecyclerView apps = activity.findViewById(R.id.apps_vertical);
        // The first three rows are expected to read 4.7, 4.5 and 4.4 in the order they were bound.
        String[] ratings = {"4.7", "4.5", "4.4"};
        for (int i = 0; i < 3; i++) {
            View row = apps.getChildAt(i);
            assertEquals(NAMES[i], name(row));
            assertEquals(ratings[i], ((TextView) row.findViewById(R.id.rate_txt)).getText().toString());
        }
        assertOpens(LINKS[2], tap(apps.getChildAt(2)));
    }

    @Test
    public void appsSliderPageLoadsItsImageAndOpensItsLink() throws InterruptedException {
        // Child 0 is the first page the pager instantiated, and it shows entry 0.
        ViewGroup page = (ViewGroup) ((ViewPager) activity.findViewById(R.id.apps_slider)).getChildAt(0);
        assertEquals(NAMES[0], name(page));
        final View spinner = page.findViewById(R.id.prog);
        // The page's progress view is expected to be gone once its image has loaded, so its
        // visibility serves as the signal that the load finished.
        idleUntil(() -> spinner.getVisibility() == View.GONE);
        assertNotNull(((ImageView) page.findViewById(R.id.ivBannner)).getDrawable());
        assertOpens(LINKS[0], tap(page.findViewById(R.id.ivBannner)));
    }

    @Test
    public void gamesSliderOpensTheQurekaLinkInAChromeTab() {
        ViewGroup page = (ViewGroup) ((ViewPager) activity.findViewById(R.id.games)).getChildAt(0);
        // The first games page takes its name from game_names, and its image is a resource
        // drawable that is set when the page binds, so no wait is needed.
        assertEquals("Quiz Arena", name(page));
        assertNotNull(((ImageView) page.findViewById(R.id.ivBannner)).getDrawable());
        Intent tab = tap(page.findViewById(R.id.ivBannner));
        // The expected link is the qurl value that MainActivity copied into AppManage, opened in
        // the com.android.chrome package.
        assertOpens("https://www.qureka.com/", tab);
        assertEquals("com.android.chrome", tab.getPackage());
    }
}
