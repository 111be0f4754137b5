package com.tool.newtool25.ui.mime.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivityCompassBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

/** Compass: the heading from the accelerometer and magnetic field, its direction word, and the dial turned by it. */
public class CompassActivity extends BaseActivity<VbstActivityCompassBinding, BasePresenter> implements SensorEventListener {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private final float[] gravity = new float[3], geomagnetic = new float[3], values = new float[3];
    private SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_compass);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("指南针");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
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
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        System.arraycopy(event.values, 0, event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic, 0, 3);
        if (OrientationCalculator.calculate(gravity, geomagnetic, values)) {
            float heading = (values[0] + 360) % 360;
            binding.tvHeading.setText(Math.round(heading) % 360 + "° " + direction(heading));
            binding.dial.setRotation(-heading);
        }
    }

    /** The direction word of a heading of 0–360°; each word holds 22.5° either side of its point. */
    public static String direction(float heading) {
        return DIRECTIONS[(int) ((heading + 22.5f) / 45) % 8];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
