/*
 * Immutable pair of a text and an outgoing flag.
 */
package app.ui2;

public final class Segment {
        public final String text;
        public final boolean outgoing;

        public Segment(String t, boolean o) {
            text = t;
            outgoing = o;
        }
    }
