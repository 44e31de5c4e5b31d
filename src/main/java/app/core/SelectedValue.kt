package app.core

/** A chosen value (the contacts' account that a filter keeps); null when none is chosen. */
class SelectedValue(@JvmField var value: String?)
