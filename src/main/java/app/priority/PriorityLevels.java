/*
 * Two shared Priority constants, built with levels 4 and 5.
 */
package app.priority;

import app.scheduling.Priority;

public abstract class PriorityLevels {
    public static final Priority PRIORITY_HIGH = new Priority(4);
    public static final Priority PRIORITY_LOW = new Priority(5);
}
