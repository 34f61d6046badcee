/*
 * Holds one ConnectionModels, made with the context, which every getModels call returns.
 */
package app.weldalio;

class ConnectionContext {
  private final ConnectionModels models = new ConnectionModels();

  ConnectionModels getModels() {
    return models;
  }
}
