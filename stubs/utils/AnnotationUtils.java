// Stand-in for the measurement SDK's helper that maps a name through two parallel tables.
package utils;

public final class AnnotationUtils {
    private AnnotationUtils() {
    }

    /** The name in targets at the index of name in sources, or null when sources lacks it. */
    public static String mapName(String name, String[] sources, String[] targets) {
        int count = Math.min(sources.length, targets.length);
        for (int index = 0; index < count; index++) {
            if (sources[index].equals(name)) {
                return targets[index];
            }
        }
        return null;
    }
}
