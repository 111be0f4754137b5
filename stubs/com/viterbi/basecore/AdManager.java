// Stand-in for the maker's ad library (com.viterbi.basecore), which no registry serves; it shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface OnInitListener {
        void onInitFinished();
    }

    public interface OnSplashListener {
        void onSplashFinished();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channelType, OnInitListener listener) {
        listener.onInitFinished();
    }

    public void showSplash(Activity activity, ViewGroup container, OnSplashListener listener) {
        listener.onSplashFinished();
    }

    public boolean isShowing() {
        return false;
    }
}
