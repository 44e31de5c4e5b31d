/*
 * Two-way mapping between three Priority values and the ints 0, 1 and 2; the reverse SparseArray
 * is built from the forward HashMap, so both always agree.
 */
package app.priority2;

import transport.Priority;

import text.Strings;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
  public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);
  }

  public static final SparseArray<Priority> priorityByValue = new SparseArray<>();

  static {
    // Static blocks run in source order, so valueByPriority is already filled here.
    for (Priority priority : valueByPriority.keySet()) {
      Integer value = valueByPriority.get(priority);
      priorityByValue.append(value, priority);
    }
  }

  public static int toValue(final Priority priority) {
    Integer value = valueByPriority.get(priority);
    // Any Priority other than the three registered, or null, ends here.
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  public static Priority fromValue(final int value) {
    // Example: fromValue(2) gives HIGHEST, while fromValue(3) throws IllegalArgumentException.
    Priority priority = priorityByValue.get(value);
    if (priority == null) {
      throw new IllegalArgumentException(Strings.concat("Unknown Priority for value ", value));
    }
    return priority;
  }
}
