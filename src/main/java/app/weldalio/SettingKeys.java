/*
 * Names of system properties for combo row limits, read through Settings.
 */
package app.weldalio;

final class SettingKeys {
  static final String COMBO_MAX_ROWS = "weldalio.combo.maxRows";
  static final String STATUS_MAX_ROWS = "weldalio.status.maxRows";
}
