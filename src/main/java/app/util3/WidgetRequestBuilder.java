package app.util3;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * RequestBuilder whose loads and option helpers keep this type, so a chain started from
 * WidgetRequestManager stays a WidgetRequestBuilder (centerCrop, circleCrop, dontAnimate...
 * come from the base request options).
 */
public final class WidgetRequestBuilder<T> extends RequestBuilder<T> {
	@Override
	public final WidgetRequestBuilder<T> apply(BaseRequestOptions<?> options) {
		super.apply(options);
		return this;
	}
	
	@Override
	public final WidgetRequestBuilder<T> load(String s) {
		return (WidgetRequestBuilder<T>)super.load(s);
	}
	
	@Override
	public final WidgetRequestBuilder<T> load(Uri uri) {
		return (WidgetRequestBuilder<T>)super.load(uri);
	}
	
	@Override
	public final WidgetRequestBuilder<T> clone() {
		return (WidgetRequestBuilder<T>)super.clone();
	}

	public WidgetRequestBuilder(Glide glide, RequestManager requestManager, Class<T> type, Context context) {
		super(glide, requestManager, type, context);
	}

	public final WidgetRequestBuilder<T> setPlaceholder(int value) {
		return (WidgetRequestBuilder<T>)super.timeout(value);
	}
}
