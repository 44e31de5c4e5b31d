package app.interactor

/** The backup's task: the repository that it writes from (the backup itself runs in DispatchingAction 15). */
class SyncState(val repository: Any)
