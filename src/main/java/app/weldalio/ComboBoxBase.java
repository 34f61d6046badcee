package app.weldalio;

import javax.swing.JComboBox;

class ComboBoxBase extends JComboBox<Object> {
  /**
   * Sizes the combo to show that many characters.
   */
  void setColumns(int columns) {
    setPrototypeDisplayValue("m".repeat(columns));
  }
}
