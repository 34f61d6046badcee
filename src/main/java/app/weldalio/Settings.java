package app.weldalio;

final class Settings {
  /**
   * The system property under key, kept within min..max; def when it is unset or not a number.
   */
  static int getIntInRange(String key, int min, int max, int def) {
    return Math.max(min, Math.min(max, Integer.getInteger(key, def)));
  }
}
