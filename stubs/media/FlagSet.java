// Stand-in: the media player's set of the events that happened together.
package media;

import java.util.BitSet;

public final class FlagSet {
    private final BitSet flags = new BitSet();

    public void add(int flag) {
        flags.set(flag);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
