package app.weldalio;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JTextField;

/**
 * A field of several values, separated by commas or spaces.
 */
class MultiValueField extends JTextField {
  static List<String> split(String text) {
    return Arrays.stream(text.split("[,\\s]+")).filter(value -> !value.isEmpty()).toList();
  }

  void setLabelLink(Consumer<Component> link) {
    link.accept(this);
  }
}
