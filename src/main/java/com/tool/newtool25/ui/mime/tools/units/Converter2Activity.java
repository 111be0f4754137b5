package com.tool.newtool25.ui.mime.tools.units;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tool.newtool25.databinding.VbstActivityUnitConverterChildBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wpfclt.fhtdc.R;

public class Converter2Activity extends BaseActivity<VbstActivityUnitConverterChildBinding, BasePresenter> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void startActivity(Context context, int type, String title) {
            Intent intent = new Intent(context, Converter2Activity.class);
            intent.putExtra("type", type);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_unit_converter_child);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getIntent().getStringExtra("title"));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
