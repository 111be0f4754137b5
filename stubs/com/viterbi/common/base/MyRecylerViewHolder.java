// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return (ImageView) getView(id);
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }
}
