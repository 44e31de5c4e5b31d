/*
 * Holds a list of messages together with a count that is passed in separately rather than taken
 * from the list. equals matches two backups when their counts are equal and p_2.c accepts their
 * lists, and hashCode and toString use the same two fields.
 */
package app.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class representing a Backup operation.
 */
public final class Backup {

    public final int messageCount;

    public final List messages;

    public Backup(List messages, int count) {
        this.messageCount = count;
        this.messages = messages;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof Backup)) {
            return false;
        }

        Backup backup = (Backup) o;

        int count = backup.messageCount;

        if (messageCount != count) {
            return false;
        }

        if (!com.google.gson.internal.p_2.c(messages, backup.messages)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the count by 31 and adds the list's hash, e.g. a count of 2 and a list hash
        // of 10 give 72, so backups equal in both fields get equal hashes.
        return messages.hashCode() + (messageCount * 31);
    }

    @Override
    public String toString() {
        String str = "Backup(messageCount=" + messageCount +
                ", messages=" + messages + ")";
        return str;
    }
}
