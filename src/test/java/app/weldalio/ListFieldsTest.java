/*
 * Checks fields that stand for lists, custom fields and attachments. Each test edits a field or a
 * model after show() and reads the matching key of the item.
 */
package app.weldalio;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.swing.JTextField;

import org.junit.Test;

public class ListFieldsTest {
  @Test
  public void referencesKeepOnlyBugNumbers() throws Exception {
    FormFixture fixture = new FormFixture();
    // Put before show(), so the blocks field displays the list joined with a comma and a space.
    fixture.item.put("blocks", List.of(4, 5));
    fixture.show();
    assertEquals("4, 5", fixture.find("blocks", JTextField.class).getText());

    JTextField dependsOn = fixture.find("blocked_by", JTextField.class);
    // Commas and spaces both separate numbers, and the field named blocked_by writes the
    // depends_on key.
    dependsOn.setText("12, 15 7");
    assertEquals(List.of(12, 15, 7), fixture.item.get("depends_on"));
    // Tokens that are not plain numbers, such as bug3 and #4, are dropped, which leaves only 12.
    dependsOn.setText("12, bug3 #4");
    assertEquals(List.of(12), fixture.item.get("depends_on"));
  }

  @Test
  public void keywordsBecomeTheItemsList() throws Exception {
    FormFixture fixture = new FormFixture().show();
    fixture.find("keywords", KeywordsEditor.class).setText("crash regression");
    assertEquals(List.of("crash", "regression"), fixture.item.get("keywords"));
  }

  @Test
  public void customFieldsAreShownAndReachTheItem() throws Exception {
    FormFixture fixture = new FormFixture().show();
    ((JTextField) fixture.label("Build:").getLabelFor()).setText("1234");
    assertEquals(Map.of("Build", "1234"), fixture.item.get("custom_fields"));
  }

  @Test
  public void attachmentsFollowTheModel() throws Exception {
    FormFixture fixture = new FormFixture().show();
    AttachmentsPanel attachments = fixture.one(AttachmentsPanel.class);
    assertFalse(attachments.isVisible());

    File file = new File("log.txt");
    // Adding a file to the context's attachment model, not to the panel, makes the panel visible
    // and updates the item.
    fixture.context.getModels().attachmentsModel().addElement(file);
    assertTrue(attachments.isVisible());
    assertEquals(file, attachments.getModel().getElementAt(0));
    assertEquals(List.of(file), fixture.item.get("attachments"));
  }
}
