/*
 * An immutable value for one feature row, compared field by field. equals and hashCode use the
 * same five fields, so two rows with equal values hash alike and count as one in a set. Because
 * the class is final, no subclass can break this.
 */
package app.mapping;

import java.util.Objects;

/**
 * A row of the premium screen's feature list: its icon and text, whether the free (first) and the
 * premium (second) column tick it, and whether it is the header row instead of a feature.
 */
public final class FeatureItem {
    public final int iconResId;
    public final String title;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final boolean premium;

    public FeatureItem(int iconResId, String title, boolean firstEnabled, boolean secondEnabled, boolean premium) {
        this.iconResId = iconResId;
        this.title = title;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.premium = premium;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureItem)) {
            return false;
        }
        FeatureItem other = (FeatureItem) obj;
        // Objects.equals lets two null titles count as equal.
        return iconResId == other.iconResId && Objects.equals(title, other.title) && firstEnabled == other.firstEnabled
                && secondEnabled == other.secondEnabled && premium == other.premium;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field, and a null title hashes as 0.
        return Objects.hash(iconResId, title, firstEnabled, secondEnabled, premium);
    }
}
