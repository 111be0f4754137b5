/*
 * Runs a light screen with a steady mode, a blinking mode and a battery readout. Click handling
 * sets two volatile flags, isOpen and flickering. A background thread started in initView reads
 * those flags and alternates utils.open() and utils.close() while both are true. onDestroy clears
 * isStart to end that thread. A battery receiver registered in onCreate and removed in onDestroy
 * writes the charge percentage. onPause resets the flags and the icon to the off state.
 */
package com.tool.newtool25.ui.mime.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tool.newtool25.databinding.VbstActivityFlashlightBinding;
import com.tool.newtool25.utils.FlashUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

import java.text.MessageFormat;

public class FlashlightActivity extends BaseActivity<VbstActivityFlashlightBinding, BasePresenter> {
    /**
     * Written on the UI thread and read by the blink thread, hence volatile. It stays true through
     * a whole blink session while the helper is switched on and off underneath it.
     */
    private volatile boolean isOpen = false;
    private FlashUtils utils;
    /**
     * Set only by the iv_sos click. Cleared by the main toggle and by onPause, and the blink loop
     * reads it at the top of each pass.
     */
    private volatile boolean flickering = false;
    /**
     * Keeps the blink thread looping. Once onDestroy clears it, the loop ends.
     */
    private volatile boolean isStart = true;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.ivBack.setOnClickListener(this);
        binding.ivFlashlight.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Created before the thread starts because the loop calls utils without a null check.
        utils = new FlashUtils(mContext);
        // While isOpen and flickering are both true, each cycle is 300 ms on and 300 ms off, a
        // 600 ms period.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isStart){
                    if (isOpen && flickering){
                        utils.open();
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        utils.close();
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }).start();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }else if (v.getId() == R.id.iv_flashlight){
            // The main toggle first leaves blink mode, so the loop stops cycling at its next
            // check, then flips the steady state.
            flickering = false;
            if (isOpen){
                utils.close();
                isOpen = false;
            }else {
                utils.open();
                isOpen = true;
            }
            // While isOpen is true the close image and the glow view are shown, and while it is
            // false the open image shows and the glow is hidden.
            binding.ivFlashlight.setImageResource(isOpen ? R.mipmap.vbst_icon_flashlight_close : R.mipmap.vbst_icon_flashlight_open);
            binding.ivFlashlightLight.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
        }else if (v.getId() == R.id.iv_sos){
            // The iv_sos button only ever switches blinking on, and it forces isOpen true so the
            // loop's condition holds. Tapping it again while already blinking changes nothing.
            flickering = true;
            if (!isOpen){
                utils.open();
                isOpen = true;
            }
            // isOpen is always true at this point, so this always shows the close image and the
            // glow.
            binding.ivFlashlight.setImageResource(isOpen ? R.mipmap.vbst_icon_flashlight_close : R.mipmap.vbst_icon_flashlight_open);
            binding.ivFlashlightLight.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_flashlight);

        IntentFilter filter=new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering rather than waiting for the next change.
        registerReceiver(receiver,filter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop only tests isStart at the top, so a cycle in progress runs out its remaining
        // sleeps, up to 600 ms, before the thread ends.
        isStart = false;
        unregisterReceiver(receiver);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // Missing extras default to 0. A scale of 0 fails the check below and leaves
                // percentage at -1, which is shown as "-1%".
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                int percentage = -1;
                if ((level >= 0) && (max > 0)) {
                    // Integer division truncates. For example, level 57 of scale 200 gives 28.
                    percentage = 100 * level / max;
                }
                binding.tvPowerQuantity.setText(MessageFormat.format("{0}%", percentage));
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Turning the light off here and clearing both flags keeps the stored state and the icon
        // in step with the hardware.
        flickering = false;
        isOpen = false;
        utils.close();
        binding.ivFlashlight.setImageResource(R.mipmap.vbst_icon_flashlight_open);
        binding.ivFlashlightLight.setVisibility(View.INVISIBLE);
    }
}
