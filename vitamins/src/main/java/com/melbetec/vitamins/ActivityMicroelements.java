/*
 * Shows details for one entry of the microelements list. onCreate builds a toolbar title of the
 * form "name (description)" from two parallel string arrays, using the list position in the
 * intent. It stores that title for ActivityBigImage's category 4. The body is a two-tab ViewPager,
 * description then sources. Unlike the other detail screens, it sets no subtitle and no marquee.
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

public class ActivityMicroelements extends AppCompatActivity implements FragmentSources.OnFragmentSourcesInteractionListener,
        FragmentDescription.OnFragmentDescriptionInteractionListener
{
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;

    /**
     * Set in each onCreate and read by ActivityBigImage for category 4. Stays "" until an instance
     * is created.
     */
    static String microelementTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamins);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_vitamins);

        Intent intent = getIntent();
        // A missing extra gives 0, so the first microelement is shown. The long is narrowed to
        // int.
        int listItemId = (int) intent.getLongExtra("intent_list_item_id", 0);

        // Arrays with names of microelements
        String[] array_microelements_titles = getApplicationContext().getResources().getStringArray(R.array.array_microelements_titles);
        String[] array_microelements_descriptions = getApplicationContext().getResources().getStringArray(R.array.array_microelements_descriptions);

        // Title of activity (selected microelement)
        String activityTitle = "";

        // Positions 0 to 15 combine the two arrays at the same index. For example, if the title is
        // "X" and the description is "Y", the result is "X (Y)". Any other position leaves the
        // title "".
        switch (listItemId)
        {
            case 0: activityTitle = array_microelements_titles[0] + " (" + array_microelements_descriptions[0] + ")"; break;
            case 1: activityTitle = array_microelements_titles[1] + " (" + array_microelements_descriptions[1] + ")"; break;
            case 2: activityTitle = array_microelements_titles[2] + " (" + array_microelements_descriptions[2] + ")"; break;
            case 3: activityTitle = array_microelements_titles[3] + " (" + array_microelements_descriptions[3] + ")"; break;
            case 4: activityTitle = array_microelements_titles[4] + " (" + array_microelements_descriptions[4] + ")"; break;
            case 5: activityTitle = array_microelements_titles[5] + " (" + array_microelements_descriptions[5] + ")"; break;
            case 6: activityTitle = array_microelements_titles[6] + " (" + array_microelements_descriptions[6] + ")"; break;
            case 7: activityTitle = array_microelements_titles[7] + " (" + array_microelements_descriptions[7] + ")"; break;
            case 8: activityTitle = array_microelements_titles[8] + " (" + array_microelements_descriptions[8] + ")"; break;
            case 9: activityTitle = array_microelements_titles[9] + " (" + array_microelements_descriptions[9] + ")"; break;
            case 10: activityTitle = array_microelements_titles[10] + " (" + array_microelements_descriptions[10] + ")"; break;
            case 11: activityTitle = array_microelements_titles[11] + " (" + array_microelements_descriptions[11] + ")"; break;
            case 12: activityTitle = array_microelements_titles[12] + " (" + array_microelements_descriptions[12] + ")"; break;
            case 13: activityTitle = array_microelements_titles[13] + " (" + array_microelements_descriptions[13] + ")"; break;
            case 14: activityTitle = array_microelements_titles[14] + " (" + array_microelements_descriptions[14] + ")"; break;
            case 15: activityTitle = array_microelements_titles[15] + " (" + array_microelements_descriptions[15] + ")"; break;
            default: break;
        }

        // The title is set before the toolbar becomes the support action bar. Only a title is set
        // because this screen uses no subtitle.
        toolbar.setTitle(activityTitle);
        setSupportActionBar(toolbar);

        // Written after the switch, so ActivityBigImage shows exactly the toolbar text,
        // parentheses included.
        microelementTitle = activityTitle;

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Shows the up arrow. Its press arrives as android.R.id.home in onOptionsItemSelected and
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.container_vitamins);
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The adapter must be set before setupWithViewPager below, because the tabs are built from
        // its count and titles.
        viewPager.setAdapter(sectionsPagerAdapter);
        viewPager.setCurrentItem(0);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_vitamins);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
//-----------------------------------------------------------------------------------------------------------------//
//------------------------------ Class "SectionsPagerAdapter" -----------------------------------------------------//
    public class SectionsPagerAdapter extends FragmentPagerAdapter
    {
        public SectionsPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only for pages whose fragment is not yet attached.
         * Position 0 gives the description, position 1 gives the sources, and anything else
         * returns null.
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

                default: break;
            }

            return fragment;
        }

        @Override
        public int getCount()
        {
            // Fixes the pager at two pages, which keeps getItem and getPageTitle inside their two
            // handled cases.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Tab labels come from string resources. Any position other than 0 or 1 would return
            // null.
            String section_title = null;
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
            return section_title;
        }
    }
//-----------------------------------------------------------------------------------------------------------------//

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_description, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Home finishes the activity. The text size item opens TextSizeActivity on top of this one.
     * Every path returns the superclass result.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch (id)
        {
            case android.R.id.home:
                finish();
                break;

            case R.id.action_text_size:
                Intent intent = new Intent(ActivityMicroelements.this, TextSizeActivity.class);
                startActivity(intent);
                break;

            default: break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by the fragment listener interfaces. Neither callback does anything here.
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
