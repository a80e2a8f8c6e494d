/*
 * Drives the app end to end under Robolectric. A test starts the launcher, taps a tab's row
 * through the helpers, takes the Intent the tap records, and builds the activity it names with
 * that Intent before checking the views on its pages. Pages are found by the pager's fragment
 * tags, so a tab must be selected and the main looper idled before its page is read. AdView is
 * replaced by a shadow that only records its request.
 */
package com.melbetec.vitamins;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Listing the ads package as instrumented lets Robolectric apply ShadowAdView to AdView, so loadAd
 * only stores its argument.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VitaminsAppTest.ShadowAdView.class, instrumentedPackages = "com.google.android.gms.ads")
public class VitaminsAppTest {

    /** Keeps the request that the banner is handed to load. */
    @Implements(AdView.class)
    public static class ShadowAdView extends ShadowView {
        /**
         * Stays null until loadAd is called on that banner, so a non-null value shows the app
         * asked it to load.
         */
        AdRequest loaded;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            loaded = adRequest;
        }
    }

    private static final int VITAMINS = 0, LIKE_VITAMINS = 1, MACRO = 2, MICRO = 3;

    /**
     * Returns the view only once the pager has created the fragment at that position, so callers
     * open or select the page first.
     */
    private static View page(AppCompatActivity activity, int position) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container_vitamins + ":" + position).getView();
    }

    /**
     * Selecting the tab and idling the main looper makes the pager create that page; the first
     * child of the page's root is taken as the list.
     */
    private static ListView launcherList(MainActivity main, int tab) {
        ((ViewPager) main.findViewById(R.id.container_vitamins)).setCurrentItem(tab);
        shadowOf(main.getMainLooper()).idle();
        return (ListView) ((ViewGroup) page(main, tab)).getChildAt(0);
    }

    /** Taps a row of one of the launcher's lists and returns the Intent that the tap sends. */
    private static Intent tapLauncherRow(int tab, int row) {
        // A fresh launcher for each call keeps one tap's started activities apart from another's.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(launcherList(main, tab)).performItemClick(row);
        // Robolectric does not start the target activity; it records the Intent, which is read
        // back here.
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<AppCompatActivity> open(int tab, int row) throws Exception {
        Intent intent = tapLauncherRow(tab, row);
        // The tapped row's Intent names the target class, which is loaded by name and built with
        // that same Intent so its extras reach it.
        Class<AppCompatActivity> activityClass = (Class<AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int backgroundOf(View parent, int id) {
        // Gives the resource id the background drawable was created from, so tests compare
        // pictures by id.
        return shadowOf(parent.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Joins the texts of six symbol and count pairs in order, so any unused pair must hold empty
     * text for a result such as C20H30O.
     */
    private static String formulaOf(View description) {
        int[] ids = {R.id.tv1, R.id.tv1n, R.id.tv2, R.id.tv2n, R.id.tv3, R.id.tv3n,
                R.id.tv4, R.id.tv4n, R.id.tv5, R.id.tv5n, R.id.tv6, R.id.tv6n};
        StringBuilder formula = new StringBuilder();
        for (int id : ids) {
            formula.append(text(description, id));
        }
        return formula.toString();
    }

    @Test
    public void launcherTabsListTheirRowsAndOpenEachRowsActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs_vitamins);
        assertEquals(4, tabs.getTabCount());
        int[] rowCounts = {13, 11, 7, 16};
        for (int tab = 0; tab < 4; tab++) {
            assertEquals(rowCounts[tab], launcherList(main, tab).getAdapter().getCount());
        }
        ListView vitamins = launcherList(main, VITAMINS);
        View vitaminA = vitamins.getAdapter().getView(0, null, vitamins);
        View vitaminB1 = vitamins.getAdapter().getView(1, null, vitamins);
        assertEquals("Vitamin A", text(vitaminA, R.id.tvListTitle));
        assertEquals("Retinol", text(vitaminA, R.id.tvListDescription));
        assertEquals(R.mipmap.oil_drop, shadowOf(((ImageView) vitaminA.findViewById(R.id.ivDrop)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.water_drop, shadowOf(((ImageView) vitaminB1.findViewById(R.id.ivDrop)).getDrawable()).getCreatedFromResId());

        Class<?>[] activities = {ActivityVitamins.class, ActivityLikeVitamins.class, ActivityMacroelements.class, ActivityMicroelements.class};
        String[] titles = {"Vitamin C", "Vitamin Q", "Sodium (Na)", "Iodine (I)"};
        String[] subtitles = {"Ascorbic acid", "Coenzyme Q10", null, null};
        // One row to tap per tab, matched by index to the titles and subtitles above; null means
        // the toolbar has no subtitle.
        int[] rows = {9, 9, 3, 5};
        for (int tab = 0; tab < 4; tab++) {
            Intent intent = tapLauncherRow(tab, rows[tab]);
            assertEquals(activities[tab].getName(), intent.getComponent().getClassName());
            // The launched activity gets tab + 1 as intent_fragment_id, so tab 0 sends 1; a
            // missing extra would read as the default 0 and fail.
            assertEquals(tab + 1, intent.getIntExtra("intent_fragment_id", 0));
            Toolbar toolbar = (Toolbar) open(tab, rows[tab]).get().findViewById(R.id.toolbar_vitamins);
            assertEquals(titles[tab], toolbar.getTitle());
            // getSubtitle returns a CharSequence, so it becomes a String only when present and is
            // otherwise compared as null.
            assertEquals(subtitles[tab], toolbar.getSubtitle() == null ? null : toolbar.getSubtitle().toString());
        }

        // an id past the macroelements leaves the title empty, and so the full-screen picture's too
        ActivityMacroelements unknown = Robolectric.buildActivity(ActivityMacroelements.class,
                new Intent().putExtra("intent_list_item_id", 7L)).setup().get();
        // Id 7 lies past the seven macroelement rows, 0 to 6, that the launcher lists.
        assertEquals("", ((Toolbar) unknown.findViewById(R.id.toolbar_vitamins)).getTitle());
        assertEquals("", ActivityMacroelements.macroelementTitle);
    }

    @Test
    public void descriptionShowsTheMoleculeOrTheElementCard() throws Exception {
        View vitaminA = page(open(VITAMINS, 0).get(), 0);
        assertEquals(vitaminA.getResources().getString(R.string.vitamin_A_description), text(vitaminA, R.id.tvVitaminOrMineralDescription));
        assertEquals(R.mipmap.retinol_model, backgroundOf(vitaminA, R.id.ivFormula));
        assertEquals(vitaminA.getResources().getString(R.string.retinol_3d), text(vitaminA, R.id.tvFormula));
        assertEquals("C20H30O", formulaOf(vitaminA));

        View potassium = page(open(MACRO, 0).get(), 0);
        assertEquals("K", text(potassium, R.id.tvElementSymbol));
        assertEquals("Potassium", text(potassium, R.id.tvElementName));
        assertEquals("19", text(potassium, R.id.tvElementNumber));
        assertEquals(R.mipmap.background_pink, backgroundOf(potassium, R.id.ivElement));
        // The element card keeps the formula letters hidden, unlike a vitamin's molecule
        // description.
        assertEquals(View.GONE, potassium.findViewById(R.id.tv1).getVisibility());

        View zinc = page(open(MICRO, 15).get(), 0);
        assertEquals("Zn", text(zinc, R.id.tvElementSymbol));
        assertEquals("30", text(zinc, R.id.tvElementNumber));
        assertEquals(R.mipmap.background_blue, backgroundOf(zinc, R.id.ivElement));
    }

    @Test
    public void tapsOnTheFormulaPictureStepThroughTheDrawingsAndWrapRound() throws Exception {
        View vitaminA = page(open(VITAMINS, 0).get(), 0);
        View picture = vitaminA.findViewById(R.id.ivFormula);
        // The expected picture after each tap. The sixth tap returns to retinol_model, the picture
        // shown on opening, so the cycle wraps.
        int[] steps = {R.mipmap.retinol, R.mipmap.retinal_model, R.mipmap.retinal,
                R.mipmap.retinoic_acid_model, R.mipmap.retinoic_acid, R.mipmap.retinol_model};
        for (int step : steps) {
            picture.performClick();
            assertEquals(step, backgroundOf(vitaminA, R.id.ivFormula));
        }
        assertEquals("C20H30O", formulaOf(vitaminA));

        View vitaminF = page(open(LIKE_VITAMINS, 6).get(), 0);
        // For row 6 of the vitamin-like tab the formula letters start hidden, and the first tap
        // shows them together with the first model.
        assertEquals(View.GONE, vitaminF.findViewById(R.id.tv1).getVisibility());
        vitaminF.findViewById(R.id.ivFormula).performClick();
        assertEquals(View.VISIBLE, vitaminF.findViewById(R.id.tv1).getVisibility());
        assertEquals(R.mipmap.linolenic_acid_model, backgroundOf(vitaminF, R.id.ivFormula));

        View vitaminK = page(open(VITAMINS, 12).get(), 0);
        // After fourteen taps the picture must be the K1 model and the letters must read C31H46O2.
        for (int tap = 0; tap < 14; tap++) {
            vitaminK.findViewById(R.id.ivFormula).performClick();
        }
        assertEquals(R.mipmap.k1_fillohinon_model, backgroundOf(vitaminK, R.id.ivFormula));
        assertEquals("C31H46O2", formulaOf(vitaminK));
    }

    @Test
    public void sourcesListFoodsWithTheirUnitAndATapShowsTheFoodFullScreen() throws Exception {
        AppCompatActivity vitaminA = open(VITAMINS, 0).get();
        String[] products = vitaminA.getResources().getStringArray(R.array.array_vitamin_A_products);
        String[] weights = vitaminA.getResources().getStringArray(R.array.array_vitamin_A_weight);
        ListView sources = (ListView) page(vitaminA, 1).findViewById(R.id.listViewSources);
        // Every row pairs a product with its weight from the two string arrays at the same index.
        // The row count must equal the number of vitamin A pictures in FragmentSources.
        assertEquals(FragmentSources.vitaminAImages.length, sources.getAdapter().getCount());
        View row = sources.getAdapter().getView(2, null, sources);
        assertEquals(products[2], text(row, R.id.tvListCenter));
        assertEquals(weights[2] + " mg", text(row, R.id.tvListRight));

        // The Intent recorded for the tapped row is built into ActivityBigImage, which must show
        // that same product and weight.
        shadowOf(sources).performItemClick(2);
        ActivityBigImage bigImage = Robolectric.buildActivity(ActivityBigImage.class,
                shadowOf(vitaminA).getNextStartedActivity()).setup().get();
        View screen = bigImage.findViewById(R.id.rlBigImage);
        assertEquals(products[2], text(screen, R.id.tvBigImageProdName));
        // The weight line is indented by five tab characters.
        assertEquals("\t\t\t\t\t" + weights[2] + " mg", text(screen, R.id.tvBigImageVitaminsWeights));
        assertEquals("Vitamin A", text(screen, R.id.tvBigImageVitaminsNames));
        // A tap anywhere on the full-screen layout finishes the activity.
        screen.performClick();
        assertTrue(bigImage.isFinishing());

        // the unit each case picks: micrograms, grams, or none for B15 and bromine
        int[][] items = {{VITAMINS, 10}, {LIKE_VITAMINS, 6}, {LIKE_VITAMINS, 5}, {MICRO, 2}};
        // Units match items by index: rows 10, 6, 5 and 2 of their tabs give mcg, g, and a bare
        // space twice.
        String[] units = {" mcg", " g", " ", " "};
        for (int i = 0; i < items.length; i++) {
            ListView list = (ListView) page(open(items[i][0], items[i][1]).get(), 1).findViewById(R.id.listViewSources);
            // The number comes from the static FragmentSources.list_weight[0], so in effect only
            // the unit suffix after it is checked.
            assertEquals(FragmentSources.list_weight[0] + units[i], text(list.getAdapter().getView(0, null, list), R.id.tvListRight));
        }
    }

    @Test
    public void everyBannerIsHandedItsAdRequest() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] launcherBanners = {R.id.adViewVitamins, R.id.adViewLikeVitamins, R.id.adViewMacro, R.id.adViewMicro};
        for (int tab = 0; tab < 4; tab++) {
            // Called for its side effect of selecting the tab so that the page and its banner
            // exist.
            launcherList(main, tab);
            // Shadow.extract returns the ShadowAdView behind the banner. A null request means
            // loadAd was never called.
            assertNotNull(((ShadowAdView) Shadow.extract(page(main, tab).findViewById(launcherBanners[tab]))).loaded);
        }
        assertNotNull(((ShadowAdView) Shadow.extract(page(open(VITAMINS, 0).get(), 1).findViewById(R.id.adViewSources))).loaded);
    }

    @Test
    public void textSizeChosenInItsScreenReachesTheDescriptionOnResume() throws Exception {
        ActivityController<AppCompatActivity> controller = open(LIKE_VITAMINS, 0);
        AppCompatActivity choline = controller.get();
        TextView descriptionText = (TextView) page(choline, 0).findViewById(R.id.tvVitaminOrMineralDescription);
        // scaledDensity converts sp to pixels, so 14 sp is the description's starting size.
        float density = choline.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(14 * density, descriptionText.getTextSize(), 0.01);

        shadowOf(choline).clickMenuItem(R.id.action_text_size);
        Intent textSizeIntent = shadowOf(choline).getNextStartedActivity();
        assertEquals(TextSizeActivity.class.getName(), textSizeIntent.getComponent().getClassName());
        TextSizeActivity textSize = Robolectric.buildActivity(TextSizeActivity.class, textSizeIntent).setup().get();
        ((SeekBar) textSize.findViewById(R.id.seekBarTextSize)).setProgress(8);
        shadowOf(textSize).clickMenuItem(android.R.id.home);
        assertTrue(textSize.isFinishing());

        // The TextView was fetched before the change, so the pause and resume cycle must apply the
        // new size to this same view.
        controller.pause().resume();
        assertEquals(18 * density, descriptionText.getTextSize(), 0.01);

        // Home in the toolbar also finishes the description activity.
        shadowOf(choline).clickMenuItem(android.R.id.home);
        assertTrue(choline.isFinishing());
    }
}
