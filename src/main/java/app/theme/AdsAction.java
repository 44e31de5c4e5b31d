/*
 * Values sent to the detail page subject; the ads callback emits ADS_ACTION_APPLY_THEME.
 */
package app.theme;

public enum AdsAction {
  ADS_ACTION_APPLY_THEME,
  NONE
}
