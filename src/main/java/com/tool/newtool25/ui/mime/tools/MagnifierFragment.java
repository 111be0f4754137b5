/*
 * Provides the same CameraX magnifier as a fragment, adding a torch toggle and an on-screen
 * permission button. On the first onResume, a held permission starts the camera straight away.
 * Without it, tv_request is shown, and tapping it asks for the permission and starts the camera on
 * grant. Once cameraControl exists, later resumes call startPreview directly, rebinding the kept
 * provider and Preview. isOpenFlashlight drives the torch call and its icon, and it resets to off
 * on lens switch and on pause.
 */
package com.tool.newtool25.ui.mime.tools;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.tool.newtool25.databinding.VbstFragmentMagnifierBinding;
import com.tool.newtool25.utils.VTBStringUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.wpfclt.fhtdc.R;

import java.util.concurrent.ExecutionException;

public class MagnifierFragment extends BaseFragment<VbstFragmentMagnifierBinding, BasePresenter> {
    CameraControl cameraControl;
    ProcessCameraProvider cameraProvider;
    Preview preview;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private float screenBrightness;
    /**
     * isFront picks the lens for every bind. isOpenFlashlight records the last torch state
     * requested and chooses the torch icon.
     */
    private boolean isFront, isOpenFlashlight;

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fragment_magnifier;
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        this.cameraProvider = cameraProvider;
        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        startPreview();
        binding.ll01.setVisibility(View.VISIBLE);
    }

    private void pausePreview() {
        try {
            if (cameraProvider != null) {
                // Exceptions from unbinding are printed and ignored, so onPause always goes on to
                // restore the flag and the brightness.
                cameraProvider.unbindAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (cameraControl != null) {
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
                WindowManager.LayoutParams attributes = requireActivity().getWindow().getAttributes();
                attributes.screenBrightness = progress * 0.01f;
                requireActivity().getWindow().setAttributes(attributes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private boolean hasPersmissions() {
        // Only checks the permission. The request itself happens from the tv_request click.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
        // The listener runs on the main thread, where bindToLifecycle and the view updates below
        // must happen.
        cameraProviderFuture.addListener(() -> {
            try {
                bindPreview(cameraProviderFuture.get());
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(mContext));
    }

    private void startPreview() {
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(isFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build();
        // Binds to the fragment's lifecycle rather than the activity's, so the stream follows the
        // fragment's own start and stop.
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        cameraControl = camera.getCameraControl();
        cameraControl.setLinearZoom(0.5f);
        // Each bind, including a resume, resets zoom to half and the slider to 50.
        binding.seekBar.setProgress(50);
    }

    private void switchCamera() {
        isFront = !isFront;

        // The flag and icon are reset to off before rebinding, since the torch is not re-enabled
        // on the newly bound camera.
        isOpenFlashlight = false;
        setFlashlight();

        pausePreview();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(isFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build();
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        cameraControl = camera.getCameraControl();
        cameraControl.setLinearZoom(0.5f);
        binding.seekBar.setProgress(50);
    }

    @Override
    public void initView() {
        // Captured once, before the slider can change it, and written back in onPause.
        screenBrightness = requireActivity().getWindow().getAttributes().screenBrightness;
    }

    private void setFlashlight() {
        // ic_fdj_sdt_1 is used while the flag is on and ic_fdj_sdt_2 while it is off. The icon is
        // drawn above the text.
        Drawable drawable = ContextCompat.getDrawable(mContext, isOpenFlashlight ? R.mipmap.ic_fdj_sdt_1 : R.mipmap.ic_fdj_sdt_2);
        binding.tvFlashlight.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_request) {
            PermissionUtils.requestWithTips(mContext, true, true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        // On a grant the button is hidden so it cannot start a second bind.
                        binding.tvRequest.setVisibility(View.GONE);
                        startCamera();
                    }
                }
            }, Manifest.permission.CAMERA);
        } else if (v.getId() == R.id.tv_flashlight) {
            if (cameraControl != null) {
                // The flag flips before the asynchronous enableTorch call, so the icon follows the
                // request rather than its outcome.
                isOpenFlashlight = !isOpenFlashlight;
                cameraControl.enableTorch(isOpenFlashlight);
                setFlashlight();
            }
        } else if (v.getId() == R.id.tv_switch_camera) {
            if (cameraControl != null) {
                switchCamera();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        pausePreview();
        // Unbinding turned the torch off, so the flag and icon follow.
        isOpenFlashlight = false;
        setFlashlight();
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
        lp.screenBrightness = screenBrightness;
        requireActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null cameraControl means no camera has been bound yet, so the permission path runs.
        // Otherwise the existing provider and Preview are reused.
        if (cameraControl == null) {
            if (hasPersmissions()) {
                binding.tvRequest.setVisibility(View.GONE);
                startCamera();
            } else {
                binding.tvRequest.setVisibility(View.VISIBLE);
            }
        } else {
            // onPause unbound everything, so this rebinds the same Preview to the current lens,
            // back at half zoom.
            startPreview();
        }
    }

}
