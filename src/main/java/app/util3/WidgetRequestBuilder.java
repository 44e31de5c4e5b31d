package app.util3;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import t3.n_2;
import t3.u_2;

/**
 * RequestBuilder whose option helpers keep the options field n as WidgetRequestOptions, converting
 * it when it holds another type.
 */
public final class WidgetRequestBuilder extends RequestBuilder {
	@Override
	public final RequestBuilder a(z3.e_2 options) {
		super.a(options);
		return this;
	}
	
	@Override
	public final RequestBuilder b_3() {
		return (WidgetRequestBuilder)super.b_3();
	}
	
	@Override
	public final RequestBuilder g() {
		return (WidgetRequestBuilder)super.g();
	}
	
	@Override
	public final RequestBuilder load(String s) {
		// The load overrides store the model in u and set w, then return this builder without
		// calling the base load.
		this.u = s;
		this.w = true;
		return this;
	}
	
	@Override
	public final RequestBuilder load(Uri uri) {
		this.u = uri;
		this.w = true;
		return this;
	}
	
	@Override
	public final RequestBuilder i(i3.a_2 model) {
		this.u = model;
		this.w = true;
		return this;
	}
	
	@Override
	public final Object clone() {
		return (WidgetRequestBuilder)super.b_3();
	}

	public WidgetRequestBuilder(Glide glide, RequestManager requestManager, Class type, Context context) {
		super(glide, requestManager, type, context);
	}

	public final void centerCrop() {
		boolean b = this.c() instanceof WidgetRequestOptions;
		// An existing WidgetRequestOptions from c() is reused; otherwise n is copied into a new
		// one so that the result can be cast back.
		WidgetRequestOptions options = b ? (WidgetRequestOptions)this.c() : new WidgetRequestOptions().applyOptions(this.n);
		// s gets true as its third argument; centerInside goes through A, which takes no such
		// flag.
		this.n = (WidgetRequestOptions)options.s(n_2.c, new t3.g_2(), true);
	}

	public final void centerInside() {
		boolean b = this.c() instanceof WidgetRequestOptions;
		WidgetRequestOptions options = b ? (WidgetRequestOptions)this.c() : new WidgetRequestOptions().applyOptions(this.n);
		this.n = (WidgetRequestOptions)options.A(n_2.c, new t3.h_2());
	}

	public final void circleCrop() {
		boolean b = this.c() instanceof WidgetRequestOptions;
		WidgetRequestOptions options = b ? (WidgetRequestOptions)this.c() : new WidgetRequestOptions().applyOptions(this.n);
		this.n = (WidgetRequestOptions)options.s(n_2.a, new u_2(), true);
	}

	public final void dontAnimate() {
		this.n = (this.c() instanceof WidgetRequestOptions ? (WidgetRequestOptions)this.c() : new WidgetRequestOptions().applyOptions(this.n)).p();
	}

	public final void setPlaceholder(int value) {
		// The value goes to setTimeout, which stores it under option t3.b_2.e.
		this.n = (this.c() instanceof WidgetRequestOptions ? (WidgetRequestOptions)this.c() : new WidgetRequestOptions().applyOptions(this.n)).setTimeout(value);
	}
}
