/*
 * Binds the form's description pane to an item's description field. It loads the field's styled
 * document into the pane and shows the private checkbox only when the item's connection supports
 * private descriptions. It also registers a reset that runs when the lifespan ends.
 */
package app.weldalio;

import java.awt.event.ActionListener;

import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;

import org.almworks.util.detach.Lifespan;

class DescriptionBinder implements ComponentBinding<JTextPane> {
  final WeldaLio form;

  DescriptionBinder(WeldaLio form) {
    this.form = form;
  }

  @Override
  public void bind(Lifespan lifespan, ItemModel item, JTextPane component) {
    FieldAccessor field = BugFields.DESCRIPTION.getAccessor();
    StyledDocument document = field.getValue(lifespan, item, StyledDocument.class);
    UIHelper.bindDocument(lifespan, component, document);
    component.setDocument(document);
    Connection connection = Connections.forItem(item);
    TextPaneSupport.install(lifespan, component);

    boolean privateSupported = connection != null && connection.isPrivateDescriptionSupported();
    form.privateCheckBox.setVisible(privateSupported);
    if (privateSupported) {
      form.privateCheckBox.setSelected(false);
      ActionListener listener = new PrivateFlagListener(this, field, item);
      UIHelper.addActionListener(lifespan, form.privateCheckBox, listener);
      // Pushes the just-cleared checkbox state into the field at once, so the item starts as not
      // private; the listener never reads its event, so null is accepted.
      listener.actionPerformed(null);
    }

    lifespan.add(new DocumentResetter(this, component));

  }

}
