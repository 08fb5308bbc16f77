/*
 * Shows three money amounts (410, 411, 416), a date (418) and a yes/no check (423), and keeps them
 * in step with a Table_11 record. The constructor creates and sizes the fields, puts each in its
 * own grid row with its label and a sub-panel holding its number and input, then calls
 * fillDependencies, updateView and addListeners. The record marks money values as present through
 * the hasF410, hasF411 and hasF416 flags, while the date and the check use null for absent.
 * updateData and updateView therefore test presence differently for each kind of field.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_11;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_11 extends UITable {

  /**
   * Same reference that getData returns; updateView and updateData read and write its flags and
   * values directly.
   */
  protected Table_11 data;

  public Money_Field f410;
  public Money_Field f411;
  public Money_Field f416;
  public Date_Field f418;
  public Check_Field f423;

  /**
   * Always builds the panel with its header.
   */
  public UITable_11(Form parent, Table_11 data, boolean readOnlyFlag)  {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_11(Form parent, Table_11 data, boolean readOnlyFlag, boolean includeHeader)  {
    super(parent, " Outras Informações ", " 11 ");
    this.data = data;
    // Must run before the layout below, which reads each field's label, num and component.
    initializeFields(readOnlyFlag);
    setLayout(new BorderLayout());
    if(includeHeader)    {
      add(buildHeader(), BorderLayout.NORTH);
    }
    
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f410.label, constraints);
    // The money and date sub-panels keep the default look; only the 423 box gets the darkened
    // background and etched border.
    JPanel j410 = new JPanel();
    setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(j410, constraints);
    j410.setLayout(new BorderLayout());
    j410.setName("j410");
    j410.add(f410.num, BorderLayout.WEST);
    j410.add(f410.component, BorderLayout.CENTER);
    addFocusHook("f410", f410.getFocusableComponent());
    setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f411.label, constraints);
    JPanel j411 = new JPanel();
    setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(j411, constraints);
    j411.setLayout(new BorderLayout());
    j411.setName("j411");
    j411.add(f411.num, BorderLayout.WEST);
    j411.add(f411.component, BorderLayout.CENTER);
    addFocusHook("f411", f411.getFocusableComponent());
    setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f416.label, constraints);
    JPanel j416 = new JPanel();
    setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(j416, constraints);
    j416.setLayout(new BorderLayout());
    j416.setName("j416");
    j416.add(f416.num, BorderLayout.WEST);
    j416.add(f416.component, BorderLayout.CENTER);
    addFocusHook("f416", f416.getFocusableComponent());
    setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f418.label, constraints);
    JPanel j418 = new JPanel();
    setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(j418, constraints);
    j418.setLayout(new BorderLayout());
    j418.setName("j418");
    j418.add(f418.num, BorderLayout.WEST);
    j418.add(f418.component, BorderLayout.CENTER);
    addFocusHook("f418", f418.getFocusableComponent());
    setConstraints(constraints, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 4, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f423.label, constraints);
    // The 423 row nests its own GridBagLayout panel z, holding a "Sim?" caption and the check box.
    // The same constraints object is reused for z's cells and then set again before the next cell
    // is added to main.
    JPanel z = new JPanel();
    setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(z, constraints);
    z.setLayout(new GridBagLayout());
    z.setName("z");
    setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    z.add(localLabel("Sim?", SwingConstants.RIGHT, BorderFactory.createEmptyBorder()), constraints);
    JPanel z423 = new JPanel();
    z423.setBackground(ColorUtil.darken(z423.getBackground(), 0.9));
    z423.setBorder(BorderFactory.createEtchedBorder());
    setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    // Pushes the etched box to the right edge of its cell inside z, next to the caption.
    constraints.anchor = GridBagConstraints.EAST;
    z.add(z423, constraints);
    z423.setLayout(new BorderLayout());
    z423.setName("z423");
    // Drops the number label's own border so that only the etched border of z423 frames the pair.
    f423.num.setBorder(BorderFactory.createEmptyBorder());
    z423.add(f423.num, BorderLayout.WEST);
    z423.add(f423.component, BorderLayout.CENTER);
    addFocusHook("f423", f423.getFocusableComponent());
    setConstraints(constraints, 3, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 5, 1, 1, 1, 1);
    main.add(new JPanel(), constraints);
    add(main);
    fillDependencies();
    updateView();
    addListeners();
  }

  /**
   * Passes size 14 to the two totals, 12 to 416 and 8 to the date; the check field gets no size.
   */
  protected final void initializeFields(boolean readOnlyFlag) {
    f410 = new Money_Field("Total de rendimentos do período", "410");
    f410.setSize(14);
    f411 = new Money_Field("Volume de negócios do período", "411");
    f411.setSize(14);
    f416 = new Money_Field("Diferença positiva entre o valor considerado para efeitos de liquidação do IMT e o valor constante do contrato, nos casos em que houve recurso ao procedimento previsto no art.º 139.º", "416");
    f416.setSize(12);
    f418 = new Date_Field("Data em que ocorreu a transmissão das partes sociais (art.º 51.º, n.º 9 e art.º 88.º, n.º 11)", "418");
    f418.setSize(8);
    f423 = new Check_Field("Tratando-se de microentidade, indique se opta pela aplicação das normas contabilísticas previstas no Decreto Lei n.º 158/2009, de 13 de julho (art.º 5.º da Lei n.º 35/2010, de 2/9)", "423");
  }

  /**
   * Money fields report focus and key events to this panel. The date field reports only focus, and
   * the check field reports actions.
   */
  protected void addListeners() {
    f410.addFocusListener(this);
    f410.addKeyListener(this);
    f411.addFocusListener(this);
    f411.addKeyListener(this);
    f416.addFocusListener(this);
    f416.addKeyListener(this);
    f418.addFocusListener(this);
    f423.addActionListener(this);
  }

  /**
   * data must be non-null here, unlike in updateView. A non-empty money field is stored with
   * setF410 and the like, passing true. An empty one logs its old number through String.valueOf
   * and clears the hasF flag. The stored number itself is left in place, and the flag alone marks
   * it absent. Example: hasF411 is true with 5000 stored and the user empties 411, so
   * addChanges("f411", "5000.0" or similar, " ") runs and hasF411 becomes false. The date logs its
   * old value through format() and then becomes null. The check logs its string and then becomes
   * null.
   */
  protected final void updateData() {
    if (!f410.isEmpty()) {
      data.setF410(f410.getValue(), true);
    } else {
      if (data.hasF410) data.addChanges("f410", String.valueOf(data.getF410()), " ");
      data.hasF410 = false;
    }
    if (!f411.isEmpty()) {
      data.setF411(f411.getValue(), true);
    } else {
      if (data.hasF411) data.addChanges("f411", String.valueOf(data.getF411()), " ");
      data.hasF411 = false;
    }
    if (!f416.isEmpty()) {
      data.setF416(f416.getValue(), true);
    } else {
      if (data.hasF416) data.addChanges("f416", String.valueOf(data.getF416()), " ");
      data.hasF416 = false;
    }
    if (!f418.isEmpty()) {
      data.setF418(f418.getValue(), true);
    } else {
      if (data.f418 != null) data.addChanges("f418", data.getF418().format(), " ");
      data.f418 = null;
    }
    if (!f423.isEmpty()) {
      data.setF423(f423.getStringValue(), true);
    } else {
      if (data.f423 != null) data.addChanges("f423", data.getF423(), " ");
      data.f423 = null;
    }
  }

  protected void updateCrossBindings() {
    updateCrossBindings(null);
  }
  
  /**
   * This table has no cross-field bindings, so both overloads do nothing.
   */
  protected void updateCrossBindings(JComponent focusedComponent) {
  }

  /**
   * With no record the fields are left as they are. A money field is shown only when its hasF flag
   * is set, so a number kept behind a false flag is never displayed. The date and the check reset
   * when their value is null.
   */
  protected final void updateView() {
    if (data == null) return;
    if (data.hasF410) f410.setValue(data.getF410());
    else f410.reset();
    if (data.hasF411) f411.setValue(data.getF411());
    else f411.reset();
    if (data.hasF416) f416.setValue(data.getF416());
    else f416.reset();
    if (data.f418 != null) f418.setValue(data.getF418());
    else f418.reset();
    if (data.f423 != null) f423.setStringValue(data.getF423());
    else f423.reset();
  }

  /**
   * No validations or dependencies for this table, though the constructor still calls
   * fillDependencies.
   */
  protected final void applyValidationsAndBehaviour() {
  }

  void fillDependencies() {
  }

  public final Object getData() {
    return data;
  }

  /**
   * The cast throws ClassCastException for anything that is not a Table_11. The fields are not
   * refreshed here.
   */
  public void setData(Object data) {
    this.data = (Table_11) data;
  }

  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

}
