/*
 * onCreate uses DataBindingUtil to set the layout named by getBindingLayout as the activity
 * content and keeps its binding before calling initView.
 */
package com.raldetec.server.ctslink.module.outside;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A page whose content is its data-binding layout: getBindingLayout names it, mBinding holds it,
 * initView runs once it is set.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;

    public abstract int getBindingLayout();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since subclasses reach their views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, getBindingLayout());
        initView();
    }
}
