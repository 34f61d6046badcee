/*
 * Gives the connection an item was created with, read from its field.
 */
package app.weldalio;

final class Connections {
  static Connection forItem(ItemModel item) {
    return item.connection;
  }
}
