/*
 * Draws a chat message bubble behind the text of a TightTextView and hands paint setup, gradients
 * and padding to a BubbleDrawer that the constructor creates. The public setters store the style
 * name, side, group position, colors and time text on that drawer. onLayout then rebuilds the
 * drawer's list of bubble and tail paths from the view's current size, and onDraw paints them
 * before calling super.onDraw. The drawer keeps a back reference to this view, and the layout code
 * reads width, height, line count and padding through it. Paths are rebuilt only in onLayout, so a
 * change of style, side or group position shows in the shape after the next layout pass.
 */
package com.belmerel.emoji.sms.common.widget

import app.prefs.Preferences

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet

import app.avatar.StatusBarHelper
import app.avatar.AvatarColorPalette

import com.google.gson.internal.p_2
import com.belmerel.emoji.sms.R

import app.ui2.BubbleDrawer
import app.ui2.GroupPosition

/**
 * Extends TightTextView, so the superclass still draws the text and this class only adds shapes
 * beneath it.
 */
class ChatView : TightTextView {
    /**
     * chatDraw is assigned only when isInEditMode is false, so in preview rendering any method
     * that reads it, including onDraw and onLayout, throws UninitializedPropertyAccessException.
     */
    lateinit var chatDraw: BubbleDrawer

    /**
     * Code-created instances go through the two-argument constructor with null attributes, so both
     * paths share the same setup.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Preview rendering skips all drawer setup, including the provider lookups.
        if (!isInEditMode) {
            // The three providers on v supply the context, the Preferences and the
            // AvatarColorPalette that the drawer is built from; each cast throws
            // ClassCastException if a provider returns another type.
            val v = p_2.v()
            mediaTools = v.createMediaTools()
            val appContext = v.contextProvider.get() as Context
            val etr = v.clientProvider.get() as Preferences
            val style = v.preferencesProvider.get() as AvatarColorPalette
            chatDraw = BubbleDrawer(appContext, style, etr)
            // The back reference lets the drawer, and onLayout below, read this view's size,
            // background, line count and padding through chatDraw.view.
            chatDraw.view = this
            val context02 = chatDraw.context
            try {
                chatDraw.followScroll = true
                // Gradient height is the screen height plus the navigation bar height plus the
                // thumb_size_big dimension, truncated to Int; for example 2000 + 126 + 96.5
                // becomes 2222. setHeightView can later replace it.
                chatDraw.gradientHeight = (context02.resources.displayMetrics.heightPixels + StatusBarHelper.getNavigationBarHeight(
                    context02
                ) + context02.resources.getDimension(R.dimen.thumb_size_big)).toInt()
                chatDraw.strokePaint.isAntiAlias = true
                chatDraw.fillPaint.isAntiAlias = true
                chatDraw.shaderMatrix = Matrix()
                // layoutDirty starts false, so onDraw skips the oval, line and time-text block
                // until setEnableSoundDraw turns it on.
                chatDraw.layoutDirty = false
                chatDraw.tailPaint.isAntiAlias = true
                val paint = chatDraw.borderPaint
                paint.isAntiAlias = true
                // -1 is ARGB 0xFFFFFFFF, opaque white, and FILL_AND_STROKE makes the oval, line
                // and rounded rectangle drawn with this paint solid.
                paint.color = -1
                paint.style = Paint.Style.FILL_AND_STROKE
                val paint2 = chatDraw.textPaint
                paint2.isAntiAlias = true
                // -0x1000000 is ARGB 0xFF000000, opaque black, used for the time text;
                // updateTextColor runs only after these defaults are set.
                paint2.color = -0x1000000
                paint2.style = Paint.Style.FILL
                chatDraw.updateTextColor()
            } catch (e: Exception) {
                // A failure in any step is only logged, and the later steps in the try are
                // skipped, but the padding block below still runs.
                e.printStackTrace()
            }
            // For STYLE_THUMB_NINE nothing here runs; any other style gets its gradients set up
            // and the drawer's computed padding copied onto the view.
            if (!chatDraw.isThumbNine) {
                chatDraw.setupGradients()
                chatDraw.applyStylePadding()
                setPadding(
                    chatDraw.paddingLeft,
                    chatDraw.paddingTop,
                    chatDraw.paddingRight,
                    chatDraw.paddingBottom
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after the superclass detach, so chatDraw.disposables is emptied each time the view
        // leaves the window.
        chatDraw.disposables.clear()
    }

    /**
     * Shapes are drawn first and super.onDraw last, so the text sits on top of them.
     */
    override fun onDraw(canvas: Canvas) {
        val fPaint = chatDraw.fillPaint
        val fPaint2 = chatDraw.viewRunnable
        if (!chatDraw.isThumbNine) {
            // The unchecked cast relies on items holding only Path objects; onLayout is the only
            // shown code that fills items, and it adds nothing else.
            for (shapePath in chatDraw.items as List<Path>) {
                // Right-aligned paths use fillPaint only while followScroll is true, which the
                // constructor sets, and left-aligned paths use strokePaint; a right-aligned bubble
                // with followScroll false draws no paths.
                if (chatDraw.followScroll && chatDraw.isRightAligned) {
                    canvas.drawPath(shapePath, fPaint)
                } else if (!chatDraw.isRightAligned) {
                    canvas.drawPath(shapePath, chatDraw.strokePaint)
                }
            }
            // viewRunnable runs on every draw of a non-thumb style, after the paths are drawn.
            fPaint2.run()
        }
        // This block draws the overlay that setEnableSoundDraw enables, using borderPaint for the
        // oval, line and rounded rectangle and textPaint for timeText.
        if (chatDraw.layoutDirty) {
            val rectF = chatDraw.bubbleRect
            val fPaint3 = chatDraw.borderPaint
            canvas.drawOval(rectF, fPaint3)
            val bubbleLeft = chatDraw.leftX
            // The line's y is tailSize plus half of bubbleSize, for example 10 + 40 / 2 = 30, and
            // the line runs contentWidth pixels to the right of leftX.
            val bubbleTop = chatDraw.tailSize+chatDraw.bubbleSize/2f
            canvas.drawLine(bubbleLeft.toFloat(), bubbleTop, (bubbleLeft + chatDraw.contentWidth).toFloat(), bubbleTop, fPaint3)
            val rectF2 = chatDraw.textRect
            // The corner radius is half of bubbleSize, so a textRect whose height equals
            // bubbleSize gets fully round ends.
            val r = chatDraw.bubbleSize/2f
            canvas.drawRoundRect(rectF2, r, r, fPaint3)
            val txtMess = chatDraw.timeText
            val tBGX = chatDraw.textX
            val tBGY = chatDraw.textY
            val paint6 = chatDraw.textPaint
            canvas.drawText(txtMess, tBGX.toFloat(), tBGY.toFloat(), paint6)
            // pendingLayout picks fillPath over tailPath; either one is filled with fillPaint.
            val path = if (chatDraw.pendingLayout) chatDraw.fillPath else chatDraw.tailPath
            canvas.drawPath(path, fPaint)
            fPaint2.run()
        }
        super.onDraw(canvas)
    }

    /**
     * Every layout pass resizes the bounds and the background, rebuilds the path list for
     * non-thumb styles and ends with viewRunnable; the parameters are only passed on to super.
     */
    override fun onLayout(z: Boolean, i: Int, i2: Int, i3: Int, i4: Int) {
        super.onLayout(z, i, i2, i3, i4)
        // bounds is reused in place and set to the view's own rectangle in local coordinates (0,
        // 0, width, height); every style below derives its shapes from it.
        val shader = chatDraw.bounds
        shader.left = 0f
        shader.top = 0f
        shader.right = chatDraw.view.width.toFloat()
        shader.bottom = chatDraw.view.height.toFloat()
        val drawable: Drawable? = chatDraw.view.background
        if (drawable != null) {
            drawable.setBounds(0, 0, chatDraw.view.width, chatDraw.view.height)
        }
        if (!chatDraw.isThumbNine) {
            // The list is cleared first, so repeated layout passes replace the shapes rather than
            // append to them.
            chatDraw.items.clear()
            val styleName = chatDraw.styleName
            // Style names are compared as exact strings; a styleName that matches none of the
            // cases below adds no paths, and onDraw then draws no bubble.
            if (styleName == "STYLE_DEFAULT") {
                val radius =
                    if (chatDraw.groupPosition != GroupPosition.FA || chatDraw.view.lineCount > 1) {
                        var halfHeight = shader.height() / 2.0f
                        var percent = shader.height() / 7.0f
                        // For multi-line text the sizes come from one line's height plus vertical
                        // padding instead of the full height, so corners keep their single-line
                        // size; for example lineHeight 40 with padding 15 and 15 gives 70, so
                        // halfHeight is 35 and percent is 10.
                        if (chatDraw.view.lineCount > 1) {
                            val totalHeightTmp = (chatDraw.view.lineHeight + chatDraw.view.paddingTop + chatDraw.view.paddingBottom).toFloat()
                            halfHeight = totalHeightTmp / 2.0f
                            percent = totalHeightTmp / 7.0f
                        }
                        // The first four entries of the returned stops fill the four arguments
                        // between the bounds and the rect passed to addBubbleBody; the flag is
                        // true here.
                        val items = chatDraw.computeGradientStops(halfHeight, percent)
                        chatDraw.addBubbleBody(
                            shader.left,
                            shader.top,
                            shader.right,
                            shader.bottom,
                            items[0],
                            items[1],
                            items[2],
                            items[3],
                            shader,
                            true
                        )
                    } else {
                        val shapePath = Path()
                        // The radius is half the height on both axes, so the ends are semicircles;
                        // a 60 px tall bubble gets radius 30.
                        shapePath.addRoundRect(shader, shader.height() / 2.0f, shader.height() / 2.0f, Path.Direction.CCW)
                        shapePath
                    }
                chatDraw.items.add(radius)
            } else {
                // The constants in every style below are multiplied by density before use as pixel
                // sizes.
                val density = chatDraw.density
                when (styleName) {
                    "STYLE_5" -> {
                        val ps = ArrayList<Path>()
                        val extraWidth =
                            if (chatDraw.groupPosition != GroupPosition.END && chatDraw.groupPosition != GroupPosition.FA) {
                                0.0f
                            } else {
                                8.0f
                            } * density
                        val extraHeight = if (chatDraw.groupPosition != GroupPosition.END && chatDraw.groupPosition != GroupPosition.FA) {
                            0.0f
                        } else {
                            15.0f
                        } * density
                        val extraPaddingTop = density * if (chatDraw.groupPosition != GroupPosition.END && chatDraw.groupPosition != GroupPosition.FA) {
                            0.0f
                        } else {
                            1.0f
                        }
                        val inashka: Path = Path()
                        val call = RectF()
                        call.left = shader.left
                        call.top = shader.top
                        call.right = shader.right
                        call.bottom = shader.bottom - extraWidth + extraPaddingTop
                        // f starts as one seventh of the body height and becomes one seventh of
                        // one line plus padding for multi-line text; unlike STYLE_DEFAULT, the
                        // first argument to computeGradientStops is fixed at 8 * density and the
                        // addBubbleBody flag is false.
                        var f = call.height() / 7.0f
                        call.height()
                        val mainPath : Path
                        if (chatDraw.view.lineCount > 1) {
                            val height4 = (chatDraw.view.lineHeight + chatDraw.view.paddingTop + chatDraw.view.paddingBottom).toFloat()
                            f = height4 / 7.0f
                        }
                        val items = chatDraw.computeGradientStops(8.0f * density, f)
                        mainPath = chatDraw.addBubbleBody(
                            call.left,
                            call.top,
                            call.right,
                            call.bottom,
                            items[0],
                            items[1],
                            items[2],
                            items[3],
                            call,
                            false
                        )
                        ps.add(mainPath)
                        val pair = chatDraw.groupPosition
                        if (pair == GroupPosition.END || pair == GroupPosition.FA) {
                            val p = Path()
                            val angle: Float
                            val path3: Path
                            // At density 2, right-aligned: the first arc uses the oval from (right
                            // - 30, bottom - 32) to (right + 30, bottom) and sweeps from 90 to 180
                            // degrees, from (right, bottom) to (right - 30, bottom - 16). The
                            // second arcTo adds a line to (right - 16, bottom - 30), the
                            // 180-degree point of the taller oval, sweeps -90 degrees back to
                            // (right, bottom), and close() seals the shape.
                            if (chatDraw.isRightAligned) {
                                angle = 90.0f
                                p.arcTo(
                                    RectF().apply {
                                        top = (shader.bottom - extraWidth - extraWidth)
                                        left = (shader.right - extraHeight)
                                        bottom = (shader.bottom - extraWidth + extraWidth)
                                        right = (shader.right+extraHeight)
                                    },
                                    90.0f,
                                    90.0f
                                )
                                path3 = p
                                path3.arcTo(
                                    RectF().apply {
                                        top = (shader.bottom - extraHeight - extraHeight)
                                        left = (shader.right - extraWidth)
                                        bottom = (shader.bottom - extraHeight + extraHeight)
                                        right = (shader.right+extraWidth)
                                    },
                                    180.0f,
                                    -90.0f
                                )
                                path3.close()
                            } else {
                                // Left alignment mirrors this at density 2: starting at 0 degrees,
                                // the first arc runs from (left + 30, bottom - 16) to (left,
                                // bottom), and the second arc goes from 90 back to 0 degrees,
                                // ending at (left + 16, bottom - 30).
                                angle = 0.0f
                                p.arcTo(
                                    RectF().apply {
                                        top = (shader.bottom - extraWidth - extraWidth)
                                        left = (shader.left - extraHeight)
                                        bottom = (shader.bottom - extraWidth + extraWidth)
                                        right = (shader.left+extraHeight)
                                    },
                                    angle,
                                    90.0f
                                )
                                path3 = p
                                path3.arcTo(
                                    RectF().apply {
                                        top = (shader.bottom - extraHeight - extraHeight)
                                        left = (shader.left - extraWidth)
                                        bottom = (shader.bottom - extraHeight + extraHeight)
                                        right = (shader.left+extraWidth)
                                    },
                                    90.0f + angle,
                                    -90.0f
                                )
                                path3.close()
                            }
                            ps.add(p)
                        }

                        chatDraw.items.addAll(ps)
                    }
                    "STYLE_4" -> {
                        val arrayList = ArrayList<Path>()
                        // f2 is fixed at 0, so the body keeps the full width; an END or FA bubble
                        // at density 2 has f3 = 24, so the body ends 24 px above the view's
                        // bottom, and f4 is 40.
                        val f2 = 0.0f
                        val f3 = density * if (chatDraw.groupPosition != GroupPosition.END && chatDraw.groupPosition != GroupPosition.FA) {
                            0.0f
                        } else {
                            12.0f
                        }
                        val f4 = density * 20.0f
                        val fb = RectF()
                        fb.top = shader.top
                        if (chatDraw.isRightAligned) {
                            fb.left = shader.left
                            fb.right = shader.right-f2
                        } else {
                            fb.left = shader.left + f2
                            fb.right = shader.right
                        }
                        fb.bottom = shader.bottom - f3
                        var f7 = fb.height() / 7.0f
                        var f5 = fb.height() / 2.0f
                        if (chatDraw.view.lineCount > 1) {
                            val totalHeight = (chatDraw.view.lineHeight + chatDraw.view.paddingTop + chatDraw.view.paddingBottom).toFloat()
                            f7 = totalHeight / 7.0f
                            f5 = totalHeight / 2.0f
                        }
                        val g = chatDraw.computeGradientStops(f5, f7)
                        val f65 = chatDraw.addBubbleBody(
                            fb.left,
                            fb.top,
                            fb.right,
                            fb.bottom,
                            g[0],
                            g[1],
                            g[2],
                            g[3],
                            fb,
                            true
                        )
                        arrayList.add(f65)
                        val pagerSlidingTabStrip53 = chatDraw.groupPosition
                        if (pagerSlidingTabStrip53 == GroupPosition.END || pagerSlidingTabStrip53 == GroupPosition.FA) {
                            val pagerSlidingTabStrip41 = Path()
                            if (chatDraw.isRightAligned) {
                                // At density 2 the right tail starts 40 px above the body's
                                // bottom-right corner. The first rQuadTo keeps its control and end
                                // on that vertical, reaching (right, shader.bottom). The second
                                // curves through a control at (right, body bottom) to (right - 40,
                                // body bottom), and the open path is filled as drawn.
                                pagerSlidingTabStrip41.moveTo(fb.right, fb.bottom - f4)
                                pagerSlidingTabStrip41.rQuadTo(
                                    0.0f,
                                    f4,
                                    f2,
                                    f4 + f3
                                )
                                pagerSlidingTabStrip41.rQuadTo(
                                    -f2,
                                    -f3,
                                    (-f2) - f4,
                                    -f3
                                )
                            } else {
                                // The left tail mirrors this with negated x offsets, ending at
                                // (left + f4, body bottom).
                                pagerSlidingTabStrip41.moveTo(fb.left, fb.bottom - f4)
                                pagerSlidingTabStrip41.rQuadTo(0.0f, f4, -f2, f4 + f3)
                                pagerSlidingTabStrip41.rQuadTo(f2, -f3, f2 + f4, -f3)
                            }
                            arrayList.add(pagerSlidingTabStrip41)
                        }
                        chatDraw.items.addAll(arrayList)
                    }
                    "STYLE_3" -> {
                        val arrayList2 = ArrayList<Path>()
                        // The body is narrowed by f13 on the tail side (24 px at density 2) and,
                        // for END or FA, raised by f15 (12 px at density 2).
                        val f13 = 12.0f * density
                        val f15 = density * if (chatDraw.groupPosition != GroupPosition.END && chatDraw.groupPosition != GroupPosition.FA) {
                            0.0f
                        } else {
                            6.0f
                        }
                        val fb3 = RectF()
                        fb3.top = shader.top
                        if (chatDraw.isRightAligned) {
                            fb3.left = shader.left
                            fb3.right = shader.right-f13
                        } else {
                            fb3.left = shader.left + f13
                            fb3.right = shader.right
                        }
                        fb3.bottom = shader.bottom - f15
                        var percent3 = fb3.height() / 7.0f
                        var half3 = fb3.height() / 2.0f
                        if (chatDraw.view.lineCount > 1) {
                            val totalHeight3 = (chatDraw.view.lineHeight + chatDraw.view.paddingTop + chatDraw.view.paddingBottom).toFloat()
                            percent3 = totalHeight3 / 7.0f
                            half3 = totalHeight3 / 2.0f
                        }
                        val stops3 = chatDraw.computeGradientStops(half3, percent3)
                        val bubble3 = chatDraw.addBubbleBody(
                            fb3.left,
                            fb3.top,
                            fb3.right,
                            fb3.bottom,
                            stops3[0],
                            stops3[1],
                            stops3[2],
                            stops3[3],
                            fb3,
                            true
                        )
                        arrayList2.add(bubble3)
                        val pagerSlidingTabStrip5 = chatDraw.groupPosition
                        if (pagerSlidingTabStrip5 == GroupPosition.END || pagerSlidingTabStrip5 == GroupPosition.FA) {
                            val pagerSlidingTabStrip4 = Path()
                            // Two circles form the tail: one of radius 2 * f15 / 3 centred on the
                            // body edge f15 / 3 above its bottom, and one of radius f15 / 3 placed
                            // 2 * f13 / 3 outward and f15 / 3 lower. At density 2 these are radius
                            // 8 at (right, bottom - 4) and radius 4 at (right + 16, bottom + 4),
                            // using fb3's edges.
                            val f9 = 2.0f * f15 / 3.0f
                            if (chatDraw.isRightAligned) {
                                pagerSlidingTabStrip4.addCircle(fb3.right, fb3.bottom - (1 * f15) / 3.0f, f9, Path.Direction.CW)
                                pagerSlidingTabStrip4.addCircle(fb3.right + ((2.0f * f13) / 3.0f), fb3.bottom + (1 * f15) / 3.0f, f15 / 3.0f, Path.Direction.CW)
                            } else {
                                pagerSlidingTabStrip4.addCircle(fb3.left, fb3.bottom - (1 * f15) / 3.0f, f9, Path.Direction.CW)
                                pagerSlidingTabStrip4.addCircle(fb3.left - ((2.0f * f13) / 3.0f), fb3.bottom + (1 * f15) / 3.0f, f15 / 3.0f, Path.Direction.CW)
                            }
                            arrayList2.add(pagerSlidingTabStrip4)
                        }
                        chatDraw.items.addAll(arrayList2)
                    }
                    "STYLE_2" -> {
                        val arrayList4 = ArrayList<Path>()
                        // The body is narrowed by f21 (12 * density) on the tail side but keeps
                        // the full height; f22 is multiplied by density where it is used.
                        val f21 = 12.0f * density
                        val f22 = 8.0f
                        val f23 = density * if (chatDraw.groupPosition != GroupPosition.END && chatDraw.groupPosition != GroupPosition.FA) {
                            0.0f
                        } else {
                            8.0f
                        }
                        val fb4 = RectF()
                        fb4.top = shader.top
                        fb4.bottom = shader.bottom
                        if (chatDraw.isRightAligned) {
                            fb4.left = shader.left
                            fb4.right = shader.right-f21
                        } else {
                            fb4.left = shader.left + f21
                            fb4.right = shader.right
                        }
                        val startX = fb4.left
                        val endX = fb4.right
                        val startY = fb4.top
                        val endY = fb4.bottom
                        var f26 = fb4.height() / 7.0f
                        fb4.height() / 2.0f
                        if (chatDraw.view.lineCount > 1) {
                            f26 = (chatDraw.view.lineHeight + chatDraw.view.paddingTop + chatDraw.view.paddingBottom).toFloat() / 7.0f
                        }
                        // The first stop argument is a fixed 8 * density and the flag is false, as
                        // in STYLE_5.
                        val stops4 = chatDraw.computeGradientStops(f22 * density, f26)
                        val bubble4 = chatDraw.addBubbleBody(
                            startX,
                            startY,
                            endX,
                            endY,
                            stops4[0],
                            stops4[1],
                            stops4[2],
                            stops4[3],
                            fb4,
                            false
                        )
                        arrayList4.add(bubble4)
                        val pagerSlidingTabStrip6 = chatDraw.groupPosition
                        if (pagerSlidingTabStrip6 == GroupPosition.END || pagerSlidingTabStrip6 == GroupPosition.FA) {
                            val pagerSlidingTabStrip42 = Path()
                            if (chatDraw.isRightAligned) {
                                // The tail is a closed triangle: a vertical edge 8 * density
                                // inside the body edge, spanning f23 above and below the body
                                // bottom, with its tip f21 past the edge. At density 2 the
                                // right-aligned points are (right - 16, bottom - 16), (right - 16,
                                // bottom + 16) and (right + 24, bottom), so the tip reaches
                                // shader.right.
                                pagerSlidingTabStrip42.moveTo(fb4.right - f22 * density, fb4.bottom - f23)
                                pagerSlidingTabStrip42.lineTo(fb4.right - (f22 * density), fb4.bottom + f23)
                                pagerSlidingTabStrip42.lineTo(fb4.right + f21, fb4.bottom)
                            } else {
                                pagerSlidingTabStrip42.moveTo(fb4.left + f22 * density, fb4.bottom - f23)
                                pagerSlidingTabStrip42.lineTo(fb4.left + (f22 * density), fb4.bottom + f23)
                                pagerSlidingTabStrip42.lineTo(fb4.left - f21, fb4.bottom)
                            }
                            pagerSlidingTabStrip42.close()
                            arrayList4.add(pagerSlidingTabStrip42)
                        }
                        chatDraw.items.addAll(arrayList4)
                    }
                    "STYLE_1" -> {
                        val arrayList6 = ArrayList<Path>()
                        // f32, f31 and f33 are multiplied by density where used; f31 is 0, so the
                        // body keeps its full height and is narrowed by 8 * density on the tail
                        // side.
                        val f32 = 8.0f
                        val f31 = 0.0f
                        val f33 = 20.0f
                        val fb5 = RectF()
                        fb5.top = shader.top
                        if (chatDraw.isRightAligned) {
                            fb5.left = shader.left
                            fb5.right = shader.right - f32 * density
                        } else {
                            fb5.left = shader.left + f32 * density
                            fb5.right = shader.right
                        }
                        fb5.bottom = shader.bottom - f31 * density
                        var f18 = fb5.height() / 7.0f
                        var f16 = fb5.height() / 2.0f
                        if (chatDraw.view.lineCount > 1) {
                            val totalHeight5 = (chatDraw.view.lineHeight + chatDraw.view.paddingTop + chatDraw.view.paddingBottom).toFloat()
                            f18 = totalHeight5 / 7.0f
                            f16 = totalHeight5 / 2.0f
                        }
                        val stops5 = chatDraw.computeGradientStops(f16, f18)
                        val bubble6 = chatDraw.addBubbleBody(
                            fb5.left,
                            fb5.top,
                            fb5.right,
                            fb5.bottom,
                            stops5[0],
                            stops5[1],
                            stops5[2],
                            stops5[3],
                            fb5,
                            true
                        )
                        arrayList6.add(bubble6)
                        val pagerSlidingTabStrip7 = chatDraw.groupPosition
                        if (pagerSlidingTabStrip7 == GroupPosition.END || pagerSlidingTabStrip7 == GroupPosition.FA) {
                            val pagerSlidingTabStrip43 = Path()
                            if (chatDraw.isRightAligned) {
                                // At density 2 the tail starts at (right, bottom - 40). The first
                                // rQuadTo, with its control straight below, reaches (right + 16,
                                // bottom), which is shader.right. The second has a control 36 px
                                // to the left at the same height and ends at (right - 20, bottom -
                                // 20).
                                pagerSlidingTabStrip43.moveTo(fb5.right, fb5.bottom - f33 * density)
                                pagerSlidingTabStrip43.rQuadTo(
                                    0.0f,
                                    density * f33,
                                    f32 * density,
                                    f33 * density + f31 * density
                                )
                                pagerSlidingTabStrip43.rQuadTo(-f32 * density - f33 * density / 2, 0.0f, -f32 * density - f33 * density / 2, -f31 * density - f33 * density / 2)
                            } else {
                                // The left tail mirrors this with negated x offsets, ending at
                                // (left + 20, bottom - 20) at density 2.
                                pagerSlidingTabStrip43.moveTo(fb5.left, fb5.bottom - f33 * density)
                                pagerSlidingTabStrip43.rQuadTo(0.0f, density * f33, -f32 * density, f33 * density + f31 * density)
                                pagerSlidingTabStrip43.rQuadTo(f32 * density + f33 * density / 2, 0.0f, f32 * density + f33 * density / 2, -f31 * density - f33 * density / 2)
                            }
                            arrayList6.add(pagerSlidingTabStrip43)
                        }
                        chatDraw.items.addAll(arrayList6)
                    }
                }
            }
            // Gradients are set up again after the paths change, for every non-thumb style,
            // including unmatched names.
            chatDraw.setupGradients()
        }
        // viewRunnable runs at the end of every layout pass, for the thumb-nine style too.
        chatDraw.viewRunnable.run()
    }

    fun setEnableSoundDraw(isDrawSound: Boolean, uri: Uri) {
        // Toggles the overlay block in onDraw and stores the uri as avatarUri; nothing here
        // redraws, so the change shows on the next draw.
        chatDraw.layoutDirty = isDrawSound
        chatDraw.avatarUri = (uri)
    }

    fun setHeightView(height: Int) {
        // Overrides the height computed in the constructor, then runs viewRunnable at once.
        chatDraw.gradientHeight = height
        chatDraw.viewRunnable.run()
    }

    fun setIsSend(isSend: Boolean) {
        // Only records the side; onLayout reads it when building tails and onDraw reads it when
        // choosing a paint.
        chatDraw.isRightAligned = isSend
    }

    fun setStyleBubble(type: String) {
        // STYLE_THUMB_NINE is detected by exact string match and makes onDraw and onLayout skip
        // all path work; unlike the constructor, this setter does not call setPadding on the view.
        chatDraw.styleName = type
        chatDraw.isThumbNine = type == "STYLE_THUMB_NINE"
        chatDraw.applyPadding()
    }

    fun setTextColorReceived(color: Int) {
        // Stores the color on the drawer and applies it to the view's text immediately.
        chatDraw.outgoingTextColor = color
        chatDraw.view.setTextColor(color)
    }

    fun setTextColorSent(color: Int) {
        // Stores the color on the drawer and applies it to the view's text immediately.
        chatDraw.incomingTextColor = color
        chatDraw.view.setTextColor(color)
    }

    fun setTextTime(time: String) {
        // onDraw shows timeText only while layoutDirty is true; updateTextPosition is called after
        // the string changes and before viewRunnable.
        chatDraw.timeText = time
        chatDraw.updateTextPosition()
        chatDraw.viewRunnable.run()
    }

    fun setUpGradientReceivedBubble(colors: IntArray) {
        // The colors are stored and setupGradients runs right away, so the gradient changes
        // without waiting for a layout pass while the paths stay as they are.
        chatDraw.outgoingColors = colors
        chatDraw.setupGradients()
        chatDraw.viewRunnable.run()
    }

    fun setUpGradientSentBubble(colors: IntArray) {
        // Same sequence as the other gradient setter, writing incomingColors instead.
        chatDraw.incomingColors = colors
        chatDraw.setupGradients()
        chatDraw.viewRunnable.run()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The sound's player (an audio part's bubble) is laid out for the new size
        chatDraw.layoutBubble()
    }

    override fun performClick(): Boolean {
        // super is called so click listeners and accessibility events still fire, and the click is
        // always reported as handled.
        super.performClick()
        return true
    }

    fun setTextColor() {
        // This overload takes no color; it makes the same updateTextColor call the constructor
        // makes after paint setup.
        chatDraw.updateTextColor()
    }

    fun applyBubbleStyle(type: String) {
        // Same as setStyleBubble, except that any style other than STYLE_THUMB_NINE also removes
        // the view's background, so only the drawn paths show behind the text.
        chatDraw.styleName = type
        chatDraw.isThumbNine = type == "STYLE_THUMB_NINE"
        if (!chatDraw.isThumbNine) {
            if (chatDraw.view.background != null) {
                chatDraw.view.background = null
            }
        }
        chatDraw.applyPadding()
    }

    fun setPositionAndSend(position: GroupPosition, isRight: Boolean) {
        // Sets both fields that decide whether a tail exists and which side it is on; like the
        // single setters, this takes effect on the next onLayout.
        chatDraw.groupPosition = position
        chatDraw.isRightAligned = isRight
    }
}
