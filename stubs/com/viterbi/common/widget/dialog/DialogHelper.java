// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogHelper {

    public static void showConfirm(Context context, String title, String msg, ConfirmDialog.OnConfirmListener listener) {
        DialogUtils.showConfirmDialog(context, title, msg, listener);
    }
}
