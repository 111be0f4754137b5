/*
 * Keypad calculator: every key in the pad shares one click handler that edits the expression text
 * by the key's label, and = replaces that text with the result of eval. The shown text is both the
 * input and the state, so an error result is cleared by the next key.
 */
package com.tool.newtool25.ui.mime.tools;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wpfclt.fhtdc.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CalculatorActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String ERROR = "错误";
    private TextView tvExpr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vbst_activity_calculator);
        tvExpr = findViewById(R.id.tv_expr);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // Assumes each child of pad is a row ViewGroup whose children are the keys, and that every
        // key is a TextView, because onClick reads its label.
        ViewGroup pad = findViewById(R.id.pad);
        for (int i = 0; i < pad.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) pad.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                row.getChildAt(j).setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        String key = ((TextView) v).getText().toString();
        String s = tvExpr.getText().toString();
        // After an error, any key starts again from an empty expression.
        if (s.equals(ERROR)) {
            s = "";
        }
        switch (key) {
            case "C":
                s = "";
                break;
            case "⌫":
                s = s.isEmpty() ? s : s.substring(0, s.length() - 1);
                break;
            case "=":
                s = s.isEmpty() ? s : eval(s);
                break;
            default:
                s += key;
        }
        tvExpr.setText(s);
    }

    /** Evaluates numbers joined by + − × ÷ (× ÷ first, left to right); ERROR when malformed or dividing by zero. */
    public static String eval(String expr) {
        // Splits before and after each operator, so 12+3×4 becomes 12, +, 3, ×, 4, with numbers at
        // even indexes and operators at odd ones.
        String[] t = expr.split("(?<=[+−×÷])|(?=[+−×÷])");
        try {
            BigDecimal sum = BigDecimal.ZERO, term = new BigDecimal(t[0]);
            // Trace of 12+3×4: term starts at 12; + adds 12 to sum and starts term 3; × makes term
            // 12; the final add gives 24. A trailing operator leaves t[i+1] out of range, which
            // the catch turns into ERROR.
            for (int i = 1; i < t.length; i += 2) {
                BigDecimal n = new BigDecimal(t[i + 1]);
                switch (t[i]) {
                    case "×":
                        term = term.multiply(n);
                        break;
                    case "÷":
                        // Twenty decimal places keep quotients that never end from throwing;
                        // division by zero still throws ArithmeticException, which is caught
                        // below.
                        term = term.divide(n, 20, RoundingMode.HALF_UP);
                        break;
                    case "+":
                        sum = sum.add(term);
                        term = n;
                        break;
                    default:
                        // Reached by −, which closes the current term and starts the next one
                        // negated, so 10−4 gives 6.
                        sum = sum.add(term);
                        term = n.negate();
                }
            }
            // Rounds to 10 decimal places and strips trailing zeros, so 1÷3 shows 0.3333333333 and
            // 10÷4 shows 2.5.
            return sum.add(term).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return ERROR;
        }
    }
}
