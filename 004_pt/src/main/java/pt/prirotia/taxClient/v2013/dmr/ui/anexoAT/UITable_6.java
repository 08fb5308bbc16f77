/*
 * Shows the declaration-type section of the form, bound to a Table_6 data block. Two radio choices
 * of one Radio_Field, a check box and a date input each sit beside an Alpha_Field tag and label.
 * The constructor creates the fields and builds a five-column grid whose outer columns are
 * weighted empty spacers. It then loads the block into the widgets and attaches listeners last:
 * action listeners for the radio and check fields, focus listeners for the rest. updateData and
 * updateView copy values in each direction, treating a null reference or a cleared has-flag as an
 * unset value.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_6;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6 extends UITable
{
  /**
   * Table_6 datablock
   */
  protected Table_6 data;

  /**
   * One field drives both radio buttons. Its choice "1" is placed in row 0 and choice "2" in row
   * 1, each in its own framed panel.
   */
  public Radio_Field f1; // 1.ª Declaração / Declaração de Substituição

  /**
   * f1d, f2d and f3d provide the label and tag shown next to the f1 choices and the f3 check box,
   * and they are also written to and read from the block like any other field.
   */
  public Alpha_Field f1d;

  public Alpha_Field f2d;

  public Check_Field f3; // Declaração apresentada nos termos da al. d), nº 1, art. 119º do CIRS

  public Alpha_Field f3d;

  public Date_Field f4; // Data do facto que determinou a obrigação de declarar ou alterar rendimentos já declarados

  public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag)
  {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag, boolean includeHeader)
  {
    super(parent, " Tipo de Declaração ", " 6 ");

    this.data = data;

    // Must run before the layout, which reads f1d.label, f1.getChoice(...) and the other field
    // parts; reversing the order would throw a NullPointerException.
    initializeFields(readOnlyFlag);

    this.setLayout(new java.awt.BorderLayout());

    if (includeHeader)
      this.add(buildHeader(), java.awt.BorderLayout.NORTH);

    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
    constraints.fill = java.awt.GridBagConstraints.NONE;
    main.setLayout(new java.awt.GridBagLayout());
    main.setName("main");

    // Line 1

    // Box 1

    setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    // Columns 0 and 4 of every row hold empty labels with horizontal weight 1.0, so the extra
    // width is split between them and the three middle columns stay centred.
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 2

    setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(f1d.label, constraints);

    // Box 3

    JPanel p1 = new JPanel();
    // Each choice panel is given a slightly darker copy of its own default background, using a
    // factor of 0.9, and an etched border. This frames the tag and button as one box.
    p1.setBackground(ColorUtil.darken(p1.getBackground(), 0.9));
    p1.setBorder(BorderFactory.createEtchedBorder());

    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(p1, constraints);

    p1.setLayout(new java.awt.BorderLayout());
    p1.setName("p1");

    // The tag's own border is removed because the etched border of p1 already frames it.
    f1d.num.setBorder(BorderFactory.createEmptyBorder());
    p1.add(f1d.num, java.awt.BorderLayout.WEST);

    p1.add(f1.getChoice("1").b, java.awt.BorderLayout.CENTER);
    // Each radio button gets its own focus key, "f1_1" and "f1_2", although both belong to f1.
    addFocusHook("f1_1", f1.getChoice("1").b);

    // Box 4

    setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 5

    setConstraints(constraints, 4, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Line 2

    // Box 1

    setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 2

    setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(f2d.label, constraints);

    // Box 3

    JPanel p2 = new JPanel();
    p2.setBackground(ColorUtil.darken(p2.getBackground(), 0.9));
    p2.setBorder(BorderFactory.createEtchedBorder());

    setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(p2, constraints);

    p2.setLayout(new java.awt.BorderLayout());
    p2.setName("p2");

    f2d.num.setBorder(BorderFactory.createEmptyBorder());
    p2.add(f2d.num, java.awt.BorderLayout.WEST);

    p2.add(f1.getChoice("2").b, java.awt.BorderLayout.CENTER);
    addFocusHook("f1_2", f1.getChoice("2").b);

    // Box 4

    setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 5

    setConstraints(constraints, 4, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Line 2b

    // Box 1

    setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    // Row 2 only has the two outer spacers and nothing in columns 1 to 3. It adds one blank row
    // between the radio pair and the check box row.
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 5

    setConstraints(constraints, 4, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Line 3

    // Box 1

    setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 2

    setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(f3d.label, constraints);

    // Box 3

    JPanel p3 = new JPanel();
    p3.setBackground(ColorUtil.darken(p3.getBackground(), 0.9));
    p3.setBorder(BorderFactory.createEtchedBorder());

    setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(p3, constraints);

    p3.setLayout(new java.awt.BorderLayout());
    p3.setName("p3");

    f3d.num.setBorder(BorderFactory.createEmptyBorder());
    p3.add(f3d.num, java.awt.BorderLayout.WEST);

    // Unlike the radio buttons, which sit in the CENTER, the check box is placed at the EAST edge
    // of its panel.
    p3.add(f3.component, java.awt.BorderLayout.EAST);
    addFocusHook("f3", f3.getFocusableComponent());

    // Box 4

    setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 5

    setConstraints(constraints, 4, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Line 4

    // Box 1

    setConstraints(constraints, 0, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 2

    setConstraints(constraints, 1, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(f4.label, constraints);

    // Box 3

    JPanel p4 = new JPanel();

    // The date spans grid columns 2 and 3 with no insets, so column 3 of this row is covered and
    // the next cell goes to column 4.
    setConstraints(constraints, 2, 4, 2, 1, 0.0, 0.0, 0, 0, 0, 0, java.awt.GridBagConstraints.BOTH);
    main.add(p4, constraints);

    // p4 keeps its default layout, so the tag and the date component are simply added one after
    // the other.
    p4.add(f4.num);
    p4.add(f4.component);
    addFocusHook("f4", f4.getFocusableComponent());

    // Box 5

    setConstraints(constraints, 4, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Last Line

    setConstraints(constraints, 0, 5, 1, 1, 1.0, 1.0);
    // The filler in row 5 has weight on both axes, so it takes the leftover height and keeps the
    // rows at the top.
    main.add(new JPanel(), constraints);

    add(main);

    fillDependencies();

    // The widgets are filled from the block before addListeners runs, so this panel's action and
    // focus listeners are not yet registered while the initial values are loaded.
    updateView();

    addListeners();
  }

  protected final void initializeFields(boolean readOnlyFlag)
  {
    // Choice 1

    f1 = new Radio_Field(" ", " ");

    // The choice keys "1" and "2" match the getChoice lookups in the constructor, and each choice
    // carries its byte value of 1 or 2. Changing a key here without changing the lookup would
    // break the layout code.
    f1.addChoice("1", "", (byte) 1);
    f1.addChoice("2", "", (byte) 2);

    // Box 1

    f1d = new Alpha_Field("1.ª Declaração", "01");

    // Box 2

    f2d = new Alpha_Field("Declaração de Substituição", "02");

    // Box 3

    f3 = new Check_Field("", "03");
    // f3 and f3d are both created with tag "03", so the check box and its description share one
    // box number.
    f3d = new Alpha_Field("Declaração apresentada nos termos da alínea d), n.º 1, art.º 119º do CIRS" , "03");

    // Box 4

    f4 = new Date_Field("Data do facto que determinou a obrigação de declarar ou alterar rendimentos já declarados", "04");
  }

  protected void addListeners()
  {
    // The radio and check fields report through action events, so a click reaches actionPerformed.
    // The Alpha_Field and Date_Field inputs only report focus changes.
    f1.addActionListener(this);

    f1d.addFocusListener(this);
    f2d.addFocusListener(this);

    f3.addActionListener(this);

    f3d.addFocusListener(this);

    f4.addFocusListener(this);
  }

  /**
   * Atualiza a datablock com o conteúdo da interface.
   */
  @Override
  protected final void updateData()
  {
    // Choice 1

    if (!f1.isEmpty())
    {
      // A non-empty widget is written through the block's setter, which is passed true. An empty
      // widget whose value was set first gets a change entry from the old value to a blank, and
      // then is marked unset. The same pattern repeats for every field below.
      data.setF1(f1.getValue(), true);
    }
    else
    {
      // Only a value that was set produces a change entry, so clearing an already-empty field
      // records nothing.
      if (data.hasF1)
        data.addChanges("f1", String.valueOf(data.getF1()), " ");

      data.hasF1 = false;
    }

    // Box 1

    if (!f1d.isEmpty())
    {
      data.setF1d(f1d.getValue(), true);
    }
    else
    {
      if (data.f1d != null)
        data.addChanges("f1d", data.getF1d(), " ");

      data.f1d = null;
    }

    // Box 2

    if (!f2d.isEmpty())
    {
      data.setF2d(f2d.getValue(), true);
    }
    else
    {
      if (data.f2d != null)
        data.addChanges("f2d", data.getF2d(), " ");

      data.f2d = null;
    }

    // Box 3

    if (!f3.isEmpty())
    {
      // The check box state is read as a byte and kept in f3, with hasF3 telling whether it was
      // ever set.
      data.setF3(f3.getByteValue(), true);
    }
    else
    {
      if (data.hasF3)
        data.addChanges("f3", String.valueOf(data.getF3()), " ");

      data.hasF3 = false;
    }

    if (!f3d.isEmpty())
    {
      data.setF3d(f3d.getValue(), true);
    }
    else
    {
      if (data.f3d != null)
        data.addChanges("f3d", data.getF3d(), " ");

      data.f3d = null;
    }

    // Box 4

    if (!f4.isEmpty())
    {
      data.setF4(f4.getValue(), true);
    }
    else
    {
      if (data.f4 != null)
        data.addChanges("f4", data.getF4().format(), " ");

      data.f4 = null;
    }
  }

  @Override
  protected void updateCrossBindings()
  {
    // Passes no focused component to the overload, which is empty here, so neither form changes
    // anything.
    updateCrossBindings(null);
  }

  @Override
  protected void updateCrossBindings(JComponent focusedComponent)
  {
  }

  @Override
  protected final void updateView()
  {
    // With no block attached, the widgets keep what they show. updateData has no such check and
    // needs a block to be set.
    if (data == null)
      return;

    // Choice 1

    if (data.hasF1)
      f1.setValue(data.getF1());
    else
      f1.reset();

    // Box 1

    if (data.f1d != null)
      f1d.setValue(data.getF1d());
    else
      f1d.reset();

    // Box 2

    if (data.f2d != null)
      f2d.setValue(data.getF2d());
    else
      f2d.reset();

    // Box 3

    if (data.hasF3)
      f3.setByteValue(data.getF3());
    else
      f3.reset();

    if (data.f3d != null)
      f3d.setValue(data.getF3d());
    else
      f3d.reset();

    // Box 4

    if (data.f4 != null)
      f4.setValue(data.getF4());
    else
      f4.reset();
  }

  /**
   * Auxiliar.
   */
  @Override
  protected final void applyValidationsAndBehaviour()
  {
    // Empty.
  }

  /**
   * Preenche dependências.
   */
  void fillDependencies()
  {
    // Empty.
  }

  @Override
  public final Object getData()
  {
    return data;
  }

  @Override
  public void setData(Object data)
  {
    // The cast throws ClassCastException for any other type, while null passes. Nothing here
    // refreshes the widgets, so they show the old block until updateView runs.
    this.data = (Table_6) data;
  }

  /* ********************************************************************************* */

  /**
   * Ação sobre os elementos da interface.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    // No actions are specific to this table. Clicks on the radio buttons and the check box go
    // straight to UITable.
    super.actionPerformed(e);
  }
}
