/*
 * Drops the border and filled background and adds blue text and a hand cursor.
 */
package app.weldalio;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.JButton;

/**
 * A button drawn as a link.
 */
class LinkButton extends JButton {
  LinkButton() {
    setBorderPainted(false);
    setContentAreaFilled(false);
    setForeground(Color.BLUE);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }
}
