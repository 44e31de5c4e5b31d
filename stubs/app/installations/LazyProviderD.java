// Stand-in for Firebase Installations: it keeps this installation's record and would register it
// and fetch its auth token from the installations server; there is no such server here, so every
// request fails and the listeners hear the error.
package app.installations;

import core.AppContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import records.InstallationRecord;
import records.RegistrationStatus;

public final class LazyProviderD {
    public static final Object lock = new Object();

    public final AppContainer app;
    public final Store store = new Store();
    public final TokenChecker tokenChecker = new TokenChecker();
    public final List<Listener> listeners = new ArrayList<>();
    public String cachedId;

    public LazyProviderD(AppContainer app) {
        this.app = app;
    }

    /** Would register the installation or refresh its token: with no server, the listeners hear the error. */
    public void refresh(boolean force) {
        notifyError(new InstallationsException());
    }

    public InstallationRecord register(InstallationRecord record) throws InstallationsException {
        throw new InstallationsException();
    }

    public InstallationRecord fetchToken(InstallationRecord record) throws InstallationsException {
        throw new InstallationsException();
    }

    public void save(InstallationRecord record) {
        store.record = record;
    }

    public void onEntryChanged(InstallationRecord previous, InstallationRecord current) {
    }

    public void cacheId(String id) {
        cachedId = id;
    }

    public void notifyState(InstallationRecord record) {
        for (Listener listener : listeners) {
            listener.onState(record);
        }
    }

    public void notifyError(Exception error) {
        for (Listener listener : listeners) {
            listener.onError(error);
        }
    }

    public interface Listener {
        void onState(InstallationRecord record);

        void onError(Exception error);
    }

    /** The installation's record; a new installation gets a random id, not yet registered. */
    public static final class Store {
        InstallationRecord record;

        public InstallationRecord read() {
            if (record == null) {
                record = new InstallationRecord(UUID.randomUUID().toString(), RegistrationStatus.UNREGISTERED, null);
            }
            return record;
        }
    }

    /** A registered installation's token wants refreshing while it has none. */
    public static final class TokenChecker {
        public boolean shouldRefresh(InstallationRecord record) {
            return record.authToken == null;
        }
    }
}
