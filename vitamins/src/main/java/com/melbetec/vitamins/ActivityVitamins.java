/*
 * Shows details for one entry of the vitamins list. onCreate picks a title and subtitle from two
 * parallel string arrays by the list position in the intent and puts them on the toolbar. It
 * stores the title for ActivityBigImage's category 1 and fills the body with a two-tab ViewPager,
 * description then sources. It also provides two static reflection helpers that read the Toolbar's
 * private title and subtitle TextViews. ActivityLikeVitamins reuses the subtitle helper for its
 * own marquee.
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
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ActivityVitamins extends AppCompatActivity implements FragmentSources.OnFragmentSourcesInteractionListener,
        FragmentDescription.OnFragmentDescriptionInteractionListener
{
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;

    /**
     * Written in every onCreate and read by ActivityBigImage when its category is 1. It stays ""
     * until an instance has been created.
     */
    static String vitaminTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamins);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_vitamins);

        Intent intent = getIntent();
        // A missing extra gives 0, so the first vitamin is shown. The long is narrowed to int.
        int listItemId = (int) intent.getLongExtra("intent_list_item_id", 0);

        // Array with names of vitamins
       String[] array_vitamins_titles = getApplicationContext().getResources().getStringArray(R.array.array_vitamins_titles);
        // Index i of the description array is the subtitle for index i of the titles array.
        String[] array_vitamins_description = getApplicationContext().getResources().getStringArray(R.array.array_vitamins_description);

        // Title of activity (selected vitamin)
        String activityTitle = "";
        String activitySubTitle = "";

        // Positions 0 to 12 use the same index in both arrays. Any other position leaves both
        // strings "", so position 13 gives an empty title and subtitle.
        switch (listItemId)
        {
            case 0:
                activityTitle = array_vitamins_titles[0];
                activitySubTitle = array_vitamins_description[0];
                break;

            case 1:
                activityTitle = array_vitamins_titles[1];
                activitySubTitle = array_vitamins_description[1];
                break;

            case 2:
                activityTitle = array_vitamins_titles[2];
                activitySubTitle = array_vitamins_description[2];
                break;

            case 3:
                activityTitle = array_vitamins_titles[3];
                activitySubTitle = array_vitamins_description[3];
                break;

            case 4:
                activityTitle = array_vitamins_titles[4];
                activitySubTitle = array_vitamins_description[4];
                break;

            case 5:
                activityTitle = array_vitamins_titles[5];
                activitySubTitle = array_vitamins_description[5];
                break;

            case 6:
                activityTitle = array_vitamins_titles[6];
                activitySubTitle = array_vitamins_description[6];
                break;

            case 7:
                activityTitle = array_vitamins_titles[7];
                activitySubTitle = array_vitamins_description[7];
                break;

            case 8:
                activityTitle = array_vitamins_titles[8];
                activitySubTitle = array_vitamins_description[8];
                break;

            case 9:
                activityTitle = array_vitamins_titles[9];
                activitySubTitle = array_vitamins_description[9];
                break;

            case 10:
                activityTitle = array_vitamins_titles[10];
                activitySubTitle = array_vitamins_description[10];
                break;

            case 11:
                activityTitle = array_vitamins_titles[11];
                activitySubTitle = array_vitamins_description[11];
                break;

            case 12:
                activityTitle = array_vitamins_titles[12];
                activitySubTitle = array_vitamins_description[12];
                break;

            default: break;
        }

        toolbar.setTitle(activityTitle);
        toolbar.setSubtitle(activitySubTitle);
        // Title and subtitle go on the toolbar before it becomes the support action bar.
        // getSupportActionBar is non-null only after this call.
        setSupportActionBar(toolbar);

        // Set after the switch so ActivityBigImage shows the same text as this toolbar.
        vitaminTitle = activityTitle;

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.container_vitamins);
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The adapter must be in place before setupWithViewPager, which builds the tabs from its
        // count and page titles.
        viewPager.setAdapter(sectionsPagerAdapter);
        viewPager.setCurrentItem(0);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_vitamins);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // ----- Marquee text on toolbar subtitle
        TextView tvToolbarSubtitle =  getToolBarSubTitleTextView(toolbar);

        try
        {
            tvToolbarSubtitle.setSingleLine(true);
            tvToolbarSubtitle.setMaxLines(1);
            tvToolbarSubtitle.setHorizontallyScrolling(true);
            tvToolbarSubtitle.canScrollHorizontally(View.SCROLL_AXIS_HORIZONTAL);
            tvToolbarSubtitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee without end. The setSelected(true) call below starts the
            // scrolling, because marquee text only moves while its view is selected.
            tvToolbarSubtitle.setMarqueeRepeatLimit(-1);
            tvToolbarSubtitle.setHorizontalFadingEdgeEnabled(true);
            tvToolbarSubtitle.setSelected(true);

            // The subtitle ignores taps and long presses.
            tvToolbarSubtitle.setClickable(false);
            tvToolbarSubtitle.setLongClickable(false);
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
            // A null subtitle view only prints the trace and shows an error toast. The rest of the
            // screen is already built.
            Toast.makeText(this, "Error! " + e, Toast.LENGTH_LONG).show();
        }
    }

    //-------------------------------------------------------------------------------------------------------------//
    //---------------------------------- Get toolbar title ------------------------------------------------------//
    public static TextView getToolBarTitleTextView(Toolbar toolbar)
    {
        TextView titleTextView = null;

        try
        {
            // getDeclaredField looks only at the runtime class itself, so a Toolbar subclass would
            // not match and the method would return null.
            Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
            // The field is private, so access checks are turned off before its value is read.
            f.setAccessible(true);
            titleTextView = (TextView) f.get(toolbar);
        }
        catch (NoSuchFieldException e) {e.printStackTrace();}
        catch (IllegalAccessException e) {e.printStackTrace();}

        // Both failures are printed rather than thrown and leave null here, so callers must expect
        // null.
        return titleTextView;
    }
    //-------------------------------------------------------------------------------------------------------------//
    //---------------------------------- Get toolbar subTitle --------------------------------------------------//
    public static TextView getToolBarSubTitleTextView(Toolbar toolbar)
    {
        TextView subtitleTextView = null;

        try
        {
            // Same lookup as the title helper, but for the subtitle view. The same runtime-class
            // limitation applies.
            Field f = toolbar.getClass().getDeclaredField("mSubtitleTextView");
            f.setAccessible(true);
            subtitleTextView = (TextView) f.get(toolbar);
        }
        catch (NoSuchFieldException e) {e.printStackTrace();}
        catch (IllegalAccessException e) {e.printStackTrace();}
        // Null when either exception occurred. Both callers shown wrap their use in a
        // NullPointerException catch.
        return subtitleTextView;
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
            // Two pages, so the pager never asks for positions outside the two handled cases.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Tab labels read from string resources for the TabLayout. Positions other than 0 or 1
            // would get null.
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
     * Home finishes the activity. The text size item opens TextSizeActivity and keeps this
     * activity underneath. Every path returns the superclass result.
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
                Intent intent = new Intent(ActivityVitamins.this, TextSizeActivity.class);
                startActivity(intent);
                break;

            default: break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by the fragment listener interfaces. Neither callback takes any action.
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
