/*
 * Keeps the backup screen's state in step with a backup controller by wiring three reactive
 * streams in the constructor: backup progress, restore progress and the contents of the backup
 * directory. All wiring happens at construction. Each subscription is added to the inherited
 * disposables, so its lifetime follows that collection.
 */
package app.backup;

import android.content.Context;

import app.avatar.BillingManagerImpl;
import app.avatar.DateFormatter;
import app.common.ActionFunction;
import app.common.BackupNavigator;
import app.common.SubscriberAdapter;
import app.domain.BackupProgress;
import app.emoji.BackupController;
import app.emoji.BackupMapper;
import app.emoji.BackupSource;
import app.intents.DispatchFunction;
import app.intents.IntentLauncher;
import app.list.StateStore;
import app.util3.FileChangeObserver;

import com.google.gson.internal.p_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import com.belmerel.emoji.sms.R;

public final class BackupViewModel extends StateStore {
    public final BackupController state;
    public final Context appContext;
    public final DateFormatter dateFormatter;
    public final BackupNavigator navigator;

    public BackupViewModel(BackupController controller, BillingManagerImpl billingManager,
                           final Context context, final DateFormatter dateFormatter,
                           IntentLauncher navigator, BackupNavigator backupNavigator) {
        // Initial state before any stream emits: both progresses idle, an empty last-backup text,
        // no backups and upgraded false.
        super(new BackupState(new BackupProgress.Idle(), new BackupProgress.Idle(), "", kotlin.collections.CollectionsKt.emptyList(), false));
        p_2.i(context, "context");
        p_2.i(dateFormatter, "dateFormatter");
        p_2.i(navigator, "navigator");
        this.state = controller;
        this.appContext = context;
        this.dateFormatter = dateFormatter;
        this.navigator = backupNavigator;
        // sample keeps at most the latest progress value per 16 ms window, and
        // distinctUntilChanged then drops a sample equal to the one before. Rapid progress updates
        // therefore reach the state at a bounded rate.
        DisposableKt.plusAssign(this.disposables,
                controller.backupProgress
                        .sample(16L, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribe(new SubscriberAdapter(13,
                                new StateCallback(this, 0))));
        DisposableKt.plusAssign(this.disposables,
                controller.restoreProgress
                        .sample(16L, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribe(new SubscriberAdapter(14,
                                new StateCallback(this, 1))));

        CompositeDisposable backupListDisposables = this.disposables;
        // The observer built on the absolute path of the controller's backup directory is the
        // source that drives the chain below.
        FileChangeObserver fileObserver = new FileChangeObserver(controller.backupDirectory.getAbsolutePath());
        // subscribeOn makes the subscription to the directory observer happen on the io scheduler.
        // observeOn then hands each item after the first mapping to the computation scheduler for
        // the remaining two mappings.
        Observable observable = fileObserver.observable
                .map(new DispatchFunction(13,
                        new BackupMapper(controller, 0)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new DispatchFunction(14,
                        new BackupMapper(controller, 1)))
                .map(new DispatchFunction(15,
                        BackupSource.INSTANCE));
        p_2.h(observable, "map(...)");


        // doOnNext runs its callback on each mapped item before the two further mappings.
        // startWith emits the never-backed-up string first, so the final subscriber gets a value
        // as soon as it subscribes, before the directory observer produces anything.
        DisposableKt.plusAssign(backupListDisposables, observable
                .doOnNext(new SubscriberAdapter(15,
                        new StateCallback(this, 2)))
                .map(new ActionFunction(27, LazyProviderD.INSTANCE))
                .map(new ActionFunction(28, new StateCallback(this, 3)))
                .startWith(context.getString(R.string.backup_never))
                .subscribe(new SubscriberAdapter(16,
                        new StateCallback(this, 4))));
    }
}
