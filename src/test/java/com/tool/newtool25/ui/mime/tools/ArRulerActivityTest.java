/*
 * Runs ArRulerActivity with camera permission and an accelerometer added. It checks that the
 * camera preview is shown, that measuring without a height gives a toast, and that a height plus
 * one tilt reading gives a distance.
 */
package com.tool.newtool25.ui.mime.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.tool.newtool25.Devices;
import com.wpfclt.fhtdc.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArRulerActivityTest {
    /**
     * Shuts down the shared camera provider after each test, so a later test binds to fresh
     * cameras.
     */
    @After
    public void tearDown() throws Exception {
        ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void previewAndDistanceFromHeightAndTilt() throws Exception {
        Devices.addCameras(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).addSensor(acc);
        ArRulerActivity a = Robolectric.buildActivity(ArRulerActivity.class).setup().get();
        // The camera binds asynchronously, so the test waits before checking that the preview view
        // has a child.
        Devices.idleFor(1500);
        assertTrue(((ViewGroup) a.findViewById(R.id.preview_view)).getChildCount() > 0);

        a.findViewById(R.id.btn_ok).performClick();
        assertEquals("请先输入手机离地面的高度", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_height)).setText("150");
        a.findViewById(R.id.btn_ok).performClick();
        // With 150 cm entered, y = 5 and z = 5 tilt the phone 45° from straight down. tan 45° is
        // 1, so the distance is 150 × 1 = 150.0 cm.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[] {0, 5, 5}).build());
        assertEquals("距离 150.0 cm", ((TextView) a.findViewById(R.id.tv_distance)).getText().toString());
    }
}
