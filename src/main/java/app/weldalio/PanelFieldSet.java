package app.weldalio;

import java.awt.Component;
import java.util.function.Predicate;

import javax.swing.JPanel;

/**
 * The fields to lay out in the panel: with missingOnly, those not in it yet.
 */
class PanelFieldSet implements Predicate<Component> {
  private final JPanel panel;
  private final boolean missingOnly;

  PanelFieldSet(JPanel panel, BugFields layout, boolean missingOnly) {
    this.panel = panel;
    this.missingOnly = missingOnly;
  }

  @Override
  public boolean test(Component field) {
    return !missingOnly || field.getParent() != panel;
  }
}
