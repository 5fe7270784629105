/*
 * Names the app's visibility as one of three values that callers compare.
 */
package appstate

/** Whether the app process has any started activity. UNKNOWN until the first change is seen. */
enum class AppState {
    UNKNOWN, FOREGROUND, BACKGROUND
}
