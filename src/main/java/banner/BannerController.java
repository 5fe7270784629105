/*
 * Holds one process-wide flag that pause sets and resume clears, and isPaused reads it. The flag
 * starts false.
 */
package banner;

/**
 * Pauses banner refresh while the home screen is covered, resumes it when visible again.
 */
public final class BannerController {
    private static boolean paused;

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

    public static boolean isPaused() {
        return paused;
    }
}
