package app.weldalio;

import java.awt.event.ActionListener;
import java.util.List;

final class ProductDependentCombos {
  /**
   * The connection's products, resolutions, and the components and versions of the chosen product,
   * which follow each change of product. With selectFirst, as a new bug needs, each combo starts on
   * its first value where the item holds none.
   */
  static void bind(ValueComboBox product, ValueComboBox component, ValueComboBox version,
    ValueComboBox resolution, boolean selectFirst) {
    resolution.setName("resolution");
    ComponentBinding.INSTALLER.install(product, (lifespan, item, c) -> {
      for (ValueComboBox combo : List.of(resolution, component, version, product)) {
        FormBindings.bindCombo(lifespan, item, combo, item.connection.list(combo.getName()), selectFirst);
      }
      ActionListener follow = e -> {
        for (ValueComboBox dependent : List.of(component, version)) {
          FormBindings.fill(item, dependent,
            item.connection.list(dependent.getName() + "." + product.getSelectedItem()), selectFirst);
        }
      };
      follow.actionPerformed(null);
      FormBindings.listen(lifespan, product, follow);
    });
  }
}
