/*
 * Checks the "mine" page of MainActivity: the cache size text, the clear-cache dialog, the kept
 * personalisation switch, and the privacy, agreement, feedback and about screens it opens. Each
 * test first marks privacy as agreed, then open builds a fresh MainActivity and selects rb_my.
 * Rebuilding is how a test sees values the page reads when it is created. Files written into the
 * cache folders stay between open calls within a test. next checks the intent the page sent, then
 * starts that screen with the same intent so its text can be searched with find.
 */
package com.tool.newtool25.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.tool.newtool25.common.App;
import com.tool.newtool25.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.wpfclt.fhtdc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    Context app = RuntimeEnvironment.getApplication();
    Activity main;

    /**
     * Runs before every test, so each one starts past the consent step with the app told that
     * consent was given.
     */
    @Before
    public void agree() {
        SharedPreferencesUtil.setAgreed(app, true);
        App.getInstance().onPrivacyAgreed();
    }

    void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.rb_my);
    }

    /**
     * Idling after the click lets posted work such as dialogs and text updates finish before the
     * caller asserts.
     */
    void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String cache() {
        return ((TextView) main.findViewById(R.id.tv_cache)).getText().toString();
    }

    /**
     * Opens the clear-cache dialog afresh each time, so the same helper can answer it once with
     * cancel and once with confirm.
     */
    void dialogButton(int which) {
        click(R.id.ll_mine_clear);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Activity next(int id, Class<? extends Activity> cls) {
        click(id);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Several views can match the text, and only the first is returned; null means no view
     * matched.
     */
    static View find(Activity a, String text) {
        ArrayList<View> out = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    /**
     * The file name depends only on size, so writing the same size into the same folder again
     * replaces the file rather than adding one.
     */
    static File write(File dir, int size) throws Exception {
        File f = new File(dir, "f" + size);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    @Test
    public void cacheSizeShown() throws Exception {
        open();
        // An empty cache shows no decimals, unlike the other sizes.
        assertEquals("0KB", cache());
        write(app.getCacheDir(), 1024);
        write(app.getExternalCacheDir(), 1024);
        open();
        // Both folders are counted: 1024 + 1024 bytes gives 2.00KB.
        assertEquals("2.00KB", cache());
        write(app.getCacheDir(), 3 << 20);
        open();
        // The 2048 bytes from before are still there: 3145728 + 2048 = 3147776 bytes, about 3.002
        // MB, shown as 3.00MB.
        assertEquals("3.00MB", cache());
    }

    @Test
    public void clearCacheAsksThenClears() throws Exception {
        File in = write(app.getCacheDir(), 1024), ex = write(app.getExternalCacheDir(), 1024);
        open();
        // Cancelling must leave both files and the shown size as they were.
        dialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(in.exists() && ex.exists());
        assertEquals("2.00KB", cache());
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertFalse(in.exists() || ex.exists());
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        assertEquals("0KB", cache());
    }

    @Test
    public void personalisationSwitchIsKept() {
        open();
        Switch st = main.findViewById(R.id.st_gxh);
        assertTrue(st.isChecked());
        st.performClick();
        // A new activity must read the unchecked state back, so the switch value has to be stored
        // and not only held by the view.
        open();
        assertFalse(((Switch) main.findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void privacyAndAgreementPages() {
        open();
        for (String type : new String[] {"privacy", "agreement"}) {
            Activity page = next(type.equals("privacy") ? R.id.ll_mine_yinsi : R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
            assertEquals(type, page.getIntent().getStringExtra("type"));
            assertNotNull(find(page, type.equals("privacy") ? "隐私政策" : "用户协议"));
            assertNotNull(find(page, "Example Studio"));
            assertNotNull(find(page, "AR多功能测量仪"));
        }
    }

    @Test
    public void feedbackNeedsTextThenKeepsIt() throws Exception {
        open();
        Activity page = next(R.id.ll_mine_message, FeedbackActivity.class);
        View submit = find(page, "提交");
        // The input is taken as the first child of the submit button's parent, so this depends on
        // that layout order.
        TextView input = (TextView) ((ViewGroup) submit.getParent()).getChildAt(0);
        File file = new File(app.getFilesDir(), "feedback.txt");
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty submission must neither write the file nor close the screen.
        assertFalse(file.exists() || page.isFinishing());
        input.setText("很好用");
        submit.performClick();
        // Each submission is stored with a trailing newline.
        assertEquals("很好用\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutShowsLabelAndVersion() {
        open();
        Activity page = next(R.id.ll_mine_about_us, AboutActivity.class);
        assertNotNull(find(page, "AR多功能测量仪"));
        assertNotNull(find(page, "1.0"));
    }
}
