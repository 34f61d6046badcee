package app.weldalio;

import javax.swing.JTextField;

final class BugReferenceFields {
  /**
   * Bug numbers typed in the field become the item's references; other words are left out.
   */
  static void bind(JTextField field, BugFields references) {
    ComponentBinding.INSTALLER.install(field, (lifespan, item, c) -> FormBindings.bindValues(
      lifespan, item, field, references.key, word -> word.matches("\\d{1,9}") ? Integer.valueOf(word) : null));
  }
}
