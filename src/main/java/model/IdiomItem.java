/*
 * Mutable view state for one slot: text and answer hold characters, inputItem marks the blank to
 * fill, and five flags steer drawing and state. Each flag changes only through its own setter.
 */
package model;

/**
 * One character slot of the idiom being guessed (the 4-column display grid). A blank slot has no
 * text and is the input item; writing the answer fills it. Candidate tiles extend this class.
 */
public class IdiomItem {
    private String text;
    private String answer;
    private boolean inputItem;
    private boolean needZoom;
    /**
     * The only flag that starts true, so the drop effect plays unless it is turned off.
     */
    private boolean needDropEffect = true;
    private boolean selected;
    private boolean output;

    public IdiomItem(String text, boolean inputItem) {
        this.text = text;
        this.inputItem = inputItem;
    }

    public String getText() {
        return text;
    }

    /**
     * Null until setAnswer runs, because the constructor never sets it.
     */
    public String getAnswer() {
        return answer;
    }

    // the written answer is what the slot shows
    public void setAnswer(String answer) {
        this.answer = answer;
        this.text = answer;
    }

    public boolean isInputItem() {
        return inputItem;
    }

    public void setInputItem(boolean inputItem) {
        this.inputItem = inputItem;
    }

    public boolean isNeedZoom() {
        return needZoom;
    }

    public void setNeedZoom(boolean needZoom) {
        this.needZoom = needZoom;
    }

    public boolean isNeedDropEffect() {
        return needDropEffect;
    }

    public void setNeedDropEffect(boolean needDropEffect) {
        this.needDropEffect = needDropEffect;
    }

    public boolean isSelected() {
        return selected;
    }

    public void markSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isOutput() {
        return output;
    }

    public void markOutput(boolean output) {
        this.output = output;
    }
}
