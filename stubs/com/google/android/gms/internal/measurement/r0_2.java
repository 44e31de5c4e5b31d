// Stand-in for the measurement SDK's shrunk numeric filter of an audience: a comparison type
// (1 unknown, 2 less than, 3 greater than, 4 equal, 5 between) and its operand or bounds, as
// text.
package com.google.android.gms.internal.measurement;

public final class r0_2 {
    private final Integer comparisonType;
    private final String comparisonValue;
    private final String minComparisonValue;
    private final String maxComparisonValue;

    public r0_2(Integer comparisonType, String comparisonValue, String minComparisonValue, String maxComparisonValue) {
        this.comparisonType = comparisonType;
        this.comparisonValue = comparisonValue;
        this.minComparisonValue = minComparisonValue;
        this.maxComparisonValue = maxComparisonValue;
    }

    public boolean w() {
        return comparisonType != null;
    }

    public int B() {
        return comparisonType == null ? 1 : comparisonType;
    }

    public boolean x() {
        return comparisonValue != null;
    }

    public String s() {
        return comparisonValue;
    }

    public boolean A() {
        return minComparisonValue != null;
    }

    public String u() {
        return minComparisonValue;
    }

    public boolean z() {
        return maxComparisonValue != null;
    }

    public String t() {
        return maxComparisonValue;
    }
}
