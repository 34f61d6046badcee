package app.weldalio;

import com.jgoodies.forms.layout.Sizes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyledDocument;

import org.almworks.util.detach.Detach;
import org.almworks.util.detach.DetachComposite;
import org.almworks.util.detach.Lifespan;

final class UIHelper {
  static final Border PANEL_BORDER = new EmptyBorder(5, 5, 5, 5);

  /**
   * A label whose client property is false keeps out of the default alignment of finishPanel.
   */
  private static final String DEFAULT_ALIGNMENT = "UIUtil.setDefaultLabelAlignment";

  static Detach detach(Runnable undo) {
    return new Detach() {
      @Override
      protected void doDetach() {
        undo.run();
      }
    };
  }

  /**
   * The root and everything below it.
   */
  static List<Component> components(Container root) {
    List<Component> all = new ArrayList<>(List.of(root));
    for (Component child : root.getComponents()) {
      all.addAll(components((Container) child));
    }
    return all;
  }

  static <T> T find(Container root, String name, Class<T> type) {
    return components(root).stream().filter(c -> type.isInstance(c) && name.equals(c.getName()))
      .map(type::cast).findFirst().orElseThrow();
  }

  static void decorate(Container root, TextLoadingDecorator decorator) {
    components(root).forEach(decorator);
  }

  /**
   * A negative alignmentX leaves it as it is.
   */
  static void alignLabel(JLabel label, float alignmentX, int verticalAlignment, boolean defaultAlignment) {
    if (alignmentX >= 0) {
      label.setAlignmentX(alignmentX);
    }
    label.setVerticalAlignment(verticalAlignment);
    label.putClientProperty(DEFAULT_ALIGNMENT, defaultAlignment);
  }

  /**
   * The gap between rows of the form, 4 dialog units.
   */
  static int getVerticalGap(JComponent component) {
    return Sizes.dialogUnitYAsPixel(4, component);
  }

  /**
   * Puts the border outside the component's present one.
   */
  static void addBorder(JComponent component, Border border) {
    component.setBorder(new CompoundBorder(border, component.getBorder()));
  }

  static Border createSeparatorBorder(Color color) {
    return new MatteBorder(0, 0, 1, 0, color == null ? UIManager.getColor("Separator.foreground") : color);
  }

  static void setupScrollPane(JScrollPane scrollPane) {
    scrollPane.setBorder(new LineBorder(Color.GRAY));
  }

  /**
   * The button is enabled while the field holds a URL and opens it in the browser.
   */
  static Detach bindUrlButton(LinkButton button, JTextField field) {
    DetachComposite binding = new DetachComposite();
    Runnable follow = () -> button.setEnabled(isUrl(field.getText()));
    follow.run();
    onEdit(binding, field, follow);
    addActionListener(binding, button, e -> {
      try {
        Desktop.getDesktop().browse(new URI(field.getText()));
      } catch (IOException | URISyntaxException ex) {
        throw new IllegalStateException(ex);
      }
    });
    return binding;
  }

  private static boolean isUrl(String text) {
    try {
      new URL(text).toURI();
      return true;
    } catch (MalformedURLException | URISyntaxException e) {
      return false;
    }
  }

  /**
   * Enter in the field moves focus to the target.
   */
  static void linkFocus(JTextField field, JComponent target) {
    field.addActionListener(e -> target.requestFocusInWindow());
  }

  /**
   * Labels get the default alignment, trailing towards their fields.
   */
  static void finishPanel(JPanel panel) {
    for (Component c : components(panel)) {
      if (c instanceof JLabel label && !Boolean.FALSE.equals(label.getClientProperty(DEFAULT_ALIGNMENT))) {
        label.setHorizontalAlignment(SwingConstants.TRAILING);
      }
    }
  }

  /**
   * The pane shows the document; what it shows after the lifespan is the binder's to set.
   */
  static void bindDocument(Lifespan lifespan, JTextPane pane, StyledDocument document) {
    pane.setDocument(document);
  }

  static void addActionListener(Lifespan lifespan, AbstractButton button, ActionListener listener) {
    button.addActionListener(listener);
    lifespan.add(detach(() -> button.removeActionListener(listener)));
  }

  /**
   * Shows the text in the field and hands each edit of it to the sink, until the lifespan ends.
   */
  static void bindText(Lifespan lifespan, JTextComponent field, String text, Consumer<String> sink) {
    field.setText(text);
    onEdit(lifespan, field, () -> sink.accept(field.getText()));
  }

  private static void onEdit(Lifespan lifespan, JTextComponent field, Runnable action) {
    Document document = field.getDocument();
    UndoableEditListener listener = e -> action.run();
    document.addUndoableEditListener(listener);
    lifespan.add(detach(() -> document.removeUndoableEditListener(listener)));
  }
}
