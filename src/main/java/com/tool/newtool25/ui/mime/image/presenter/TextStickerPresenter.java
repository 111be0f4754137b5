/*
 * Drives the text-sticker panel, where a colour strip and a text field either edit the current
 * TextSticker or create a new one. While a sticker is set, each keystroke or colour tap changes it
 * and reports it through onReplaceTextSticker. The add button sends the typed text and the
 * selected colour to onAddTextSticker and clears the field. The owner switches modes by calling
 * setSticker.
 */
package com.tool.newtool25.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tool.newtool25.databinding.LayoutImageEditTextStickerLayoutBinding;
import com.tool.newtool25.ui.mime.image.TextStickerListener;
import com.tool.newtool25.ui.mime.image.adapter.ColorAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.wpfclt.fhtdc.R;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加文字
 */
public class TextStickerPresenter implements View.OnClickListener {
    private Context context;
    private LayoutImageEditTextStickerLayoutBinding binding;
    private TextStickerListener listener;
    private ColorAdapter colorAdapter;

    /**
     * Passing null leaves edit mode and empties the field. Setting a sticker does not copy its
     * text into the field.
     */
    public void setSticker(TextSticker sticker) {
        this.sticker = sticker;
        if (null == sticker) {
            // This setText fires onTextChanged, but sticker is already null by then, so nothing
            // reaches the listener.
            binding.etContent.setText("");
        }
    }

    private TextSticker sticker;

    public TextStickerPresenter(Context context, LayoutImageEditTextStickerLayoutBinding binding, TextStickerListener listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        setupViews();
    }

    private void setupViews() {
        List<Integer> colors = new ArrayList<>();
        // Twelve swatches. Black at index 0 is the default, because ColorAdapter starts with
        // selectedIndex 0.
        colors.add(0xFF000000);
        colors.add(0xFFFFFFFF);
        colors.add(0xFFED3646);
        colors.add(0xFF0E67A7);
        colors.add(0xFF0EAA75);
        colors.add(0xFFFFCA46);
        colors.add(0xFFF6AA4D);
        colors.add(0xFF9D82D8);
        colors.add(0xFF6AD8CD);
        colors.add(0xFFF28787);
        colors.add(0xFFF2EC9B);
        colors.add(0xFFF26D90);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(10);
            }
        });
        colorAdapter = new ColorAdapter(context, colors, R.layout.layout_color_item_imgh);
        colorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                colorAdapter.setSelectedIndex(position);
                colorAdapter.notifyDataSetChanged();
                // Without a sticker, the tap only moves the selection, which the add button reads
                // later.
                if(sticker != null){
                    sticker.setTextColor(colorAdapter.getItem(position));
                    if (listener != null) {
                        listener.onReplaceTextSticker(sticker);
                    }
                }
            }
        });
        binding.rvColor.setAdapter(colorAdapter);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (sticker != null) {
                    sticker.setText(charSequence.toString());
                    // Called after every text change so the sticker refits its new text before the
                    // listener redraws it.
                    sticker.resizeText();
                    if (listener != null) {
                        listener.onReplaceTextSticker(sticker);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The binding forwards clicks here, and onClick handles only the add button's id.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add) {
            String content = binding.etContent.getText().toString();
            // Empty text is refused with a toast, so no blank sticker is added.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入文字");
                return;
            }
            if (null != listener) {
                // Uses the selected swatch's colour, which is black if no swatch was tapped.
                listener.onAddTextSticker(content, colorAdapter.getItem(colorAdapter.getSelectedIndex()));
            }
            // Clearing also fires onTextChanged, so if a sticker is set at this moment, its text
            // becomes empty too.
            binding.etContent.setText("");
            KeyboardUtils.hideSoftInput(binding.etContent);

        }
    }
}
