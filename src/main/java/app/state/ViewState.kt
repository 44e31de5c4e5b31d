package app.state

/** A screen's text state: what the user typed. */
data class ViewState(val text: String)
