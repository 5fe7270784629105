/*
 * Callback for a tapped candidate tile, given its adapter position and row view.
 */
package listener;

import android.view.View;

import model.IdiomItem;

/** Tap on a candidate tile of the idiom game. */
public interface AdapterListener {
    void onItemClick(IdiomItem item, int position, View itemView);
}
