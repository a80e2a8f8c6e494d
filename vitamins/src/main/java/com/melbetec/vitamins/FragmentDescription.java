/*
 * Builds the detail page for one vitamin or mineral from the host activity's intent, and lets a
 * tap on the molecule picture step through related drawings. onCreateView reads the group and item
 * ids and fills the description, an image, a caption and six atom slots held in fields. It then
 * copies the slots into twelve TextViews. onClick advances clickStep along a cycle whose length
 * depends on the item, rewrites the fields for the new step and copies them out the same way. The
 * slot fields and clickStep live on the instance, so each click builds on what onCreateView and
 * earlier clicks left there. onResume reapplies the text size stored in the default preferences.
 */
package com.melbetec.vitamins;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Detail page for one vitamin or mineral. It shows description text, then either a molecule
 * drawing with its formula or an element card. Tapping the drawing cycles through related
 * molecules. The host must implement OnFragmentDescriptionInteractionListener.
 */
public class FragmentDescription extends Fragment implements View.OnClickListener {

    /**
     * Click step for the formula image, where 0 is what onCreateView draws. onClick keeps it below
     * the item's step count, which ranges from 2 to 14.
     */
    int clickStep = 0;

    /**
     * Bundle key that newInstance writes and onCreate reads back. Both sides must use this same
     * constant. If they did not, onCreate would find no value under the key, getInt would return
     * 0, and param would silently stay 0.
     */
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    /**
     * Page number from the arguments. The content is chosen from the activity intent, not from
     * this value.
     */
    private int param;
    /**
     * The host activity, cast to the callback interface. onAttach sets it and onDetach clears it,
     * so it is non-null only between those two calls. onButtonPressed checks it before every use
     * for that reason.
     */
    private OnFragmentDescriptionInteractionListener listener;

    /**
     * Default shared preferences, fetched once in onCreateView and read again in every onResume
     * for the description text size. onResume dereferences it without a check, so it relies on
     * onCreateView having run first.
     */
    SharedPreferences sp;
    /**
     * Last size read from preference saved_descr_text_size, in the scaled-pixel units that
     * TextView.setTextSize(float) takes. The caption and the gross formula are sized from it, one
     * unit below and one unit above.
     */
    float descriptionTextSize;

    /**
     * Set in onCreateView from the activity intent and read again by onClick to pick the step
     * branch.
     */
    int listItemId, fragmentId;

    /**
     * Application context taken in onCreateView. Within this class it is used only to fetch the
     * default preferences, and the resources are read through getActivity() instead.
     */
    Context context;

    /**
     * tvFormula is the caption under the molecule drawing, and onClick changes it at every step.
     * tvFormulaBrutto gets only a text size in this class, so its text is whatever the layout
     * gives it.
     */
    TextView tvVitOrMinDescription, tvFormulaBrutto, tvFormula;
    /**
     * Element card views. Only the mineral items without a molecule fill them from the string
     * arrays. For molecule items they keep the layout's own content, because no code here clears
     * them.
     */
    TextView tvElementSymbol;
    TextView tvElementName;
    TextView tvElementWeight;
    TextView tvElementNumber;
    TextView tvElectrons;

    /**
     * Six formula slots. tvK shows slot K's symbol and tvKn its count, both in atomColorK.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv1n, tv2n, tv3n, tv4n, tv5n, tv6n;
    /**
     * An unset color stays 0, the transparent ARGB value.
     */
    int atomColor1, atomColor2, atomColor3, atomColor4, atomColor5, atomColor6;
    /**
     * These persist between onCreateView and every click. A step overwrites only the slots it
     * assigns, so a step that draws a shorter formula must empty the extra slots itself.
     */
    String atomCount1, atomCount2, atomCount3, atomCount4, atomCount5, atomCount6;
    String atomSymbol1, atomSymbol2, atomSymbol3, atomSymbol4, atomSymbol5, atomSymbol6;
    /**
     * ivFormula shows the molecule drawing as its background and is the only view given a click
     * listener. ivElement shows the colored backdrop of the element card. An item that sets one
     * image leaves the other as the layout made it.
     */
    ImageView ivFormula, ivElement;

    /**
     * Filled only for group 3 and null for the other groups.
     */
    String[] macroelementSymbol;
    /**
     * Parallel arrays indexed by listItemId, so entry i of each array must describe the same
     * element as entry i of the others. Group 3 reads only indexes 0 and 1.
     */
    String[] macroelementName;
    String[] macroelementWeight;
    String[] macroelementNumber;
    String[] macroelementElectrons;

    /**
     * Filled only for group 4 and null for the other groups.
     */
    String[] microelementSymbol;
    /**
     * Same parallel layout as the macroelement arrays. Group 4 reads indexes up to 15, so each
     * array needs at least 16 entries, or that item throws ArrayIndexOutOfBoundsException.
     * Positions 4, 5 and 12 are never read but must still be present for the later indexes to line
     * up.
     */
    String[] microelementName;
    String[] microelementWeight;
    String[] microelementNumber;
    String[] microelementElectrons;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment. Use
     * newInstance to pass the page number.
     */
    public FragmentDescription() {
    }

    /**
     * Stores the page number in the argument bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static FragmentDescription newInstance(int sectionNumber) {
        FragmentDescription fragment = new FragmentDescription();
        Bundle args = new Bundle();
        // The page number travels only inside the arguments. The framework restores the arguments
        // when it recreates the fragment, and onCreate copies the value into param.
        args.putInt(ARGUMENT_PAGE_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before onCreateView, so param is set before the view is built, although the view code
     * picks its content from the activity intent and does not read param.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There are no arguments when the fragment is created through the bare constructor, and
        // param then stays 0.
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing from a non-null bundle, so an argument
            // bundle without the page number also leaves param at 0.
            param = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
        }
    }

    /**
     * Builds the screen for one list item. The group comes from intent extra intent_fragment_id, 1
     * to 4, and the item from intent_list_item_id. Both are read from the host activity's intent,
     * not from this fragment's arguments. Groups 1 and 2, and some mineral items, show a molecule
     * drawing with its formula split into six atom slots. The other mineral items show an element
     * card filled from string arrays.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_description, container, false);

        // The application context is enough for the default preferences, and it is not the
        // activity, so this field does not hold the activity.
        context = getActivity().getApplicationContext();

        // This is the same preferences file onResume reads. A size saved under
        // saved_descr_text_size elsewhere in the app therefore shows up both on the first build
        // and on later resumes.
        sp = PreferenceManager.getDefaultSharedPreferences(context);

        // Each lookup must match an id inside R.layout.fragment_description. findViewById returns
        // null for an id outside the inflated tree, and the later setText or setVisibility calls
        // on that view would then throw NullPointerException.
        tvVitOrMinDescription = (TextView) view.findViewById(R.id.tvVitaminOrMineralDescription);

        // Both images live in one layout. Molecule items set ivFormula's background, card items
        // set ivElement's background, and neither path clears the other image, so the untouched
        // one keeps its layout drawable.
        ivFormula = (ImageView) view.findViewById(R.id.ivFormula);
        tvFormula = (TextView) view.findViewById(R.id.tvFormula);
        tvFormulaBrutto = (TextView) view.findViewById(R.id.tvFormulaBrutto);
        ivElement = (ImageView) view.findViewById(R.id.ivElement);

        // Slot K pairs the symbol view tvK with the count view tvKn. The copy-out blocks at the
        // end of onCreateView and at the end of onClick write all twelve views from the atom
        // fields.
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv1n = (TextView) view.findViewById(R.id.tv1n);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2n = (TextView) view.findViewById(R.id.tv2n);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv3n = (TextView) view.findViewById(R.id.tv3n);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        tv4n = (TextView) view.findViewById(R.id.tv4n);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        tv5n = (TextView) view.findViewById(R.id.tv5n);
        tv6 = (TextView) view.findViewById(R.id.tv6);
        tv6n = (TextView) view.findViewById(R.id.tv6n);

        // Card views for element items. They are written only in the group 3 and group 4 cases
        // that use the arrays, each with the array entry at index listItemId.
        tvElementSymbol = (TextView) view.findViewById(R.id.tvElementSymbol);
        tvElementName = (TextView) view.findViewById(R.id.tvElementName);
        tvElementWeight = (TextView) view.findViewById(R.id.tvElementWeight);
        tvElementNumber = (TextView) view.findViewById(R.id.tvElementNumber);
        tvElectrons = (TextView) view.findViewById(R.id.tvElectrons);

        // The rows start visible, and only the cases without a formula hide them below.
        tvsVisibilityVisible();

        // The description size comes from preference saved_descr_text_size, defaulting to 14. The
        // formula caption is drawn one unit smaller and the gross formula one unit larger, so 14
        // sp gives 13 sp and 15 sp.
        descriptionTextSize = sp.getFloat("saved_descr_text_size", 14.0f);
        tvVitOrMinDescription.setTextSize(descriptionTextSize);
        tvFormula.setTextSize(descriptionTextSize - 1.0f);
        tvFormulaBrutto.setTextSize(descriptionTextSize + 1.0f);

        // The resource colors and cOrange are locals, so onClick cannot reach them. They serve as
        // atom colors below: cPink for Co, cDirtyYellow for S, cDeepPurple for Na and Fe, cPurple
        // for I, and cOrange for P and Se.
        int cPink = getActivity().getResources().getColor(R.color.colorPink);
        int cDirtyYellow = getActivity().getResources().getColor(R.color.colorDirtyYellow);
        int cDeepPurple = getActivity().getResources().getColor(R.color.colorDeepPurple);
        // Orange is built inline as opaque RGB 255, 153, 0, the int 0xFFFF9900, rather than read
        // from resources.
        int cOrange = Color.rgb(255, 153, 0);
        int cPurple = getActivity().getResources().getColor(R.color.colorPurple);

        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // The extras belong to the host activity, so every instance of this fragment in that
        // activity reads the same group and item pair.
        Intent intent = getActivity().getIntent();
        // The item id arrives as a long and is narrowed to int, which keeps only its low 32 bits.
        // A missing extra gives item 0. An id with no case below leaves the description, the image
        // and the slots unset.
        listItemId = (int) intent.getLongExtra("intent_list_item_id", 0);
        // A missing group extra defaults to group 1.
        fragmentId = intent.getIntExtra("intent_fragment_id", 1);

        // Group 1 covers the descriptions vitamin_A to vitamin_K, items 0 to 12. Each case sets
        // the description, the molecule image, the caption and the atom slots. Slots a case skips
        // stay null, or 0 for colors.
        if (fragmentId == 1) {
            // Each case writes the description and images directly but writes the formula only
            // into the atom fields. The copy-out after the four group blocks puts those fields on
            // screen. The fields are not cleared first, so a slot a case skips keeps whatever an
            // earlier build or click on this instance left in it.
            switch (listItemId) {
                // Retinol is step 0 of a six-step click cycle. onClick's step 0 writes these same
                // three slots again when the cycle wraps, so the opening picture and formula
                // return unchanged.
                case 0:
                    ivFormula.setBackgroundResource(R.mipmap.retinol_model);
                    tvVitOrMinDescription.setText(R.string.vitamin_A_description);
                    tvFormula.setText(R.string.retinol_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "20";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "30";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomCount3 = "";
                    atomColor3 = Color.RED;
                    break;
                // The slots read C 12, H 17, N 4, then O and S. O and S keep null counts on a
                // fresh fragment, and setText(null) shows empty text, so neither has a subscript.
                case 1:
                    tvVitOrMinDescription.setText(R.string.vitamin_B1_description);
                    ivFormula.setBackgroundResource(R.mipmap.thiamine_model);
                    tvFormula.setText(R.string.tiamin_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "12";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "17";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "4";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    // O and S get no count, so they print without a subscript.
                    atomColor4 = Color.RED;
                    atomSymbol5 = "S";
                    atomColor5 = cDirtyYellow;
                    break;
                // Here the caption is set after the slots, unlike case 0. Order inside a case does
                // not matter, because nothing reaches the atom views until the copy-out after all
                // the group blocks.
                case 2:
                    tvVitOrMinDescription.setText(R.string.vitamin_B2_description);
                    ivFormula.setBackgroundResource(R.mipmap.riboflavin_model);
                    atomSymbol1 = "C";
                    atomCount1 = "17";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "20";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "4";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "6";
                    atomColor4 = Color.RED;
                    tvFormula.setText(R.string.riboflavin_3d);
                    break;
                // N's count stays null, which displays as empty text, so N has no subscript.
                // onClick's step 0 later writes an explicit empty string for the same effect after
                // step 1 has given N a count of 2.
                case 3:
                    tvVitOrMinDescription.setText(R.string.vitamin_B3_description);
                    ivFormula.setBackgroundResource(R.mipmap.nicotinic_acid_model);
                    atomSymbol1 = "C";
                    atomCount1 = "6";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "5";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "2";
                    atomColor4 = Color.RED;
                    tvFormula.setText(R.string.nicotinic_acid_3d);
                    break;
                // The slots read C 9, H 17, N and O 5. N has no count, and slots 5 and 6 stay
                // untouched.
                case 4:
                    tvVitOrMinDescription.setText(R.string.vitamin_B5_description);
                    ivFormula.setBackgroundResource(R.mipmap.pantothenic_acid_model);
                    atomSymbol1 = "C";
                    atomCount1 = "9";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "17";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "5";
                    atomColor4 = Color.RED;
                    tvFormula.setText(R.string.pantothenic_acid_3d);
                    break;
                // Phosphorus fills slot 5 in cOrange with an empty count. Clicks on this item only
                // swap between pyridoxal_phosphate_model1 and pyridoxal_phosphate, so these five
                // slots stay for the whole cycle.
                case 5:
                    tvVitOrMinDescription.setText(R.string.vitamin_B6_description);
                    ivFormula.setBackgroundResource(R.mipmap.pyridoxal_phosphate_model1);
                    atomSymbol1 = "C";
                    atomCount1 = "8";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "10";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "6";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "P";
                    atomCount5 = "";
                    atomColor5 = cOrange;
                    tvFormula.setText(R.string.pyridoxal_phosphate_3d);
                    break;
                // Biotin uses the same S color, cDirtyYellow, as thiamine. Its O count of 3 is set
                // here and is not changed by the two-step click cycle.
                case 6:
                    tvVitOrMinDescription.setText(R.string.vitamin_B7_description);
                    ivFormula.setBackgroundResource(R.mipmap.biotin_model);
                    atomSymbol1 = "C";
                    atomCount1 = "10";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "16";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "2";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "3";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "S";
                    atomColor5 = cDirtyYellow;
                    tvFormula.setText(R.string.biotin_3d);
                    break;
                // Folic acid fills four slots, C 19, H 19, N 7 and O 6. Slots 5 and 6 stay as they
                // were.
                case 7:
                    tvVitOrMinDescription.setText(R.string.vitamin_B9_description);
                    ivFormula.setBackgroundResource(R.mipmap.folic_acid_model);
                    atomSymbol1 = "C";
                    atomCount1 = "19";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "19";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "7";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "6";
                    atomColor4 = Color.RED;
                    tvFormula.setText(R.string.folic_acid_3d);
                    break;
                // No other code in this class assigns slot 6, so tv6 shows P only for this item.
                // Everywhere else it stays null and shows nothing.
                case 8:
                    tvVitOrMinDescription.setText(R.string.vitamin_B12_description);
                    ivFormula.setBackgroundResource(R.mipmap.cyanocobalamin_model);
                    atomSymbol1 = "C";
                    atomCount1 = "63";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "88";
                    atomColor2 = Color.GRAY;
                    // Co sits in slot 3, ahead of N and O, so this molecule fills all six slots.
                    atomSymbol3 = "Co";
                    atomColor3 = cPink;
                    atomSymbol4 = "N";
                    atomCount4 = "14";
                    atomColor4 = Color.BLUE;
                    atomSymbol5 = "O";
                    atomCount5 = "14";
                    atomColor5 = Color.RED;
                    atomSymbol6 = "P";
                    atomColor6 = cOrange;
                    tvFormula.setText(R.string.cyanocobalamin_3d);
                    break;
                // Ascorbic acid reads C 6, H 8, O 6 across three slots. Its two-step click cycle
                // changes only the drawing and the caption.
                case 9:
                    tvVitOrMinDescription.setText(R.string.vitamin_C_description);
                    ivFormula.setBackgroundResource(R.mipmap.ascorbic_acid_model);
                    atomSymbol1 = "C";
                    atomCount1 = "6";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "8";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomCount3 = "6";
                    atomColor3 = Color.RED;
                    tvFormula.setText(R.string.ascorbic_acid_3d);
                    break;
                // Ergocalciferol reads C 28, H 44, O. The click cycle later switches to the
                // d3_cholecalciferol drawings with C 27, and step 0 restores C 28.
                case 10:
                    tvVitOrMinDescription.setText(R.string.vitamin_D_description);
                    ivFormula.setBackgroundResource(R.mipmap.d2_ergocalciferol_model);
                    atomSymbol1 = "C";
                    atomCount1 = "28";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "44";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomColor3 = Color.RED;
                    tvFormula.setText(R.string.ergocalciferol_3d);
                    break;
                // Tocopherol reads C 29, H 50, O 2. Every step of this item's click cycle writes
                // an empty slot 4 with color 0.
                case 11:
                    tvVitOrMinDescription.setText(R.string.vitamin_E_description);
                    ivFormula.setBackgroundResource(R.mipmap.tocopherol_model);
                    atomSymbol1 = "C";
                    atomCount1 = "29";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "50";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomCount3 = "2";
                    atomColor3 = Color.RED;
                    tvFormula.setText(R.string.tokoferol_3d);
                    break;
                // K1 is the first of the seven forms in the fourteen-step cycle. Later steps
                // replace slots 1 to 4, and step 0 restores these three values and empties slot 4.
                case 12:
                    tvVitOrMinDescription.setText(R.string.vitamin_K_description);
                    ivFormula.setBackgroundResource(R.mipmap.k1_fillohinon_model);
                    atomSymbol1 = "C";
                    atomCount1 = "31";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "46";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomCount3 = "2";
                    atomColor3 = Color.RED;
                    tvFormula.setText(R.string.fillohinon_3d);
                    break;
            }
        }

        // Group 2 covers the descriptions vitamin_B4 to vitamin_U, items 0 to 10.
        if (fragmentId == 2) {
            // Group 2 keeps the group 1 pattern of image, caption and atom fields. Only items 6
            // and 8 have click cycles longer than two steps.
            switch (listItemId) {
                // Choline reads C 5, H 15, N, O 2. N's count is left null, so it prints without a
                // subscript.
                case 0:
                    tvVitOrMinDescription.setText(R.string.vitamin_B4_description);
                    ivFormula.setBackgroundResource(R.mipmap.choline_model);
                    tvFormula.setText(R.string.holin_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "5";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "15";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "2";
                    atomColor4 = Color.RED;
                    break;
                // Inositol uses three slots. Slot 4 onward stays null on a fresh fragment and
                // shows nothing.
                case 1:
                    tvVitOrMinDescription.setText(R.string.vitamin_B8_description);
                    ivFormula.setBackgroundResource(R.mipmap.inositol_model);
                    tvFormula.setText(R.string.inositol_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "6";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "12";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomCount3 = "6";
                    atomColor3 = Color.RED;
                    break;
                // Reads C 7, H 7, N, O 2 for para_aminobenzoic_acid. The click cycle only swaps
                // this model for its plain drawing.
                case 2:
                    tvVitOrMinDescription.setText(R.string.vitamin_B10_description);
                    ivFormula.setBackgroundResource(R.mipmap.para_aminobenzoic_acid_model);
                    tvFormula.setText(R.string.para_aminobenzoic_acid_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "7";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "7";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "2";
                    atomColor4 = Color.RED;
                    break;
                // Reads C 7, H 15, N, O 3 for l_carnitine. N's count stays null.
                case 3:
                    tvVitOrMinDescription.setText(R.string.vitamin_B11_description);
                    ivFormula.setBackgroundResource(R.mipmap.l_carnitine_model);
                    tvFormula.setText(R.string.l_carnitin_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "7";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "15";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "3";
                    atomColor4 = Color.RED;
                    break;
                // Orotic acid fills four slots, all with explicit counts, C 5, H 4, N 2 and O 4.
                case 4:
                    tvVitOrMinDescription.setText(R.string.vitamin_B13_description);
                    ivFormula.setBackgroundResource(R.mipmap.orotic_acid_model);
                    tvFormula.setText(R.string.orotic_acid_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "5";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "4";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "2";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "4";
                    atomColor4 = Color.RED;
                    break;
                // Pangamic acid reads C 10, H 19, N, O 8. N's count is left null.
                case 5:
                    tvVitOrMinDescription.setText(R.string.vitamin_B15_description);
                    ivFormula.setBackgroundResource(R.mipmap.pangamic_acid_model);
                    tvFormula.setText(R.string.pangamic_acid_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "10";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "19";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "8";
                    atomColor4 = Color.RED;
                    break;
                case 6:
                    tvVitOrMinDescription.setText(R.string.vitamin_F_description);
                    ivFormula.setBackgroundResource(R.mipmap.vitamin_f);
                    tvFormula.setText(R.string.vitamin_f);
                    // Resets the click step, so the first click goes to step 1. clickStep is a
                    // field and outlives the view. A rebuilt view for this item would otherwise
                    // pick up the cycle wherever it last stopped.
                    clickStep = 0;
                    // Vitamin F sets no slot here, and the rows are hidden. Step 1 in onClick
                    // shows them again.
                    tvsVisibilityGone();
                    break;
                // Thioctic acid is the group 2 item that puts S in slot 4, with a count of 2, in
                // cDirtyYellow.
                case 7:
                    tvVitOrMinDescription.setText(R.string.vitamin_N_description);
                    ivFormula.setBackgroundResource(R.mipmap.thioctic_acid_model);
                    tvFormula.setText(R.string.thioctic_acid_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "8";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "14";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomCount3 = "2";
                    atomColor3 = Color.RED;
                    atomSymbol4 = "S";
                    atomCount4 = "2";
                    atomColor4 = cDirtyYellow;
                    break;
                // Quercetin starts an eight-step cycle that runs through four related molecules.
                // Each of its steps writes slots 1 to 3 itself.
                case 8:
                    tvVitOrMinDescription.setText(R.string.vitamin_P_description);
                    ivFormula.setBackgroundResource(R.mipmap.quercetin_model);
                    tvFormula.setText(R.string.quercetin_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "15";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "10";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomCount3 = "7";
                    atomColor3 = Color.RED;
                    break;
                // Ubiquinone has the largest counts in group 2, C 59 and H 90. TextView shows them
                // as two-character strings with no extra handling.
                case 9:
                    tvVitOrMinDescription.setText(R.string.vitamin_Q_description);
                    ivFormula.setBackgroundResource(R.mipmap.coenzyme_q10_model);
                    tvFormula.setText(R.string.ubiquinone_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "59";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "90";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "O";
                    atomCount3 = "4";
                    atomColor3 = Color.RED;
                    break;
                // Methionine fills five slots, C 5, H 11, N, O 2 and S, with null counts on N and
                // S.
                case 10:
                    tvVitOrMinDescription.setText(R.string.vitamin_U_description);
                    ivFormula.setBackgroundResource(R.mipmap.methionine_model);
                    tvFormula.setText(R.string.methionin_3d);
                    atomSymbol1 = "C";
                    atomCount1 = "5";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "11";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "2";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "S";
                    atomColor5 = cDirtyYellow;
                    break;
            }
        }

        // Group 3 holds the macroelements, items 0 to 6. The five arrays are loaded only for this
        // group.
        if (fragmentId == 3) {

            // The array read from array_macroelements_descriptions fills the symbol view. All five
            // arrays must keep their entries in list order for the indexes used below.
            macroelementSymbol = getActivity().getResources().getStringArray(R.array.array_macroelements_descriptions);
            macroelementName = getActivity().getResources().getStringArray(R.array.array_macroelements_titles);
            macroelementWeight = getActivity().getResources().getStringArray(R.array.array_macroelements_weight);
            macroelementNumber = getActivity().getResources().getStringArray(R.array.array_macroelements_number);
            macroelementElectrons = getActivity().getResources().getStringArray(R.array.array_macroelements_electrons);

            // Only items 0 to 6 have cases. Another item id in group 3 sets nothing, and the
            // copy-out then shows whatever the atom fields already hold.
            switch (listItemId) {
                case 0:
                    tvVitOrMinDescription.setText(R.string.mineral_K_description);
                    // K and Ca show the element card, so the molecule caption and formula rows are
                    // hidden.
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    // background_pink is the backdrop for both macroelement cards. The group 4
                    // cards use background_blue or background_yellow instead.
                    ivElement.setBackgroundResource(R.mipmap.background_pink);
                    // Index 0 takes the first entry of every parallel array, so all five arrays
                    // must list the elements in the same order as the list items.
                    tvElementSymbol.setText(macroelementSymbol[0]);
                    tvElementName.setText(macroelementName[0]);
                    tvElementWeight.setText(macroelementWeight[0]);
                    tvElementNumber.setText(macroelementNumber[0]);
                    tvElectrons.setText(macroelementElectrons[0]);
                    break;
                case 1:
                    tvVitOrMinDescription.setText(R.string.mineral_Ca_description);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    ivElement.setBackgroundResource(R.mipmap.background_pink);
                    tvElementSymbol.setText(macroelementSymbol[1]);
                    tvElementName.setText(macroelementName[1]);
                    tvElementWeight.setText(macroelementWeight[1]);
                    tvElementNumber.setText(macroelementNumber[1]);
                    tvElectrons.setText(macroelementElectrons[1]);
                    break;
                // Chlorophyll a is the only molecule here with five filled slots and a green Mg, C
                // 55, H 72, N 4, O 5, Mg.
                case 2:
                    tvVitOrMinDescription.setText(R.string.mineral_Mg_description);
                    // Mg, Na, S, P and Cl show a molecule containing the element instead of a
                    // card: chlorophyll a, sodium chloride, cysteine, ATP and HCl.
                    ivFormula.setBackgroundResource(R.mipmap.chlorophyll_a_model);
                    tvFormula.setText(R.string.chlorophyll_a);
                    atomSymbol1 = "C";
                    atomCount1 = "55";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "72";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "4";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "5";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "Mg";
                    atomCount5 = "";
                    atomColor5 = Color.GREEN;
                    break;
                case 3:
                    tvVitOrMinDescription.setText(R.string.mineral_Na_description);
                    ivFormula.setBackgroundResource(R.mipmap.sodium_chloride_model);
                    tvFormula.setText(R.string.sodium_chloride);
                    atomSymbol1 = "Na";
                    atomCount1 = "";
                    atomColor1 = cDeepPurple;
                    atomSymbol2 = "Cl";
                    atomCount2 = "";
                    atomColor2 = Color.GREEN;
                    // Only two elements, so slots 3 to 5 get empty text and nothing prints after
                    // Cl. Their colors are not set.
                    atomSymbol3 = "";
                    atomCount3 = "";
                    atomSymbol4 = "";
                    atomCount4 = "";
                    atomSymbol5 = "";
                    atomCount5 = "";
                    break;
                // Cysteine reads C 3, H 7, N, O 2, S, with N and S left without counts.
                case 4:
                    tvVitOrMinDescription.setText(R.string.mineral_S_description);
                    ivFormula.setBackgroundResource(R.mipmap.cysteine_model);
                    tvFormula.setText(R.string.cysteine);
                    atomSymbol1 = "C";
                    atomCount1 = "3";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "7";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "2";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "S";
                    atomColor5 = cDirtyYellow;
                    break;
                // ATP reads C 10, H 16, N 5, O 13, P 3. It is one of the few formulas here that
                // gives P a count.
                case 5:
                    tvVitOrMinDescription.setText(R.string.mineral_P_description);
                    ivFormula.setBackgroundResource(R.mipmap.atp_model);
                    tvFormula.setText(R.string.atp);
                    atomSymbol1 = "C";
                    atomCount1 = "10";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "16";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "5";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "13";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "P";
                    atomCount5 = "3";
                    atomColor5 = cOrange;
                    break;
                // Only slots 1 and 2 are set. Unlike the Na case, slots 3 to 5 are not given empty
                // strings, so on a fresh fragment they stay null and display empty.
                case 6:
                    tvVitOrMinDescription.setText(R.string.mineral_Cl_description);
                    ivFormula.setBackgroundResource(R.mipmap.hcl_model);
                    tvFormula.setText(R.string.hcl);
                    atomSymbol1 = "H";
                    atomCount1 = "";
                    atomColor1 = Color.GRAY;
                    atomSymbol2 = "Cl";
                    atomCount2 = "";
                    atomColor2 = Color.GREEN;
                    break;
            }
        }

        // Group 4 holds the microelements, items 0 to 15.
        if (fragmentId == 4) {

            // These are loaded only for group 4. Each getStringArray call returns the array stored
            // under that resource id.
            microelementSymbol = getActivity().getResources().getStringArray(R.array.array_microelements_descriptions);
            microelementName = getActivity().getResources().getStringArray(R.array.array_microelements_titles);
            microelementWeight = getActivity().getResources().getStringArray(R.array.array_microelements_weight);
            microelementNumber = getActivity().getResources().getStringArray(R.array.array_microelements_number);
            microelementElectrons = getActivity().getResources().getStringArray(R.array.array_microelements_electrons);

            // The card items keep the formula caption and slot rows visible. On a fresh fragment
            // those rows hold null text and display empty, and ivFormula keeps its layout
            // drawable.
            switch (listItemId) {
                case 0:
                    tvVitOrMinDescription.setText(R.string.mineral_Al_description);
                    // Element cards in this group do not hide the caption or the rows. The card
                    // background is blue or yellow, depending on the element.
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[0]);
                    tvElementName.setText(microelementName[0]);
                    tvElementWeight.setText(microelementWeight[0]);
                    tvElementNumber.setText(microelementNumber[0]);
                    tvElectrons.setText(microelementElectrons[0]);
                    break;
                // background_yellow is used for B, Br, Si and F. The other card items in this
                // group use background_blue.
                case 1:
                    tvVitOrMinDescription.setText(R.string.mineral_B_description);
                    ivElement.setBackgroundResource(R.mipmap.background_yellow);
                    tvElementSymbol.setText(microelementSymbol[1]);
                    tvElementName.setText(microelementName[1]);
                    tvElementWeight.setText(microelementWeight[1]);
                    tvElementNumber.setText(microelementNumber[1]);
                    tvElectrons.setText(microelementElectrons[1]);
                    break;
                case 2:
                    tvVitOrMinDescription.setText(R.string.mineral_Br_description);
                    ivElement.setBackgroundResource(R.mipmap.background_yellow);
                    tvElementSymbol.setText(microelementSymbol[2]);
                    tvElementName.setText(microelementName[2]);
                    tvElementWeight.setText(microelementWeight[2]);
                    tvElementNumber.setText(microelementNumber[2]);
                    tvElectrons.setText(microelementElectrons[2]);
                    break;
                case 3:
                    tvVitOrMinDescription.setText(R.string.mineral_V_description);
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[3]);
                    tvElementName.setText(microelementName[3]);
                    tvElementWeight.setText(microelementWeight[3]);
                    tvElementNumber.setText(microelementNumber[3]);
                    tvElectrons.setText(microelementElectrons[3]);
                    break;
                // The molecule items in this group, 4, 5 and 12, skip the arrays entirely, so the
                // array entries at those positions are never read.
                case 4:
                    tvVitOrMinDescription.setText(R.string.mineral_Fe_description);
                    ivFormula.setBackgroundResource(R.mipmap.heme_b_model);
                    tvFormula.setText(R.string.heme_b);
                    atomSymbol1 = "C";
                    atomCount1 = "34";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "32";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "4";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "4";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "Fe";
                    atomCount5 = "";
                    atomColor5 = cDeepPurple;
                    break;
                case 5:
                    // Iodine fills slot 5 in cPurple with a count of 4, after C 15, H 11, N, O 4.
                    tvVitOrMinDescription.setText(R.string.mineral_I_description);
                    ivFormula.setBackgroundResource(R.mipmap.thyroxine_model);
                    tvFormula.setText(R.string.thyroxine);
                    atomSymbol1 = "C";
                    atomCount1 = "15";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "11";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "4";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "I";
                    atomCount5 = "4";
                    atomColor5 = cPurple;
                    break;
                // The index equals listItemId even after the molecule items 4 and 5. The arrays
                // must therefore keep entries at positions 4 and 5 for index 6 to reach the Co
                // entry.
                case 6:
                    tvVitOrMinDescription.setText(R.string.mineral_Co_description);
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[6]);
                    tvElementName.setText(microelementName[6]);
                    tvElementWeight.setText(microelementWeight[6]);
                    tvElementNumber.setText(microelementNumber[6]);
                    tvElectrons.setText(microelementElectrons[6]);
                    break;
                case 7:
                    tvVitOrMinDescription.setText(R.string.mineral_Si_description);
                    ivElement.setBackgroundResource(R.mipmap.background_yellow);
                    tvElementSymbol.setText(microelementSymbol[7]);
                    tvElementName.setText(microelementName[7]);
                    tvElementWeight.setText(microelementWeight[7]);
                    tvElementNumber.setText(microelementNumber[7]);
                    tvElectrons.setText(microelementElectrons[7]);
                    break;
                case 8:
                    tvVitOrMinDescription.setText(R.string.mineral_Mn_description);
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[8]);
                    tvElementName.setText(microelementName[8]);
                    tvElementWeight.setText(microelementWeight[8]);
                    tvElementNumber.setText(microelementNumber[8]);
                    tvElectrons.setText(microelementElectrons[8]);
                    break;
                case 9:
                    tvVitOrMinDescription.setText(R.string.mineral_Cu_description);
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[9]);
                    tvElementName.setText(microelementName[9]);
                    tvElementWeight.setText(microelementWeight[9]);
                    tvElementNumber.setText(microelementNumber[9]);
                    tvElectrons.setText(microelementElectrons[9]);
                    break;
                case 10:
                    tvVitOrMinDescription.setText(R.string.mineral_Mo_description);
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[10]);
                    tvElementName.setText(microelementName[10]);
                    tvElementWeight.setText(microelementWeight[10]);
                    tvElementNumber.setText(microelementNumber[10]);
                    tvElectrons.setText(microelementElectrons[10]);
                    break;
                case 11:
                    tvVitOrMinDescription.setText(R.string.mineral_Ni_description);
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[11]);
                    tvElementName.setText(microelementName[11]);
                    tvElementWeight.setText(microelementWeight[11]);
                    tvElementNumber.setText(microelementNumber[11]);
                    tvElectrons.setText(microelementElectrons[11]);
                    break;
                // Se is drawn in cOrange, the same color used for phosphorus elsewhere. The slots
                // read C 3, H 7, N, O 2, Se.
                case 12:
                    tvVitOrMinDescription.setText(R.string.mineral_Se_description);
                    ivFormula.setBackgroundResource(R.mipmap.selenocysteine_model);
                    tvFormula.setText(R.string.selenocysteine);
                    atomSymbol1 = "C";
                    atomCount1 = "3";
                    atomColor1 = Color.BLACK;
                    atomSymbol2 = "H";
                    atomCount2 = "7";
                    atomColor2 = Color.GRAY;
                    atomSymbol3 = "N";
                    atomCount3 = "";
                    atomColor3 = Color.BLUE;
                    atomSymbol4 = "O";
                    atomCount4 = "2";
                    atomColor4 = Color.RED;
                    atomSymbol5 = "Se";
                    atomCount5 = "";
                    atomColor5 = cOrange;
                    break;
                case 13:
                    tvVitOrMinDescription.setText(R.string.mineral_F_description);
                    ivElement.setBackgroundResource(R.mipmap.background_yellow);
                    tvElementSymbol.setText(microelementSymbol[13]);
                    tvElementName.setText(microelementName[13]);
                    tvElementWeight.setText(microelementWeight[13]);
                    tvElementNumber.setText(microelementNumber[13]);
                    tvElectrons.setText(microelementElectrons[13]);
                    break;
                case 14:
                    tvVitOrMinDescription.setText(R.string.mineral_Cr_description);
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[14]);
                    tvElementName.setText(microelementName[14]);
                    tvElementWeight.setText(microelementWeight[14]);
                    tvElementNumber.setText(microelementNumber[14]);
                    tvElectrons.setText(microelementElectrons[14]);
                    break;
                // Zn reads index 15, the highest index in this group, which fixes the minimum
                // length of the five microelement arrays at 16.
                case 15:
                    tvVitOrMinDescription.setText(R.string.mineral_Zn_description);
                    ivElement.setBackgroundResource(R.mipmap.background_blue);
                    tvElementSymbol.setText(microelementSymbol[15]);
                    tvElementName.setText(microelementName[15]);
                    tvElementWeight.setText(microelementWeight[15]);
                    tvElementNumber.setText(microelementNumber[15]);
                    tvElectrons.setText(microelementElectrons[15]);
                    break;
            }
        }

        // The slots are written after all four groups, so every group goes through the same path.
        // Each slot draws its symbol and its count in one color. An empty or null count prints no
        // subscript. In retinol, for example, the slots hold C with 20, H with 30, and O with an
        // empty count.
        tv1.setText(atomSymbol1);
        tv1n.setText(atomCount1);
        // setTextColor takes the raw ARGB int. A slot whose color was never set passes 0 and draws
        // fully transparent, so even text left in that slot would not be visible.
        tv1.setTextColor(atomColor1);
        tv1n.setTextColor(atomColor1);

        tv2.setText(atomSymbol2);
        tv2n.setText(atomCount2);
        tv2.setTextColor(atomColor2);
        tv2n.setTextColor(atomColor2);

        tv3.setText(atomSymbol3);
        tv3n.setText(atomCount3);
        tv3.setTextColor(atomColor3);
        tv3n.setTextColor(atomColor3);

        tv4.setText(atomSymbol4);
        tv4n.setText(atomCount4);
        tv4.setTextColor(atomColor4);
        tv4n.setTextColor(atomColor4);

        tv5.setText(atomSymbol5);
        tv5n.setText(atomCount5);
        tv5.setTextColor(atomColor5);
        tv5n.setTextColor(atomColor5);

        // Slot 6 is written for every item, even though only the B12 case gives it values. The
        // view is always brought in line with the field, including when the field is null.
        tv6.setText(atomSymbol6);
        tv6n.setText(atomCount6);
        tv6.setTextColor(atomColor6);
        tv6n.setTextColor(atomColor6);

        // Only the formula image responds to taps. onClick cycles through the alternate drawings
        // for the item.
        ivFormula.setOnClickListener(this);

        // The AdView comes from the same inflated layout, so the layout must contain
        // adViewFragmentDescription. loadAd starts an asynchronous request and returns at once, so
        // the view is handed back before any ad arrives.
        AdView mAdView = (AdView) view.findViewById(R.id.adViewFragmentDescription);
        // The builder produces a request with no targeting beyond the fixed request-agent string
        // passed here.
        mAdView.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());

        // The view is returned unattached, as inflated with attachToRoot false. The fragment
        // manager adds it to the container.
        return view;
    }

    /**
     * Rereads the size on every resume, so a value saved while the fragment was in the background
     * takes effect without rebuilding the view. sp and the views are assigned in onCreateView,
     * which runs before onResume for a fragment with a view.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Same key and same 14 default as onCreateView, so both paths apply the same size when the
        // preference has never been saved.
        descriptionTextSize = sp.getFloat("saved_descr_text_size", 14.0f);
        tvVitOrMinDescription.setTextSize(descriptionTextSize);
        // At a stored 18, the caption becomes 17 and the gross formula 19, the same offsets
        // onCreateView uses.
        tvFormula.setTextSize(descriptionTextSize - 1.0f);
        tvFormulaBrutto.setTextSize(descriptionTextSize + 1.0f);
    }

    /**
     * Tapping the formula image advances clickStep, the per-item step, then redraws the image, the
     * caption and the formula rows for that step. The branches are tested in order, so each
     * fragmentId and listItemId pair may appear at most once before the fallback.
     */
    @Override
    public void onClick(View v) {

        // Every branch follows one rule. With n steps, a clickStep below n is incremented, and a
        // clickStep that reaches n is set back to 0. With n = 4, clicks take clickStep through 1,
        // 2, 3 and back to 0. Each n must equal the number of steps the switch below handles for
        // that item. A larger n reaches steps with no case for the item, and those clicks leave the
        // drawing unchanged.
        if (fragmentId == 2 && listItemId == 6) {
            // Vitamin F runs through six steps, 0 to 5. Step 0 is the vitamin_f drawing with the
            // rows hidden. Steps 1 to 5 show linolenic, eicosapentaenoic, docosahexaenoic,
            // linoleic and arachidonic acid, in that order.
            if (clickStep < 6) clickStep++;
            // This check runs in the same click as the increment. From step 5 one click goes to 6
            // and then straight to 0, so the vitamin_f view returns and clickStep is not left at 6
            // in this branch.
            if (clickStep == 6) clickStep = 0;
        }

        else if (fragmentId == 2 && listItemId == 8) {
            // Eight steps, 0 to 7. They cover quercetin, dihydroquercetin, epicatechin and
            // naringenin. Each molecule shows its model drawable on the even step and its plain
            // drawable on the odd step after it.
            if (clickStep < 8) clickStep++;
            // From step 7, the plain naringenin drawing, a click reaches 8 and resets to 0, which
            // brings back quercetin_model and its formula.
            if (clickStep == 8) clickStep = 0;
        }

        else if (fragmentId == 1 && listItemId == 0) {
            // Six steps: retinol, retinal and retinoic acid. Each shows its model drawable on the
            // even step and its plain drawable on the odd step.
            if (clickStep < 6) clickStep++;
            // From step 5, the plain retinoic_acid drawing, the next click wraps to 0, which
            // redraws retinol_model with C 20, H 30, O.
            if (clickStep == 6) clickStep = 0;
        }

        else if (fragmentId == 1 && listItemId == 3){
            // Three steps: the nicotinic acid model, then the nicotin_amid model, then the plain
            // nicotinic drawing with the formula rows hidden.
            if (clickStep<3) clickStep++;
            // From step 2, the plain nicotinic drawing with the rows hidden, the next click wraps
            // to 0. Step 0 for this item calls tvsVisibilityVisible, so the rows come back with
            // nicotinic acid's formula.
            if (clickStep==3) clickStep=0;
        }

        else if (fragmentId == 1 && listItemId == 10){
            // Four steps: the d2 model and drawing, then the d3 model and drawing.
            if (clickStep<4) clickStep++;
            // Step 3 shows the plain d3_cholecalciferol drawing. The next click wraps to 0 and
            // restores the d2 model with C 28.
            if (clickStep==4) clickStep=0;
        }

        else if (fragmentId == 1 && listItemId == 11){
            // Four steps: the tocopherol model and drawing, then the beta form's model and
            // drawing.
            if (clickStep<4) clickStep++;
            // Step 3 shows the plain tocopherol_beta drawing. The next click wraps to 0 and
            // restores tocopherol_model with C 29, H 50, O 2.
            if (clickStep==4) clickStep=0;
        }

        else if (fragmentId == 1 && listItemId == 12){
            // Fourteen steps, 0 to 13. They cover seven forms, from k1 to k7. Each form shows its
            // _model drawable on the even step and the plain drawable on the odd step after it.
            // For example, step 12 draws k7_model and step 13 draws k7.
            if (clickStep<14) clickStep++;
            // From step 13, the plain k7 drawing, the next click reaches 14 and wraps to 0. Step 0
            // then redraws k1_fillohinon_model, writes C 31, H 46, O 2 and empties slot 4.
            if (clickStep==14) clickStep=0;
        }

        else {
            // All other items, in all four groups, toggle between 0 and 1. The first click gives
            // 1, and the second click reaches 2 and wraps to 0. Groups 3 and 4 have no cases in
            // the switch, so their clicks only rewrite the formula rows with the values those rows
            // already hold.
            if (clickStep < 2) clickStep++;
            // At step 1 a click reaches 2 and resets, so these items alternate between the step 0
            // model and the step 1 plain drawing. A clickStep already at or above 2 passes both
            // tests and is left where it is.
            if (clickStep == 2) clickStep = 0;
        }


        // Step 0 repeats what onCreateView draws, so wrapping round shows the opening picture
        // again. Only groups 1 and 2 have cases here. The atom fields are instance state shared
        // with onCreateView. A case sets only the slots its molecule changes, and every slot it
        // does not assign keeps the value from the step before or from onCreateView.
        switch (clickStep) {
            // Step 0 is where every cycle wraps, so each case here must restore everything the
            // item's later steps change. That covers the image, the caption, any slot they rewrite
            // and, for some items, row visibility.
            case 0:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        // Slots 1 to 3 are rewritten because steps 2 to 5 replace them with
                        // retinal and retinoic acid. Slots 4 to 6 are not touched anywhere in this
                        // item's cycle.
                        case 0:
                            ivFormula.setBackgroundResource(R.mipmap.retinol_model);
                            tvFormula.setText(R.string.retinol_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "20";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "30";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "";
                            atomColor3 = Color.RED;
                            break;
                        // Swaps only the image and caption. The slots keep the thiamine formula
                        // from onCreateView, because no step of this item changes them.
                        case 1:
                            ivFormula.setBackgroundResource(R.mipmap.thiamine_model);
                            tvFormula.setText(R.string.tiamin_3d);
                            break;
                        case 2:
                            ivFormula.setBackgroundResource(R.mipmap.riboflavin_model);
                            tvFormula.setText(R.string.riboflavin_3d);
                            break;
                        // Restores the nicotinic acid formula that step 1 replaced with the
                        // nicotin_amid one. H goes from 6 back to 5, N loses its 2, and O gets its
                        // 2 back.
                        case 3:
                            ivFormula.setBackgroundResource(R.mipmap.nicotinic_acid_model);
                            tvFormula.setText(R.string.nicotinic_acid_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "6";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "5";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "N";
                            atomCount3 = "";
                            atomColor3 = Color.BLUE;
                            atomSymbol4 = "O";
                            atomCount4 = "2";
                            atomColor4 = Color.RED;
                            // Step 2 of this item hides the rows, so the wrap back to step 0 must
                            // make them visible again.
                            tvsVisibilityVisible();
                            break;
                        case 4:
                            ivFormula.setBackgroundResource(R.mipmap.pantothenic_acid_model);
                            tvFormula.setText(R.string.pantothenic_acid_3d);
                            break;
                        case 5:
                            ivFormula.setBackgroundResource(R.mipmap.pyridoxal_phosphate_model1);
                            tvFormula.setText(R.string.pyridoxal_phosphate_3d);
                            break;
                        case 6:
                            ivFormula.setBackgroundResource(R.mipmap.biotin_model);
                            tvFormula.setText(R.string.biotin_3d);
                            break;
                        case 7:
                            ivFormula.setBackgroundResource(R.mipmap.folic_acid_model);
                            tvFormula.setText(R.string.folic_acid_3d);
                            break;
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.cyanocobalamin_model);
                            tvFormula.setText(R.string.cyanocobalamin_3d);
                            break;
                        case 9:
                            ivFormula.setBackgroundResource(R.mipmap.ascorbic_acid_model);
                            tvFormula.setText(R.string.ascorbic_acid_3d);
                            break;
                        // Restores C 28 for the d2 drawings, because steps 2 and 3 wrote C 27 for
                        // the d3 drawings. H and O are written again with their unchanged values.
                        case 10:
                            ivFormula.setBackgroundResource(R.mipmap.d2_ergocalciferol_model);
                            tvFormula.setText(R.string.ergocalciferol_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "28";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "44";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "";
                            atomColor3 = Color.RED;
                            break;
                        // Steps 2 and 3 wrote the beta form's C 28 and H 48, so this step restores
                        // C 29 and H 50. O 2 is the same for both forms.
                        case 11:
                            ivFormula.setBackgroundResource(R.mipmap.tocopherol_model);
                            tvFormula.setText(R.string.tokoferol_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "29";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "50";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            // Clears slot 4 with empty text and color 0, which is the fully
                            // transparent ARGB value.
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = 0;
                            break;
                        // Restores K1's C 31, H 46, O 2 after steps 2 to 13 wrote other forms.
                        // Slot 4 is cleared because steps 8, 9, 12 and 13 fill it with O.
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k1_fillohinon_model);
                            tvFormula.setText(R.string.fillohinon_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "31";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "46";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = 0;
                            break;
                    }
                }

                // Group 2 items other than 6 and 8 only swap the image and caption. Their slots
                // stay as onCreateView set them.
                if (fragmentId == 2) {
                    switch (listItemId) {
                        case 0:
                            ivFormula.setBackgroundResource(R.mipmap.choline_model);
                            tvFormula.setText(R.string.holin_3d);
                            break;
                        case 1:
                            ivFormula.setBackgroundResource(R.mipmap.inositol_model);
                            tvFormula.setText(R.string.inositol_3d);
                            break;
                        case 2:
                            ivFormula.setBackgroundResource(R.mipmap.para_aminobenzoic_acid_model);
                            tvFormula.setText(R.string.para_aminobenzoic_acid_3d);
                            break;
                        case 3:
                            ivFormula.setBackgroundResource(R.mipmap.l_carnitine_model);
                            tvFormula.setText(R.string.l_carnitin_3d);
                            break;
                        case 4:
                            ivFormula.setBackgroundResource(R.mipmap.orotic_acid_model);
                            tvFormula.setText(R.string.orotic_acid_3d);
                            break;
                        case 5:
                            ivFormula.setBackgroundResource(R.mipmap.pangamic_acid_model);
                            tvFormula.setText(R.string.pangamic_acid_3d);
                            break;
                        case 6:
                            ivFormula.setBackgroundResource(R.mipmap.vitamin_f);
                            tvFormula.setText(R.string.vitamin_f);
                            // Blanks slots 1 to 4 and hides the rows, which returns to the vitamin
                            // F view built in onCreateView. Step 5 had filled slots 1 to 3 with
                            // arachidonic acid. Slots 5 and 6 are never set for this item.
                            atomSymbol1 = "";
                            atomCount1 = "";
                            atomColor1 = 0;
                            atomSymbol2 = "";
                            atomCount2 = "";
                            atomColor2 = 0;
                            atomSymbol3 = "";
                            atomCount3 = "";
                            atomColor3 = 0;
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = 0;
                            tvsVisibilityGone();
                            break;
                        case 7:
                            ivFormula.setBackgroundResource(R.mipmap.thioctic_acid_model);
                            tvFormula.setText(R.string.thioctic_acid_3d);
                            break;
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.quercetin_model);
                            tvFormula.setText(R.string.quercetin_3d);
                            // Quercetin's formula is written again here because steps 2 to 7
                            // replace it with other molecules.
                            atomSymbol1 = "C";
                            atomCount1 = "15";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "10";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "7";
                            atomColor3 = Color.RED;
                            break;
                        case 9:
                            ivFormula.setBackgroundResource(R.mipmap.coenzyme_q10_model);
                            tvFormula.setText(R.string.ubiquinone_3d);
                            break;
                        case 10:
                            ivFormula.setBackgroundResource(R.mipmap.methionine_model);
                            tvFormula.setText(R.string.methionin_3d);
                            break;
                    }
                }
                // Each break ends its step. Without one, control would fall into the next case and
                // overwrite this step's drawing and fields with the next step's in the same click.
                break;

            // For most items, step 1 shows the plain drawing and caption that pair with the step 0
            // model.
            case 1:

                if (fragmentId == 1) {
                    switch (listItemId) {
                        case 0:
                            // Retinol's formula is written at both steps 0 and 1, so each step is
                            // complete on its own after the retinal and retinoic acid steps.
                            ivFormula.setBackgroundResource(R.mipmap.retinol);
                            tvFormula.setText(R.string.retinol);
                            atomSymbol1 = "C";
                            atomCount1 = "20";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "30";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "";
                            atomColor3 = Color.RED;
                            break;
                        case 1:
                            ivFormula.setBackgroundResource(R.mipmap.thiamine);
                            tvFormula.setText(R.string.tiamin);
                            break;
                        case 2:
                            ivFormula.setBackgroundResource(R.mipmap.riboflavin);
                            tvFormula.setText(R.string.riboflavin);
                            break;
                        // Switches to the nicotin_amid model, which reads C 6, H 6, N 2, O. O gets
                        // an empty count so it prints without a subscript.
                        case 3:
                            ivFormula.setBackgroundResource(R.mipmap.nicotin_amid_model);
                            tvFormula.setText(R.string.nicotin_amid_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "6";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "6";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "N";
                            atomCount3 = "2";
                            atomColor3 = Color.BLUE;
                            atomSymbol4 = "O";
                            atomCount4 = "";
                            atomColor4 = Color.RED;
                            // The rows are already visible whenever this step is reached from step
                            // 0, so this call only repeats that state before step 2 hides them.
                            tvsVisibilityVisible();
                            break;
                        case 4:
                            ivFormula.setBackgroundResource(R.mipmap.pantothenic_acid);
                            tvFormula.setText(R.string.pantothenic_acid);
                            break;
                        case 5:
                            ivFormula.setBackgroundResource(R.mipmap.pyridoxal_phosphate);
                            tvFormula.setText(R.string.pyridoxal_phosphate);
                            break;
                        case 6:
                            ivFormula.setBackgroundResource(R.mipmap.biotin);
                            tvFormula.setText(R.string.biotin);
                            break;
                        case 7:
                            ivFormula.setBackgroundResource(R.mipmap.folic_acid);
                            tvFormula.setText(R.string.folic_acid);
                            break;
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.cyanocobalamin);
                            tvFormula.setText(R.string.cyanocobalamin);
                            break;
                        case 9:
                            ivFormula.setBackgroundResource(R.mipmap.ascorbic_acid);
                            tvFormula.setText(R.string.ascorbic_acid);
                            break;
                        // Same formula as step 0. Between the model and the plain drawing of
                        // ergocalciferol only the image and the caption differ.
                        case 10:
                            ivFormula.setBackgroundResource(R.mipmap.d2_ergocalciferol);
                            tvFormula.setText(R.string.ergocalciferol);
                            atomSymbol1 = "C";
                            atomCount1 = "28";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "44";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "";
                            atomColor3 = Color.RED;
                            break;
                        // Writes the same tocopherol values and the same empty slot 4 as step 0,
                        // so the plain drawing pairs with an identical formula.
                        case 11:
                            ivFormula.setBackgroundResource(R.mipmap.tocopherol);
                            tvFormula.setText(R.string.tokoferol);
                            atomSymbol1 = "C";
                            atomCount1 = "29";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "50";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = 0;
                            break;
                        // Plain K1 drawing with the same slots as step 0. Slot 4 is emptied here
                        // as well, so this step does not depend on which step came before.
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k1_fillohinon);
                            tvFormula.setText(R.string.fillohinon);
                            atomSymbol1 = "C";
                            atomCount1 = "31";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "46";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = 0;
                            break;
                    }
                }

                if (fragmentId == 2) {
                    switch (listItemId) {
                        case 0:
                            ivFormula.setBackgroundResource(R.mipmap.choline);
                            tvFormula.setText(R.string.holin);
                            break;
                        case 1:
                            ivFormula.setBackgroundResource(R.mipmap.inositol);
                            tvFormula.setText(R.string.inositol);
                            break;
                        case 2:
                            ivFormula.setBackgroundResource(R.mipmap.para_aminobenzoic_acid);
                            tvFormula.setText(R.string.para_aminobenzoic_acid);
                            break;
                        case 3:
                            ivFormula.setBackgroundResource(R.mipmap.l_carnitine);
                            tvFormula.setText(R.string.l_carnitin);
                            break;
                        case 4:
                            ivFormula.setBackgroundResource(R.mipmap.orotic_acid);
                            tvFormula.setText(R.string.orotic_acid);
                            break;
                        case 5:
                            ivFormula.setBackgroundResource(R.mipmap.pangamic_acid);
                            tvFormula.setText(R.string.pangamic_acid);
                            break;
                        case 6:
                            ivFormula.setBackgroundResource(R.mipmap.linolenic_acid_model);
                            tvFormula.setText(R.string.linolenic_acid_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "18";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "30";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            // Vitamin F's step 0 hid the rows, and the first acid molecule shows
                            // them again. Steps 2 to 5 leave visibility unchanged.
                            tvsVisibilityVisible();
                            break;
                        case 7:
                            ivFormula.setBackgroundResource(R.mipmap.thioctic_acid);
                            tvFormula.setText(R.string.thioctic_acid);
                            break;
                        // The plain quercetin drawing carries the same C 15, H 10, O 7 as step 0.
                        // Writing them here keeps the step complete without relying on step 0's
                        // values.
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.quercetin);
                            tvFormula.setText(R.string.quercetin);
                            atomSymbol1 = "C";
                            atomCount1 = "15";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "10";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "7";
                            atomColor3 = Color.RED;
                            break;
                        case 9:
                            ivFormula.setBackgroundResource(R.mipmap.coenzyme_q10);
                            tvFormula.setText(R.string.ubiquinone);
                            break;
                        case 10:
                            ivFormula.setBackgroundResource(R.mipmap.methionine);
                            tvFormula.setText(R.string.methionin);
                            break;
                    }
                }
                // Ends step 1. The group 2 block above is the last code that runs for this step
                // before the copy-out.
                break;

            // Steps 2 and later exist only for the items with longer cycles in onClick. In group 1
            // these are items 0, 3, 10, 11 and 12, and in group 2 items 6 and 8.
            case 2:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        // Retinal reads C 20, H 28, O. Only H differs from retinol, which has 30.
                        case 0:
                            ivFormula.setBackgroundResource(R.mipmap.retinal_model);
                            tvFormula.setText(R.string.retinal_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "20";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "28";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "";
                            atomColor3 = Color.RED;
                            break;
                        case 3:
                            ivFormula.setBackgroundResource(R.mipmap.nicotinic);
                            tvFormula.setText(R.string.nicotinic);
                            // The plain nicotinic drawing carries no formula rows. Step 0 shows
                            // them again after the wrap.
                            tvsVisibilityGone();
                            break;
                        // The d3_cholecalciferol model reads C 27, H 44, O. Only the carbon count
                        // differs from the d2 formula.
                        case 10:
                            ivFormula.setBackgroundResource(R.mipmap.d3_cholecalciferol_model);
                            tvFormula.setText(R.string.holekalciferol_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "27";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "44";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "";
                            atomColor3 = Color.RED;
                            break;
                        // The beta form reads C 28, H 48, O 2. Slot 4 is emptied with color 0,
                        // matching the other steps of this item.
                        case 11:
                            ivFormula.setBackgroundResource(R.mipmap.tocopherol_beta_model);
                            tvFormula.setText(R.string.tokoferol_beta_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "28";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "48";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = 0;
                            break;
                        // The k2_menahinone model reads C 41, H 56, O 2. Slot 4 is not written
                        // here, so it keeps the empty value from step 0 or the null from a fresh
                        // fragment.
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k2_menahinone_model);
                            tvFormula.setText(R.string.menahinon_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "41";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "56";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                    }
                }

                if (fragmentId == 2) {
                    switch (listItemId) {
                        // Eicosapentaenoic acid reads C 20, H 30, O 2. Slots 4 to 6 stay as step 1
                        // left them, so the rows show only these three atoms.
                        case 6:
                            ivFormula.setBackgroundResource(R.mipmap.eicosapentaenoic_acid_model);
                            tvFormula.setText(R.string.eicosapentaenoic_acid_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "20";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "30";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                        // The dihydroquercetin model differs from quercetin only in H, 12 instead
                        // of 10.
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.dihydroquercetin_model);
                            tvFormula.setText(R.string.dihydroquercetin_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "15";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "12";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "7";
                            atomColor3 = Color.RED;
                            break;
                    }
                }
                // Ends step 2. Items outside the two blocks above reach this break with their
                // fields unchanged.
                break;

            case 3:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        // The plain retinal drawing repeats step 2's C 20, H 28, O, so this step
                        // is complete on its own.
                        case 0:
                            ivFormula.setBackgroundResource(R.mipmap.retinal);
                            tvFormula.setText(R.string.retinal);
                            atomSymbol1 = "C";
                            atomCount1 = "20";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "28";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "";
                            atomColor3 = Color.RED;
                            break;
                        // The plain d3_cholecalciferol drawing repeats step 2's C 27, H 44, O. The
                        // next click wraps the cycle to step 0.
                        case 10:
                            ivFormula.setBackgroundResource(R.mipmap.d3_cholecalciferol);
                            tvFormula.setText(R.string.holekalciferol);
                            atomSymbol1 = "C";
                            atomCount1 = "27";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "44";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "";
                            atomColor3 = Color.RED;
                            break;
                        // The plain tocopherol_beta drawing repeats step 2's slots and the empty
                        // slot 4. It is the last step of this item's four-step cycle.
                        case 11:
                            ivFormula.setBackgroundResource(R.mipmap.tocopherol_beta);
                            tvFormula.setText(R.string.tokoferol_beta);
                            atomSymbol1 = "C";
                            atomCount1 = "28";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "48";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = 0;
                            break;
                        // The plain k2_menahinone drawing repeats step 2's C 41, H 56, O 2, with
                        // slot 4 still empty.
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k2_menahinone);
                            tvFormula.setText(R.string.menahinon);
                            atomSymbol1 = "C";
                            atomCount1 = "41";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "56";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                    }
                }

                if (fragmentId == 2) {
                    switch (listItemId) {
                        // Docosahexaenoic acid reads C 22, H 32, O 2, the largest carbon count in
                        // vitamin F's cycle.
                        case 6:
                            ivFormula.setBackgroundResource(R.mipmap.docosahexaenoic_acid_model);
                            tvFormula.setText(R.string.docosahexaenoic_acid_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "22";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "32";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                        // The plain dihydroquercetin drawing repeats step 2's C 15, H 12, O 7.
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.dihydroquercetin);
                            tvFormula.setText(R.string.dihydroquercetin);
                            atomSymbol1 = "C";
                            atomCount1 = "15";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "12";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "7";
                            atomColor3 = Color.RED;
                            break;
                    }
                }
                break;

            // Steps 4 and 5 apply only to group 1 items 0 and 12 and to group 2 items 6 and 8.
            case 4:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        // Retinoic acid reads C 20, H 28, O 2. O now has a count of 2, while
                        // retinal's O has an empty count.
                        case 0:
                            ivFormula.setBackgroundResource(R.mipmap.retinoic_acid_model);
                            tvFormula.setText(R.string.retinoic_acid_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "20";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "28";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                        // The k3_menadione model reads C 11, H 8, O 2. It is the first K form with
                        // 11 carbons, which the later forms keep.
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k3_menadione_model);
                            tvFormula.setText(R.string.menadion_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "8";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                    }
                }

                if (fragmentId == 2) {
                    switch (listItemId) {
                        // Linoleic acid reads C 18, H 32, O 2. It differs from step 1's linolenic
                        // acid only in H, 32 instead of 30.
                        case 6:
                            ivFormula.setBackgroundResource(R.mipmap.linoleic_acid_model);
                            tvFormula.setText(R.string.linoleic_acid_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "18";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "32";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                        // The epicatechin model reads C 15, H 14, O 6. It is the only step of the
                        // quercetin cycle with 6 oxygens.
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.epicatechin_model);
                            tvFormula.setText(R.string.epicatechin_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "15";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "14";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "6";
                            atomColor3 = Color.RED;
                            break;
                    }
                }
                break;

            case 5:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        // The plain retinoic_acid drawing is the last step of the retinol cycle.
                        // The next click wraps to step 0.
                        case 0:
                            ivFormula.setBackgroundResource(R.mipmap.retinoic_acid);
                            tvFormula.setText(R.string.retinoic_acid);
                            atomSymbol1 = "C";
                            atomCount1 = "20";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "28";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                        // The plain k3_menadione drawing repeats step 4's C 11, H 8, O 2.
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k3_menadione);
                            tvFormula.setText(R.string.menadion);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "8";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                    }
                }

                if (fragmentId == 2) {
                    switch (listItemId) {
                        // Arachidonic acid reads C 20, H 32, O 2. It is the last step of vitamin
                        // F's cycle, and the next click wraps to step 0, which blanks slots 1 to 4
                        // and hides the rows.
                        case 6:
                            ivFormula.setBackgroundResource(R.mipmap.arachidonic_acid_model);
                            tvFormula.setText(R.string.arachidonic_acid_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "20";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "32";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                        // The plain epicatechin drawing repeats step 4's C 15, H 14, O 6.
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.epicatechin);
                            tvFormula.setText(R.string.epicatechin);
                            atomSymbol1 = "C";
                            atomCount1 = "15";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "14";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "6";
                            atomColor3 = Color.RED;
                            break;
                    }
                }
                break;

            // Steps 6 and 7 apply only to group 1 item 12 and group 2 item 8.
            case 6:
                // The group 1 block holds only item 12. Other group 1 items never reach this step
                // through their own shorter cycles.
                if (fragmentId == 1) {
                    switch (listItemId) {
                        // The k4_menadiol model reads C 11, H 10, O 2. Only H differs from K3, 10
                        // instead of 8.
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k4_menadiol_model);
                            tvFormula.setText(R.string.menadiol_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "10";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                    }
                }

                if (fragmentId == 2) {
                    switch (listItemId) {
                        // The naringenin model reads C 15, H 12, O 5.
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.naringenin_model);
                            tvFormula.setText(R.string.naringenin_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "15";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "12";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "5";
                            atomColor3 = Color.RED;
                            break;
                    }
                }
                break;

            case 7:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        // The plain k4_menadiol drawing repeats step 6's C 11, H 10, O 2. Slot 4
                        // is still empty at this point in the cycle.
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k4_menadiol);
                            tvFormula.setText(R.string.menadiol);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "10";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "2";
                            atomColor3 = Color.RED;
                            break;
                    }
                }

                if (fragmentId == 2) {
                    switch (listItemId) {
                        // The plain naringenin drawing is the last step of the quercetin cycle.
                        // The next click reaches 8 and wraps to 0.
                        case 8:
                            ivFormula.setBackgroundResource(R.mipmap.naringenin);
                            tvFormula.setText(R.string.naringenin);
                            atomSymbol1 = "C";
                            atomCount1 = "15";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "12";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "O";
                            atomCount3 = "5";
                            atomColor3 = Color.RED;
                            break;
                    }
                }
                break;

            // Steps 8 to 13 belong to group 1 item 12 alone.
            case 8:
                // From this step on only group 1 item 12 has a case. Any other item at a clickStep
                // of 8 to 13 gets no field change, and the copy-out redraws the same values.
                if (fragmentId == 1) {
                    switch (listItemId) {
                        case 12:
                            // Steps 8, 9, 12 and 13 use four slots: C, H, N and O. Slot 4 is
                            // emptied at steps 1, 10 and 11, and the other steps leave it as they
                            // find it.
                            ivFormula.setBackgroundResource(R.mipmap.k5_model);
                            tvFormula.setText(R.string.vitamin_k5_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "11";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "N";
                            atomCount3 = "";
                            atomColor3 = Color.BLUE;
                            atomSymbol4 = "O";
                            atomCount4 = "";
                            atomColor4 = Color.RED;
                            break;
                    }
                }
                break;

            // The plain k5 drawing writes the same four slots as step 8, C 11, H 11, N and O.
            case 9:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k5);
                            tvFormula.setText(R.string.vitamin_k5);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "11";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "N";
                            atomCount3 = "";
                            atomColor3 = Color.BLUE;
                            atomSymbol4 = "O";
                            atomCount4 = "";
                            atomColor4 = Color.RED;
                            break;
                    }
                }
                break;

            // K6 reads C 11, H 12, N 2. Slot 4's symbol and count become empty strings. Its color
            // stays red, but with no text to draw it shows nothing.
            case 10:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k6_model);
                            tvFormula.setText(R.string.vitamin_k6_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "12";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "N";
                            atomCount3 = "2";
                            atomColor3 = Color.BLUE;
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = Color.RED;
                            break;
                    }
                }
                break;

            // The plain k6 drawing repeats step 10's slots, including the empty slot 4.
            case 11:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k6);
                            tvFormula.setText(R.string.vitamin_k6);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "12";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "N";
                            atomCount3 = "2";
                            atomColor3 = Color.BLUE;
                            atomSymbol4 = "";
                            atomCount4 = "";
                            atomColor4 = Color.RED;
                            break;
                    }
                }
                break;

            // K7 uses the same C 11, H 11, N, O values as K5. Only the drawable and the caption
            // tell the two apart.
            case 12:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k7_model);
                            tvFormula.setText(R.string.vitamin_k7_3d);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "11";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "N";
                            atomCount3 = "";
                            atomColor3 = Color.BLUE;
                            atomSymbol4 = "O";
                            atomCount4 = "";
                            atomColor4 = Color.RED;
                            break;
                    }
                }
                break;

            // The last step of the K cycle. The next click reaches 14, which wraps to 0.
            case 13:
                if (fragmentId == 1) {
                    switch (listItemId) {
                        case 12:
                            ivFormula.setBackgroundResource(R.mipmap.k7);
                            tvFormula.setText(R.string.vitamin_k7);
                            atomSymbol1 = "C";
                            atomCount1 = "11";
                            atomColor1 = Color.BLACK;
                            atomSymbol2 = "H";
                            atomCount2 = "11";
                            atomColor2 = Color.GRAY;
                            atomSymbol3 = "N";
                            atomCount3 = "";
                            atomColor3 = Color.BLUE;
                            atomSymbol4 = "O";
                            atomCount4 = "";
                            atomColor4 = Color.RED;
                            break;
                    }
                }
                break;
        }

        // Redraws all six slots from the fields, as onCreateView does. This must come after the
        // switch so the new step's values are shown.
        tv1.setText(atomSymbol1);
        tv1n.setText(atomCount1);
        // Text and color are set together for every slot. A slot switched from O to empty text
        // therefore also gets that step's color.
        tv1.setTextColor(atomColor1);
        tv1n.setTextColor(atomColor1);

        tv2.setText(atomSymbol2);
        tv2n.setText(atomCount2);
        tv2.setTextColor(atomColor2);
        tv2n.setTextColor(atomColor2);

        tv3.setText(atomSymbol3);
        tv3n.setText(atomCount3);
        tv3.setTextColor(atomColor3);
        tv3n.setTextColor(atomColor3);

        // Slot 4 is the slot the K and E cycles switch between O and empty. Its write must stay in
        // this block for those steps to show.
        tv4.setText(atomSymbol4);
        tv4n.setText(atomCount4);
        tv4.setTextColor(atomColor4);
        tv4n.setTextColor(atomColor4);

        tv5.setText(atomSymbol5);
        tv5n.setText(atomCount5);
        tv5.setTextColor(atomColor5);
        tv5n.setTextColor(atomColor5);

        // Slot 6 is rewritten on every click although no step changes it, so it keeps B12's P or
        // stays empty.
        tv6.setText(atomSymbol6);
        tv6n.setText(atomCount6);
        tv6.setTextColor(atomColor6);
        tv6n.setTextColor(atomColor6);
    }

    /**
     * Hides all twelve slot views. GONE also removes them from layout, so they take no space.
     */
    private void tvsVisibilityGone() {
        // Called for vitamin F in onCreateView and at its step 0, for the plain nicotinic step,
        // and for the K and Ca cards. Text and colors stay as they are, so a later
        // tvsVisibilityVisible shows the old values unless the fields were rewritten first.
        tv1.setVisibility(View.GONE);
        tv1n.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv2n.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv3n.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);
        tv4n.setVisibility(View.GONE);
        tv5.setVisibility(View.GONE);
        tv5n.setVisibility(View.GONE);
        tv6.setVisibility(View.GONE);
        tv6n.setVisibility(View.GONE);
    }

    /**
     * Shows all twelve slot views again. Their text and color are unchanged.
     */
    private void tvsVisibilityVisible() {
        // Called at the start of onCreateView, at nicotinic acid's steps 0 and 1, and at vitamin
        // F's step 1. onClick copies the fields out after its switch, so rows made visible inside
        // the switch end up showing the new step's values.
        tv1.setVisibility(View.VISIBLE);
        tv1n.setVisibility(View.VISIBLE);
        tv2.setVisibility(View.VISIBLE);
        tv2n.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.VISIBLE);
        tv3n.setVisibility(View.VISIBLE);
        tv4.setVisibility(View.VISIBLE);
        tv4n.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5n.setVisibility(View.VISIBLE);
        tv6.setVisibility(View.VISIBLE);
        tv6n.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the URI to the host listener. It does nothing before attach or after detach, while
     * listener is null.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.OnFragmentDescriptionInteraction(uri);
        }
    }


    /**
     * The host context must implement OnFragmentDescriptionInteractionListener, or attaching
     * throws a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast happens only after the instanceof test, so a host that does not implement the
        // interface gets the RuntimeException, with its toString in the message, rather than a
        // ClassCastException.
        if (context instanceof OnFragmentDescriptionInteractionListener) {
            listener = (OnFragmentDescriptionInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Drops the host reference, so the fragment does not keep the activity after detaching.
        super.onDetach();
        listener = null;
    }

    /**
     * Implemented by the host activity to receive URIs from onButtonPressed.
     */
    public interface OnFragmentDescriptionInteractionListener {
        void OnFragmentDescriptionInteraction(Uri uri);
    }
}
