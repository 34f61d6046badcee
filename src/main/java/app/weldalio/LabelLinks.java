package app.weldalio;

import java.awt.Component;
import java.util.function.Consumer;

import javax.swing.JLabel;

final class LabelLinks {
  /**
   * Links the label to the component it is handed, as setLabelFor does.
   */
  static Consumer<Component> forLabel(JLabel label) {
    return label::setLabelFor;
  }
}
