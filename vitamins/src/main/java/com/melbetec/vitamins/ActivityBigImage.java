/*
 * Shows one product full-screen. onCreate reads a list position and a category number from the
 * launching intent. It fills an image, a product name and a weight from FragmentSources' static
 * arrays at that position. The heading comes from the static title field of the detail activity
 * that matches the category. A tap anywhere on the root layout closes the screen.
 */
package com.melbetec.vitamins;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityBigImage extends AppCompatActivity implements View.OnClickListener
{
    ImageView ivBigImage;
    TextView tvBigImageProdName;
    TextView tvBigImageVitaminsNames;
    TextView tvBigImageVitaminsWeights;
    TextView tv100g;
    RelativeLayout rlBigImage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //------- Remove status bar ----------------------------
        requestWindowFeature(Window.FEATURE_NO_TITLE);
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

        Intent intent = getIntent();
        // The position arrives as a long and is narrowed to int. A missing extra gives 0, the
        // first entry of every array indexed below.
        int listItemId = (int) intent.getLongExtra(FragmentSources.INTENT_BIG_IMAGE_LIST_ITEM_ID, 0);
        // A missing category defaults to 1, so the vitamin title is shown.
        int categoryId = intent.getIntExtra(FragmentSources.INTENT_BIG_IMAGE_CATEGORY_ID,1);
        String listWeightText;

        tv100g.setText(R.string.content_text);
        // The same position indexes the image, product name and weight arrays, so those arrays
        // must stay aligned entry for entry.
        ivBigImage.setBackgroundResource(FragmentSources.listImages[listItemId]);
        tvBigImageProdName.setText(FragmentSources.list_products[listItemId]);

        // Five tab characters indent the weight. A weight entry of 5 yields five tabs, then "5", a
        // space and the unit.
        listWeightText = "\t\t\t\t\t" + FragmentSources.list_weight[listItemId] + " " + FragmentSources.weightUnit;
        tvBigImageVitaminsWeights.setText(listWeightText);

        // Categories 1 to 4 take the title last stored by the matching detail activity. Any other
        // value leaves the names view as the layout defines it.
        switch (categoryId)
        {
            case 1:
                tvBigImageVitaminsNames.setText(ActivityVitamins.vitaminTitle);
                break;
            case 2:
                tvBigImageVitaminsNames.setText(ActivityLikeVitamins.likeVitaminTitle);
                break;
            case 3:
                tvBigImageVitaminsNames.setText(ActivityMacroelements.macroelementTitle);
                break;
            case 4:
                tvBigImageVitaminsNames.setText(ActivityMicroelements.microelementTitle);
                break;
            default:
                break;
        }

        rlBigImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Any click on the root layout ends the activity and returns to the screen that launched
        // it.
        finish();
    }
}
