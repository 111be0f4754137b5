/*
 * Mortgage calculator for equal monthly instalments: the calc button reads the amount, the years
 * and the annual rate in percent. The static loan method computes the payment, and the three
 * results are shown to two decimal places.
 */
package com.tool.newtool25.ui.mime.tools.loan;

import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.ActivityHouseLoanBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.wpfclt.fhtdc.R;

import java.util.Locale;

public class HouseLoanActivity extends BaseActivity<ActivityHouseLoanBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_house_loan);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("房贷计算");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /** Equal instalments: {monthly payment, total interest, total repayment}. */
    public static double[] loan(double amount, int years, double ratePercent) {
        int n = years * 12;
        // ratePercent/1200 is the monthly rate as a fraction; p is the growth factor over all n
        // months.
        double r = ratePercent / 1200, p = Math.pow(1 + r, n);
        // At rate 0, p is 1 and the formula would divide 0 by 0, so the amount is split evenly:
        // 120000 over 10 years gives 1000 a month and 0 interest. At 4.9% for 30 years, 1000000
        // gives about 5307.27 a month.
        double monthly = r == 0 ? amount / n : amount * r * p / (p - 1);
        return new double[] {monthly, monthly * n - amount, monthly * n};
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.bt_calc) {
            String a = binding.etAmount.getText().toString(), y = binding.etYears.getText().toString(),
                    r = binding.etRate.getText().toString();
            try {
                double[] l = loan(Double.parseDouble(a), Integer.parseInt(y), Double.parseDouble(r));
                // Locale.US keeps the decimal separator a dot whatever the device locale.
                binding.tvResult.setText(String.format(Locale.US, "每月还款：%.2f 元\n支付利息：%.2f 元\n还款总额：%.2f 元", l[0], l[1], l[2]));
            } catch (NumberFormatException e) {
                // an empty or unfinished field
                ToastUtils.showInContext(mContext, "请填写贷款金额、年限和利率");
                binding.tvResult.setText("");
            }
        }
    }
}
