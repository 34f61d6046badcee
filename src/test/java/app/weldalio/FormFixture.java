/*
 * Builds a fresh form, view and item for each test and gives the tests lookups inside the form's
 * scroll pane by name and type, by type alone, or by exact label text.
 */
package app.weldalio;

import java.awt.Component;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JLabel;

/**
 * A form as WeldaLioFactory makes it, with the client's context and a new item of the stubs'
 * connection; show() hands the item to the view.
 */
class FormFixture {
  final Connection connection = new Connection();
  final ConnectionContext context = new ConnectionContext();
  final WeldaLio form;
  final FormView view;
  final ItemModel item;

  FormFixture() throws IOException {
    // The relative path resolves against the working directory, so the tests must run from the
    // directory that holds stubs.
    try (Reader in = new FileReader("stubs/connection.properties")) {
      connection.load(in);
    }
    Services.register(ConnectionContext.class, context);
    form = new WeldaLio();
    view = new SimpleFormView(form, null);
    item = new ItemModel(connection);
  }

  FormFixture show() {
    view.showItem(item);
    return this;
  }

  <T> T find(String name, Class<T> type) {
    return UIHelper.find(form.getScrollPane(), name, type);
  }

  <T extends Component> T one(Class<T> type) {
    // Returns the first component of that type; orElseThrow raises NoSuchElementException when
    // there is none.
    return UIHelper.components(form.getScrollPane()).stream().filter(type::isInstance).map(type::cast)
      .findFirst().orElseThrow();
  }

  JLabel label(String text) {
    // The label text must match exactly, trailing colon included.
    return UIHelper.components(form.getScrollPane()).stream()
      .filter(c -> c instanceof JLabel l && text.equals(l.getText())).map(JLabel.class::cast).findFirst().orElseThrow();
  }
}
