package app.activity

/** Whether the app has a started activity (FOREGROUND) or none (BACKGROUND). */
enum class VisibilityState {
    FOREGROUND, BACKGROUND
}
