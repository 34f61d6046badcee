package app.weldalio;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * Sets a component's text from the form's texts, under the prefix plus the component's name. JLabel
 * keeps its mnemonic on the same letter of a new text.
 */
class ComponentTextLoader {
  private static final ResourceBundle TEXTS = ResourceBundle.getBundle("app.weldalio.labels");
  private final String prefix;
  final Class<? extends Component> type;

  ComponentTextLoader(String prefix, Class<? extends Component> type) {
    this.prefix = prefix;
    this.type = type;
  }

  void apply(Component component) {
    String key = prefix + component.getName();
    if (TEXTS.containsKey(key)) {
      if (component instanceof JLabel label) {
        label.setText(TEXTS.getString(key));
      } else {
        ((AbstractButton) component).setText(TEXTS.getString(key));
      }
    }
  }
}
