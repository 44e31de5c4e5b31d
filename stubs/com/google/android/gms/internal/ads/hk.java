// Stand-in for the ads SDK's shrunk supplier: a gives one value.
package com.google.android.gms.internal.ads;

public interface hk {
    Object a() throws java.security.GeneralSecurityException;
}
