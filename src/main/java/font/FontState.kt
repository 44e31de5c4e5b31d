package font

/**
 * The font screen's state: the text size (an index of the text sizes, 0 small to 3 larger) with
 * its label, and the chosen font family with its index in the font list (-1 when it is not in it).
 */
data class FontState(
    val textSize: Int = 1,
    val textSizeSummary: String = "",
    val selectedIndex: Int = -1,
    val fontName: String = ""
)
