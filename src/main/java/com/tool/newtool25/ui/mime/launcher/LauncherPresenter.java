/*
 * Presenter contract. LauncherActivity calls onPermissionsChecked once consent is stored or just
 * given.
 */
package com.tool.newtool25.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void onPermissionsChecked();
}
