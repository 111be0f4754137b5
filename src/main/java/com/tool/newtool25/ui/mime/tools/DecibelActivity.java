/*
 * Sound level meter: permission is asked for in onCreate and remembered in allowed. Each onResume
 * after a grant opens a mono, 16-bit, 44.1 kHz microphone recorder, which a background thread
 * reads and turns buffer by buffer into levels posted to the UI thread. show keeps a running
 * minimum, maximum and average, and onPause stops the thread and then releases the recorder.
 */
package com.tool.newtool25.ui.mime.tools;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.ActivityDecibelBinding;
import com.tool.newtool25.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.wpfclt.fhtdc.R;

import java.util.Locale;

public class DecibelActivity extends BaseActivity<ActivityDecibelBinding, BasePresenter> {
    /**
     * Set by the permission callback; onResume records only if it is already true when it runs.
     */
    private boolean allowed;
    private AudioRecord recorder;
    private Thread thread;
    /**
     * min starts at the largest double so the first reading replaces it; max can start at 0
     * because level never returns less. None of these are reset in onPause, so the statistics span
     * every resume.
     */
    private double min = Double.MAX_VALUE, max, sum;
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_decibel);
        PermissionUtils.requestWithTips(mContext, true, true, "", "当前功能需要使用录音权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                allowed = granted;
                if (!granted) {
                    ToastUtils.show("没有录音权限, 无法测量分贝");
                }
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("分贝仪");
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

    /** Level in dB of n 16-bit samples: 20·log10(RMS), never below 0 (silence gives 0, not -Infinity). */
    static double level(short[] buf, int n) {
        double sum = 0;
        for (int i = 0; i < n; i++) {
            // The square of a short is at most 32768², which fits in an int, and the sum is kept
            // as a double.
            sum += buf[i] * buf[i];
        }
        // Example: every sample at 1000 gives RMS 1000 and 60 dB, and full scale 32767 gives about
        // 90.3 dB. The level is relative to one sample step.
        return Math.max(0, 20 * Math.log10(Math.sqrt(sum / n)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!allowed) {
            return;
        }
        final int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        final AudioRecord r = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        r.startRecording();
        // Stored only for onPause; the thread uses the local r, so clearing the field later cannot
        // affect a read in progress.
        recorder = r;
        thread = new Thread(() -> {
            // getMinBufferSize is in bytes; halving it gives the number of 16-bit samples.
            short[] buf = new short[size / 2];
            while (!Thread.interrupted()) {
                int n = r.read(buf, 0, buf.length);
                if (n > 0) {
                    final double db = level(buf, n);
                    // Views may only be touched on the main thread, so the value is handed over
                    // with runOnUiThread.
                    runOnUiThread(() -> show(db));
                }
            }
        });
        thread.start();
    }

    private void show(double db) {
        min = Math.min(min, db);
        max = Math.max(max, db);
        sum += db;
        count++;
        binding.tvDb.setText(String.format(Locale.US, "%.1f dB", db));
        binding.tvMin.setText(String.format(Locale.US, "最小\n%.1f", min));
        binding.tvAvg.setText(String.format(Locale.US, "平均\n%.1f", sum / count));
        binding.tvMax.setText(String.format(Locale.US, "最大\n%.1f", max));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null when onResume skipped recording because allowed was false.
        if (recorder == null) {
            return;
        }
        thread.interrupt();
        recorder.stop();
        try {
            // Waits for the reader to leave its loop before release, so read is never called on a
            // released recorder.
            thread.join();
        } catch (InterruptedException ignored) {
        }
        recorder.release();
        recorder = null;
    }
}
