// Stand-in for the ads SDK's supplier of the handler that callbacks are posted on.
package adsutil;

public interface HandlerSupplier {
    Object getMainHandler();
}
