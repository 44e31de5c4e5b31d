/*
 * Maps AlignmentPosition ordinals to switch cases: BOTTOM, at ordinal 1, maps to 1 and CENTER
 * stays 0.
 */
package media;

public abstract class AlignmentSwitchMap {
    public static final int[] positionSwitchMap;

    static {
        int[] iArr = new int[AlignmentPosition.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        positionSwitchMap = iArr;
    }
}
