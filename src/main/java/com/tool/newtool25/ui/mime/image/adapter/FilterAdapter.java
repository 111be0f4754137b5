/*
 * Shows each filter thumbnail bitmap with its name, taken from a parallel string array at the same
 * position. The selected entry gets an accent border and label, and the others get a transparent
 * border and dark text. setFilters must run before the list is bound, and the array needs at least
 * as many names as there are bitmaps.
 */
package com.tool.newtool25.ui.mime.image.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wpfclt.fhtdc.R;

import java.util.List;

public class FilterAdapter extends BaseRecylerAdapter<Bitmap> {
    private int selectedIndex = 0;
    /**
     * Indexed by the same position as mDatas, and null until setFilters runs.
     */
    private String[] filters;

    public FilterAdapter(Context context, List<Bitmap> datas, int rid) {
        super(context, datas, rid);
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int i) {
        holder.getImageView(R.id.avater).setImageBitmap(mDatas.get(i));
        holder.setText(R.id.tv_filter_name, filters[i]);
        RoundedImageView avater = (RoundedImageView) holder.getView(R.id.avater);
        TextView tvFilterName = (TextView) holder.getView(R.id.tv_filter_name);
        if (selectedIndex == i) {
            avater.setBorderColor(0xFFF6695F);
            tvFilterName.setTextColor(0xFFF6695F);
        } else {
            // The alpha byte here is 00, so unselected thumbnails show no visible border.
            avater.setBorderColor(0x0069BDFE);
            tvFilterName.setTextColor(0xFF333333);
        }
    }

    public String getFilters(int pos) {
        return filters[pos];
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
