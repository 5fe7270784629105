/*
 * Splits a DialogFragment's view creation into a fixed sequence: initArgs, then inflation of the
 * subclass's layout, then the subclass's onCreateView(View) with the binding already set. Both
 * show methods add the fragment with its simple class name as the tag.
 */
package com.mk.game.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment over a data-binding layout: the subclass names the layout, reads its arguments
 * in initArgs and fills the views in onCreateView.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    private B binding;

    public abstract int getLayoutId();

    public void initArgs() {
    }

    public abstract void onCreateView(View view);

    public final B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first so that fields read from arguments are ready when onCreateView(View) fills
        // the views. getBinding returns null before this point.
        initArgs();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view = binding.getRoot();
        onCreateView(view);
        return view;
    }

    public final void show(FragmentManager manager) {
        // Two dialogs of the same class share this tag.
        show(manager, getClass().getSimpleName());
    }

    /** Shows even after the host saved its state (the commit may then be lost). */
    public final void showAllowLoss(FragmentManager manager) {
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }
}
