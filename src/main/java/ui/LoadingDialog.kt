package ui

/** The file manager's spinner dialog under the name the preview screen imports. */
typealias LoadingDialog = app.ui.deleteconfirm.ProgressDialog
