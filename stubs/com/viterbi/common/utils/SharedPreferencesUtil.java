// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("viterbi_common", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean("agreed", false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("agreed", agreed).apply();
    }
}
