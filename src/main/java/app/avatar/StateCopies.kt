/*
 * Extension copies with named one-field parameters. Each delegates to the data-class copy or to
 * the constructor, so the other fields keep their values.
 */
package app.avatar

import app.backup.BackupState
import app.compose.ComposeState
import app.compose.copy
import app.settings.SettingsState

// The states with one field changed, in the forms StateTransform calls.

/** The composer's state with its conversation's title or its count of characters left changed. */
fun ComposeState.copy(title: String = conversationTitle, remaining: String = this.remaining): ComposeState =
    copy(conversationTitle = title, remaining = remaining)

/**
 * Passes the fields by position, so any reordering of BackupState's constructor parameters must be
 * repeated here. Only lastBackup changes.
 */
fun BackupState.copy(lastBackup: String): BackupState =
    BackupState(backupProgress, restoreProgress, lastBackup, backups, upgraded)

/** The settings state keeps no signature (the signature is a preference), so it stays as it is. */
fun SettingsState.copy(signature: String): SettingsState = SettingsState(theme, upgradedSubs, showNativeAds)
