package app.weldalio;

import java.util.TreeMap;

/**
 * The new bug's values by field name, in the connection it is filed in; its reporter is the
 * connection's own user.
 */
class ItemModel extends TreeMap<String, Object> {
  final Connection connection;

  ItemModel(Connection connection) {
    this.connection = connection;
    put("reporter", connection.getProperty("user"));
  }
}
