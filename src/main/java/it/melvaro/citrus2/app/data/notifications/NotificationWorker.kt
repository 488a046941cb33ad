/*
 * Defines a WorkManager worker whose doWork only logs a debug line tagged with TAG and reports
 * success, so every run completes at once and is never retried.
 */
package it.melvaro.citrus2.app.data.notifications

import android.content.Context

import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters

import timber.log.Timber

@Keep
class NotificationWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {



    companion object {
        /**
         * Defines the log identifier for a scope.
         */
        private const val TAG = "NotificationWorker"
    }

    override fun doWork(): Result {
        Timber.d("%s Performing long running task in scheduled job", TAG)
        return Result.success()
    }
}
