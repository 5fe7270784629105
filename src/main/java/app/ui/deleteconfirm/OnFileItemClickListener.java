/*
 * Row tap callbacks where only onItemClick is required. Check-box taps reach onItemSelect by
 * default, and select and long taps do nothing unless overridden.
 */
package app.ui.deleteconfirm;

/** A tap on a file-manager row (a file or a duplicate group) with its position. */
public interface OnFileItemClickListener<T> {
    void onItemClick(T item, int position);

    /** The row's check box was tapped. */
    default void onCheckBoxClick(T item) {
        onItemSelect(item);
    }

    /** The duplicate screens' name for the check-box tap. */
    default void onItemSelect(T item) {
    }

    default void onItemLongClick(T item) {
    }
}
