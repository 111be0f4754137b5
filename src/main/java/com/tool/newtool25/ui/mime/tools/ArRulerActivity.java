/*
 * Shows the back camera preview once camera permission is granted. After the user enters the
 * phone's height above the ground, it turns each accelerometer reading into a ground distance. The
 * OK button stores the height, and onSensorChanged uses it through the static distance method,
 * showing nothing until the height is positive. The sensor listener is registered only between
 * onResume and onPause, whatever happens with the camera.
 */
package com.tool.newtool25.ui.mime.tools;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.tool.newtool25.databinding.VbstActivityArRulerBinding;
import com.tool.newtool25.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.wpfclt.fhtdc.R;

import java.util.concurrent.ExecutionException;

/** Back camera preview with an aiming mark; the distance to the aimed-at foot of an object from the phone's height and tilt. */
public class ArRulerActivity extends BaseActivity<VbstActivityArRulerBinding, BasePresenter> implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Phone height above the ground as typed, in the unit the result is labelled with (cm). It
     * stays 0 until OK is pressed with a positive number, which keeps onSensorChanged from writing
     * anything.
     */
    private float height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_ar_ruler);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("AR测距");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        PermissionUtils.requestWithTips(mContext, true, true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    startCamera();
                }
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Binds a preview use case to this activity's lifecycle, so the camera stops and resumes along
     * with it. The listener runs on the main executor because it touches the PreviewView.
     */
    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                future.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.btn_ok) {
            try {
                // Empty or non-numeric input becomes 0, which both brings up the prompt below and
                // keeps distance readings switched off.
                height = Float.parseFloat(binding.includeHeight.etHeight.getText().toString());
            } catch (NumberFormatException e) {
                height = 0;
            }
            if (height <= 0) {
                ToastUtils.show("请先输入手机离地面的高度");
            }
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
        if (height > 0) {
            float d = distance(height, event.values);
            binding.tvDistance.setText(d < 0 ? "请对准地面上物体的底部" : String.format("距离 %.1f cm", d));
        }
    }

    /** height × tan(angle between the back camera's direction and straight down) from the accelerometer a; -1 at 88° or more. */
    public static float distance(float height, float[] a) {
        // With the phone flat and the camera facing straight down, x and y read 0 and the angle is
        // 0. Tilting moves gravity from z into x and y, and the angle grows. Example: a height of
        // 150 and an angle of 60° give 150 × 1.732 ≈ 259.8 cm.
        double angle = Math.atan2(Math.hypot(a[0], a[1]), a[2]);
        // Near 90° the tangent grows without bound, so at 88° and above -1 is returned and the
        // caller prints the aiming hint instead.
        return angle < Math.toRadians(88) ? (float) (height * Math.tan(angle)) : -1;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
