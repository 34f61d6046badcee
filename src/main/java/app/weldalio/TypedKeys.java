package app.weldalio;

/**
 * A key of the client's registries, equal to every key of the same name.
 */
record TypedKeys(String name) {
  static TypedKeys named(String name) {
    return new TypedKeys(name);
  }
}
