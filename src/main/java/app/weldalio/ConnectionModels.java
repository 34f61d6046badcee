package app.weldalio;

import java.io.File;
import java.util.List;
import java.util.function.Function;

import javax.swing.DefaultListModel;

class ConnectionModels {
  private final DefaultListModel<File> attachments = new DefaultListModel<>();

  /**
   * The users of the role, asked of the connection of the item being bound.
   */
  static Function<Connection, List<String>> userModel(UserRoles role) {
    return connection -> connection.list(role.name().toLowerCase());
  }

  /**
   * The files the client attaches to the new bug.
   */
  DefaultListModel<File> attachmentsModel() {
    return attachments;
  }
}
