/*
 * Shows a sample line at the saved description size and a seek bar whose progress 0 to 20 stands
 * for 10 to 30 sp. When nothing is saved yet it starts at 14 sp, which is progress 4.
 */
package com.melbetec.minerals;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Lets the user pick the description's text size. Each step of the seek bar is saved at once as
 * the float "saved_descr_text_size" in the default preferences, which FragmentDescription reads
 * when it resumes.
 */
public class TextSizeActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    // the seek bar's progress 0 stands for the smallest size, in sp
    private static final int MIN_TEXT_SIZE = 10;
    /**
     * Together with MIN_TEXT_SIZE this bounds the bar at 30 - 10 = 20 steps.
     */
    private static final int MAX_TEXT_SIZE = 30;

    /**
     * Set in onCreate and used by every later progress change.
     */
    SharedPreferences sp;
    TextView tvTextSizeSample;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_size);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_text_size);
        toolbar.setTitle(R.string.action_text_size);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // 14 is used until this screen saves its first change.
        float descriptionTextSize = sp.getFloat("saved_descr_text_size", 14);

        tvTextSizeSample = (TextView) findViewById(R.id.tvTextSizeSample);
        // setTextSize(float) takes sp, the same unit the stored value is in.
        tvTextSizeSample.setTextSize(descriptionTextSize);

        // the listener is set after the saved size, so opening the screen saves nothing
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBarTextSize);
        seekBar.setMax(MAX_TEXT_SIZE - MIN_TEXT_SIZE);
        // Rounds the stored float back to a step: 22.0 gives progress 12. This screen only writes
        // whole sizes, so nothing is lost, and the bar clamps any value outside 10 to 30.
        seekBar.setProgress(Math.round(descriptionTextSize) - MIN_TEXT_SIZE);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 12 gives 22 sp.
        float descriptionTextSize = MIN_TEXT_SIZE + progress;
        tvTextSizeSample.setTextSize(descriptionTextSize);
        // apply returns at once and writes in the background. fromUser is not checked, so changes
        // made in code are saved too.
        sp.edit().putFloat("saved_descr_text_size", descriptionTextSize).apply();
    }

    /**
     * Only the value matters, not the start or end of a drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen; the description picks up the new size when it resumes.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
