// Stand-in for the ads SDK's shrunk ad manager type that a banner implements.
package com.google.android.gms.internal.ads;

public interface Jj {
}
