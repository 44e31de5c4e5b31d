package app.repository;

/** One message of a backup file, as it is written and read. */
public final class BackupMessage {
    public final int type;
    public final String address;
    public final long date;
    public final long dateSent;
    public final boolean read;
    public final int status;
    public final String body;
    public final boolean locked;
    public final int subId;

    public BackupMessage(int type, String address, long date, long dateSent, boolean read, int status,
                         String body, boolean locked, int subId) {
        this.type = type;
        this.address = address;
        this.date = date;
        this.dateSent = dateSent;
        this.read = read;
        this.status = status;
        this.body = body;
        this.locked = locked;
        this.subId = subId;
    }
}
