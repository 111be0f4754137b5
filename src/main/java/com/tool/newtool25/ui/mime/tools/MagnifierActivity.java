/*
 * Shows a live back or front camera view through CameraX as a magnifier, with a zoom slider and a
 * screen-brightness slider. Each onResume asks for the camera permission, and a grant runs
 * startCamera. startCamera fetches the provider asynchronously, and bindPreview then builds the
 * single Preview and binds it to this activity at half zoom. switchCamera rebinds the same Preview
 * to the other lens. onPause unbinds the camera and restores the window brightness captured in
 * initView. A radio group chooses which of the two slider panels is visible.
 */
package com.tool.newtool25.ui.mime.tools;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.tool.newtool25.databinding.VbstActivityMagnifierBinding;
import com.tool.newtool25.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.wpfclt.fhtdc.R;

import java.util.concurrent.ExecutionException;

public class MagnifierActivity extends BaseActivity<VbstActivityMagnifierBinding, BasePresenter> {

    /**
     * Null until the first bind. The zoom listener and the switch button test it, so nothing
     * touches the camera before the provider is ready.
     */
    CameraControl cameraControl;
    ProcessCameraProvider cameraProvider;
    Preview preview;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * The window's brightness before any slider change, read in initView and written back in
     * onPause. The window default is BRIGHTNESS_OVERRIDE_NONE, meaning the system setting is
     * followed.
     */
    private float screenBrightness;
    /**
     * Starts false, so the first bind uses the back lens.
     */
    private boolean isFront;


    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        // Kept so that pausePreview and switchCamera can unbind and rebind later without another
        // future.
        this.cameraProvider = cameraProvider;
        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        startPreview();
        // The controls panel appears only once a camera is bound.
        binding.ll01.setVisibility(View.VISIBLE);
    }


    private void pausePreview(){
        try {
            if (cameraProvider != null){
                cameraProvider.unbindAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_01){
                binding.llMagnify.setVisibility(View.VISIBLE);
                binding.llBrightness.setVisibility(View.GONE);
            }else {
                binding.llMagnify.setVisibility(View.GONE);
                binding.llBrightness.setVisibility(View.VISIBLE);
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (cameraControl != null){
                    // Progress maps linearly onto CameraX's 0 to 1 zoom range. For example,
                    // progress 30 gives setLinearZoom(0.3f).
                    cameraControl.setLinearZoom(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Progress 75 gives 0.75. The override applies to this window only and is undone
                // in onPause.
                lp.screenBrightness = progress * 0.01f;
                getWindow().setAttributes(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void startCamera(){
        cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
        // The listener runs on the main thread, which bindToLifecycle and the view updates need. A
        // failed future is logged, and the preview stays blank.
        cameraProviderFuture.addListener(() -> {
            try {
                bindPreview(cameraProviderFuture.get());
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(mContext));
    }

    private void startPreview(){
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(isFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build();
        // Binding to this activity lets CameraX stop and restart the stream with its lifecycle.
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        cameraControl = camera.getCameraControl();
        cameraControl.setLinearZoom(0.5f);
        // Moving the slider to 50 matches the 0.5 zoom just set. If the progress actually changes,
        // the listener calls setLinearZoom with the same 0.5 again.
        binding.seekBar.setProgress(50);
    }

    private void switchCamera(){
        isFront = !isFront;
        // The Preview must be unbound from the old camera before it can be bound to the other
        // lens.
        pausePreview();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(isFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build();
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        cameraControl = camera.getCameraControl();
        cameraControl.setLinearZoom(0.5f);
        binding.seekBar.setProgress(50);
    }

    @Override
    public void initView() {
        // Read once, before the brightness slider can alter it.
        screenBrightness = getWindow().getAttributes().screenBrightness;
        CoreManager.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }else if (v.getId() == R.id.tv_switch_camera){
            // cameraProvider is only set by the first bind, so this guard keeps switchCamera from
            // dereferencing a null provider.
            if (cameraControl != null){
                switchCamera();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_magnifier);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unbinding here leaves the camera released. The next onResume goes through the permission
        // request and startCamera again, which builds a fresh Preview.
        pausePreview();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = screenBrightness;
        getWindow().setAttributes(lp);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, and only a grant starts the camera. A denial leaves
        // the preview blank and the controls hidden.
        PermissionUtils.requestWithTips(mContext, true, true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted){
                    startCamera();
                }
            }
        }, Manifest.permission.CAMERA);
    }
}
