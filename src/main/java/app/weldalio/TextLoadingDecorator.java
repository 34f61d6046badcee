package app.weldalio;

import java.awt.Component;
import java.util.function.Consumer;

/**
 * Loads the text of each component of the loader's type.
 */
class TextLoadingDecorator implements Consumer<Component> {
  private final ComponentTextLoader loader;

  TextLoadingDecorator(ComponentTextLoader loader) {
    this.loader = loader;
  }

  @Override
  public void accept(Component component) {
    if (loader.type.isInstance(component)) {
      loader.apply(component);
    }
  }
}
