// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtils {

    public static void showConfirmDialog(Context context, String title, String msg, final ConfirmDialog.OnConfirmListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
