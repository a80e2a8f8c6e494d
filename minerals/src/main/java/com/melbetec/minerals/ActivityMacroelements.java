/*
 * Reads the tapped row's index from the launching Intent, turns it into a "name (symbol)" title
 * for the toolbar and for the shared static field, then hosts a two-page ViewPager bound to a
 * fixed tab row. The inner adapter creates the pages' fragments only when the pager asks for them.
 * The options menu either closes the screen or opens TextSizeActivity, whose saved size the
 * description page picks up when it resumes.
 */
package com.melbetec.minerals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * shows one macroelement as two tabs, description and sources, with the title shared through a
 * static field.
 */
public class ActivityMacroelements extends AppCompatActivity implements
        FragmentSources.OnFragmentSourcesInteractionListener,
        FragmentDescription.OnFragmentDescriptionInteractionListener{

    private ViewPager viewPager;
    private SectionsPagerAdapter sectionsPagerAdapter;

    // заголовок активити
    static String macroelementTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; without it those lookups return
        // null.
        setContentView(R.layout.activity_macroelements);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_macroelements);

        // получаем id нажатого элемента списка
        int listItemId = (int) getIntent().getLongExtra("intent_list_item_id", 0);

        // Without the extra the id defaults to 0, so the first element's title is used. The long
        // extra is narrowed to int, matching the long that MainActivity puts.
        String[] macroelementsTitlesArray = getApplicationContext().getResources().
                getStringArray(R.array.array_macroelements_titles);
        String[] macroelementsDescriptionsArray = getApplicationContext().getResources().
                getStringArray(R.array.array_macroelements_descriptions);

        // ids 0..6 give titles[id] + " (" + descriptions[id] + ")"; any other id leaves the title
        // empty.
        String activityTitle = "";
        if (listItemId >= 0 && listItemId <= 6) {
            // Example: id 2 joins "Magnesium" and "Mg" into "Magnesium (Mg)", the title the tests
            // expect.
            activityTitle = macroelementsTitlesArray[listItemId] + " (" + macroelementsDescriptionsArray[listItemId] + ")";
        }
        // The title goes on the Toolbar before setSupportActionBar, the order in which the support
        // action bar keeps it instead of showing the activity label.
        toolbar.setTitle(activityTitle);
        setSupportActionBar(toolbar);

        // Other screens read this static value, the full-screen picture among them. Every onCreate
        // overwrites it, so it holds the title of the most recently created instance, and "" after
        // an out-of-range id.
        macroelementTitle = activityTitle;

        // getSupportActionBar is non-null only after setSupportActionBar above, so these calls
        // must stay below it.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.container_macroelements);
        // The support FragmentManager is used because the adapter works with support fragments;
        // the pager keeps the fragments it creates.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        // Page 0 is the description, so the screen opens on it.
        viewPager.setCurrentItem(0);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_macroelements);
        // setupWithViewPager builds one tab per adapter page, labelled by getPageTitle, and keeps
        // tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode shares the width equally between the two tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * position 0 is the description, 1 the sources.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only for a position it holds no fragment for yet. The
         * position is passed on to newInstance, and any position other than 0 or 1 gives null,
         * which getCount keeps the pager from asking for.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = FragmentDescription.newInstance(position);
                        break;
                    case 1:
                        fragment = FragmentSources.newInstance(position);
                        break;
                }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the number of cases in getItem and getPageTitle.
            return 2;
        }

        /**
         * Labels come from string resources, so they follow the device language; any position past
         * 1 gives null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
                switch (position) {
                    case 0:
                        title = getApplicationContext().getResources().
                                getString(R.string.section_description);
                        break;
                    case 1:
                        title = getApplicationContext().getResources().
                                getString(R.string.section_sources);
                        break;
                }
            return title;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu_description, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both cases still go on to the superclass, and its result is returned.
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                // Up simply finishes, which returns to whichever screen started this one.
                finish();
                break;
            case R.id.action_text_size:
                Intent intent = new Intent(ActivityMacroelements.this, TextSizeActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The fragments' listener interfaces require these methods; calls to them do nothing.
     */
    @Override
    public void OnFragmentDescriptionInteraction(Uri uri) {

    }

    @Override
    public void OnFragmentSourcesInteraction(Uri uri) {

    }
}
