package app.common.base.process

import android.app.Activity
import appstate.AppState

/** One published process state, with the started activities when it is FOREGROUND. */
class ProcessState(val state: AppState, val activities: List<Activity>?)
