package interactor

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A use case of the store: execute runs its work off the main thread and calls onComplete back on
 * it. Disposing it stops the work still running.
 */
abstract class Interactor<in Params> : Disposable {
    private val disposables = CompositeDisposable()

    abstract fun buildObservable(params: Params): Flowable<*>

    @JvmOverloads
    fun execute(params: Params, onComplete: () -> Unit = {}) {
        disposables.add(
            buildObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, Throwable::printStackTrace, onComplete)
        )
    }

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
