/*
 * Shows the settings tab: the cache size, a personalized-content switch stored through
 * CoreManager, and rows for privacy policy, terms, feedback, about and cache clearing. initView
 * fills in the cache size and the switch state. bindEvent routes row clicks to onClickCallback,
 * which opens the matching screen or a confirm dialog. onResume reports the page to CoreManager
 * under PageTag.MAIN_MY each time it becomes visible.
 */
package com.tool.newtool25.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.tool.newtool25.common.App;
import com.tool.newtool25.databinding.FraMainMyBinding;
import com.tool.newtool25.utils.CacheUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtils;
import com.wpfclt.fhtdc.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding,BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public void initView() {
        // If reading the cache size fails, the error is printed and swallowed, so the rest of
        // initView still sets up the switch. In that case tvCache keeps its layout text.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isOpen = CoreManager.getInstance().isPersonalizedOn(getActivity());
        // The stored state is applied before the listener is attached, so this setChecked does not
        // write the same value back through setPersonalizedOn.
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved immediately, keyed by the hosting activity.
                CoreManager.getInstance().setPersonalizedOn(getActivity(), isChecked);

            }
        });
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
            switch (v.getId()){
                case R.id.ll_mine_yinsi:
                    // Besides the type and name extras that the terms screen also gets, the
                    // privacy screen receives channelType and appPrivacy from App.
                    Intent yinsiIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                    yinsiIntent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                    yinsiIntent.putExtra("replayCompanyName","Example Studio");
                    yinsiIntent.putExtra("replayAppName", "AR多功能测量仪");
                    yinsiIntent.putExtra("channelType", App.channelType);
                    yinsiIntent.putExtra("app_privacy", App.appPrivacy);
                    startActivity(yinsiIntent);
                    break;
                case R.id.ll_mine_clear:
                    // Nothing is cleared until the user confirms. Cancel closes the dialog with no
                    // other effect.
                    DialogUtils.showConfirmDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            CacheUtils.clearAllCache(mContext);
                            ToastUtils.show("已清除缓存");
                            // The label is set to 0KB directly instead of measuring the cache
                            // again after clearing.
                            binding.tvCache.setText("0KB");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    break;
                case R.id.ll_mine_tiaokuan:
                    // Same target as the privacy row, but with the agreement type and without the
                    // channel and privacy extras.
                    Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                    intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                    intent.putExtra("replayCompanyName","Example Studio");
                    intent.putExtra("replayAppName", "AR多功能测量仪");
                    startActivity(intent);
                    break;
                case R.id.ll_mine_message:
                    skipAct(FeedbackActivity.class);
                    break;
                case R.id.ll_mine_about_us:
                    skipAct(AboutActivity.class);
                    break;

                default:
                    break;
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_MY);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
