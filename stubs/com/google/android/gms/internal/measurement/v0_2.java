// Stand-in for the measurement SDK's shrunk string filter of an audience: a match type
// (1 unknown, 2 regexp, 3 begins with, 4 ends with, 5 partial, 6 exact, 7 in list), an
// expression or a list, and whether case counts.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class v0_2 {
    private final Integer matchType;
    private final String expression;
    private final boolean caseSensitive;
    private final List<String> expressionList;

    public v0_2(Integer matchType, String expression, boolean caseSensitive, List<String> expressionList) {
        this.matchType = matchType;
        this.expression = expression;
        this.caseSensitive = caseSensitive;
        this.expressionList = expressionList == null ? new ArrayList<>() : expressionList;
    }

    public boolean y() {
        return matchType != null;
    }

    public int z() {
        return matchType == null ? 1 : matchType;
    }

    public boolean x() {
        return expression != null;
    }

    public String t() {
        return expression;
    }

    public boolean v() {
        return caseSensitive;
    }

    public int q() {
        return expressionList.size();
    }

    public List<String> u() {
        return expressionList;
    }
}
