// Stand-in: the transport runtime's uploader, with the store of events waiting for upload and the
// store of its own health counters.
package scheduling;

public final class Uploader {
    public final Object eventStore;
    public final Object healthStore;

    public Uploader(Object eventStore, Object healthStore) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
    }
}
