/*
 * Load status of an ad holder; loads set AD_LOADING, and callbacks set AD_LOADED or AD_LOAD_FAIL.
 */
package app.ads;

public enum AdState {
  AD_INIT(),
  AD_LOADING(),
  AD_LOADED(),
  AD_LOAD_FAIL();

  AdState() {
  }
}
