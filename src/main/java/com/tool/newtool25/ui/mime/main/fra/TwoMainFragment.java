/*
 * Shows the second main tab, which MainActivity.go2UnitConversion also selects. It has CoreManager
 * content in container and icons that open the proofreading, magnifier, ruler, flashlight and
 * compass activities through skipAct. Clicks from the bound layout reach onClickCallback, which
 * dispatches on the view id, and other ids do nothing. onResume reports PageTag.MAIN_TWO to
 * CoreManager each time the page resumes.
 */
package com.tool.newtool25.ui.mime.main.fra;

import android.view.View;

import com.tool.newtool25.databinding.FraMainTwoBinding;
import com.tool.newtool25.ui.mime.tools.CompassActivity;
import com.tool.newtool25.ui.mime.tools.FlashlightActivity;
import com.tool.newtool25.ui.mime.tools.MagnifierActivity;
import com.tool.newtool25.ui.mime.tools.ProofreadActivity;
import com.tool.newtool25.ui.mime.tools.RulerActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding,BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public void initView() {
        // Uses the same primary-container call as the third tab, not the secondary one used by the
        // first tab.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_TWO);
    }

    /**
     * 绑定监听
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Each id opens one activity with no extras. An id with no case does nothing.
        switch (v.getId()){
            case R.id.iv_02:
                skipAct(ProofreadActivity.class);
                break;
            case R.id.iv_03:
                skipAct(MagnifierActivity.class);
                break;
            case R.id.iv_04:
                skipAct(RulerActivity.class);
                break;
            case R.id.iv_05:
                //手电筒
                skipAct(FlashlightActivity.class);
                break;
            case R.id.iv_06:
                skipAct(CompassActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
