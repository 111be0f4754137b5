/*
 * Callbacks that let the editing panels ask the host screen to add or replace text stickers, add
 * picture stickers, set backgrounds and apply filters.
 */
package com.tool.newtool25.ui.mime.image;

import com.xiaopo.flying.sticker.TextSticker;

/**
 * 文字标签的添加和替换回调
 */
public interface TextStickerListener {

    /**
     * <p>替换已编辑过的文字标签</p>
     */
    void onReplaceTextSticker(TextSticker sticker);

    /**
     * <p>新的文字标签</p>
     */
    void onAddTextSticker(String text, int color);

    void onAddBitmapSticker(int res);

    void onAddBackground(int res);

    void onFilter(int filterKey, String name);
}
