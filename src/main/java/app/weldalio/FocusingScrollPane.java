/*
 * Scroll pane that asks focus for the form's summary field, when one exists, each time it is added
 * to a displayable hierarchy.
 */
package app.weldalio;

import java.awt.Component;

import javax.swing.JScrollPane;

class FocusingScrollPane extends JScrollPane {
  final WeldaLio form;

  FocusingScrollPane(WeldaLio form, Component viewport) {
    super(viewport);
    this.form = form;
  }

  @Override
  public void addNotify() {
    super.addNotify();
    if(form.summaryField != null) {
      form.summaryField.requestFocusInWindow();
    }
  }
}
