package app.weldalio;

import java.awt.Component;

import javax.swing.JComponent;

import org.almworks.util.detach.Lifespan;

class SimpleFormView implements FormView {
  private final FormComponent form;

  /**
   * A given item is shown at once; with null the view waits for showItem.
   */
  SimpleFormView(FormComponent form, ItemModel item) {
    this.form = form;
    if (item != null) {
      showItem(item);
    }
  }

  @Override
  public JComponent getComponent() {
    return form.getScrollPane();
  }

  /**
   * Runs every binding installed in the form with the form's lifespan, so dispose() ends them.
   */
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void showItem(ItemModel item) {
    for (Component c : UIHelper.components(form.getScrollPane())) {
      if (c instanceof JComponent component
        && component.getClientProperty(ComponentBinding.class) instanceof ComponentBinding binding) {
        binding.bind((Lifespan) form.getLifespan(), item, component);
      }
    }
  }

  @Override
  public void dispose() {
    form.dispose();
  }
}
