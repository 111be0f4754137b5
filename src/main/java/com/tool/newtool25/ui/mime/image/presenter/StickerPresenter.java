/*
 * Shows six built-in sticker images in a horizontally scrolling grid. A tap passes that sticker's
 * drawable id to the listener's onAddBitmapSticker. Setup happens entirely in the constructor.
 */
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
import com.tool.newtool25.ui.mime.image.adapter.StickerAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.wpfclt.fhtdc.R;

import java.util.Arrays;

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
        // With HORIZONTAL orientation, spanCount 2 means two rows, and the grid adds columns
        // sideways; six stickers fill three columns.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The right and top offsets together space out both the columns and the two rows
                // by 12 dp.
                outRect.right = SizeUtils.dp2px(12);
                outRect.top = SizeUtils.dp2px(12);
            }
        });
        StickerAdapter adapter = new StickerAdapter(context, Arrays.asList(R.drawable.vbp_sticker_1, R.drawable.vbp_sticker_2,
                R.drawable.vbp_sticker_3, R.drawable.vbp_sticker_4, R.drawable.vbp_sticker_5, R.drawable.vbp_sticker_6), R.layout.layout_sticker_item);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The clicked item is the drawable resource id from the list, unboxed from Integer
                // here.
                listener.onAddBitmapSticker((Integer) item);
            }
        });
        binding.rv.setAdapter(adapter);
    }
}
