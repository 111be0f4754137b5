/*
 * Protractor screen: every touch on the protractor view, whether down, move or up, asks that
 * view's point method for the angle at the touch and shows it rounded to whole degrees.
 */
package com.tool.newtool25.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivityProtractorBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

public class ProtractorActivity extends BaseActivity<VbstActivityProtractorBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_protractor);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("量角器");
        binding.protractor.setOnTouchListener((v, e) -> {
            binding.tvAngle.setText(Math.round(binding.protractor.point(e.getX(), e.getY())) + "°");
            // Returning true keeps the gesture on this view, so move events keep arriving and the
            // reading follows the finger.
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
