/*
 * Shows section 05 as one check field, f14, and keeps it in step with a Table_5 model. The
 * constructor creates the field and lays out its label, number and input in a bordered grid panel.
 * It then loads the model value through updateView, and only after that registers this panel as
 * the field's action listener. updateData copies the field back into the model, storing a value
 * when the field is set and clearing the model's f14 otherwise; updateView does the reverse.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_5;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_5_W3 extends UITable {

  /**
   * Model behind the panel. updateView does nothing while it is null, and setData replaces it
   * without refreshing the field.
   */
  protected Table_5 data;

  public Check_Field f14;

  public UITable_5_W3(Form parent, Table_5 data, boolean readOnly) {
    this(parent, data, readOnly, true);
  }

  public UITable_5_W3(Form parent, Table_5 data, boolean readOnly, boolean showDescription) {
    super(parent, " Inexistência de operações ", " 05 ");
    this.data = data;
    // Must run before the layout code below, which reads f14.label, f14.num and f14.component.
    initializeFields(readOnly);
    setLayout(new BorderLayout());
    if (showDescription)
      add(buildHeader(), BorderLayout.NORTH);
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    // One constraints object is reused for every add. GridBagLayout copies the constraints when a
    // component is added, so later changes to gc do not move components already placed.
    GridBagConstraints gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    f14.label.setHorizontalAlignment(SwingConstants.LEFT);
    setConstraints(gc, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    main.add(f14.label, gc);
    JPanel AE1 = new JPanel();
    AE1.setBackground(ColorUtil.darken(AE1.getBackground(), 0.9));
    AE1.setBorder(BorderFactory.createEtchedBorder());
    setConstraints(gc, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    main.add(AE1, gc);
    AE1.setLayout(new BorderLayout());
    AE1.setName("AE1");
    f14.num.setBorder(BorderFactory.createEmptyBorder());
    AE1.add(f14.num, BorderLayout.WEST);
    AE1.add(f14.component, BorderLayout.CENTER);
    addFocusHook("f14", f14.getFocusableComponent());
    setConstraints(gc, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    main.add(
        localLabel("Neste caso preencha o quadro 20", SwingConstants.LEFT, BorderFactory.createEmptyBorder()),
        gc);
    setConstraints(gc, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    main.add(
        localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()),
        gc);
    setConstraints(gc, 0, 2, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), gc);
    add(main);
    fillDependencies();
    // updateView runs before addListeners, so filling the field from the model is not delivered to
    // this panel's action handler.
    updateView();
    addListeners();
  }

  protected final void initializeFields(boolean readOnly) {
    f14 = new Check_Field(
        "Se no período a que respeita a declaração, não realizou operações passivas nem activas que devam constar do quadro 06, assinale neste quadro e passe já ao quadro 20",
        "1");
  }

  protected final void addListeners() {
    f14.addActionListener(this);
  }


  @Override
  protected void updateData() {
    if (!f14.isEmpty())
      data.setF14((f14.getStringValue()), true);
    else {
      // When the model held a value, its old value and a single space are passed to addChanges
      // before the model field is set to null. If it was already null, nothing is recorded.
      if (data.f14 != null) {
        data.addChanges("f14", data.getF14(), " ");
      }
      data.f14 = null;
    }
  }

  @Override
  protected void updateCrossBindings() {
    updateCrossBindings(null);
  }


  @Override
  protected void updateCrossBindings(JComponent source) {
  }

  @Override
  protected final void updateView() {
    if (data == null)
      return;
    if (data.f14 != null) {
      f14.setStringValue(data.getF14());
    } else {
      f14.reset();
    }
  }

  @Override
  protected void applyValidationsAndBehaviour() {
  }

  final void fillDependencies() {
  }

  @Override
  public Object getData() {
    return data;
  }

  @Override
  public void setData(Object data) {
    // Only replaces the reference, and a non-Table_5 argument throws ClassCastException. The field
    // keeps its shown value until updateView runs.
    this.data = (Table_5) data;
  }

  @Override
  public void actionPerformed(ActionEvent ea) {
    super.actionPerformed(ea);
  }
}
