package app.weldalio;

import javax.swing.JComponent;

import org.almworks.util.detach.Lifespan;

/**
 * Binds a component to the item a view shows. INSTALLER marks the component with its binding, and
 * the view runs every binding it finds when it is handed an item.
 */
interface ComponentBinding<C> {
  Installer INSTALLER = (component, binding) -> component.putClientProperty(ComponentBinding.class, binding);

  void bind(Lifespan lifespan, ItemModel item, C component);

  interface Installer {
    void install(JComponent component, ComponentBinding<?> binding);
  }
}
