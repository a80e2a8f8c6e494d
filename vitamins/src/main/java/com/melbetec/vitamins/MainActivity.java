/*
 * Builds the vitamins launcher on the activity_vitamins layout: a ViewPager whose adapter creates
 * one list fragment per position, bound to a scrollable tab row labelled from a string array. The
 * listener methods at the end only satisfy the fragments' interfaces.
 */
package com.melbetec.vitamins;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Launcher: the four lists (vitamins, vitamin-like substances, macroelements, microelements) as
 * four tabs. It hosts the list fragments, so it implements their listener interfaces.
 */
public class MainActivity extends AppCompatActivity implements FragmentVitamins.OnFragmentVitaminsInteractionListener,
        FragmentLikeVitamins.OnFragmentLikeVitaminsInteractionListener,
        FragmentMacroelements.OnFragmentMacroelementsInteractionListener,
        FragmentMicroelements.OnFragmentMicroelementsInteractionListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The macroelement detail screen uses the same layout, so the ids below are shared with
        // it.
        setContentView(R.layout.activity_vitamins);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_vitamins));

        ViewPager viewPager = (ViewPager) findViewById(R.id.container_vitamins);
        // Only the pager holds the adapter, and the pager keeps the fragments it creates.
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_vitamins);
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the four labels keep their width and scroll when they don't fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter
    {
        public SectionsPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        /**
         * Position 0 to 3 picks the list, and the position is passed on to newInstance. The pager
         * calls this only for pages it has no fragment for yet.
         */
        @Override
        public Fragment getItem(int position)
        {
            Fragment fragment = null;

            switch (position)
            {
                case 0:
                    fragment = FragmentVitamins.newInstance(position);
                    break;

                case 1:
                    fragment = FragmentLikeVitamins.newInstance(position);
                    break;

                case 2:
                    fragment = FragmentMacroelements.newInstance(position);
                    break;

                case 3:
                    fragment = FragmentMicroelements.newInstance(position);
                    break;

                // Positions past 3 give null, but getCount keeps the pager from asking for them.
                default: break;
            }

            return fragment;
        }

        @Override
        public int getCount()
        {
            // Must equal the number of cases in getItem and the number of entries used from
            // array_main_tabs.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Reads the whole array on each call. It needs at least four entries, or a position
            // past its end throws ArrayIndexOutOfBoundsException.
            return getResources().getStringArray(R.array.array_main_tabs)[position];
        }
    }

    /**
     * Required by the list fragments' listener interfaces. Their interactions are ignored.
     */
    @Override
    public void onFragmentVitaminsInteraction(Uri uri)
    {
    }

    @Override
    public void OnFragmentLikeVitaminsInteraction(Uri uri)
    {
    }

    @Override
    public void onFragmentMacroelementsInteraction(Uri uri)
    {
    }

    @Override
    public void onFragmentMicroelementsInteraction(Uri uri)
    {
    }
}
