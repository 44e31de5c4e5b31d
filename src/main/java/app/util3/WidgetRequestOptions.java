/*
 * RequestOptions subclass whose overrides narrow the base results back to WidgetRequestOptions, so
 * chained option calls keep this type. The casts hold because the base methods return the same
 * instance or a clone, and clone keeps the runtime class. WidgetRequestManager relies on
 * applyOptions to turn plain options into this type. applyTransform and setTimeout duplicate
 * transform and timeout under other names.
 */
package app.util3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class WidgetRequestOptions extends RequestOptions {
	@Override
	public final WidgetRequestOptions apply(BaseRequestOptions<?> options) {
		return (WidgetRequestOptions)super.apply(options);
	}
	
	@Override
	public final WidgetRequestOptions clone() {
		// Object.clone preserves the runtime class, so the copy is a WidgetRequestOptions, as the
		// cast expects.
		return (WidgetRequestOptions)super.clone();
	}
	
	@Override
	public final WidgetRequestOptions decode(Class<?> type) {
		return (WidgetRequestOptions)super.decode(type);
	}
	
	@Override
	public final WidgetRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
		return (WidgetRequestOptions)super.diskCacheStrategy(strategy);
	}
	
	@Override
	public final WidgetRequestOptions downsample(DownsampleStrategy strategy) {
		return (WidgetRequestOptions)super.downsample(strategy);
	}
	
	public final WidgetRequestOptions applyOptions(BaseRequestOptions<?> options) {
		// Identical to apply. It copies the given options' set fields onto this instance and
		// returns it typed, for example turning a plain RequestOptions into a
		// WidgetRequestOptions.
		return (WidgetRequestOptions)super.apply(options);
	}
	
	@Override
	public final WidgetRequestOptions lock() {
		// Once locked, further changes to these options throw in Glide unless they are made on a
		// clone.
		return (WidgetRequestOptions)super.lock();
	}
	
	@Override
	public final WidgetRequestOptions override(int width, int height) {
		// Fixes the target size in pixels for the decode, replacing the size taken from the view.
		return (WidgetRequestOptions)super.override(width, height);
	}
	
	@Override
	public final WidgetRequestOptions dontAnimate() {
		return (WidgetRequestOptions)super.dontAnimate();
	}
	
	@Override
	public final <Y> WidgetRequestOptions set(Option<Y> option, Y value) {
		return (WidgetRequestOptions)super.set(option, value);
	}
	
	@Override
	public final WidgetRequestOptions transform(Transformation<Bitmap> transformation) {
		return (WidgetRequestOptions)super.transform(transformation);
	}
	
	public final WidgetRequestOptions applyTransform(Transformation<Bitmap> transformation) {
		// Same as transform, under a separate name.
		return (WidgetRequestOptions)super.transform(transformation);
	}
	
	public final WidgetRequestOptions setTimeout(int n) {
		// Passes n to Glide's timeout, which is in milliseconds.
		return (WidgetRequestOptions)super.timeout(n);
	}
}
