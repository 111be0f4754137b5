package com.tool.newtool25.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivityCompassBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

public class CompassActivity extends BaseActivity<VbstActivityCompassBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_compass);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("指南针");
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
