/*
 * Shows the detail page for one mineral element: a text description, a molecule or element
 * picture, and a row of up to six coloured symbol-and-count slots that spell out a formula.
 * onCreateView reads which list (fragmentId) and which entry (listItemId) to show from the host
 * activity's intent. A switch stages per-slot symbol, count and colour fields, and the method then
 * copies those fields into the twelve slot TextViews. onClick later steps a click counter and
 * copies the same fields into the views again. Text size and an ad-removal flag come from default
 * shared preferences, with the size re-read in onResume, and onAttach requires the host to
 * implement the nested listener interface.
 */
package com.melbetec.minerals;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FragmentDescription extends Fragment implements View.OnClickListener {

    /**
     * Key under which newInstance stores the page number and onCreate reads it back from the
     * arguments bundle.
     */
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";

    /**
     * Page number taken from the arguments bundle; it stays 0 when the fragment was built without
     * arguments.
     */
    private int param;

    /**
     * Formula slots come in pairs: tvN shows an element symbol and tvNn shows its count, and both
     * are painted with the same formulaColorN.
     */
    TextView tvVitOrMinDescription, tvFormula, tvFormulaBrutto,
            tv1, tv2, tv3, tv4, tv5, tv6, tv1n, tv2n,
            tv3n, tv4n, tv5n, tv6n, tvElementSymbol, tvElementName,
            tvElementWeight, tvElementNumber, tvElectrons;

    /**
     * Base size for the description text; the formula caption is drawn one unit smaller and the
     * gross formula one unit larger.
     */
    float descriptionTextSize;

    Context context;
    /**
     * Default shared preferences, opened in onCreateView and read again in onResume, so onResume
     * relies on onCreateView having run first.
     */
    SharedPreferences sp;

    ImageView ivFormula, ivElement;

    /**
     * fragmentId selects the list and listItemId the entry within it; both come from the
     * activity's intent, not from the arguments bundle. onCreateView fills content only for lists
     * 3 and 4, while onClick also tests lists 1 and 2.
     */
    int fragmentId, listItemId;

    /**
     * Only the five arrays matching fragmentId are loaded from resources in onCreateView; the
     * other five stay null.
     */
    String[] microelementSymbol,
            microelementName,
            microelementWeight,
            microelementNumber,
            microelementElectrons,
            macroelementSymbol,
            macroelementName,
            macroelementWeight,
            macroelementNumber,
            macroelementElectrons;

    /**
     * Click counter for the formula image; after each onClick it lies between 0 and one less than
     * the limit chosen for the current list and entry.
     */
    int clickStep = 0;

    /**
     * Staged per-slot values written by the switch in onCreateView. Fields that a case never
     * assigns keep their Java defaults: null for strings and 0 for colours, and 0 is fully
     * transparent in Android's packed ARGB format. For example, the sodium case assigns colours
     * only to slots 1 and 2, so slots 3 to 5 keep colour 0.
     */
    String formulaSymbol1, formulaSymbol2, formulaSymbol3,
            formulaSymbol4, formulaSymbol5, formulaSymbol6,
            formulaCount1, formulaCount2, formulaCount3,
            formulaCount4, formulaCount5, formulaCount6;

    /**
     * Packed ARGB colour ints taken from Color constants, Color.rgb or colour resources.
     */
    int formulaColor1, formulaColor2, formulaColor3,
            formulaColor4, formulaColor5, formulaColor6;

    /**
     * Factory that stores sectionNumber in the arguments bundle. The framework keeps that bundle
     * when it re-creates the fragment through the empty constructor, so the value survives
     * recreation.
     */
    public static FragmentDescription newInstance(int sectionNumber)
    {
        FragmentDescription fragment = new FragmentDescription();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_PAGE_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor required by the framework to re-create the fragment; any
     * state has to travel through the arguments bundle instead.
     */
    public FragmentDescription() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the plain constructor; in that
        // case param keeps its default of 0.
        if (getArguments() != null) {
            param = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false as attachToRoot means the container only supplies layout parameters, and
        // the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_description, container, false);

        // The application context, not the activity, is used to open preferences.
        context = getActivity().getApplicationContext();
        sp = PreferenceManager.getDefaultSharedPreferences(context);

        tvVitOrMinDescription = (TextView) view.findViewById(R.id.tvVitaminOrMineralDescription);

        ivFormula = (ImageView) view.findViewById(R.id.ivFormula);
        tvFormula = (TextView) view.findViewById(R.id.tvFormula);

        tvFormulaBrutto = (TextView) view.findViewById(R.id.tvFormulaBrutto);

        ivElement = (ImageView) view.findViewById(R.id.ivElement);
        // Each slot's symbol view is looked up next to its count view; all twelve must exist
        // before tvsVisibilityVisible and the switch touch them.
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

        tvElementSymbol = (TextView) view.findViewById(R.id.tvElementSymbol);
        tvElementName = (TextView) view.findViewById(R.id.tvElementName);
        tvElementWeight = (TextView) view.findViewById(R.id.tvElementWeight);
        tvElementNumber = (TextView) view.findViewById(R.id.tvElementNumber);
        tvElectrons = (TextView) view.findViewById(R.id.tvElectrons);

        // All twelve slots start visible. Cases that show only a picture hide them again with
        // tvsVisibilityGone, so this call must stay after the lookups and before the switch.
        tvsVisibilityVisible();

        // The size falls back to 14 when nothing was saved: the description is then 14, the
        // formula caption 13 and the gross formula 15, all in scaled pixels, which
        // setTextSize(float) uses.
        descriptionTextSize = sp.getFloat("saved_descr_text_size", 14);
        tvVitOrMinDescription.setTextSize(descriptionTextSize);
        tvFormula.setTextSize(descriptionTextSize - 1);
        tvFormulaBrutto.setTextSize(descriptionTextSize + 1);

        // Colours are resolved once here and shared by the cases below; cOrange is built directly
        // from red 255, green 153 and blue 0.
        int cDirtyYellow = getActivity().getResources().getColor(R.color.colorDirtyYellow);
        int cDeepPurple = getActivity().getResources().getColor(R.color.colorDeepPurple);
        int cOrange = Color.rgb(255, 153, 0);
        int cPurple = getActivity().getResources().getColor(R.color.colorPurple);

        Intent intent = getActivity().getIntent();
        // The item id arrives as a long extra and is narrowed to int, and a missing extra gives 0.
        // A missing fragment id gives 1, which matches neither branch below, so the slots stay
        // visible and show their default field values.
        listItemId = (int) intent.getLongExtra("intent_list_item_id", 0);
        fragmentId = intent.getIntExtra("intent_fragment_id", 1);

        // Macro list. Cases 0, 1 and 6 show only a picture, so they hide the formula caption and
        // every slot. Cases 2 to 5 show a molecule model with its caption and fill up to five
        // slots.
        if (fragmentId == 3) {

            // Each array goes into the field named on its left exactly as written; for example,
            // macroelementSymbol receives the descriptions array.
            macroelementSymbol = getActivity().getResources().
                    getStringArray(R.array.array_macroelements_descriptions);
            macroelementName = getActivity().getResources().
                    getStringArray(R.array.array_macroelements_titles);
            macroelementWeight = getActivity().getResources().
                    getStringArray(R.array.array_macroelements_weight);
            macroelementNumber = getActivity().getResources().
                    getStringArray(R.array.array_macroelements_number);
            macroelementElectrons = getActivity().getResources().
                    getStringArray(R.array.array_macroelements_electrons);

            // An item id with no matching case leaves the description, image and slots as the
            // layout and the preceding steps set them.
            switch (listItemId){
                /* Potassium  K */ case 0:
                    tvVitOrMinDescription.setText(R.string.mineral_K_description);
                    // This case sets the image content, while most other cases set the view's
                    // background; an ImageView draws its background first and its drawable over
                    // it.
                    ivFormula.setImageResource(R.mipmap.k);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                /* Calcium  Ca */ case 1:
                    tvVitOrMinDescription.setText(R.string.mineral_Ca_description);
                    ivFormula.setImageResource(R.mipmap.ca1);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                /* Magnesium  Mg */ case 2:
                    tvVitOrMinDescription.setText(R.string.mineral_Mg_description);
                    ivFormula.setBackgroundResource(R.mipmap.chlorophyll_a_model);
                    tvFormula.setText(R.string.chlorophyll_a);
                    // Slots read left to right as C55 H72 N4 O5 Mg. An empty count string shows
                    // nothing after the symbol, so Mg appears bare.
                    formulaSymbol1 = "C";
                    formulaCount1 = "55";
                    formulaColor1 = Color.BLACK;
                    formulaSymbol2 = "H";
                    formulaCount2 = "72";
                    formulaColor2 = Color.GRAY;
                    formulaSymbol3 = "N";
                    formulaCount3 = "4";
                    formulaColor3 = Color.BLUE;
                    formulaSymbol4 = "O";
                    formulaCount4 = "5";
                    formulaColor4 = Color.RED;
                    formulaSymbol5 = "Mg";
                    formulaCount5 = "";
                    formulaColor5 = Color.GREEN;
                    break;

                /* Sodium  Na */ case 3:
                    tvVitOrMinDescription.setText(R.string.mineral_Na_description);
                    ivFormula.setBackgroundResource(R.mipmap.sodium_chloride_model);
                    tvFormula.setText(R.string.sodium_chloride);
                    formulaSymbol1 = "Na";
                    formulaCount1 = "";
                    formulaColor1 = cDeepPurple;
                    formulaSymbol2 = "Cl";
                    formulaCount2 = "";
                    formulaColor2 = Color.GREEN;
                    // Empty symbols and counts blank out slots 3 to 5, so only Na and Cl show;
                    // those slots' colours are never assigned.
                    formulaSymbol3 = "";
                    formulaCount3 = "";
                    formulaSymbol4 = "";
                    formulaCount4 = "";
                    formulaSymbol5 = "";
                    formulaCount5 = "";
                    break;

                /* Sulphur  S */ case 4:
                    tvVitOrMinDescription.setText(R.string.mineral_S_description);
                    ivFormula.setBackgroundResource(R.mipmap.cysteine_model);
                    tvFormula.setText(R.string.cysteine);
                    // Slots 3 and 5 (N and S) get a symbol and a colour but no count assignment,
                    // so their count fields keep their previous value, which is null in a fresh
                    // instance; TextView displays null text as empty.
                    formulaSymbol1 = "C";
                    formulaCount1 = "3";
                    formulaColor1 = Color.BLACK;
                    formulaSymbol2 = "H";
                    formulaCount2 = "7";
                    formulaColor2 = Color.GRAY;
                    formulaSymbol3 = "N";
                    formulaColor3 = Color.BLUE;
                    formulaSymbol4 = "O";
                    formulaCount4 = "2";
                    formulaColor4 = Color.RED;
                    formulaSymbol5 = "S";
                    formulaColor5 = cDirtyYellow;
                    break;

                /* Phosphor  P */ case 5:
                    tvVitOrMinDescription.setText(R.string.mineral_P_description);
                    ivFormula.setBackgroundResource(R.mipmap.atp_model);
                    tvFormula.setText(R.string.atp);
                    // All five slots carry counts here, giving C10 H16 N5 O13 P3.
                    formulaSymbol1 = "C";
                    formulaCount1 = "10";
                    formulaColor1 = Color.BLACK;
                    formulaSymbol2 = "H";
                    formulaCount2 = "16";
                    formulaColor2 = Color.GRAY;
                    formulaSymbol3 = "N";
                    formulaCount3 = "5";
                    formulaColor3 = Color.BLUE;
                    formulaSymbol4 = "O";
                    formulaCount4 = "13";
                    formulaColor4 = Color.RED;
                    formulaSymbol5 = "P";
                    formulaCount5 = "3";
                    formulaColor5 = cOrange;
                    break;

                /* Chloridm  Cl */ case 6:
                    tvVitOrMinDescription.setText(R.string.mineral_Cl_description);
                    ivFormula.setBackgroundResource(R.mipmap.cl);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 7:
                    break;
            }
        }

        // Micro list. Cases 4, 5, 6 and 12 show a model with a caption and formula slots, and
        // every other case shows only a picture. The case labels, not their order in the source,
        // decide which entry matches.
        if (fragmentId == 4) {

            microelementSymbol = getActivity().getResources().getStringArray(R.array.array_microelements_descriptions);
            microelementName = getActivity().getResources().getStringArray(R.array.array_microelements_titles);
            microelementWeight = getActivity().getResources().getStringArray(R.array.array_microelements_weight);
            microelementNumber = getActivity().getResources().getStringArray(R.array.array_microelements_number);
            microelementElectrons = getActivity().getResources().getStringArray(R.array.array_microelements_electrons);

            switch (listItemId) {
                /* Iron  Fe */ case 4:
                    tvVitOrMinDescription.setText(R.string.mineral_Fe_description);
                    ivFormula.setBackgroundResource(R.mipmap.heme_b_model);
                    tvFormula.setText(R.string.heme_b);
                    formulaSymbol1 = "C";
                    formulaCount1 = "34";
                    formulaColor1 = Color.BLACK;
                    formulaSymbol2 = "H";
                    formulaCount2 = "32";
                    formulaColor2 = Color.GRAY;
                    formulaSymbol3 = "N";
                    formulaCount3 = "4";
                    formulaColor3 = Color.BLUE;
                    formulaSymbol4 = "O";
                    formulaCount4 = "4";
                    formulaColor4 = Color.RED;
                    formulaSymbol5 = "Fe";
                    formulaCount5 = "";
                    formulaColor5 = cDeepPurple;
                    break;

                /* Iodine  I */ case 5:
                    tvVitOrMinDescription.setText(R.string.mineral_I_description);
                    ivFormula.setBackgroundResource(R.mipmap.thyroxine_model);
                    tvFormula.setText(R.string.thyroxine);
                    formulaSymbol1 = "C";
                    formulaCount1 = "15";
                    formulaColor1 = Color.BLACK;
                    formulaSymbol2 = "H";
                    formulaCount2 = "11";
                    formulaColor2 = Color.GRAY;
                    formulaSymbol3 = "N";
                    // An explicit empty string replaces any earlier value of the count field,
                    // whereas leaving it unassigned keeps whatever was there before.
                    formulaCount3 = "";
                    formulaColor3 = Color.BLUE;
                    formulaSymbol4 = "O";
                    formulaCount4 = "4";
                    formulaColor4 = Color.RED;
                    formulaSymbol5 = "I";
                    formulaCount5 = "4";
                    formulaColor5 = cPurple;
                    break;

                /* Cobalt  Co */ case 6:
                    tvVitOrMinDescription.setText(R.string.mineral_Co_description);
                    ivFormula.setBackgroundResource(R.mipmap.cyanocobalamin_model1);
                    tvFormula.setText(R.string.cyanocobalamin);
                    // The only entry in either list that uses the sixth slot, giving C63 H88 Co
                    // N14 O14 P; the Co and P counts are never assigned.
                    formulaSymbol1 = "C";
                    formulaCount1 = "63";
                    formulaColor1 = Color.BLACK;
                    formulaSymbol2 = "H";
                    formulaCount2 = "88";
                    formulaColor2 = Color.GRAY;
                    formulaSymbol3 = "Co";
                    formulaColor3 = cDeepPurple;
                    formulaSymbol4 = "N";
                    formulaCount4 = "14";
                    formulaColor4 = Color.BLUE;
                    formulaSymbol5 = "O";
                    formulaCount5 = "14";
                    formulaColor5 = Color.RED;
                    formulaSymbol6 = "P";
                    formulaColor6 = cOrange;
                    break;

                /* Zinc  Zn */ case 15:
                    tvVitOrMinDescription.setText(R.string.mineral_Zn_description);
                    ivFormula.setBackgroundResource(R.mipmap.zn);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                /* Selenium  Se */ case 12:
                    tvVitOrMinDescription.setText(R.string.mineral_Se_description);
                    ivFormula.setBackgroundResource(R.mipmap.selenocysteine_model);
                    tvFormula.setText(R.string.selenocysteine);
                    formulaSymbol1 = "C";
                    formulaCount1 = "3";
                    formulaColor1 = Color.BLACK;
                    formulaSymbol2 = "H";
                    formulaCount2 = "7";
                    formulaColor2 = Color.GRAY;
                    formulaSymbol3 = "N";
                    formulaCount3 = "";
                    formulaColor3 = Color.BLUE;
                    formulaSymbol4 = "O";
                    formulaCount4 = "2";
                    formulaColor4 = Color.RED;
                    formulaSymbol5 = "Se";
                    formulaCount5 = "";
                    formulaColor5 = cOrange;
                    break;

                case 0:
                    /* Aluminium  Al */
                    tvVitOrMinDescription.setText(R.string.mineral_Al_description);
                    ivFormula.setBackgroundResource(R.mipmap.al);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 1:
                    /* Borium  B */
                    tvVitOrMinDescription.setText(R.string.mineral_B_description);
                    ivFormula.setBackgroundResource(R.mipmap.b);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 2:
                    /* Brom  Br */
                    tvVitOrMinDescription.setText(R.string.mineral_Br_description);
                    ivFormula.setBackgroundResource(R.mipmap.br);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 3:
                    /* Vanadium  V */
                    tvVitOrMinDescription.setText(R.string.mineral_V_description);
                    ivFormula.setBackgroundResource(R.mipmap.v1);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 7:
                    /* Silicium  Si */
                    tvVitOrMinDescription.setText(R.string.mineral_Si_description);
                    ivFormula.setBackgroundResource(R.mipmap.si);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 8:
                    /* Manganese  Mn */
                    tvVitOrMinDescription.setText(R.string.mineral_Mn_description);
                    ivFormula.setBackgroundResource(R.mipmap.mn);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 9:
                    /* Cuprum  Cu */
                    tvVitOrMinDescription.setText(R.string.mineral_Cu_description);
                    ivFormula.setBackgroundResource(R.mipmap.cu);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 10:
                    /* Molybdenum  Mo */
                    tvVitOrMinDescription.setText(R.string.mineral_Mo_description);
                    ivFormula.setBackgroundResource(R.mipmap.mo);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 11:
                    /* Niccolum  Ni */
                    tvVitOrMinDescription.setText(R.string.mineral_Ni_description);
                    ivFormula.setBackgroundResource(R.mipmap.ni);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 13:
                    /* Fluorine  F */
                    tvVitOrMinDescription.setText(R.string.mineral_F_description);
                    ivFormula.setBackgroundResource(R.mipmap.f1);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;

                case 14:
                    /* Chromium  Cr */
                    tvVitOrMinDescription.setText(R.string.mineral_Cr_description);
                    ivFormula.setBackgroundResource(R.mipmap.cr);
                    tvFormula.setVisibility(View.GONE);
                    tvsVisibilityGone();
                    break;
            }
        }

        // Copies the staged fields into the twelve views, with each slot's symbol and count
        // sharing that slot's colour. This runs for every fragmentId, including those the switches
        // above do not handle.
        tv1.setText(formulaSymbol1);
        tv1n.setText(formulaCount1);
        tv1.setTextColor(formulaColor1);
        tv1n.setTextColor(formulaColor1);
        tv2.setText(formulaSymbol2);
        tv2n.setText(formulaCount2);
        tv2.setTextColor(formulaColor2);
        tv2n.setTextColor(formulaColor2);
        tv3.setText(formulaSymbol3);
        tv3n.setText(formulaCount3);
        tv3.setTextColor(formulaColor3);
        tv3n.setTextColor(formulaColor3);
        tv4.setText(formulaSymbol4);
        tv4n.setText(formulaCount4);
        tv4.setTextColor(formulaColor4);
        tv4n.setTextColor(formulaColor4);
        tv5.setText(formulaSymbol5);
        tv5n.setText(formulaCount5);
        tv5.setTextColor(formulaColor5);
        tv5n.setTextColor(formulaColor5);
        tv6.setText(formulaSymbol6);
        tv6n.setText(formulaCount6);
        tv6.setTextColor(formulaColor6);
        tv6n.setTextColor(formulaColor6);

        // The fragment itself handles clicks on the formula image, through onClick.
        ivFormula.setOnClickListener(this);

        AdView adView = (AdView) view.findViewById(R.id.adViewFragmentDescription);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the flag is true, the ad view is taken out of the layout and no request is sent;
        // otherwise one request loads an ad into it.
        boolean disabledADS = sp.getBoolean("TAG_DISABLED_ADS", false);

        if (disabledADS){
            // Removing the ad view from its RelativeLayout parent takes it out of layout
            // altogether, rather than merely hiding it.
            RelativeLayout relativeLayoutVit = (RelativeLayout) view.findViewById(R.id.rlFragmentDescription);
            relativeLayoutVit.removeView(adView);
        } else {
            adView.loadAd(adRequest);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so a size saved while this fragment was not in the foreground
        // takes effect without rebuilding the view; the offsets match those in onCreateView.
        descriptionTextSize = sp.getFloat("saved_descr_text_size", 14);

        tvVitOrMinDescription.setTextSize(descriptionTextSize);
        tvFormula.setTextSize(descriptionTextSize - 1);
        tvFormulaBrutto.setTextSize(descriptionTextSize + 1);
    }

    @Override
    public void onClick(View v) {

        // Each branch advances clickStep by one and resets it to 0 on reaching that item's limit.
        // With a limit of 6 the sequence is 0,1,2,3,4,5,0.
        if (fragmentId == 2 && listItemId == 6) {
            // The branch depends only on fragmentId and listItemId, which are fixed once the view
            // is built, so one instance always cycles with the same limit. The reset below
            // guarantees clickStep enters each call below that limit.
            if (clickStep < 6) clickStep++;

            if (clickStep == 6)
                clickStep = 0;
        }

        else if (fragmentId == 2 && listItemId == 8) {
            // With a limit of 8, seven clicks bring clickStep to 7, and the eighth makes it 8,
            // which the reset turns back into 0.
            if (clickStep < 8) clickStep++;

            if (clickStep == 8)
                clickStep = 0;
        }

        else if (fragmentId == 1 && listItemId == 0) {
            // This pair shares the limit of 6 with the first branch.
            if (clickStep < 6) clickStep++;

            if (clickStep == 6)
                clickStep = 0;
        }

        else if (fragmentId == 1 && listItemId == 3) {
            // With a limit of 3 the sequence is 0, 1, 2, 0.
            if (clickStep < 3) clickStep++;

            if (clickStep == 3)
                clickStep = 0;
        }

        else if (fragmentId == 1 && listItemId == 10) {
            // Entries 10 and 11 of list 1 both use a limit of 4: 0, 1, 2, 3, 0.
            if (clickStep < 4) clickStep++;

            if (clickStep == 4)
                clickStep = 0;
        }

        else if (fragmentId == 1 && listItemId == 11) {
            if (clickStep < 4) clickStep++;

            if (clickStep == 4)
                clickStep = 0;
        }

        else if (fragmentId == 1 && listItemId == 12) {
            // The longest cycle: thirteen clicks reach 13, and the fourteenth wraps to 0.
            if (clickStep < 14) clickStep++;

            if (clickStep == 14)
                clickStep = 0;
        }

        else {
            // Any other fragment and item pair uses a limit of 2, so clickStep alternates between 0
            // and 1.
            if (clickStep < 2) clickStep++;

            if (clickStep == 2)
                clickStep = 0;
        }

        // Writes all six slots again from the staged fields, in the same order as onCreateView.
        tv1.setText(formulaSymbol1);
        tv1n.setText(formulaCount1);
        tv1.setTextColor(formulaColor1);
        tv1n.setTextColor(formulaColor1);
        tv2.setText(formulaSymbol2);
        tv2n.setText(formulaCount2);
        tv2.setTextColor(formulaColor2);
        tv2n.setTextColor(formulaColor2);
        tv3.setText(formulaSymbol3);
        tv3n.setText(formulaCount3);
        tv3.setTextColor(formulaColor3);
        tv3n.setTextColor(formulaColor3);
        tv4.setText(formulaSymbol4);
        tv4n.setText(formulaCount4);
        tv4.setTextColor(formulaColor4);
        tv4n.setTextColor(formulaColor4);
        tv5.setText(formulaSymbol5);
        tv5n.setText(formulaCount5);
        tv5.setTextColor(formulaColor5);
        tv5n.setTextColor(formulaColor5);
        tv6.setText(formulaSymbol6);
        tv6n.setText(formulaCount6);
        tv6.setTextColor(formulaColor6);
        tv6n.setTextColor(formulaColor6);
    }

    /**
     * GONE hides both views of every slot so they take no layout space, unlike INVISIBLE, which
     * would keep the gaps.
     */
    private void tvsVisibilityGone(){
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
     * Counterpart of tvsVisibilityGone; onCreateView calls it once, before the switch decides
     * whether the slots are needed.
     */
    private void tvsVisibilityVisible(){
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
     * Forwards the Uri to the host through the listener; it does nothing outside the attached
     * period, because listener is null before onAttach and after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.OnFragmentDescriptionInteraction(uri);
        }
    }

    /**
     * The host activity cast to the callback interface; it is set in onAttach and cleared in
     * onDetach.
     */
    private OnFragmentDescriptionInteractionListener listener;

    /**
     * onAttach runs before onCreate and onCreateView, so the listener is known before the view
     * exists. A host that lacks the interface fails here with a RuntimeException instead of at a
     * later call.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentDescriptionInteractionListener) {
            listener = (OnFragmentDescriptionInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Clearing the reference stops the fragment from holding on to an activity it is no longer
        // attached to.
        super.onDetach();
        listener = null;
    }

    /**
     * Callback contract that the host activity must implement, checked in onAttach; its single
     * method receives the Uri passed to onButtonPressed.
     */
    public interface OnFragmentDescriptionInteractionListener {
        void OnFragmentDescriptionInteraction(Uri uri);
    }
}
