package app.weldalio;

import javax.swing.JPanel;

import org.almworks.util.detach.Lifespan;

class PanelSupport {
  /**
   * While the lifespan lasts, Tab goes round the panel's fields when focusCycle is set.
   */
  void install(Lifespan lifespan, JPanel panel, boolean focusCycle) {
    panel.setFocusCycleRoot(focusCycle);
    lifespan.add(UIHelper.detach(() -> panel.setFocusCycleRoot(false)));
  }
}
