package app.weldalio;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

final class UiTweaks {
  /**
   * The form's scroll pane draws no frame of its own.
   */
  static void adjustScrollPane(JScrollPane scrollPane) {
    scrollPane.setBorder(BorderFactory.createEmptyBorder());
  }

  /**
   * The form tracks the viewport's width, so only the vertical bar shows.
   */
  static void adjustScrollBars(JScrollPane scrollPane) {
    scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
  }

  /**
   * Nested panels let the form's background show through.
   */
  static void adjustPanel(JPanel panel) {
    for (Component c : UIHelper.components(panel)) {
      if (c != panel && c instanceof JPanel nested) {
        nested.setOpaque(false);
      }
    }
  }
}
