package app.weldalio;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Puts each label and field in the next free label/field column pair (1/3, then 5/7), adding a gap
 * row and a field row below the panel's rows when both pairs are taken.
 */
class DefaultFieldPlacement {
  private int placed;

  void place(JPanel panel, JLabel label, JComponent field) {
    FormLayout layout = (FormLayout) panel.getLayout();
    if (placed % 2 == 0) {
      layout.appendRow(RowSpec.decode("4dlu"));
      layout.appendRow(RowSpec.decode("center:d"));
    }
    int column = placed++ % 2 == 0 ? 1 : 5;
    panel.add(label, new CellConstraints(column, layout.getRowCount()));
    panel.add(field, new CellConstraints(column + 2, layout.getRowCount()));
  }
}
