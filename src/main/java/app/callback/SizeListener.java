/*
 * Callback reporting a new maximum width and height, and a new x/y offset.
 */
package app.callback;

public interface SizeListener {
    void onSizeChanged(int maxWidth, int maxHeight);
    void onOffsetChanged(int xOffset, int yOffset);
}
