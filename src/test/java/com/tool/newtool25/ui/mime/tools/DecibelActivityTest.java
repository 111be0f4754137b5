/*
 * Feeds DecibelActivity a synthetic microphone signal and checks the level and average it shows,
 * that pausing releases the recorder, and that refusing the permission gives a toast and never
 * opens a recording source. feedSine installs the source provider before each test. The provider
 * remembers the AudioRecord it serves in fed, which the tests read afterwards.
 */
package com.tool.newtool25.ui.mime.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.media.AudioRecord;
import android.widget.TextView;

import com.tool.newtool25.Devices;
import com.wpfclt.fhtdc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecibelActivityTest {
    /**
     * Written from the recording side and read by the test thread, hence volatile. It stays null
     * if the provider was never asked for a source.
     */
    private volatile AudioRecord fed;
    /**
     * Sample counter that carries across reads, so the wave stays continuous between buffers.
     */
    private int t;

    @Before
    public void feedSine() {
        // The microphone: a sine of amplitude 1000 (RMS 707.1, 56.99 dB), about in real time.
        ShadowAudioRecord.setSourceProvider(r -> {
            fed = r;
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInShortArray(short[] a, int off, int n, boolean blocking) {
                    for (int i = 0; i < n; i++) {
                        // The phase steps by π/50 per sample, so one full period takes 100
                        // samples.
                        a[off + i] = (short) Math.round(1000 * Math.sin(t++ * Math.PI / 50));
                    }
                    try {
                        // Slows each read down so level updates arrive over time rather than in a
                        // tight loop.
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return n;
                }
            };
        });
    }

    @Test
    public void showsLevelOfSine() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<DecibelActivity> c = Robolectric.buildActivity(DecibelActivity.class).setup();
        // Waits for several buffers to be read so the shown level and average have settled.
        Devices.idleFor(300);
        DecibelActivity a = c.get();
        assertEquals("57.0 dB", ((TextView) a.findViewById(R.id.tv_db)).getText().toString());
        assertEquals("平均\n57.0", ((TextView) a.findViewById(R.id.tv_avg)).getText().toString());
        c.pause();
        // After pause the recorder must be released, which leaves it uninitialized.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, fed.getState());
        // All-zero samples must give a level of exactly 0.
        assertEquals(0, DecibelActivity.level(new short[8], 8), 0);
    }

    @Test
    public void refusalToastsAndRecordsNothing() throws Exception {
        Robolectric.buildActivity(DecibelActivity.class).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Devices.idleFor(200);
        assertEquals("没有录音权限, 无法测量分贝", ShadowToast.getTextOfLatestToast());
        // fed staying null shows that no recording source was ever requested.
        assertNull(fed);
    }
}
