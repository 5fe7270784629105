/*
 * A Kotlin object with an instance getter for Java callers; both load forms end in one Glide call
 * with circle cropping.
 */
package helper

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads a WeChat avatar URL into an image view, cropped round. */
object AvatarLoader {
    @JvmStatic
    val instance: AvatarLoader
        get() = this

    fun load(url: String, view: ImageView) = load(view.context, url, view)

    @JvmStatic
    fun load(context: Context, url: String, view: ImageView) {
        // An empty URL returns early and leaves the view's current image untouched.
        if (url.isEmpty()) return
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(view)
    }
}
