/*
 * Test helpers that let CameraX start under Robolectric. addCameras registers shadow cameras on
 * the application's CameraManager. Their characteristics come from camera(), which fills in the
 * keys read at camera setup: facing, sensor orientation, hardware level, capabilities, frame-rate
 * ranges, flash and a stream configuration map with output sizes. idleFor alternates main-looper
 * idling with real sleeps. Callbacks that CameraX threads post to the main thread therefore get
 * run while those threads make progress in wall-clock time.
 */
package com.tool.newtool25;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Looper;
import android.util.Range;
import android.util.Size;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** Test helpers: cameras CameraX accepts under Robolectric, and idling the main looper. */
public final class Devices {
    /** Registers camera "0" (back) and, with front, camera "1" (front). */
    public static CameraManager addCameras(boolean front) {
        // Uses the application's CameraManager, the same one the code under test gets from
        // getSystemService, so the cameras added here are the ones it sees.
        CameraManager cm = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera "0" is always registered. Camera "1" is added only when front is true.
        shadowOf(cm).addCamera("0", camera(CameraMetadata.LENS_FACING_BACK));
        if (front) {
            shadowOf(cm).addCamera("1", camera(CameraMetadata.LENS_FACING_FRONT));
        }
        return cm;
    }

    static CameraCharacteristics camera(int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        s.set(CameraCharacteristics.LENS_FACING, facing);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // Flash is reported available, so FlashUtils in the app will accept these cameras.
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[] {new Range<>(15, 30), new Range<>(30, 30)});
        // Several output sizes and formats are listed, so stream selection has more than one
        // choice per format.
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, new Size(640, 480))
                .addOutputSize(ImageFormat.PRIVATE, new Size(320, 240))
                .addOutputSize(ImageFormat.YUV_420_888, new Size(320, 240))
                .addOutputSize(0x21, new Size(640, 480))
                .build());
        return c;
    }

    /** Idles the main looper for about ms milliseconds of real time (CameraX works on its own threads). */
    public static void idleFor(long ms) throws InterruptedException {
        // Each round idles and then sleeps 50 ms, so ms=120 runs three rounds (t = 0, 50, 100),
        // about 150 ms of real time.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
