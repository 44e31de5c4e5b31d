/*
 * Evaluates audience filter conditions against a user value. It returns true or false when it
 * reaches a decision, and null when the filter is incomplete, of an unsupported kind, or
 * unparsable. evaluateString reads string conditions from a v0_2 message, evaluateNumeric compares
 * BigDecimals against an r0_2 message, and evaluateLong feeds a long into evaluateNumeric. negate
 * flips a non-null result for inverted filters and leaves null unchanged, so undecided stays
 * distinct from false.
 */
package app.flags;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilterEvaluator {
    public final String name;
    public final int type;
    public Boolean matchResult;
    public Long lowerBound;
    public Long upperBound;
    public Boolean invertedResult;

    /**
     * Works as XOR on a non-null result: true with inverted true gives false, and false with
     * inverted true gives true.
     */
    public static Boolean negate(Boolean result, boolean inverted) {
        if (result != null) {
            return result.booleanValue() != inverted;
        }
        return null;
    }

    public AudienceFilterEvaluator(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public static Boolean evaluateString(String value, final com.google.android.gms.internal.measurement.v0_2 matchSet, final AudienceContext audienceContext) {
        com.google.android.exoplayer2.ui.j_2.v(matchSet);
        if (value == null) {
            return null;
        } else {
            // z() is the match type. Type 1, or y() unset, yields null. Type 7 needs q() non-zero,
            // and every other type needs x() set.
            if (matchSet.y() && matchSet.z() != 1) {
                if (matchSet.z() == 7) {
                    if (matchSet.q() == 0) {
                        return null;
                    }
                } else if (!matchSet.x()) {
                    return null;
                }

                final int _match_type = matchSet.z();
                final boolean _ignoreCase = matchSet.v();
                // When _ignoreCase is false, the expression and later the value are both
                // uppercased with Locale.ENGLISH, so case does not matter; when it is true,
                // strings compare exactly. Types 2 and 7 keep t() as given.
                String compareValue = (_ignoreCase || _match_type == 2 || _match_type == 7) ? matchSet.t() : matchSet.t().toUpperCase(Locale.ENGLISH);
                List<String> _array = null;
                if (matchSet.q() != 0) {
                    List<String> compareSet = matchSet.u();
                    if (!_ignoreCase) {
                        ArrayList<String> upperCased = new ArrayList<String>(compareSet.size());
                        for (String item : compareSet) {
                            upperCased.add(item.toUpperCase(Locale.ENGLISH));
                        }
                        _array = Collections.unmodifiableList(upperCased);
                    } else {
                        _array = compareSet;
                    }
                }
                String clippedValue = _match_type == 2 ? compareValue : null;
                // Type 7 needs a non-empty list; every other type needs an expression.
                if ((_match_type == 7) ? (_array == null || _array.isEmpty()) : compareValue == null) {
                    return null;
                }
                if (!_ignoreCase && _match_type != 2) {
                    value = value.toUpperCase(Locale.ENGLISH);
                }
                // Cases are offset by one from the match type, so case 2 is type 3 (prefix).
                // Example: type 3, t() "pre", _ignoreCase false, value "Prefix" becomes "PREFIX",
                // which starts with "PRE", giving true.
                switch (_match_type - 1) {
                    case 1: { // match type 2: REGEXP
                        if (clippedValue == null) {
                            return null;
                        }
                        final int flags = !_ignoreCase ? 66 : 0;
                        try {
                            return Pattern.compile(clippedValue, flags).matcher(value).matches();
                        } catch (final PatternSyntaxException e) {
                            // A malformed expression is logged with its text and counts as
                            // undecided, not false.
                            audienceContext.problemLog.logValue(clippedValue, "Invalid regular expression in REGEXP audience filter. expression");
                            return null;
                        }
                    }
                    case 2: {
                        return value.startsWith(compareValue);
                    }
                    case 3: {
                        return value.endsWith(compareValue);
                    }
                    case 4: {
                        return value.contains(compareValue);
                    }
                    case 5: {
                        return value.equals(compareValue);
                    }
                    case 6: {
                        if (_array == null) {
                            return null;
                        }
                        return _array.contains(value);
                    }
                    default: {
                        return null;
                    }
                }
            } else {
                return null;
            }
        }
    }

    public static Boolean evaluateNumeric(final BigDecimal value, final com.google.android.gms.internal.measurement.r0_2 filter, final double epsilon) {
        com.google.android.exoplayer2.ui.j_2.v(filter);
        // B() is the operator, and operator 1 or w() unset yields null. Between (5) needs both A()
        // and z(); other operators need x().
        if (!filter.w() || filter.B() == 1) {
            return null;
        }
        if (filter.B() == 5) {
            if (!filter.A() || !filter.z()) {
                return null;
            }
        } else {
            if (!filter.x()) {
                return null;
            }
        }

        final int operator = filter.B();
        BigDecimal rangeMin;
        BigDecimal rangeMax;
        BigDecimal operand;
        if (filter.B() == 5) {
            // For between, u() is the lower bound and t() the upper; other operators read one
            // operand from s(). Text that fails isNumeric or BigDecimal parsing gives null.
            if (!NumberUtils.isNumeric(filter.u()) || !NumberUtils.isNumeric(filter.t())) {
                return null;
            }
            try {
                rangeMin = new BigDecimal(filter.u());
                rangeMax = new BigDecimal(filter.t());
                operand = null;
            } catch (final NumberFormatException ignored) {
                return null;
            }
        } else {
            if (!NumberUtils.isNumeric(filter.s())) {
                return null;
            }
            try {
                rangeMin = null;
                rangeMax = null;
                operand = new BigDecimal(filter.s());
            } catch (final NumberFormatException ignored) {
                return null;
            }
        }
        if (operator == 5) {
            if (rangeMin == null) {
                return null;
            }
        } else if (operand == null) {
            return null;
        }
        // operator 2: less than, 3: greater than, 4: equal, 5: between
        switch (operator - 1) {
            case 1: {
                return value.compareTo(operand) < 0;
            }
            case 2: {
                return value.compareTo(operand) > 0;
            }
            case 3: {
                // A non-zero epsilon turns equality into an open band of two epsilons on each
                // side. Operand 10 with epsilon 0.5 accepts values strictly between 9 and 11, so 9
                // and 11 themselves give false.
                if (epsilon != 0.0) {
                    return value.compareTo(operand.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) > 0 && value.compareTo(operand.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) < 0;
                }
                return value.compareTo(operand) == 0;
            }
            case 4: {
                // Both bounds are inclusive, and a minimum above the maximum matches nothing.
                return value.compareTo(rangeMin) >= 0 && value.compareTo(rangeMax) <= 0;
            }
            default: {
                return null;
            }
        }
    }

    public static Boolean evaluateLong(final long value, final com.google.android.gms.internal.measurement.r0_2 filter) {
        try {
            // Epsilon 0.0 makes operator 4 an exact compareTo equality.
            return evaluateNumeric(new BigDecimal(value), filter, 0.0);
        } catch (final NumberFormatException ignored) {
            return null;
        }
    }
}
