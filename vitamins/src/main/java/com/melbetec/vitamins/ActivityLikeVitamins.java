/*
 * Shows details for one entry of the like-vitamins list. onCreate picks a title and subtitle from
 * two string arrays by the list position in the intent and puts them on the toolbar. It also
 * publishes the title in a static field for ActivityBigImage's category 2. A ViewPager with two
 * tabs, description then sources, fills the body. The toolbar subtitle becomes a scrolling marquee
 * through ActivityVitamins' reflection helper, and the menu items close the screen or open the
 * text size settings.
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

public class ActivityLikeVitamins extends AppCompatActivity implements FragmentSources.OnFragmentSourcesInteractionListener,
        FragmentDescription.OnFragmentDescriptionInteractionListener
{
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;

    /**
     * Written in every onCreate and read by ActivityBigImage when its category is 2. It holds the
     * title of the most recently created instance and stays "" before the first one.
     */
    static String likeVitaminTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamins);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_vitamins);

        Intent intent = getIntent();
        // A missing extra gives 0, so the first entry is shown. The long is narrowed to int.
        int listItemId = (int) intent.getLongExtra("intent_list_item_id", 0);

        // Array with names of vitamins
        String[] array_like_vitamins_titles = getApplicationContext().getResources().getStringArray(R.array.array_like_vitamins_titles);
        // The two arrays are parallel: index i of the description array is the subtitle for index
        // i of the titles array.
        String[] array_like_vitamins_description = getApplicationContext().getResources().getStringArray(R.array.array_like_vitamins_description);

        // Title of activity (selected vitamin)
        String activityTitle = "";
        String activitySubTitle = "";

        // Positions 0 to 10 use the same index in both arrays. Any other position leaves both
        // strings "", so position 11 gives an empty title and subtitle.
        switch (listItemId)
        {
            case 0:
                activityTitle = array_like_vitamins_titles[0];
                activitySubTitle = array_like_vitamins_description[0];
                break;

            case 1:
                activityTitle = array_like_vitamins_titles[1];
                activitySubTitle = array_like_vitamins_description[1];
                break;

            case 2:
                activityTitle = array_like_vitamins_titles[2];
                activitySubTitle = array_like_vitamins_description[2];
                break;

            case 3:
                activityTitle = array_like_vitamins_titles[3];
                activitySubTitle = array_like_vitamins_description[3];
                break;

            case 4:
                activityTitle = array_like_vitamins_titles[4];
                activitySubTitle = array_like_vitamins_description[4];
                break;

            case 5:
                activityTitle = array_like_vitamins_titles[5];
                activitySubTitle = array_like_vitamins_description[5];
                break;

            case 6:
                activityTitle = array_like_vitamins_titles[6];
                activitySubTitle = array_like_vitamins_description[6];
                break;

            case 7:
                activityTitle = array_like_vitamins_titles[7];
                activitySubTitle = array_like_vitamins_description[7];
                break;

            case 8:
                activityTitle = array_like_vitamins_titles[8];
                activitySubTitle = array_like_vitamins_description[8];
                break;

            case 9:
                activityTitle = array_like_vitamins_titles[9];
                activitySubTitle = array_like_vitamins_description[9];
                break;

            case 10:
                activityTitle = array_like_vitamins_titles[10];
                activitySubTitle = array_like_vitamins_description[10];
                break;

            default: break;
        }

        toolbar.setSubtitle(activitySubTitle);
        toolbar.setTitle(activityTitle);
        // Title and subtitle are set on the toolbar before it becomes the support action bar. The
        // home button is enabled on that action bar next.
        setSupportActionBar(toolbar);

        // Stored after the switch so ActivityBigImage shows the same text as this toolbar.
        likeVitaminTitle = activityTitle;

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.container_vitamins);
        // The support fragment manager attaches the adapter's pages to this activity.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        viewPager.setCurrentItem(0);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_vitamins);
        // setupWithViewPager builds the tabs from the adapter's getCount and getPageTitle, so the
        // adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        //----- Marquee text on toolbar subtitle
        TextView tvToolbarSubtitle =  ActivityVitamins.getToolBarSubTitleTextView(toolbar);

        try
        {
            tvToolbarSubtitle.setSingleLine(true);
            tvToolbarSubtitle.setMaxLines(1);
            tvToolbarSubtitle.setHorizontallyScrolling(true);
            tvToolbarSubtitle.canScrollHorizontally(View.SCROLL_AXIS_HORIZONTAL);
            tvToolbarSubtitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee without end. The setSelected(true) call below is what starts
            // the text scrolling.
            tvToolbarSubtitle.setMarqueeRepeatLimit(-1);
            tvToolbarSubtitle.setHorizontalFadingEdgeEnabled(true);
            tvToolbarSubtitle.setSelected(true);

            // Makes the subtitle ignore taps and long presses.
            tvToolbarSubtitle.setClickable(false);
            tvToolbarSubtitle.setLongClickable(false);
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
            // A null subtitle view only prints the trace and shows an error toast, so the screen
            // still opens without the marquee.
            Toast.makeText(this, "Error! " + e, Toast.LENGTH_LONG).show();
        }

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
         * FragmentPagerAdapter calls this only when a page's fragment is not yet attached.
         * Position 0 gives the description and position 1 gives the sources, each passed its own
         * position. Higher positions are not requested because getCount is 2.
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
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Supplies the tab labels that TabLayout reads, taken from the application's
            // resources. Any position other than 0 or 1 would get null.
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
     * Home finishes the activity. The text size item opens TextSizeActivity and leaves this
     * activity on the back stack. Every path returns the superclass result.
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
                Intent intent = new Intent(ActivityLikeVitamins.this, TextSizeActivity.class);
                startActivity(intent);
                break;

            default: break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by the fragment listener interfaces. No action is taken for either callback.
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
