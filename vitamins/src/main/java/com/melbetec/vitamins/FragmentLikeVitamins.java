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
 * List page of foods as rows with an icon, a title, a description and a drop icon. Attaching fails
 * unless the host activity implements OnFragmentLikeVitaminsInteractionListener.
 */
public class FragmentLikeVitamins extends Fragment {
    // Название параметра, которое будет передавать в аргументах
    // фрагмента
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    // Переменная для хранения входящего параметра (номер старницы)
    private int param;

    // Название ключей, используемое в SimpleAdapter
    private static final String
            ICON = "icon",
            TITLE = "vitamin_name",
            DESCRIPTION = "description",
            ICON_DROP = "icon_drop";

    /**
     * Application context of the host. It is set in onCreateView and used later by the click
     * handler to build its Intent.
     */
    Context context;
    // Создаем коллекцию для Адаптера
    private ArrayList<HashMap<String, Object>> likeVitaminsList;
    // Названия
    String list_titles[];
    // Описания
    String list_descriptions[];
    // Массив иконок
    int listImages[] = {
            R.mipmap.egg_yolk,
            R.mipmap.pshenitsa,
            R.mipmap.eggs,
            R.mipmap.beef,
            R.mipmap.milk,
            R.mipmap.watermelon,
            R.mipmap.flax_oil,
            R.mipmap.liver,
            R.mipmap.black_ashberry,
            R.mipmap.palm_oil,
            R.mipmap.cabbage,
    };

    // Слушатель взаимодействия с фрагментом
    private OnFragmentLikeVitaminsInteractionListener listener;

    // Пустой конструктор
    public FragmentLikeVitamins() {
    }

    // Создание фрагмента LikeVitamins и запись в Bundle входящего аргумента sectionNumber
    public static FragmentLikeVitamins newInstance(int sectionNumber) {
        // The page number goes into the arguments Bundle, not a constructor field, so it comes
        // back when the framework recreates the fragment through the empty constructor.
        FragmentLikeVitamins fragment = new FragmentLikeVitamins();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_PAGE_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    // Метод создания фрагмента.
    // Создание фрагмента FragmentLikeVitamins. Сохраняем в переменную param, входящий номер фрагмента из Bundle args
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, param keeps its default of 0.
            param = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
        }
    }

    // Отображение фрагмента
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_like_vitamins, container, false);
        context = getActivity().getApplicationContext();

        /** Работаем с ListView*/
        ListView listViewLikeVitamins = (ListView) view.findViewById(R.id.listViewLikeVitamins);

        // Получаем ресурсы
        list_titles = getActivity().getResources().getStringArray(R.array.array_like_vitamins_titles);
        // Both string arrays are read by the positions of listImages. Each must hold at least
        // listImages.length entries (11 here), or the loop below throws
        // ArrayIndexOutOfBoundsException. Extra entries are never shown.
        list_descriptions = getActivity().getResources().getStringArray(R.array.array_like_vitamins_description);

        // Присваиваем иконки drop согласно названия иконок
        int[] listImagesDrop = new int[listImages.length];
        // The drop icon is picked by row position, not by food. Rows 6, 7 and 9 (flax_oil, liver,
        // palm_oil in listImages) get oil_drop, and every other row gets water_drop. Reordering or
        // inserting icons shifts these rows, so these indices must change with them.
        for (int i = 0; i < listImagesDrop.length; i++) {
            if (i == 6 || i == 7 || i == 9) {
                listImagesDrop[i] = R.mipmap.oil_drop;
            } else {
                listImagesDrop[i] = R.mipmap.water_drop;
            }
        }

        // A fresh list on every onCreateView, so a view rebuilt from the back stack gets 11 rows,
        // not 22.
        likeVitaminsList = new ArrayList<HashMap<String, Object>>();
        /** Обрабатываем массив данных в бинарную коллекцию */
        for (int i = 0; i < listImages.length; i++) {
            // Each key must appear in from below. SimpleAdapter puts a key's value into the view
            // at the same index in to, and treats the Integer values under ICON and ICON_DROP as
            // image resource ids.
            HashMap<String, Object> hm = new HashMap<String, Object>();
            hm.put(ICON, listImages[i]);
            hm.put(TITLE, list_titles[i]);
            hm.put(DESCRIPTION, list_descriptions[i]);
            hm.put(ICON_DROP, listImagesDrop[i]);
            likeVitaminsList.add(hm);
        }

        /** Массив имен атрибутов, из которых происходит чтение */
        String[] from = {ICON, TITLE, DESCRIPTION, ICON_DROP};
        /** Массив идентификаторов компонентов, в которые будет помещаться текст */
        int[] to = {R.id.ivListImage, R.id.tvListTitle, R.id.tvListDescription, R.id.ivDrop};

        // Создаем экземпляр адаптера
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, likeVitaminsList, R.layout.list_item, from, to);

        // Присваиваем адаптер ListView
        listViewLikeVitamins.setAdapter(simpleAdapter);

        // Вызываем и обрабатываем метод onItemClick, который отрабатывает нажатие на любую строчку списка
        listViewLikeVitamins.setOnItemClickListener(itemClickListener);

        // Отключаем боковую полосу ScrollBar
        listViewLikeVitamins.setVerticalScrollBarEnabled(false);



        //ADVIEW
        AdView mAdViewLikeVitamins = (AdView) view.findViewById(R.id.adViewLikeVitamins);

        // Запрос собирается и загружается в баннер
        AdRequest adRequestLikeVitamins = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        mAdViewLikeVitamins.loadAd(adRequestLikeVitamins);

        return view;
    }

    /*
     * Обработчик на итем, т.е. нажатие на любое название в списке
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 2 tells ActivityLikeVitamins which list was clicked. The other list fragments send
            // 1, 3 and 4.
            int fragment_id = 2;
            Intent intent = new Intent(context, ActivityLikeVitamins.class);
            intent.putExtra("intent_fragment_id", fragment_id);
            // With SimpleAdapter, a row's id equals its position, so this is the index into the
            // arrays above. It is stored as a long, so the receiver must read it with
            // getLongExtra.
            intent.putExtra("intent_list_item_id", id);
            getActivity().startActivity(intent);
        }
    };

    /**
     * Passes uri to the host. It does nothing after onDetach has cleared listener.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.OnFragmentLikeVitaminsInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check runs at attach time, so a host without the listener fails at once and not on
        // the first callback.
        if (context instanceof OnFragmentLikeVitaminsInteractionListener) {
            listener = (OnFragmentLikeVitaminsInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Lets go of the activity so the fragment holds no reference to it after detaching.
        listener = null;
    }

    /**
     * The host activity implements this to receive the uri from onButtonPressed.
     */
    public interface OnFragmentLikeVitaminsInteractionListener {
        void OnFragmentLikeVitaminsInteraction(Uri uri);
    }


}
