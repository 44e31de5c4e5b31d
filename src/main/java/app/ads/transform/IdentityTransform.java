/*
 * Leaves an ad response unchanged: transform returns the same object it receives and ignores the
 * request context, and one shared INSTANCE serves all callers.
 */
package app.ads.transform;

import request.AdRequestContext;

import response.AdResponse;

public final class IdentityTransform
        implements ResponseTransform {
  public static final IdentityTransform INSTANCE =
          new IdentityTransform();


  @Override
  public final AdResponse transform(
          AdResponse response,
          AdRequestContext context) {
    return response;
  }
}
