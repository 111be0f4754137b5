/*
 * Shows a back-camera preview with a rotating view and a text readout of a tilt angle, for
 * leveling pictures. initView counts accelerometer and magnetic-field sensors and warns with a
 * toast if fewer than two are found. It also creates an OrientationCalculator that shares the
 * mValues array. onResume registers for TYPE_ORIENTATION events; if that sensor is absent, it
 * registers the gyroscope and starts the calculator instead. onSensorChanged takes the angle from
 * the event for orientation and from mValues[2] for gyroscope. onPause and onStop unregister the
 * listener and stop the calculator.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.tool.newtool25.databinding.ActivityProofreadBinding;
import com.tool.newtool25.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.wpfclt.fhtdc.R;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ProofreadActivity extends BaseActivity<ActivityProofreadBinding, BasePresenter> implements SensorEventListener {

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private SensorManager mSensorMgr;
    /**
     * The same array is handed to OrientationCalculator, and the gyroscope branch reads its index
     * 2. The shown angle on that path therefore comes from this array rather than from the
     * gyroscope event's own values.
     */
    private float[] mValues = new float[3];
    private OrientationCalculator orientationCalculator;

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // Clears any earlier binding first, so the back-camera preview is the only use case bound.
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(this, cameraSelector, preview);
    }

    private void startCamera() {
        cameraProviderFuture.addListener(() -> {
            try {
                bindPreview(cameraProviderFuture.get());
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
    public void initView() {
        binding.includeTitle.setTitleStr("挂画校准");
        mSensorMgr = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The future is created once here. Each startCamera call adds a listener to it, and a
        // listener added after completion runs right away on the main executor.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        int count = 0;
        List<Sensor> deviceSensors = mSensorMgr.getSensorList(Sensor.TYPE_ALL);
        for (Sensor sensor: deviceSensors) {
            if (sensor.getType() == Sensor.TYPE_ACCELEROMETER || sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                count++;
            }

            // Stops scanning as soon as two matching sensors have been counted.
            if (count >= 2) {
                break;
            }
        }

        // Only a toast is shown. Setup continues and the sensors are still registered in onResume.
        if (count < 2){
            // 设备不支持计算水平角
            ToastUtils.show("当前设备不支持此功能(缺少必要的传感器");
        }

        // Must exist before onResume and onPause run, since both call it without a null check.
        orientationCalculator = new OrientationCalculator(mContext, mValues);

        CoreManager.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back){
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_proofread);
    }

    @Override
    protected void onPause() {
        mSensorMgr.unregisterListener(this);
        orientationCalculator.stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor oSensor = mSensorMgr.getDefaultSensor(
                Sensor.TYPE_ORIENTATION);
        mSensorMgr.registerListener(this, oSensor, SensorManager.SENSOR_DELAY_GAME);
        // 没有方向传感器时改用陀螺仪
        if (null == oSensor) {
            mSensorMgr.registerListener(this,
                    mSensorMgr.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                    SensorManager.SENSOR_DELAY_GAME);
            orientationCalculator.start();
        }


        // The camera permission is asked on each resume, and granting it binds a new preview in
        // place of the last one.
        PermissionUtils.requestWithTips(mContext, true, true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted){
                    startCamera();
                }
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        int sensorType = sensorEvent.sensor.getType();
        float z = 0;
        switch (sensorType) {

            case Sensor.TYPE_ORIENTATION:
                // For TYPE_ORIENTATION, values[2] is the roll in degrees.
                z = values[2];
                break;
            case Sensor.TYPE_GYROSCOPE:
                z = mValues[2];
                break;
            default:
                break;
        }

        // Events of any other type are ignored, so the default z of 0 is never displayed.
        if (sensorType == Sensor.TYPE_ORIENTATION || sensorType == Sensor.TYPE_GYROSCOPE) {

            // Concatenating a float gives its plain text form. For example, 12.5f shows as "12.5".
            binding.tvJd.setText(z + "");
            // setRotation takes degrees clockwise, so the view turns by the same angle as the
            // readout.
            binding.vr1.setRotation(z);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onStop() {
        mSensorMgr.unregisterListener(this);
        orientationCalculator.stop();
        super.onStop();
    }

}
