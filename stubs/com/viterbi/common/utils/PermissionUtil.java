// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.utils;

import android.content.Context;

public class PermissionUtil {

    public interface PermissionCallback extends PermissionUtils.PermissionCallback {
    }

    public static void requestPermissions(Context context, boolean showTips, boolean showDetail, String title, String message, boolean cancelable, String detail, PermissionCallback callback, String... permissions) {
        PermissionUtils.requestWithTips(context, showTips, showDetail, title, message, cancelable, detail, callback, permissions);
    }
}
