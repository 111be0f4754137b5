/*
 * Compass screen: an OrientationCalculator writes azimuth, pitch and roll into the shared values
 * array. Its onChanged override runs after each write and turns the azimuth into a heading, a
 * direction word and a dial rotation. The sensors are listened to only between onResume and
 * onPause.
 */
package com.tool.newtool25.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivityCompassBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

/** Compass: the heading from the accelerometer and magnetic field, its direction word, and the dial turned by it. */
public class CompassActivity extends BaseActivity<VbstActivityCompassBinding, BasePresenter> {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private final float[] values = new float[3];
    private OrientationCalculator orientationCalculator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_compass);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("指南针");
        orientationCalculator = new OrientationCalculator(mContext, values) {
            @Override
            protected void onChanged() {
                // Azimuth arrives as -180..180; adding 360 before % maps it to 0..360, so -90
                // becomes 270 (西).
                float heading = (values[0] + 360) % 360;
                // Math.round gives 360 for headings above 359.5, so % 360 shows that as 0.
                binding.tvHeading.setText(Math.round(heading) % 360 + "° " + direction(heading));
                // Turning the dial by minus the heading keeps its north mark pointing to magnetic
                // north.
                binding.dial.setRotation(-heading);
            }
        };
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationCalculator.start();
    }

    @Override
    protected void onPause() {
        orientationCalculator.stop();
        super.onPause();
    }

    /** The direction word of a heading of 0–360°; each word holds 22.5° either side of its point. */
    public static String direction(float heading) {
        // The 22.5° shift centres each sector on its point, and % 8 folds 337.5–360 back to 北. For
        // example, 100° gives 122.5/45 → 2 → 东, and 350° gives 8 → 0 → 北.
        return DIRECTIONS[(int) ((heading + 22.5f) / 45) % 8];
    }
}
