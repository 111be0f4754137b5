/*
 * Robolectric tests for ProofreadActivity that share the fields sm, c and a. start registers the
 * sensors a test wants on the shadow sensor manager and then builds and sets up the activity. send
 * pushes readings to it, and assertAngle checks that the tv_jd text and the vr1 rotation both show
 * the same angle. start must run before send or assertAngle, because a stays null until then.
 * Sensors go in before setup, since the missing-sensor test expects its toast as soon as setup
 * returns.
 */
package com.tool.newtool25.ui.mime.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.LifecycleCamera;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProofreadActivityTest {
    ShadowSensorManager sm = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    ActivityController<ProofreadActivity> c;
    ProofreadActivity a;

    @After
    public void tearDown() throws Exception {
        // ProcessCameraProvider is process-wide, so each test shuts it down to keep cameras bound
        // in one test out of the next; get throws if shutdown fails or takes more than 10 seconds.
        ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS);
    }

    /**
     * Adds one shadow sensor per type, then drives the activity through create, start and resume
     * with setup.
     */
    void start(int... types) throws Exception {
        for (int t : types) {
            sm.addSensor(ShadowSensor.newInstance(t));
        }
        c = Robolectric.buildActivity(ProofreadActivity.class).setup();
        a = c.get();
        Devices.idleFor(100);
    }

    void send(int type, float... v) {
        // A fresh sensor of the type is paired with the values in the order given and handed to
        // the listeners the shadow manager holds.
        sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), v).build());
    }

    void assertAngle(float deg) {
        // The label is parsed as a float, so it must hold a plain number with no unit or sign
        // after it; both checks allow 0.001 of error.
        assertEquals(deg, Float.parseFloat(((TextView) a.findViewById(R.id.tv_jd)).getText().toString()), 1e-3);
        // getRotation is in degrees, so vr1 must be turned by exactly the angle shown in the text.
        assertEquals(deg, a.findViewById(R.id.vr1).getRotation(), 1e-3);
    }

    @Test
    public void titleAndPreview() throws Exception {
        // Cameras and the CAMERA grant come before start, so the activity can bind a preview
        // during setup without a permission prompt.
        Devices.addCameras(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        start();
        Devices.idleFor(1500);
        // The title text is the second child of the included title bar.
        assertEquals("挂画校准", ((TextView) ((ViewGroup) a.findViewById(R.id.include_title)).getChildAt(1)).getText().toString());
        ProcessCameraProvider p = ProcessCameraProvider.getInstance(a).get();
        // The first camera must have reached OPEN, which only happens once a use case was bound
        // during setup.
        assertEquals(CameraState.Type.OPEN, p.getAvailableCameraInfos().get(0).getCameraState().getValue().getType());
        c.pause().resume(); // granted already: binds again, in place of the first preview
        Devices.idleFor(1500);
        // bindToLifecycle with no use cases returns the camera already tied to this activity and
        // selector, so a count of 1 shows that resume replaced the preview instead of adding a
        // second one.
        assertEquals(1, ((LifecycleCamera) p.bindToLifecycle(a, CameraSelector.DEFAULT_BACK_CAMERA)).getUseCases().size());
    }

    @Test
    public void orientationSensorRoll() throws Exception {
        start(Sensor.TYPE_ORIENTATION, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        // Orientation values are azimuth, pitch and roll, so only the third value, 12.5, is
        // expected on screen.
        send(Sensor.TYPE_ORIENTATION, 0, 0, 12.5f);
        assertAngle(12.5f);
    }

    @Test
    public void calculatorRollOnGyroscope() throws Exception {
        // With no orientation sensor, the roll must come from the accelerometer and magnetic
        // readings; the assertion follows the gyroscope event.
        start(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE);
        // Gravity is split evenly between -x and z, so the roll is atan2(5, 5) = 45 degrees.
        send(Sensor.TYPE_ACCELEROMETER, -5, 0, 5);
        send(Sensor.TYPE_MAGNETIC_FIELD, 0, 20, -40);
        send(Sensor.TYPE_GYROSCOPE, 0, 0, 0);
        assertAngle(45);
    }

    @Test
    public void missingSensorsToast() throws Exception {
        start(Sensor.TYPE_ACCELEROMETER);
        // With only an accelerometer, setup must toast that sensors are missing, yet the activity
        // must stay open rather than finish.
        assertEquals("当前设备不支持此功能(缺少必要的传感器", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
