package app.util3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.lifecycle.d_2;
import app.lifecycle.k_2;

/**
 * RequestManager whose as always builds a WidgetRequestBuilder. The builder casts in the load, l
 * and o overrides depend on this.
 */
public final class WidgetRequestManager extends RequestManager {
	@Override
	public final RequestBuilder as(Class type) {
		return new WidgetRequestBuilder(this.b, this, type, this.e);
	}
		
	@Override
	public final RequestBuilder l() {
		return (WidgetRequestBuilder)super.l();
	}
		
	@Override
	public final RequestBuilder m() {
		// m builds a Drawable request through as.
		return (WidgetRequestBuilder)this.as(Drawable.class);
	}
		
	@Override
	public final RequestBuilder o() {
		return (WidgetRequestBuilder)super.o();
	}
		
	@Override
	public final RequestBuilder load(Uri uri) {
		return (WidgetRequestBuilder)super.load(uri);
	}
		
	@Override
	public final RequestBuilder load(String s) {
		return (WidgetRequestBuilder)super.load(s);
	}
	
	@Override
	public final void r(z3.e_2 options) {
		// Options are converted to WidgetRequestOptions before reaching the base class, so later
		// builder casts succeed.
		if (options instanceof WidgetRequestOptions) super.r(options);
		else super.r(new WidgetRequestOptions().applyOptions(options));
	}

	public WidgetRequestManager(Glide glide, d_2 lifecycle, k_2 treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	public final WidgetRequestBuilder loadString(String string) {
		return (WidgetRequestBuilder)super.load(string);
	}

	public final WidgetRequestBuilder loadUri(Uri uri) {
		return (WidgetRequestBuilder)super.load(uri);
	}

	public final WidgetRequestBuilder asBitmap() {
		return (WidgetRequestBuilder)super.l();
	}
}
