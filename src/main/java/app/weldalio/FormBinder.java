package app.weldalio;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Makes the fields that FieldsPanelLayout places in the panel, and their decorated labels.
 */
class FormBinder {
  final List<JComponent> fields = new ArrayList<>();
  private final List<TextLoadingDecorator> decorators = new ArrayList<>();

  static FormBinder create(JPanel panel) {
    return new FormBinder();
  }

  UserComboBox createUserCombo() {
    return add(new UserComboBox());
  }

  ValueComboBox createCombo() {
    return add(new ValueComboBox());
  }

  private <T extends JComponent> T add(T field) {
    fields.add(field);
    return field;
  }

  void addDecorator(TextLoadingDecorator decorator) {
    decorators.add(decorator);
  }

  /**
   * A label named as its field, linked to it.
   */
  JLabel createLabel(JComponent field) {
    JLabel label = new JLabel();
    label.setName(field.getName());
    label.setLabelFor(field);
    decorators.forEach(decorator -> decorator.accept(label));
    return label;
  }
}
