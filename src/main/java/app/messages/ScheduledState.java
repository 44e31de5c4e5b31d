/*
 * Immutable value holding a scheduled-message result plus an upgraded flag, with equality, hashing
 * and text form over both fields.
 */
package app.messages;

import com.google.gson.internal.p_2;

import io.realm.i0_2;

public final class ScheduledState
{
    public final i0_2 scheduledMessages;

    public final boolean upgraded = false;

    public ScheduledState(i0_2 scheduledMessages)
    {
        this.scheduledMessages = scheduledMessages;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof ScheduledState)) return false;
        ScheduledState that = (ScheduledState) obj;
        if (!p_2.c(scheduledMessages, that.scheduledMessages)) return false;
        return upgraded == that.upgraded;
    }

    public final int hashCode()
    {
        int hash = scheduledMessages == null ? 0 : scheduledMessages.hashCode();
        // Uses Boolean's hash constants; since upgraded is always false the result is 31 * hash +
        // 1237, e.g. 1237 when scheduledMessages is null.
        return hash * 31 + (upgraded ? 1231 : 1237);
    }

    public final String toString()
    {
        return "ScheduledState(scheduledMessages=" + scheduledMessages + ", upgraded=" + upgraded + ')';
    }
}
