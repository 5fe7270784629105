/*
 * Runs one command line through a shell and returns what it printed.
 */
package app.lib.base.sys.shell

/** Runs a shell command and gives its standard output. */
object ShellUtils {
    /** The shell the command goes to ("sh -c command"); a setting so tests can use their own. */
    @JvmField
    var shell: String = "sh"

    /** The output text; empty when the command cannot run. */
    @JvmStatic
    fun execute(command: String): String {
        return try {
            // Error output is merged into standard output, so one read drains both and the child
            // cannot stall on a full error pipe.
            val proc = ProcessBuilder(shell, "-c", command).redirectErrorStream(true).start()
            val out = proc.inputStream.bufferedReader().readText()
            // The output is read before waitFor, because waiting first could hang once the pipe
            // fills. A command that fails still returns its text.
            proc.waitFor()
            out
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
