/*
 * Rows a status combo shows: a system property clamped to 1..99, default 8.
 */
package app.weldalio;

final class ComboSettings {
  static int statusRowCount() {
    return Settings.getIntInRange(SettingKeys.STATUS_MAX_ROWS, 1, 99, 8);
  }
}
