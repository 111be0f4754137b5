/*
 * Builds a dialog with one field, filled in with a text sticker's current text. On confirm it
 * writes the new text back into that same sticker object before telling the caller.
 */
package com.tool.newtool25.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.xiaopo.flying.sticker.TextSticker;

/** Edits a text sticker's text; OK hands the sticker and the new text to the listener. */
public class TextStickerEditDialog {
    private final AlertDialog dialog;

    public interface OnTextEditListener {
        void onTextEdited(TextSticker sticker, String text);
    }

    public TextStickerEditDialog(Context context, TextSticker sticker, OnTextEditListener listener) {
        EditText editText = new EditText(context);
        editText.setText(sticker.getText());
        // Built once here; the negative button has a null listener, so it only closes the dialog.
        dialog = new AlertDialog.Builder(context)
                .setTitle("编辑文字")
                .setView(editText)
                .setPositiveButton("确定", (d, which) -> {
                    String text = editText.getText().toString();
                    sticker.setText(text);
                    // Runs after setText so the sticker is resized for the new text before the
                    // listener sees it.
                    sticker.resizeText();
                    listener.onTextEdited(sticker, text);
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
