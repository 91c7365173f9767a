/*
 * Drives the app's screens through Robolectric the way a user would. start sets an Activity up,
 * while tap and tapTile send real touches and item clicks. next takes the Intent a screen asked
 * for and starts that screen, so each test walks a navigation path and checks titles, row texts
 * and the page URL a Webview loads. Screens that read their topic from PreferenceManager get
 * positions stored before they start.
 */
package cdac.org.siddhaapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the screens as a user does: real touch events on the lists, taps on the grid, and each
 * next screen started as Android would start it. The tall screen keeps every row laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScreensTest {

    @Test
    public void dashboardShowsTwelveTilesAndRoutesEachKind() throws Exception {
        Dashboard dashboard = start(Dashboard.class);
        // The grid adapter reports twelve tiles.
        assertEquals(12, dashboard.gridview.getAdapter().getCount());

        // Tiles 1, 7 and 9 each route differently: to a list screen, to a Webview page, and to
        // Gallery. The Siddha text opens a page of its own.
        tapTile(dashboard, 1);
        assertEquals("Special Therapies", title(next(dashboard)));
        tapTile(dashboard, 7);
        assertEquals("file:///android_asset/publichealth.html", url(next(dashboard)));
        tapTile(dashboard, 9);
        assertEquals("Gallery", title(next(dashboard)));
        dashboard.txtSiddha.performClick();
        assertEquals("file:///android_asset/siddha.html", url(next(dashboard)));

        // After a second Dashboard starts, a tile made by the first one's adapter must still
        // belong to the first Activity. A null convertView forces a fresh inflate for this check.
        start(Dashboard.class);
        assertEquals(dashboard, dashboard.gridview.getAdapter().getView(0, null, dashboard.gridview).getContext());
    }

    @Test
    public void mainActivityListsElevenTopicsAndOpensTheirPages() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Every row is counted, which depends on the tall screen laying all eleven out.
        assertEquals(11, rows(main.mRecyclerView).size());

        tap(main.mRecyclerView, 4);
        assertEquals("Clinical Approach", title(next(main)));
        tap(main.mRecyclerView, 9);
        assertEquals("file:///android_asset/faqs.html", url(next(main)));
        tap(main.mRecyclerView, 10);
        assertEquals("file:///android_asset/contactus.html", url(next(main)));
    }

    @Test
    public void levelTwoShowsTheStoredTopicAndRoutesEachKind() throws Exception {
        // The Dashboard is built but never created, so it serves only as a Context. The stored
        // positions are read back by any screen started later in the test.
        PreferenceManager prefs = new PreferenceManager(Robolectric.buildActivity(Dashboard.class).get());
        // Set before LevelTwo starts, because the stored position picks the topic the screen
        // shows.
        prefs.setLevelOnePosition(5);
        LevelTwo nis = start(LevelTwo.class);
        assertEquals("NIS-(National Institute of Siddha)", title(nis));
        assertEquals(Arrays.asList("AIM", "Patient Care", "Academic"), rows(nis.mRecyclerView));
        tap(nis.mRecyclerView, 0);
        assertEquals("file:///android_asset/nis.html", url(next(nis)));
        tap(nis.mRecyclerView, 2);
        // Row 2 leads to a Nis screen rather than a page. That screen's row 5 then loads
        // museum.html.
        Nis academic = (Nis) next(nis);
        assertEquals("Academic", title(academic));
        assertEquals(8, rows(academic.mRecyclerView).size());
        tap(academic.mRecyclerView, 5);
        assertEquals("file:///android_asset/museum.html", url(next(academic)));

        // Storing position 8 over 5 turns the same LevelTwo class into a six-row list.
        prefs.setLevelOnePosition(8);
        LevelTwo education = start(LevelTwo.class);
        assertEquals(6, rows(education.mRecyclerView).size());
        tap(education.mRecyclerView, 3);
        assertEquals("file:///android_asset/Siddhacoursesinothercountries.html", url(next(education)));
    }

    @Test
    public void specialTherapiesLeadThroughTheirCategoryToItsPage() throws Exception {
        Dashboard dashboard = start(Dashboard.class);
        tapTile(dashboard, 1);
        LevelTwo therapies = (LevelTwo) next(dashboard);
        // Dashboard tile 1, then row 2, reaches a LevelThree screen; its last row, 9, opens
        // seelai.html.
        tap(therapies.mRecyclerView, 2);
        LevelThree nonInvasive = (LevelThree) next(therapies);
        assertEquals("Non Invasive Therapy", title(nonInvasive));
        assertEquals(10, rows(nonInvasive.mRecyclerView).size());
        tap(nonInvasive.mRecyclerView, 9);

        assertEquals("file:///android_asset/seelai.html", url(next(nonInvasive)));
        // open throws if the asset is not packaged, which fails the test.
        nonInvasive.getAssets().open("seelai.html").close();
    }

    @Test
    public void patientCareDepartmentOpensTheDepartmentsAndTheirPages() throws Exception {
        PreferenceManager prefs = new PreferenceManager(Robolectric.buildActivity(Dashboard.class).get());
        // Positions 5 and then 1 make Nis show Patient Care. Its row 1 goes one level deeper, to
        // LevelFour, while row 2 is a page.
        prefs.setLevelOnePosition(5);
        prefs.setLevelTwoPosition(1);
        Nis care = start(Nis.class);
        assertEquals("Patient Care", title(care));
        assertEquals(14, rows(care.mRecyclerView).size());
        tap(care.mRecyclerView, 2);
        assertEquals("file:///android_asset/ipd.html", url(next(care)));
        tap(care.mRecyclerView, 1);
        LevelFour departments = (LevelFour) next(care);

        assertEquals("Departments", title(departments));
        assertEquals(6, rows(departments.mRecyclerView).size());
        tap(departments.mRecyclerView, 3);
        assertEquals("file:///android_asset/Kuzhandhai.html", url(next(departments)));
    }

    @Test
    public void specialTherapyStoresTheCategoryThatRejunuvatingLists() throws Exception {
        // Row 3 of SpecialTherapy's five opens Rejunuvating with a four-row Surgical Procedure
        // list.
        SpecialTherapy therapy = start(SpecialTherapy.class);
        assertEquals(5, rows(therapy.mRecyclerView).size());
        tap(therapy.mRecyclerView, 3);
        Rejunuvating surgical = (Rejunuvating) next(therapy);
        assertEquals("Surgical Procedure", title(surgical));
        assertEquals("Attai vidal (leech therapy)", rows(surgical.mRecyclerView).get(0));
        assertEquals(4, rows(surgical.mRecyclerView).size());
    }

    @Test
    public void fixedListsShowTheirRows() {
        assertEquals(Arrays.asList("History Of Siddha Medicine", "Basic concepts"),
                rows(start(AboutSiddha.class).mRecyclerView));
        assertEquals(3, rows(start(Invasive.class).mRecyclerView).size());
    }

    @Test
    public void galleryOpensAndTheUpArrowClosesIt() {
        Gallery gallery = start(Gallery.class);
        assertEquals("Gallery", title(gallery));
        // Up arrow id sent as a menu click, which onOptionsItemSelected turns into finish.
        shadowOf(gallery).clickMenuItem(android.R.id.home);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void onlyASingleTapOnARowOpensAScreen() {
        LevelFour departments = start(LevelFour.class);
        RecyclerView list = departments.mRecyclerView;
        View last = list.getChildAt(list.getChildCount() - 1);
        // The first touch lands 50 pixels below the last row, where findChildViewUnder finds no
        // child. The second goes down on row 0 but lifts 100 pixels lower, so it is a drag and not
        // a tap.
        touch(list, 10, last.getBottom() + 50, 0);
        View row = list.getChildAt(0);
        touch(list, 10, row.getTop() + row.getHeight() / 2f, 100);
        assertNull(shadowOf(departments).getNextStartedActivity());
    }

    @Test
    public void preferenceManagerKeepsOneIntALevel() {
        Activity activity = Robolectric.buildActivity(Dashboard.class).get();
        PreferenceManager prefs = new PreferenceManager(activity);
        // A level that has never been set reads -1.
        assertEquals(-1, prefs.getLevelOnePosition());
        prefs.setLevelTwoPosition(4);
        prefs.setLevelFourPosition(2);

        // A new instance reads the same values, so they live in the shared preferences file and
        // not in the object.
        PreferenceManager later = new PreferenceManager(activity);
        assertEquals(-1, later.getLevelOnePosition());
        assertEquals(4, later.getLevelTwoPosition());
        assertEquals(-1, later.getLevelThreePosition());
        assertEquals(2, later.getLevelFourPosition());
        // The level-two value is checked straight from the userdetails file under key "-2".
        assertEquals(4, activity.getSharedPreferences("userdetails", Context.MODE_PRIVATE).getInt("-2", 0));
    }

    @Test
    public void everyPageThatWebviewNamesIsBundled() throws Exception {
        Webview webview = start(Webview.class);
        // Every String[] field of Webview is treated as a URL table, read by reflection from the
        // started instance.
        for (java.lang.reflect.Field field : Webview.class.getDeclaredFields()) {
            if (field.getType() != String[].class) continue;
            for (String url : (String[]) field.get(webview)) {
                if (url.isEmpty()) continue;
                webview.getAssets().open(url.substring("file:///android_asset/".length())).close();
            }
        }
    }

    @Test
    public void linksStayInTheWebView() {
        Webview page = start(Webview.class);
        // True means the client handled the link itself. The URL the WebView then loaded shows the
        // link stayed in this page.
        assertTrue(shadowOf(page.webview).getWebViewClient().shouldOverrideUrlLoading(page.webview, "file:///android_asset/faqs.html"));
        assertEquals("file:///android_asset/faqs.html", url(page));
    }

    @Test
    public void colorCodeComesFromThePalette() {
        // Empty arrays suffice, since only getColorCode is called. On a mismatch, the code itself
        // is the failure message.
        String code = new GridAdapter(start(Dashboard.class), new String[0], new String[0]).getColorCode();
        assertTrue(code, Arrays.asList("#6600CC", "#3399FF", "#FF9900", "#003399", "#CC6600", "#336600", "#339933",
                "#009999", "#99CC00", "#666633", "#666699", "#333399", "#993399", "#990033").contains(code));
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup runs create, start, postCreate, resume and visible, so views are laid out when it
        // returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the Activity that from asked for last, as Android would. */
    private static Activity next(Activity from) throws Exception {
        // Each call takes the oldest Intent not yet read from the queue, so a tap's Intent is
        // consumed once and the next tap's is read next time.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    private static void tapTile(Dashboard dashboard, int position) {
        // The child index stands in for the position, and the same value is passed as the id. This
        // holds only while nothing is scrolled, which the tall screen ensures.
        dashboard.gridview.performItemClick(dashboard.gridview.getChildAt(position), position, position);
    }

    private static void tap(RecyclerView list, int position) {
        // Returns null for a row that is not laid out, and the next line then throws.
        View row = list.getLayoutManager().findViewByPosition(position);
        touch(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0);
    }

    /** A touch that goes down at x, y and lifts dy lower. */
    private static void touch(RecyclerView list, float x, float y, float dy) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static String title(Activity screen) {
        // String.valueOf turns a missing title into "null" instead of throwing.
        return String.valueOf(((AppCompatActivity) screen).getSupportActionBar().getTitle());
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row view must itself be the TextView. Only laid-out children are read, so the
            // count equals the item count only when every row fits.
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private static String url(Activity page) {
        // Throws ClassCastException when the screen is not a Webview.
        return shadowOf(((Webview) page).webview).getLastLoadedUrl();
    }
}
