/*
 * Drives the minerals app under Robolectric the way a user would. One helper builds the launcher,
 * taps a row and takes the Intent the tap started; another starts the activity that Intent names,
 * passing it that Intent; a third finds a pager page's fragment by the tag the pager gives it. The
 * tests check the list and detail titles, the description text and formula, and the sources rows
 * and full-screen view. They also check that banners get a load request unless ads are turned off
 * in preferences, and that a size chosen in TextSizeActivity reaches the description after a pause
 * and resume.
 */
package com.melbetec.minerals;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ads package is instrumented so that ShadowAdView replaces AdView's loadAd for every banner
 * the layouts inflate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MineralsAppTest.ShadowAdView.class, instrumentedPackages = "com.google.android.gms.ads")
public class MineralsAppTest {

    /** Keeps the request that the banner is handed to load. */
    @Implements(AdView.class)
    public static class ShadowAdView extends ShadowView {
        /**
         * Stays null until loadAd is called, so a non-null value proves that a request was made.
         */
        AdRequest loaded;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            loaded = adRequest;
        }
    }

    /**
     * Launcher positions: the 7 macroelements come first, so microelement index 2 sits at row 9
     * and index 4 at row 11.
     */
    private static final int MACRO_MG = 2, MICRO_BR = 7 + 2, MICRO_FE = 7 + 4;

    /** Taps a row of the launcher and returns the Intent that the tap sends. */
    private static Intent tapLauncherRow(int position) {
        // A fresh launcher on every call; setup runs it through create, start and resume so the
        // list is filled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // performItemClick calls the list's OnItemClickListener for that row.
        shadowOf((ListView) main.findViewById(R.id.listViewElements)).performItemClick(position);
        // Takes the Intent the tap recorded; it is null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<AppCompatActivity> open(int position) throws Exception {
        Intent intent = tapLauncherRow(position);
        // The class comes from the tap's Intent, so one helper opens either group's activity.
        Class<AppCompatActivity> activityClass = (Class<AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        // Starting the activity with that Intent gives its onCreate the extras the launcher put.
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    private static View tab(AppCompatActivity activity, int position) {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container_macroelements + ":" + position);
        return fragment.getView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int backgroundOf(View parent, int id) {
        // getCreatedFromResId gives the resource the background drawable was loaded from, which
        // can be compared with R.mipmap ids.
        return shadowOf(parent.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void launcherListsBothGroupsAndOpensEachGroupsActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = (ListView) main.findViewById(R.id.listViewElements);
        // One row per element of both groups, 7 plus 16.
        assertEquals(7 + 16, listView.getAdapter().getCount());

        Intent macro = tapLauncherRow(MACRO_MG);
        assertEquals(ActivityMacroelements.class.getName(), macro.getComponent().getClassName());
        assertEquals(3, macro.getIntExtra("intent_fragment_id", 0));
        assertEquals(2L, macro.getLongExtra("intent_list_item_id", -1));
        Intent micro = tapLauncherRow(MICRO_FE);
        assertEquals(ActivityMicroelements.class.getName(), micro.getComponent().getClassName());
        assertEquals(4, micro.getIntExtra("intent_fragment_id", 0));
        // Row 11 minus the 7 macroelement rows gives index 4.
        assertEquals(4L, micro.getLongExtra("intent_list_item_id", -1));

        AppCompatActivity magnesium = open(MACRO_MG).get();
        assertEquals("Magnesium (Mg)", ((Toolbar) magnesium.findViewById(R.id.toolbar_macroelements)).getTitle());
        TabLayout tabs = (TabLayout) magnesium.findViewById(R.id.tabs_macroelements);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Description", tabs.getTabAt(0).getText());
        assertEquals("Food sources", tabs.getTabAt(1).getText());
        // The microelement screen uses the same toolbar id.
        assertEquals("Iron (Fe)", ((Toolbar) open(MICRO_FE).get().findViewById(R.id.toolbar_macroelements)).getTitle());

        // an id past the group leaves the title empty, and so the full-screen picture's too
        ActivityMacroelements unknown = Robolectric.buildActivity(ActivityMacroelements.class,
                new Intent().putExtra("intent_list_item_id", 7L)).setup().get();
        // The static title is checked right after this, since this creation replaced the value the
        // earlier screens left.
        assertEquals("", ((Toolbar) unknown.findViewById(R.id.toolbar_macroelements)).getTitle());
        assertEquals("", ActivityMacroelements.macroelementTitle);
    }

    @Test
    public void descriptionShowsTheTextPictureAndFormulaThatATapKeeps() throws Exception {
        View description = tab(open(MACRO_MG).get(), 0);
        assertEquals(description.getResources().getString(R.string.mineral_Mg_description),
                text(description, R.id.tvVitaminOrMineralDescription));
        // The picture is set as the view's background, not as an image source.
        assertEquals(R.mipmap.chlorophyll_a_model, backgroundOf(description, R.id.ivFormula));
        String formula = "C55H72N4O5Mg";
        // Six symbol/count pairs joined in order; the unused ones are empty and add nothing.
        assertEquals(formula, formulaOf(description));
        // A tap on the picture must leave the formula as it was.
        description.findViewById(R.id.ivFormula).performClick();
        assertEquals(formula, formulaOf(description));

        // potassium has a picture alone: no caption, no formula rows
        View potassium = tab(open(0).get(), 0);
        assertEquals(View.GONE, potassium.findViewById(R.id.tvFormula).getVisibility());
        assertEquals(View.GONE, potassium.findViewById(R.id.tv1).getVisibility());
    }

    /**
     * Reads all twelve views whatever their visibility.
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
    public void sourcesListFoodsAndATapShowsTheFoodFullScreen() throws Exception {
        // Row 0 is potassium.
        AppCompatActivity potassium = open(0).get();
        String[] products = potassium.getResources().getStringArray(R.array.array_mineral_K_products);
        String[] weights = potassium.getResources().getStringArray(R.array.array_mineral_K_weight);
        ListView sources = (ListView) tab(potassium, 1).findViewById(R.id.listViewSources);
        // One source row per image in the fragment's static array.
        assertEquals(FragmentSources.mineralKImages.length, sources.getAdapter().getCount());
        // getView with no recycled row builds a fresh row from the adapter's data.
        View row = sources.getAdapter().getView(1, null, sources);
        assertEquals(products[1], text(row, R.id.tvListCenter));
        assertEquals(weights[1] + " mg", text(row, R.id.tvListRight));

        shadowOf(sources).performItemClick(1);
        // The row tap starts ActivityBigImage, and its Intent is passed on unchanged.
        Intent bigImageIntent = shadowOf(potassium).getNextStartedActivity();
        ActivityBigImage bigImage = Robolectric.buildActivity(ActivityBigImage.class, bigImageIntent).setup().get();
        View screen = bigImage.findViewById(R.id.rlBigImage);
        assertEquals(products[1], text(screen, R.id.tvBigImageProdName));
        // Five leading tabs come before the amount.
        assertEquals("\t\t\t\t\t" + weights[1] + " mg", text(screen, R.id.tvBigImageVitaminsWeights));
        assertEquals("Potassium (K)", text(screen, R.id.tvBigImageVitaminsNames));
        assertEquals(FragmentSources.mineralKImages[1], backgroundOf(screen, R.id.ivBigImage));
        // A tap anywhere on the screen closes it.
        screen.performClick();
        assertTrue(bigImage.isFinishing());

        // bromine's amounts have no unit
        AppCompatActivity bromine = open(MICRO_BR).get();
        ListView bromineSources = (ListView) tab(bromine, 1).findViewById(R.id.listViewSources);
        String bromineWeight = bromine.getResources().getStringArray(R.array.array_mineral_Br_weight)[0];
        // With no unit, the space before the unit still remains.
        assertEquals(bromineWeight + " ", text(bromineSources.getAdapter().getView(0, null, bromineSources), R.id.tvListRight));
    }

    @Test
    public void adsLoadInBothTabsAndAreTakenOutOnlyWhenDisabled() throws Exception {
        AppCompatActivity withAds = open(MACRO_MG).get();
        // Shadow.extract gets the ShadowAdView behind each banner.
        assertNotNull(((ShadowAdView) Shadow.extract(tab(withAds, 0).findViewById(R.id.adViewFragmentDescription))).loaded);
        assertNotNull(((ShadowAdView) Shadow.extract(tab(withAds, 1).findViewById(R.id.adViewSources))).loaded);

        // commit writes synchronously, so the next open already sees the flag.
        PreferenceManager.getDefaultSharedPreferences(withAds).edit().putBoolean("TAG_DISABLED_ADS", true).commit();
        AppCompatActivity withoutAds = open(MACRO_MG).get();
        // A null lookup means the banner was taken out of the page's views.
        assertNull(tab(withoutAds, 0).findViewById(R.id.adViewFragmentDescription));
        assertNull(tab(withoutAds, 1).findViewById(R.id.adViewSources));
    }

    @Test
    public void textSizeChosenInItsScreenReachesTheDescriptionOnResume() throws Exception {
        // The controller is kept so the test can drive the screen's lifecycle later.
        ActivityController<AppCompatActivity> controller = open(MICRO_FE);
        AppCompatActivity iron = controller.get();
        TextView descriptionText = (TextView) tab(iron, 0).findViewById(R.id.tvVitaminOrMineralDescription);
        float density = iron.getResources().getDisplayMetrics().scaledDensity;
        // getTextSize is in pixels, so 14 sp is 14 times scaledDensity.
        assertEquals(14 * density, descriptionText.getTextSize(), 0.01);

        shadowOf(iron).clickMenuItem(R.id.action_text_size);
        Intent textSizeIntent = shadowOf(iron).getNextStartedActivity();
        assertEquals(TextSizeActivity.class.getName(), textSizeIntent.getComponent().getClassName());
        TextSizeActivity textSize = Robolectric.buildActivity(TextSizeActivity.class, textSizeIntent).setup().get();
        ((SeekBar) textSize.findViewById(R.id.seekBarTextSize)).setProgress(12);
        // The setProgress(12) above fired the listener, which saved 10 + 12 = 22 sp.
        shadowOf(textSize).clickMenuItem(android.R.id.home);
        assertTrue(textSize.isFinishing());

        // The description rereads the saved size only on resume, so the screen is paused first.
        controller.pause().resume();
        assertEquals(22 * density, descriptionText.getTextSize(), 0.01);
        TextSizeActivity reopened = Robolectric.buildActivity(TextSizeActivity.class).setup().get();
        // Reopened with 22 saved, the bar shows 22 - 10 = 12.
        assertEquals(12, ((SeekBar) reopened.findViewById(R.id.seekBarTextSize)).getProgress());

        shadowOf(iron).clickMenuItem(android.R.id.home);
        // Up on the detail screen finishes it.
        assertTrue(iron.isFinishing());
    }
}
