/*
 * Robolectric tests of ImageEditActivity opened on a small generated PNG. They cover filters, text
 * and watermark stickers, sticker and background panels, touch handling on the StickerView, and
 * saving. setUp writes the image to the cache folder, starts the activity with its path and waits
 * until the ImageView shows it. Helpers click views, send touch events with rising timestamps,
 * press alert-dialog buttons, open panels and grant permissions. Work the activity runs on other
 * threads is awaited with waitFor, which mixes looper idling with real sleeps.
 */
package com.tool.newtool25.ui.mime.image;

import static android.Manifest.permission.*;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.location.*;
import android.os.Looper;
import android.view.MotionEvent;
import android.provider.Settings;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.newtool25.common.App;
import com.tool.newtool25.utils.VTBTimeUtils;
import com.wpfclt.fhtdc.R;
import com.xiaopo.flying.sticker.*;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    ImageEditActivity a;
    StickerView sv;
    ImageView iv;
    /**
     * Event time for touch, raised by 1000 ms per event. Consecutive taps are then never close
     * enough to count as a double tap.
     */
    long t;

    @Implements(Geocoder.class)
    public static class Geo {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address ad = new Address(Locale.CHINA);
            ad.setAddressLine(0, "西湖区");
            return Collections.singletonList(ad);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Agreement is recorded before the activity is built.
        App.getInstance().onPrivacyAgreed();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        Bitmap bm = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A solid colour whose red, green and blue differ, so a grey filter result is
        // distinguishable from the original.
        bm.eraseColor(0xFFCC6633);
        try (OutputStream o = new FileOutputStream(png)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        a = Robolectric.buildActivity(ImageEditActivity.class, new android.content.Intent().putExtra("path", png.getPath())).setup().get();
        sv = a.findViewById(R.id.stickers_layout);
        iv = a.findViewById(R.id.iv_img);
        // The image loads asynchronously, so every test starts only after a drawable is set.
        waitFor(() -> iv.getDrawable() != null);
    }

    static void waitFor(BooleanSupplier c) throws InterruptedException {
        // Up to 150 rounds of 20 ms looper time plus 20 ms sleep, about 3 s each way. The final
        // assert fails if the condition never became true.
        for (int i = 0; i < 150 && !c.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(c.getAsBoolean());
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    void touch(int action, float x, float y) {
        // Down time 0 and meta state 0. Only the event time and position vary.
        sv.dispatchTouchEvent(MotionEvent.obtain(0, t += 1000, action, x, y, 0));
    }

    static void button(int which) {
        // Clicks a button on the most recent alert dialog, then runs whatever the click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Switches to a tab and waits until its list has exactly n item views attached.
     */
    RecyclerView panel(int tab, int rv, int n) throws Exception {
        click(tab);
        RecyclerView v = a.findViewById(rv);
        waitFor(() -> v.getChildCount() == n);
        return v;
    }

    void grant(String... p) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
    }

    @Test
    public void filterTapRunsOffMainThreadAndNewerDisposesOlder() throws Exception {
        // The filter panel shows five items, and index 1 is the grey filter whose name is checked
        // next.
        RecyclerView rv = panel(R.id.tab_three, R.id.layout_filter_add, 5);
        assertEquals("黑白", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_filter_name)).getText().toString());
        rv.getChildAt(2).performClick();
        // Tapping item 2 stored a pending Disposable. Requesting another filter must dispose it,
        // so only the newest request can update the image.
        Disposable older = ReflectionHelpers.getField(a, "filterDisposable");
        a.onFilter(1, "黑白");
        assertTrue(older.isDisposed());
        waitFor(() -> ReflectionHelpers.getField(a, "filterBitmap") != null);
        int p = ((BitmapDrawable) iv.getDrawable()).getBitmap().getPixel(5, 5);
        // Equal channels mean grey, and a red value above 0 rules out a blank black bitmap.
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p) && Color.red(p) > 0);
    }

    @Test
    public void textPanelAddsAndEditsTappedSticker() {
        EditText et = a.findViewById(R.id.et_content);
        click(R.id.iv_add);
        // Empty input only shows a toast and adds no sticker.
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sv.getStickerCount());
        et.setText("Hello world");
        click(R.id.iv_add);
        assertEquals("双击文字标签再次编辑", ShadowToast.getTextOfLatestToast());
        TextSticker s = (TextSticker) sv.getCurrentSticker();
        float[] c = s.getMappedCenter();
        // A single tap selects the sticker for editing, so later changes in et_content are copied
        // into it.
        touch(ACTION_DOWN, c[0], c[1]);
        touch(ACTION_UP, c[0], c[1]);
        et.setText("Yo");
        assertEquals("Yo", s.getText());
    }

    @Test
    @Config(shadows = Geo.class)
    public void watermarksAddDateTextAndAddress() {
        // Permission, an enabled GPS provider and a cached fix send the location watermark through
        // the geocoder path. The fix keeps default coordinates, which the Geo shadow ignores.
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager lm = a.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        // Expected sticker text for each watermark button, in the same order as ids.
        String[] expect = {VTBTimeUtils.getCurrentDate(), "双击编辑文字", "西湖区"};
        int[] ids = {R.id.tv_watermark_date, R.id.tv_watermark_text, R.id.tv_watermark_location};
        for (int i = 0; i < 3; i++) {
            click(ids[i]);
            assertEquals(expect[i], ((TextSticker) sv.getCurrentSticker()).getText());
        }
    }

    @Test
    public void locationRefusedToastsAndOffOpensSettings() {
        click(R.id.tv_watermark_location);
        // Declining the permission prompt ends with a toast.
        button(BUTTON_NEGATIVE);
        assertEquals("请打开权限", ShadowToast.getTextOfLatestToast());
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // With permission granted but location off, the tap opens the location settings screen and
        // adds no sticker.
        shadowOf(a.getSystemService(LocationManager.class)).setLocationEnabled(false);
        click(R.id.tv_watermark_location);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(0, sv.getStickerCount());
    }

    @Test
    public void dragZoomAndDeleteSticker() {
        click(R.id.tv_watermark_text);
        TextSticker s = (TextSticker) sv.getCurrentSticker();
        float[] c = s.getMappedCenter();
        touch(ACTION_DOWN, c[0], c[1]);
        touch(ACTION_UP, c[0], c[1]);
        ((EditText) a.findViewById(R.id.et_content)).setText("abcdefgh");
        c = s.getMappedCenter();
        // Dragging from the centre moves the sticker by the same 30 px, within 1 px.
        touch(ACTION_DOWN, c[0], c[1]);
        touch(ACTION_MOVE, c[0] + 30, c[1]);
        touch(ACTION_UP, c[0] + 30, c[1]);
        assertEquals(c[0] + 30, s.getMappedCenter()[0], 1);
        float[] p = s.getMappedPoints();
        // Dragging the fourth corner (indices 6, 7) outward must lengthen its diagonal to the
        // first corner by more than 10 px.
        touch(ACTION_DOWN, p[6], p[7]);
        touch(ACTION_MOVE, p[6] + 20, p[7] + 40);
        touch(ACTION_UP, p[6] + 20, p[7] + 40);
        float[] q = s.getMappedPoints();
        assertTrue(Math.hypot(q[6] - q[0], q[7] - q[1]) > Math.hypot(p[6] - p[0], p[7] - p[1]) + 10);
        // A tap on the first corner (indices 0, 1) removes the sticker and empties the text box.
        touch(ACTION_DOWN, q[0], q[1]);
        touch(ACTION_UP, q[0], q[1]);
        assertEquals(0, sv.getStickerCount());
        assertEquals("", ((EditText) a.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void doubleTapOpensEditDialog() {
        click(R.id.tv_watermark_text);
        TextSticker s = (TextSticker) sv.getCurrentSticker();
        float[] c = s.getMappedCenter();
        // Two down/up pairs 60 ms apart form a double tap, unlike touch's 1000 ms steps.
        for (int i = 0; i < 4; i++) {
            sv.dispatchTouchEvent(MotionEvent.obtain(0, i * 60, i % 2 == 0 ? ACTION_DOWN : ACTION_UP, c[0], c[1], 0));
        }
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText("New");
        button(BUTTON_POSITIVE);
        assertEquals("New", s.getText());
    }

    @Test
    public void panelsAddStickerAndBackgroundThenSaveDrawsCanvas() throws Exception {
        // The sticker panel shows six items and the background panel four. The first of each is
        // picked.
        panel(R.id.tab_two, R.id.layout_sticker_add, 6).getChildAt(0).performClick();
        assertTrue(sv.getCurrentSticker() instanceof DrawableSticker);
        panel(R.id.tab_four, R.id.layout_background_add, 4).getChildAt(0).performClick();
        grant(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Saving asks for confirmation first. The positive button writes the image, shows a toast,
        // finishes, and returns the file path as the "image" extra.
        click(R.id.tv_title_right);
        button(BUTTON_POSITIVE);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        String path = shadowOf(a).getResultIntent().getStringExtra("image");
        assertTrue(path.contains("dearxy"));
        byte[] jpg = java.nio.file.Files.readAllBytes(new File(path).toPath());
        int p = BitmapFactory.decodeByteArray(jpg, 0, jpg.length).getPixel(1, 1);
        // Pixel (1, 1) must match the chosen background colour within 20 per channel, showing the
        // saved file includes the background.
        assertEquals(0xFF, Color.red(p), 20);
        assertEquals(0xCD, Color.green(p), 20);
        assertEquals(0xD2, Color.blue(p), 20);
    }
}
