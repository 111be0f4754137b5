/*
 * Runs MagnifierActivity with cameras added and, except in the refusal test, camera permission
 * granted. It then checks the preview panel, zoom, brightness and lens switch through the bound
 * camera's info. start waits after setup because the camera is bound asynchronously. camera reads
 * the camera held by the activity's preview field, so it needs start to have finished binding.
 * tearDown shuts down the shared camera provider so each test binds afresh.
 */
package com.tool.newtool25.ui.mime.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.widget.SeekBar;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.tool.newtool25.Devices;
import com.wpfclt.fhtdc.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {
    ActivityController<MagnifierActivity> c;
    MagnifierActivity a;

    @Before
    public void setUp() {
        Devices.addCameras(true);
    }

    @After
    public void tearDown() throws Exception {
        ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS);
    }

    void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        c = Robolectric.buildActivity(MagnifierActivity.class).setup();
        a = c.get();
        Devices.idleFor(1500);
    }

    CameraInfo camera() {
        return a.preview.getCamera().getCameraInfo();
    }

    @Test
    public void previewAndZoom() throws Exception {
        start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_01).getVisibility());
        ((SeekBar) a.findViewById(R.id.seek_bar)).setProgress(20);
        Devices.idleFor(100);
        // Progress maps to linear zoom as progress / 100, so 20 gives 0.2.
        assertEquals(0.2f, camera().getZoomState().getValue().getLinearZoom(), 1e-4);
    }

    @Test
    public void barsAndBrightness() throws Exception {
        start();
        // Saved so the test can check that pausing restores the window brightness that was there
        // before.
        float before = a.getWindow().getAttributes().screenBrightness;
        // rb_02 swaps the zoom panel for the brightness panel, and rb_01 swaps back.
        a.findViewById(R.id.rb_02).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_magnify).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_brightness).getVisibility());
        a.findViewById(R.id.rb_01).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_magnify).getVisibility());
        ((SeekBar) a.findViewById(R.id.seek_bar_brightness)).setProgress(75);
        // Progress 75 sets window brightness 0.75, again progress / 100.
        assertEquals(0.75f, a.getWindow().getAttributes().screenBrightness, 1e-4);
        c.pause();
        assertEquals(before, a.getWindow().getAttributes().screenBrightness, 1e-4);
    }

    @Test
    public void switchBindsFrontLens() throws Exception {
        start();
        a.findViewById(R.id.tv_switch_camera).performClick();
        // Rebinding to the other lens is asynchronous too, so the test waits before reading the
        // lens facing.
        Devices.idleFor(500);
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera().getLensFacing());
    }

    @Test
    public void refusedPermissionNoPreview() throws Exception {
        a = Robolectric.buildActivity(MagnifierActivity.class).setup().get();
        // Refusing in the explaining dialog must leave the preview unbound and its panel hidden.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Devices.idleFor(300);
        assertNull(a.preview);
        assertEquals(View.GONE, a.findViewById(R.id.ll_01).getVisibility());
    }
}
