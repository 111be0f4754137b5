/*
 * Loads each drawable resource id in the list into the item's image view through Glide.
 */
package com.tool.newtool25.ui.mime.image.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wpfclt.fhtdc.R;

import java.util.List;

/**
 * 贴纸
 */
public class StickerAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * -1 stands for no selection, unlike the colour and filter adapters, which start at 0.
     */
    private int selectedIndex = -1;

    public StickerAdapter(Context context, List<Integer> datas, int rid) {
        super(context, datas, rid);
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int i) {
        Glide.with(holder.itemView).load(mDatas.get(i)).into(holder.getImageView(R.id.avater));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
