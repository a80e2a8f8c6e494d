/*
 * Fills one ListView with every element, macroelements first, from four string arrays. On a tap it
 * splits the list position back into a group and an index inside that group. The macroelement
 * count saved in onCreate is the boundary both steps share, so the order of the two addElements
 * calls and that count must agree.
 */
package com.melbetec.minerals;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Launcher: lists the macroelements, then the microelements, and opens a tapped element in its
 * group's activity with the extras that the group's fragments read.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Map keys shared by addElements and the SimpleAdapter's from-array.
     */
    private static final String TITLE = "title";
    private static final String SYMBOL = "symbol";

    // rows below this position are macroelements, the rest microelements
    private int macroelementsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_main));

        Resources resources = getResources();
        String[] macroelementsTitles = resources.getStringArray(R.array.array_macroelements_titles);
        // Taken from the same array that fills the first rows, so the click boundary always
        // matches the list.
        macroelementsCount = macroelementsTitles.length;

        ArrayList<HashMap<String, Object>> elementsList = new ArrayList<>();
        addElements(elementsList, macroelementsTitles,
                resources.getStringArray(R.array.array_macroelements_descriptions));
        addElements(elementsList, resources.getStringArray(R.array.array_microelements_titles),
                resources.getStringArray(R.array.array_microelements_descriptions));

        ListView listViewElements = (ListView) findViewById(R.id.listViewElements);
        // The from-array and the to-array pair up by index: TITLE goes to tvListCenter and SYMBOL
        // to tvListRight.
        listViewElements.setAdapter(new SimpleAdapter(this, elementsList, R.layout.list_item_1,
                new String[] {TITLE, SYMBOL}, new int[] {R.id.tvListCenter, R.id.tvListRight}));
        listViewElements.setOnItemClickListener(this);
    }

    /**
     * Pairs titles[i] with symbols[i]. symbols must be at least as long as titles or the loop
     * throws ArrayIndexOutOfBoundsException, and any extra symbols are ignored.
     */
    private static void addElements(ArrayList<HashMap<String, Object>> elementsList, String[] titles, String[] symbols) {
        for (int i = 0; i < titles.length; i++) {
            HashMap<String, Object> hm = new HashMap<>();
            hm.put(TITLE, titles[i]);
            hm.put(SYMBOL, symbols[i]);
            elementsList.add(hm);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example with 7 macroelements: row 2 is a macroelement with index 2, and row 11 is a
        // microelement with index 11 - 7 = 4.
        boolean macroelement = position < macroelementsCount;
        Intent intent = new Intent(this, macroelement ? ActivityMacroelements.class : ActivityMicroelements.class);
        // Group code extra: 3 for a macroelement row, 4 for a microelement row.
        intent.putExtra("intent_fragment_id", macroelement ? 3 : 4);
        // the fragments read the row's index within its group as a long
        intent.putExtra("intent_list_item_id", (long) (macroelement ? position : position - macroelementsCount));
        startActivity(intent);
    }
}
