/*
 * Hosts MagnifierFragment in a bare FragmentActivity and walks it from the request prompt, through
 * granting camera permission, to a running preview. There the torch button must toggle both the
 * camera torch and its own icon.
 */
package com.tool.newtool25.ui.mime.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.tool.newtool25.Devices;
import com.wpfclt.fhtdc.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MagnifierFragmentTest {
    /**
     * Shuts down the shared camera provider so later tests bind to fresh cameras.
     */
    @After
    public void tearDown() throws Exception {
        ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS);
    }

    /**
     * Reads the resource id of the top compound drawable, index 1 in left, top, right, bottom
     * order, which is where the torch icon sits.
     */
    int icon(View v) {
        return shadowOf(((TextView) v).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void grantStartsPreviewAndTorchToggles() throws Exception {
        Devices.addCameras(false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MagnifierFragment f = new MagnifierFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Devices.idleFor(50);
        View request = host.findViewById(R.id.tv_request);
        // With no permission yet, the request prompt is shown.
        assertEquals(View.VISIBLE, request.getVisibility());

        request.performClick();
        // The permission is granted before the dialog is confirmed, so whatever check follows the
        // confirmation already sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Devices.idleFor(1500);
        assertEquals(View.GONE, request.getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_01).getVisibility());

        View torch = host.findViewById(R.id.tv_flashlight);
        torch.performClick();
        // Torch state is read from the bound camera, so the click must have reached the camera and
        // not only the view.
        assertEquals(TorchState.ON, (int) f.preview.getCamera().getCameraInfo().getTorchState().getValue());
        // The icon must follow the state: ic_fdj_sdt_1 when on, ic_fdj_sdt_2 when off.
        assertEquals(R.mipmap.ic_fdj_sdt_1, icon(torch));
        torch.performClick();
        assertEquals(TorchState.OFF, (int) f.preview.getCamera().getCameraInfo().getTorchState().getValue());
        assertEquals(R.mipmap.ic_fdj_sdt_2, icon(torch));
    }
}
