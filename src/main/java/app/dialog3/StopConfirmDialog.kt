package app.dialog3

/** The stop-confirm dialog under the name the duplicate-file screen imports. */
typealias StopConfirmDialog = ConfirmStopDialog
