// Stand-in for the bundled crypto library's key template builder.
package com.google.android.gms.internal.ads;

/**
 * Setters fill the wrapped XF; b returns it.
 */
public final class WF {
    private final XF template;

    WF(XF template) {
        this.template = template;
    }

    public void g(String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public void h(PG value) {
        template.value = value;
    }

    public void e(qG prefix) {
        template.prefix = prefix;
    }

    public Object b() {
        return template;
    }
}
