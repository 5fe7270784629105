/*
 * Builds a small card from three strings in its arguments, which create packs under fixed keys;
 * onCreateView adds a label and the ms unit to delay and a label to download and upload, showing
 * the values as given.
 */
package com.raldetec.server.ctslink.module.wifispeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.raldetec.server.ctslink.R

/** The completion page's speed-test card: delay (ms), download and upload (as measured). */
class SpeedInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.lbesec_speed_info_card, container, false)
        // requireArguments throws when the fragment has no arguments, so it must always be made
        // through create.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.speed_info_delay).text = "延迟 ${args.getString("delay")}ms"
        view.findViewById<TextView>(R.id.speed_info_download).text = "下载 ${args.getString("download")}"
        view.findViewById<TextView>(R.id.speed_info_upload).text = "上传 ${args.getString("upload")}"
        return view
    }

    companion object {
        fun create(delay: String, download: String, upload: String) = SpeedInfoFragment().apply {
            arguments = Bundle().apply { putString("delay", delay); putString("download", download); putString("upload", upload) }
        }
    }
}
