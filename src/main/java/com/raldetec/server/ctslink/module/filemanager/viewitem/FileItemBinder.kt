/*
 * Binds DuplicateFile items to rows of a RecyclerView list: a row is inflated from a data-binding
 * layout, and each bind fills the icon, file name, date and size text and the checkbox image.
 * Clicks on the row and on the checkbox are forwarded to the OnFileItemClickListener given to the
 * constructor; row clicks pass through ViewDebouncer first. A modified time that is not positive
 * is read from disk during binding and written back into the item.
 */
package com.raldetec.server.ctslink.module.filemanager.viewitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.guard.ViewDebouncer
import app.types.ItemBinder
import app.ui.deleteconfirm.OnFileItemClickListener
import com.bumptech.glide.Glide
import com.android.ctstar.wifimagic.databinding.LbesecItemFmOtherFileBinding
import com.raldetec.server.ctslink.R
import extensions.FileSizeFormatter
import app.strategy.ChargeStrategy
import app.model.DuplicateFile
import java.io.File

class FileItemBinder(val onclickListener: OnFileItemClickListener<DuplicateFile>) :
    ItemBinder<DuplicateFile, FileItemBinder.ViewHolder>() {


    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The type is nullable, but onBindViewHolder unwraps it with !!, so the inflated layout
         * must be a data-binding layout.
         */
        val itemVideoBinding: LbesecItemFmOtherFileBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.lbesec_item_fm_other_file, parent, false)
        return FileItemBinder.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileItemBinder.ViewHolder, item: DuplicateFile) {
        val itemVideoBinding: LbesecItemFmOtherFileBinding = holder.itemVideoBinding!!
        // The position is read at bind time, so a row click reports the position the row had when
        // it was last bound.
        val position = holder.adapterPosition
        // Videos and images load the file itself as the thumbnail, audio gets the voice
        // placeholder, and documents and all other files share the generic placeholder. Branch
        // order decides ties: a file flagged as both video and audio gets the thumbnail.
        if (item.file.isVideo || item.file.isImage) {
            Glide.with(holder.itemView.context)
                .load(File(item.file.path))
                .into(itemVideoBinding.ivIcon)
        } else if (item.file.isAudio) {
            Glide.with(holder.itemView.context)
                .load(R.drawable.lbesec_placeholder_voicefiles)
                .into(itemVideoBinding.ivIcon)
        } else if (item.file.isDoc) {
            Glide.with(holder.itemView.context)
                .load(R.drawable.lbesec_placeholder_files)
                .into(itemVideoBinding.ivIcon)
        } else {
            Glide.with(holder.itemView.context)
                .load(R.drawable.lbesec_placeholder_files)
                .into(itemVideoBinding.ivIcon)
        }
        // The file name: everything after the last "/", e.g. "/storage/a.jpg" becomes "a.jpg".
        // With no "/", lastIndexOf gives -1, so the whole path is shown.
        itemVideoBinding.tvName.text = item.file.path.substring(item.file.path.lastIndexOf("/") + 1)
        // A value of 0 or less counts as unknown. The disk value is stored in the item so later
        // binds skip the read; File.lastModified returns 0 for a missing file, so such a file is
        // read again on every bind.
        if (item.file.modified <= 0) {
            try {
                item.file.modified = File(item.file.path).lastModified()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Shows the date, a space and then the size, for example "<date> <size>".
        val str = ChargeStrategy.formatDate(item.file.modified) + " " + FileSizeFormatter.formatSize(item.file.size)
        itemVideoBinding.tvTimeSize.text = str

        // The binder only reflects isChecked; it never toggles it, so the listener must change the
        // item and rebind the row.
        if (item.isChecked){
            itemVideoBinding.ivCheckBox.setImageResource(R.drawable.lbesec_ic_choose_chosen)
        } else {
            itemVideoBinding.ivCheckBox.setImageResource(R.drawable.lbesec_ic_choose_default)
        }
        // Listeners are set again on every bind, which replaces those left over from the row's
        // earlier item when the view is recycled.
        itemVideoBinding.ivCheckBox.setOnClickListener { onCheckBoxClick(item, it) }

        holder.itemView.setOnClickListener { onItemClick(item, position, it) }
    }

    private fun onItemClick(item: DuplicateFile, position: Int, view: View) {
        // Rapid repeat taps on the row are dropped here; checkbox taps go through without this
        // check.
        if (ViewDebouncer.getInstance()!!.shouldDebounce(view)) {
            return
        }
        onclickListener?.onItemClick(item, position)
    }

    private fun onCheckBoxClick(item: DuplicateFile, view: View) {
        onclickListener?.onCheckBoxClick(item)
    }
}
