/*
 * Holds one shared DefaultListCellRenderer instance as the DEFAULT list renderer.
 */
package app.weldalio;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ListCellRenderer;

final class UserRenderers {
  static final ListCellRenderer<Object> DEFAULT = new DefaultListCellRenderer();
}
