/*
 * Checks FlashlightActivity's torch toggle, its SOS blinking across pause and resume, and its
 * battery readout. setUp adds cameras and posts a sticky battery broadcast before the activity
 * starts, so the level can be read at creation, then builds the activity. tearDown takes it
 * through destroy so nothing keeps toggling the torch after a test.
 */
package com.tool.newtool25.ui.mime.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.tool.newtool25.Devices;
import com.wpfclt.fhtdc.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {
    CameraManager cm;
    ActivityController<FlashlightActivity> c;
    FlashlightActivity a;

    @Before
    public void setUp() {
        cm = Devices.addCameras(false);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100));
        c = Robolectric.buildActivity(FlashlightActivity.class).setup();
        a = c.get();
    }

    @After
    public void tearDown() {
        c.pause().stop().destroy();
    }

    /**
     * Reads the torch state of camera "0" straight from the camera manager shadow.
     */
    boolean torch() {
        return shadowOf(cm).getTorchMode("0");
    }

    @Test
    public void tapTogglesTorch() {
        a.findViewById(R.id.iv_flashlight).performClick();
        assertTrue(torch());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_flashlight_light).getVisibility());
        a.findViewById(R.id.iv_flashlight).performClick();
        assertFalse(torch());
    }

    void assertBlinks() throws Exception {
        a.findViewById(R.id.iv_sos).performClick();
        Set<Boolean> seen = new HashSet<>();
        // Samples twenty times at 50 ms, about one second, and requires both on and off to have
        // been seen.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) {
            seen.add(torch());
        }
        assertEquals(2, seen.size());
    }

    @Test
    public void sosBlinksUntilPauseAndAgainAfterResume() throws Exception {
        Thread.sleep(500); // let the idle blink loop run hot first
        assertBlinks();
        c.pause();
        // Waits well past a blink step so a late toggle would show, then requires the torch to be
        // off.
        Thread.sleep(700);
        assertFalse(torch());
        c.resume();
        // After resume, the SOS button must start blinking again.
        assertBlinks();
    }

    @Test
    public void showsBattery() {
        // Level 57 of scale 100 gives 57%.
        assertEquals("57%", ((TextView) a.findViewById(R.id.tv_power_quantity)).getText().toString());
    }
}
