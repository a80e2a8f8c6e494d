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
 * Vitamin list page: each row has an icon, a title, a description and a drop icon. The host
 * activity must implement OnFragmentVitaminsInteractionListener, or attaching throws.
 */
public class FragmentVitamins extends Fragment {
    // Название параметра, которое будет передавать в аргументах
    // фрагмента
    private static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    int listItemId;
    // Переменная для хранения входящего параметра (номер старницы)
    private int param;

    // Название ключей, используемое в SimpleAdapter
    private static final String
            ICON = "icon",
            TITLE = "vitamin_name",
            DESCRIPTION = "description",
            ICON_DROP = "icon_drop";
    /**
     * Application context set in onCreateView. The click handler uses it to build the Intent.
     */
    Context context;
    // Создаем коллекцию для Адаптера
    private ArrayList<HashMap<String, Object>> vitaminsList;
    // Названия витаминов
    String list_titles[];
    // Описания витаминов
    String list_descriptions[];
    // Массив иконок
    int listImages[] = {
            R.mipmap.carrot,
            R.mipmap.podsolnechnik,
            R.mipmap.mindal,
            R.mipmap.peanut,
            R.mipmap.pea,
            R.mipmap.gretskiy_oreh,
            R.mipmap.liver,
            R.mipmap.fasol,
            R.mipmap.liver,
            R.mipmap.shipovnik,
            R.mipmap.salmon,
            R.mipmap.soya_oil,
            R.mipmap.tea,
    };

    // Слушатель взаимодействия с фрагментом
    private OnFragmentVitaminsInteractionListener listener;

    // Пустой конструктор
    public FragmentVitamins() {
    }

    // Создание фрагмента FragmentVitamins и запись в Bundle входящего аргумента sectionNumber
    public static FragmentVitamins newInstance(int sectionNumber) {
        // The section number is put in the arguments Bundle so it is restored when the framework
        // recreates the fragment via the empty constructor.
        FragmentVitamins fragment = new FragmentVitamins();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_PAGE_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }


    // Метод создания фрагмента.
    // Создание фрагмента FragmentVitamins. Сохраняем в переменную param, входящий номер фрагмента из Bundle args
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // param remains 0 when no arguments were supplied.
            param = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
        }
    }

    // Отображение фрагмента
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vitamins, container, false);
        context = getActivity().getApplicationContext();

        /** Работаем с ListView*/
        ListView listViewVitamins = (ListView) view.findViewById(R.id.listViewVitamins);

        // Получаем ресурсы
        list_titles = getActivity().getResources().getStringArray(R.array.array_vitamins_titles);
        // Titles and descriptions are indexed by the positions of listImages. With 13 icons, each
        // array needs at least 13 entries, or the loop below throws
        // ArrayIndexOutOfBoundsException. Surplus entries are ignored.
        list_descriptions = getActivity().getResources().getStringArray(R.array.array_vitamins_description);

        // Присваиваем иконки drop согласно названия иконок
        int[] listImagesDrop = new int[listImages.length];
        // The drop icon depends only on the row index. Rows 0, 10, 11 and 12 (carrot, salmon,
        // soya_oil, tea in listImages) get oil_drop, and all the rest get water_drop. Changing the
        // order of listImages requires changing these indices to match.
        for (int i = 0; i < listImagesDrop.length; i++) {
            if (i == 0 || i == 10 || i == 11 || i == 12) {
                listImagesDrop[i] = R.mipmap.oil_drop;
            } else {
                listImagesDrop[i] = R.mipmap.water_drop;
            }
        }

        /** Обрабатываем массив данных в бинарную коллекцию */
        vitaminsList = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < listImages.length; i++) {
            // The keys here must match from below, position for position with to. The Integer
            // values under ICON and ICON_DROP are bound as image resources.
            HashMap<String, Object> hm = new HashMap<String, Object>();
            hm.put(ICON, listImages[i]);
            hm.put(TITLE, list_titles[i]);
            hm.put(DESCRIPTION, list_descriptions[i]);
            hm.put(ICON_DROP, listImagesDrop[i]);
            vitaminsList.add(hm);
        }

        /** Массив имен атрибутов, из которых происходит чтение */
        String[] from = {ICON, TITLE, DESCRIPTION, ICON_DROP};
        /** Массив идентификаторов компонентов, в которые будет помещаться текст */
        int[] to = {R.id.ivListImage, R.id.tvListTitle, R.id.tvListDescription, R.id.ivDrop};

        // Создаем экземпляр адаптера
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, vitaminsList, R.layout.list_item, from, to);

        // Присваиваем адаптер ListView
        listViewVitamins.setAdapter(simpleAdapter);

        // Вызываем и обрабатываем метод onItemClick, который отрабатывает нажатие на любую строчку списка
        listViewVitamins.setOnItemClickListener(itemClickListener);

        // Отключаем боковую полосу ScrollBar
        listViewVitamins.setVerticalScrollBarEnabled(false);


        //ADVIEW
        AdView mAdViewVitamins = (AdView) view.findViewById(R.id.adViewVitamins);

        // Запрос собирается и загружается в баннер
        AdRequest adRequestVitamins = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        mAdViewVitamins.loadAd(adRequestVitamins);

        return view;
    }


    /*
     * Обработчик на итем, т.е. нажатие на любое название в списке
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(
                AdapterView<?> adapterView,
                View view,
                int position,
                long id) {

            // 1 tells ActivityVitamins that the click came from this list. The other list
            // fragments send 2, 3 and 4.
            int fragment_id = 1;
            Intent intent = new Intent(context, ActivityVitamins.class);
            intent.putExtra("intent_fragment_id", fragment_id);
            // SimpleAdapter reports each row's position as its id, so this indexes the arrays
            // above. It is stored as a long and must be read with getLongExtra.
            intent.putExtra("intent_list_item_id", id);
            getActivity().startActivity(intent);
        }
    };

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Forwards uri to the host if attached, and otherwise does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onFragmentVitaminsInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check at attach time makes a host without the listener fail immediately, not at the
        // first callback.
        if (context instanceof OnFragmentVitaminsInteractionListener) {
            listener = (OnFragmentVitaminsInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment does not keep it.
        listener = null;
    }

    /**
     * Callback the host activity implements to receive uri from onButtonPressed.
     */
    public interface OnFragmentVitaminsInteractionListener {
        void onFragmentVitaminsInteraction(Uri uri);
    }
}
