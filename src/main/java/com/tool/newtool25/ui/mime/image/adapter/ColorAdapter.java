/*
 * Binds a list of ARGB colour integers to swatch views and marks the one at selectedIndex as
 * chosen. setSelectedIndex does not refresh the list, so the owner must call notifyDataSetChanged
 * afterwards.
 */
package com.tool.newtool25.ui.mime.image.adapter;

import android.content.Context;

import com.tool.newtool25.widget.view.ColorView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wpfclt.fhtdc.R;

import java.util.List;

/**
 * 颜色
 */
public class ColorAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * Starts at 0, so the first colour counts as chosen before any tap.
     */
    private int selectedIndex = 0;

    public ColorAdapter(Context context, List<Integer> datas, int rid) {
        super(context, datas, rid);
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int i) {

        ColorView colorView = (ColorView) holder.getView(R.id.color_view);
        colorView.setColor(mDatas.get(i),selectedIndex ==i);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
