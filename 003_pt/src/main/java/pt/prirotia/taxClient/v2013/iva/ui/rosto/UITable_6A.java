/*
 * Shows section 06-A as nine editable money fields under headings A to D, plus f106, a read-only
 * total. Each field is bound to the matching value and has-flag in a Table_6A model. The
 * constructor creates the fields and lays out one grid row per heading or field. It then loads the
 * model through updateView and only afterwards registers this panel for focus and key events.
 * updateData writes each non-empty field into the model and clears the flag of each empty one.
 * applyValidationsAndBehaviour recomputes f106 in the model from the nine other values.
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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6A;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6A extends UITable {

  /**
   * Model holding each value together with a has-flag. A cleared flag marks the value as absent:
   * updateView then resets the field, and the total counts it as zero.
   */
  protected Table_6A data;

  /**
   * Declared in the order of the rows they occupy, so f105 comes before f103 and f104. f106 holds
   * the computed total.
   */
  public Money_Field f97, f98, f99, f100, f101, f102, f105, f103, f104, f106;

  public UITable_6A(Form parent, Table_6A data, boolean readOnly) {
    this(parent, data, readOnly, true);
  }

  public UITable_6A(Form parent, Table_6A data, boolean readOnly, boolean showDescription) {
    super(parent, " Desenvolvimento do quadro 06 ", " 06-A ");
    this.data = data;
    // Must run before the layout code, which reads each field's label, num and component.
    initializeFields(readOnly);
    setLayout(new BorderLayout());
    if (showDescription)
      add(buildHeader(), BorderLayout.NORTH);
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    GridBagConstraints gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    // Row 0 holds heading A and row 1 a plain sub-heading; field and heading rows follow down to
    // row 14.
    setConstraints(gc, 0, 0, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    // The anchor is set before every add because gc is shared and would otherwise keep the
    // previous value. GridBagLayout copies the constraints at each add, so components added
    // earlier are unaffected.
    gc.anchor = GridBagConstraints.CENTER;
    main.add(localLabel("A. Operações localizadas em Portugal em que, na qualidade de adquirente, liquidou o IVA devido (Valores das bases tribut\u00e1veis, inclu\u00eddos nos campos 1, 5 e 3)", SwingConstants.LEFT, BorderFactory.createEtchedBorder(), true), gc);
    setConstraints(gc, 0, 1, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(localLabel("Efectuadas por entidades residentes em países", SwingConstants.LEFT, BorderFactory.createEmptyBorder(), false), gc);
    f97.label.setHorizontalAlignment(SwingConstants.LEFT);
    f97.label.setBorder(BorderFactory.createEmptyBorder());
    // The field rows under headings A and B pass 20 where the field rows under C and D pass 5.
    setConstraints(gc, 0, 2, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f97.label, gc);
    // Every field row follows this pattern. The label goes in the first column, then a named
    // wrapper panel in the second holds the field number on the west and the input in the centre.
    // Last, a focus hook is registered under the field's key.
    JPanel EEA = new JPanel();
    setConstraints(gc, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEA, gc);
    EEA.setLayout(new BorderLayout());
    EEA.setName("EEA");
    EEA.add(f97.num, BorderLayout.WEST);
    EEA.add(f97.component, BorderLayout.CENTER);
    addFocusHook("f97", f97.getFocusableComponent());
    f98.label.setHorizontalAlignment(SwingConstants.LEFT);
    f98.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 3, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f98.label, gc);
    JPanel EEB = new JPanel();
    setConstraints(gc, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEB, gc);
    EEB.setLayout(new BorderLayout());
    EEB.setName("EEB");
    EEB.add(f98.num, BorderLayout.WEST);
    EEB.add(f98.component, BorderLayout.CENTER);
    addFocusHook("f98", f98.getFocusableComponent());
    // Each of the headings A to D takes a row of its own with an etched border. It passes 3 where
    // field rows pass 1 in the same argument position.
    setConstraints(gc, 0, 4, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(localLabel("B. Operações em que liquidou o IVA devido por aplicação da regra de inversão do sujeito passivo (Valores das bases tribut\u00e1veis, inclu\u00eddos nos campos 1, 5 e 3)", SwingConstants.LEFT, BorderFactory.createEtchedBorder(), true), gc);
    f99.label.setHorizontalAlignment(SwingConstants.LEFT);
    f99.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 5, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f99.label, gc);
    JPanel EEC = new JPanel();
    setConstraints(gc, 1, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEC, gc);
    EEC.setLayout(new BorderLayout());
    EEC.setName("EEC");
    EEC.add(f99.num, BorderLayout.WEST);
    EEC.add(f99.component, BorderLayout.CENTER);
    addFocusHook("f99", f99.getFocusableComponent());
    f100.label.setHorizontalAlignment(SwingConstants.LEFT);
    f100.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 6, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f100.label, gc);
    JPanel EED = new JPanel();
    setConstraints(gc, 1, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EED, gc);
    EED.setLayout(new BorderLayout());
    EED.setName("EED");
    EED.add(f100.num, BorderLayout.WEST);
    EED.add(f100.component, BorderLayout.CENTER);
    addFocusHook("f100", f100.getFocusableComponent());
    f101.label.setHorizontalAlignment(SwingConstants.LEFT);
    f101.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 7, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f101.label, gc);
    JPanel EEE = new JPanel();
    setConstraints(gc, 1, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEE, gc);
    EEE.setLayout(new BorderLayout());
    EEE.setName("EEE");
    EEE.add(f101.num, BorderLayout.WEST);
    EEE.add(f101.component, BorderLayout.CENTER);
    addFocusHook("f101", f101.getFocusableComponent());
    f102.label.setHorizontalAlignment(SwingConstants.LEFT);
    f102.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 8, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f102.label, gc);
    JPanel EEF = new JPanel();
    setConstraints(gc, 1, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEF, gc);
    EEF.setLayout(new BorderLayout());
    EEF.setName("EEF");
    EEF.add(f102.num, BorderLayout.WEST);
    EEF.add(f102.component, BorderLayout.CENTER);
    addFocusHook("f102", f102.getFocusableComponent());
    f105.label.setHorizontalAlignment(SwingConstants.LEFT);
    f105.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 9, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f105.label, gc);
    JPanel EEJ = new JPanel();
    setConstraints(gc, 1, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEJ, gc);
    EEJ.setLayout(new BorderLayout());
    EEJ.setName("EEJ");
    EEJ.add(f105.num, BorderLayout.WEST);
    EEJ.add(f105.component, BorderLayout.CENTER);
    addFocusHook("f105", f105.getFocusableComponent());
    setConstraints(gc, 0, 10, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(localLabel("C. Operações referidas nas alineas f) e g) do n.º 3 do artigo 3º e alineas a) e b) do n.º 2 do artigo 4º do CIVA (Valores das bases tribut\u00e1veis, inclu\u00eddos nos campos 1, 5 e 3)", SwingConstants.LEFT, BorderFactory.createEtchedBorder(), true), gc);
    f103.label.setHorizontalAlignment(SwingConstants.LEFT);
    f103.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f103.label, gc);
    JPanel EEG = new JPanel();
    setConstraints(gc, 1, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEG, gc);
    EEG.setLayout(new BorderLayout());
    EEG.setName("EEG");
    EEG.add(f103.num, BorderLayout.WEST);
    EEG.add(f103.component, BorderLayout.CENTER);
    addFocusHook("f103", f103.getFocusableComponent());
    setConstraints(gc, 0, 12, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(localLabel("D. Operações referidas nas alineas a), b) e c) do artigo 42º do CIVA (Valores das bases tribut\u00e1veis, inclu\u00eddos nos campos 1, 5, 3 e 9)", SwingConstants.LEFT, BorderFactory.createEtchedBorder(), true), gc);
    f104.label.setHorizontalAlignment(SwingConstants.LEFT);
    f104.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f104.label, gc);
    JPanel EEH = new JPanel();
    setConstraints(gc, 1, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEH, gc);
    EEH.setLayout(new BorderLayout());
    EEH.setName("EEH");
    EEH.add(f104.num, BorderLayout.WEST);
    EEH.add(f104.component, BorderLayout.CENTER);
    addFocusHook("f104", f104.getFocusableComponent());
    f106.label.setHorizontalAlignment(SwingConstants.LEFT);
    f106.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(gc, 0, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.WEST;
    main.add(f106.label, gc);
    JPanel EEI = new JPanel();
    setConstraints(gc, 1, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.HORIZONTAL);
    gc.anchor = GridBagConstraints.CENTER;
    main.add(EEI, gc);
    EEI.setLayout(new BorderLayout());
    EEI.setName("EEI");
    EEI.add(f106.num, BorderLayout.WEST);
    EEI.add(f106.component, BorderLayout.CENTER);
    addFocusHook("f106", f106.getFocusableComponent());
    // An empty panel follows the last field row, with 1.0 as the final argument where every
    // earlier row passes 0.0.
    setConstraints(gc, 0, 15, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), gc);
    add(main);

    // updateView loads the model before addListeners runs, so filling the fields is not reported
    // to this panel's focus or key handlers.
    fillDependencies();
    updateView();
    addListeners();
  }

  /**
   * Creates all ten fields, each from its label text and its number string, and gives every one of
   * them size 12.
   */
  protected final void initializeFields(boolean readOnly) {
    f97 = new Money_Field(
        "- Comunitários (não inclui operações mencionadas no campo 16)",
        "97");
    f97.setSize(12);
    f98 = new Money_Field(
        "- Ou territórios terceiros",
        "98");
    f98.setSize(12);
    f99 = new Money_Field(
        "- Ouro (Decreto-Lei 362/99)",
        "99");
    f99.setSize(12);
    f100 = new Money_Field(
        "- Aquisições de imóveis com renúncia à isenção (Decreto-Lei 21/2007)",
        "100");
    f100.setSize(12);
    f101 = new Money_Field(
        "- Sucatas [Alínea l) do n.º 1 do art.º 2.º do CIVA]",
        "101");
    f101.setSize(12);
    f102 = new Money_Field(
        "- Serviços de construção civil [Alínea j) do n.º 1 do art.º 2.º do CIVA]",
        "102");
    f102.setSize(12);
    f105 = new Money_Field(
        "- Emissão de gases com efeito de estufa [Alínea l) do n.º 1 do art.º 2.º do CIVA]",
        "105");
    f105.setSize(12);
    f103 = new Money_Field(
        "Se efectuou operações desta natureza, indique o seu valor", "103");
    f103.setSize(12);
    f104 = new Money_Field(
        "Se efectuou operações desta natureza, indique o seu valor", "104");
    f104.setSize(12);
    f106 = new Money_Field(
        "Soma do quadro 06-A (97+...+105)", "106");
    f106.setSize(12);
    // f106 is not editable because its value is the total set in applyValidationsAndBehaviour, not
    // typed in.
    f106.setEditable(false);
  }

  protected final void addListeners() {
    f97.addFocusListener(this);
    f97.addKeyListener(this);
    f98.addFocusListener(this);
    f98.addKeyListener(this);
    f99.addFocusListener(this);
    f99.addKeyListener(this);
    f100.addFocusListener(this);
    f100.addKeyListener(this);
    f101.addFocusListener(this);
    f101.addKeyListener(this);
    f102.addFocusListener(this);
    f102.addKeyListener(this);
    f105.addFocusListener(this);
    f105.addKeyListener(this);
    f103.addFocusListener(this);
    f103.addKeyListener(this);
    f104.addFocusListener(this);
    f104.addKeyListener(this);
    // f106 gets a focus listener but no key listener, since it cannot be typed into. The other
    // nine fields get both.
    f106.addFocusListener(this);
  }


  @Override
  protected void updateData() {
    // Each field follows one rule. A non-empty field's value goes to its setter together with
    // true. For an empty field, if the model had a value, the old value as text and a single space
    // are passed to addChanges. The has-flag is then cleared. A field that was already absent
    // records nothing.
    if (!f97.isEmpty())
      data.setF97((f97.getValue()), true);
    else {
      if (data.hasF97) {
        data.addChanges("f97", String.valueOf(data.getF97()), " ");
      }
      data.hasF97 = false;
    }

    if (!f98.isEmpty())
      data.setF98((f98.getValue()), true);
    else {
      if (data.hasF98) {
        data.addChanges("f98", String.valueOf(data.getF98()), " ");
      }
      data.hasF98 = false;
    }

    if (!f99.isEmpty())
      data.setF99((f99.getValue()), true);
    else {
      if (data.hasF99) {
        data.addChanges("f99", String.valueOf(data.getF99()), " ");
      }
      data.hasF99 = false;
    }

    if (!f100.isEmpty())
      data.setF100((f100.getValue()), true);
    else {
      if (data.hasF100) {
        data.addChanges("f100", String.valueOf(data.getF100()), " ");
      }
      data.hasF100 = false;
    }

    if (!f101.isEmpty())
      data.setF101((f101.getValue()), true);
    else {
      if (data.hasF101) {
        data.addChanges("f101", String.valueOf(data.getF101()), " ");
      }
      data.hasF101 = false;
    }

    if (!f102.isEmpty())
      data.setF102((f102.getValue()), true);
    else {
      if (data.hasF102) {
        data.addChanges("f102", String.valueOf(data.getF102()), " ");
      }
      data.hasF102 = false;
    }

    if (!f105.isEmpty())
      data.setF105((f105.getValue()), true);
    else {
      if (data.hasF105) {
        data.addChanges("f105", String.valueOf(data.getF105()), " ");
      }
      data.hasF105 = false;
    }

    if (!f103.isEmpty())
      data.setF103((f103.getValue()), true);
    else {
      if (data.hasF103) {
        data.addChanges("f103", String.valueOf(data.getF103()), " ");
      }
      data.hasF103 = false;
    }

    if (!f104.isEmpty())
      data.setF104((f104.getValue()), true);
    else {
      if (data.hasF104) {
        data.addChanges("f104", String.valueOf(data.getF104()), " ");
      }
      data.hasF104 = false;
    }

    // f106 is copied back like the others, so this step stores the total currently shown rather
    // than a fresh sum.
    if (!f106.isEmpty())
      data.setF106((f106.getValue()), true);
    else {
      if (data.hasF106) {
        data.addChanges("f106", String.valueOf(data.getF106()), " ");
      }
      data.hasF106 = false;
    }
  }

  /**
   * Both cross-binding hooks do nothing for this table; the no-argument form just passes null.
   */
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
    // Each field shows its model value only while its has-flag is set and is reset otherwise. With
    // a null model, the early return above leaves every field as it is.
    if (data.hasF97) {
      f97.setValue(data.getF97());
    } else {
      f97.reset();
    }
    if (data.hasF98) {
      f98.setValue(data.getF98());
    } else {
      f98.reset();
    }
    if (data.hasF99) {
      f99.setValue(data.getF99());
    } else {
      f99.reset();
    }
    if (data.hasF100) {
      f100.setValue(data.getF100());
    } else {
      f100.reset();
    }
    if (data.hasF101) {
      f101.setValue(data.getF101());
    } else {
      f101.reset();
    }
    if (data.hasF102) {
      f102.setValue(data.getF102());
    } else {
      f102.reset();
    }
    if (data.hasF105) {
      f105.setValue(data.getF105());
    } else {
      f105.reset();
    }
    if (data.hasF103) {
      f103.setValue(data.getF103());
    } else {
      f103.reset();
    }
    if (data.hasF104) {
      f104.setValue(data.getF104());
    } else {
      f104.reset();
    }
    if (data.hasF106) {
      f106.setValue(data.getF106());
    } else {
      f106.reset();
    }
  }

  @Override
  protected void applyValidationsAndBehaviour() {
    // Sums the nine editable values straight from the model, counting each absent one as 0, and
    // stores the result as f106. For example, f97 = 1000 and f99 = 250 with all others absent
    // gives 1250. The sum is plain long arithmetic, which wraps on overflow. Because it reads the
    // model, edits not yet copied in by updateData are not included.
    data.setF106((data.hasF97 ? data.getF97() : 0L) +
        (data.hasF98 ? data.getF98() : 0L) +
        (data.hasF99 ? data.getF99() : 0L) +
        (data.hasF100 ? data.getF100() : 0L) +
        (data.hasF101 ? data.getF101() : 0L) +
        (data.hasF102 ? data.getF102() : 0L) +
        (data.hasF105 ? data.getF105() : 0L) +
        (data.hasF103 ? data.getF103() : 0L) +
        (data.hasF104 ? data.getF104() : 0L), true);
  }

  final void fillDependencies() {
  }

  @Override
  public Object getData() {
    return data;
  }

  @Override
  public void setData(Object data) {
    // Only replaces the reference, and a non-Table_6A argument throws ClassCastException. The
    // fields keep their current values until updateView runs.
    this.data = (Table_6A) data;
  }

  @Override
  public void actionPerformed(ActionEvent ea) {
    // No action listener is registered in this class, so this just forwards to the inherited
    // handler.
    super.actionPerformed(ea);
  }
}
