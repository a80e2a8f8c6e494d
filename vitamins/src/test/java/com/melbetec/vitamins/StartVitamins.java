/*
 * Builds the launcher through its whole lifecycle and prints the toolbar title. It then selects
 * each tab in turn and prints every row's title and description from that tab's list to standard
 * output, asserting nothing.
 */
package com.melbetec.vitamins;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's launcher under Robolectric and prints what its screen shows, tab by tab. Its
 * name keeps it out of the normal test run; the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartVitamins {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(((Toolbar) activity.findViewById(R.id.toolbar_vitamins)).getTitle());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs_vitamins);
        ViewPager viewPager = (ViewPager) activity.findViewById(R.id.container_vitamins);
        for (int tab = 0; tab < tabs.getTabCount(); tab++) {
            System.out.println("[" + tabs.getTabAt(tab).getText() + "]");
            viewPager.setCurrentItem(tab);
            // Runs the queued main-thread work so the pager creates the selected page's fragment
            // before the lookup below.
            shadowOf(activity.getMainLooper()).idle();
            // The tag follows the android:switcher:<pager id>:<position> form that
            // FragmentPagerAdapter gives its pages. The page's root must be a ViewGroup whose
            // first child is the list.
            View page = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.container_vitamins + ":" + tab).getView();
            ListView listView = (ListView) ((ViewGroup) page).getChildAt(0);
            ListAdapter adapter = listView.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Asking the adapter with a null convertView builds each row directly, including
                // rows the list has not laid out on screen.
                View row = adapter.getView(i, null, listView);
                System.out.println("  " + ((TextView) row.findViewById(R.id.tvListTitle)).getText()
                        + " - " + ((TextView) row.findViewById(R.id.tvListDescription)).getText());
            }
        }
    }
}
