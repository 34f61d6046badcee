package app.weldalio;

class ValueComboBox extends ComboBoxBase {
  /**
   * Rows the list shows before it scrolls.
   */
  void setVisibleRowCount(int rows) {
    setMaximumRowCount(rows);
  }
}
