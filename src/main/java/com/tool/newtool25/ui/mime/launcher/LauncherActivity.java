/*
 * Launch screen. On a first run it shows a consent dialog; once consent is given, now or earlier,
 * it calls the presenter's onPermissionsChecked. toMain, from LauncherView, initialises the ad
 * manager, shows a splash in the container, then opens MainActivity and finishes. A masker view
 * blocks touches while the splash is showing.
 */
package com.tool.newtool25.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.tool.newtool25.common.App;
import com.tool.newtool25.databinding.ActivityLauncherBinding;
import com.tool.newtool25.ui.mime.main.MainActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.wpfclt.fhtdc.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenterImpl(this));
       
        permissionsCheck();

    }

    private void permissionsCheck() {
        // The saved agreement flag lets later launches skip the dialog.
        if (!SharedPreferencesUtil.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsChecked();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.OnPermissionsListener() {
            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "AR多功能测量仪");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                App.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "AR多功能测量仪");
                // Unlike the agreement screen, the privacy screen also receives the channel and
                // privacy settings held on App.
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);

                startActivity(intent);
            }

            @Override
            public void onAgree() {
                // App is told of consent before the presenter continues. setAgreed then saves the
                // flag so permissionsCheck skips the dialog next time.
                App.getInstance().onPrivacyAgreed();
                presenter.onPermissionsChecked();
                SharedPreferencesUtil.setAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog for a finishing activity can throw, so the dialog is shown only while
        // the activity is still alive.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }



    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Swallow touches while the splash content is being shown
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so views under the masker get no input while
                // an ad is on screen.
                if(AdManager.getInstance().isShowing()){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void toMain() {
        AdManager.getInstance().init(this, App.channelType, new AdManager.OnInitListener() {
            @Override
            public void onInitFinished() {
                // The splash is requested only after init reports it has finished, so showSplash
                // does not run on an uninitialised manager.
                start();
            }
        });

    }
    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.OnSplashListener() {
            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launcher from the back stack, so pressing Back in
                // MainActivity does not return here.
                finish();
            }
        });
    }
}
