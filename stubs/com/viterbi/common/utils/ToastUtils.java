// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void show(String text) {
        showInContext(Utils.getApp(), text);
    }

    public static void showInContext(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
