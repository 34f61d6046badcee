package app.weldalio;

import java.awt.Component;
import java.util.Comparator;
import java.util.function.Predicate;

import javax.swing.JPanel;

final class FieldsPanelLayout {
  /**
   * Places the binder's fields that the set takes, in order, each beside a label.
   */
  static void install(JPanel panel, Comparator<Component> order, Predicate<Component> fieldSet,
    FormBinder binder, DefaultFieldPlacement placement) {
    binder.fields.stream().filter(fieldSet).sorted(order)
      .forEach(field -> placement.place(panel, binder.createLabel(field), field));
  }
}
