// Stand-in for the ads SDK's bundled crypto library, shrunk: parameters read back from a key template.
package com.google.android.gms.internal.ads;

public abstract class BC extends JC {
}
