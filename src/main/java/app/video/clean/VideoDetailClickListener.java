/*
 * A callback that the group adapter invokes with a group right after toggling that group's
 * selection.
 */
package app.video.clean;

import videoclean.VideoDetailItem;


public interface VideoDetailClickListener {
   void onClick(VideoDetailItem item);
}
