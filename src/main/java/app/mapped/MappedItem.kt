package app.mapped

/** The result type of DispatchFunction kind 12: what that kind's mapping function yields. */
interface MappedItem
