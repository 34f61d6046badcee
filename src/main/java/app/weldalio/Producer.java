/*
 * Supplies the object FormRegistry.produce returns for a registered key.
 */
package app.weldalio;

interface Producer {
  Object produce();
}
