/*
 * Pairs a Context with a DateFormatter in final fields; the constructor throws through Kotlin's
 * checkNotNullParameter if either argument is null.
 */
package app.avatar;

import android.content.Context;

public final class DateFormatterHolder {
  public final Context context;
  public final DateFormatter dateFormatter;

  public DateFormatterHolder(final Context context, final DateFormatter dateFormatter) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
    this.context = context;
    this.dateFormatter = dateFormatter;
  }
}
