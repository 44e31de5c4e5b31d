// Stand-in for the ads SDK's shrunk response info: the details of one ad load, served over a
// binder. No ad is ever loaded here, so nothing in the app creates one.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ads.client.AdapterResponse;
import ads.client.ResponseInfoStub;

public final class bj extends ResponseInfoStub {
    public final String b;
    public final String e;
    public final String f;
    public final List m;
    public final Bundle w;
    private final AdapterResponse loaded;

    public bj(String responseId, String mediationAdapter, String adapterClassName, List adapterResponses,
            AdapterResponse loaded, Bundle extras) {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
        this.b = responseId;
        this.e = mediationAdapter;
        this.f = adapterClassName;
        this.m = adapterResponses == null ? new ArrayList() : adapterResponses;
        this.loaded = loaded;
        this.w = extras == null ? new Bundle() : extras;
    }

    @Override
    public Bundle getExtras() {
        return w;
    }

    @Override
    public AdapterResponse getLoadedAdapterResponse() {
        return loaded;
    }

    @Override
    public String getResponseId() {
        return b;
    }

    @Override
    public String getMediationAdapter() {
        return e;
    }

    @Override
    public String getAdapterClassName() {
        return f;
    }

    @Override
    public List getAdapterResponses() {
        return m;
    }
}
