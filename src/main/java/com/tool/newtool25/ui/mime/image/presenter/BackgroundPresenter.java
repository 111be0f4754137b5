/*
 * Fills a horizontal list with four built-in background images. A tap passes that image's drawable
 * id to the listener's onAddBackground. All setup runs from the constructor, so the binding's
 * views and the listener must be ready when this object is built.
 */
package com.tool.newtool25.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tool.newtool25.databinding.LayoutImageEditBackgroundLayoutBinding;
import com.tool.newtool25.ui.mime.image.TextStickerListener;
import com.tool.newtool25.ui.mime.image.adapter.StickerAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.wpfclt.fhtdc.R;

import java.util.Arrays;

public class BackgroundPresenter {
    private Context context;
    private LayoutImageEditBackgroundLayoutBinding binding;
    /**
     * Must not be null, because the click handler calls it without a check.
     */
    private TextStickerListener listener;

    public BackgroundPresenter(Context context, LayoutImageEditBackgroundLayoutBinding binding, TextStickerListener listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the right edge gets a 12 dp gap, so items are spaced apart while the first
                // one starts flush with the left edge.
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        StickerAdapter adapter = new StickerAdapter(context, Arrays.asList(R.drawable.vbp_bg_1, R.drawable.vbp_bg_2,
                R.drawable.vbp_bg_3, R.drawable.vbp_bg_4), R.layout.layout_sticker_item);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // item is the list element itself, a drawable resource id boxed as Integer, so
                // this cast holds for every entry in this adapter.
                listener.onAddBackground((Integer) item);
            }
        });
        binding.rv.setAdapter(adapter);
    }
}
