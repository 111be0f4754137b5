/*
 * Builds the filter picker. It loads the photo at path once as a small bitmap, makes one
 * colour-filtered copy per entry of NAMES, and lists them horizontally. A tap stores the position
 * in the adapter, redraws the list and reports the position and its name to the listener. apply is
 * public and static, so callers can run the same filter on any bitmap by its index.
 */
package com.tool.newtool25.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tool.newtool25.databinding.LayoutImageEditFilterLayoutBinding;
import com.tool.newtool25.ui.mime.image.TextStickerListener;
import com.tool.newtool25.ui.mime.image.adapter.FilterAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.wpfclt.fhtdc.R;

import java.util.ArrayList;
import java.util.List;

/**滤镜
 */
public class FilterPresenter {
    /**
     * A name's position is its filter key for apply: 0 leaves colours unchanged, and 1 to 4 pick
     * the matrices below.
     */
    public static final String[] NAMES = {"原图", "黑白", "怀旧", "冷色", "暖色"};
    private Context context;
    private LayoutImageEditFilterLayoutBinding binding;
    private TextStickerListener listener;
    private String path;
    private FilterAdapter filterAdapter;

    /**
     * Stores the binding, the photo path and the listener; init runs last, after all fields are
     * set.
     */
    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding, String path, TextStickerListener listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        this.path = path;
        init();
    }

    /** Each filter shows as a thumbnail of the photo. */
    private void init() {
        // Empty when the adapter receives it; the Glide callback below adds the thumbnails later.
        final List<Bitmap> thumbs = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter(context, thumbs, R.layout.layout_filter_item);
        filterAdapter.setFilters(NAMES);
        filterAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                filterAdapter.setSelectedIndex(position);
                filterAdapter.notifyDataSetChanged();
                listener.onFilter(position, NAMES[position]);
            }
        });
        binding.rv.setAdapter(filterAdapter);
        // override(150) with centerCrop requests a 150 by 150 pixel bitmap cut from the centre,
        // which keeps the five filtered copies small.
        Glide.with(context).asBitmap().load(path).override(150).centerCrop().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Adds thumbnails in NAMES order, so each thumbnail lines up with its label and
                // click position.
                for (int i = 0; i < NAMES.length; i++) {
                    thumbs.add(apply(resource, i));
                }
                filterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /** Draws src through the colour matrix of filter key (an index into NAMES) into a new bitmap. */
    public static Bitmap apply(Bitmap src, int key) {
        ColorMatrix matrix = new ColorMatrix();
        // Any key outside 1 to 4, including 0, keeps the identity matrix, so the output is an
        // unfiltered copy.
        if (key == 1) {
            matrix.setSaturation(0);
        } else if (key == 2) {
            matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
        } else if (key == 3) {
            // setScale multiplies red, green, blue and alpha. With 0.8, 0.9 and 1.2, a pixel (200,
            // 200, 200) becomes (160, 180, 240), a bluer tone; key 4 does the opposite and tints
            // warm.
            matrix.setScale(0.8f, 0.9f, 1.2f, 1);
        } else if (key == 4) {
            matrix.setScale(1.2f, 1, 0.8f, 1);
        }
        // The output has the source's size and is drawn once at the origin through the filter, so
        // src itself is not altered.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
