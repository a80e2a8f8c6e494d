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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List page of foods with an icon, a title and a description per row. The host activity must
 * implement OnFragmentMicroelementsInteractionListener.
 */
public class FragmentMicroelements extends Fragment {
    // Название параметра, которое будет передавать в аргументах
    // фрагмента
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    // Переменная для хранения входящего параметра (номер старницы)
    private int param;
    // Название ключей, используемое в SimpleAdapter
    private static final String
            ICON = "icon",
            TITLE = "micro_name",
            DESCRIPTION = "description";
    /**
     * Application context, assigned in onCreateView and later used by the click handler for its
     * Intent.
     */
    Context context;
    // Создаем коллекцию для Адаптера
    private ArrayList<HashMap<String, Object>> microList;
    // Названия
    String list_titles[];
    // Описания
    String list_descriptions[];
    // Массив иконок
    int listImages[] = {
            R.mipmap.ovsyanka,          //Ovsyanka
            R.mipmap.apricot,           //Apricot
            R.mipmap.pshenitsa,         //Pshenitsa
            R.mipmap.radish,            //Radish
            R.mipmap.fistashki,         //Fistashki
            R.mipmap.feijoa,            //Feijoa
            R.mipmap.kalmar,            //Kalmar
            R.mipmap.krupa_yachnevaya,  //Krupa_yachnevaya
            R.mipmap.funduk,            //Funduk
            R.mipmap.liver,
            R.mipmap.pea,
            R.mipmap.pea,
            R.mipmap.liver,
            R.mipmap.skumbriya,         //Skumbriya
            R.mipmap.tunets,            //Tunets
            R.mipmap.kedrovye_orehi,    //Kedrovye orehi

    };

    // Слушатель взаимодействия с фрагментом
    private OnFragmentMicroelementsInteractionListener listener;

    // Пустой конструктор
    public FragmentMicroelements() {
    }

    // Создание фрагмента MicroFragment и запись в Bundle входящего аргумента sectionNumber
    public static FragmentMicroelements newInstance(int sectionNumber) {
        // Storing the section number in arguments keeps it across recreation, since the framework
        // rebuilds the fragment with the empty constructor and restores the Bundle.
        FragmentMicroelements fragment = new FragmentMicroelements();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_PAGE_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    // Метод создания фрагмента.
    // Создание фрагмента MicroFragment. Сохраняем в переменную param, входящий номер фрагмента из Bundle args
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Left at 0 if no arguments were set.
            param = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
        }
    }

    // Отображение фрагмента
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_microelements, container, false);
        context = getActivity().getApplicationContext();

        /** Работаем с ListView*/
        ListView listViewMicro = (ListView) view.findViewById(R.id.listViewMicro);

        // Получаем ресурсы
        list_titles = getActivity().getResources().getStringArray(R.array.array_microelements_titles);
        // Both arrays are read at the same positions as listImages, which has 16 entries, so each
        // needs at least 16 items. Fewer makes the loop below throw
        // ArrayIndexOutOfBoundsException.
        list_descriptions = getActivity().getResources().getStringArray(R.array.array_microelements_descriptions);


        /** Обрабатываем массив данных в бинарную коллекцию */
        microList = new ArrayList<HashMap<String, Object>>();
        // pea and liver each appear twice in listImages. Rows are told apart only by position, so
        // the same icon can sit beside different titles.
        for (int i = 0; i < listImages.length; i++) {
            HashMap<String, Object> hm = new HashMap<String, Object>();
            // Keys must match from below. ICON holds an Integer image resource id that
            // SimpleAdapter sets on ivListImage.
            hm.put(ICON, listImages[i]);
            hm.put(TITLE, list_titles[i]);
            hm.put(DESCRIPTION, list_descriptions[i]);
            microList.add(hm);
        }

        /** Массив имен атрибутов, из которых происходит чтение */
        String[] from = {ICON, TITLE, DESCRIPTION};
        /** Массив идентификаторов компонентов, в которые будет помещаться текст */
        int[] to = {R.id.ivListImage, R.id.tvListTitle, R.id.tvListDescription};

        // Создаем экземпляр адаптера
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, microList, R.layout.list_item, from, to);

        // Присваиваем адаптер ListView
        listViewMicro.setAdapter(simpleAdapter);

        // Вызываем и обрабатываем метод onItemClick, который отрабатывает нажатие на любую строчку списка
        listViewMicro.setOnItemClickListener(itemClickListener);

        // Отключаем боковую полосу ScrollBar
        listViewMicro.setVerticalScrollBarEnabled(false);



        //ADVIEW
        AdView mAdViewMicro = (AdView) view.findViewById(R.id.adViewMicro);

        // Запрос собирается и загружается в баннер
        AdRequest adRequestMicroVitamins = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        mAdViewMicro.loadAd(adRequestMicroVitamins);

        return view;
    }

    /*
     * Обработчик на итем, т.е. нажатие на любое название в списке
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 4 tells ActivityMicroelements which list was clicked. The other list fragments send
            // 1, 2 and 3.
            int fragment_id = 4;
            Intent intent = new Intent(context, ActivityMicroelements.class);
            intent.putExtra("intent_fragment_id", fragment_id);
            // For SimpleAdapter, id equals the row position and therefore indexes the arrays
            // above. It travels as a long, so it is read back with getLongExtra.
            intent.putExtra("intent_list_item_id", id);
            getActivity().startActivity(intent);
        }
    };

    /**
     * Passes uri to the host, and does nothing after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onFragmentMicroelementsInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The type check at attach time makes a host without the listener fail immediately.
        if (context instanceof OnFragmentMicroelementsInteractionListener) {
            listener = (OnFragmentMicroelementsInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity so it is not kept after detaching.
        listener = null;
    }

    /**
     * The host activity implements this to get uri from onButtonPressed.
     */
    public interface OnFragmentMicroelementsInteractionListener {
        void onFragmentMicroelementsInteraction(Uri uri);
    }
}
