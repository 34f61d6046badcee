package app.weldalio;

import javax.swing.JComponent;

/**
 * A form as the client shows it and hands it the item to edit.
 */
interface FormView {
  JComponent getComponent();

  void showItem(ItemModel item);

  void dispose();
}
