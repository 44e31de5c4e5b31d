// Stand-in for the ads SDK's shrunk comparators that rank strings by their place in a fixed list;
// kind 4 ranks the maximum ad content ratings, so that the most permissive one is the greatest.
// A string not in the list (or null) ranks lowest.
package compare;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class IndexedComparator implements Comparator<String> {
    private static final List<String> CONTENT_RATINGS = Arrays.asList("", "G", "PG", "T", "MA");

    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return Integer.compare(CONTENT_RATINGS.indexOf(first), CONTENT_RATINGS.indexOf(second));
    }
}
