package indicator;

/** Stand-in for the page indicator library (com.rd, not served here): the axis the dots run along. */
public enum IndicatorOrientation {
    HORIZONTAL, VERTICAL
}
