package app.weldalio;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JFrame;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyledDocument;

/**
 * Plays the client: loads the connection from stubs/, registers the form, and shows it on a new bug
 * in a window; the files named as arguments are attached. Closing the window prints the bug.
 */
public final class ExampleClient {
  public static void main(String[] args) throws IOException {
    Connection connection = new Connection();
    try (Reader in = new FileReader("stubs/connection.properties")) {
      connection.load(in);
    }
    ConnectionContext context = new ConnectionContext();
    for (String path : args) {
      context.getModels().attachmentsModel().addElement(new File(path));
    }
    Services.register(ConnectionContext.class, context);
    FormRegistry registry = new FormRegistry();
    WeldaLio.registerForm(registry);
    SwingUtilities.invokeLater(() -> {
      FormView view = (FormView) registry.produce(TypedKeys.named("New bug form"));
      ItemModel item = new ItemModel(connection);
      view.showItem(item);
      JFrame frame = new JFrame("New bug");
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.add(view.getComponent());
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosed(WindowEvent e) {
          view.dispose();
          item.forEach((field, value) -> System.out.println(field + ": "
            + (value instanceof StyledDocument document ? new JTextPane(document).getText() : value)));
        }
      });
      frame.pack();
      frame.setVisible(true);
    });
  }
}
