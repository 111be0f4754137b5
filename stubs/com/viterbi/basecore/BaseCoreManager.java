// Stand-in for the maker's ad library (com.viterbi.basecore), which no registry serves; it shows no ads.
package com.viterbi.basecore;

import android.app.Activity;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public interface OnCheckPassedListener {
        void onPassed();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    /** With no ad to show first, the check always passes. */
    public void runWithCheck(Activity activity, OnCheckPassedListener listener) {
        listener.onPassed();
    }
}
