/*
 * On each action, copies the form's private checkbox state onto the item's field as its private
 * flag; the event itself is never read.
 */
package app.weldalio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrivateFlagListener implements ActionListener {
  final FieldAccessor field;
  final ItemModel item;
  final DescriptionBinder binder;

  PrivateFlagListener(DescriptionBinder binder, FieldAccessor field, ItemModel item) {
    this.binder = binder;
    this.field = field;
    this.item = item;
  }


  @Override
  public void actionPerformed(ActionEvent e) {
    field.setPrivate(item, binder.form.privateCheckBox.isSelected());
  }

}
