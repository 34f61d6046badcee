package app.weldalio;

import com.jgoodies.forms.layout.CellConstraints;

import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.text.JTextComponent;

import org.almworks.util.detach.Lifespan;

/**
 * Installs the bindings of the form's fields. A combo's field in the item is the combo's name.
 */
final class FormBindings {
  static void setupForm(JPanel panel, boolean opaque) {
    panel.setOpaque(opaque);
  }

  /**
   * The users of the role and a null choice first, drawn as nullText.
   */
  static void bindUserCombo(UserComboBox combo, BugFields field, Function<Connection, List<String>> users,
    ListCellRenderer<Object> renderer, String nullText) {
    combo.setName(field.key);
    combo.setRenderer((list, value, index, selected, focused) ->
      renderer.getListCellRendererComponent(list, value == null ? nullText : value, index, selected, focused));
    ComponentBinding.INSTALLER.install(combo, (lifespan, item, c) -> {
      List<Object> values = new ArrayList<>(users.apply(item.connection));
      values.add(0, null);
      bindCombo(lifespan, item, combo, values, false);
    });
  }

  static void bindCombos(ValueComboBox... combos) {
    for (ValueComboBox combo : combos) {
      ComponentBinding.INSTALLER.install(combo, (lifespan, item, c) ->
        bindCombo(lifespan, item, combo, item.connection.list(combo.getName()), false));
    }
  }

  static void bindCombo(Lifespan lifespan, ItemModel item, JComboBox<Object> combo, List<?> values, boolean selectFirst) {
    fill(item, combo, values, selectFirst);
    listen(lifespan, combo, e -> item.put(combo.getName(), combo.getSelectedItem()));
  }

  /**
   * Gives the combo the values and selects the item's one; with selectFirst the first value where
   * the item holds none of them. The item takes the selection.
   */
  static void fill(ItemModel item, JComboBox<Object> combo, List<?> values, boolean selectFirst) {
    combo.setModel(new DefaultComboBoxModel<>(values.toArray()));
    Object value = item.get(combo.getName());
    if (value != null || !selectFirst) {
      combo.setSelectedItem(value);
    }
    item.put(combo.getName(), combo.getSelectedItem());
  }

  static void listen(Lifespan lifespan, JComboBox<Object> combo, ActionListener listener) {
    combo.addActionListener(listener);
    lifespan.add(UIHelper.detach(() -> combo.removeActionListener(listener)));
  }

  static void bindKeywords(BugFields field, KeywordsEditor editor) {
    ComponentBinding.INSTALLER.install(editor, (lifespan, item, c) -> {
      editor.setToolTipText(item.connection.getProperty("keywords"));
      bindValues(lifespan, item, editor, field.key, keyword -> keyword);
    });
  }

  /**
   * The item's list under key is shown comma-separated; typed values go through parse, and what it
   * maps to null is left out.
   */
  static void bindValues(Lifespan lifespan, ItemModel item, JTextComponent field, String key, Function<String, Object> parse) {
    String text = ((List<?>) item.getOrDefault(key, List.of())).stream().map(String::valueOf)
      .collect(Collectors.joining(", "));
    UIHelper.bindText(lifespan, field, text, typed ->
      item.put(key, MultiValueField.split(typed).stream().map(parse).filter(Objects::nonNull).toList()));
  }

  /**
   * A label and an editor for each custom field of the connection; the item keeps their texts by
   * field name.
   */
  @SuppressWarnings("unchecked")
  static void bindCustomFields(JPanel panel, BugFields field) {
    ComponentBinding.INSTALLER.install(panel, (lifespan, item, c) -> {
      Map<String, String> values = (Map<String, String>) item.computeIfAbsent(field.key, k -> new TreeMap<>());
      JPanel editors = new JPanel(new GridLayout(0, 1));
      editors.setOpaque(false);
      for (String name : item.connection.list(field.key)) {
        JTextField editor = new JTextField();
        JLabel label = new JLabel(name + ":");
        label.setLabelFor(editor);
        editors.add(label);
        editors.add(editor);
        UIHelper.bindText(lifespan, editor, values.get(name), text -> values.put(name, text));
      }
      panel.add(editors, new CellConstraints(1, 1));
      panel.revalidate();
      lifespan.add(UIHelper.detach(() -> panel.remove(editors)));
    });
  }
}
