/*
 * A square saturation/value picker for one hue. In init a background thread builds a 256x256
 * overlay bitmap, and onDraw scales it over a rectangle filled with hueColor, then draws a
 * three-ring thumb at (saturation, 1 - value). setColor and setHue set the state from code without
 * firing onColorChanged, while touches map the pointer to saturation and value and do fire it.
 * onLayout must run before touches or drawing, because both use the areaRect it fills. onMeasure
 * tries to keep the content area square.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor.element

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.callbacks.Dispatcher
import colors.ColorConverter
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.R
import kotlin.math.abs

class SvView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  /**
   * hue, saturation and value are the picker state; saturation and value can be read from outside,
   * but only updateSaturationValue writes them.
   */
  private var hue = 0f
  var saturation = 0f
    private set
  var value = 0f
    private set
  private var color = Color.BLACK
  var onColorChanged: ((Int) -> Unit)? = null
  /**
   * Stays null until the thread in init finishes, and onDraw draws nothing until then.
   */
  @JvmField var gradient: Bitmap? = null
  var hueColor = Color.RED
  private val paint = Paint().apply { isAntiAlias = true }
  private val margin = o1_2.M(R.dimen.sv_margin, this)
  /**
   * Smallest content size is the margin on both sides plus the side dimension; onMeasure adds
   * padding to it.
   */
  protected val minWidth = margin * 2 + o1_2.M(R.dimen.sv_side, this)
  private val minHeight = margin * 2 + o1_2.M(R.dimen.sv_side, this)
  protected val innerRadius = o1_2.I(R.dimen.sv_inner_radius, this)
  /**
   * The radii nest, border wider than inner and outer wider than border, so drawing the largest
   * first leaves all three rings visible.
   */
  protected val borderRadius = innerRadius + o1_2.I(R.dimen.sv_border, this)
  protected val outerRadius = borderRadius + o1_2.I(R.dimen.sv_outer_radius, this)
  protected val bitmapRect = Rect(0, 0, 256, 256)
  private val areaRect = Rect()
  private val borderColor = o1_2.F(R.color.sv_border_color, this)
  private val outerColor = o1_2.F(R.color.sv_outer_color, this)
  /**
   * Scratch array that each setColor call overwrites.
   */
  private val hsv = FloatArray(3)
  
  init {
    // Builds the saturation/value overlay that is drawn over the hue color
    Thread {
      val pixels = IntArray(256 * 256)
      for (y in 0 until 256) {
        val v = 1f - y / 255f
        for (x in 0 until 256) {
          val s = x / 255f
          val alpha = 1f - s * v
          // Alpha and gray are chosen so that compositing over the hue gives the HSV color: 1 -
          // alpha = s*v and alpha*gray = (1 - s)*v. At s=0, v=1 the pixel is opaque white; at v=0
          // it is opaque black; at s=1, v=1 it is fully transparent, so the pure hue shows. The
          // alpha > 0 check covers that last divide by zero. At s=0.5, v=0.5, alpha is 0.75 and
          // gray is 1/3.
          val gray = if (alpha > 0f) (1f - s) * v / alpha else 0f
          val level = (gray * 255f).toInt()
          pixels[y * 256 + x] = Color.argb((alpha * 255f).toInt(), level, level, level)
        }
      }
      gradient = Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888)
      // postInvalidate, because this runs off the UI thread.
      postInvalidate()
    }.start()
  }
  
  /**
   * Does nothing when both values are unchanged. The callback receives the color field, so callers
   * assign color before calling. Only isUser calls notify, so setColor does not echo back to the
   * listener.
   */
  fun updateSaturationValue(saturation: Float, value: Float, isUser: Boolean) {
    if (this.saturation != saturation || this.value != value) {
      this.saturation = saturation
      this.value = value
      invalidate()
      if (isUser) onColorChanged?.invoke(color)
    }
  }
  
  fun setColor(selectedColor: Int) {
    color = selectedColor
    val red = Color.red(selectedColor) / 255f
    val green = Color.green(selectedColor) / 255f
    val blue = Color.blue(selectedColor) / 255f
    // Max becomes the HSV value and (Max - Min)/Max the saturation, forced to zero for black to
    // avoid dividing by zero; rgb(255, 128, 0) gives Max 1, Min 0, so saturation 1 and value 1.
    val Max = Math.max(Math.max(red, green), blue)
    val Min = Math.min(Math.min(red, green), blue)
    hsv.also {
      it[0] = ColorConverter.rgbToHue(red, green, blue, Max, Min)
      it[1] = if (Max != 0f) (Max - Min) / Max else 0f
      it[2] = Max
    }
    
    // Repaints only for a new hue; saturation and value go through updateSaturationValue with
    // isUser false, so no callback fires.
    if (hue != hsv[0]) {
      hue = hsv[0]
      hueColor = ColorConverter.hsvToColor(hsv[0], 1f, 1f)
      invalidate()
    }
    updateSaturationValue(hsv[1], hsv[2], false)
  }
  
  fun setHue(hue: Float) {
    // Recomputes the shown color from the new hue with the current saturation and value, and calls
    // no listener.
    color = ColorConverter.hsvToColor(hue, saturation, value)
    if (this.hue != hue) {
      this.hue = hue
      hueColor = ColorConverter.hsvToColor(hue, 1f, 1f)
      invalidate()
    }
  }
  
  override fun onTouchEvent(event: MotionEvent): Boolean {
    val x = event.x
    val width = areaRect.width().toFloat()
    // Horizontal position in areaRect maps to saturation and vertical position, bottom to top, to
    // value, clamped so drags outside keep the edge value; with left 20 and width 100, x=70 gives
    // s=0.5.
    val s = ((x - areaRect.left) / width).coerceIn(0f, 1f)
    val y = event.y
    val height = areaRect.height().toFloat()
    val v = ((areaRect.bottom - y) / height).coerceIn(0f, 1f)
    color = ColorConverter.hsvToColor(hue, s, v)
    
    updateSaturationValue(s, v, true)
    // Every event is consumed, so the view keeps getting the moves of the gesture.
    return true
  }
  
  override fun onDraw(canvas: Canvas) {
    val gradient = gradient ?: return
    val paint: Paint = paint
    
    // The hue fills the area first; the overlay, scaled from bitmapRect to areaRect, then whitens
    // and darkens it.
    paint.color = hueColor
    canvas.drawRect(areaRect, paint)
    
    canvas.drawBitmap(gradient, bitmapRect, areaRect, paint)
    
    // Thumb centre; value is inverted so value 1 sits at the top edge.
    val x = areaRect.left + saturation * areaRect.width()
    val y = areaRect.top + (1 - value) * areaRect.height()
    
    paint.color = outerColor
    canvas.drawCircle(x, y, outerRadius, paint)
    
    paint.color = borderColor
    canvas.drawCircle(x, y, borderRadius, paint)
    
    paint.color = color
    canvas.drawCircle(x, y, innerRadius, paint)
  }
  
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // Set rects for drawing
    val boxleft = paddingLeft + margin
    val boxTop = paddingTop + margin
    val boxRight = width - paddingRight - margin
    val boxBottom = height - paddingBottom - margin
    // Kotlin indexed assignment here calls Rect.set(left, top, right, bottom).
    areaRect[boxleft, boxTop, boxRight] = boxBottom
  }
  
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Aims for a square content area (size minus padding); sides given EXACTLY are kept, and only
    // flexible ones are shrunk to match.
    var wantedWidth = minWidth + paddingLeft + paddingRight
    var wantedHeight = minHeight + paddingTop + paddingBottom
    val widthIsFlexible = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
    val heightIsFlexible = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
    
    // When both specs are EXACTLY the else branch runs, and resolveSizeAndState returns the spec
    // sizes unchanged.
    if (widthIsFlexible || heightIsFlexible) {
      
      var width = measureSize(wantedWidth, widthMeasureSpec)
      var height = measureSize(wantedHeight, heightMeasureSpec)
      val t = width - paddingLeft - paddingRight
      // Already square within a ratio tolerance of 1e-7, so it is kept as is.
      if (abs(t.toFloat() / (height - paddingTop - paddingBottom) - 1) < 0.0000001) {
        setMeasuredDimension(width, height)
        return
      }
      
      if (widthIsFlexible) {
        // Example: width AT_MOST 400, height EXACTLY 300, no padding; wantedWidth becomes 300,
        // measureSize gives min(300, 400) = 300, and the view measures 300 by 300.
        wantedWidth = height - paddingTop - paddingBottom + paddingLeft + paddingRight
        if (!heightIsFlexible) width = measureSize(wantedWidth, widthMeasureSpec)
        if (wantedWidth <= width) {
          width = wantedWidth
          setMeasuredDimension(width, height)
          return
        }
      }
      
      if (heightIsFlexible) {
        wantedHeight = width - paddingLeft - paddingRight + paddingTop + paddingBottom
        if (!widthIsFlexible) height = measureSize(wantedHeight, heightMeasureSpec)
        if (wantedHeight <= height) {
          height = wantedHeight
        }
      }
      setMeasuredDimension(width, height)
      
    } else setMeasuredDimension(
      resolveSizeAndState(
        Math.max(wantedWidth, suggestedMinimumWidth),
        widthMeasureSpec, 0
      ),
      resolveSizeAndState(
        Math.max(wantedHeight, suggestedMinimumHeight),
        heightMeasureSpec, 0
      )
    )
  }
  
  companion object {
    /** Builds the saturation/value overlay on UiTaskRunner's path (a kind that makes the alpha grid). */
    @JvmField val unitRange = Dispatcher(1)

    /**
     * EXACTLY takes the spec size, AT_MOST caps defaultSize at it, and other modes keep
     * defaultSize; AT_MOST 200 with default 300 gives 200.
     */
    fun measureSize(defaultSize: Int, measureSpec: Int): Int {
      var result = defaultSize
      val specMode = MeasureSpec.getMode(measureSpec)
      val specSize = MeasureSpec.getSize(measureSpec)
      result = when (specMode) {
        MeasureSpec.EXACTLY  -> specSize
        MeasureSpec.AT_MOST  -> Math.min(defaultSize, specSize)
        MeasureSpec.UNSPECIFIED -> defaultSize
        else                 -> defaultSize
      }
      return result
    }
  }
}
