// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnConfirmListener {
        void onConfirm();

        void cancel();
    }
}
