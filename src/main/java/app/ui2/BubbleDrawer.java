/*
 * Holds the layout geometry, outline paths and paints used to decorate a ChatView. It computes
 * padding from a style name, derives the rectangles, paths and text position from the view size,
 * and shades two paints with vertical gradients that shift as the view moves on screen. The
 * constructor reads colors and the style name from a ComposeTheme built on the palette, and the
 * view field must be assigned before the methods that touch it. applyPadding feeds the result of
 * applyStylePadding to the view, or calls layoutBubble when the padding is unchanged.
 * setupGradients registers a ScrollOffsetListener and posts a ViewRunnable, and both lead to
 * updateGradientOffset, while layoutBubble and updateGradientOffset redraw by running
 * viewRunnable.
 */
package app.ui2;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewTreeObserver;

import app.avatar.AvatarColorPalette;
import app.avatar.ComposeTheme;
import app.prefs.Preferences;

import com.belmerel.emoji.sms.common.widget.ChatView;

public final class BubbleDrawer {
    public final AvatarColorPalette colors;
    public final Context context;

    /**
     * These two paints get their shaders only in setupGradients; a new Paint has none until then.
     */
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();

    /**
     * When false, scroll changes and the posted kind-1 ViewRunnable leave the gradient offset
     * alone.
     */
    public boolean followScroll = true;
    public final RectF bounds = new RectF();

    /**
     * Kind-0 runnable: running it only invalidates the view, so layoutBubble and
     * updateGradientOffset use it as their redraw step.
     */
    public final ViewRunnable viewRunnable;
    public final android.graphics.Paint tailPaint = new android.graphics.Paint();
    /**
     * layoutBubble sets the stroke width to one twentieth of the view height, e.g. 2 px for a view
     * 40 px tall.
     */
    public final android.graphics.Paint borderPaint = new android.graphics.Paint();
    /**
     * Square of side bubbleSize starting at (leftX, tailSize); layoutBubble places the bar and
     * triangle paths inside it.
     */
    public final android.graphics.RectF bubbleRect = new android.graphics.RectF();
    /**
     * Area where timeText is centered: 2.5 bubbleSize wide, ending at leftX + contentWidth.
     */
    public final android.graphics.RectF textRect = new android.graphics.RectF();
    public final android.graphics.Paint textPaint = new android.graphics.Paint();
    /**
     * updateTextPosition measures this text to center it, so a new value needs that method called
     * again.
     */
    public String timeText = "0:00";
    /**
     * leftX, tailSize, bubbleSize and contentWidth are outputs of layoutBubble, and textX and
     * textY come from updateTextPosition; they stay stale until layoutBubble runs on a view with a
     * non-zero size.
     */
    public int leftX;
    public int tailSize;
    public int bubbleSize;
    public int contentWidth;
    public int textX;
    public int textY;
    /**
     * layoutBubble rebuilds both paths: fillPath as two side-by-side rects and tailPath as a
     * closed triangle, both inset by a quarter of bubbleSize.
     */
    public final android.graphics.Path fillPath = new android.graphics.Path();
    public final android.graphics.Path tailPath = new android.graphics.Path();

    /**
     * Must be assigned before the layout, gradient or color methods run; most of them stop on a
     * null view, and applyPadding uses it without a check.
     */
    public ChatView view;

    /**
     * The scroll listener, the view it is registered on and the attach listener are kept together
     * so setupGradients can unregister the previous set before adding new ones.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private View scrollView;
    private View.OnAttachStateChangeListener attachListener;

    /**
     * Selects the branch in applyStylePadding; it must be non-null, because a Java switch on a
     * null String throws NullPointerException.
     */
    public String styleName;

    public boolean isRightAligned;
    public ComposeTheme style;

    /**
     * Defaults to FA; applyStylePadding adds bottom padding for FA and END in STYLE_3, STYLE_4 and
     * STYLE_5.
     */
    public GroupPosition groupPosition = GroupPosition.FA;
    public boolean isThumbNine;
    public final java.util.ArrayList items = new java.util.ArrayList();

    /**
     * Target padding in pixels, recomputed per style and compared with the view's own padding in
     * applyPadding; only the part above basePadding shrinks the bubble area in layoutBubble.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public android.net.Uri avatarUri;
    public LinearGradient fillGradient;
    public LinearGradient strokeGradient;
    /**
     * setupGradients reads this once as the length of one gradient cycle, so changing it later
     * needs another setupGradients call.
     */
    public int gradientHeight;
    /**
     * Color arrays for fillPaint and strokePaint respectively, read from the theme in the
     * constructor.
     */
    public int[] incomingColors;
    public int[] outgoingColors;

    /**
     * When this is null, updateGradientOffset skips the translate but still passes null to
     * setLocalMatrix.
     */
    public android.graphics.Matrix shaderMatrix;
    public int incomingTextColor;
    public int outgoingTextColor;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * layoutBubble recomputes geometry only while this is true; otherwise it just redraws.
     */
    public boolean layoutDirty;
    public final float density;
    /**
     * Eight density-independent pixels truncated to int, e.g. 16 at density 2 and 21 at density
     * 2.625; every padding rule adds onto it.
     */
    public final int basePadding;
    public boolean pendingLayout;

    public BubbleDrawer(android.content.Context context, AvatarColorPalette colors, Preferences prefs) {
        super();
        this.context = context;
        this.colors = colors;
        new Path();
        this.density = context.getResources().getDisplayMetrics().density;
        this.basePadding = (int) (8 * density);
        paddingLeft = basePadding;
        paddingTop = basePadding;
        paddingRight = basePadding;
        paddingBottom = basePadding;
        // The text colors, gradient arrays and style name all come from this theme; the casts
        // assume each value is a String, Number or int[] and fail with ClassCastException
        // otherwise.
        style = new ComposeTheme(colors, null);
        this.styleName = (String) style.scrimColor.getValue();
        incomingTextColor = ((Number)
                style.linkColor.getValue()).intValue();
        outgoingTextColor = ((Number)
                style.onSecondaryColor.getValue()).intValue();
        incomingColors = (int[])
                style.onSurfaceColor.getValue();
        outgoingColors = (int[])
                style.dividerColor.getValue();
        // Derived from the style name and the STYLE_THUMB_NINE constant; when it is set,
        // applyPadding does nothing.
        this.isThumbNine = com.google.gson.internal.p_2.c(
                (String) style.scrimColor.getValue(), "STYLE_THUMB_NINE");
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.viewRunnable = new ViewRunnable(this, 0);
    }

    /**
     * Recomputes all geometry from the view size only when layoutDirty is set and the view has a
     * non-zero area, then always redraws.
     */
    public final void layoutBubble() {
        if (layoutDirty) {
            int tail;
            if (view == null) {
                com.google.gson.internal.p_2.R("view");
                throw null;
            }
            // A zero width or height skips the geometry step, but the redraw at the end still
            // runs.
            if (view.getWidth() * view.getHeight()
                    != 0) {
                if (view == null) {
                    com.google.gson.internal.p_2.R("view");
                    throw null;
                }
                // Only the padding above basePadding is subtracted, so default padding leaves the
                // full view height, e.g. 40 px.
                int bubbleHeight =
                        view.getHeight()
                                - (paddingBottom - basePadding);
                if (view == null) {
                    com.google.gson.internal.p_2.R("view");
                    throw null;
                }
                int bubbleWidth =
                        view.getWidth()
                                - (paddingLeft - basePadding)
                                - (paddingRight - basePadding);
                // For a 100 by 40 px view with default padding: tail = (int)(40 * 1.5 / 5) = 12,
                // leftX = 12, contentWidth = 100 - 24 = 76 and bubbleSize = 40 - 24 = 16, so
                // bubbleRect is (12, 12, 28, 28) and textRect is (48, 12, 88, 28).
                tail = (int) (bubbleHeight * 1.5f / 5);
                leftX = paddingLeft + tail - basePadding;
                tailSize = tail;
                contentWidth = bubbleWidth - 2 * tailSize;
                bubbleSize = bubbleHeight - 2 * tailSize;
                bubbleRect.left = leftX;
                bubbleRect.top = tailSize;
                bubbleRect.right = leftX + bubbleSize;
                bubbleRect.bottom = tailSize + bubbleSize;
                textRect.left = leftX + contentWidth - 2.5f * bubbleSize;
                textRect.top = tailSize;
                textRect.right = leftX + contentWidth;
                textRect.bottom = tailSize + bubbleSize;

                if (view == null) {
                    com.google.gson.internal.p_2.R("view");
                    throw null;
                }
                borderPaint.setStrokeWidth(view.getHeight() / 20f);
                // The text size, three quarters of bubbleSize, must be set before
                // updateTextPosition measures timeText.
                textPaint.setTextSize(3 * bubbleSize / 4f);
                updateTextPosition();
                // Resetting first keeps repeated layouts from stacking shapes in the same paths.
                fillPath.reset();
                tailPath.reset();
                // With bubbleSize 16, r = 4, giving bars (16, 16, 18.67, 24) and (21.33, 16, 24,
                // 24) with a gap of 2r/3 at the middle of the square, and a triangle from (16, 16)
                // to (24, 20) to (16, 24).
                float r = bubbleSize / 4f;
                fillPath.addRect(
                        new RectF(
                                bubbleRect.left + r,
                                bubbleRect.top + r,
                                bubbleRect.left + bubbleRect.height() / 2f - r / 3,
                                bubbleRect.bottom - r),
                        Path.Direction.CCW);
                fillPath.addRect(
                        new RectF(
                                bubbleRect.left + bubbleRect.height() / 2f + r / 3,
                                bubbleRect.top + r,
                                bubbleRect.right - r,
                                bubbleRect.bottom - r),
                        Path.Direction.CCW);
                tailPath.moveTo(bubbleRect.left + r, bubbleRect.top + r);
                tailPath.lineTo(bubbleRect.right - r, bubbleRect.top + bubbleRect.height() / 2f);
                tailPath.lineTo(bubbleRect.left + r, bubbleRect.bottom - r);
                tailPath.close();
            }
        }
        // Runs even when nothing was recomputed, so every call ends in a redraw.
        viewRunnable.run();
    }

    /**
     * Builds a new closed bubble outline. The leftX and bubbleRect parameters shadow the fields of
     * the same names, and only the parameters are read. The path runs clockwise from the top
     * right: a corner of radius cornerRadius, the right edge, a bottom-right curve of radius
     * rTail, the bottom edge, then a tailWidth curve and an rInner corner on the left.
     */
    public final android.graphics.Path addBubbleBody(
            float leftX,
            float topY,
            float rightX,
            float bottomY,
            float rInner,
            float tailWidth,
            float cornerRadius,
            float rTail,
            android.graphics.RectF bubbleRect,
            boolean leftTail) {
        android.graphics.Path path = new android.graphics.Path();

        // When right-aligned, the right side always gets both rounded corners, and the shape of
        // the left side depends on the line count.
        if (isRightAligned) {
            path.moveTo(rightX - cornerRadius, topY);
            path.rQuadTo(cornerRadius, 0f, cornerRadius, cornerRadius);
            path.lineTo(rightX, bottomY - rTail);
            path.rQuadTo(0f, rTail, -rTail, rTail);

            if (view == null) {
                com.google.gson.internal.p_2.R("view");
                throw null;
            }
            // Single-line text with leftTail set returns early. It draws a polygon back to x = h/2
            // (h = bubbleRect.height()), closed, plus a left half-circle in the h by h square at
            // the origin, sweeping from 90 to 270 degrees; the shared left-side segments below are
            // never added.
            if (view.getLineCount() == 1 && leftTail) {

                path.lineTo(bubbleRect.height() / 2f, bottomY);
                path.lineTo(bubbleRect.height() / 2f, topY);
                path.close();
                path.addArc(
                        new android.graphics.RectF(
                                0f,
                                0f,
                                bubbleRect.height(),
                                bubbleRect.height()),
                        90f,
                        180f);
                path.close();
                return path;
            } else {
                path.lineTo(leftX + tailWidth, bottomY);
            }

        } else {
            if (view == null) {
                com.google.gson.internal.p_2.R("view");
                throw null;
            }
            // Single-line text with leftTail set, not right-aligned: the right end is a
            // half-circle sweeping from 270 to 450 degrees through the right, closed as its own
            // contour. A new contour then starts as a vertical line at rightX - h/2, and the
            // shared segments below continue it.
            if (view.getLineCount() == 1 && leftTail) {

                path.addArc(
                        new android.graphics.RectF(
                                bubbleRect.right - bubbleRect.height(),
                                topY,
                                rightX,
                                bottomY),
                        270f,
                        180f);
                path.close();
                path.moveTo(rightX - bubbleRect.height() / 2f, topY);
                path.lineTo(rightX - bubbleRect.height() / 2f, bottomY);
            } else {
                path.moveTo(rightX - cornerRadius, topY);
                path.rQuadTo(cornerRadius, 0f, cornerRadius, cornerRadius);
                path.lineTo(rightX, bottomY - rTail);
                path.rQuadTo(0f, rTail, -rTail, rTail);
            }

            path.lineTo(leftX + tailWidth, bottomY);
        }

        // Shared left side: a curve from (leftX + tailWidth, bottomY) to (leftX, bottomY -
        // tailWidth), up the left edge, and a corner of radius rInner to (leftX + rInner, topY)
        // before closing.
        path.rQuadTo(-tailWidth, 0f, -tailWidth, -tailWidth);
        path.lineTo(leftX, topY + rInner);
        path.rQuadTo(0f, -rInner, rInner, -rInner);
        path.close();

        return path;
    }

    /**
     * Centers the measured glyph bounds of timeText in textRect; the local Rect shadows the bounds
     * field. Example: a textRect centered at (68, 20) with text 20 px wide and 9 px tall gives
     * textX = 58 and baseline textY = (int) 24.5 = 24.
     */
    public final void updateTextPosition() {
        Rect bounds = new Rect();
        textPaint.getTextBounds(timeText, 0, timeText.length(), bounds);
        textX = (int) (textRect.centerX() - bounds.width() / 2f);
        textY = (int) (textRect.centerY() + bounds.height() / 2f);
    }

    /**
     * Sets the four padding fields from styleName, isRightAligned and groupPosition. Any side
     * extra goes on the left unless the bubble is right-aligned, and an unknown name leaves the
     * fields unchanged. Each extra is cast to int on its own before basePadding is added.
     */
    public final void applyStylePadding() {
        float s =
                density;
        switch (styleName) {
            case "STYLE_DEFAULT":
                paddingLeft = basePadding;
                paddingTop = basePadding;
                paddingRight = basePadding;
                paddingBottom = basePadding;
                return;
            // STYLE_1 adds 8 dp on one side, e.g. at density 2 that side gets (int) 16 + 16 = 32
            // px; the bottom extra is zero.
            case "STYLE_1":
                float by = 8f * s;
                float snd = 0f * s;
                paddingTop = basePadding;
                paddingBottom = (int) snd + basePadding;
                if (isRightAligned) {
                    paddingLeft = basePadding;
                    paddingRight = (int) by + basePadding;
                } else {
                    paddingLeft = (int) by + basePadding;
                    paddingRight = basePadding;
                }
                return;
            // STYLE_2 adds 12 dp on one side; at density 2.625 that is (int) 31.5 + 21 = 52 px.
            case "STYLE_2":
                float fwd = 12f * s;
                paddingTop = basePadding;

                if (isRightAligned) {
                    paddingLeft = basePadding;
                    paddingRight = (int) fwd + basePadding;
                } else {
                    paddingLeft = (int) fwd + basePadding;
                    paddingRight = basePadding;
                }
                paddingBottom = basePadding;

                return;
            // STYLE_3 uses the side padding of STYLE_2 and adds 6 dp at the bottom when
            // groupPosition is FA or END.
            case "STYLE_3":
                float last = 12f * s;
                float o =
                        s
                                * (groupPosition == GroupPosition.FA
                                                || groupPosition == GroupPosition.END
                                        ? 6
                                        : 0);
                paddingTop = basePadding;
                if (isRightAligned) {
                    paddingLeft = basePadding;
                    paddingRight = (int) last + basePadding;
                } else {
                    paddingLeft = (int) last + basePadding;
                    paddingRight = basePadding;
                }
                paddingBottom = (int) o + basePadding;
                return;
            // STYLE_4 adds no side extra and adds 12 dp at the bottom for FA or END.
            case "STYLE_4":
                float bs = s * 0f;
                paddingTop = basePadding;

                if (isRightAligned) {
                    paddingLeft = basePadding;
                    paddingRight = (int) bs + basePadding;
                } else {
                    paddingLeft = (int) bs + basePadding;
                    paddingRight = basePadding;
                }
                paddingBottom =
                        (int)
                                        (s
                                                * (groupPosition == GroupPosition.FA
                                                                || groupPosition == GroupPosition.END
                                                        ? 12
                                                        : 0))
                                + basePadding;
                return;
            // STYLE_5 keeps every side at basePadding and adds (int)(9 dp) at the bottom for FA or
            // END, e.g. 18 px at density 2.
            case "STYLE_5":
                float near =
                        (groupPosition == GroupPosition.FA
                                        || groupPosition == GroupPosition.END)
                                ? (8f * s)
                                : (0f * s);
                float bottom =
                        (groupPosition == GroupPosition.FA
                                        || groupPosition == GroupPosition.END)
                                ? (1f * s)
                                : (0f * s);
                paddingLeft = basePadding;
                paddingTop = basePadding;
                paddingRight = basePadding;
                paddingBottom = basePadding + (int) (near + bottom);
        }
    }

    /**
     * Does nothing when isThumbNine is set. Otherwise the view gets new padding only when some
     * side differs, and layoutBubble runs here only when the padding already matches. The view
     * must be non-null, because it is used without a check.
     */
    public final void applyPadding() {
        if (!isThumbNine) {
            applyStylePadding();
            if (paddingLeft != view.getPaddingLeft()
                    || paddingTop != view.getPaddingTop()
                    || paddingRight != view.getPaddingRight()
                    || paddingBottom != view.getPaddingBottom()) {
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                layoutBubble();
            }
        }
    }

    /**
     * Returns four values, each one of the two arguments, chosen by groupPosition and
     * isRightAligned. Example: FIRST, not right-aligned, gives [color1, color2, color1, color1];
     * FA falls to the default and gives four copies of color1.
     */
    public final float[] computeGradientStops(float color1, float color2) {
        float[] stops = new float[4];

        switch (groupPosition) {
            case FIRST:
                stops[0] = color1;
                stops[2] = color1;
                if (isRightAligned) {
                    stops[1] = color1;
                    stops[3] = color2;
                } else {
                    stops[1] = color2;
                    stops[3] = color1;
                }
                break;
            case MIDDLE:
                if (isRightAligned) {
                    stops[0] = color1;
                    stops[2] = color2;
                    stops[1] = color1;
                    stops[3] = color2;
                } else {
                    stops[0] = color2;
                    stops[2] = color1;
                    stops[1] = color2;
                    stops[3] = color1;
                }
                break;
            // END chooses only indexes 0 and 2 by alignment and keeps 1 and 3 at color1.
            case END:
                if (isRightAligned) {
                    stops[0] = color1;
                    stops[2] = color2;
                } else {
                    stops[0] = color2;
                    stops[2] = color1;
                }
                stops[1] = color1;
                stops[3] = color1;
                break;
            default:
                stops[0] = color1;
                stops[2] = color1;
                stops[1] = color1;
                stops[3] = color1;
        }

        return stops;
    }

    /**
     * Rebuilds both gradients from y = 0 to gradientHeight with evenly spaced colors that repeat
     * past that height; LinearGradient needs at least two colors in each array.
     */
    public final void setupGradients() {
        fillGradient =
                new LinearGradient(
                        0f,
                        0f,
                        0f,
                        gradientHeight,
                        incomingColors,
                        null,
                        Shader.TileMode.REPEAT);

        strokeGradient =
                new LinearGradient(
                        0f,
                        0f,
                        0f,
                        gradientHeight,
                        outgoingColors,
                        null,
                        Shader.TileMode.REPEAT);

        fillPaint.setShader(fillGradient);
        strokePaint.setShader(strokeGradient);

        if (view == null) {
            com.google.gson.internal.p_2.R("view");
            throw null;
        }
        // The listener follows the view's attachment, and a later call replaces the previous one.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollView.removeOnAttachStateChangeListener(attachListener);
        }
        // The field is overwritten here, so the removal above must run first, while it still
        // refers to the old listener.
        scrollListener = new ScrollOffsetListener(this);
        scrollView = view;
        attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before adding keeps a re-attached view from holding the same listener
                // twice.
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        };
        view.addOnAttachStateChangeListener(attachListener);
        // The listener is also added directly, because a view that is already attached gets no
        // attach callback.
        view
                .getViewTreeObserver()
                .addOnScrollChangedListener(scrollListener);
        if (view == null) {
            com.google.gson.internal.p_2.R("view");
            throw null;
        }
        // Posting the kind-1 runnable applies the first offset on a later pass of the view's
        // message queue, not inside this call.
        view.post(new ViewRunnable(this, 1));
    }

    /**
     * Shifts both shaders up by the view's screen y, so the gradient stays fixed to the screen
     * while the view moves; at y = 300 the gradient starts at local -300. It then redraws.
     */
    public final void updateGradientOffset(int scrollY) {
        if (shaderMatrix != null) {
            shaderMatrix.setTranslate(0f, -scrollY);
        }

        if (fillGradient != null) {
            fillGradient.setLocalMatrix(shaderMatrix);
        }

        if (strokeGradient != null) {
            strokeGradient.setLocalMatrix(shaderMatrix);
        }

        viewRunnable.run();
    }

    /**
     * Right-aligned bubbles take incomingTextColor and all others take outgoingTextColor; the
     * constructor reads both once.
     */
    public final void updateTextColor() {
        if (view == null) {
            com.google.gson.internal.p_2.R("view");
            throw null;
        }
        view.setTextColor(
                isRightAligned ? incomingTextColor : outgoingTextColor);
    }
}
