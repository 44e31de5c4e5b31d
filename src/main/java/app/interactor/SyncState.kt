package app.interactor

/** The repository that DispatchingAction kinds 14 (conversations removed) and 15 (the backup) run on. */
class SyncState(val repository: Any)
