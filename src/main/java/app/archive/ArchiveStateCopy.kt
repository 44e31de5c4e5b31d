package app.archive

/** The copy that the archive's reducers call by name; a field that is not named keeps its value. */
fun ArchiveState.copy(page: ArchivedPage = this.page, upgradedSub: Boolean = this.upgradedSub): ArchiveState =
    ArchiveState(hasError, page, upgradedSub)
