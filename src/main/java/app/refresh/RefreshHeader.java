/*
 * Header component that declares nothing beyond RefreshComponent.
 */
package app.refresh;

public interface RefreshHeader extends RefreshComponent {
}
