/*
 * Base for fragments whose view is a data-binding layout: onCreateView inflates the layout that
 * getBindLayout names into binding without attaching it, and onViewCreated then calls initView.
 */
package com.raldetec.server.ctslink.module.locker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A lock-screen fragment whose view is its data-binding layout; initView runs once the view is made.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws, so subclasses should touch it from
     * initView onward.
     */
    lateinit var binding: B

    abstract fun getBindLayout(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getBindLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
