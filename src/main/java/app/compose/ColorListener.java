/*
 * Callback through which the composer's theme list reports a picked colour as an int.
 */
package app.compose;

/** Told of the colour that is picked from a palette row of the composer's theme list. */
public interface ColorListener {
    void onColorSelected(int color);
}
