package com.tool.newtool25.ui.mime.tools.date;

import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivityCalenderCalculateBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

public class CalenderCalculateActivity extends BaseActivity<VbstActivityCalenderCalculateBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_calender_calculate);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("日期计算");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
