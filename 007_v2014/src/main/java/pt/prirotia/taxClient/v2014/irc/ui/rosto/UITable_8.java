/*
 * Builds and binds the Swing panel for section 08 of the form: a grid of twelve check boxes under
 * two sub-headings, 08.1 and 08.2, where each row shows a caption, the box with its code and a
 * rate text. The constructor creates the fields, lays them out on a bordered GridBagLayout panel,
 * loads the boxes from the Table_8 model and only then registers this panel as their action
 * listener. Data moves both ways through the shared data field. updateView copies model values
 * into the boxes, and updateData writes box states back, logging a change through addChanges when
 * a value that was set is cleared. Validation is handed off to CrossUIBehaviour.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_8;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

/**
 * Interface defined form.
 * 
 */
public class UITable_8 extends UITable
{
   /**
    * Model behind the panel. updateView reads it, updateData writes it and setData can replace it.
    * Of these, only updateView guards against it being null.
    */
   protected Table_8 data;
   /**
    * One check box per form code, each created in initializeFields with a caption and a code
    * string that matches the digits of its name. The order declared here is not the on-screen
    * order; the row arguments in the constructor fix that.
    */
   public Check_Field f242;
   public Check_Field f245;
   public Check_Field f248;
   public Check_Field f247;
   public Check_Field f260;
   public Check_Field f246;
   public Check_Field f249;
   public Check_Field f262;

   public Check_Field f263;
   public Check_Field f266;
   public Check_Field f264;

   /**
    * Although declared and created last, f265 appears in row 5 of the 08.1 block, between f260 and
    * f247.
    */
   public Check_Field f265;

   /**
    * Constructor.
    * 
    * @param parent
    * @param data
    * @param readOnlyFlag
    */
   public UITable_8(
      Form parent,
      Table_8 data,
      boolean readOnlyFlag)
   {
      // By default has header
      this(parent, data, readOnlyFlag, true);
   }

   /**
    * Constructor.
    * 
    * @param parent
    * @param data
    * @param readOnlyFlag
    * @param includeHeader Include header field
    */
   public UITable_8(
      Form parent,
      Table_8 data,
      boolean readOnlyFlag,
      boolean includeHeader)
   {
      // init
      super(parent, " Regimes de Taxa ", " 08 ");
      // Stored before anything else runs, because the updateView call at the end of the
      // constructor reads this field.
      this.data = data;
      // The fields must exist before the layout code below, which reads each field's label, num
      // and component; running the layout first would meet null fields.
      initializeFields(readOnlyFlag);

      // build form
      setLayout(new BorderLayout());
      // When false, the panel shows only the grid, without the header built by UITable.
      if (includeHeader)
      {
         add(buildHeader(), BorderLayout.NORTH);
      }
      // build panel
      JPanel main = new JPanel();
      main.setBorder(new LineBorder(Color.BLACK));
      main.setName("main");

      // A single constraints object is reused for every cell. Each setConstraints call overwrites
      // it before the matching add, and GridBagLayout keeps its own copy of the constraints passed
      // to add, so later changes don't disturb cells already placed.
      GridBagConstraints c = new GridBagConstraints();
      c.fill = GridBagConstraints.NONE;
      main.setLayout(new GridBagLayout());
      main.setName("main");

      // ==================================================

      // ----------------------------------------------------------
      setConstraints(c, 0, 0, 1, 1, 0, 0, 5, 0, 5, 5, 1);
      // Row 0 holds the 08.1 sub-heading: section number in column 0, title in column 1, then
      // headings over the box column and the rate column. Column 4 gets an empty borderless label,
      // as in every row.
      main.add(localLabel(" 08.1 ", 0), c);

      setConstraints(c, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" Regimes de Redu\u00e7\u00e3o de Taxa ", 2), c);

      setConstraints(c, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" Assinalar com X", 0), c);

      setConstraints(c, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" Taxas de Tributa\u00e7\u00e3o ", 0), c);

      setConstraints(c, 4, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      // Each check-box row follows the same pattern. The caption label goes in column 1 and a
      // group panel in column 2 holds the code number on the west and the box itself in the
      // center. The rate text goes in column 3 and an empty filler in column 4.
      main.add(f242.label, c);

      JPanel g242 = new JPanel();
      // The group panel gets a slightly darker shade of its own default background, from
      // ColorUtil.darken with factor .9, plus an etched border, which sets the box apart from its
      // caption.
      g242.setBackground(ColorUtil.darken(g242.getBackground(), .9));
      g242.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g242, c);
      g242.setLayout(new BorderLayout());
      g242.setName("g242");

      // The code number loses its own border, so the group panel's etched border is the only frame
      // around the number and box pair.
      f242.num.setBorder(BorderFactory.createEmptyBorder());
      g242.add(f242.num, BorderLayout.WEST);
      g242.add(f242.component, BorderLayout.CENTER);
      // Registers the field's focusable part under the key "f242", the same text as the field's
      // name. Every other row uses the same key pattern with its own field.
      addFocusHook("f242", f242.getFocusableComponent());
      setConstraints(c, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 20%", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f245.label, c);

      JPanel g245 = new JPanel();
      g245.setBackground(ColorUtil.darken(g245.getBackground(), .9));
      g245.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g245, c);
      g245.setLayout(new BorderLayout());
      g245.setName("g245");

      f245.num.setBorder(BorderFactory.createEmptyBorder());
      g245.add(f245.num, BorderLayout.WEST);
      g245.add(f245.component, BorderLayout.CENTER);
      addFocusHook("f245", f245.getFocusableComponent());
      setConstraints(c, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      // This row's rate column shows two rates in a single label.
      main.add(localLabel(" 10% / 15%", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f248.label, c);

      JPanel g248 = new JPanel();
      g248.setBackground(ColorUtil.darken(g248.getBackground(), .9));
      g248.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g248, c);
      g248.setLayout(new BorderLayout());
      g248.setName("g248");

      f248.num.setBorder(BorderFactory.createEmptyBorder());
      g248.add(f248.num, BorderLayout.WEST);
      g248.add(f248.component, BorderLayout.CENTER);
      addFocusHook("f248", f248.getFocusableComponent());
      setConstraints(c, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 20%", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 4, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f260.label, c);

      JPanel g260 = new JPanel();
      g260.setBackground(ColorUtil.darken(g260.getBackground(), .9));
      g260.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g260, c);
      g260.setLayout(new BorderLayout());
      g260.setName("g260");

      f260.num.setBorder(BorderFactory.createEmptyBorder());
      g260.add(f260.num, BorderLayout.WEST);
      g260.add(f260.component, BorderLayout.CENTER);
      addFocusHook("f260", f260.getFocusableComponent());
      setConstraints(c, 3, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 3%", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      // f265 is placed here, in row 5 after f260, even though it is the last field declared and
      // created.
      main.add(f265.label, c);

      JPanel g265 = new JPanel();
      g265.setBackground(ColorUtil.darken(g265.getBackground(), .9));
      g265.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g265, c);
      g265.setLayout(new BorderLayout());
      g265.setName("g265");

      f265.num.setBorder(BorderFactory.createEmptyBorder());
      g265.add(f265.num, BorderLayout.WEST);
      g265.add(f265.component, BorderLayout.CENTER);
      addFocusHook("f265", f265.getFocusableComponent());
      setConstraints(c, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 5%", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      // f247 has a single-space caption and a single-space rate text, so this row shows only the
      // code number and the box.
      main.add(f247.label, c);

      JPanel g247 = new JPanel();
      g247.setBackground(ColorUtil.darken(g247.getBackground(), .9));
      g247.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g247, c);
      g247.setLayout(new BorderLayout());
      g247.setName("g247");

      f247.num.setBorder(BorderFactory.createEmptyBorder());
      g247.add(f247.num, BorderLayout.WEST);
      g247.add(f247.component, BorderLayout.CENTER);
      addFocusHook("f247", f247.getFocusableComponent());
      setConstraints(c, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" ", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 0, 7, 1, 1, 0, 0, 5, 0, 5, 5, 1);
      // Row 7 opens the 08.2 sub-heading with the same column arrangement as row 0.
      main.add(localLabel(" 08.2 ", 0), c);

      setConstraints(c, 1, 7, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" Regime Geral ", 2), c);

      setConstraints(c, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" Assinalar com X ", 0), c);

      setConstraints(c, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" Taxas de Tributa\u00e7\u00e3o ", 0), c);

      setConstraints(c, 4, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f246.label, c);

      JPanel g246 = new JPanel();
      g246.setBackground(ColorUtil.darken(g246.getBackground(), .9));
      g246.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g246, c);
      g246.setLayout(new BorderLayout());
      g246.setName("g246");

      f246.num.setBorder(BorderFactory.createEmptyBorder());
      g246.add(f246.num, BorderLayout.WEST);
      g246.add(f246.component, BorderLayout.CENTER);
      addFocusHook("f246", f246.getFocusableComponent());
      setConstraints(c, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 17,5% ", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f249.label, c);

      JPanel g249 = new JPanel();
      g249.setBackground(ColorUtil.darken(g249.getBackground(), .9));
      g249.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g249, c);
      g249.setLayout(new BorderLayout());
      g249.setName("g249");

      f249.num.setBorder(BorderFactory.createEmptyBorder());
      g249.add(f249.num, BorderLayout.WEST);
      g249.add(f249.component, BorderLayout.CENTER);
      addFocusHook("f249", f249.getFocusableComponent());
      setConstraints(c, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 25% ", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f262.label, c);

      JPanel g262 = new JPanel();
      g262.setBackground(ColorUtil.darken(g262.getBackground(), .9));
      g262.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g262, c);
      g262.setLayout(new BorderLayout());
      g262.setName("g262");

      f262.num.setBorder(BorderFactory.createEmptyBorder());
      g262.add(f262.num, BorderLayout.WEST);
      g262.add(f262.component, BorderLayout.CENTER);
      addFocusHook("f262", f262.getFocusableComponent());
      setConstraints(c, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 25%", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 11, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f263.label, c);

      JPanel g263 = new JPanel();
      g263.setBackground(ColorUtil.darken(g263.getBackground(), .9));
      g263.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g263, c);
      g263.setLayout(new BorderLayout());
      g263.setName("g263");

      f263.num.setBorder(BorderFactory.createEmptyBorder());
      g263.add(f263.num, BorderLayout.WEST);
      g263.add(f263.component, BorderLayout.CENTER);
      addFocusHook("f263", f263.getFocusableComponent());
      setConstraints(c, 3, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 25%", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f266.label, c);

      JPanel g266 = new JPanel();
      g266.setBackground(ColorUtil.darken(g266.getBackground(), .9));
      g266.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g266, c);
      g266.setLayout(new BorderLayout());
      g266.setName("g266");

      f266.num.setBorder(BorderFactory.createEmptyBorder());
      g266.add(f266.num, BorderLayout.WEST);
      g266.add(f266.component, BorderLayout.CENTER);
      addFocusHook("f266", f266.getFocusableComponent());
      setConstraints(c, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel(" 25%", 2,
                          BorderFactory.createEmptyBorder()), c);

      setConstraints(c, 4, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // ----------------------------------------------------------
      setConstraints(c, 1, 13, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      // f264, the last box row, puts an empty borderless label in column 3 instead of a rate and
      // adds nothing to column 4.
      main.add(f264.label, c);

      JPanel g264 = new JPanel();
      g264.setBackground(ColorUtil.darken(g264.getBackground(), .9));
      g264.setBorder(BorderFactory.createEtchedBorder());
      setConstraints(c, 2, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g264, c);
      g264.setLayout(new BorderLayout());
      g264.setName("g264");

      f264.num.setBorder(BorderFactory.createEmptyBorder());
      g264.add(f264.num, BorderLayout.WEST);
      g264.add(f264.component, BorderLayout.CENTER);
      addFocusHook("f264", f264.getFocusableComponent());
      setConstraints(c, 3, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0,
                          BorderFactory.createEmptyBorder()), c);
      // ----------------------------------------------------------------------
      // Push the stuff up
      setConstraints(c, 1, 14, 1, 1, 1, 1);
      main.add(new JPanel(), c);

      // ==================================================
      // add to container
      add(main);

      // init
      fillDependencies();
      // Loads the model into the boxes. With null data it returns at once, and the boxes stay as
      // initializeFields created them.
      updateView();
      // Listeners are attached only after the initial fill, so nothing updateView does to the
      // boxes can reach actionPerformed.
      addListeners();
   }

   /**
    * Creates every check box with its caption and code string. It is final because the constructor
    * calls it before the layout reads the fields, so a subclass cannot change which fields exist
    * at that point.
    */
   protected final void initializeFields(boolean readOnlyFlag)
   {
      f242 =
         new Check_Field("Estabelecimentos de ensino particular (art.\u00BA 56.\u00BA do EBF) ",
                         "242");

      f245 =
         new Check_Field("Benef\u00EDcios relativos \u00E0 interioridade (art.\u00BA 43.\u00BA do EBF)",
                         "245");

      f248 =
         new Check_Field("Estatuto Fiscal Cooperativo (art.\u00BA 7.\u00BA, n.\u00BA 3 da Lei n\u00BA 85/98, de 16 de dezembro)",
                         "248");

      // f247 is created with a single-space caption, so its row carries no visible description.
      f247 =
         new Check_Field(" ",
                         "247");

      f260 =
         new Check_Field("Entidades licenciadas na Zona Franca da Madeira (art.\u00BA 35.\u00BA do EBF)",
                         "260");

      f246 =
         new Check_Field("Regi\u00E3o Aut\u00F3noma dos A\u00E7ores (Dec. Leg. Regional n.\u00BA 2/99/A, de 20 de janeiro)",
                         "246");

      f249 =
         new Check_Field("Regi\u00E3o Aut\u00F3noma da Madeira (Dec. Leg. Regional n.\u00BA 2/2001/M, de 20 de fevereiro, com a reda\u00E7\u00E3o do Dec. Leg. Regional n.\u00BA 20/2011/M, de 26 de dezembro)",
                         "249");

      f262 =
         new Check_Field("Rendimentos prediais de entidades n\u00E3o residentes sem estabelecimento est\u00E1vel (art.\u00BA 87.\u00BA, n.\u00BA 4)",
                         "262");

      f263 =
         new Check_Field("Mais-valias imobili\u00E1rias/Incrementos patrimoniais obtidos por entidades n\u00E3o residentes sem estabelecimento est\u00E1vel (art.\u00BA 87.\u00BA, n.\u00BA 4)",
                         "263");

      f266 =
         new Check_Field("Mais-valias mobili\u00E1rias obtidas por entidades n\u00E3o residentes sem estabelecimento est\u00E1vel (art.\u00BA 87.\u00BA, n.\u00BA 4)",
                         "266");

      f264 =
         new Check_Field("Outros rendimentos obtidos por entidades n\u00E3o residentes sem estabelecimento est\u00E1vel",
                         "264");

      f265 =
         new Check_Field("Entidades licenciadas na Zona Franca da Madeira (art.\u00BA 36.\u00BA do EBF)",
                         "265");

   }

   /**
    * Makes this panel the action listener of all twelve boxes, so every toggle on any of them
    * arrives at actionPerformed.
    */
   protected void addListeners()
   {
      f242.addActionListener(this);
      f245.addActionListener(this);
      f248.addActionListener(this);
      f247.addActionListener(this);
      f260.addActionListener(this);
      f246.addActionListener(this);
      f249.addActionListener(this);
      f262.addActionListener(this);
      f263.addActionListener(this);
      f266.addActionListener(this);
      f264.addActionListener(this);
      f265.addActionListener(this);

   }

   /**
    * Copies each box state into the model, one field at a time. A non-empty box is written through
    * the model's setter with its string value and true. An empty box clears the model field
    * directly. If the model held a value, addChanges first receives the field name, the previous
    * value from the getter and a single space.
    */
   @Override
   protected final void updateData()
   {
      if (!f242.isEmpty())
      {
         data.setF242(f242.getStringValue(), true);

      } else
      {
         // If data.f242 held a value and the box is now empty, one change entry for "f242" is
         // added and the field becomes null. A second call then finds null and adds none, so a
         // clearing is logged only once.
         if (data.f242 != null)
         {
            data.addChanges("f242", data.getF242(), " ");
         }
         // The model field is cleared by direct assignment rather than through setF242.
         data.f242 = null;
      }

      if (!f245.isEmpty())
      {
         data.setF245(f245.getStringValue(), true);

      } else
      {
         if (data.f245 != null)
         {
            data.addChanges("f245", data.getF245(), " ");
         }
         data.f245 = null;
      }

      if (!f248.isEmpty())
      {
         data.setF248(f248.getStringValue(), true);

      } else
      {
         if (data.f248 != null)
         {
            data.addChanges("f248", data.getF248(), " ");
         }
         data.f248 = null;
      }

      if (!f247.isEmpty())
      {
         data.setF247(f247.getStringValue(), true);

      } else
      {
         if (data.f247 != null)
         {
            data.addChanges("f247", data.getF247(), " ");
         }
         data.f247 = null;
      }

      if (!f260.isEmpty())
      {
         data.setF260(f260.getStringValue(), true);

      } else
      {
         if (data.f260 != null)
         {
            data.addChanges("f260", data.getF260(), " ");
         }
         data.f260 = null;
      }

      if (!f246.isEmpty())
      {
         data.setF246(f246.getStringValue(), true);

      } else
      {
         if (data.f246 != null)
         {
            data.addChanges("f246", data.getF246(), " ");
         }
         data.f246 = null;
      }

      if (!f249.isEmpty())
      {
         data.setF249(f249.getStringValue(), true);

      } else
      {
         if (data.f249 != null)
         {
            data.addChanges("f249", data.getF249(), " ");
         }
         data.f249 = null;
      }

      if (!f262.isEmpty())
      {
         data.setF262(f262.getStringValue(), true);

      } else
      {
         if (data.f262 != null)
         {
            data.addChanges("f262", data.getF262(), " ");
         }
         data.f262 = null;
      }

      if (!f263.isEmpty())
      {
         data.setF263(f263.getStringValue(), true);

      } else
      {
         if (data.f263 != null)
         {
            data.addChanges("f263", data.getF263(), " ");
         }
         data.f263 = null;
      }

      if (!f266.isEmpty())
      {
         data.setF266(f266.getStringValue(), true);

      } else
      {
         if (data.f266 != null)
         {
            data.addChanges("f266", data.getF266(), " ");
         }
         data.f266 = null;
      }

      if (!f264.isEmpty())
      {
         data.setF264(f264.getStringValue(), true);

      } else
      {
         if (data.f264 != null)
         {
            data.addChanges("f264", data.getF264(), " ");
         }
         data.f264 = null;
      }

      if (!f265.isEmpty())
      {
         data.setF265(f265.getStringValue(), true);

      } else
      {
         if (data.f265 != null)
         {
            data.addChanges("f265", data.getF265(), " ");
         }
         data.f265 = null;
      }

   }

   /**
    * Delegates to the focus-aware overload, with null as the focused component.
    */
   @Override
   protected void updateCrossBindings()
   {
      updateCrossBindings(null);
   }

   /**
    * Has no body, so neither overload changes anything for this section.
    */
   @Override
   protected void updateCrossBindings(JComponent focusedComponent)
   {
   }

   /**
    * Works in the opposite direction to updateData. A non-null model field is loaded into its box
    * through the getter, and a null one resets the box, so no box keeps a state left over from
    * earlier. Returns at once when there is no model, leaving the boxes untouched.
    */
   @Override
   protected final void updateView()
   {
      if (data == null)
      {
         return;
      }

      if (data.f242 != null)
      {
         // If data.f242 is null, the box is reset rather than left showing whatever it held for a
         // previous model.
         f242.setStringValue(data.getF242());
      } else
      {
         f242.reset();
      }

      if (data.f245 != null)
      {
         f245.setStringValue(data.getF245());
      } else
      {
         f245.reset();
      }

      if (data.f248 != null)
      {
         f248.setStringValue(data.getF248());
      } else
      {
         f248.reset();
      }

      if (data.f247 != null)
      {
         f247.setStringValue(data.getF247());
      } else
      {
         f247.reset();
      }

      if (data.f260 != null)
      {
         f260.setStringValue(data.getF260());
      } else
      {
         f260.reset();
      }

      if (data.f246 != null)
      {
         f246.setStringValue(data.getF246());
      } else
      {
         f246.reset();
      }

      if (data.f249 != null)
      {
         f249.setStringValue(data.getF249());
      } else
      {
         f249.reset();
      }

      if (data.f262 != null)
      {
         f262.setStringValue(data.getF262());
      } else
      {
         f262.reset();
      }

      if (data.f263 != null)
      {
         f263.setStringValue(data.getF263());
      } else
      {
         f263.reset();
      }

      if (data.f266 != null)
      {
         f266.setStringValue(data.getF266());
      } else
      {
         f266.reset();
      }

      if (data.f264 != null)
      {
         f264.setStringValue(data.getF264());
      } else
      {
         f264.reset();
      }

      if (data.f265 != null)
      {
         f265.setStringValue(data.getF265());
      } else
      {
         f265.reset();
      }

   }

   /**
    * Hands validation and behaviour to the static CrossUIBehaviour.applyTable_8_changed. It takes
    * no arguments, so this call passes neither the panel nor its model.
    */
   @Override
   protected final void applyValidationsAndBehaviour()
   {
      CrossUIBehaviour.applyTable_8_changed();
   }

   /**
    * Package-private and not final. The constructor calls it once, after the layout is built and
    * just before the first updateView.
    */
   void fillDependencies()
   {
      // Nothing to do.
   }

   /**
    * Returns the model reference held in data itself, so a caller sees later updateData writes; a
    * null model comes back as null.
    */
   @Override
   public final Object getData()
   {
      return data;
   }

   /**
    * The cast to Table_8 makes a value of any other type fail with ClassCastException, while null
    * is accepted. Only the reference is swapped: the boxes keep their old contents until
    * updateView runs.
    */
   @Override
   public void setData(Object data)
   {
      this.data = (Table_8) data;
   }

   /**
    * Every box reports here once addListeners has run, and the event is passed on to UITable's own
    * handling.
    */
   @Override
   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
   }
}
