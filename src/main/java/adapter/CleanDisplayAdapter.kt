/*
 * Feeds an ExpandableListView from two lists that are set separately and must line up by index:
 * groups[i] is drawn as a group row, and children[i] gives that group's child rows. Each setter
 * replaces its list and redraws everything. A recycled row is reused through its existing data
 * binding, and a new one is inflated only when there is none. Check-mark taps only reach the
 * listener. The icons change only after the listener updates the items and passes them back
 * through the setters.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import app.garbage.clean.CleanExpandItem
import app.garbage.clean.CleanItem
import com.android.ctstar.wifimagic.databinding.LbesecCleanItemLayoutBinding
import com.android.ctstar.wifimagic.databinding.LbesecItemCleanExpandItemViewBinding
import com.raldetec.server.ctslink.R
import com.torsavio.library.function.clean.garbage.GarbageCategory

/**
 * Garbage result list: one group per category (title, size, check state; a spinner until its
 * scan ends, "not found" when empty) with its entries as children. Check-mark taps go to the
 * listener, which changes the selection.
 */
class CleanDisplayAdapter(private val context: Context, private val listener: SelectionListener) : BaseExpandableListAdapter() {
    private var groups: List<CleanItem> = emptyList()
    /**
     * The outer list is indexed by group position and each inner list by child position.
     */
    private var children: List<List<CleanExpandItem>> = emptyList()

    fun setGroupItems(items: List<CleanItem>) {
        groups = items
        notifyDataSetChanged()
    }

    /**
     * This list may be set before or after the groups, and it may be shorter than them for a
     * while.
     */
    fun setExpandItems(items: List<List<CleanExpandItem>>) {
        children = items
        notifyDataSetChanged()
    }

    /**
     * A null or unlisted category falls through to the last title.
     */
    private fun title(category: GarbageCategory?) = when (category) {
        GarbageCategory.CACHE_GARBAGE -> "缓存垃圾"
        GarbageCategory.AD_GARBAGE -> "广告垃圾"
        GarbageCategory.UNLOAD_RESIDUE -> "卸载残留"
        GarbageCategory.INSTALL_PACKAGE -> "安装包"
        else -> "其他垃圾"
    }

    private fun checkIcon(checked: Boolean) = if (checked) R.drawable.lbesec_ic_choose_chosen else R.drawable.lbesec_ic_choose_default

    override fun getGroupCount() = groups.size

    /**
     * getOrNull lets a group that has no child list yet report zero children instead of throwing,
     * for example when groups arrive first.
     */
    override fun getChildrenCount(groupPosition: Int) = children.getOrNull(groupPosition)?.size ?: 0

    override fun getGroup(groupPosition: Int) = groups[groupPosition]

    /**
     * This indexes directly, unlike the count above. The list only asks for positions that the
     * count reported.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) = children[groupPosition][childPosition]

    /**
     * Ids are plain positions, which is why hasStableIds returns false.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val b = convertView?.let { DataBindingUtil.getBinding<LbesecCleanItemLayoutBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lbesec_clean_item_layout, parent, false)
        val item = groups[groupPosition]
        b.tvTitle.text = title(item.garbageType)
        b.tvNumber.text = item.displaySize
        // State 0 shows the spinner and state 2 shows the not-found text. Any other state hides
        // both.
        b.progress.visibility = if (item.state == 0) View.VISIBLE else View.GONE
        b.tvNotFound.visibility = if (item.state == 2) View.VISIBLE else View.GONE
        // A group counts as checked as soon as any of its size is checked, so a partly checked
        // group shows the chosen icon.
        b.ivState.setImageResource(checkIcon(item.checkedSize > 0))
        // The listener is set again on every bind so that a recycled row reports its current
        // position, not an old one.
        b.ivState.setOnClickListener { listener.onGroupSelectionChanged(groupPosition) }
        return b.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val b = convertView?.let { DataBindingUtil.getBinding<LbesecItemCleanExpandItemViewBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lbesec_item_clean_expand_item_view, parent, false)
        val item = children[groupPosition][childPosition]
        // A loaded drawable takes precedence over the resource id.
        if (item.icon != null) b.ivIcon.setImageDrawable(item.icon) else b.ivIcon.setImageResource(item.iconRes)
        // A null category sets null text, which TextView shows as empty.
        b.tvTitle.text = item.category?.name
        b.tvNumber.text = item.sizeText
        b.ivState.setImageResource(checkIcon(item.isChecked))
        b.ivState.setOnClickListener { listener.onItemSelectionChanged(groupPosition, childPosition) }
        return b.root
    }
}
