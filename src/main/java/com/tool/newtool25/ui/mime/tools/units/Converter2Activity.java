/*
 * Unit converter for one quantity, chosen by the type extra. initView turns that type's table text
 * into parallel arrays of unit names and factors and fills the unit spinner. refresh converts the
 * typed value from the selected unit into every unit through the static convert, and runs on every
 * text change and every spinner selection. A factor is the size of one unit in the table's first
 * unit; only temperature is converted by formula.
 */
package com.tool.newtool25.ui.mime.tools.units;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.tool.newtool25.databinding.VbstActivityUnitConverterChildBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Scanner;

public class Converter2Activity extends BaseActivity<VbstActivityUnitConverterChildBinding, BasePresenter> {
    /**
     * Taken from the intent, defaulting to 0 (temperature); it selects both the table and the path
     * taken in convert.
     */
    private int type;
    private String[] names;
    /**
     * Parallel to names: factors[i] is the size of names[i] in the first unit.
     */
    private double[] factors;

    public static void startActivity(Context context, int type, String title) {
        Intent intent = new Intent(context, Converter2Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_unit_converter_child);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getIntent().getStringExtra("title"));
        type = getIntent().getIntExtra("type", 0);
        // Drops everything from # to the end of a line, then splits on commas and newlines, so a
        // table may list units either way; every entry must read name=number or the parsing below
        // throws.
        String[] units = table(type).replaceAll("#.*\n", "").trim().split("[,\n]");
        names = new String[units.length];
        factors = new double[units.length];
        for (int i = 0; i < units.length; i++) {
            String[] u = units[i].split("=");
            names[i] = u[0];
            factors[i] = Double.parseDouble(u[1]);
        }
        binding.spUnit.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /** Units of a type as "name=size in the first unit" (temperature: by formula, sizes unused). */
    private String table(int type) {
        switch (type) {
            case 0:
                return "摄氏度 °C=1,华氏度 °F=1,开尔文 K=1";
            case 1:
                return "米=1,千米=1000,分米=0.1,厘米=0.01,毫米=0.001,英里=1609.344,码=0.9144,英尺=0.3048,英寸=0.0254,海里=1852";
            case 2:
                return "平方米=1,平方千米=1000000,公顷=10000,亩=666.6666666667,平方厘米=0.0001,平方英尺=0.09290304,英亩=4046.8564224";
            case 6:
                return "立方米=1,升=0.001,毫升=0.000001,立方厘米=0.000001,美制加仑=0.003785411784,英制加仑=0.00454609";
            case 7:
                return "千克=1,克=0.001,毫克=0.000001,吨=1000,斤=0.5,两=0.05,磅=0.45359237,盎司=0.028349523125";
            case 9:
                return "米/秒=1,千米/时=0.2777777777778,英里/时=0.44704,节=0.5144444444444,马赫=340.3";
            default:
                // Every type not listed above reads the whole raw rates resource: \A matches only
                // at the start, so next returns all of the text.
                return new Scanner(getResources().openRawResource(R.raw.rates), "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The value given in unit from, in every unit: temperature (type 0: °C, °F, K) by formula, else by factors. */
    public static double[] convert(int type, double[] factors, double value, int from) {
        // For temperature the value is first turned into °C: 212 °F gives 100, and 300 K gives
        // 26.85.
        double c = from == 1 ? (value - 32) / 1.8 : from == 2 ? value - 273.15 : value;
        double[] out = new double[factors.length];
        for (int i = 0; i < out.length; i++) {
            // Other types go through the first unit: 2 千米 in 英里 is 2 × 1000 / 1609.344 ≈ 1.242742.
            // Temperature ignores the factors and turns the °C value into each scale, so 100 °C
            // gives 212 °F and 373.15 K.
            out[i] = type != 0 ? value * factors[from] / factors[i] : i == 1 ? c * 1.8 + 32 : i == 2 ? c + 273.15 : c;
        }
        return out;
    }

    private void refresh() {
        StringBuilder sb = new StringBuilder();
        try {
            double[] out = convert(type, factors, Double.parseDouble(binding.etValue.getText().toString()),
                    binding.spUnit.getSelectedItemPosition());
            for (int i = 0; i < out.length; i++) {
                // DECIMAL32 keeps 7 significant digits and stripTrailingZeros drops the padding,
                // so results read like 1.242742 or 1000.
                sb.append(names[i]).append("：")
                        .append(BigDecimal.valueOf(out[i]).round(MathContext.DECIMAL32).stripTrailingZeros().toPlainString()).append('\n');
            }
        } catch (NumberFormatException e) {
            // empty or unfinished value: no results
        }
        // When the value cannot be parsed, the empty builder clears the old results.
        binding.tvResult.setText(sb);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        binding.spUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
