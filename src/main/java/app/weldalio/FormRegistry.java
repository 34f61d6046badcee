package app.weldalio;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's forms by key; each request has the form's producer build one.
 */
class FormRegistry {
  private final Map<TypedKeys, Producer> producers = new HashMap<>();

  void register(TypedKeys key, Producer producer) {
    producers.put(key, producer);
  }

  Object produce(TypedKeys key) {
    return producers.get(key).produce();
  }
}
