/*
 * Top-level forwards: sizes go to FileSizeFormatter and toasts to ToastUtils, with no extra logic.
 */
package extensions

import android.content.Context
import app.guard.ToastUtils

/** Short forms the duplicate-file screens call: a size label and a toast. */
fun formatSize(size: Long) = FileSizeFormatter.formatSize(size)

fun showToast(context: Context, text: String) = ToastUtils.show(context, text)
