/*
 * Shows the third main tab: CoreManager content in container, plus icons that each open
 * Converter2Activity with a fixed int and a title. The int and title are passed exactly as given.
 * Five titles come from string resources and the last is a literal. onResume reports
 * PageTag.MAIN_THREE to CoreManager each time the page resumes.
 */
package com.tool.newtool25.ui.mime.main.fra;

import android.view.View;

import com.tool.newtool25.databinding.FraMainThreeBinding;
import com.tool.newtool25.ui.mime.tools.units.Converter2Activity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding,BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public void initView() {
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_THREE);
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
        // Each case picks its int and its title together, so edit them as a pair to keep the
        // screen's title matching what it is opened with. Unknown ids do nothing.
        switch (v.getId()){
            case R.id.iv_02:
                Converter2Activity.startActivity(mContext, 2, getString(R.string.vbst_title_16));

                break;
            case R.id.iv_03:
                Converter2Activity.startActivity(mContext, 7, getString(R.string.vbst_title_23));
                break;
            case R.id.iv_04:
                Converter2Activity.startActivity(mContext, 6, getString(R.string.vbst_title_20));
                break;
            case R.id.iv_05:
                Converter2Activity.startActivity(mContext, 1, getString(R.string.vbst_title_22));
                break;
            case R.id.iv_06:
                Converter2Activity.startActivity(mContext, 9, getString(R.string.vbst_title_24));
                break;
            case R.id.iv_07:
                // This title is a literal rather than a string resource like the other cases, so
                // it will not follow the app's translations.
                Converter2Activity.startActivity(mContext, 12, "汇率换算");
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
