/*
 * Supplies a title string for an int argument.
 */
package app.home.model;

public interface TitleProvider {
    String getTitle(int p0);
}
