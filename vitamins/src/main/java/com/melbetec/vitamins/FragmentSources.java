/*
 * Builds a food-source list for one nutrient, picked by a category number from 1 to 4 and a
 * position inside that category, both read from the host activity's intent. onCreateView runs a
 * two-level switch that points four static fields at one drawable id array declared here, a
 * product string array, an amount string array and a unit string. A loop then walks those parallel
 * arrays index by index into row maps for a SimpleAdapter. Because the fields are static, the
 * latest view creation decides both the rows of any later list and the ids a row tap forwards to
 * ActivityBigImage. The host must implement the nested listener interface, which onAttach checks
 * and onDetach clears, and each view also requests a banner ad.
 */
package com.melbetec.vitamins;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the food list for one vitamin or mineral. The host activity's intent picks which one,
 * through its "intent_fragment_id" and "intent_list_item_id" extras. Each row pairs an image, a
 * product name and an amount with a unit. Tapping a row opens ActivityBigImage with the row id and
 * the two selection ids.
 */
public class FragmentSources extends Fragment {
    /**
     * Bundle key shared by newInstance, which writes it, and onCreate, which reads it back. Both
     * must use the same key, or onCreate finds nothing and param stays 0.
     */
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    /**
     * Holds the number passed to newInstance once onCreate has run. It is an instance field,
     * unlike the selection fields below, so each fragment keeps its own copy.
     */
    private int param;

    /**
     * These three keys are public so that a receiving activity can read the extras by the same
     * names. This one carries a long row id, and the two below carry ints.
     */
    public static final String INTENT_BIG_IMAGE_LIST_ITEM_ID = "intent_big_image_list_item_id";
    /**
     * Carries the position inside the chosen category, exactly as read from the incoming intent.
     * It is not a vitamin number: position 4 of category 1 is B5.
     */
    public static final String INTENT_BIG_IMAGE_VITAMIN_ID = "intent_big_image_vitamin_id";
    /**
     * Carries the category number, 1 to 4, that selected which switch block ran.
     */
    public static final String INTENT_BIG_IMAGE_CATEGORY_ID = "intent_big_image_category_id";
    /**
     * Row-map key for the drawable id. It must match the first entry of the adapter's from-array,
     * which binds it to the image view.
     */
    private static final String ICON = "icon";
    /**
     * Row-map key for the product name string taken from list_products at the same index.
     */
    private static final String PRODUCT_NAME = "product_name";
    /**
     * Row-map key for the combined amount-and-unit text that the loop builds.
     */
    private static final String WEIGHT = "weight";
    /**
     * Replaced with a fresh list in every onCreateView and handed to the adapter. Rows are only
     * added while the view is being built.
     */
    private ArrayList<HashMap<String, Object>> productsList;
    /**
     * Holds the application context from onCreateView and stays null until then. Inside onAttach
     * the parameter of the same name shadows this field, so onAttach does not set it.
     */
    Context context;

    /**
     * These selection fields are static, so every instance of this fragment shares them. Each
     * onCreateView overwrites them, and the last view created decides what any open list's click
     * handler sends.
     */
    static String[] list_products;
    /**
     * Amount strings for the selected entry, read from resources. Index i is the amount for
     * product i and image i.
     */
    static String[] list_weight;
    /**
     * Starts as the empty string, so a row built before any case sets a unit would show only the
     * amount and a trailing space.
     */
    static String weightUnit="";
    /**
     * Written in onCreateView and read again at click time by itemClickListener, not captured when
     * the list is built.
     */
    static int vitaminId;
    /**
     * Category counterpart of vitaminId, copied from the intent's fragment id before any switch
     * runs.
     */
    static int categoryId;
    /**
     * Null until the first view matches a case. Until then the loop's listImages.length throws the
     * NullPointerException that the catch block handles.
     */
    static int[] listImages;

    /**
     * Each image array runs parallel to its "_products" and "_weight" string arrays: index i of
     * all three describes the same row. Repeated drawables are fine, because only the position
     * links an image to its name and amount. Inserting, removing or reordering an entry here needs
     * the same change in both string arrays, or rows get the wrong picture and amount.
     */
    static int[] vitaminAImages = { R.mipmap.jir_treskoviy, R.mipmap.liver, R.mipmap.liver, R.mipmap.liver, R.mipmap.liver, R.mipmap.ugor, R.mipmap.caviar,
            R.mipmap.egg_yolk, R.mipmap.butter, R.mipmap.smetana, R.mipmap.cheese, R.mipmap.cheese_plavleniy, R.mipmap.brinza, R.mipmap.tvorog,
            R.mipmap.milk_sguschonoe, R.mipmap.carrot, R.mipmap.petrushka, R.mipmap.spinach, R.mipmap.schavel, R.mipmap.shipovnik, R.mipmap.green_onion,
            R.mipmap.cheremsha, R.mipmap.salat, R.mipmap.shipovnik, R.mipmap.kalina, R.mipmap.chesnok, R.mipmap.perets_sladkiy, R.mipmap.chernosliv,
            R.mipmap.tomato, R.mipmap.ashberry, R.mipmap.apricot, R.mipmap.tikva, R.mipmap.oblepiha, R.mipmap.ucrop, R.mipmap.black_ashberry, R.mipmap.pea,
            R.mipmap.lisichki, R.mipmap.peach, R.mipmap.cabbage, R.mipmap.cherry, R.mipmap.melon, R.mipmap.broccoli, R.mipmap.batat, R.mipmap.malina,
            R.mipmap.smorodina_krasnaya, R.mipmap.ejevika, R.mipmap.smorodina_chernaya, R.mipmap.cabbage_red, R.mipmap.watermelon};

    /**
     * Selected by case 1 of category 1, shown with the mg unit.
     */
    static int[] vitaminB1Images = { R.mipmap.podsolnechnik, R.mipmap.ris, R.mipmap.kedrovye_orehi, R.mipmap.pork, R.mipmap.pea, R.mipmap.peanut, R.mipmap.fistashki,
            R.mipmap.ovsyanka, R.mipmap.cashew, R.mipmap.funduk, R.mipmap.krupa_grechnevaya, R.mipmap.psheno, R.mipmap.krupa_yachnevaya, R.mipmap.kukuruza,
            R.mipmap.pshenitsa, R.mipmap.gretskiy_oreh, R.mipmap.bread, R.mipmap.chesnok, R.mipmap.mindal, R.mipmap.milk, R.mipmap.cheese };
    /**
     * Selected by case 2 of category 1, with mg. Row 0 pairs liver with the first entries of the
     * B2 string arrays.
     */
    static int[] vitaminB2Images = { R.mipmap.liver, R.mipmap.droggi, R.mipmap.mindal, R.mipmap.cheese, R.mipmap.cacao, R.mipmap.spinach, R.mipmap.shampinoni,
            R.mipmap.soya_bobi, R.mipmap.eggs, R.mipmap.beliy_grib, R.mipmap.lisichki, R.mipmap.tvorog, R.mipmap.broccoli, R.mipmap.beef, R.mipmap.petrushka,
            R.mipmap.baranina, R.mipmap.cabbage, R.mipmap.pork, R.mipmap.krupa_grechnevaya, R.mipmap.cabbage_colory, R.mipmap.seld, R.mipmap.pea, R.mipmap.milk,
            R.mipmap.gretskiy_oreh, R.mipmap.peanut, R.mipmap.ovsyanka, R.mipmap.kukuruza, R.mipmap.fasol };
    /**
     * Selected by case 3 of category 1, with mg. The same podosinovik drawable sits at indices 0
     * and 5, so those two rows differ only in their strings.
     */
    static int[] vitaminB3Images = { R.mipmap.podosinovik, R.mipmap.peanut, R.mipmap.droggi, R.mipmap.liver, R.mipmap.podsolnechnik, R.mipmap.podosinovik,
            R.mipmap.griby, R.mipmap.kuritsa, R.mipmap.baranina, R.mipmap.mindal, R.mipmap.beef, R.mipmap.krupa_grechnevaya, R.mipmap.potatoes, R.mipmap.kuraga,
            R.mipmap.pea, R.mipmap.bread, R.mipmap.funduk, R.mipmap.fistashki, R.mipmap.ovsyanka, R.mipmap.gretskiy_oreh, R.mipmap.sliva, R.mipmap.malina,
            R.mipmap.tutovnik, R.mipmap.oblepiha, R.mipmap.cabbage, R.mipmap.cherry, R.mipmap.ejevika };
    /**
     * Selected by case 4 of category 1, not case 5, with mg. Indices 1 and 2 both use liver.
     */
    static int[] vitaminB5Images = { R.mipmap.pea, R.mipmap.liver, R.mipmap.liver, R.mipmap.egg_yolk, R.mipmap.apple, R.mipmap.beliy_grib, R.mipmap.shampinoni,
            R.mipmap.peanut, R.mipmap.soya_bobi, R.mipmap.cacao, R.mipmap.avokado, R.mipmap.eggs, R.mipmap.cheese, R.mipmap.fasol, R.mipmap.podsolnechnik,
            R.mipmap.pshenitsa, R.mipmap.funduk, R.mipmap.fistashki, R.mipmap.ovsyanka, R.mipmap.seld, R.mipmap.skumbriya, R.mipmap.cabbage_colory,
            R.mipmap.gretskiy_oreh, R.mipmap.milk_sguschonoe, R.mipmap.kuritsa, R.mipmap.krupa_yachnevaya, R.mipmap.kukuruza };
    /**
     * Selected by case 5 of category 1, with mg.
     */
    static int[] vitaminB6Images = { R.mipmap.fasol, R.mipmap.soya_bobi, R.mipmap.gretskiy_oreh, R.mipmap.oblepiha, R.mipmap.tunets, R.mipmap.skumbriya,
            R.mipmap.pshenitsa, R.mipmap.liver, R.mipmap.hren_koren, R.mipmap.funduk, R.mipmap.chesnok, R.mipmap.krupa_yachnevaya, R.mipmap.granat, R.mipmap.psheno,
            R.mipmap.perets_sladkiy, R.mipmap.kuritsa, R.mipmap.kukuruza, R.mipmap.krupa_grechnevaya, R.mipmap.beef, R.mipmap.banana, R.mipmap.potatoes, R.mipmap.bread,
            R.mipmap.pork, R.mipmap.izum, R.mipmap.pea, R.mipmap.ovsyanka, R.mipmap.spinach, R.mipmap.cabbage_red, R.mipmap.avokado, R.mipmap.ris, R.mipmap.cabbage };
    /**
     * Selected by case 6 of category 1, the first entry of that category shown in mcg. Indices 0
     * and 1 both use liver.
     */
    static int[] vitaminB7Images = { R.mipmap.liver, R.mipmap.liver, R.mipmap.droggi, R.mipmap.soya_bobi, R.mipmap.otrubi_risovie, R.mipmap.peanut, R.mipmap.milk_dry, R.mipmap.egg_yolk,
            R.mipmap.onion, R.mipmap.cabbage, R.mipmap.sardina, R.mipmap.ovsyanka, R.mipmap.cabbage_colory, R.mipmap.mindal, R.mipmap.shampinoni, R.mipmap.beef,
            R.mipmap.milk_sguschonoe, R.mipmap.ris, R.mipmap.krupa_yachnevaya, R.mipmap.pshenitsa, R.mipmap.fistashki, R.mipmap.apple, R.mipmap.spinach, R.mipmap.pea,
            R.mipmap.kukuruza, R.mipmap.banana, R.mipmap.cheese, R.mipmap.tomato, R.mipmap.zemlyanika, R.mipmap.melon, R.mipmap.oblepiha, R.mipmap.izum, R.mipmap.carrot,
            R.mipmap.svekla, R.mipmap.potatoes };
    /**
     * Selected by case 7 of category 1, with mcg. Liver appears at indices 2, 4 and 5, so the
     * product strings alone tell those rows apart.
     */
    static int[] vitaminB9Images = { R.mipmap.fasol, R.mipmap.pea, R.mipmap.liver, R.mipmap.peanut, R.mipmap.liver, R.mipmap.liver, R.mipmap.spinach, R.mipmap.egg_yolk,
            R.mipmap.petrushka, R.mipmap.funduk, R.mipmap.svekla, R.mipmap.kunjut, R.mipmap.gretskiy_oreh, R.mipmap.avokado, R.mipmap.broccoli, R.mipmap.salat,
            R.mipmap.cacao, R.mipmap.eggs, R.mipmap.cheremsha, R.mipmap.mindal, R.mipmap.krupa_yachnevaya, R.mipmap.beliy_grib, R.mipmap.granat, R.mipmap.hren_koren,
            R.mipmap.watermelon, R.mipmap.onion_porey, R.mipmap.shampinoni, R.mipmap.orange, R.mipmap.zemlyanika, R.mipmap.kukuruza, R.mipmap.cabbage_colory, R.mipmap.malina,
            R.mipmap.banana };
    /**
     * Selected by case 8 of category 1, with mcg. Liver is at indices 0, 1 and 4.
     */
    static int[] vitaminB12Images = { R.mipmap.liver, R.mipmap.liver, R.mipmap.osminog, R.mipmap.seld, R.mipmap.liver, R.mipmap.midii, R.mipmap.skumbriya,
            R.mipmap.sardina, R.mipmap.milk_dry, R.mipmap.rabbit, R.mipmap.gorbusha, R.mipmap.keta, R.mipmap.korushka, R.mipmap.ugor, R.mipmap.beef, R.mipmap.hek,
            R.mipmap.okun_morskoy, R.mipmap.pork, R.mipmap.baranina, R.mipmap.egg_yolk, R.mipmap.treska, R.mipmap.karp, R.mipmap.cheese, R.mipmap.tvorog, R.mipmap.brinza,
            R.mipmap.eggs, R.mipmap.slivki, R.mipmap.milk, R.mipmap.smetana, R.mipmap.butter };
    /**
     * Selected by case 9 of category 1, with mg. This is the longest image table, so
     * array_vitamin_C_products and array_vitamin_C_weight need at least as many strings. shipovnik
     * fills indices 1 and 2, and perets_sladkiy fills indices 4 and 9.
     */
    static int[] vitaminCImages = { R.mipmap.cherry_barbados, R.mipmap.shipovnik, R.mipmap.shipovnik, R.mipmap.barbaris, R.mipmap.perets_sladkiy, R.mipmap.smorodina_chernaya,
            R.mipmap.oblepiha, R.mipmap.qiwi, R.mipmap.jimolost, R.mipmap.perets_sladkiy, R.mipmap.petrushka, R.mipmap.perets_gorkiy, R.mipmap.cabbage_brussel, R.mipmap.ucrop,
            R.mipmap.cheremsha, R.mipmap.broccoli, R.mipmap.kalina, R.mipmap.cabbage_colory, R.mipmap.ashberry, R.mipmap.cabbage, R.mipmap.cabbage_red, R.mipmap.zemlyanika,
            R.mipmap.orange, R.mipmap.schavel, R.mipmap.hren_koren, R.mipmap.spinach, R.mipmap.chesnok, R.mipmap.radish, R.mipmap.kizil, R.mipmap.grapefruit, R.mipmap.lemon,
            R.mipmap.smorodina_krasnaya, R.mipmap.krigovnik, R.mipmap.selderey, R.mipmap.tomato, R.mipmap.lisichki, R.mipmap.feijoa, R.mipmap.chesnok, R.mipmap.beliy_grib,
            R.mipmap.apple_antonovka, R.mipmap.green_onion, R.mipmap.malina, R.mipmap.pea, R.mipmap.potatoes, R.mipmap.pinapple, R.mipmap.ayva, R.mipmap.ejevika, R.mipmap.melon,
            R.mipmap.svekla, R.mipmap.fasol, R.mipmap.apple, R.mipmap.avokado, R.mipmap.cucumber, R.mipmap.cherry, R.mipmap.brusnika, R.mipmap.black_ashberry, R.mipmap.salat,
            R.mipmap.kukuruza, R.mipmap.apricot, R.mipmap.banana, R.mipmap.peach, R.mipmap.tutovnik, R.mipmap.potatoes, R.mipmap.carrot, R.mipmap.pear, R.mipmap.sliva,
            R.mipmap.tikva, R.mipmap.hurma, R.mipmap.watermelon, R.mipmap.fistashki, R.mipmap.soya_bobi, R.mipmap.sparga, R.mipmap.granat, R.mipmap.baklajan, R.mipmap.golubika,
            R.mipmap.grape, R.mipmap.topinambur, R.mipmap.laminaria, R.mipmap.podsolnechnik, R.mipmap.gretskiy_oreh, R.mipmap.kedrovye_orehi };
    /**
     * Selected by case 10 of category 1, with mcg. It holds 12 images, so the D string arrays need
     * at least 12 entries each. butter appears at indices 5 and 9.
     */
    static int[] vitaminDImages = { R.mipmap.salmon, R.mipmap.lucerna, R.mipmap.okun_morskoy, R.mipmap.eggs, R.mipmap.milk, R.mipmap.butter, R.mipmap.liver, R.mipmap.corn_oil,
            R.mipmap.smetana, R.mipmap.butter, R.mipmap.slivki, R.mipmap.cheese };
    /**
     * Selected by case 11 of category 1, with mg.
     */
    static int[] vitaminEImages = { R.mipmap.soya_oil, R.mipmap.cotton_oil, R.mipmap.corn_oil, R.mipmap.podsolnechnik_oil, R.mipmap.flax_oil, R.mipmap.olivki_oil, R.mipmap.mindal,
            R.mipmap.gretskiy_oreh, R.mipmap.funduk, R.mipmap.soya_bobi, R.mipmap.peanut, R.mipmap.pea, R.mipmap.krupa_grechnevaya, R.mipmap.fistashki, R.mipmap.cashew,
            R.mipmap.kuraga, R.mipmap.kukuruza, R.mipmap.oblepiha, R.mipmap.ugor, R.mipmap.shipovnik, R.mipmap.fasol, R.mipmap.ejevika, R.mipmap.apricot };
    /**
     * Selected by case 12 of category 1, with mcg. It is a different table from mineralKImages,
     * which category 3 case 0 uses. tea is at indices 0 and 3, and beef at 10 and 12.
     */
    static int[] vitaminKImages = { R.mipmap.tea, R.mipmap.liver, R.mipmap.spinach, R.mipmap.tea, R.mipmap.broccoli, R.mipmap.salat, R.mipmap.soya_oil, R.mipmap.green_onion,
            R.mipmap.onion, R.mipmap.baranina, R.mipmap.beef, R.mipmap.hren_koren, R.mipmap.beef, R.mipmap.treska, R.mipmap.cabbage_colory, R.mipmap.cabbage, R.mipmap.fasol,
            R.mipmap.qiwi, R.mipmap.cucumber, R.mipmap.ejevika, R.mipmap.eggs, R.mipmap.perets_gorkiy, R.mipmap.carrot, R.mipmap.kuritsa, R.mipmap.tomato, R.mipmap.tutovnik,
            R.mipmap.pear, R.mipmap.apple, R.mipmap.chesnok, R.mipmap.banana };
    /**
     * Although declared here among the vitamins, this table belongs to category 2, case 0, with
     * mg. It has 14 images.
     */
    static int[] vitaminB4Images = { R.mipmap.egg_yolk, R.mipmap.liver, R.mipmap.eggs, R.mipmap.pshenitsa, R.mipmap.ris, R.mipmap.pea, R.mipmap.peanut, R.mipmap.ovsyanka,
            R.mipmap.krupa_yachnevaya, R.mipmap.beef, R.mipmap.potatoes, R.mipmap.cabbage, R.mipmap.spinach, R.mipmap.orange_juise };
    /**
     * Selected by case 1 of category 2, with mg. It has 14 images.
     */
    static int[] vitaminB8Images = { R.mipmap.pshenitsa, R.mipmap.otrubi_risovie, R.mipmap.krupa_yachnevaya, R.mipmap.ovsyanka, R.mipmap.pea, R.mipmap.orange,
            R.mipmap.peanut, R.mipmap.grapefruit, R.mipmap.izum, R.mipmap.melon, R.mipmap.peach, R.mipmap.cabbage, R.mipmap.potatoes, R.mipmap.watermelon };
    /**
     * Selected by case 2 of category 2, the only mcg entry in that category. Liver is at indices 1
     * and 2.
     */
    static int[] vitaminB10Images = { R.mipmap.droggi, R.mipmap.liver, R.mipmap.liver, R.mipmap.griby, R.mipmap.spinach, R.mipmap.pshenitsa, R.mipmap.eggs, R.mipmap.potatoes,
            R.mipmap.carrot, R.mipmap.cabbage, R.mipmap.milk, R.mipmap.podsolnechnik, R.mipmap.petrushka, R.mipmap.ovsyanka, R.mipmap.funduk, R.mipmap.fistashki,
            R.mipmap.gretskiy_oreh, R.mipmap.cashew };
    /**
     * Selected by case 3 of category 2, with mg. beef repeats at indices 0 and 2, and kuritsa at
     * indices 6 and 19.
     */
    static int[] vitaminB11Images = { R.mipmap.beef, R.mipmap.baranina, R.mipmap.beef, R.mipmap.cheese, R.mipmap.rabbit, R.mipmap.pork, R.mipmap.kuritsa, R.mipmap.salmon, R.mipmap.rak,
            R.mipmap.seld, R.mipmap.milk_sguschonoe, R.mipmap.kolbasa, R.mipmap.milk, R.mipmap.krevetki, R.mipmap.cambala, R.mipmap.skumbriya, R.mipmap.tvorog, R.mipmap.treska,
            R.mipmap.okun_morskoy, R.mipmap.kuritsa, R.mipmap.schuka, R.mipmap.slivki, R.mipmap.tunets, R.mipmap.midii, R.mipmap.smetana, R.mipmap.kalmar, R.mipmap.avokado,
            R.mipmap.funduk, R.mipmap.fistashki, R.mipmap.cashew, R.mipmap.shampinoni };
    /**
     * Selected by case 4 of category 2, with mg. It holds 11 images: liver twice, then milk three
     * times at indices 2 to 4.
     */
    static int[] vitaminB13Images = { R.mipmap.liver, R.mipmap.liver, R.mipmap.milk, R.mipmap.milk, R.mipmap.milk, R.mipmap.tvorog, R.mipmap.smetana, R.mipmap.slivki,
            R.mipmap.cheese, R.mipmap.carrot, R.mipmap.svekla };
    /**
     * Selected by case 5 of category 2, whose unit is the empty string.
     */
    static int[] vitaminB15Images = { R.mipmap.liver, R.mipmap.podsolnechnik, R.mipmap.watermelon, R.mipmap.tikva, R.mipmap.melon, R.mipmap.apricot, R.mipmap.gretskiy_oreh,
            R.mipmap.mindal, R.mipmap.funduk, R.mipmap.fistashki, R.mipmap.fasol, R.mipmap.kukuruza, R.mipmap.kunjut, R.mipmap.ris, R.mipmap.pshenitsa, R.mipmap.krupa_yachnevaya,
            R.mipmap.krupa_grechnevaya, R.mipmap.ovsyanka };
    /**
     * Selected by case 6 of category 2, the only entry whose unit is grams. salo fills indices 16
     * and 17.
     */
    static int[] vitaminFImages = { R.mipmap.flax_oil, R.mipmap.camelina_oil, R.mipmap.gorchitsa, R.mipmap.saflor_oil, R.mipmap.grape_oil, R.mipmap.kedr_oil, R.mipmap.rastoropsha_oil,
            R.mipmap.podsolnechnik_oil, R.mipmap.hemp_oil, R.mipmap.pshenitsa, R.mipmap.soya_oil, R.mipmap.corn_oil, R.mipmap.coffee, R.mipmap.kunjut_oil, R.mipmap.tikva_oil,
            R.mipmap.kastorka_oil, R.mipmap.salo, R.mipmap.salo, R.mipmap.jir_treskoviy, R.mipmap.funduk_oil, R.mipmap.mindal_oil, R.mipmap.olivki_oil, R.mipmap.peanut_oil,
            R.mipmap.apricot_oil, R.mipmap.podsolnechnik_oil, R.mipmap.kunjut_oil, R.mipmap.cacao_oil, R.mipmap.corn_oil };
    /**
     * Selected by case 7 of category 2, with mg. It holds 11 images.
     */
    static int[] vitaminNImages = { R.mipmap.liver, R.mipmap.milk, R.mipmap.beef, R.mipmap.baranina, R.mipmap.kuritsa, R.mipmap.eggs, R.mipmap.griby, R.mipmap.ris, R.mipmap.cabbage,
            R.mipmap.spinach, R.mipmap.pshenitsa };
    /**
     * Selected by case 8 of category 2, with mg. golubika fills indices 16 and 17.
     */
    static int[] vitaminPImages = { R.mipmap.black_ashberry, R.mipmap.cherry, R.mipmap.smorodina_chernaya, R.mipmap.jimolost, R.mipmap.shipovnik, R.mipmap.ayva, R.mipmap.granat,
            R.mipmap.reven, R.mipmap.grapefruit, R.mipmap.orange, R.mipmap.lemon, R.mipmap.schavel, R.mipmap.grape, R.mipmap.barbaris, R.mipmap.peach, R.mipmap.brusnika,
            R.mipmap.golubika, R.mipmap.golubika, R.mipmap.zemlyanika, R.mipmap.krigovnik, R.mipmap.perets_sladkiy, R.mipmap.malina, R.mipmap.ejevika, R.mipmap.sliva, R.mipmap.pear,
            R.mipmap.smorodina_krasnaya, R.mipmap.cabbage, R.mipmap.cabbage_colory, R.mipmap.potatoes, R.mipmap.spinach, R.mipmap.apple, R.mipmap.carrot, R.mipmap.tomato,
            R.mipmap.funduk };
    /**
     * Selected by case 9 of category 2, with mg. It holds 14 images.
     */
    static int[] vitaminQImages = { R.mipmap.soya_oil, R.mipmap.palm_oil, R.mipmap.beef, R.mipmap.peanut, R.mipmap.seld, R.mipmap.kunjut, R.mipmap.fistashki, R.mipmap.kuritsa,
            R.mipmap.salmon, R.mipmap.broccoli, R.mipmap.cabbage_colory, R.mipmap.orange, R.mipmap.zemlyanika, R.mipmap.eggs };
    /**
     * Selected by case 10 of category 2, the highest case in that block, with mg.
     */
    static int[] vitaminUImages = { R.mipmap.sparga, R.mipmap.cabbage, R.mipmap.selderey, R.mipmap.petrushka, R.mipmap.svekla, R.mipmap.cabbage_colory, R.mipmap.kukuruza,
            R.mipmap.potatoes, R.mipmap.carrot, R.mipmap.perets_sladkiy, R.mipmap.tikva, R.mipmap.spinach, R.mipmap.tea, R.mipmap.banana, R.mipmap.tomato, R.mipmap.onion,
            R.mipmap.milk, R.mipmap.liver, R.mipmap.egg_yolk };
    /**
     * Selected by case 0 of category 3, with mg. It is separate from vitaminKImages even though
     * both names end in K.
     */
    static int[] mineralKImages = { R.mipmap.soya_bobi, R.mipmap.kuraga, R.mipmap.fasol, R.mipmap.laminaria, R.mipmap.pea, R.mipmap.chernosliv, R.mipmap.izum, R.mipmap.mindal,
            R.mipmap.funduk, R.mipmap.peanut, R.mipmap.kedrovye_orehi, R.mipmap.gorchitsa, R.mipmap.potatoes, R.mipmap.cashew, R.mipmap.gretskiy_oreh, R.mipmap.beef, R.mipmap.bread,
            R.mipmap.fish, R.mipmap.svekla, R.mipmap.cabbage, R.mipmap.carrot, R.mipmap.milk };
    /**
     * Selected by case 1 of category 3, with mg. It holds 15 images.
     */
    static int[] mineralCaImages = { R.mipmap.cheese_plavleniy, R.mipmap.brinza, R.mipmap.mindal, R.mipmap.gorchitsa, R.mipmap.fistashki, R.mipmap.chesnok, R.mipmap.funduk,
            R.mipmap.tvorog, R.mipmap.fasol, R.mipmap.smetana, R.mipmap.ovsyanka, R.mipmap.pea, R.mipmap.krupa_yachnevaya, R.mipmap.gretskiy_oreh, R.mipmap.slivki };
    /**
     * Selected by case 2 of category 3, with mg.
     */
    static int[] mineralMgImages = { R.mipmap.cashew, R.mipmap.krupa_grechnevaya, R.mipmap.gorchitsa, R.mipmap.kedrovye_orehi, R.mipmap.mindal, R.mipmap.fistashki, R.mipmap.peanut,
            R.mipmap.funduk, R.mipmap.laminaria, R.mipmap.krupa_yachnevaya, R.mipmap.ovsyanka, R.mipmap.psheno, R.mipmap.gretskiy_oreh, R.mipmap.pea, R.mipmap.fasol,
            R.mipmap.bread, R.mipmap.tvorog, R.mipmap.milk };
    /**
     * Selected by case 3 of category 3, with mg. It holds 12 images.
     */
    static int[] mineralNaImages = { R.mipmap.laminaria, R.mipmap.midii, R.mipmap.lobsteri, R.mipmap.osminog, R.mipmap.cambala, R.mipmap.anchousi, R.mipmap.krevetki,
            R.mipmap.sardina, R.mipmap.korushka, R.mipmap.eggs, R.mipmap.crab, R.mipmap.rak };
    /**
     * Selected by case 4 of category 3, with mg.
     */
    static int[] mineralSImages = { R.mipmap.gorbusha, R.mipmap.schuka, R.mipmap.okun_morskoy, R.mipmap.sardina, R.mipmap.rabbit, R.mipmap.cambala, R.mipmap.zubatka, R.mipmap.kuritsa,
            R.mipmap.eggs, R.mipmap.pea, R.mipmap.indeyka, R.mipmap.beef, R.mipmap.pork, R.mipmap.baranina, R.mipmap.liver };
    /**
     * Selected by case 5 of category 3, with mg.
     */
    static int[] mineralPImages = { R.mipmap.cheese_plavleniy, R.mipmap.cambala, R.mipmap.brinza, R.mipmap.sardina, R.mipmap.tunets, R.mipmap.skumbriya, R.mipmap.osetr, R.mipmap.crab,
            R.mipmap.stavrida, R.mipmap.kalmar, R.mipmap.moyva, R.mipmap.mintay, R.mipmap.korushka, R.mipmap.krevetki, R.mipmap.tvorog };
    /**
     * Selected by case 6 of category 3, the last case that block handles, with mg.
     */
    static int[] mineralClImages = { R.mipmap.skumbriya, R.mipmap.anchousi, R.mipmap.zubatka, R.mipmap.karas, R.mipmap.sazan, R.mipmap.moyva, R.mipmap.gorbusha, R.mipmap.cambala,
            R.mipmap.hek, R.mipmap.ustritsi, R.mipmap.tunets, R.mipmap.eggs, R.mipmap.pea, R.mipmap.ris, R.mipmap.krupa_grechnevaya };
    /**
     * Selected by case 0 of category 4, with mcg.
     */
    static int[] mineralAlImages = { R.mipmap.ovsyanka, R.mipmap.pshenitsa, R.mipmap.pea, R.mipmap.ris, R.mipmap.potatoes, R.mipmap.avokado, R.mipmap.artishok, R.mipmap.baklajan,
            R.mipmap.cabbage_savoyskaya, R.mipmap.qiwi, R.mipmap.topinambur, R.mipmap.peach, R.mipmap.fasol, R.mipmap.cabbage };
    /**
     * Selected by case 1 of category 4, with mcg.
     */
    static int[] mineralBImages = { R.mipmap.apricot, R.mipmap.krupa_grechnevaya, R.mipmap.pea, R.mipmap.fasol, R.mipmap.krupa_yachnevaya, R.mipmap.svekla, R.mipmap.ovsyanka,
            R.mipmap.kukuruza, R.mipmap.apple, R.mipmap.cabbage, R.mipmap.carrot, R.mipmap.lemon, R.mipmap.baklajan, R.mipmap.qiwi };
    /**
     * Selected by case 2 of category 4, whose unit is the empty string. It holds 9 images, with
     * fasol at both index 2 and index 3.
     */
    static int[] mineralBrImages = { R.mipmap.pshenitsa, R.mipmap.krupa_yachnevaya, R.mipmap.fasol, R.mipmap.fasol, R.mipmap.peanut, R.mipmap.mindal, R.mipmap.funduk, R.mipmap.makaroni,
            R.mipmap.fish };
    /**
     * Selected by case 3 of category 4, with mcg.
     */
    static int[] mineralVImages = { R.mipmap.fasol, R.mipmap.radish, R.mipmap.krupa_yachnevaya, R.mipmap.pshenitsa, R.mipmap.krupa_grechnevaya, R.mipmap.fistashki, R.mipmap.salat,
            R.mipmap.pea, R.mipmap.potatoes, R.mipmap.manka, R.mipmap.carrot, R.mipmap.kukuruza, R.mipmap.svekla, R.mipmap.cherry, R.mipmap.apricot };
    /**
     * Selected by case 4 of category 4, with mcg. Liver fills indices 1, 2 and 3.
     */
    static int[] mineralFeImages = { R.mipmap.fistashki, R.mipmap.liver, R.mipmap.liver, R.mipmap.liver, R.mipmap.spinach, R.mipmap.pea, R.mipmap.krupa_grechnevaya, R.mipmap.kuritsa,
            R.mipmap.krupa_yachnevaya, R.mipmap.ovsyanka, R.mipmap.pshenitsa, R.mipmap.peanut, R.mipmap.kizil, R.mipmap.cashew, R.mipmap.kukuruza, R.mipmap.kedrovye_orehi };
    /**
     * Selected by case 5 of category 4, with mcg.
     */
    static int[] mineralIImages = { R.mipmap.feijoa, R.mipmap.laminaria, R.mipmap.kalmar, R.mipmap.hek, R.mipmap.mintay, R.mipmap.treska, R.mipmap.krevetki, R.mipmap.okun,
            R.mipmap.moyva, R.mipmap.som, R.mipmap.tunets, R.mipmap.gorbusha, R.mipmap.zubatka, R.mipmap.cambala };
    /**
     * Selected by case 6 of category 4, with mcg.
     */
    static int[] mineralCoImages = { R.mipmap.kalmar, R.mipmap.tunets, R.mipmap.treska, R.mipmap.sardina, R.mipmap.okun_morskoy, R.mipmap.salaka, R.mipmap.manka, R.mipmap.hek,
            R.mipmap.sudak, R.mipmap.schuka, R.mipmap.cambala, R.mipmap.gorbusha, R.mipmap.skumbriya, R.mipmap.som, R.mipmap.zubatka };
    /**
     * Selected by case 7 of category 4, with mcg. It holds 9 images.
     */
    static int[] mineralSiImages = { R.mipmap.krupa_yachnevaya, R.mipmap.krupa_grechnevaya, R.mipmap.fasol, R.mipmap.jimolost, R.mipmap.pea, R.mipmap.kukuruza, R.mipmap.fistashki,
            R.mipmap.pshenitsa, R.mipmap.ovsyanka };
    /**
     * Selected by case 8 of category 4, with mcg.
     */
    static int[] mineralMnImages = { R.mipmap.funduk, R.mipmap.fistashki, R.mipmap.peanut, R.mipmap.mindal, R.mipmap.gretskiy_oreh, R.mipmap.spinach, R.mipmap.chesnok,
            R.mipmap.podberezovik, R.mipmap.svekla, R.mipmap.makaroni, R.mipmap.lisichki, R.mipmap.liver, R.mipmap.salat };
    /**
     * Selected by case 9 of category 4, with mcg. It holds 12 images, starting with liver twice.
     */
    static int[] mineralCuImages = { R.mipmap.liver, R.mipmap.liver, R.mipmap.peanut, R.mipmap.funduk, R.mipmap.krevetki, R.mipmap.pea, R.mipmap.makaroni, R.mipmap.ris,
            R.mipmap.pshenitsa, R.mipmap.gretskiy_oreh, R.mipmap.fistashki, R.mipmap.ovsyanka };
    /**
     * Selected by case 10 of category 4, with mcg. Liver is at indices 0, 2 and 3, with pea
     * between them.
     */
    static int[] mineralMoImages = { R.mipmap.liver, R.mipmap.pea, R.mipmap.liver, R.mipmap.liver, R.mipmap.fasol, R.mipmap.ovsyanka, R.mipmap.krupa_grechnevaya, R.mipmap.pshenitsa,
            R.mipmap.indeyka, R.mipmap.kukuruza, R.mipmap.ris, R.mipmap.fistashki, R.mipmap.carrot, R.mipmap.psheno, R.mipmap.malina, R.mipmap.krupa_yachnevaya };
    /**
     * Selected by case 11 of category 4, with mcg. It holds 11 images.
     */
    static int[] mineralNiImages = { R.mipmap.pea, R.mipmap.fasol, R.mipmap.kukuruza, R.mipmap.ovsyanka, R.mipmap.ris, R.mipmap.pshenitsa, R.mipmap.fistashki, R.mipmap.apricot,
            R.mipmap.smorodina_chernaya, R.mipmap.pear, R.mipmap.apple };
    /**
     * Selected by case 12 of category 4, with mcg. Liver fills indices 0 to 3 and again index 5.
     */
    static int[] mineralSeImages = { R.mipmap.liver, R.mipmap.liver, R.mipmap.liver, R.mipmap.liver, R.mipmap.osminog, R.mipmap.liver, R.mipmap.eggs, R.mipmap.kukuruza, R.mipmap.ris,
            R.mipmap.fasol, R.mipmap.krupa_yachnevaya, R.mipmap.fistashki, R.mipmap.pshenitsa, R.mipmap.pea, R.mipmap.peanut, R.mipmap.gretskiy_oreh, R.mipmap.mindal,
            R.mipmap.cabbage };
    /**
     * Selected by case 13 of category 4, with mcg.
     */
    static int[] mineralFImages = { R.mipmap.skumbriya, R.mipmap.tunets, R.mipmap.hek, R.mipmap.mintay, R.mipmap.treska, R.mipmap.moyva, R.mipmap.gorbusha, R.mipmap.yorsh,
            R.mipmap.cambala, R.mipmap.karas, R.mipmap.keta, R.mipmap.kefal, R.mipmap.korushka, R.mipmap.ustritsi };
    /**
     * Selected by case 14 of category 4, with mcg. Liver is at indices 10, 12 and 14, with svekla
     * and kuritsa in between.
     */
    static int[] mineralCrImages = { R.mipmap.tunets, R.mipmap.sazan, R.mipmap.seld, R.mipmap.moyva, R.mipmap.skumbriya, R.mipmap.krevetki, R.mipmap.zubatka, R.mipmap.gorbusha,
            R.mipmap.cambala, R.mipmap.karas, R.mipmap.liver, R.mipmap.svekla, R.mipmap.liver, R.mipmap.kuritsa, R.mipmap.liver };
    /**
     * Selected by case 15 of category 4, the highest case of any block, with mcg. Liver fills
     * indices 0 to 2.
     */
    static int[] mineralZnImages = { R.mipmap.liver, R.mipmap.liver, R.mipmap.liver, R.mipmap.kedrovye_orehi, R.mipmap.cheese_plavleniy, R.mipmap.peanut, R.mipmap.beef, R.mipmap.fasol,
            R.mipmap.pea, R.mipmap.baranina, R.mipmap.pork, R.mipmap.pshenitsa, R.mipmap.krupa_grechnevaya, R.mipmap.krupa_yachnevaya, R.mipmap.ovsyanka, R.mipmap.kuritsa, R.mipmap.indeyka };


    /**
     * The framework needs this public no-argument constructor to re-create the fragment after a
     * configuration change or process restore. Any state must go through the arguments Bundle.
     */
    public FragmentSources() {
    }

    /**
     * The number is stored in the arguments Bundle, which the framework restores along with the
     * fragment. A constructor parameter would be lost on re-creation.
     */
    public static FragmentSources newInstance(int sectionNumber) {
        // Uses the no-argument constructor, the same one the framework calls when it re-creates
        // the fragment.
        FragmentSources fragment = new FragmentSources();
        // The new Bundle holds only the page number. onCreate reads it back under the same key.
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_PAGE_NUMBER, sectionNumber);
        // setArguments must run before the fragment is added to a manager, which is why it happens
        // here, right after construction.
        fragment.setArguments(args);
        // The caller still has to add the returned fragment through a fragment manager before any
        // lifecycle method runs.
        return fragment;
    }

    /**
     * Runs after onAttach and before onCreateView. It only copies the page number out of the
     * arguments and touches none of the static selection fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the framework requires for this lifecycle method.
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance. param then keeps its default 0.
        if (getArguments() != null) {
            // getInt returns 0 when the Bundle has no entry under this key, so a missing key and
            // an explicit 0 look the same.
            param = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
        }
    }

    /**
     * Runs each time the fragment needs a view, including when it returns from the back stack.
     * Every run re-reads the intent, reassigns the static fields and builds a new adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here too would add it twice.
        View view = inflater.inflate(R.layout.fragment_sources, container, false);
        // The application context is kept for the adapter, the toast and the click intent. It
        // stays valid after this fragment's activity is gone.
        context = getActivity().getApplicationContext();
        // fragment_sources must contain a ListView with this id. If the id is absent, findViewById
        // returns null and setAdapter below fails.
        listViewProducts = (ListView) view.findViewById(R.id.listViewSources);

        // The heading text is set per category inside the branches below. An unknown category id
        // leaves whatever the layout defines.
        TextView tvVitOrMinContent = (TextView) view.findViewById(R.id.tvVitOrMinContent);
        // The selection comes from the host activity's intent, not from this fragment's arguments.
        // The number stored by newInstance does not decide what is listed.
        Intent intent = getActivity().getIntent();
        // The value is read as a long, so the sender must put a long. An extra stored as an int
        // under this key is not converted and also yields the default 0. The cast to int then
        // picks a switch case below.
        int listItemId = (int) intent.getLongExtra("intent_list_item_id", 0); // id=0 - если значения по какой-то причине нет
        // If this extra is missing, category 1 is used. Together with the default item 0 above,
        // that shows the first entry of category 1.
        int fragmentId = intent.getIntExtra("intent_fragment_id", 1);  // id=1 - если значения по какой-то причине нет
        // These two ids are copied into the shared static fields. The click handler later forwards
        // them unchanged to ActivityBigImage.
        vitaminId = listItemId;
        // vitaminId was written just before this, so both shared ids describe the same selection
        // before any branch runs. Even a pair that matches no case is stored and later sent on
        // click.
        categoryId = fragmentId;
        // The four blocks are separate ifs rather than else-ifs, but fragmentId holds one value,
        // so at most one runs. For example, fragmentId 3 with listItemId 2 skips blocks 1 and 2,
        // sets the mineral heading, and its case 2 loads the Mg arrays with mg. Values outside 1
        // to 4 run no block.
        if (fragmentId == 1) {
            // setText with a resource id resolves the string for the current configuration.
            tvVitOrMinContent.setText(R.string.vitamin_content_text);
            // Case numbers are positions in the list the user picked from, not vitamin numbers.
            // Case 4 here maps to B5, because B4 sits in category 2. Changing the order of that
            // list means renumbering these cases.
            switch (listItemId) {
                // The int cast keeps only the low 32 bits of the long, so an id of 4294967296 also
                // becomes 0 and lands here.
                case 0:
                    // The assignment shares the array reference rather than copying, so any write
                    // through listImages would change vitaminAImages as well.
                    listImages = vitaminAImages;
                    // String arrays are resolved from resources for the current configuration.
                    // Every variant of an array must keep the same order and at least the same
                    // length as the image table.
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_A_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_A_weight);
                    // Each case sets all four shared fields together. A case that left one out
                    // would mix the new list with arrays or a unit left over from an earlier view.
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    // Each break matters. Without this one, case 0 would fall through into case 1
                    // and end up showing the B1 arrays for an A selection.
                    break;
                case 1:
                    listImages = vitaminB1Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B1_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B1_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 2:
                    listImages = vitaminB2Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B2_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B2_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 3:
                    listImages = vitaminB3Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B3_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B3_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                // This case, B5, and the category 2 case for B4 are the two places to change if
                // entries move between categories.
                case 4:
                    listImages = vitaminB5Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B5_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B5_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                // Still mg. The switch to mcg starts with the next case.
                case 5:
                    listImages = vitaminB6Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B6_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B6_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                // B7 is at position 6 because B4 and B5 are not in this block in numeric order. B5
                // is case 4, and B4 is in category 2.
                case 6:
                    listImages = vitaminB7Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B7_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B7_weight);
                    // The unit is chosen per entry and must match the scale used in that entry's
                    // weight array. From this case on, category 1 mixes mg and mcg.
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 7:
                    listImages = vitaminB9Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B9_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B9_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 8:
                    listImages = vitaminB12Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B12_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B12_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 9:
                    listImages = vitaminCImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_C_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_C_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                // Loads 12 images, so the D arrays produce 12 rows, i runs from 0 to 11.
                case 10:
                    listImages = vitaminDImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_D_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_D_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 11:
                    listImages = vitaminEImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_E_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_E_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                // Loads vitaminKImages and is reached only with category 1. Category 3's case 0
                // loads the mineral K tables instead.
                case 12:
                    listImages = vitaminKImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_K_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_K_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
            }
        }
        // Category 2 uses the same vitamin heading as category 1. Only the set of entries differs.
        if (fragmentId == 2) {
            // Category 2 has no heading of its own, so it sets the same string resource as
            // category 1.
            tvVitOrMinContent.setText(R.string.vitamin_content_text);
            switch (listItemId) {
                // Position 0 of category 2 is B4, the table declared after vitaminKImages.
                case 0:
                    listImages = vitaminB4Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B4_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B4_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 1:
                    listImages = vitaminB8Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B8_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B8_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                // The only case in category 2 that loads the mcg unit string.
                case 2:
                    listImages = vitaminB10Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B10_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B10_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 3:
                    listImages = vitaminB11Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B11_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B11_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 4:
                    listImages = vitaminB13Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B13_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B13_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                // The product and weight arrays still load normally. Only the unit text is left
                // out.
                case 5:
                    listImages = vitaminB15Images;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_B15_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_B15_weight);
                    // No unit text is appended for this entry. Its weights are shown with only the
                    // trailing space.
                    weightUnit = "";
                    break;
                // The only case anywhere that loads the gram unit string. A weight "X" is shown as
                // "X " followed by that string.
                case 6:
                    listImages = vitaminFImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_F_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_F_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_g);
                    break;
                // Loads 11 images for N, shown with mg.
                case 7:
                    listImages = vitaminNImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_N_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_N_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 8:
                    listImages = vitaminPImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_P_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_P_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                case 9:
                    listImages = vitaminQImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_Q_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_Q_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
                // The highest case of category 2. A listItemId of 11 or more matches nothing in
                // this block.
                case 10:
                    listImages = vitaminUImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_vitamin_U_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_vitamin_U_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mg);
                    break;
            }
        }
        // Categories 3 and 4 switch the heading to the mineral text.
        if (fragmentId == 3) {
            // Categories 3 and 4 set the mineral heading resource instead of the vitamin one.
            tvVitOrMinContent.setText(R.string.mineral_content_text);
            // This switch handles only positions 0 to 6, all with mg. A larger listItemId leaves
            // the static arrays from the previous view in place.
            switch (listItemId) {
                // Mineral K uses mineralKImages, unrelated to the vitamin K table of category 1
                // case 12.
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
        // Every entry in this category except Br uses the mcg unit text.
        if (fragmentId == 4) {
            // The mineral heading is set again here, since these blocks do not share code.
            tvVitOrMinContent.setText(R.string.mineral_content_text);
            // Handles positions 0 to 15, the widest range of the four switches.
            switch (listItemId) {
                case 0:
                    listImages = mineralAlImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Al_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Al_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 1:
                    listImages = mineralBImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_B_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_B_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 2:
                    // Br has 9 rows, so i runs from 0 to 8 in the loop.
                    listImages = mineralBrImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Br_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Br_weight);
                    // No unit text is appended for this entry either, as with B15 in category 2.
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
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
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
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 8:
                    listImages = mineralMnImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Mn_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Mn_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 9:
                    listImages = mineralCuImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Cu_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Cu_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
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
                // Se has its own 18-image table. Liver fills indices 0 to 3 and index 5.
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
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                case 14:
                    listImages = mineralCrImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Cr_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Cr_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
                // Position 15 is the last case anywhere. Any larger listItemId in category 4 keeps
                // the previous view's arrays.
                case 15:
                    listImages = mineralZnImages;
                    list_products = getActivity().getResources().getStringArray(R.array.array_mineral_Zn_products);
                    list_weight = getActivity().getResources().getStringArray(R.array.array_mineral_Zn_weight);
                    weightUnit = getActivity().getResources().getString(R.string.weight_mcg);
                    break;
            }
        }

        // A new list is built on every view creation. Coming back to this fragment rebuilds the
        // rows instead of appending to the old ones.
        productsList = new ArrayList<HashMap<String, Object>>();

        // Only NullPointerException is caught. That happens when listImages was never assigned,
        // because no earlier view matched a case. Then the toast shows, the list stays empty and
        // the empty adapter is still set. An id pair with no matching case does not clear the
        // static arrays, so the previous view's arrays are used again. A string array shorter than
        // its image array throws ArrayIndexOutOfBoundsException, which is not caught here.
        try {
            // The image array sets the row count. The string arrays must be at least as long, and
            // any extra strings are never shown.
            for (int i = 0; i < listImages.length; i++) {
                // A new map is made per row. Putting every row into one shared map would make the
                // adapter show the last row's values on every line.
                HashMap<String, Object> hm = new HashMap<String, Object>();
                // The int drawable id is boxed to Integer, which SimpleAdapter treats as an image
                // resource for an ImageView.
                hm.put(ICON, listImages[i]);
                // The name comes from the same index i as the image. For D, i goes up to 11, so
                // array_vitamin_D_products needs at least 12 entries.
                hm.put(PRODUCT_NAME, list_products[i]);
                // The amount text is the raw weight string, one space, then the unit text. For
                // example, weight "2.4" with unit text "U" gives "2.4 U". When weightUnit is ""
                // the result keeps a trailing space, so "2.4" becomes "2.4 ".
                hm.put(WEIGHT, list_weight[i] + " " + weightUnit);
                // добавляем в список корнев
                productsList.add(hm);
            }
        } catch (NullPointerException e) {
            // The stack trace goes to the log before the user sees the toast.
            e.printStackTrace();
            // The text is "Error! " followed by the exception's toString, for example "Error!
            // java.lang.NullPointerException". context was assigned earlier in this method, so the
            // toast has a context.
            Toast.makeText(context , "Error! " + e, Toast.LENGTH_LONG).show();
        }

        // The keys and view ids pair by position: ICON goes to the image view, PRODUCT_NAME to the
        // centre text and WEIGHT to the right text. ICON holds an Integer drawable id, which
        // SimpleAdapter sets as the image resource. The keys must match the ones used in the loop
        // above.
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, productsList, R.layout.list_item_1,
                new String[] { ICON, PRODUCT_NAME, WEIGHT, },
                new int[] {  R.id.ivListImage_1, R.id.tvListCenter, R.id.tvListRight});
        // The adapter keeps using productsList, so this view shows exactly the rows added in the
        // loop above.
        listViewProducts.setAdapter(simpleAdapter);
        // itemClickListener is a field initializer, so it is already assigned when the fragment is
        // constructed. It is non-null here even though it is declared further down.
        listViewProducts.setOnItemClickListener(itemClickListener);

        // The layout must also contain an AdView with this id, or the loadAd call below fails on
        // null.
        AdView adView = (AdView) view.findViewById(R.id.adViewSources);
        // Each view creation builds a new request. The request agent string only tags the request.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // loadAd starts the request and returns. The ad fills in later, and the list works whether
        // or not it loads.
        adView.loadAd(adRequest);
        // The returned view is what the framework attaches to the container, per the inflate call
        // at the top.
        return view;
    }

    /**
     * Assigned only in onCreateView. It stays null before the first view exists.
     */
    ListView listViewProducts;

    /**
     * Reads the static selection ids when the row is tapped, not when the list was built. Another
     * instance created in between changes what is sent.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // Runs on the main thread when a row is tapped. position and id both point to the same row
        // of the current adapter.
        @Override
        public void  onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The intent is built with the application context but started through the activity.
            // It therefore opens in the activity's task, without FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(context, ActivityBigImage.class);
            // The id is a long. SimpleAdapter reports an item's position as its id, so this is the
            // row index, which lines up with the parallel arrays. The receiver must read it with
            // getLongExtra, while the two ids below are ints.
            intent.putExtra(INTENT_BIG_IMAGE_LIST_ITEM_ID, id);  // отправляем id выбранного элемента списка
            // vitaminId is an int, so the receiver must read it with getIntExtra. A long read
            // would not see it.
            intent.putExtra(INTENT_BIG_IMAGE_VITAMIN_ID, vitaminId);  // отправляем id витамина
            // categoryId, 1 to 4, lets the receiver tell which switch block chose the arrays.
            intent.putExtra(INTENT_BIG_IMAGE_CATEGORY_ID, categoryId);  // отправляем id - категории (витамины или минеральные вещества)
            // getActivity returns the activity this fragment is attached to when the tap happens.
            // That activity starts ActivityBigImage.
            getActivity().startActivity(intent);
        }
    };

    /**
     * Does nothing while detached, since listener is null until onAttach and again after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        // A null check rather than an exception, so calls made while detached are silently
        // dropped.
        if (listener != null) {
            // Forwards the Uri unchanged. The activity decides what happens next.
            listener.OnFragmentSourcesInteraction(uri);
        }
    }

    /**
     * The host activity must implement OnFragmentSourcesInteractionListener. Any other host makes
     * attaching throw at once, before a view is created.
     */
    @Override
    public void onAttach(Context context) {
        // The superclass call runs before the check, so the base class records the attachment even
        // when the check then throws.
        super.onAttach(context);
        // instanceof is false for null as well, so a null context also ends in the exception.
        if (context instanceof OnFragmentSourcesInteractionListener) {
            // The context here is the method parameter, which is the host activity. The field
            // named context is assigned only later, in onCreateView.
            listener = (OnFragmentSourcesInteractionListener) context;
        } else {
            // The message uses the context's toString, which usually includes the activity's class
            // name.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Runs when the fragment leaves its activity, after the view is gone. It is the counterpart to
     * onAttach.
     */
    @Override
    public void onDetach() {
        // The superclass call comes first, then the listener is cleared below.
        super.onDetach();
        // Dropping the reference here keeps the fragment from holding the old activity after
        // detach.
        listener = null;
    }

    /**
     * Set only in onAttach and cleared in onDetach, so it is non-null exactly while the fragment
     * is attached.
     */
    private OnFragmentSourcesInteractionListener listener;

    /**
     * Callback the host activity implements. onAttach enforces it and onButtonPressed forwards the
     * Uri through it.
     */
    public interface OnFragmentSourcesInteractionListener {
        /**
         * Called only through onButtonPressed, on whatever thread calls that method.
         */
        void OnFragmentSourcesInteraction(Uri uri);
    }
}
