package app.themepicker

/** A theme picker's state: the key of the chosen theme (StateTransform 12). */
data class ThemePickerState(val keyTheme: String = "")
