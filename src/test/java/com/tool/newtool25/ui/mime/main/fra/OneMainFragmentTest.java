/*
 * Checks that the album button on the first page of MainActivity asks for permissions, opens a
 * content picker only once they are granted, and then starts ImageEditActivity with a path to a
 * file that exists.
 */
package com.tool.newtool25.ui.mime.main.fra;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tool.newtool25.ui.mime.image.ImageEditActivity;
import com.tool.newtool25.ui.mime.main.MainActivity;
import com.wpfclt.fhtdc.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    MainActivity a;

    /**
     * Clicks the album button, confirms the explaining dialog, and answers the permission request
     * that was recorded as a started intent. The reply copies the request intent and adds one
     * result per requested permission, two here, in the form the platform permission dialog
     * returns.
     */
    void permit(int result) {
        a.findViewById(R.id.iv_06).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent req = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent(req).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
    }

    @Test
    public void albumAfterPermissionOpensEditorWithPath() throws Exception {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        permit(PERMISSION_DENIED);
        // With the permissions denied nothing may be started, not even the picker.
        assertNull(shadowOf(a).getNextStartedActivity());
        permit(PERMISSION_GRANTED);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File f = new File(a.getCacheDir(), "x.png");
        // Creates an empty file so the path handed to the editor can be checked for existence.
        new FileOutputStream(f).close();
        // The result goes through the activity's result registry under the picker's request code,
        // the same route a real picker reply takes.
        a.getActivityResultRegistry().dispatchResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(new File(edit.getStringExtra("path")).exists());
    }
}
