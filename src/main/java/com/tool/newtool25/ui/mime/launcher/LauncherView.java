/*
 * View contract whose one step, toMain, LauncherActivity implements by starting the ad splash.
 */
package com.tool.newtool25.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
