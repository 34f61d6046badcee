/*
 * Checks the form's text fields and the private check box once an item is shown. Edits in the
 * description, summary, URL and CC fields reach the item, and the reporter field is read-only. The
 * connection's private_descriptions setting decides whether the box appears. The URL link is
 * enabled only for text that reads as a URL, and it stops following the field after the view is
 * disposed.
 */
package app.weldalio;

import static org.junit.Assert.*;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;

import org.junit.Test;

public class TextFieldsTest {
  @Test
  public void descriptionIsTheItemsDocumentAndThePrivateBoxSetsItsFlag() throws Exception {
    FormFixture fixture = new FormFixture().show();
    JTextPane description = fixture.find("description", JTextPane.class);
    description.setText("Steps");
    // The item holds a StyledDocument, so its text is read back by range, from 0 to the document's
    // length.
    StyledDocument document = (StyledDocument) fixture.item.get("description");
    assertEquals("Steps", document.getText(0, document.getLength()));

    JCheckBox privateBox = fixture.form.privateCheckBox;
    assertTrue(privateBox.isVisible());
    assertFalse(privateBox.isSelected());
    assertEquals(false, fixture.item.get("description_private"));
    privateBox.doClick();
    assertEquals(true, fixture.item.get("description_private"));
  }

  @Test
  public void privateBoxIsHiddenWhereTheConnectionHasNoPrivateDescriptions() throws Exception {
    FormFixture fixture = new FormFixture();
    // Set before show(), because the box's visibility and the item's flag are settled when the
    // item is shown.
    fixture.connection.setProperty("private_descriptions", "false");
    fixture.show();
    assertFalse(fixture.form.privateCheckBox.isVisible());
    assertFalse(fixture.item.containsKey("description_private"));
  }

  @Test
  public void summaryUrlReporterAndCcReachTheItem() throws Exception {
    FormFixture fixture = new FormFixture();
    fixture.item.put("summary", "Old");
    fixture.show();
    assertEquals("Old", fixture.form.summaryField.getText());
    fixture.form.summaryField.setText("Crash");
    fixture.find("url", JTextField.class).setText("http://example.com/1");
    // One comma-separated string becomes a list with two entries under the cc key.
    fixture.form.ccField.setText("a@example.com, b@example.com");

    assertEquals("Crash", fixture.item.get("summary"));
    assertEquals("http://example.com/1", fixture.item.get("url"));
    assertEquals(List.of("a@example.com", "b@example.com"), fixture.item.get("cc"));
    JTextField reporter = fixture.find("reporter", JTextField.class);
    // No reporter was put into the item, yet the field shows one, and it cannot be edited.
    assertEquals("me@example.com", reporter.getText());
    assertFalse(reporter.isEditable());
  }

  @Test
  public void urlLinkIsUsableOnlyForAUrlUntilDispose() throws Exception {
    FormFixture fixture = new FormFixture().show();
    JTextField url = fixture.find("url", JTextField.class);
    LinkButton link = fixture.one(LinkButton.class);
    url.setText("http://example.com");
    assertTrue(link.isEnabled());
    url.setText("example dot com");
    assertFalse(link.isEnabled());

    // After dispose, even a valid URL leaves the link disabled.
    fixture.view.dispose();
    url.setText("http://example.com");
    assertFalse(link.isEnabled());
  }
}
