/*
 * Ruler screen: the ruler view's mark method turns each touch, from its vertical position only,
 * into a length shown to one decimal place in cm.
 */
package com.tool.newtool25.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivityRulerBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

public class RulerActivity extends BaseActivity<VbstActivityRulerBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_ruler);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("尺子");
        binding.ruler.setOnTouchListener((v, e) -> {
            binding.tvLength.setText(String.format("%.1f cm", binding.ruler.mark(e.getY())));
            // Returning true claims the gesture, so the length keeps following the finger through
            // move events.
            return true;
        });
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
