// Stand-in for one of the ads SDK's shrunk value holders, built empty.
package com.google.android.gms.internal.ads;

public class WJ {
}
