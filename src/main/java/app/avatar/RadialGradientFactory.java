/*
 * Builds a radial gradient shader for each new size, placing the center and the radius as
 * fractions of the width and height.
 */
package app.avatar;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import com.google.gson.internal.p_2;

public final class RadialGradientFactory extends ShapeDrawable.ShaderFactory {
  public final int[] colors;
  public final float centerXScale;
  public final float centerYScale;
  public final float radiusScale;

  public RadialGradientFactory(int[] colors, float centerXScale, float centerYScale, float radiusScale) {
    p_2.i(colors, "colors");
    this.colors = colors;
    this.centerXScale = centerXScale;
    this.centerYScale = centerYScale;
    this.radiusScale = radiusScale;
  }

  @Override
  public final Shader resize(int width, int height) {
    float centerX = centerXScale * width;
    float centerY = centerYScale * height;
    // Example: a 200 by 100 area with scales 0.5, 0.5 and 0.8 gives center (100, 50) and radius
    // 80. REPEAT restarts the colors beyond the radius, and null positions spread the colors
    // evenly.
    float radius = Math.min(width, height) * radiusScale;
    int[] gradientColors = colors;
    Shader.TileMode tileMode = Shader.TileMode.REPEAT;
    return new RadialGradient(centerX, centerY, radius, gradientColors, (float[]) null, tileMode);
  }
}
