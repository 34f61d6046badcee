/*
 * Builds and wires the new-bug form: buildUi creates the components and layouts, then the
 * constructor binds models, adjusts borders and row counts, loads label text and wraps the panel
 * in a focusing scroll pane. Order matters: the instance initializer makes the description scroll
 * pane before the constructor body runs, buildUi must finish before anything reads the fields, and
 * formBinder must exist before bindModels and configureComponents use the two combos it creates.
 * Bindings that need releasing go into one DetachComposite, which dispose detaches and getLifespan
 * exposes. DescriptionBinder, PrivateFlagListener and FocusingScrollPane read package-private
 * fields such as privateCheckBox and summaryField.
 */
package app.weldalio;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import org.almworks.util.detach.Detach;
import org.almworks.util.detach.DetachComposite;

public class WeldaLio implements FormComponent
{
  /**
   * Collects detachable resources for the form's lifetime; the URL button binding and PanelSupport
   * are given this composite, and dispose releases them together.
   */
  private final DetachComposite detachComposite;
  private final JScrollPane scrollPane;
  private JPanel panel;
  UserComboBox assignedToCombo;
  /**
   * qaContactCombo and resolutionCombo are created through formBinder in the constructor rather
   * than in buildUi, so they only exist once formBinder does.
   */
  final UserComboBox qaContactCombo;
  private JTextPane descriptionPane;
  private JLabel summaryLabel;
  private JLabel descriptionLabel;
  private ValueComboBox productCombo;
  private ValueComboBox versionCombo;
  private ValueComboBox componentCombo;
  private final ValueComboBox resolutionCombo;
  private JLabel productLabel;
  private JLabel versionLabel;
  private JLabel componentLabel;
  private JLabel platformLabel;
  private JLabel osLabel;
  private JLabel priorityLabel;
  private JLabel severityLabel;
  private JLabel assignedToLabel;
  private JLabel keywordsLabel;
  private LinkButton urlButton;
  private JTextField urlField;
  MultiValueField ccField;
  private JLabel ccLabel;
  ValueComboBox priorityCombo;
  ValueComboBox severityCombo;
  ValueComboBox platformCombo;
  ValueComboBox osCombo;
  private KeywordsEditor keywordsField;
  /**
   * Package-private so FocusingScrollPane can focus it when the scroll pane becomes displayable.
   */
  JTextField summaryField;
  private JTextField dependsOnField;
  private JLabel blocksLabel;
  private JTextField blocksField;
  private JLabel dependsOnLabel;
  private JPanel centerPanel;
  /**
   * Package-private so DescriptionBinder can set its visibility and selection and
   * PrivateFlagListener can read its state.
   */
  JCheckBox privateCheckBox;
  private JPanel fieldsPanel;
  private JScrollPane descriptionScrollPane;
  ValueComboBox statusCombo;
  private AttachmentsPanel attachmentsList;
  private JLabel attachmentsLabel;
  private JPanel summaryPanel;
  private JPanel lowerPanel;
  /**
   * Owns the field layout of fieldsPanel; it gets the label decorator before it creates
   * qaContactCombo and resolutionCombo.
   */
  private final FormBinder formBinder;

  public WeldaLio() {
    // Must run first: every later step reads components that buildUi creates.
    buildUi();

    detachComposite = new DetachComposite();
    // Loads text for JLabel components under the given key prefix; each label built in buildUi
    // carries a setName value next to its default text.
    final ComponentTextLoader labelBinder = new ComponentTextLoader("bz.form.label.", JLabel.class);
    final TextLoadingDecorator labelDecorator = new TextLoadingDecorator(labelBinder);
    // Applies the label loader to the whole root panel tree.
    UIHelper.decorate(panel, labelDecorator);


    formBinder = FormBinder.create(fieldsPanel);
    // Added before the two combos below are created, so formBinder already holds the decorator
    // when it builds them.
    formBinder.addDecorator(labelDecorator);

    qaContactCombo = formBinder.createUserCombo();
    resolutionCombo = formBinder.createCombo();

    // Runs only after the formBinder combos exist, since it binds qaContactCombo and hands
    // resolutionCombo to the product-dependent combos.
    bindModels();

    ccField.setLabelLink(LabelLinks.forLabel(ccLabel));

    configureComponents();

    // Needs detachComposite, created above, to hold the URL button binding.
    addUrlRow(labelBinder);

    FormBindings.bindKeywords(BugFields.KEYWORDS, keywordsField);

    FormBindings.bindCustomFields(centerPanel, BugFields.CUSTOM_FIELDS);

    // Wraps the finished panel for scrolling; the wrapper gets this form so it can reach
    // summaryField when it is shown.
    scrollPane = new FocusingScrollPane(this, new ScrollablePanel(panel));

    linkLabels();

    UiTweaks.adjustScrollPane(scrollPane);
    ScrollSupport.install(scrollPane);
    UiTweaks.adjustScrollBars(scrollPane);

    UIHelper.finishPanel(panel);

    UiTweaks.adjustPanel(panel);

    FormBindings.bindCombos(priorityCombo, severityCombo, platformCombo, osCombo, statusCombo);
  }

  /**
   * Gives the URL button the same name as urlField before the label loader is applied to it,
   * because buildUi leaves the button unnamed; the binding returned for the button and field is
   * released on dispose.
   */
  private void addUrlRow(ComponentTextLoader labelBinder) {
    urlButton.setName("url");
    labelBinder.apply(urlButton);
    detachComposite.add(UIHelper.bindUrlButton(urlButton, urlField));
  }

  private void configureComponents() {
    panel.setBorder(UIHelper.PANEL_BORDER);

    // PanelSupport gets detachComposite as its lifespan, so what it installs ends with dispose.
    new PanelSupport().install(detachComposite, panel, true);

    // Aligns the description label with JLabel.TOP, in line with its NORTHEAST anchor in
    // lowerPanel.
    UIHelper.alignLabel(descriptionLabel, -1f, JLabel.TOP, false);

    FormBindings.setupForm(panel, false);

    // Vertical gap taken from summaryField; the summary separator gets half of it on each side,
    // and lowerPanel gets all of it above. With a gap of 6 that is 3 px, the separator, 3 px, then
    // 6 px before the lower panel.
    final int gap = UIHelper.getVerticalGap(summaryField);

    UIHelper.addBorder(summaryPanel, new EmptyBorder(0, 0, gap / 2, 0));
    UIHelper.addBorder(summaryPanel, UIHelper.createSeparatorBorder(null));
    UIHelper.addBorder(summaryPanel, new EmptyBorder(0, 0, gap / 2, 0));
    UIHelper.addBorder(lowerPanel, new EmptyBorder(gap, 0, 0, 0));

    // Sum of the top insets of the scroll pane border and the text pane border, that is, how far
    // the first text line sits below the scroll pane's top edge. With insets of 1 and 3, the label
    // is pushed down 4 px so its text lines up with the first description line.
    final int spOfs =
      descriptionScrollPane.getBorder().getBorderInsets(descriptionScrollPane).top +
        descriptionPane.getBorder().getBorderInsets(descriptionPane).top;

    UIHelper.addBorder(descriptionLabel, new EmptyBorder(spOfs, 0, 0, 0));

    // Shared popup row count; the arguments give 1 to 99 as the allowed range and 8 as the
    // default. The user combos take it through setMaximumRowCount and the value combos through
    // setVisibleRowCount, while the status combo uses its own count.
    final int rowCount = Settings.getIntInRange(SettingKeys.COMBO_MAX_ROWS, 1, 99, 8);
    productCombo.setVisibleRowCount(rowCount);
    componentCombo.setVisibleRowCount(rowCount);
    assignedToCombo.setMaximumRowCount(rowCount);
    qaContactCombo.setMaximumRowCount(rowCount);
    platformCombo.setVisibleRowCount(rowCount);
    osCombo.setVisibleRowCount(rowCount);
    versionCombo.setVisibleRowCount(rowCount);
    priorityCombo.setVisibleRowCount(rowCount);
    severityCombo.setVisibleRowCount(rowCount);
    resolutionCombo.setVisibleRowCount(rowCount);
    statusCombo.setVisibleRowCount(ComboSettings.statusRowCount());

    attachmentsLabel.putClientProperty("UIUtil.setDefaultLabelAlignment", false);
  }

  private int baselineOf(JComponent component) {
    return component.getBaseline(component.getWidth(), component.getHeight());
  }

  private void bindModels() {
    // Connection models come from the service registry; only the attachments model is used below.
    final ConnectionModels models = Services.get(ConnectionContext.class).getModels();

    // The assignee combo shows "<unassigned>" when no user is set; the QA contact combo below
    // passes an empty string instead.
    FormBindings.bindUserCombo(
      assignedToCombo, BugFields.ASSIGNED_TO, ConnectionModels.userModel(UserRoles.ASSIGNEE),
      UserRenderers.DEFAULT, "<unassigned>"
    );
    FormBindings.bindUserCombo(
      qaContactCombo, BugFields.QA_CONTACT, ConnectionModels.userModel(UserRoles.QA_CONTACT), UserRenderers.DEFAULT,
      ""
    );

    // The binder itself runs only when the installer binds an item, and then reads
    // privateCheckBox, which buildUi has already created.
    bindDescription();

    UIHelper.linkFocus(summaryField, descriptionPane);

    // The product choice drives the component, version and resolution combos, so resolutionCombo
    // must already be created by formBinder.
    ProductDependentCombos.bind(
      productCombo, componentCombo, versionCombo, resolutionCombo, true
    );

    // The depends-on and blocks text fields each bind to their own bug reference field.
    BugReferenceFields.bind(dependsOnField, BugFields.DEPENDS_ON);
    BugReferenceFields.bind(blocksField, BugFields.BLOCKS);

    // Lays out fieldsPanel with the default order and placement, and lets formBinder supply the
    // components it creates.
    FieldsPanelLayout.install(
      fieldsPanel, new DefaultFieldOrder(), new PanelFieldSet(fieldsPanel, BugFields.FIELDS_LAYOUT, true),
      formBinder, new DefaultFieldPlacement()
    );


    // Panel-wide binding installed on the root panel and given this form.
    ComponentBinding.INSTALLER.install(panel, new PanelBinding(this));

    // Binds the attachment list to the attachments model and passes attachmentsLabel along with
    // it.
    AttachmentsBinding.bind(attachmentsList, models.attachmentsModel(), true, BugFields.ATTACHMENTS, attachmentsLabel);
  }

  private void bindDescription() {
    // DescriptionBinder gets this form so it can reach privateCheckBox when an item is bound.
    ComponentBinding.INSTALLER.install(descriptionPane, new DescriptionBinder(this));
  }


  /**
   * setLabelFor lets each label's displayed mnemonic move focus to its component; statusLabel is
   * handled at the end of buildUi instead.
   */
  private void linkLabels() {
    platformLabel.setLabelFor(platformCombo);
    productLabel.setLabelFor(productCombo);
    osLabel.setLabelFor(osCombo);
    componentLabel.setLabelFor(componentCombo);
    versionLabel.setLabelFor(versionCombo);
    priorityLabel.setLabelFor(priorityCombo);
    severityLabel.setLabelFor(severityCombo);
    assignedToLabel.setLabelFor(assignedToCombo);
    summaryLabel.setLabelFor(summaryField);
    descriptionLabel.setLabelFor(descriptionPane);
    dependsOnLabel.setLabelFor(dependsOnField);
    blocksLabel.setLabelFor(blocksField);
    keywordsLabel.setLabelFor(keywordsField);
  }


  /**
   * Returns the focusing scroll wrapper, not the bare panel that getPanel returns.
   */
  public JComponent getScrollPane() {
    return scrollPane;
  }


  /**
   * Detaches every resource registered in detachComposite; getLifespan returns the same composite,
   * so anything added through it is released here too.
   */
  public void dispose() {
    detachComposite.detach();
  }

  public Detach getLifespan() {
    return detachComposite;
  }

  /**
   * Registers a factory under the "New bug form" key; each request builds a fresh WeldaLio.
   */
  public static void registerForm(FormRegistry formManager) {
    formManager.register(TypedKeys.named("New bug form"),
      new WeldaLioFactory());
  }

  /**
   * Called from the instance initializer, which runs before the constructor body and so before
   * buildUi assigns descriptionPane. The scroll pane is therefore built around a still unassigned
   * field, and buildUi later sets the real pane as its view with setViewportView.
   */
  private void createDescriptionScroll() {
    final TextScrollPane scroll = new TextScrollPane(descriptionPane);
    // Wrapping is turned on here, which is why buildUi switches the horizontal scroll bar off.
    scroll.setWrapping(true);
    descriptionScrollPane = scroll;
    UIHelper.setupScrollPane(descriptionScrollPane);
  }

  // The description scroll pane has to exist before the layout is built.
  {
  createDescriptionScroll();
  }

  private void buildUi() {
  panel = new JPanel();
  // Root grid of 4 rows by 4 columns: row 0 holds the summary, row 1 the fields plus the CC and
  // custom-field panel in column 3, row 2 spacers, and row 3 the lower panel.
  panel.setLayout(new GridLayoutManager(4, 4, new Insets(0, 0, 0, 0), -1, -1, false, false));
  final Spacer spacer1 = new Spacer();
  // The spacers in columns 1 and 2 of row 2 have a preferred width of 100; the one in column 0
  // grows vertically.
  panel.add(spacer1, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, new Dimension(100, -1), null));
  final JPanel panel1 = new JPanel();
  panel1.setLayout(new BorderLayout(0, 5));
  panel.add(panel1, new GridConstraints(1, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
  final JPanel panel2 = new JPanel();
  // One column; the rows are a 17 px label row, a 3 dlu gap, and a growing row for the CC field.
  panel2.setLayout(new FormLayout("fill:d:grow", "fill:17px:noGrow,top:3dlu:noGrow,center:max(d;20px):grow"));
  panel1.add(panel2, BorderLayout.NORTH);
  ccLabel = new JLabel();
  ccLabel.setText("CC:");
  ccLabel.setDisplayedMnemonic('C');
  ccLabel.setDisplayedMnemonicIndex(0);
  ccLabel.setName("cc");
  panel2.add(ccLabel, new CellConstraints(1, 1, 1, 1, CellConstraints.LEFT, CellConstraints.TOP, new Insets(0, 0, 0, 0)));
  ccField = new MultiValueField();
  panel2.add(ccField, new CellConstraints(1, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.FILL, new Insets(0, 0, 0, 0)));
  centerPanel = new JPanel();
  // Target of bindCustomFields in the constructor; it is not opaque, so the parent background
  // shows through.
  centerPanel.setLayout(new FormLayout("fill:d:grow", "center:d:grow"));
  centerPanel.setOpaque(false);
  panel1.add(centerPanel, BorderLayout.CENTER);
  fieldsPanel = new JPanel();
  // Seven columns: label, 4 dlu gap, field, 20 dlu gap, label, 4 dlu gap, field. Thirteen rows:
  // content rows 1, 3, up to 13, with 4 dlu gaps between them. CellConstraints take column then
  // row, so (7, 5) is the right-hand field of the third content row.
  final FormLayout formLayout1 = new FormLayout("fill:max(d;4px):noGrow,left:4dlu:noGrow,fill:d:grow,left:20dlu:noGrow,fill:max(d;4px):noGrow,left:4dlu:noGrow,fill:d:grow", "center:d:noGrow,top:4dlu:noGrow,center:max(d;4px):noGrow,top:4dlu:noGrow,center:d:noGrow,top:4dlu:noGrow,center:d:noGrow,top:4dlu:noGrow,center:d:noGrow,top:4dlu:noGrow,center:d:noGrow,top:4dlu:noGrow,center:d:noGrow");
  // Gives all seven content rows equal heights and the two field columns equal widths.
  formLayout1.setRowGroups(new int[][] {{1, 3, 5, 7, 9, 11, 13}});
  formLayout1.setColumnGroups(new int[][] {{3, 7}});
  fieldsPanel.setLayout(formLayout1);
  panel.add(fieldsPanel, new GridConstraints(1, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
  productCombo = new ValueComboBox();
  productCombo.setName("product");
  productCombo.setColumns(5);
  fieldsPanel.add(productCombo, new CellConstraints(7, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  componentCombo = new ValueComboBox();
  componentCombo.setName("component");
  componentCombo.setColumns(5);
  fieldsPanel.add(componentCombo, new CellConstraints(7, 5, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  productLabel = new JLabel();
  productLabel.setText("Product:");
  productLabel.setDisplayedMnemonic('P');
  productLabel.setDisplayedMnemonicIndex(0);
  productLabel.setName("product");
  fieldsPanel.add(productLabel, new CellConstraints(5, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  componentLabel = new JLabel();
  componentLabel.setText("Component:");
  componentLabel.setDisplayedMnemonic('N');
  // Index 5 underlines the n in "Component:", since 'C' is the CC label's mnemonic.
  componentLabel.setDisplayedMnemonicIndex(5);
  componentLabel.setName("component");
  fieldsPanel.add(componentLabel, new CellConstraints(5, 5, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  final JTextField reporterField = new JTextField();
  reporterField.setName("reporter");
  // Read-only reporter field; zero columns leaves its width to the layout.
  reporterField.setColumns(0);
  reporterField.setEditable(false);
  fieldsPanel.add(reporterField, new CellConstraints(3, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  versionCombo = new ValueComboBox();
  versionCombo.setName("version");
  versionCombo.setColumns(5);
  fieldsPanel.add(versionCombo, new CellConstraints(3, 5, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  final JLabel reporterLabel = new JLabel();
  reporterLabel.setText("Reporter:");
  reporterLabel.setName("reporter");
  fieldsPanel.add(reporterLabel, new CellConstraints(1, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  versionLabel = new JLabel();
  versionLabel.setText("Version:");
  versionLabel.setDisplayedMnemonic('V');
  versionLabel.setDisplayedMnemonicIndex(0);
  versionLabel.setName("version");
  fieldsPanel.add(versionLabel, new CellConstraints(1, 5, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  osCombo = new ValueComboBox();
  osCombo.setName("operating_system");
  osCombo.setColumns(5);
  fieldsPanel.add(osCombo, new CellConstraints(7, 7, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  severityCombo = new ValueComboBox();
  severityCombo.setName("severity");
  severityCombo.setColumns(5);
  fieldsPanel.add(severityCombo, new CellConstraints(7, 9, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  platformCombo = new ValueComboBox();
  platformCombo.setName("platform");
  platformCombo.setColumns(5);
  fieldsPanel.add(platformCombo, new CellConstraints(3, 7, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  platformLabel = new JLabel();
  platformLabel.setText("Platform:");
  platformLabel.setDisplayedMnemonic('F');
  platformLabel.setDisplayedMnemonicIndex(4);
  platformLabel.setName("platform");
  fieldsPanel.add(platformLabel, new CellConstraints(1, 7, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  osLabel = new JLabel();
  osLabel.setText("OS:");
  osLabel.setDisplayedMnemonic('O');
  osLabel.setDisplayedMnemonicIndex(0);
  osLabel.setName("operatingSystem");
  fieldsPanel.add(osLabel, new CellConstraints(5, 7, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  severityLabel = new JLabel();
  severityLabel.setText("Severity:");
  severityLabel.setDisplayedMnemonic('E');
  severityLabel.setDisplayedMnemonicIndex(1);
  severityLabel.setName("severity");
  fieldsPanel.add(severityLabel, new CellConstraints(5, 9, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  assignedToLabel = new JLabel();
  assignedToLabel.setText("Assigned To:");
  assignedToLabel.setDisplayedMnemonic('T');
  // Index 9 is the T of "To" in "Assigned To:".
  assignedToLabel.setDisplayedMnemonicIndex(9);
  assignedToLabel.setName("assignedTo");
  fieldsPanel.add(assignedToLabel, new CellConstraints(1, 11, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  priorityLabel = new JLabel();
  priorityLabel.setText("Priority:");
  priorityLabel.setDisplayedMnemonic('I');
  priorityLabel.setDisplayedMnemonicIndex(2);
  priorityLabel.setName("priority");
  fieldsPanel.add(priorityLabel, new CellConstraints(1, 9, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  priorityCombo = new ValueComboBox();
  priorityCombo.setName("priority");
  priorityCombo.setColumns(5);
  fieldsPanel.add(priorityCombo, new CellConstraints(3, 9, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  assignedToCombo = new UserComboBox();
  assignedToCombo.setColumns(5);
  assignedToCombo.setName("assigned_to");
  fieldsPanel.add(assignedToCombo, new CellConstraints(3, 11, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  dependsOnField = new JTextField();
  dependsOnField.setName("blocked_by");
  dependsOnField.setColumns(5);
  dependsOnField.setEditable(true);
  dependsOnField.setText("");
  fieldsPanel.add(dependsOnField, new CellConstraints(3, 13, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  blocksLabel = new JLabel();
  blocksLabel.setText("Blocks:");
  blocksLabel.setDisplayedMnemonic('B');
  blocksLabel.setDisplayedMnemonicIndex(0);
  blocksLabel.setName("blocks");
  fieldsPanel.add(blocksLabel, new CellConstraints(5, 13, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  blocksField = new JTextField();
  blocksField.setName("blocks");
  blocksField.setColumns(5);
  blocksField.setEditable(true);
  blocksField.setText("");
  fieldsPanel.add(blocksField, new CellConstraints(7, 13, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  dependsOnLabel = new JLabel();
  dependsOnLabel.setText("Depends On:");
  dependsOnLabel.setName("dependsOn");
  dependsOnLabel.setHorizontalAlignment(SwingConstants.LEADING);
  fieldsPanel.add(dependsOnLabel, new CellConstraints(1, 13, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  final JLabel statusLabel = new JLabel();
  statusLabel.setText("Status:");
  statusLabel.setName("status");
  // Status is the left field of content row 3; no component is placed in the right-hand cells of
  // that row.
  fieldsPanel.add(statusLabel, new CellConstraints(1, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  statusCombo = new ValueComboBox();
  statusCombo.setName("status");
  statusCombo.setColumns(5);
  fieldsPanel.add(statusCombo, new CellConstraints(3, 3, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  keywordsLabel = new JLabel();
  keywordsLabel.setText("Keywords:");
  keywordsLabel.setDisplayedMnemonic('K');
  keywordsLabel.setDisplayedMnemonicIndex(0);
  keywordsLabel.setName("keywords");
  fieldsPanel.add(keywordsLabel, new CellConstraints(5, 11, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  keywordsField = new KeywordsEditor();
  keywordsField.setName("keywords");
  fieldsPanel.add(keywordsField, new CellConstraints(7, 11, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
  final Spacer spacer2 = new Spacer();
  panel.add(spacer2, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, new Dimension(100, -1), null));
  summaryPanel = new JPanel();
  // The label sits in column 0 anchored east, and the panel holding the summary field sits in
  // column 1.
  summaryPanel.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
  panel.add(summaryPanel, new GridConstraints(0, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
  final JPanel panel3 = new JPanel();
  panel3.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
  summaryPanel.add(panel3, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
  summaryField = new JTextField();
  summaryField.setName("summary");
  summaryField.setEditable(true);
  panel3.add(summaryField, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
  summaryLabel = new JLabel();
  summaryLabel.setText("Summary:");
  summaryLabel.setDisplayedMnemonic('S');
  summaryLabel.setDisplayedMnemonicIndex(0);
  summaryLabel.setName("summary");
  summaryPanel.add(summaryLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
  final Spacer spacer3 = new Spacer();
  panel.add(spacer3, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
  lowerPanel = new JPanel();
  // Rows hold the description, the private checkbox, the URL and the attachments; labels go in
  // column 0 and content in column 1.
  lowerPanel.setLayout(new GridLayoutManager(4, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
  // Spans all four columns and is the only root cell with WANT_GROW vertically, so extra height
  // goes to the lower panel.
  panel.add(lowerPanel, new GridConstraints(3, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
  urlField = new JTextField();
  urlField.setName("url");
  urlField.setEditable(true);
  lowerPanel.add(urlField, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
  urlButton = new LinkButton();
  // Keeps the URL link flush against its field.
  urlButton.setHorizontalAlignment(SwingConstants.RIGHT);
  urlButton.setText("URL:");
  lowerPanel.add(urlButton, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
  privateCheckBox = new JCheckBox();
  // Visible by default here; DescriptionBinder hides it when the item's connection lacks private
  // description support.
  privateCheckBox.setVisible(true);
  privateCheckBox.setText("Description is private");
  lowerPanel.add(privateCheckBox, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
  // The text wraps instead, as set in createDescriptionScroll.
  descriptionScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
  // Preferred size of 320 by 160; the scroll pane is added before descriptionPane exists and gets
  // it as its view just below.
  lowerPanel.add(descriptionScrollPane, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(320, 160), null));
  descriptionPane = new JTextPane();
  descriptionPane.setName("description");
  descriptionScrollPane.setViewportView(descriptionPane);
  descriptionLabel = new JLabel();
  descriptionLabel.setText("Description:");
  descriptionLabel.setDisplayedMnemonic('D');
  descriptionLabel.setDisplayedMnemonicIndex(0);
  descriptionLabel.setName("description");
  lowerPanel.add(descriptionLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHEAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
  attachmentsLabel = new JLabel();
  attachmentsLabel.setText("Attachments:");
  lowerPanel.add(attachmentsLabel, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_NORTH, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
  attachmentsList = new AttachmentsPanel();
  // A preferred width of 1 keeps the attachment list from widening the column; -1 leaves the
  // height unset.
  lowerPanel.add(attachmentsList, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(1, -1), null));
  // statusLabel is local to this method, so it is linked here rather than in linkLabels.
  statusLabel.setLabelFor(statusCombo);
  }

  /**
   * The bare root panel, without the scroll wrapper.
   */
  public JComponent getPanel() {
  return panel;
  }


}
