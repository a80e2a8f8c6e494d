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
 * List page of foods as rows with an icon, a title and a description, with no drop icon. The host
 * activity must implement OnFragmentMacroelementsInteractionListener.
 */
public class FragmentMacroelements extends Fragment {
    // Название параметра, которое будет передавать в аргументах
    // фрагмента
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    // Переменная для хранения входящего параметра (номер старницы)
    private int param;
    // Название ключей, используемое в SimpleAdapter
    private static final String
            ICON = "icon",
            TITLE = "macro_name",
            DESCRIPTION = "description";
    /**
     * Application context, set in onCreateView and used by the click handler to build its Intent.
     */
    Context context;
    // Создаем коллекцию для Адаптера
    private ArrayList<HashMap<String, Object>> macroList;
    // Названия
    String list_titles[];
    // Описания
    String list_descriptions[];
    // Массив иконок
    int listImages[] = {
            R.mipmap.kuraga,
            R.mipmap.cheese_plavleniy,
            R.mipmap.cashew,
            R.mipmap.laminaria,
            R.mipmap.gorbusha,
            R.mipmap.cambala,
            R.mipmap.skumbriya,
    };

    // Слушатель взаимодействия с фрагментом
    private OnFragmentMacroelementsInteractionListener listener;

    // Пустой конструктор
    public FragmentMacroelements() {
    }

    // Создание фрагмента FragmentMacroelements и запись в Bundle входящего аргумента sectionNumber
    public static FragmentMacroelements newInstance(int sectionNumber) {
        // The section number is kept in the arguments Bundle, so it survives the framework
        // recreating the fragment through the empty constructor.
        FragmentMacroelements fragment = new FragmentMacroelements();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_PAGE_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    // Метод создания фрагмента.
    // Создание фрагмента FragmentMacroelements. Сохраняем в переменную param, входящий номер фрагмента из Bundle args
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays 0 when the fragment was created without arguments.
            param = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
        }
    }

    // Отображение фрагмента
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_macroelements, container, false);
        context = getActivity().getApplicationContext();

        /** Работаем с ListView*/
        ListView listViewMacro = (ListView) view.findViewById(R.id.listViewMacro);

        // Получаем ресурсы
        list_titles = getActivity().getResources().getStringArray(R.array.array_macroelements_titles);
        // Titles and descriptions are indexed by the positions of listImages. Both arrays need at
        // least 7 entries, or the loop below throws ArrayIndexOutOfBoundsException. Extra entries
        // are not shown.
        list_descriptions = getActivity().getResources().getStringArray(R.array.array_macroelements_descriptions);


        /** Обрабатываем массив данных в бинарную коллекцию */
        macroList = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < listImages.length; i++) {
            // Keys must match from below. The Integer under ICON is bound to ivListImage as an
            // image resource, and the strings go to the two text views.
            HashMap<String, Object> hm = new HashMap<String, Object>();
            hm.put(ICON, listImages[i]);
            hm.put(TITLE, list_titles[i]);
            hm.put(DESCRIPTION, list_descriptions[i]);
            macroList.add(hm);
        }

        /** Массив имен атрибутов, из которых происходит чтение */
        String[] from = {ICON, TITLE, DESCRIPTION};
        /** Массив идентификаторов компонентов, в которые будет помещаться текст */
        int[] to = {R.id.ivListImage, R.id.tvListTitle, R.id.tvListDescription};

        // Создаем экземпляр адаптера
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, macroList, R.layout.list_item, from, to);

        // Присваиваем адаптер ListView
        listViewMacro.setAdapter(simpleAdapter);

        // Вызываем и обрабатываем метод onItemClick, который отрабатывает нажатие на любую строчку списка
        listViewMacro.setOnItemClickListener(itemClickListener);

        // Отключаем боковую полосу ScrollBar
        listViewMacro.setVerticalScrollBarEnabled(false);



        //ADVIEW
        AdView mAdViewMacro = (AdView) view.findViewById(R.id.adViewMacro);

        // Запрос собирается и загружается в баннер
        AdRequest adRequestMacroVitamins = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        mAdViewMacro.loadAd(adRequestMacroVitamins);

        return view;
    }

    /*
     * Обработчик на итем, т.е. нажатие на любое название в списке
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 3 tells ActivityMacroelements which list the click came from. The other list
            // fragments use 1, 2 and 4.
            int fragment_id = 3;
            Intent intent = new Intent(context, ActivityMacroelements.class);
            intent.putExtra("intent_fragment_id", fragment_id);
            // SimpleAdapter gives each row an id equal to its position. The value is a long, so
            // the receiver must read it with getLongExtra.
            intent.putExtra("intent_list_item_id", id);
            getActivity().startActivity(intent);
        }
    };

    /**
     * Passes uri to the host, and does nothing once detached.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onFragmentMacroelementsInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here at attach time, not later at a
        // callback.
        if (context instanceof OnFragmentMacroelementsInteractionListener) {
            listener = (OnFragmentMacroelementsInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the activity reference so the fragment does not hold it after detaching.
        listener = null;
    }

    /**
     * Callback the host activity implements to receive uri from onButtonPressed.
     */
    public interface OnFragmentMacroelementsInteractionListener {
        void onFragmentMacroelementsInteraction(Uri uri);
    }
}
