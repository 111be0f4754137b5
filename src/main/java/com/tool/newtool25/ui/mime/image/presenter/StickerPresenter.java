package com.tool.newtool25.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tool.newtool25.databinding.LayoutImageEditStickerLayoutBinding;
import com.tool.newtool25.ui.mime.image.TextStickerListener;

public class StickerPresenter {
    private Context context;
    private LayoutImageEditStickerLayoutBinding binding;
    private TextStickerListener listener;

    public StickerPresenter(Context context, LayoutImageEditStickerLayoutBinding binding, TextStickerListener listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A horizontal grid with two rows, so items fill each column top then bottom before the
        // list scrolls sideways.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every cell gets 12dp on its right and top, so the top row also sits 12dp below
                // the list edge.
                outRect.right = SizeUtils.dp2px(12);
                outRect.top = SizeUtils.dp2px(12);
            }
        });
    }
}
