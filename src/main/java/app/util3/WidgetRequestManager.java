/*
 * Glide RequestManager subclass that returns WidgetRequestBuilder from its request entry points.
 * It also keeps its default options typed as WidgetRequestOptions. The as, load and typed variants
 * reach the base implementations, which route through the overridden as, so narrowing casts hold.
 * loadString and loadUri repeat the load overrides under other names.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestManager whose as always builds a WidgetRequestBuilder. The builder casts in the load,
 * asBitmap, asDrawable and asGif overrides depend on this.
 */
public final class WidgetRequestManager extends RequestManager {
	@Override
	public final <R> WidgetRequestBuilder<R> as(Class<R> type) {
		// It passes the manager's own glide and context, so the builder uses the same Glide
		// instance and lifecycle owner as plain requests.
		return new WidgetRequestBuilder<>(this.glide, this, type, this.context);
	}
		
	@Override
	public final WidgetRequestBuilder<Bitmap> asBitmap() {
		// The base asBitmap calls as and then apply, and WidgetRequestBuilder.apply returns
		// itself, so the result is still a WidgetRequestBuilder.
		return (WidgetRequestBuilder<Bitmap>)super.asBitmap();
	}
		
	@Override
	public final WidgetRequestBuilder<Drawable> asDrawable() {
		// asDrawable builds a Drawable request through as.
		return (WidgetRequestBuilder<Drawable>)this.as(Drawable.class);
	}
		
	@Override
	public final WidgetRequestBuilder<GifDrawable> asGif() {
		return (WidgetRequestBuilder<GifDrawable>)super.asGif();
	}
		
	@Override
	public final WidgetRequestBuilder<Drawable> load(Uri uri) {
		return (WidgetRequestBuilder<Drawable>)super.load(uri);
	}
		
	@Override
	public final WidgetRequestBuilder<Drawable> load(String s) {
		return (WidgetRequestBuilder<Drawable>)super.load(s);
	}
	
	@Override
	protected final void setRequestOptions(RequestOptions options) {
		// A plain RequestOptions is copied into a new WidgetRequestOptions through applyOptions,
		// so the value handed to the base is always that subclass. Typed options pass through
		// unchanged.
		if (options instanceof WidgetRequestOptions) super.setRequestOptions(options);
		else super.setRequestOptions(new WidgetRequestOptions().applyOptions(options));
	}

	public WidgetRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	public final WidgetRequestBuilder<Drawable> loadString(String string) {
		// This is the same result as load(String), exposed under a separate name.
		return (WidgetRequestBuilder<Drawable>)super.load(string);
	}

	public final WidgetRequestBuilder<Drawable> loadUri(Uri uri) {
		return (WidgetRequestBuilder<Drawable>)super.load(uri);
	}
}
