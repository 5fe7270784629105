/*
 * Both positions are the adapter's group and child indexes as they were when the row was bound.
 */
package adapter;

/**
 * Check-mark taps in the garbage result list: a whole group or one child row.
 */
public interface SelectionListener {
    void onGroupSelectionChanged(int groupPosition);

    void onItemSelectionChanged(int groupPosition, int childPosition);
}
