package app.ui.handlers;

/** What a screen's two-argument handler gives back when it is not Unit (BiFunctionWrapper's kinds 6 to 11). */
public abstract class HandlerResult {
}
