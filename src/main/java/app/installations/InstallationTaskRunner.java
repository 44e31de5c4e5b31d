/*
 * Runnable that runs one of three jobs chosen by taskType, each casting target to the type it
 * expects. Branch 0 reads the stored installation record under a lock, then registers it or
 * fetches a token, saves the result and reports either a state or an error. Branch 1 calls
 * refresh(force) on the same provider type. Any other value flips an engine option to force and
 * tells listeners when the value actually changes.
 */
package app.installations;

import media.Platform;

import engine.Engine;
import engine.EngineHolder;
import engine.ListenerEvent;

import com.google.android.gms.internal.measurement.n1_2;

import core.AppContainer;

import records.InstallationRecord;
import records.RegistrationStatus;

import java.io.IOException;

import sync.SubjectHolder;

public final class InstallationTaskRunner implements Runnable {

    /**
     * 0 and 1 expect a LazyProviderD target and any other value an n1_2, so a mismatched pair
     * throws ClassCastException in run().
     */
    public final int taskType;

    public final Object target;

    /**
     * Branch 0 uses it to skip the shouldRefresh check, branch 1 passes it to refresh, and the
     * default branch treats it as the desired option state.
     */
    public final boolean force;

    public InstallationTaskRunner(int taskType, Object target, boolean fetch) {

        this.taskType = taskType;

        this.target = target;

        this.force = fetch;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                LazyProviderD installations = (LazyProviderD) this.target;
                boolean force = this.force;
                InstallationRecord record;
                // The static lock orders this read with other runners in the same process.
                synchronized (LazyProviderD.lock) {
                    AppContainer app = installations.app;
                    app.ensureActive();
                    // Guard the stored record against concurrent access from other processes
                    SubjectHolder processLock = SubjectHolder.acquire(app.context);
                    try {
                        record = installations.store.read();
                    } finally {
                        // acquire may hand back null; the read still runs, and only a non-null
                        // holder is released.
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                RegistrationStatus errorStatus;
                Exception error;
                InstallationRecord updated;
                try {
                    errorStatus = RegistrationStatus.REGISTER_ERROR;
                    RegistrationStatus status = record.status;
                    // A record in REGISTER_ERROR or UNREGISTERED is registered again whatever
                    // force says; any other state can only get a token fetch.
                    if (status == errorStatus || status == RegistrationStatus.UNREGISTERED) {
                        updated = installations.register(record);
                    } else {
                        // Without force, a token that shouldRefresh rejects ends the task with no
                        // save and no notification.
                        if (!force && !installations.tokenChecker.shouldRefresh(record)) {
                            return;
                        }
                        updated = installations.fetchToken(record);
                    }
                } catch (InstallationsException e) {
                    // A failed register or fetch is reported, and the stored record stays as it
                    // was.
                    error = e;
                    installations.notifyError(error);
                    return;
                }
                // The new record is saved before anyone is told of it; onEntryChanged receives
                // both the old and the new record.
                installations.save(updated);
                installations.onEntryChanged(record, updated);
                RegistrationStatus registered = RegistrationStatus.REGISTERED;
                // Only a REGISTERED result has its id cached.
                if (updated.status == registered) {
                    installations.cacheId(updated.id);
                }
                RegistrationStatus status = updated.status;
                // REGISTER_ERROR reports an InstallationsException, NOT_GENERATED or
                // ATTEMPT_MIGRATION report an IOException, and any other state goes to notifyState
                // instead.
                if (status == errorStatus) {
                    error = new InstallationsException();
                } else {
                    if (status != RegistrationStatus.NOT_GENERATED && status != RegistrationStatus.ATTEMPT_MIGRATION) {
                        installations.notifyState(updated);
                        return;
                    }
                    error = new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.");
                }
                installations.notifyError(error);
                return;
            }
            case 1:
                ((LazyProviderD) this.target).refresh(this.force);
                return;
            default: {
                EngineHolder holder = (EngineHolder) ((n1_2) this.target).f;
                int sdkLevel = Platform.SDK_LEVEL;
                Engine engine = holder.engine;
                boolean current = engine.optionEnabled;
                boolean enabled = this.force;
                // Listeners get code 23 only on a real change; for example, with current true and
                // force false, the option becomes false and ListenerEvent(1, false) is sent.
                if (current != enabled) {
                    engine.optionEnabled = enabled;
                    ListenerEvent event = new ListenerEvent(1, enabled);
                    engine.listeners.notifyListeners(23, event);
                }
                return;
            }
        }
    }
}
