package app.weldalio;

import javax.swing.JComponent;

import org.almworks.util.detach.Detach;

/**
 * What a view needs of a form: the component to show, the lifespan of its bindings and its end.
 */
interface FormComponent {
  JComponent getScrollPane();

  Detach getLifespan();

  void dispose();
}
