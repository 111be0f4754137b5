/*
 * Supplies the fixed permission explanation text and the running package name.
 */
package com.tool.newtool25.utils;

import android.content.Context;

public class VTBStringUtils {

    public static String getPersmissionsPrompt(Context context) {
        return "权限说明: 相机用于测量和放大, 麦克风用于分贝仪, 位置用于水印地址, 存储用于读取和保存图片。";
    }

    public static String getCurrentPkgName(Context context) {
        return context.getPackageName();
    }
}
