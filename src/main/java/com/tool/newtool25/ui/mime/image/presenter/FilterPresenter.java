package com.tool.newtool25.ui.mime.image.presenter;

import android.content.Context;

import com.tool.newtool25.databinding.LayoutImageEditFilterLayoutBinding;
import com.tool.newtool25.ui.mime.image.TextStickerListener;

/**滤镜
 */
public class FilterPresenter {
    private Context context;
    private LayoutImageEditFilterLayoutBinding binding;
    private TextStickerListener listener;
    private String filterName;

    /**
     * Stores the binding, the filter name and the listener; init runs last, after all fields are
     * set.
     */
    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding, String filterName, TextStickerListener listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        this.filterName = filterName;
        init();
    }

    private void init() {

    }


}
