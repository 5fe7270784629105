/*
 * Shows one icon per app from a list that setDataList replaces wholesale. Each holder builds its
 * ImageView in code and adds it to the inflated root. Binding only swaps the drawable and the
 * content description.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ctstar.wifimagic.databinding.LbesecItemHighlyAccelerateBinding
import com.raldetec.server.ctslink.R
import process.AppInfo

/** Grid of the running apps' icons that the deep boost is about to stop. */
class RunningAppAdapter(private val context: Context) : RecyclerView.Adapter<RunningAppAdapter.Holder>() {
    private var apps: List<AppInfo> = emptyList()

    class Holder(val binding: LbesecItemHighlyAccelerateBinding) : RecyclerView.ViewHolder(binding.root) {
        // The item layout has no views of its own: the icon is added here
        val icon = ImageView(binding.root.context).also {
            // The size is 40 dp in pixels. For example, a density of 2.0 gives an 80 × 80 px icon.
            val size = (40 * it.resources.displayMetrics.density).toInt()
            (binding.root as ViewGroup).addView(it, ViewGroup.LayoutParams(size, size))
        }
    }

    fun setDataList(list: List<AppInfo>?) {
        // A null list clears the grid.
        apps = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lbesec_item_highly_accelerate, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        // Apps without an icon fall back to the system default app icon.
        if (app.icon != null) holder.icon.setImageDrawable(app.icon) else holder.icon.setImageResource(android.R.drawable.sym_def_app_icon)
        holder.icon.contentDescription = app.appName
    }

    override fun getItemCount() = apps.size
}
