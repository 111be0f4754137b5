/*
 * Keeps one process-wide instance and a list of the live activities, which lifecycle callbacks
 * registered in onCreate fill and empty so that exitApp can finish them all. Library setup through
 * Utils.init waits for privacy agreement: onCreate runs it only when agreement has already been
 * saved.
 */
package com.tool.newtool25.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    public static String channelType = "vivo";
    public static String appPrivacy = "";
    private static App instance;
    /**
     * Added in onActivityCreated and removed in onActivityDestroyed, so it holds the activities
     * created after this application's onCreate that are not yet destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Nothing that reads device data starts before the user has agreed.
        if (SharedPreferencesUtil.isAgreed(this)) {
            onPrivacyAgreed();
        }
    }

    /**
     * Public, so other code can also run it after startup; onCreate calls it only when agreement
     * was already stored.
     */
    public void onPrivacyAgreed() {
        Utils.init(this);
    }

    public void exitApp() {
        // Loops over a copy, so removals made by onActivityDestroyed cannot change the list while
        // it is being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
