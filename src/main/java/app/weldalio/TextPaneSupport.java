package app.weldalio;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.util.Set;

import javax.swing.JTextPane;

import org.almworks.util.detach.Lifespan;

final class TextPaneSupport {
  /**
   * While the lifespan lasts, Tab and Shift-Tab move focus out of the pane as in the other fields.
   */
  static void install(Lifespan lifespan, JTextPane pane) {
    for (int id : new int[] {KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS}) {
      Set<AWTKeyStroke> keys = pane.getFocusTraversalKeys(id);
      pane.setFocusTraversalKeys(id, null);
      lifespan.add(UIHelper.detach(() -> pane.setFocusTraversalKeys(id, keys)));
    }
  }
}
