/*
 * Guards three request slots, INITIAL, BEFORE and AFTER, with one lock: runIfNotRunning marks a
 * slot RUNNING and runs the request, and the Callback it hands over must be completed exactly
 * once, which writes the outcome back through recordResult. A failure keeps the request in
 * failedRequests until retryAllFailed sends it to the executor, and a new run of the same type
 * drops it. Listeners receive a snapshot of every slot after each change, outside the lock.
 */
package it.melvaro.citrus2.library.utils.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Runs at most one paging request of each type at a time on the given executor, keeps the last
 * failure of each type so that it can be retried, and tells its listeners the status of all types
 * after every change.
 */
class PagingRequestHelper(private val retryExecutor: Executor) {

    enum class RequestType { INITIAL, BEFORE, AFTER }

    internal enum class Status { RUNNING, SUCCESS, FAILED }

    fun interface Request {
        fun run(callback: Callback)

        class Callback internal constructor(
            private val helper: PagingRequestHelper,
            private val type: RequestType,
            private val request: Request
        ) {
            // A second recordSuccess or recordFailure throws IllegalStateException, and the lock
            // on the callback keeps two threads from both getting past the check.
            private var done = false

            fun recordSuccess() = finish(Status.SUCCESS, null)

            fun recordFailure(throwable: Throwable) = finish(Status.FAILED, throwable)

            private fun finish(status: Status, throwable: Throwable?) {
                synchronized(this) {
                    check(!done) { "already called recordSuccess or recordFailure" }
                    done = true
                }
                helper.recordResult(type, request, status, throwable)
            }
        }
    }

    class StatusReport internal constructor(
        private val statuses: Map<RequestType, Status?>,
        private val errors: Map<RequestType, Throwable?>
    ) {
        /**
         * A type never run has no entry and counts as neither running nor failed.
         */
        fun hasRunning() = statuses.values.any { it == Status.RUNNING }

        fun hasError() = statuses.values.any { it == Status.FAILED }

        fun getErrorFor(type: RequestType): Throwable? = errors[type]

        override fun toString() = "StatusReport(statuses=$statuses, errors=$errors)"
    }

    fun interface Listener {
        fun onStatusChange(report: StatusReport)
    }

    private val lock = Any()
    private val statuses = mutableMapOf<RequestType, Status?>()
    private val errors = mutableMapOf<RequestType, Throwable?>()
    private val failedRequests = mutableMapOf<RequestType, Request>()
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener): Boolean = listeners.add(listener)

    fun removeListener(listener: Listener): Boolean = listeners.remove(listener)

    /**
     * Runs request now, on the caller's thread, unless a request of that type is running.
     * Returns whether it ran.
     */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        val report = synchronized(lock) {
            // The request is dropped and no report is sent; the lock is released on return as
            // usual.
            if (statuses[type] == Status.RUNNING) return false
            statuses[type] = Status.RUNNING
            errors[type] = null
            failedRequests.remove(type)
            report()
        }
        // Listeners see RUNNING before the request starts, so a request that completes at once
        // dispatches its result after this report.
        dispatch(report)
        request.run(Request.Callback(this, type, request))
        return true
    }

    /**
     * Runs again, on the executor, each request whose last run failed. Returns whether any did.
     */
    fun retryAllFailed(): Boolean {
        // Snapshot and clear under the lock, so a failure recorded while retries are queued waits
        // for the next call; each retry still goes through runIfNotRunning, so a type already
        // running again is skipped.
        val toRetry = synchronized(lock) { failedRequests.toMap().also { failedRequests.clear() } }
        toRetry.forEach { (type, request) ->
            retryExecutor.execute { runIfNotRunning(type, request) }
        }
        return toRetry.isNotEmpty()
    }

    private fun recordResult(type: RequestType, request: Request, status: Status, throwable: Throwable?) {
        val report = synchronized(lock) {
            statuses[type] = status
            errors[type] = throwable
            // Success leaves failedRequests alone because runIfNotRunning removed the entry when
            // the run began.
            if (status == Status.FAILED) failedRequests[type] = request
            report()
        }
        dispatch(report)
    }

    /**
     * Copies the maps so that later changes cannot alter a report listeners already hold.
     */
    private fun report() = StatusReport(statuses.toMap(), errors.toMap())

    private fun dispatch(report: StatusReport) {
        listeners.forEach { it.onStatusChange(report) }
    }
}
