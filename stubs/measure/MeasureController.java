package measure;

/**
 * Stand-in for the page indicator library (com.rd, not served here): the indicator's measuring
 * part, made with the kind number its shrunk caller passes. Nothing here measures through it.
 */
public final class MeasureController {
    public final int kind;

    public MeasureController(int kind) {
        this.kind = kind;
    }
}
