package app.weldalio;

import java.io.File;
import java.util.Collections;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

final class AttachmentsBinding {
  /**
   * The panel lists the model's files and the item's field follows them; with hideEmpty the panel
   * and its label show only while there are some.
   */
  static void bind(AttachmentsPanel panel, DefaultListModel<File> model, boolean hideEmpty, BugFields field, JLabel label) {
    panel.setModel(model);
    ComponentBinding.INSTALLER.install(panel, (lifespan, item, c) -> {
      ListDataListener follow = new ListDataListener() {
        @Override
        public void intervalAdded(ListDataEvent e) {
          contentsChanged(e);
        }

        @Override
        public void intervalRemoved(ListDataEvent e) {
          contentsChanged(e);
        }

        @Override
        public void contentsChanged(ListDataEvent e) {
          item.put(field.key, Collections.list(model.elements()));
          panel.setVisible(!hideEmpty || !model.isEmpty());
          label.setVisible(panel.isVisible());
        }
      };
      follow.contentsChanged(null);
      model.addListDataListener(follow);
      lifespan.add(UIHelper.detach(() -> model.removeListDataListener(follow)));
    });
  }
}
