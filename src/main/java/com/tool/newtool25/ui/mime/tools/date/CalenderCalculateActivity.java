/*
 * Date calculator over two calendars set to midnight UTC: initView sets both to today, and the
 * date buttons edit one of them through a picker. show recomputes everything from the current
 * state: both dates, the whole days between them, and start plus the number typed in etDays. show
 * runs after every change, so the screen always matches the two dates and the typed number.
 */
package com.tool.newtool25.ui.mime.tools.date;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivityCalenderCalculateBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CalenderCalculateActivity extends BaseActivity<VbstActivityCalenderCalculateBinding, BasePresenter> {
    private Calendar start, end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_calender_calculate);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("日期计算");
        Calendar now = Calendar.getInstance();
        start = date(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // A clone, so picking a new start does not move end as well.
        end = (Calendar) start.clone();
        show();
    }

    /** A day at 00:00 UTC (month 0-11), so that day differences have no daylight-saving hours. */
    public static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public static long daysBetween(Calendar a, Calendar b) {
        // Both calendars sit at 00:00 UTC, so the difference is an exact multiple of 86,400,000
        // ms. End 60 days after start gives 60; end before start gives a negative count.
        return (b.getTimeInMillis() - a.getTimeInMillis()) / 86400000L;
    }

    public static String plusDays(Calendar a, int days) {
        Calendar c = (Calendar) a.clone();
        c.add(Calendar.DAY_OF_MONTH, days);
        // %tF prints year-month-day; the calendar is in UTC, so the printed day is the one that
        // was set.
        return String.format(Locale.US, "%tF", c);
    }

    private void show() {
        binding.btStart.setText(plusDays(start, 0));
        binding.btEnd.setText(plusDays(end, 0));
        binding.tvDays.setText("相差 " + daysBetween(start, end) + " 天");
        try {
            // Empty, non-numeric or out-of-range text throws and blanks the result; a negative
            // count gives an earlier date.
            binding.tvDate.setText(plusDays(start, Integer.parseInt(binding.etDays.getText().toString())));
        } catch (NumberFormatException e) {
            binding.tvDate.setText("");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else {
            // Any click other than back and bt_start edits end.
            Calendar c = v.getId() == R.id.bt_start ? start : end;
            new DatePickerDialog(this, (picker, y, m, d) -> {
                // Sets only year, month and day on the same object, so its time stays at 00:00 UTC
                // and start or end changes in place.
                c.set(y, m, d);
                show();
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
