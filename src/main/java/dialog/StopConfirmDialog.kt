package dialog

/** The deterrent "stop?" dialog the feature screens import under this name is app.dialog3.ConfirmStopDialog. */
typealias StopConfirmDialog = app.dialog3.ConfirmStopDialog
