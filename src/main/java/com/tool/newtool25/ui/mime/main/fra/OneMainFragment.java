/*
 * Drives the first main tab: CoreManager content in container5, plus icons that open the measuring
 * and calculator tools or a photo picker that leads to image editing. Clicks reach onClickCallback
 * through the bound layout. iv_06 goes through start(), which asks for storage permission and
 * opens a one-photo album only when every permission is granted. The chosen photo's path then goes
 * to ImageEditActivity. onResume reports PageTag.MAIN_ONE to CoreManager on each resume.
 */
package com.tool.newtool25.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tool.newtool25.databinding.FraMainOneBinding;
import com.tool.newtool25.ui.mime.image.ImageEditActivity;
import com.tool.newtool25.ui.mime.tools.ArRulerActivity;
import com.tool.newtool25.ui.mime.tools.CalculatorActivity;
import com.tool.newtool25.ui.mime.tools.DecibelActivity;
import com.tool.newtool25.ui.mime.tools.ProtractorActivity;
import com.tool.newtool25.ui.mime.tools.SpiritActivity;
import com.tool.newtool25.utils.GlideEngine;
import com.tool.newtool25.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.wpfclt.fhtdc.R;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding,BasePresenter> {
    /**
     * Registered in a field initializer, so registration happens when the fragment is constructed.
     * The Activity Result API requires registration before the fragment reaches the started state.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // Unlike the second and third tabs, this page uses CoreManager's secondary container, here
        // container5.
        CoreManager.getInstance().showInSecondaryContainer(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_ONE);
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
        // An id with no case does nothing.
        switch (v.getId()) {
            case R.id.iv_02:
                skipAct(ArRulerActivity.class);
                break;
            case R.id.iv_03:
                skipAct(SpiritActivity.class);
                break;
            case R.id.iv_04:
                skipAct(ProtractorActivity.class);
                break;
            case R.id.iv_05:
                skipAct(DecibelActivity.class);
                break;
            case R.id.iv_06:
                start();
                break;
            case R.id.iv_07:
                skipAct(CalculatorActivity.class);
                break;
            default:
                break;
        }
    }

    private void start() {
        // Requests read and write external storage together with a tip text explaining the use.
        // The callback reports only whether every requested permission was granted.
        PermissionUtils.requestWithTips(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult(boolean allGranted) {
                // If any permission is refused, nothing further happens in this method.
                if (allGranted) {
                    // The file provider authority is the package name followed by ".fileProvider". For
                    // example, package a.b gives "a.b.fileProvider".
                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                            .setCount(1)
                            .setFileProviderAuthority(VTBStringUtils.getCurrentPkgName(mContext)+".fileProvider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {//选择结果回调
                                    // A null or empty result is ignored. With setCount(1) the
                                    // picker returns at most one photo, so only index 0 is read
                                    // and sent as the "path" extra.
                                    if(resultPhotos!=null&&resultPhotos.size()>0) {
                                        Intent intent = new Intent(mContext, ImageEditActivity.class);
                                        intent.putExtra("path", resultPhotos.get(0).path);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onCancel() {//取消选择回调

                                }
                            });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
