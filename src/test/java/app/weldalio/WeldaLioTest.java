/*
 * Checks how the form is built and torn down: registration with FormRegistry, label texts and
 * targets, scroll and wrapping layout, row limits taken from system properties, and what dispose()
 * ends. The @After hook clears both row properties so that one test's setting cannot leak into the
 * next.
 */
package app.weldalio;

import static org.junit.Assert.*;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.Scrollable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.almworks.util.detach.DetachComposite;
import org.junit.After;
import org.junit.Test;

public class WeldaLioTest {
  @After
  public void clearSettings() {
    System.clearProperty(SettingKeys.COMBO_MAX_ROWS);
    System.clearProperty(SettingKeys.STATUS_MAX_ROWS);
  }

  @Test
  public void registryBuildsANewFormEachTimeAndTheViewBindsIt() throws Exception {
    FormFixture fixture = new FormFixture();
    FormRegistry registry = new FormRegistry();
    WeldaLio.registerForm(registry);
    // Each produce call with the same key builds a new view, as the assertNotSame below checks.
    FormView view = (FormView) registry.produce(TypedKeys.named("New bug form"));
    assertNotSame(view, registry.produce(TypedKeys.named("New bug form")));
    assertTrue(view.getComponent() instanceof FocusingScrollPane);

    view.showItem(fixture.item);
    assertEquals("me@example.com", UIHelper.find(view.getComponent(), "reporter", JTextField.class).getText());
  }

  @Test
  public void labelsTakeTheirTextsAndLeadToTheirFields() throws Exception {
    FormFixture fixture = new FormFixture();
    JLabel component = fixture.find("component", JLabel.class);
    assertEquals("Component:", component.getText());
    // Index 5 counts from 0 and underlines the n in "Component:".
    assertEquals(5, component.getDisplayedMnemonicIndex());
    assertSame(fixture.find("component", ValueComboBox.class), component.getLabelFor());
    assertSame(fixture.form.ccField, fixture.find("cc", JLabel.class).getLabelFor());
    assertEquals("URL:", fixture.one(LinkButton.class).getText());

    JLabel qaContact = fixture.find("qa_contact", JLabel.class);
    assertEquals("QA Contact:", qaContact.getText());
    assertSame(fixture.form.qaContactCombo, qaContact.getLabelFor());
    // The QA contact label and its combo share a parent container.
    assertSame(qaContact.getParent(), fixture.form.qaContactCombo.getParent());
    assertEquals("Resolution:", fixture.find("resolution", JLabel.class).getText());

    // Field labels align TRAILING, while the Attachments label aligns LEADING.
    assertEquals(SwingConstants.TRAILING, component.getHorizontalAlignment());
    assertEquals(SwingConstants.LEADING, fixture.label("Attachments:").getHorizontalAlignment());
  }

  @Test
  public void formTracksTheViewportWidthAndDescriptionWraps() throws Exception {
    FormFixture fixture = new FormFixture();
    JScrollPane scrollPane = (JScrollPane) fixture.form.getScrollPane();
    assertTrue(((Scrollable) scrollPane.getViewport().getView()).getScrollableTracksViewportWidth());
    assertEquals(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER, scrollPane.getHorizontalScrollBarPolicy());
    assertEquals(UIHelper.PANEL_BORDER, fixture.form.getPanel().getBorder());

    JTextPane description = fixture.find("description", JTextPane.class);
    // A JTextPane sits in a viewport inside its scroll pane, which is why getParent is called
    // twice.
    JScrollPane descriptionScroll = (JScrollPane) description.getParent().getParent();
    assertEquals(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER, descriptionScroll.getHorizontalScrollBarPolicy());
    // The label's top inset equals the scroll pane's top inset plus the text pane's top inset, so
    // the label text lines up with the first line of the description.
    int textTop = descriptionScroll.getInsets().top + description.getInsets().top;
    assertEquals(textTop, fixture.find("description", JLabel.class).getInsets().top);
  }

  @Test
  public void listCombosTakeTheRowSettingWithinRange() throws Exception {
    // 150 is above the limit and is cut to 99; 3 is within range and is kept for the status combo.
    System.setProperty(SettingKeys.COMBO_MAX_ROWS, "150");
    System.setProperty(SettingKeys.STATUS_MAX_ROWS, "3");
    FormFixture fixture = new FormFixture();
    assertEquals(99, fixture.form.priorityCombo.getMaximumRowCount());
    assertEquals(99, fixture.form.assignedToCombo.getMaximumRowCount());
    assertEquals(3, fixture.form.statusCombo.getMaximumRowCount());

    // A value that is not a number falls back to 8 rows.
    System.setProperty(SettingKeys.COMBO_MAX_ROWS, "many");
    // A new fixture is built so that the changed setting is read when the form is constructed.
    assertEquals(8, new FormFixture().form.qaContactCombo.getMaximumRowCount());
  }

  @Test
  public void disposeEndsEveryBindingAndResetsTheDescription() throws Exception {
    FormFixture fixture = new FormFixture().show();
    boolean[] ended = {false};
    ((DetachComposite) fixture.form.getLifespan()).add(UIHelper.detach(() -> ended[0] = true));
    JTextPane description = fixture.find("description", JTextPane.class);
    description.setText("before");

    fixture.view.dispose();
    assertTrue(ended[0]);
    // After dispose, edits no longer reach the item, so summary stays null.
    fixture.form.summaryField.setText("after");
    assertNull(fixture.item.get("summary"));
    // The pane gets a new, empty document, separate from the one the item holds.
    assertEquals(0, description.getDocument().getLength());
    assertNotSame(fixture.item.get("description"), description.getDocument());
  }
}
