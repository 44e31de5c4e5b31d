/*
 * Builds an Android StaticLayout from public settings that callers change after construction and
 * before calling build. On API 23 and up build goes through a StaticLayout.Builder obtained and
 * configured via LayoutCompat; below that it calls StaticLayout's constructor reflectively. The
 * reflected constructor and the text direction are static, so they are resolved once and shared by
 * every instance. Reflection failures surface as LayoutException.
 */
package text.layout;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class StaticLayoutBuilder {
	public static final int defaultHyphenation;
	public static Constructor layoutConstructor;
	public static boolean constructorReady;
	public static TextDirectionHeuristic textDirection;

	static {
		defaultHyphenation = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
	}

	public CharSequence text;
	public final TextPaint paint;
	public final int width;
	public Layout.Alignment alignment;
	public boolean rtl;
	public int maxLines;
	public float spacingAdd;
	public float spacingMult;
	public int hyphenation;
	public boolean includePad;
	public TextUtils.TruncateAt ellipsize;
	public int end;

	public StaticLayoutBuilder(final CharSequence text, final TextPaint paint, final int width) {
		this.text = text;
		this.paint = paint;
		this.width = width;
		// end starts as the full text length; build later clamps it to the length of the text it
		// actually lays out.
		end = this.text.length();
		alignment = Layout.Alignment.ALIGN_NORMAL;
		maxLines = Integer.MAX_VALUE;
		spacingAdd = 0.0f;
		spacingMult = 1.0f;
		hyphenation = defaultHyphenation;
		includePad = true;
		ellipsize = null;
	}

	public final StaticLayout build() throws LayoutException {
		if (text == null) {
			text = "";
		}
		// A negative width is clamped to 0 and then used as both layout width and ellipsize width.
		final int v = Math.max(0, width);
		CharSequence source = text;
		if (maxLines == 1) {
			// Single-line text is truncated up front to fit width v, so the source can get shorter
			// than end; for example, 30 chars cut to 12 leave end at 30 until the next line clamps
			// it to 12.
			source = TextUtils.ellipsize(source, paint, v, ellipsize);
		}
		end = Math.min(source.length(), end);
		if (Build.VERSION.SDK_INT >= 23) {
			if (rtl && maxLines == 1) {
				// This overwrites the alignment field, so a later build on the same instance keeps
				// ALIGN_OPPOSITE even after rtl is cleared.
				alignment = Layout.Alignment.ALIGN_OPPOSITE;
			}
			final StaticLayout.Builder obtain = LayoutCompat.obtain(source, end, paint, v);
			LayoutCompat.setAlignment(obtain, alignment);
			LayoutCompat.setIncludePad(obtain, includePad);
			LayoutCompat.setTextDirection(obtain, rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
			if (ellipsize != null) {
				LayoutCompat.setEllipsize(obtain, ellipsize);
			}
			LayoutCompat.setMaxLines(obtain, maxLines);
			// Line spacing is set only when it differs from the defaults of 0 added and a 1.0
			// multiplier.
			if (spacingAdd != 0.0f || spacingMult != 1.0f) {
				LayoutCompat.setLineSpacing(obtain, spacingAdd, spacingMult);
			}
			if (maxLines > 1) {
				LayoutCompat.setHyphenationFrequency(obtain, hyphenation);
			}
			return obtain.build();
		}
		// Before API 23 the hidden StaticLayout constructor is looked up once via reflection.
		if (!constructorReady) {
			try {
				final boolean textDirectionResolve = rtl && Build.VERSION.SDK_INT >= 23;
				textDirection = (textDirectionResolve ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
				(StaticLayoutBuilder.layoutConstructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE)).setAccessible(true);
				StaticLayoutBuilder.constructorReady = true;
			}
			catch (Exception ex) {
				throw new LayoutException(ex);
			}
		}
		try {
			final Constructor layoutConstructor = StaticLayoutBuilder.layoutConstructor;
			Objects.requireNonNull(layoutConstructor);
			final Constructor layoutConstructor2 = layoutConstructor;
			Objects.requireNonNull(textDirection);
			// This path passes fixed spacing of 1.0 and 0.0 and a null truncation, so spacingAdd,
			// spacingMult and ellipsize act here only through the single-line ellipsizing done
			// earlier.
			return (StaticLayout) layoutConstructor2.newInstance(source, 0, end, paint, v, alignment, textDirection, 1.0f, 0.0f, includePad, null, v, maxLines);
		}
		catch (Exception ex2) {
			throw new LayoutException(ex2);
		}
	}
}
