/*
 * Builds the launcher through create, start and resume, prints its toolbar title, then prints one
 * line per row with the centre and right texts. It asserts nothing, so it fails only if startup or
 * a row throws.
 */
package com.melbetec.minerals;

import android.support.v7.widget.Toolbar;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher under Robolectric and prints what its screen shows. Its name keeps it
 * out of the normal test run; the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMinerals {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(((Toolbar) activity.findViewById(R.id.toolbar_main)).getTitle());
        ListView listView = (ListView) activity.findViewById(R.id.listViewElements);
        ListAdapter adapter = listView.getAdapter();
        // getView with a null recycled row inflates each row anew, so every row is read, even
        // those off screen.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            System.out.println("  " + ((TextView) row.findViewById(R.id.tvListCenter)).getText()
                    + " (" + ((TextView) row.findViewById(R.id.tvListRight)).getText() + ")");
        }
    }
}
