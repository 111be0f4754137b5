// Stand-in for the maker's ad library (com.viterbi.basecore), which no registry serves; it shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showInSecondaryContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageTag tag) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("viterbi_core", Context.MODE_PRIVATE);
    }

    public boolean isPersonalizedOn(Context context) {
        return prefs(context).getBoolean("personalized", true);
    }

    public void setPersonalizedOn(Context context, boolean on) {
        prefs(context).edit().putBoolean("personalized", on).apply();
    }
}
