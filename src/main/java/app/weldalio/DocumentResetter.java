/*
 * Runs when a lifespan ends and swaps an empty styled document into the pane, cutting it loose
 * from the bound item's description.
 */
package app.weldalio;

import javax.swing.JTextPane;
import javax.swing.text.DefaultStyledDocument;

import org.almworks.util.detach.Detach;

class DocumentResetter extends Detach {
  final JTextPane pane;
  final DescriptionBinder binder;

  DocumentResetter(DescriptionBinder binder, JTextPane pane) {
    this.binder = binder;
    this.pane = pane;
  }

  protected void doDetach() {
    pane.setDocument(new DefaultStyledDocument());
  }
}
