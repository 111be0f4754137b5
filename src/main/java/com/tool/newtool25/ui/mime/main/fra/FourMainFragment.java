/*
 * Offers four tool entry points. Tapping an icon starts the calculator, date calculation or
 * mortgage activity through skipAct, or opens Converter2Activity with a fixed int and title.
 * bindEvent routes clicks from the data-bound layout to onClickCallback, which dispatches on the
 * view id. Any other id does nothing. initView does no setup, and the layout comes from
 * onSetLayoutId.
 */
package com.tool.newtool25.ui.mime.main.fra;

import android.view.View;

import com.tool.newtool25.databinding.FraMainFourBinding;
import com.tool.newtool25.ui.mime.tools.CalculatorActivity;
import com.tool.newtool25.ui.mime.tools.date.CalenderCalculateActivity;
import com.tool.newtool25.ui.mime.tools.loan.HouseLoanActivity;
import com.tool.newtool25.ui.mime.tools.units.Converter2Activity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

public class FourMainFragment extends BaseFragment<FraMainFourBinding,BasePresenter> {

    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }


    @Override
    public void initView() {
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
        // Dispatch is by view id, so each id here must exist in fra_main_four for its tool to be
        // reachable.
        switch (v.getId()){
            case R.id.iv_computer:
                skipAct(CalculatorActivity.class);
                break;
            case R.id.iv_date_calculation:
                skipAct(CalenderCalculateActivity.class);
                break;
            case R.id.iv_mortgage_calculation:
                skipAct(HouseLoanActivity.class);
                break;
            case R.id.iv_temperature_conversio:
                // The int 0 and the title are passed straight to Converter2Activity.startActivity.
                Converter2Activity.startActivity(mContext, 0, "温度换算");
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }
}
