/*
 * ORDERING_TOGETHER starts the fade-out, the bounds change and the fade-in at the same moment
 * rather than one after another.
 */
package androidx.transition;

/**
 * Collapsing the news popup: the list fades while the bounds shrink to the collapsed bar.
 */
public class NewsExpansionTransition extends TransitionSet {
    public NewsExpansionTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new Fade(Fade.OUT)).addTransition(new ChangeBounds()).addTransition(new Fade(Fade.IN));
    }
}
