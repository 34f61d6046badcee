/*
 * Produces a new WeldaLio wrapped in a SimpleFormView on each call.
 */
package app.weldalio;

final class WeldaLioFactory implements Producer {
  public FormView create() {
    return new SimpleFormView(new WeldaLio(), null);
  }

  @Override
  public Object produce() {
    return create();
  }
}
