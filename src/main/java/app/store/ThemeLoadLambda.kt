/*
 * Starts a font download for a tapped item and, once it ends, reloads the store screen and clears
 * the presenter's loading flag. Kind 1 skips the call if isLoading is set. Otherwise it sets the
 * flag, pushes a progress value into the repository's fontsSubject, requests the file and maps the
 * response through a FontDownloader-based dispatch. Both the success consumer and the error
 * consumer are built around a new kind-0 instance. Kind 0 reloads the StoreFragment and resets
 * isLoading, so the next tap can start a download.
 */
package app.store

import com.belmerel.emoji.sms.domain.theme.FontBeanEntity

import domain.SyncProgress as DownloadProgress
import app.emoji.FontDownloader
import app.emoji.FontRepository
import app.emoji.ResultMapper
import app.dispatch.TaskFunction
import app.functions.OneArgFunction
import app.intents.DispatchConsumer
import app.intents.DispatchFunction
import app.model.FontItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ThemeLoadLambda private constructor(val kind: Int, val viewModel: StorePresenter, val navigator: StoreView) :
    OneArgFunction {

    /**
     * The parameter order picks the mode: presenter first gives kind 1 (start download), view
     * first gives kind 0 (completion).
     */
    constructor(viewModel: StorePresenter, navigator: StoreView) : this(1, viewModel, navigator)
    constructor(navigator: StoreView, viewModel: StorePresenter) : this(0, viewModel, navigator)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The cast requires a FontBeanEntity argument even though the value is not used
            // afterwards.
            val font = p1 as FontBeanEntity
            (navigator as StoreFragment).reload()
            viewModel.isLoading = false;
            Unit
        }

        else -> {
            val item = p1 as FontItem
            // Repeated taps while a download is running do nothing; the kind-0 instance clears
            // this flag.
            if (!viewModel.isLoading) {
                viewModel.isLoading = true
                // The current page is captured now, so the downloader gets the page that was
                // active when the tap happened.
                val position = viewModel.currentPage
                val successLambda = ThemeLoadLambda(navigator, viewModel)
                val fontRepository = viewModel.fontRepository as FontRepository
                val compositeDisposable = viewModel.disposables
                fontRepository.fontsSubject.onNext(DownloadProgress(100, 0, true))
                val resp = fontRepository.retrofitClientDownload.apiClient.downloadFile(item.getLinkDownload())
                val dispatch = FontDownloader(fontRepository, item, position)
                    .let { DispatchFunction(22, it) }

                // A stalled request fails after 30000 ms instead of hanging; the work runs on a
                // fresh thread and the results arrive on the main thread.
                val disposable = resp.map(dispatch)
                    .timeout(30000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                // Adding the subscription to the presenter's composite ties its lifetime to that
                // container.
                compositeDisposable.add(
                    disposable.subscribe(
                        DispatchConsumer(
                            15,
                            ResultMapper(0, successLambda)
                        ),
                        DispatchConsumer(
                            16,
                            TaskFunction(7, successLambda, fontRepository)
                        )
                    )
                )
            }
            Unit
        }

    }
}
