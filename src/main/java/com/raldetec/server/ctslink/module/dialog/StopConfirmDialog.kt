package com.raldetec.server.ctslink.module.dialog

/** The stop-confirm dialog under the name the duplicate preview imports. */
typealias StopConfirmDialog = app.dialog3.ConfirmStopDialog
