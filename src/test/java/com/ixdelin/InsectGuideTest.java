/*
 * Drives the guide screens under Robolectric. A tap on a category shows a loader and, after a
 * delay, opens that category's insect list; a tap on an insect opens its detail page. On the
 * detail page, each tab swaps its icon, its underline and the HTML loaded into the web view. The
 * search screen filters a sorted list and returns the choice as an activity result. Helpers find
 * insects by id in the data provider, build detail screens, and bind list rows straight through
 * the adapter, so no layout pass is needed. Expected titles and texts come from the bundled insect
 * data.
 */
package com.ixdelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdelin.Models.InsectType;
import com.ixdelin.Utils.Constants;
import com.ixdelin.Utils.DataProvider;
import com.ixdelin.insectes.CategoryActivity;
import com.ixdelin.insectes.InsectDetailActivity;
import com.ixdelin.insectes.InsectsActivity;
import com.ixdelin.insectes.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Browsing the guide: categories, a category's insects, an insect's page, and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class InsectGuideTest {

    @Test
    public void tappingACategoryOpensItsInsectsAfterTheLoader() {
        // setup() runs create, start and resume, so the list's adapter is already attached when
        // the rows are read.
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // Position 3 of the category grid is expected to be the wasp category.
        View row = row(categories.findViewById(R.id.rvCategories), 3);
        assertEquals("GUÊPE", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.findViewById(R.id.vClickable).performClick();
        // The click shows the row's loader at once, but nothing is started until the main looper
        // runs its delayed work.
        assertEquals(View.VISIBLE, row.findViewById(R.id.avLoader).getVisibility());
        assertEquals(null, shadowOf(categories).peekNextStartedActivity());

        // Advancing the paused main looper by one second runs the posted navigation, so the delay
        // must fit within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(row.findViewById(R.id.avLoader).isShown());
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals(InsectsActivity.class.getName(), opened.getComponent().getClassName());

        // The intent built by the category screen is replayed to start the list screen, so the
        // list reads exactly those extras.
        InsectsActivity insects = Robolectric.buildActivity(InsectsActivity.class, opened).setup().get();
        assertEquals("GUÊPE", text(insects, R.id.tvToolBarTitle));
        RecyclerView list = insects.findViewById(R.id.rvInsects);
        // The wasp category holds two insects, in the order asserted below.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Guêpe jaune", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Frelon européen", ((TextView) row(list, 1).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void tappingAnInsectOpensItsPage() {
        // getIntent with index 0 opens the first category directly, without going through the
        // grid.
        InsectsActivity insects = Robolectric.buildActivity(InsectsActivity.class, InsectsActivity.getIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        View row = row(insects.findViewById(R.id.rvInsects), 1);
        row.findViewById(R.id.vClickable).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.avLoader).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent opened = shadowOf(insects).getNextStartedActivity();
        assertEquals(InsectDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The whole insect travels as the Serializable "insectType" extra.
        assertEquals("Fourmi pharaon", ((InsectType) opened.getSerializableExtra("insectType")).getTitle());
    }

    @Test
    public void insectPageShowsItsImagesAndTabs() {
        InsectDetailActivity page = detail(insect(1));
        assertEquals("Fourmi charpentière", text(page, R.id.tvToolBarTitle));
        assertEquals("Fourmi charpentière", text(page, R.id.tvTitle));
        assertEquals("Grande fourmi noire qui creuse des galeries dans le bois humide.", text(page, R.id.tvDesc));
        // Insect 1 has description images, so the pager shows two pages.
        assertEquals(2, ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter().getCount());

        // The information tab is the one selected when the page opens, and its HTML is filled from
        // the insect's description.
        assertTab(page, R.id.ivInformation, R.drawable.book_active, R.id.vBottomBorderInformation);
        assertTrue(html(page).contains("<p>Grande fourmi noire"));
        // No "%@" placeholder may remain once the template has been filled.
        assertFalse(html(page).contains("%@"));

        Screen.click(page.findViewById(R.id.layoutPrevention));
        assertTab(page, R.id.ivPrevention, R.drawable.sheild_active, R.id.vBottomBorderPrevention);
        // Choosing another tab sets the information icon back to its gray drawable.
        assertEquals(R.drawable.book_gray, resourceOf(page.findViewById(R.id.ivInformation)));
        assertTrue(html(page).contains("<h2>Prévenir : Fourmi charpentière</h2>"));

        Screen.click(page.findViewById(R.id.layoutIdentifier));
        assertTab(page, R.id.ivIdentifier, R.drawable.id_active, R.id.vBottomBorderIdentifier);
        assertTrue(html(page).contains("<h2>Identifier : Fourmi charpentière</h2>"));
    }

    @Test
    public void insectWithoutDescriptionImagesShowsItsListImage() {
        // Insect 2 has no description images, so the pager falls back to a single page showing its
        // list image.
        assertEquals(1, ((ViewPager) detail(insect(2)).findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void missingFragmentLeavesItsTabEmpty() {
        // Insect 17 has no identifier fragment, so its identifier tab loads the template with an
        // empty body.
        InsectDetailActivity page = detail(insect(17));
        Screen.click(page.findViewById(R.id.layoutIdentifier));
        assertTrue(html(page).contains("<body>\n\n</body>"));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeUsesTheNightTemplate() {
        // The "night" qualifier switches resources to night mode, and the page then loads the dark
        // template with its #121212 background.
        assertTrue(html(detail(insect(1))).contains("background: #121212"));
    }

    @Test
    public void searchFiltersTheSortedListAndReturnsTheChoice() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.rvInsects);
        List<String> titles = titles(list);
        // All 18 insects are listed, and the loop checks each neighbouring pair to prove the
        // titles are sorted case-insensitively.
        assertEquals(18, titles.size());
        assertEquals("Araignée loup", titles.get(0));
        assertEquals("Veuve noire", titles.get(17));
        for (int i = 1; i < titles.size(); i++) {
            assertTrue(titles.get(i - 1) + " before " + titles.get(i), titles.get(i - 1).compareToIgnoreCase(titles.get(i)) <= 0);
        }

        SearchView query = search.findViewById(R.id.searchView);
        // Filtering ignores case, so "FOURMI" keeps the three ant titles. Setting the query
        // without submitting it still refilters the list, so filtering follows text changes.
        query.setQuery("FOURMI", false);
        assertEquals(List.of("Fourmi charpentière", "Fourmi pavement", "Fourmi pharaon"), titles(list));
        assertEquals("Petite fourmi jaunâtre qui niche dans les murs chauffés.",
                ((TextView) row(list, 2).findViewById(R.id.tvDesc)).getText().toString());
        // Clearing the query brings back the whole list.
        query.setQuery("", false);
        assertEquals(18, titles(list).size());

        // The query "rat" puts Rat surmulot at position 0. Clicking that row finishes the search
        // with RESULT_OK and the insect in the "insect" extra.
        query.setQuery("rat", false);
        row(list, 0).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("Rat surmulot", ((InsectType) shadowOf(search).getResultIntent().getSerializableExtra("insect")).getTitle());
    }

    @Test
    public void closingTheSearchReturnsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Closing without a choice finishes the search with RESULT_CANCELED.
        Screen.click(search.findViewById(R.id.ivClose));
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
    }

    @Test
    public void theSearchResultOpensItsPageFromEveryTabScreen() {
        // Both tab screens extend NavigationActivity, whose toolbar find icon opens the search for
        // a result.
        for (Class<? extends NavigationActivity> screen : List.of(CategoryActivity.class, ReportActivity.class)) {
            NavigationActivity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.ivToolbarFind).performClick();
            ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
            assertEquals(Constants.REQUEST_CODE_SEARCH_ACTIVITY, search.requestCode);

            // Returning RESULT_OK with insect 5 in "insect" makes the screen open that insect's
            // detail page, passing it on as "insectType".
            shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("insect", insect(5)));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(InsectDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("Rat surmulot", ((InsectType) opened.getSerializableExtra("insectType")).getTitle());
        }
    }

    /**
     * Looks the insect up by id with a linear scan. A missing id fails the test instead of
     * returning null.
     */
    private static InsectType insect(int id) {
        for (InsectType insect : DataProvider.getInstance().allInsects()) {
            if (insect.getId() == id) {
                return insect;
            }
        }
        throw new AssertionError("no insect " + id);
    }

    private static InsectDetailActivity detail(InsectType insect) {
        return Robolectric.buildActivity(InsectDetailActivity.class, InsectDetailActivity.getIntent(RuntimeEnvironment.getApplication(), insect)).setup().get();
    }

    /**
     * The icon must show its active drawable and only the given tab's bottom border may be
     * visible. The other two borders must be INVISIBLE, not GONE.
     */
    private static void assertTab(Activity page, int icon, int activeIcon, int border) {
        assertEquals(activeIcon, resourceOf(page.findViewById(icon)));
        for (int id : new int[] {R.id.vBottomBorderInformation, R.id.vBottomBorderIdentifier, R.id.vBottomBorderPrevention}) {
            assertEquals(id == border ? View.VISIBLE : View.INVISIBLE, page.findViewById(id).getVisibility());
        }
    }

    /**
     * Gives the HTML last passed to loadDataWithBaseURL, which is the content of the tab now
     * shown.
     */
    private static String html(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Gives the resource id the image's drawable was created from, so icons can be compared by
     * resource.
     */
    private static int resourceOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The row at the position, as the list's adapter binds it.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder directly yields the row's views without a layout pass.
        // Each call builds a new holder, so clicks act on that fresh view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Binds each position in turn, so the titles list holds exactly what the adapter exposes
        // after any filtering.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }
}
