/*
 * Sets an image view's background from a ComposeTheme, choosing by the string getFontName returns.
 * A bitmap theme loads its image through Glide, and colour and gradient themes leave the view as
 * it is. Any other name clears the image and fills the view with solid black or white.
 */
package app.avatar;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.prefs.Preferences;

import app.util3.WidgetRequestManager;

import keys.ValueKey;

public final class ThemeBackgroundBinder {

  public final AvatarColorPalette colors;
  public final Context context;

  public ThemeBackgroundBinder(
      final Context context, final AvatarColorPalette colors, final Preferences prefs) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colors, "colors");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    this.colors = colors;
    this.context = context;
  }

  /** The other name of bindBackground. */
  public final void apply(final AppCompatImageView imageView, final ComposeTheme themeCompose) {
    bindBackground(imageView, themeCompose);
  }

  public final void bindBackground(
      final AppCompatImageView imageView, final ComposeTheme themeCompose) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeCompose, "themeCompose");
    String string = themeCompose.getFontName();
    // String switch: the hash picks a case and equals confirms it, so a different string with a
    // colliding hash breaks out to the reset below.
    switch (string.hashCode()) {
      case 64304963: {
        if (string.equals("COLOR")) {
          return;
        }
        break;
      }
      case 872277808: {
        if (string.equals("GRADIENT")) {
          return;
        }
        break;
      }
      case 1959519535: {
        if (string.equals("BITMAP")) {
          String value = (String) themeCompose.backgroundImage.getValue();
          RequestBuilder requestBuilder =
              ((WidgetRequestManager) Glide.with(context)).loadString(value);
          ValueKey key = new ValueKey(value);
          // Use the image value as the request's signature
          requestBuilder = (RequestBuilder) requestBuilder.signature(key);
          requestBuilder.into(imageView);
          return;
        }
        break;
      }
    }
    // Reached for every unrecognised name; -16777216 is opaque black for dark themes and -1 opaque
    // white otherwise.
    imageView.setImageDrawable(null);
    imageView.setBackgroundColor(themeCompose.isDarkTheme() ? -16777216 : -1);
  }
}
