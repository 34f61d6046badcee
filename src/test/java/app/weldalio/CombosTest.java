/*
 * Checks the form's combo boxes against the connection that FormFixture loads. Each test shows an
 * item, reads the combo entries through values(), then changes selections and reads the item to
 * see the choice written back. User combos start with a null entry, and the component and version
 * lists follow the chosen product.
 */
package app.weldalio;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.Test;

public class CombosTest {
  /**
   * Copies the entries by index, so a null entry stays in the list and can be compared.
   */
  private static List<Object> values(JComboBox<Object> combo) {
    List<Object> values = new ArrayList<>();
    for (int i = 0; i < combo.getItemCount(); i++) {
      values.add(combo.getItemAt(i));
    }
    return values;
  }

  @Test
  public void userCombosOfferTheRolesUsersAndANullChoice() throws Exception {
    FormFixture fixture = new FormFixture().show();
    UserComboBox assignee = fixture.form.assignedToCombo;
    assertEquals(Arrays.asList(null, "alice@example.com", "bob@example.com"), values(assignee));
    // Asks the combo's own renderer to draw the null entry at index 0 and reads the text it shows.
    JLabel shown = (JLabel) assignee.getRenderer().getListCellRendererComponent(new JList<>(), null, 0, false, false);
    assertEquals("<unassigned>", shown.getText());

    assignee.setSelectedIndex(2);
    assertEquals("bob@example.com", fixture.item.get("assigned_to"));
    // Selecting index 0, the null entry, writes null back to the item's assigned_to key.
    assignee.setSelectedIndex(0);
    assertNull(fixture.item.get("assigned_to"));

    fixture.form.qaContactCombo.setSelectedItem("carol@example.com");
    assertEquals("carol@example.com", fixture.item.get("qa_contact"));
  }

  @Test
  public void componentAndVersionFollowTheProduct() throws Exception {
    FormFixture fixture = new FormFixture().show();
    ValueComboBox product = fixture.find("product", ValueComboBox.class);
    ValueComboBox component = fixture.find("component", ValueComboBox.class);
    assertEquals(List.of("Widget", "Gadget"), values(product));
    assertEquals(List.of("Core", "UI"), values(component));
    assertEquals("---", fixture.item.get("resolution"));

    // Choosing Gadget replaces the component list with Engine alone and sets the item's version to
    // 0.9.
    product.setSelectedItem("Gadget");
    assertEquals(List.of("Engine"), values(component));
    assertEquals("0.9", fixture.item.get("version"));
    product.setSelectedItem("Widget");
    // With Widget chosen again and UI picked, the version list holds 1.0 and 2.0.
    component.setSelectedItem("UI");
    assertEquals(List.of("1.0", "2.0"), values(fixture.find("version", ValueComboBox.class)));
    assertEquals("Widget", fixture.item.get("product"));
    assertEquals("UI", fixture.item.get("component"));
  }

  @Test
  public void valueCombosTakeTheConnectionsValuesAndTheItemsChoice() throws Exception {
    FormFixture fixture = new FormFixture();
    // The value is put before show(), so the combo takes it as its selection when the item is
    // shown.
    fixture.item.put("priority", "P2");
    fixture.show();
    assertEquals("P2", fixture.form.priorityCombo.getSelectedItem());
    assertEquals(List.of("Windows", "Linux", "MacOS"), values(fixture.form.osCombo));

    fixture.form.statusCombo.setSelectedItem("ASSIGNED");
    assertEquals("ASSIGNED", fixture.item.get("status"));
  }
}
