// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public class PermissionUtils {
    private static int requestCount;

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    /** All granted: callback(true) at once; else a tips dialog whose OK starts the runtime request. */
    public static void requestWithTips(Context context, boolean showTips, boolean showDetail, String title, String message, boolean cancelable, String detail, final PermissionCallback callback, final String... permissions) {
        final ComponentActivity activity = (ComponentActivity) context;
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> request(activity, callback, permissions))
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .show();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void request(ComponentActivity activity, final PermissionCallback callback, String[] permissions) {
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission_request_" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        callback.onResult(!result.isEmpty() && !result.containsValue(false));
                    }
                });
        launcher[0].launch(permissions);
    }
}
