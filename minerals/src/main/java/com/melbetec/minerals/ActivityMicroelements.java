/*
 * Shows one microelement picked by the list-item id in the launching Intent. It builds a "title
 * (description)" heading from two string arrays and puts it in the toolbar. It also stores the
 * heading in a static field that ActivityBigImage reads for category 4. A ViewPager linked to a
 * TabLayout shows two pages, a description fragment and a sources fragment, supplied by the inner
 * adapter. The options menu either finishes the activity or opens TextSizeActivity for text size.
 */
package com.melbetec.minerals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

public class ActivityMicroelements extends AppCompatActivity implements
        FragmentSources.OnFragmentSourcesInteractionListener,
        FragmentDescription.OnFragmentDescriptionInteractionListener{

    private ViewPager viewPager;
    private SectionsPagerAdapter sectionsPagerAdapter;

    // заголовок активити
    static String microelementTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the macroelements layout, so the toolbar, pager and tab ids looked up below
        // all carry the macroelements names.
        setContentView(R.layout.activity_macroelements);

        // обязательно переопределяем кастомным тулбаром
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_macroelements);

        // получаем id нажатого элемента списка
        int listItemId = (int) getIntent().getLongExtra("intent_list_item_id", 0);

        // заголовок активити и визитка для Fragment_sources
        String[] microelementsTitlesArray = getApplicationContext().getResources().
                getStringArray(R.array.array_microelements_titles);
        // The two arrays are read in parallel: entry i of the titles pairs with entry i of the
        // descriptions.
        String[] microelementsDescriptionsArray = getApplicationContext().getResources().
                getStringArray(R.array.array_microelements_descriptions);

        // во Fragment_sources ($listImages, $listProducts) содержатся данные по встречаемости
        // конкретного микроэлемента в различных продуктах
        // заголовок активити
        String activityTitle = "";
        // Each case from 0 to 15 builds the same pattern, for example id 2 gives titles[2] + " ("
        // + descriptions[2] + ")". An id outside 0–15 leaves the title empty.
        switch (listItemId){
            case 0:
                activityTitle = microelementsTitlesArray[0] + " (" + microelementsDescriptionsArray[0] + ")";
                break;
            case 1:
                activityTitle = microelementsTitlesArray[1] + " (" + microelementsDescriptionsArray[1] + ")";
                break;
            case 2:
                activityTitle = microelementsTitlesArray[2] + " (" + microelementsDescriptionsArray[2] + ")";
                break;
            case 3:
                activityTitle = microelementsTitlesArray[3] + " (" + microelementsDescriptionsArray[3] + ")";
                break;
            case 4:
                activityTitle = microelementsTitlesArray[4] + " (" + microelementsDescriptionsArray[4] + ")";
                break;
            case 5:
                activityTitle = microelementsTitlesArray[5] + " (" + microelementsDescriptionsArray[5] + ")";
                break;
            case 6:
                activityTitle = microelementsTitlesArray[6] + " (" + microelementsDescriptionsArray[6] + ")";
                break;
            case 7:
                activityTitle = microelementsTitlesArray[7] + " (" + microelementsDescriptionsArray[7] + ")";
                break;
            case 8:
                activityTitle = microelementsTitlesArray[8] + " (" + microelementsDescriptionsArray[8] + ")";
                break;
            case 9:
                activityTitle = microelementsTitlesArray[9] + " (" + microelementsDescriptionsArray[9] + ")";
                break;
            case 10:
                activityTitle = microelementsTitlesArray[10] + " (" + microelementsDescriptionsArray[10] + ")";
                break;
            case 11:
                activityTitle = microelementsTitlesArray[11] + " (" + microelementsDescriptionsArray[11] + ")";
                break;
            case 12:
                activityTitle = microelementsTitlesArray[12] + " (" + microelementsDescriptionsArray[12] + ")";
                break;
            case 13:
                activityTitle = microelementsTitlesArray[13] + " (" + microelementsDescriptionsArray[13] + ")";
                break;
            case 14:
                activityTitle = microelementsTitlesArray[14] + " (" + microelementsDescriptionsArray[14] + ")";
                break;
            case 15:
                activityTitle = microelementsTitlesArray[15] + " (" + microelementsDescriptionsArray[15] + ")";
                break;
        }
        // The title is set on the toolbar itself before the toolbar becomes the support action bar
        // on the next line.
        toolbar.setTitle(activityTitle);
        // говорим, что тулбар наш - кастомный
        setSupportActionBar(toolbar);

        // This static field is overwritten by every new instance. It is what ActivityBigImage
        // shows when its category is 4.
        microelementTitle = activityTitle;

        // указываем на необходимость отображения значка домашней закладки
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // указываем на необходимость добавления на панель кнопки "Вверх"
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // для своих вкладок
        viewPager = (ViewPager) findViewById(R.id.container_macroelements);

        // для фрагментов, чтобы те подгружались
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The pager only gets its pages through this adapter, so the pager must be found before
        // the adapter is attached.
        viewPager.setAdapter(sectionsPagerAdapter);
        // The first tab, the description, is selected at start.
        viewPager.setCurrentItem(0);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_macroelements);
        // подключаем viewPager к tabLayout
        tabLayout.setupWithViewPager(viewPager);
        // With fixed mode both tabs share the bar width instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Maps a page position to its fragment and tab title. FragmentPagerAdapter calls getItem only
     * when the fragment for that position is not already held by the fragment manager.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
                switch (position) {
                    case 0:
                        // The position is passed to newInstance, so the description fragment gets
                        // 0 and the sources fragment gets 1. Other positions would return null,
                        // which getCount prevents.
                        fragment = FragmentDescription.newInstance(position);
                        break;
                    case 1:
                        fragment = FragmentSources.newInstance(position);
                        break;
                }
            return fragment;
        }

        @Override
        public int getCount() {
            // This count must match the cases handled in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
                switch (position) {
                    case 0:
                        // Tab titles come from string resources, so the tabs follow the device
                        // locale.
                        title = getApplicationContext().getResources().
                                getString(R.string.section_description);
                        break;
                    case 1:
                        title = getApplicationContext().getResources().
                                getString(R.string.section_sources);
                        break;
                }
            return title;
        }
    }

    // меню к активити, но не к фрагментам
    // добавили пункты над toolbar в активити
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_description, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Up (android.R.id.home) just finishes this activity. The text-size item starts
        // TextSizeActivity on top of it.
        switch (id){
            // домашняя закладка
            case android.R.id.home:
                // действие при нажатии закладки
                // просто завершаем работу активити
                finish();
                break;
            // нажатие на пункт размера текста
            case R.id.action_text_size:
                Intent intent = new Intent(ActivityMicroelements.this, TextSizeActivity.class);
                startActivity(intent);
                break;
        }
        // The superclass handler runs for every item, including the two handled above, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both fragment listener methods are empty; they exist only because the fragment interfaces
     * require this activity to implement them.
     */
    @Override
    public void OnFragmentDescriptionInteraction(Uri uri) {

    }

    @Override
    public void OnFragmentSourcesInteraction(Uri uri) {

    }
}
