/*
 * Drives a fully set-up MainActivity under Robolectric to check its bottom radio buttons and the
 * tool buttons on each page. setUp builds the activity and idles the main looper so the four
 * ViewPager2 pages exist as fragments. page(i) then finds each one by the "f" plus position tag
 * that FragmentStateAdapter gives with default item ids. assertStarts clicks one view inside a
 * page and reads the next intent the host recorded, so intents are checked in the order the clicks
 * made them. FourMainFragment is not one of the pages and gets its own bare host activity.
 */
package com.tool.newtool25.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.tool.newtool25.ui.mime.main.fra.FourMainFragment;
import com.tool.newtool25.ui.mime.main.fra.MyMainFragment;
import com.tool.newtool25.ui.mime.main.fra.OneMainFragment;
import com.tool.newtool25.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newtool25.ui.mime.main.fra.TwoMainFragment;
import com.tool.newtool25.ui.mime.tools.ArRulerActivity;
import com.tool.newtool25.ui.mime.tools.CalculatorActivity;
import com.tool.newtool25.ui.mime.tools.CompassActivity;
import com.tool.newtool25.ui.mime.tools.DecibelActivity;
import com.tool.newtool25.ui.mime.tools.FlashlightActivity;
import com.tool.newtool25.ui.mime.tools.MagnifierActivity;
import com.tool.newtool25.ui.mime.tools.ProofreadActivity;
import com.tool.newtool25.ui.mime.tools.ProtractorActivity;
import com.tool.newtool25.ui.mime.tools.RulerActivity;
import com.tool.newtool25.ui.mime.tools.SpiritActivity;
import com.tool.newtool25.ui.mime.tools.date.CalenderCalculateActivity;
import com.tool.newtool25.ui.mime.tools.loan.HouseLoanActivity;
import com.tool.newtool25.ui.mime.tools.units.Converter2Activity;
import com.wpfclt.fhtdc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager2 pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.main_page);
        // Without this idle, pending fragment transactions from the pager may not have run, and
        // page(i) would return null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page(int i) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    @Test
    public void buttonsShowAndCheckTheirPages() {
        assertTrue(page(0) instanceof OneMainFragment);
        assertTrue(page(1) instanceof TwoMainFragment);
        assertTrue(page(2) instanceof ThreeMainFragment);
        assertTrue(page(3) instanceof MyMainFragment);
        // Swiping is off, so the radio buttons and go2UnitConversion are the only ways the page
        // changes.
        assertFalse(pager.isUserInputEnabled());
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Walking from the last button down to the first makes every click move the pager away
        // from the page chosen before, starting at page 0, so a click that did nothing would fail.
        // For example, rb_my moves 0 to 3, rb_three moves it to 2, and rb_one ends on 0.
        for (int i = buttons.length - 1; i >= 0; i--) {
            RadioButton rb = activity.findViewById(buttons[i]);
            rb.performClick();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(rb.isChecked());
        }
        // Called directly, not through a view; it must select page 1 and also check rb_two so the
        // bar and the pager agree.
        activity.go2UnitConversion();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_two)).isChecked());
    }

    /**
     * The host is passed because the started intent is recorded on whichever activity the fragment
     * is attached to, which for FourMainFragment is not MainActivity.
     */
    private void assertStarts(FragmentActivity host, Fragment page, int id, Class<?> target) {
        // Searching inside the page's own view matters because several pages reuse the same ids,
        // such as iv_02.
        page.requireView().findViewById(id).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void pageButtonsStartTheirScreens() {
        assertStarts(activity, page(0), R.id.iv_02, ArRulerActivity.class);
        assertStarts(activity, page(0), R.id.iv_03, SpiritActivity.class);
        assertStarts(activity, page(0), R.id.iv_04, ProtractorActivity.class);
        assertStarts(activity, page(0), R.id.iv_05, DecibelActivity.class);
        assertStarts(activity, page(0), R.id.iv_07, CalculatorActivity.class);
        assertStarts(activity, page(1), R.id.iv_02, ProofreadActivity.class);
        assertStarts(activity, page(1), R.id.iv_03, MagnifierActivity.class);
        assertStarts(activity, page(1), R.id.iv_04, RulerActivity.class);
        assertStarts(activity, page(1), R.id.iv_05, FlashlightActivity.class);
        assertStarts(activity, page(1), R.id.iv_06, CompassActivity.class);
        // Each row pairs a view id on the third page with the "type" extra it must send, and
        // titles holds the matching "title" extra at the same index. For example, iv_04 must send
        // type 6 with the third title.
        int[][] converters = {{R.id.iv_02, 2}, {R.id.iv_03, 7}, {R.id.iv_04, 6}, {R.id.iv_05, 1}, {R.id.iv_06, 9}, {R.id.iv_07, 12}};
        String[] titles = {"面积换算", "重量换算", "体积换算", "长度换算", "速度换算", "汇率换算"};
        for (int i = 0; i < converters.length; i++) {
            page(2).requireView().findViewById(converters[i][0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Converter2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(converters[i][1], intent.getIntExtra("type", -1));
            assertEquals(titles[i], intent.getStringExtra("title"));
        }
        // commitNow attaches the fragment at once, and the idle lets its view settle before the
        // clicks.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FourMainFragment four = FourMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, four).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertStarts(host, four, R.id.iv_computer, CalculatorActivity.class);
        assertStarts(host, four, R.id.iv_date_calculation, CalenderCalculateActivity.class);
        assertStarts(host, four, R.id.iv_mortgage_calculation, HouseLoanActivity.class);
        // The temperature entry goes to the converter screen with type 0, so it is checked by hand
        // because assertStarts looks only at the target class.
        four.requireView().findViewById(R.id.iv_temperature_conversio).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Converter2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("type", -1));
        assertEquals("温度换算", intent.getStringExtra("title"));
    }
}
