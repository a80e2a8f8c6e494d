/*
 * Shows one list item full screen: its image, product name and weight come from static arrays in
 * FragmentSources, indexed by the item id passed in the Intent. A category id picks which element
 * activity's static title is shown as the nutrient name. Tapping the root layout closes the
 * screen.
 */
package com.melbetec.minerals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityBigImage extends AppCompatActivity implements View.OnClickListener {

    ImageView ivBigImage;
    TextView tvBigImageProdName;
    TextView tvBigImageVitaminsNames;
    TextView tvBigImageVitaminsWeights;
    TextView tv100g;
    RelativeLayout rlBigImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // скрытие заголовка
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title is hidden and fullscreen is set before super.onCreate and setContentView,
        // because requestWindowFeature throws once the content view has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);

        ivBigImage = (ImageView) findViewById(R.id.ivBigImage);
        tvBigImageProdName = (TextView) findViewById(R.id.tvBigImageProdName);
        tvBigImageVitaminsNames = (TextView) findViewById(R.id.tvBigImageVitaminsNames);
        tvBigImageVitaminsWeights = (TextView) findViewById(R.id.tvBigImageVitaminsWeights);
        tv100g = (TextView) findViewById(R.id.tv100g);
        rlBigImage = (RelativeLayout) findViewById(R.id.rlBigImage);

        // получаем Intent, вызвавший эту Activity
        Intent intent = getIntent();
        // получаем значения переданных параметров
        int listItemId = (int) intent.getLongExtra(FragmentSources.INTENT_BIG_IMAGE_LIST_ITEM_ID, 0);
        // The item id arrives as a long extra and is cast to int, defaulting to 0 (the first
        // entry). The category defaults to 1, which matches neither switch case, so the names view
        // keeps its layout text.
        int categoryId = intent.getIntExtra(FragmentSources.INTENT_BIG_IMAGE_CATEGORY_ID, 1);

        // заполняем все вьюшки на Activity
        tv100g.setText(R.string.content_text);
        // listItemId must be a valid index into listImages, list_products and list_weight, or
        // these lookups throw ArrayIndexOutOfBoundsException.
        ivBigImage.setBackgroundResource(FragmentSources.listImages[listItemId]);
        tvBigImageProdName.setText(FragmentSources.list_products[listItemId]);
        // Five tabs indent the value. If the weight entry were 12 and weightUnit "mg", the text
        // would be five tabs followed by "12 mg".
        String weights = "\t\t\t\t\t" + FragmentSources.list_weight[listItemId] + " " + FragmentSources.weightUnit;
        tvBigImageVitaminsWeights.setText(weights);

        // Both titles are static fields set in the element activities' onCreate, so they hold the
        // title of the most recently created one. Any category other than 3 or 4 leaves the text
        // unchanged.
        switch (categoryId) {
            case 3:
                tvBigImageVitaminsNames.setText(ActivityMacroelements.macroelementTitle);
                break;
            case 4:
                tvBigImageVitaminsNames.setText(ActivityMicroelements.microelementTitle);
                break;
        }

        // при нажатии - закрываем активити
        rlBigImage.setOnClickListener(this);
    }

    /**
     * Only the root layout registers this listener, so any tap on it finishes the activity.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
