/*
 * Opens the macroelement detail screen: the list index from the Intent picks a "name
 * (description)" title, which goes to the toolbar and to the static macroelementTitle. A two-page
 * ViewPager with a fixed tab row shows the description and sources fragments. It reuses the
 * launcher's activity_vitamins layout, so its views carry the *_vitamins ids. Its menu either
 * finishes the screen or opens TextSizeActivity.
 */
package com.melbetec.vitamins;

import android.content.Intent;
import android.content.res.Resources;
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
 * Detail screen for one macroelement. The list id picks the title from two arrays, shown as "name
 * (description)", with the same two-tab pager.
 */
public class ActivityMacroelements extends AppCompatActivity implements FragmentSources.OnFragmentSourcesInteractionListener,
        FragmentDescription.OnFragmentDescriptionInteractionListener
{
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;

    /**
     * Set in each onCreate and read by ActivityBigImage for category 3. Stays "" until an instance
     * is created.
     */
    static String macroelementTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This layout is shared with MainActivity, and it must be set before the findViewById
        // calls that look up views in it.
        setContentView(R.layout.activity_vitamins);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_vitamins);

        Intent intent = getIntent();
        // A missing extra gives 0, the first macroelement; the long is narrowed to int.
        int listItemId = (int) intent.getLongExtra("intent_list_item_id", 0);

        // Arrays with names of macroelements
        String[] array_macroelements_titles = getApplicationContext().getResources().getStringArray(R.array.array_macroelements_titles);
        String[] array_macroelements_descriptions = getApplicationContext().getResources().getStringArray(R.array.array_macroelements_descriptions);

        // Ids 0 to 6 are mapped, and other ids leave the title empty.
        String activityTitle = "";
        if (listItemId >= 0 && listItemId <= 6)
        {
            // Indexing happens only inside the check, so an id outside 0..6 is never used as an
            // array index here.
            activityTitle = array_macroelements_titles[listItemId] + " (" + array_macroelements_descriptions[listItemId] + ")";
        }

        // Set on the Toolbar before setSupportActionBar, the order in which the support action bar
        // keeps this title rather than the activity label.
        toolbar.setTitle(activityTitle);
        setSupportActionBar(toolbar);

        // A detail screen opened later replaces this value, so the field keeps the title of
        // whichever one was created last.
        macroelementTitle = activityTitle;

        // Valid only after setSupportActionBar, so these calls stay below it.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.container_vitamins);
        // The support FragmentManager is used because the pages are support fragments; the adapter
        // is kept in a field, but only the pager uses it.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        // Opens on page 0, the description.
        viewPager.setCurrentItem(0);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_vitamins);
        // Creates one tab per page, labelled through getPageTitle, and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode splits the width evenly between the two tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
//-----------------------------------------------------------------------------------------------------------------//
//------------------------------ Class "SectionsPagerAdapter" -----------------------------------------------------//
    public class SectionsPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Two fixed pages: 0 is the description, 1 the sources.
         */
        public SectionsPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        /**
         * The pager calls this only when it has no fragment stored for the position, and the
         * position goes on to newInstance.
         */
        @Override
        public Fragment getItem(int position)
        {
            Fragment fragment = null;

            switch (position)
            {
                case 0:
                    fragment = FragmentDescription.newInstance(position);
                    break;

                case 1:
                    fragment = FragmentSources.newInstance(position);
                    break;

                // Any other position gives null; getCount keeps the pager from asking for one.
                default: break;
            }

            return fragment;
        }

        @Override
        public int getCount()
        {
            // Has to match the cases in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            String section_title = null;
            // Labels are read from resources on every call, so they follow the current language.
            Resources resources = getApplicationContext().getResources();

            switch (position)
            {
                case 0:
                    section_title = resources.getString(R.string.section_description);
                    break;

                case 1:
                    section_title = resources.getString(R.string.section_sources);
                    break;

                default: break;
            }
            // null for positions past 1.
            return section_title;
        }
    }
//-----------------------------------------------------------------------------------------------------------------//

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.menu_description, menu);
        return true;
    }

    /**
     * Overrides the Activity method even without the annotation; the superclass still gets every
     * item, and its result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch (id)
        {
            case android.R.id.home:
                // Up closes the screen and returns to whatever started it.
                finish();
                break;

            case R.id.action_text_size:
                // TextSizeActivity saves the chosen size to preferences, where the description
                // picks it up on resume.
                Intent intent = new Intent(ActivityMacroelements.this, TextSizeActivity.class);
                startActivity(intent);
                break;

            default: break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by the fragments' listener interfaces; calls to it do nothing.
     */
    @Override
    public void OnFragmentDescriptionInteraction(Uri uri)
    {
    }

    @Override
    public void OnFragmentSourcesInteraction(Uri uri)
    {
    }

}
