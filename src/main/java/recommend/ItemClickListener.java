/*
 * Callback that receives the RecommendInfo of a tapped recommendation row.
 */
package recommend;

public interface ItemClickListener {
    void onItemClick(RecommendInfo info);
}
