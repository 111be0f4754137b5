/*
 * Robolectric tests of the launcher's privacy-consent flow. On a first start a dialog shows.
 * Agreeing stores the flag, runs library init and opens MainActivity. Refusing finishes without
 * starting anything. The two links open the agreement page or the privacy page. A stored agreement
 * skips the dialog entirely. Buttons and links are found by their visible text through a recursive
 * walk of the dialog's view tree.
 */
package com.tool.newtool25.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.tool.newtool25.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    static void click(View root, String text) {
        // contentEquals accepts any CharSequence, so styled text still matches. The walk continues
        // after a match, so every view with that text gets clicked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /**
     * Fails at once if no dialog exists or it is hidden, so a later click cannot silently miss.
     */
    static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void agreeSavesFlagInitsAndOpensMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Utils.sApp is null before agreeing and set after, so library init waits for consent.
        assertNull(ReflectionHelpers.getStaticField(Utils.class, "sApp"));
        click(dialogView(), "同意");
        assertTrue(SharedPreferencesUtil.isAgreed(launcher));
        assertNotNull(ReflectionHelpers.getStaticField(Utils.class, "sApp"));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void secondStartGoesStraightOn() {
        // The flag is stored before the activity is built, as on a repeat start.
        SharedPreferencesUtil.setAgreed(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // No dialog has been shown at all, not merely a hidden one.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void refuseExitsApp() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        click(dialogView(), "不同意");
        assertTrue(launcher.isFinishing());
        // Refusing leaves the flag unset, so the dialog appears again on the next start.
        assertFalse(SharedPreferencesUtil.isAgreed(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenAgreementAndPrivacy() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Opening a link neither closes the dialog nor finishes the launcher, so the second link
        // can still be clicked.
        click(dialogView(), "《用户协议》");
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The same target activity serves both pages, and the "type" extra chooses which page is
        // shown.
        assertEquals("agreement", agreement.getStringExtra("type"));
        click(dialogView(), "《隐私政策》");
        assertEquals("privacy", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));
        assertFalse(launcher.isFinishing());
    }
}
