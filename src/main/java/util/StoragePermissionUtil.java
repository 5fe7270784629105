/*
 * Adds a highlight flag and an animation flag to the idiom item; the tile's answer is its own
 * text.
 */
package util;

import model.IdiomItem;

/**
 * A candidate character tile of the idiom game (entity.IdiomCandidate). A chosen tile is shown
 * disabled; a highlighted tile marks the answer (the first-game hint or the "view tips" reveal).
 */
public class StoragePermissionUtil extends IdiomItem {
    /**
     * Backs both isHighlighted and getVisible, so setVisible and setHighlighted change the same
     * state.
     */
    private boolean highlighted;
    private boolean needsAnimation;

    /**
     * A new tile starts unhighlighted, and the caller sets its animation flag.
     */
    public StoragePermissionUtil(String text, boolean needsAnimation) {
        super(text, false);
        this.needsAnimation = needsAnimation;
    }

    @Override
    public String getAnswer() {
        return getText();
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean getVisible() {
        return highlighted;
    }

    public void setVisible(boolean visible) {
        this.highlighted = visible;
    }

    /**
     * A tile counts as disabled exactly when the inherited selection flag is set.
     */
    public boolean isDisabled() {
        return isSelected();
    }

    public boolean needsAnimation() {
        return needsAnimation;
    }

    public void setNeedsAnimation(boolean needsAnimation) {
        this.needsAnimation = needsAnimation;
    }
}
