// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected VDB binding;
    protected P presenter;
    protected BaseActivity<?, ?> mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void createPresenter(P p) {
        presenter = p;
    }

    public void hideLoadingDialog() {
    }

    public void networkstateChange(boolean isAvailable) {
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }
}
