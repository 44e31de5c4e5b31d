/*
 * Contract for rewriting an ad response in light of its request context.
 */
package app.ads.transform;

import request.AdRequestContext;

import response.AdResponse;

public interface ResponseTransform {
  AdResponse transform(
          AdResponse response,
          AdRequestContext context);
}
