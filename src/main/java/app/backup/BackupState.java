/*
 * Immutable snapshot of the backup screen: progress of the running backup and restore, the text
 * for the last backup, the list of backups and an upgraded flag. copy builds a new snapshot that
 * takes chosen fields from an existing one. equals and hashCode cover all five fields, so two
 * snapshots with the same values count as equal.
 */
package app.backup;

import app.domain.BackupProgress;
import app.hashing.HashCodes;

import com.google.gson.internal.p_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BackupState {
    @NotNull
    public final BackupProgress backupProgress;

    @NotNull
    public final BackupProgress restoreProgress;

    @NotNull
    public final String lastBackup;

    @NotNull
    public final List backups;

    public final boolean upgraded;

    public BackupState(
            @NotNull final BackupProgress backupProgress,
            @NotNull final BackupProgress restoreProgress,
            @NotNull final String lastBackup,
            @NotNull final List backups,
            final boolean upgraded
    ) {
        super();
        p_2.i(backupProgress, "backupProgress");
        p_2.i(restoreProgress, "restoreProgress");
        p_2.i(lastBackup, "lastBackup");
        p_2.i(backups, "backups");
        this.backupProgress = backupProgress;
        this.restoreProgress = restoreProgress;
        this.lastBackup = lastBackup;
        this.backups = backups;
        this.upgraded = upgraded;
    }

    /**
     * Each set mask bit keeps the field from state instead of the argument: 1 backupProgress, 2
     * restoreProgress, 4 lastBackup, 8 backups. For example, mask 6 keeps restoreProgress and
     * lastBackup from state and uses the passed backupProgress and backups, while mask 15 gives a
     * plain copy. upgraded is always taken from state, since no parameter or bit exists for it.
     */
    public static BackupState copy(BackupState state, BackupProgress backupProgress, BackupProgress restoreProgress, String lastBackup, List backups, int mask) {
        if ((mask & 1) != 0) {
            backupProgress = state.backupProgress;
        }

        if ((mask & 2) != 0) {
            restoreProgress = state.restoreProgress;
        }

        if ((mask & 4) != 0) {
            lastBackup = state.lastBackup;
        }

        if ((mask & 8) != 0) {
            backups = state.backups;
        }

        boolean upgraded = state.upgraded;
        p_2.i(backupProgress, "backupProgress");
        p_2.i(restoreProgress, "restoreProgress");
        p_2.i(lastBackup, "lastBackup");
        p_2.i(backups, "backups");
        return new BackupState(backupProgress, restoreProgress, lastBackup, backups, upgraded);
    }

    /**
     * Compares the fields in declaration order and stops at the first that differs; upgraded is
     * checked last, as a primitive.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackupState)) {
            return false;
        }

        BackupState state = (BackupState) other;
        if (!p_2.c(this.backupProgress, state.backupProgress)) {
            return false;
        } else if (!p_2.c(this.restoreProgress, state.restoreProgress)) {
            return false;
        } else if (!p_2.c(this.lastBackup, state.lastBackup)) {
            return false;
        } else if (!p_2.c(this.backups, state.backups)) {
            return false;
        }
        return this.upgraded == state.upgraded;
    }

    /**
     * Folds the fields with multiplier 31, starting from backupProgress. upgraded adds 1231 for
     * true and 1237 for false, the same values Boolean.hashCode uses.
     */
    public final int hashCode() {
        return ((HashCodes.combine(this.lastBackup, (this.restoreProgress.hashCode() + (this.backupProgress.hashCode() * 31))
                * 31, 31) + this.backups.hashCode())
                * 31) + (this.upgraded ? 1231 : 1237);
    }

    public final String toString() {
        return "BackupState(backupProgress=" + this.backupProgress + ", restoreProgress=" + this.restoreProgress + ", lastBackup=" + this.lastBackup + ", backups=" + this.backups + ", upgraded=" + this.upgraded + ')';
    }
}
