/*
 * Spirit level: the accelerometer listener runs only between onResume and onPause. Each reading
 * becomes two tilt angles through the static tilt method; they are shown as rounded text and
 * passed to the bubble view.
 */
package com.tool.newtool25.ui.mime.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivitySpiritBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

/** Spirit level: the tilt about both axes from the accelerometer, as text and as the bubble's place. */
public class SpiritActivity extends BaseActivity<VbstActivitySpiritBinding, BasePresenter> implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_spirit);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("水平仪");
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
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // x is the left-right tilt and y the front-back tilt; lying flat, both read about 0
        // because gravity falls almost entirely on z.
        float x = tilt(event.values[0], event.values[2]), y = tilt(event.values[1], event.values[2]);
        binding.tvTilt.setText("左右 " + Math.round(x) + "°    前后 " + Math.round(y) + "°");
        // The bubble rises to the high side: +x raises the right edge, +y the top.
        binding.bubble.setTilt(x, -y);
    }

    /** Degrees of tilt from the accelerometer's reading a along one axis and az across the screen; 0 when level. */
    public static float tilt(float a, float az) {
        // atan2 keeps the sign of a and still works when az is 0. Example: a = 1.7 and az = 9.65
        // give about 10°; standing upright with az at 0 gives ±90°.
        return (float) Math.toDegrees(Math.atan2(a, az));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
