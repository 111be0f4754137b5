/*
 * Checks the sensor- and touch-driven measuring screens (spirit level, protractor, ruler, compass)
 * end to end, and the static helpers they compute with. sensor adds a fake sensor to the shared
 * SensorManager, and send delivers one reading to every registered listener. A sensor must
 * therefore be added before the activity is built for the activity to find it. touch sends a
 * single move event at a point in view pixels.
 */
package com.tool.newtool25.ui.mime.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tool.newtool25.widget.view.ProtractorView;
import com.tool.newtool25.widget.view.RulerView;
import com.wpfclt.fhtdc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MeasureToolsTest {
    private SensorManager sm;

    @Before
    public void setUp() {
        sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private Sensor sensor(int type) {
        Sensor s = ShadowSensor.newInstance(type);
        shadowOf(sm).addSensor(s);
        return s;
    }

    private void send(Sensor s, float... values) {
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, values).build());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void touch(View v, float x, float y) {
        // Only a move event is sent, with no preceding down; the views under test react to it
        // alone.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    @Test
    public void spiritShowsTilt() {
        Sensor acc = sensor(Sensor.TYPE_ACCELEROMETER);
        Activity a = Robolectric.buildActivity(SpiritActivity.class).setup().get();
        // x = 5 and z = 5 give 45° side to side, and y = -5 against z = 5 gives -45° front to
        // back.
        send(acc, 5, -5, 5);
        assertEquals("左右 45°    前后 -45°", text(a, R.id.tv_tilt));
        send(acc, 0, 0, 9.81f);
        assertEquals("左右 0°    前后 0°", text(a, R.id.tv_tilt));
    }

    @Test
    public void protractorFollowsPointer() {
        Activity a = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        View p = a.findViewById(R.id.protractor);
        // The protractor centre sits 8 px above the bottom middle. A point 50 px left of it and 50
        // px up lies at 135° from the right-hand side.
        touch(p, p.getWidth() / 2f - 50, p.getHeight() - 8 - 50);
        assertEquals("135°", text(a, R.id.tv_angle));
    }

    @Test
    public void rulerMeasuresTouch() {
        Activity a = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // 35 mm is converted to pixels with the vertical dpi, so the reading must be 3.5 cm.
        touch(a.findViewById(R.id.ruler), 10, 35 * a.getResources().getDisplayMetrics().ydpi / 25.4f);
        assertEquals("3.5 cm", text(a, R.id.tv_length));
    }

    @Test
    public void compassShowsHeading() {
        Sensor acc = sensor(Sensor.TYPE_ACCELEROMETER), mag = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        Activity a = Robolectric.buildActivity(CompassActivity.class).setup().get();
        send(acc, 0, 0, 9.81f);
        send(mag, -30, 0, -40); // north lies to the phone's left: its top faces east
        assertEquals("90° 东", text(a, R.id.tv_heading));
        // A heading of 90° must turn the dial by -90°, the opposite way, so the dial's north stays
        // toward magnetic north.
        assertEquals(-90, a.findViewById(R.id.dial).getRotation(), 0.5);
    }

    @Test
    public void distanceIsHeightTimesTanFromStraightDown() {
        // Tilt straight down gives tan 0° = 0.
        assertEquals(0, ArRulerActivity.distance(150, new float[] {0, 0, 9.8f}), 1e-3);
        // The horizontal part √(3² + 4²) = 5 equals the vertical 5, so the angle is 45° and the
        // distance is 150 × 1.
        assertEquals(150, ArRulerActivity.distance(150, new float[] {3, 4, 5}), 1e-3);
        // -1 marks readings with no usable distance.
        assertEquals(-1, ArRulerActivity.distance(150, new float[] {0, 9.8f, 0.1f}), 0); // near 90°
        assertEquals(-1, ArRulerActivity.distance(150, new float[] {0, 5, -5}), 0); // above the horizon
    }

    @Test
    public void tiltIsZeroWhenLevel() {
        // The results match the angle whose tangent is side over vertical: (0, 9.81) gives 0, (-5,
        // 5) gives -45, and (9.81, 0) gives 90.
        assertEquals(0, SpiritActivity.tilt(0, 9.81f), 0);
        assertEquals(-45, SpiritActivity.tilt(-5, 5), 1e-4);
        assertEquals(90, SpiritActivity.tilt(9.81f, 0), 1e-4);
    }

    @Test
    public void protractorAngleClampsTo0To180() {
        // Angles run counterclockwise from the right-hand side, with screen y growing downwards.
        // Points below the centre clamp to 0 on the right and 180 on the left.
        assertEquals(0, ProtractorView.angle(100, 100, 150, 100), 0);
        assertEquals(90, ProtractorView.angle(100, 100, 100, 0), 1e-4);
        assertEquals(180, ProtractorView.angle(100, 100, 50, 100), 0);
        assertEquals(0, ProtractorView.angle(100, 100, 150, 120), 0);
        assertEquals(180, ProtractorView.angle(100, 100, 50, 120), 0);
    }

    @Test
    public void directionWords() {
        // Eight 45° sectors are centred on the directions. 22.5 already counts as 东北 and 337.5 as
        // 北 again, so each sector's lower bound is inclusive.
        float[] headings = {0, 22.4f, 22.5f, 90, 135, 180, 225, 270, 337.4f, 337.5f, 359};
        String[] words = {"北", "北", "东北", "东", "东南", "南", "西南", "西", "西北", "北", "北"};
        for (int i = 0; i < headings.length; i++) {
            assertEquals(words[i], CompassActivity.direction(headings[i]));
        }
    }

    @Test
    public void pxPerMmFromDpi() {
        // 254 dpi / 25.4 mm per inch = 10 px per mm.
        assertEquals(10, RulerView.pxPerMm(254), 1e-4);
    }
}
