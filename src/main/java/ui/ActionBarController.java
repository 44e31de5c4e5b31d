package ui;

/**
 * The page that the main screen shows: the inbox, the archive or the search (app.main's
 * InboxState, ArchivedState and SearchingState).
 */
public abstract class ActionBarController {
}
