/*
 * A process-wide map by class: register replaces any earlier service of the type, and get gives
 * null when none is registered.
 */
package app.weldalio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services the client registers, by type.
 */
final class Services {
  private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

  static <T> void register(Class<T> type, T service) {
    SERVICES.put(type, service);
  }

  static <T> T get(Class<T> type) {
    return type.cast(SERVICES.get(type));
  }
}
