/*
 * Runs old-message deletion as a JobScheduler job: onStartJob starts the deleteOldMessages
 * interactor and tracks it in the CompositeDisposable, its completion callback ends the job, and
 * onStopJob disposes it if the system stops the job first.
 */
package com.belmerel.emoji.sms.data.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.google.android.exoplayer2.ui.j_2
import interactor.DeleteOldMessagesDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import logging.Logger

class AutoDeleteService : JobService() {

    private val disposables = CompositeDisposable()
    @Inject lateinit var deleteOldMessages: DeleteOldMessagesDisposable

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        Logger.debug("onStartJob")
        // Dependency injection
        j_2.f0(this)
        disposables += deleteOldMessages
        deleteOldMessages.execute(Unit) {
            // Passing true asks the system to reschedule the job after this run.
            jobFinished(jobParameters, true)
        }
        // True tells the system the work goes on after return, until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Logger.debug("onStopJob")
        disposables.dispose()
        return true
    }

    companion object {
        const val jobId = 0
    }
}
