/*
 * Binds each antivirus result item into one row of the layout given below.
 */
package virusscan

import android.content.Context
import antivirus.ResultItem
import com.android.ctstar.wifimagic.databinding.LbesecItemAntiVirusResultBinding
import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseAdapter
import com.torsavio.library.common.widget.BindingViewHolder

/** Rows of the antivirus result: the risk's icon and name. */
class ScanResultAdapter(context: Context) : BaseAdapter<ResultItem, LbesecItemAntiVirusResultBinding>(context) {
    /**
     * The row layout whose generated binding is LbesecItemAntiVirusResultBinding, the adapter's
     * second type argument.
     */
    override fun getBindingLayout() = R.layout.lbesec_item_anti_virus_result

    /**
     * Sets only the icon resource and the name; every bind overwrites both, so reused rows show no
     * stale values.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<LbesecItemAntiVirusResultBinding>, item: ResultItem) {
        holder.e.ivIcon.setImageResource(item.iconRes)
        holder.e.tvTitle.text = item.name
    }
}
