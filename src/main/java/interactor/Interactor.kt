/*
 * Each execute call builds a fresh stream and adds its subscription to one shared
 * CompositeDisposable, so dispose cancels all running work at once. Emitted items are ignored;
 * only completion and errors reach the callbacks.
 */
package interactor

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger

/**
 * A use case: its work is the stream that buildObservable makes for the params; execute runs it on
 * the io scheduler and calls onComplete on the main thread when it is done. Errors are logged, and
 * onError is called on the main thread then.
 */
abstract class Interactor<in Params> : Disposable {
    /**
     * Once this composite is disposed, anything added later is disposed at once, so execute then
     * starts nothing that lasts.
     */
    private val disposables = CompositeDisposable()

    abstract fun buildObservable(params: Params): Flowable<*>

    fun execute(params: Params, onError: () -> Unit = {}, onComplete: () -> Unit = {}) {
        disposables.add(buildObservable(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { error -> Logger.warnThrowable(error); onError() }, { onComplete() }))
    }

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
