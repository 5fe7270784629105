/*
 * Keeps the requested visibility and running flags itself, so commands work whether or not a view
 * is attached: each one stores its flag and then forwards to the view if present. The view's end
 * callback reads listener when it fires, so setListener may come before or after attach.
 * showWindow is only handed out here, never set.
 */
package overlay

import androidx.lifecycle.MutableLiveData
import com.raldetec.server.ctslink.module.home.widget.ArcCounterView

/**
 * The red-packet countdown shown in the floating window: OverLaysViewService puts its view in the
 * window, the news tab shows, hides, pauses and resumes it here and is told when it ends.
 */
object OverlayManager {
    private val showWindow = MutableLiveData(false)
    private var listener: (() -> Unit)? = null
    private var view: ArcCounterView? = null
    private var running = false
    private var visible = true

    @JvmStatic
    fun isShowWindow(): MutableLiveData<Boolean> = showWindow

    @JvmStatic
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /** The window's view came (or went, null); it takes the state asked for before it was there. */
    @JvmStatic
    fun attach(counter: ArcCounterView?) {
        view = counter
        if (counter == null) return
        counter.setLoadingListener { listener?.invoke() }
        if (visible) counter.show() else counter.hide()
        if (running) counter.resume()
    }

    @JvmStatic
    fun show() {
        visible = true
        view?.show()
    }

    @JvmStatic
    fun hide() {
        visible = false
        // Hiding also clears running, so a view attached later is not resumed until resume is
        // called.
        running = false
        view?.hide()
    }

    @JvmStatic
    fun pause() {
        running = false
        view?.pause()
    }

    @JvmStatic
    fun resume() {
        running = true
        view?.resume()
    }
}
