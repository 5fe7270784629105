/*
 * A weather ad popup with an expanded and a collapsed layout that switch on click. Both directions
 * animate with ChangeBounds, and it keeps the inherited collapsed ad position.
 */
package com.raldetec.server.ctslink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import popup.AdsPopup;

public class WeatherPopup extends AdsPopup {

    public WeatherPopup(Context context) {
        super(context);
    }

    /**
     * Both fields are overwritten on every onCreateView call and point to the views last placed in
     * the ViewHolder.
     */
    private View expandView;
    private View collapseView;

    @Override
    public Transition getExpandTransition() {
        return new ChangeBounds();
    }

    @Override
    public Transition getCollapseTransition() {
        return new ChangeBounds();
    }

    @Override
    public ViewHolder onCreateView(ViewGroup container) {
        ViewHolder viewHolder = new ViewHolder();
        // Inflated without attaching to the container; the popup receives both views only through
        // the returned ViewHolder.
        viewHolder.expandView = expandView = LayoutInflater.from(getContext()).inflate(R.layout.lbesec_popup_expand,
                container, false);
        viewHolder.collapseView = collapseView = LayoutInflater.from(getContext()).inflate(R.layout.lbesec_popup_collapse, container, false);
        // A click on the expanded view collapses the popup, and a click on the collapsed view
        // expands it again.
        expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse();
            }
        });
        collapseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand();
            }
        });
        return viewHolder;
    }
}
