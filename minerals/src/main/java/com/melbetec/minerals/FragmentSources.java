/*
 * Shows a list of food products for one mineral, each row with an image, a product name and an
 * amount with its unit, and opens a larger-image screen when a row is tapped. The host activity's
 * launching intent says which group and which mineral to show. onCreateView turns those two
 * numbers into a choice of image array, name and weight string arrays and unit, and stores them in
 * static fields. It then joins the arrays by index into the rows of a SimpleAdapter. The click
 * listener reads the static group and item numbers back when it builds the larger-image intent,
 * and the same view setup shows or removes an AdMob banner according to a saved preference.
 */
package com.melbetec.minerals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Needs a host that implements OnFragmentSourcesInteractionListener, since onAttach throws
 * otherwise; Android calls onAttach, then onCreate, then onCreateView, so the listener and page
 * argument are set before the view is built.
 */
public class FragmentSources extends Fragment {

    /**
     * Keys of each row map; the same three keys, in this order, are given to the SimpleAdapter so
     * icon, name and weight land in the image view and the two text views of list_item_1.
     */
    private static final String PRODUCT_NAME = "product_name";
    private static final String WEIGHT = "weight";
    private static final String ICON = "icon";

    /**
     * Bundle key used by newInstance to store the page number and by onCreate to read it back.
     */
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    /**
     * Extra keys put on the ActivityBigImage intent; they are public so the receiving activity can
     * read the same names.
     */
    public static final String INTENT_BIG_IMAGE_LIST_ITEM_ID = "intent_big_image_list_item_id";
    public static final String INTENT_BIG_IMAGE_VITAMIN_ID = "intent_big_image_vitamin_id";
    public static final String INTENT_BIG_IMAGE_CATEGORY_ID = "intent_big_image_category_id";

    /**
     * Page number from the fragment arguments; it keeps its default of 0 when the fragment was
     * created without arguments.
     */
    private int param;

    /**
     * Static, so every instance of this fragment shares them; the click listener reads them at tap
     * time, so a tap sends the values from the most recent onCreateView of any instance.
     */
    static int vitaminId;
    static int categoryId;
    Context context;
    ListView listViewProducts;
    /**
     * Rows handed to the SimpleAdapter, one map per product; rebuilt from scratch on every
     * onCreateView.
     */
    private ArrayList<HashMap<String, Object>> productsList;
    SharedPreferences sp;


    /**
     * Host activity callback, set in onAttach and cleared in onDetach, so it is null whenever the
     * fragment is detached.
     */
    private OnFragmentSourcesInteractionListener listener;

    /**
     * Image array chosen in onCreateView; it stays null until a group and item pair matches one of
     * the switch cases, and otherwise keeps the array from an earlier selection.
     */
    static int[] listImages;
    /**
     * Drawable ids for one mineral, in the same order as that mineral's products and weight string
     * arrays; entry i of each array describes the same row, so reordering one array without the
     * others pairs images with the wrong names.
     */
    static int[] mineralKImages = { R.mipmap.kuraga, R.mipmap.soya_bobi, R.mipmap.fasol,
            R.mipmap.laminaria, R.mipmap.pea, R.mipmap.chernosliv, R.mipmap.izum, R.mipmap.spinach,
            R.mipmap.mindal, R.mipmap.funduk, R.mipmap.peanut, R.mipmap.kedrovye_orehi,
            R.mipmap.gorchitsa, R.mipmap.potatoes, R.mipmap.cashew, R.mipmap.cabbage_brussel,
            R.mipmap.avokado, R.mipmap.gretskiy_oreh, R.mipmap.broccoli, R.mipmap.banana,
            R.mipmap.petrushka, R.mipmap.treska, R.mipmap.midii, R.mipmap.apricot,
            R.mipmap.tunets, R.mipmap.indeyka, R.mipmap.selderey, R.mipmap.svekla,
            R.mipmap.beef, R.mipmap.baklajan, R.mipmap.ejevika, R.mipmap.tomato,
            R.mipmap.orange, R.mipmap.carrot, R.mipmap.grapefruit, R.mipmap.cabbage_colory,
            R.mipmap.zemlyanika, R.mipmap.malina, R.mipmap.cucumber, R.mipmap.melon,
            R.mipmap.watermelon};
    /**
     * Names and amounts loaded from string-array resources for the chosen mineral; like listImages
     * they are static and shared between instances.
     */
    static String[] list_products;
    static String[] list_weight;
    /**
     * Unit appended after each amount; starts empty and is overwritten by each matched case.
     */
    static String weightUnit = "";

    /**
     * Like mineralKImages, each of the following arrays is matched by index to its own products
     * and weight string-array resources, and its length decides how many rows are built.
     */
    static int[] mineralCaImages = { R.mipmap.cheese, R.mipmap.brinza, R.mipmap.podsolnechnik,
            R.mipmap.mindal, R.mipmap.gorchitsa, R.mipmap.fistashki, R.mipmap.hek, R.mipmap.petrushka,
            R.mipmap.cabbage, R.mipmap.fasol, R.mipmap.chesnok, R.mipmap.funduk,
            R.mipmap.tvorog, R.mipmap.milk, R.mipmap.smetana, R.mipmap.ovsyanka,
            R.mipmap.pea, R.mipmap.broccoli, R.mipmap.gretskiy_oreh, R.mipmap.slivki,
            R.mipmap.peanut};

    static int[] mineralMgImages = { R.mipmap.tikva, R.mipmap.cacao, R.mipmap.kunjut,
            R.mipmap.cashew, R.mipmap.mindal, R.mipmap.kedrovye_orehi, R.mipmap.krupa_grechnevaya,
            R.mipmap.gorchitsa, R.mipmap.fistashki, R.mipmap.peanut, R.mipmap.funduk, R.mipmap.laminaria,
            R.mipmap.krupa_yachnevaya, R.mipmap.ovsyanka, R.mipmap.psheno, R.mipmap.podsolnechnik,
            R.mipmap.gretskiy_oreh, R.mipmap.shipovnik, R.mipmap.pea, R.mipmap.fasol, R.mipmap.spinach,
            R.mipmap.kuraga, R.mipmap.chernosliv, R.mipmap.bread,};

    static int[] mineralNaImages = { R.mipmap.salt, R.mipmap.laminaria, R.mipmap.lisichki, R.mipmap.midii,
            R.mipmap.lobsteri, R.mipmap.svekla, R.mipmap.osminog, R.mipmap.cambala, R.mipmap.anchousi,
            R.mipmap.krevetki, R.mipmap.sardina, R.mipmap.korushka, R.mipmap.eggs, R.mipmap.crab, R.mipmap.rak,
            R.mipmap.kalmar, R.mipmap.osetr, R.mipmap.milk, R.mipmap.izum, R.mipmap.spinach, R.mipmap.pork,
            R.mipmap.kuritsa, R.mipmap.beef, R.mipmap.shampinoni, R.mipmap.banana, R.mipmap.shipovnik, R.mipmap.tvorog,
            R.mipmap.tomato, R.mipmap.apple,};

    static int[] mineralSImages = { R.mipmap.gorbusha, R.mipmap.schuka, R.mipmap.okun_morskoy, R.mipmap.sardina,
            R.mipmap.rabbit, R.mipmap.cambala, R.mipmap.zubatka, R.mipmap.kuritsa, R.mipmap.eggs, R.mipmap.pea,
            R.mipmap.peanut, R.mipmap.cheese, R.mipmap.indeyka, R.mipmap.liver, R.mipmap.beef, R.mipmap.pork,
            R.mipmap.baranina, R.mipmap.tea, R.mipmap.cacao,};

    static int[] mineralPImages = { R.mipmap.cheese_plavleniy, R.mipmap.cambala, R.mipmap.brinza, R.mipmap.sardina,
            R.mipmap.tunets, R.mipmap.skumbriya, R.mipmap.osetr, R.mipmap.crab, R.mipmap.stavrida, R.mipmap.kalmar,
            R.mipmap.moyva, R.mipmap.mintay, R.mipmap.korushka, R.mipmap.krevetki, R.mipmap.tvorog,};

    static int[] mineralClImages = { R.mipmap.salt, R.mipmap.skumbriya, R.mipmap.anchousi, R.mipmap.zubatka,
            R.mipmap.karas, R.mipmap.sazan, R.mipmap.moyva, R.mipmap.gorbusha, R.mipmap.cambala, R.mipmap.hek,
            R.mipmap.ustritsi, R.mipmap.tunets, R.mipmap.eggs, R.mipmap.pea, R.mipmap.ris, R.mipmap.krupa_grechnevaya,};

    static int[] mineralAlImages = { R.mipmap.ovsyanka, R.mipmap.pshenitsa, R.mipmap.pea, R.mipmap.ris,
            R.mipmap.potatoes, R.mipmap.avokado, R.mipmap.artishok, R.mipmap.baklajan, R.mipmap.cabbage_savoyskaya,
            R.mipmap.qiwi, R.mipmap.topinambur, R.mipmap.peach, R.mipmap.fasol, R.mipmap.cabbage,};

    static int[] mineralBImages = { R.mipmap.apricot, R.mipmap.krupa_grechnevaya, R.mipmap.pea, R.mipmap.fasol,
            R.mipmap.krupa_yachnevaya, R.mipmap.svekla, R.mipmap.ovsyanka, R.mipmap.kukuruza, R.mipmap.apple,
            R.mipmap.cabbage, R.mipmap.carrot, R.mipmap.lemon, R.mipmap.baklajan, R.mipmap.qiwi,};

    static int[] mineralBrImages = { R.mipmap.pshenitsa, R.mipmap.krupa_yachnevaya, R.mipmap.fasol, R.mipmap.fasol,
            R.mipmap.peanut, R.mipmap.mindal, R.mipmap.funduk, R.mipmap.makaroni, R.mipmap.fish,};

    static int[] mineralVImages = { R.mipmap.fasol, R.mipmap.radish, R.mipmap.krupa_yachnevaya, R.mipmap.pshenitsa,
            R.mipmap.krupa_grechnevaya, R.mipmap.fistashki, R.mipmap.salat, R.mipmap.pea, R.mipmap.potatoes,
            R.mipmap.manka, R.mipmap.carrot, R.mipmap.kukuruza, R.mipmap.svekla, R.mipmap.cherry,
            R.mipmap.apricot,};

    static int[] mineralFeImages = { R.mipmap.liver,  R.mipmap.liver, R.mipmap.midii, R.mipmap.ustritsi,
            R.mipmap.rabbit, R.mipmap.indeyka, R.mipmap.liver, R.mipmap.baranina, R.mipmap.beef,
            R.mipmap.kuritsa, R.mipmap.skumbriya, R.mipmap.caviar, R.mipmap.eggs, R.mipmap.sazan,
            R.mipmap.kolbasa, R.mipmap.pork, R.mipmap.seld, R.mipmap.treska, R.mipmap.tvorog,
            R.mipmap.milk, R.mipmap.butter, R.mipmap.fasol, R.mipmap.peanut, R.mipmap.fistashki,
            R.mipmap.funduk, R.mipmap.ovsyanka, R.mipmap.griby,
            R.mipmap.psheno, R.mipmap.pea, R.mipmap.laminaria, R.mipmap.apple, R.mipmap.pear,
            R.mipmap.chernosliv, R.mipmap.kuraga, R.mipmap.cacao, R.mipmap.shipovnik,
            R.mipmap.krupa_grechnevaya, R.mipmap.golubika, R.mipmap.mindal, R.mipmap.spinach};


    static int[] mineralIImages = {R.mipmap.feijoa, R.mipmap.laminaria, R.mipmap.kalmar,
            R.mipmap.salmon, R.mipmap.hek, R.mipmap.mintay, R.mipmap.treska,
            R.mipmap.krevetki, R.mipmap.okun, R.mipmap.moyva, R.mipmap.som,
            R.mipmap.tunets, R.mipmap.gorbusha, R.mipmap.zubatka, R.mipmap.cambala};

    static int[] mineralCoImages = { R.mipmap.kalmar, R.mipmap.tunets, R.mipmap.treska,
            R.mipmap.sardina, R.mipmap.okun_morskoy, R.mipmap.salaka, R.mipmap.manka, R.mipmap.hek,
            R.mipmap.sudak, R.mipmap.schuka, R.mipmap.cambala, R.mipmap.gorbusha,
            R.mipmap.skumbriya, R.mipmap.som, R.mipmap.zubatka};

    static int[] mineralSiImages = { R.mipmap.krupa_yachnevaya, R.mipmap.krupa_grechnevaya,
            R.mipmap.fasol, R.mipmap.jimolost, R.mipmap.pea, R.mipmap.kukuruza,
            R.mipmap.fistashki, R.mipmap.pshenitsa, R.mipmap.ovsyanka};

    static int[] mineralMnImages = {R.mipmap.funduk, R.mipmap.fistashki, R.mipmap.peanut,
            R.mipmap.mindal, R.mipmap.gretskiy_oreh, R.mipmap.spinach, R.mipmap.chesnok,
            R.mipmap.podberezovik, R.mipmap.svekla, R.mipmap.makaroni, R.mipmap.lisichki,
            R.mipmap.liver, R.mipmap.salat};

    static int[] mineralCuImages = { R.mipmap.liver, R.mipmap.liver, R.mipmap.peanut, R.mipmap.funduk,
            R.mipmap.krevetki, R.mipmap.pea, R.mipmap.makaroni, R.mipmap.ris, R.mipmap.pshenitsa,
            R.mipmap.gretskiy_oreh, R.mipmap.fistashki, R.mipmap.ovsyanka};

    static int[] mineralMoImages = {R.mipmap.liver, R.mipmap.pea, R.mipmap.liver, R.mipmap.liver,
            R.mipmap.fasol, R.mipmap.ovsyanka, R.mipmap.krupa_grechnevaya,
            R.mipmap.pshenitsa, R.mipmap.indeyka, R.mipmap.kukuruza, R.mipmap.ris,
            R.mipmap.fistashki, R.mipmap.carrot, R.mipmap.psheno, R.mipmap.malina,
            R.mipmap.krupa_yachnevaya};

    static int[] mineralNiImages = {R.mipmap.pea, R.mipmap.fasol, R.mipmap.kukuruza,
            R.mipmap.ovsyanka, R.mipmap.ris, R.mipmap.pshenitsa, R.mipmap.fistashki,
            R.mipmap.apricot, R.mipmap.smorodina_chernaya, R.mipmap.pear,
            R.mipmap.apple};

    static int[] mineralSeImages = {R.mipmap.liver, R.mipmap.liver, R.mipmap.liver, R.mipmap.liver,
            R.mipmap.osminog, R.mipmap.liver, R.mipmap.eggs, R.mipmap.kukuruza, R.mipmap.ris,
            R.mipmap.fasol, R.mipmap.krupa_yachnevaya, R.mipmap.fistashki, R.mipmap.pshenitsa,
            R.mipmap.pea, R.mipmap.peanut, R.mipmap.gretskiy_oreh, R.mipmap.mindal, R.mipmap.cabbage};

    static int[] mineralFImages = { R.mipmap.skumbriya, R.mipmap.tunets, R.mipmap.hek, R.mipmap.mintay,
            R.mipmap.treska, R.mipmap.moyva, R.mipmap.gorbusha, R.mipmap.yorsh, R.mipmap.cambala,
            R.mipmap.karas, R.mipmap.keta, R.mipmap.kefal, R.mipmap.korushka, R.mipmap.ustritsi};

    static int[] mineralCrImages = {R.mipmap.tunets, R.mipmap.sazan, R.mipmap.seld,
            R.mipmap.moyva, R.mipmap.skumbriya, R.mipmap.krevetki, R.mipmap.zubatka,
            R.mipmap.gorbusha, R.mipmap.cambala, R.mipmap.karas, R.mipmap.liver,
            R.mipmap.svekla, R.mipmap.liver, R.mipmap.kuritsa, R.mipmap.liver};

    static int[] mineralZnImages = {R.mipmap.liver, R.mipmap.liver, R.mipmap.liver,
            R.mipmap.kedrovye_orehi, R.mipmap.cheese_plavleniy, R.mipmap.peanut,
            R.mipmap.beef, R.mipmap.fasol, R.mipmap.pea, R.mipmap.baranina,
            R.mipmap.pork, R.mipmap.pshenitsa, R.mipmap.krupa_grechnevaya,
            R.mipmap.krupa_yachnevaya, R.mipmap.ovsyanka, R.mipmap.kuritsa,
            R.mipmap.indeyka};

    /**
     * Opens ActivityBigImage for the tapped row. It uses the static ids so the new screen knows
     * which mineral list the row came from.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // context is the application context stored in onCreateView; the intent is then
            // started through getActivity(), which has to be non-null at tap time.
            Intent intent = new Intent(context, ActivityBigImage.class);

            // SimpleAdapter reports each row's position as its id, so this long equals the row
            // index into the image, name and weight arrays; for example, the third row sends 2.
            intent.putExtra(INTENT_BIG_IMAGE_LIST_ITEM_ID, id);
            intent.putExtra(INTENT_BIG_IMAGE_VITAMIN_ID, vitaminId);
            intent.putExtra(INTENT_BIG_IMAGE_CATEGORY_ID, categoryId);
            getActivity().startActivity(intent);

        }
    };

    /**
     * Factory that stores the section number in the argument bundle; arguments set this way are
     * restored by the framework when the fragment is recreated, and the no-argument constructor
     * below is needed for that recreation.
     */
    public static FragmentSources newInstance(int sectionNumber) {
        FragmentSources fragment = new FragmentSources();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_PAGE_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentSources() {
        // Required empty public constructor
    }

    /**
     * Copies the page number out of the arguments when they exist; if the fragment was made with
     * the plain constructor, param stays 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
        }

    }

    /**
     * Builds the list from the activity intent, binds it to the ListView and sets up the banner;
     * the layout is inflated with attachToRoot false because the framework attaches the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sources, container, false);
        // Создаем экземпляр контекста
        context = getActivity().getApplicationContext();
        // Default shared preferences, read further down for the flag that turns ads off.
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Находим ListView для вывода списка с продуктами
        listViewProducts = (ListView) view.findViewById(R.id.listViewSources);

        // Header text view; it is only given text when the group number is 3 or 4, and otherwise
        // keeps whatever the layout defines.
        TextView tvVitOrMinContent = (TextView) view.findViewById(R.id.tvVitOrMinContent);

        // Получаем номер полученного айтема из интента
        Intent intent = getActivity().getIntent();
        // The item id arrives as a long and is narrowed to int; a missing extra gives 0, which
        // selects K in group 3 or Al in group 4.
        int listItemId = (int) intent.getLongExtra("intent_list_item_id", 0);
        // Получаем номер полученного фрагмента из интента
        int fragmentId = intent.getIntExtra("intent_fragment_id", 1);
        // Stored in static fields so the click listener can forward them later; a missing group
        // extra leaves the default 1, which matches neither branch below.
        vitaminId = listItemId;
        categoryId = fragmentId;

        // Group 3 covers seven minerals numbered 0 to 6, all shown in milligrams; any other item
        // number leaves the static arrays unchanged.
        if (fragmentId == 3) {
            tvVitOrMinContent.setText(R.string.mineral_content_text);
            // Each case picks the same-named image array, product names and weights so the three
            // stay index-aligned; getResources is reached through getActivity, so the fragment has
            // to be attached here.
            switch (listItemId) {
                case 0:
                    listImages = mineralKImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_K_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_K_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 1:
                    listImages = mineralCaImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Ca_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Ca_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 2:
                    listImages = mineralMgImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Mg_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Mg_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 3:
                    listImages = mineralNaImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Na_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Na_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 4:
                    listImages = mineralSImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_S_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_S_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 5:
                    listImages = mineralPImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_P_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_P_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 6:
                    listImages = mineralClImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Cl_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Cl_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
            }
        }

        // Group 4 covers sixteen minerals numbered 0 to 15; unlike group 3, the unit differs per
        // case, micrograms for some and milligrams for others.
        if (fragmentId == 4) {
            tvVitOrMinContent.setText(R.string.mineral_content_text);
            switch (listItemId) {
                case 0:
                    listImages = mineralAlImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Al_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Al_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 1:
                    listImages = mineralBImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_B_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_B_weight);
                    // B is given in micrograms, so a weight entry such as "50" is shown as "50"
                    // followed by a space and the weight_mcg string.
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 2:
                    listImages = mineralBrImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Br_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Br_weight);
                    // Br gets no unit, so each row shows the raw weight string followed by a
                    // single trailing space.
                    weightUnit = "";
                    break;
                case 3:
                    listImages = mineralVImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_V_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_V_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 4:
                    listImages = mineralFeImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Fe_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Fe_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 5:
                    listImages = mineralIImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_I_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_I_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 6:
                    listImages = mineralCoImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Co_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Co_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 7:
                    listImages = mineralSiImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Si_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Si_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 8:
                    listImages = mineralMnImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Mn_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Mn_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 9:
                    listImages = mineralCuImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Cu_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Cu_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 10:
                    listImages = mineralMoImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Mo_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Mo_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 11:
                    listImages = mineralNiImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Ni_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Ni_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 12:
                    listImages = mineralSeImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Se_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Se_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 13:
                    listImages = mineralFImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_F_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_F_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 14:
                    listImages = mineralCrImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Cr_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Cr_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 15:
                    listImages = mineralZnImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Zn_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Zn_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
            }
        }
        // Создаем коллекцию для адаптера
        productsList = new ArrayList<>();
        // The loop runs listImages.length times, so each string array needs at least that many
        // entries; an out-of-range index is not caught here, only a null array is.
        try {
            // Заполняем коллекцию значениями из массива
            for (int i = 0; i < listImages.length; i++) {
                // Создаем заготовку под один продукт
                HashMap<String, Object> hm = new HashMap<>();
                // Заполняем заготовку данными
                hm.put(ICON, listImages[i]);
                // Names and weights are taken by the same index i as the image, which keeps each
                // row's three values from the same product.
                hm.put(PRODUCT_NAME, list_products[i]);
                // Formats the amount as the resource string, a space, then the unit; for example
                // "120" with a unit of "mg" becomes "120 mg".
                hm.put(WEIGHT, list_weight[i] + " " + weightUnit);
                // Помещаем заготовку в коллекцию
                productsList.add(hm);
            }
        } catch (NullPointerException e) {
            // Reached when no case has ever set the arrays, so listImages or a string array is
            // null; the rows added before the failure stay in productsList and the adapter is
            // still created with them.
            e.printStackTrace();
            Toast.makeText(context, "Error! " + e, Toast.LENGTH_LONG).show();
        }
        // The from-keys and to-ids are matched by position, so the ICON value, an int drawable id,
        // goes to ivListImage_1, and the name and weight go to the two text views.
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, productsList, R.layout.list_item_1, new String[] {ICON, PRODUCT_NAME, WEIGHT},
                new int[] {R.id.ivListImage_1, R.id.tvListCenter, R.id.tvListRight});
        // Устанавливаем адаптер
        listViewProducts.setAdapter(simpleAdapter);
        // Устанавливаем для ListView обработчик нажатий на отдельные айтемы
        listViewProducts.setOnItemClickListener(itemClickListener);


        // Banner view in the fragment layout; it is either loaded or taken out of the layout
        // depending on the stored flag.
        AdView adView = (AdView) view.findViewById(R.id.adViewSources);
        // Запрос к AdMob
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Получаем ключ, отвечающий за состояние активации рекламы (присутствует или нет)
        boolean disabledADS = sp.getBoolean("TAG_DISABLED_ADS", false);
        // A missing TAG_DISABLED_ADS preference counts as false, so ads load by default until that
        // key is saved as true.
        if (disabledADS) {
            // Реклама отключена - убираем AdView
            RelativeLayout relativeLayoutVit = (RelativeLayout) view.findViewById(R.id.rlFragmentSources);
            // Removing the banner from its RelativeLayout parent frees its space instead of
            // leaving an empty ad slot.
            relativeLayoutVit.removeView(adView);
        } else {
            // Sends a default request with no targeting options to fill the banner.
            adView.loadAd(adRequest);
        }
        return view;
    }

    /**
     * Forwards a URI to the host activity; it does nothing while the fragment is detached, because
     * the listener is null then.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.OnFragmentSourcesInteraction(uri);
        }
    }

    /**
     * Takes the attaching context as the callback target and fails fast with a RuntimeException
     * when the host does not implement the listener interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentSourcesInteractionListener) {
            listener = (OnFragmentSourcesInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Dropping the listener on detach stops the fragment from holding onto an activity that is
     * being destroyed and makes onButtonPressed a no-op.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentSourcesInteractionListener {
        /**
         * Receives a URI from onButtonPressed; the host activity decides what to do with it.
         */
        void OnFragmentSourcesInteraction(Uri uri);
    }
}
