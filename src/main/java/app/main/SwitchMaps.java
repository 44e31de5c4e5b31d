package app.main;

public abstract class SwitchMaps {
    // Maps DrawerItem ordinals (INBOX 1, ARCHIVED 2) to the case labels of switches over it.
    public static final int[] $SwitchMap$app$main$MainSection;

    static {
        // The array is sized by values().length, so every ordinal indexes it. Ordinals without an
        // entry stay 0, which no case label uses, so they fall to default.
        int[] map = new int[DrawerItem.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$main$MainSection = map;
    }
}
