/*
 * Robolectric tests for the tool pages, in pairs. A UI test opens a tool from a main-page tile and
 * checks what it shows, and a rule test calls the same tool's static helpers (eval, convert, date,
 * daysBetween, plusDays, loan) directly with edge values. open hosts the page fragment in a plain
 * FragmentActivity, clicks the tile and builds the activity the click asked for. idle drains the
 * main looper, text and type read and set fields, and pick answers a date dialog.
 */
package com.tool.newtool25.ui.mime.tools;

import static com.tool.newtool25.ui.mime.tools.CalculatorActivity.ERROR;
import static com.tool.newtool25.ui.mime.tools.CalculatorActivity.eval;
import static com.tool.newtool25.ui.mime.tools.date.CalenderCalculateActivity.date;
import static com.tool.newtool25.ui.mime.tools.date.CalenderCalculateActivity.daysBetween;
import static com.tool.newtool25.ui.mime.tools.date.CalenderCalculateActivity.plusDays;
import static com.tool.newtool25.ui.mime.tools.loan.HouseLoanActivity.loan;
import static com.tool.newtool25.ui.mime.tools.units.Converter2Activity.convert;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tool.newtool25.ui.mime.main.fra.FourMainFragment;
import com.tool.newtool25.ui.mime.main.fra.ThreeMainFragment;
import com.wpfclt.fhtdc.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /** Hosts the page, clicks its button and starts the activity it asked for. */
    @SuppressWarnings("unchecked")
    private static Activity open(Fragment page, int button) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists for the click below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        page.getView().findViewById(button).performClick();
        // Robolectric records started intents instead of launching them, so the target is read
        // here; if the click started nothing, this is null and the next line throws.
        Intent i = shadowOf(host).getNextStartedActivity();
        Class<Activity> c = (Class<Activity>) Class.forName(i.getComponent().getClassName());
        // The activity is built with the same intent, so any extras the page put on it reach the
        // tool.
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as posted view updates and listener
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void calculator() throws Exception {
        Activity a = open(FourMainFragment.newInstance(), R.id.iv_computer);
        ViewGroup pad = a.findViewById(R.id.pad);
        // Each character is a key label, and every touchable in each row of pad whose text equals
        // it gets clicked, so a label on no key is skipped silently. The final 8× holds only if C
        // clears the 0.3, 9 is typed and ⌫ removes it, then 8 and × follow.
        for (char k : "0.1+0.2=C9⌫8×".toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                // Every touchable in a row is cast to TextView, so a row holding another kind of
                // clickable view would throw.
                for (View b : pad.getChildAt(i).getTouchables()) {
                    if (((TextView) b).getText().toString().equals(String.valueOf(k))) {
                        b.performClick();
                    }
                }
            }
            if (k == '=') {
                // The sum must show as 0.3, without the binary noise of 0.1 + 0.2 in double.
                assertEquals("0.3", text(a, R.id.tv_expr));
            }
        }
        assertEquals("8×", text(a, R.id.tv_expr));
    }

    @Test
    public void evalRule() {
        // These cases cover precedence (3×4 first gives 14), left-to-right subtraction (10−4−3 is
        // 3, not 9) and 1÷3×3, which must come back as exactly 1. -3×2 has a leading sign, and
        // three inputs give ERROR: division by zero, a trailing operator and a doubled point.
        // Operators use the key signs −, × and ÷, while -3×2 and its result use an ASCII hyphen.
        assertEquals("14", eval("2+3×4"));
        assertEquals("3", eval("10−4−3"));
        assertEquals("1", eval("1÷3×3"));
        assertEquals("-6", eval("-3×2"));
        assertEquals(ERROR, eval("7÷0"));
        assertEquals(ERROR, eval("5−"));
        assertEquals(ERROR, eval("1..2"));
    }

    @Test
    public void converter() throws Exception {
        Activity a = open(ThreeMainFragment.newInstance(), R.id.iv_07);
        ArrayList<View> title = new ArrayList<>();
        // Searches the whole window for any view whose text contains the title, so the check does
        // not depend on where the title sits.
        a.getWindow().getDecorView().findViewsWithText(title, "汇率换算", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(title.isEmpty());
        type(a, R.id.et_value, "100");
        ((Spinner) a.findViewById(R.id.sp_unit)).setSelection(1);
        // Spinner reports a new selection through a posted callback, so the looper is drained
        // before the result is read.
        idle();
        assertEquals("人民币 CNY：730", text(a, R.id.tv_result).split("\n")[0]);
        // No idle runs between clearing the value and reading, so the result must empty on the
        // text change itself.
        type(a, R.id.et_value, "");
        assertEquals("", text(a, R.id.tv_result));
    }

    @Test
    public void convertRule() {
        // convert takes a category, a factor table, a value and the index of its unit, and returns
        // the value in every unit of the category. In category 0 the ones in the table do not
        // drive the result: 100 in unit 0 becomes 212 and 373.15.
        double[] t = {1, 1, 1};
        assertArrayEquals(new double[] {100, 212, 373.15}, convert(0, t, 100, 0), 1e-9);
        assertArrayEquals(new double[] {-40, -40, 233.15}, convert(0, t, -40, 1), 1e-9);
        assertArrayEquals(new double[] {-273.15, -459.67, 0}, convert(0, t, 0, 2), 1e-9);
        // Category 1 is linear: 1 of unit 1 (factor 1000) is 1000 base units, giving 1000 / 1,
        // 1000 / 1000 and 1000 / 0.01 = 100000.
        assertArrayEquals(new double[] {1000, 1, 100000}, convert(1, new double[] {1, 1000, 0.01}, 1, 1), 1e-9);
    }

    /**
     * Clicks the button to open the dialog, sets the date and presses the positive button, which
     * fires the dialog's date-set listener; the month is zero-based, so 1 is February.
     */
    private static void pick(Activity a, int button, int y, int m, int d) {
        a.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void dateCalculator() throws Exception {
        Activity a = open(FourMainFragment.newInstance(), R.id.iv_date_calculation);
        pick(a, R.id.bt_start, 2024, 1, 28);
        pick(a, R.id.bt_end, 2024, 2, 1);
        // 2024-02-28 to 2024-03-01 spans the leap day, hence 2 days.
        assertEquals("相差 2 天", text(a, R.id.tv_days));
        type(a, R.id.et_days, "-60");
        // The offset counts from the start date: 28 February 2024 is day 59 of the year, and 59 −
        // 60 = −1 lands two days before 1 January, on 2023-12-30.
        assertEquals("2023-12-30", text(a, R.id.tv_date));
    }

    @Test
    public void dateRule() {
        // daysBetween is signed end minus start: a year from 1 January 2024 spans 366 days because
        // 2024 is a leap year, and going back over 2022 gives −365.
        assertEquals(366, daysBetween(date(2024, 0, 1), date(2025, 0, 1)));
        assertEquals(-365, daysBetween(date(2023, 0, 1), date(2022, 0, 1)));
        // plusDays formats as yyyy-MM-dd and rolls over month and year ends: 28 February plus one
        // day is the 29th in a leap year and 1 March otherwise.
        assertEquals("2024-02-29", plusDays(date(2024, 1, 28), 1));
        assertEquals("2023-03-01", plusDays(date(2023, 1, 28), 1));
        assertEquals("2023-12-31", plusDays(date(2024, 0, 1), -1));
    }

    @Test
    public void mortgage() throws Exception {
        Activity a = open(FourMainFragment.newInstance(), R.id.iv_mortgage_calculation);
        type(a, R.id.et_amount, "1000000");
        type(a, R.id.et_years, "30");
        a.findViewById(R.id.bt_calc).performClick();
        // With the rate left empty, calc must refuse with a toast and leave the result blank.
        assertEquals("请填写贷款金额、年限和利率", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.tv_result));
        type(a, R.id.et_rate, "4.9");
        a.findViewById(R.id.bt_calc).performClick();
        // These are level payments: r = 4.9% / 12 and n = 360 give P·r·(1+r)^n / ((1+r)^n − 1) =
        // 5307.2672…. The total uses the unrounded payment, 360 × 5307.2672… = 1910616.19, about
        // one yuan below 360 × 5307.27. Interest is the total less the 1000000 principal.
        assertEquals("每月还款：5307.27 元\n支付利息：910616.19 元\n还款总额：1910616.19 元", text(a, R.id.tv_result));
    }

    @Test
    public void loanRule() {
        // loan returns the monthly payment, interest and total from principal, years and annual
        // percent. A zero rate cannot use the formula, which would be 0/0, so the expected payment
        // is principal over months: 120000 / 120 = 1000.
        assertArrayEquals(new double[] {1000, 0, 120000}, loan(120000, 10, 0), 1e-9);
        // 12% a year is r = 0.01 a month, so 120 × 1.01^12 / (1.01^12 − 1) ≈ 1066.19; twelve
        // payments total 12794.23, of which 794.23 is interest. The tolerance of 0.005 allows
        // rounding to cents.
        assertArrayEquals(new double[] {1066.19, 794.23, 12794.23}, loan(12000, 1, 12), 0.005);
    }
}
