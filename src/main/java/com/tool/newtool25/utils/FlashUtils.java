/*
 * Finds a flash-capable camera once, at construction, and keeps its id. open and close both go
 * through setTorch, which returns early when no such camera was found. Camera-service exceptions
 * are printed and swallowed, so callers never receive them.
 */
package com.tool.newtool25.utils;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** Torch on and off through CameraManager, on the first camera with a flash unit. */
public class FlashUtils {
    private final CameraManager manager;
    private String cameraId;

    public FlashUtils(Context context) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                // Boolean.TRUE.equals treats an absent (null) characteristic the same as no flash.
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void open() {
        setTorch(true);
    }

    public void close() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        // cameraId stays null when no camera reports a flash or the lookup threw, and then both
        // calls do nothing.
        if (cameraId == null) {
            return;
        }
        try {
            manager.setTorchMode(cameraId, on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
