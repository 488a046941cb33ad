package it.melvaro.citrus2

import java.io.File
import java.net.Socket

/**
 * Runs the backend stand-in (stubs/backend/server.py) on this machine's loopback, at the port of
 * BuildConfig.BACKEND_ROOT, with the host's PATH (the simulated device has its own).
 */
object BackendStub {
    private var process: Process? = null

    fun start(vararg args: String) {
        stop()
        val port = BuildConfig.BACKEND_ROOT.substringAfterLast(':')
        val hostPath = System.getProperty("host.path") ?: System.getenv("PATH")
        val python = hostPath.split(File.pathSeparator).map { File(it, "python3") }.first { it.canExecute() }
        val command = listOf(python.path, "stubs/backend/server.py", "--port", port) + args
        val builder = ProcessBuilder(command).redirectError(File("target/backend-stub.log"))
        builder.environment()["PATH"] = hostPath
        val started = builder.start()
        val line = started.inputStream.bufferedReader().readLine()
        check(line?.contains("listening") == true) { "backend stand-in did not start: $line" }
        process = started
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
    }

    fun stop() {
        process?.let {
            it.destroy()
            it.waitFor()
        }
        process = null
    }

    fun isUp(): Boolean = try {
        Socket("127.0.0.1", BuildConfig.BACKEND_ROOT.substringAfterLast(':').toInt()).close(); true
    } catch (e: Exception) {
        false
    }
}
