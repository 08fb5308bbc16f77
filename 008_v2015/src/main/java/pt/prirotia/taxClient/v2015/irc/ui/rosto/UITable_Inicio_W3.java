/*
 * Builds the same " Atenção " start panel as the non-W3 variant, bound to a Table_Inicio model.
 * The panel holds an optional header above an empty black-bordered main panel, with no fields. As
 * a result, the data and view update methods carry no logic beyond updateView's early return on a
 * null model.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_Inicio;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_Inicio_W3 extends UITable {
  protected Table_Inicio data;

  /**
   * Convenience form that always includes the header.
   */
  public UITable_Inicio_W3(Form parent, Table_Inicio data, boolean readOnlyFlag) {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_Inicio_W3(Form parent, Table_Inicio data, boolean readOnlyFlag, boolean includeHeader) {
    super(parent, " Atenção ", " Inicio ");
    this.data = data;

    initializeFields(readOnlyFlag);

    setLayout(new BorderLayout());
    if (includeHeader) {
      add(buildHeader(), BorderLayout.NORTH);
    }
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    main.setLayout(new BorderLayout());
    main.setName("main");

    add(main);
    // Keeps the base table's order: dependencies, then view fill, then listeners.
    fillDependencies();
    updateView();
    addListeners();
  }

  protected final void initializeFields(boolean readOnlyFlag) {
  }

  protected void addListeners() {
  }

  @Override
  protected void updateData() {
  }

  @Override
  protected void updateCrossBindings() {
    updateCrossBindings(null);
  }

  @Override
  protected void updateCrossBindings(JComponent focusedComponent) {

  }

  @Override
  protected void updateView() {
    if (data == null) {
      return;
    }
  }

  @Override
  protected void applyValidationsAndBehaviour() {

  }

  void fillDependencies() {

  }

  @Override
  public final Object getData() {
    return data;
  }

  @Override
  public void setData(Object data) {
    // The cast throws ClassCastException for anything but a Table_Inicio. The view is not
    // refreshed here.
    this.data = (Table_Inicio) data;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

}
