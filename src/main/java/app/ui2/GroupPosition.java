/*
 * Four grouping states; applyStylePadding treats FA and END alike for bottom padding.
 */
package app.ui2;

public enum GroupPosition {

    FIRST,

    MIDDLE,

    END,

    FA

}
