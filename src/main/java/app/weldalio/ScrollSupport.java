/*
 * Makes a component in a scroll pane's view scroll into sight when it gains focus, through one
 * shared listener added only to components present when install runs.
 */
package app.weldalio;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

final class ScrollSupport {
  /**
   * A field of the pane's view that gains focus is scrolled into sight.
   */
  static void install(JScrollPane scrollPane) {
    FocusListener follow = new FocusAdapter() {
      @Override
      public void focusGained(FocusEvent e) {
        ((JComponent) e.getComponent()).scrollRectToVisible(new Rectangle(e.getComponent().getSize()));
      }
    };
    for (Component c : UIHelper.components(scrollPane.getViewport())) {
      // Skips components inside a nested viewport, such as a text pane's own scroll pane, so focus
      // there scrolls only that inner pane.
      if (SwingUtilities.getAncestorOfClass(JViewport.class, c) == scrollPane.getViewport()) {
        c.addFocusListener(follow);
      }
    }
  }
}
