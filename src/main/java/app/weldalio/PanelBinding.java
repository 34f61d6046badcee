package app.weldalio;

import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.almworks.util.detach.Lifespan;

/**
 * Binds what no other binding takes: summary, URL, the read-only reporter and CC. The form keeps URL
 * and reporter in no field it shares, so they are found by name.
 */
class PanelBinding implements ComponentBinding<JPanel> {
  final WeldaLio form;

  PanelBinding(WeldaLio form) {
    this.form = form;
  }

  @Override
  public void bind(Lifespan lifespan, ItemModel item, JPanel panel) {
    for (JTextField field : List.of(form.summaryField, UIHelper.find(panel, "url", JTextField.class))) {
      UIHelper.bindText(lifespan, field, (String) item.get(field.getName()), text -> item.put(field.getName(), text));
    }
    UIHelper.find(panel, "reporter", JTextField.class).setText((String) item.get("reporter"));
    FormBindings.bindValues(lifespan, item, form.ccField, "cc", address -> address);
  }
}
