// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.utils;

public class ToastUtil {

    public static void show(String text) {
        ToastUtils.show(text);
    }
}
