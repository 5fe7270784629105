/*
 * Lets a component report whether it is currently expanded.
 */
package app.expand;

public interface Expandable {

  boolean isExpanded();
}
