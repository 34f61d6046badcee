package app.weldalio;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;

class TextScrollPane extends JScrollPane {
  TextScrollPane(JTextPane pane) {
    super(pane);
  }

  /**
   * A wrapping pane shows no horizontal scroll bar; the text pane then breaks its lines at the width.
   */
  void setWrapping(boolean wrapping) {
    setHorizontalScrollBarPolicy(wrapping ? HORIZONTAL_SCROLLBAR_NEVER : HORIZONTAL_SCROLLBAR_AS_NEEDED);
  }
}
