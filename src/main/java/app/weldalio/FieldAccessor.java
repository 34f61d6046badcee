package app.weldalio;

import javax.swing.text.DefaultStyledDocument;

import org.almworks.util.detach.Lifespan;

record FieldAccessor(String key) {
  /**
   * The item's value under the key; the first call makes an empty document, the only kind asked for.
   */
  <T> T getValue(Lifespan lifespan, ItemModel item, Class<T> type) {
    return type.cast(item.computeIfAbsent(key, k -> new DefaultStyledDocument()));
  }

  void setPrivate(ItemModel item, boolean flag) {
    item.put(key + "_private", flag);
  }
}
