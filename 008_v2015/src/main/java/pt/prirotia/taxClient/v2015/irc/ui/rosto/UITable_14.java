/*
 * Builds and runs one Swing panel of an income tax form: an editable table of credit lines plus
 * three rows of read-only totals, all kept in a shared Table_14 object. The table reads and writes
 * the line list data.l14_1 directly through the inner model Wrapper_f14_1, so each cell edit lands
 * in the data at once. The twelve total fields are copied model-to-view by updateView and
 * view-to-model by updateData, using the hasXxx presence flags to tell an empty value from zero.
 * The constructor must create the fields first, then lay them out, then fill them from data, and
 * only then attach this panel as their listener. A focus handler commits a pending cell edit when
 * focus leaves the table, and blanks the selected row when focus moves to the group's remove
 * button.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_14;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * Section panel numbered " 14 " on the parent form, passed with its title to UITable; the panel
 * itself is the action, focus and key listener of its fields.
 */
public class UITable_14 extends UITable {

  //model data
  protected Table_14 data;
  
  /**
   * Repeating group of eight columns whose rows live in data.l14_1; it is built in
   * initializeFields together with its table model.
   */
  public pt.opensoft.swing.base.Group_Field f14_1;
  /**
   * Total row A ("com CDT"): the digit matches the group column whose amount it totals, so 3, 6, 7
   * and 8 sit under the headings in grid row 1.
   */
  public Money_Field f3A;
  public Money_Field f6A;
  public Money_Field f7A;
  public Money_Field f8A;
  /**
   * Total row B ("sem CDT"), with the same column numbering as row A.
   */
  public Money_Field f3B;
  public Money_Field f6B;
  public Money_Field f7B;
  public Money_Field f8B;
  /**
   * Total row C, the overall CIDTJI total, with the same column numbering as rows A and B.
   */
  public Money_Field f3C;
  public Money_Field f6C;
  public Money_Field f7C;
  public Money_Field f8C;

  /**
   * Includes the section header by default.
   */
  public UITable_14(Form parent, Table_14 data, boolean readOnlyFlag) {
    this(parent, data, readOnlyFlag, true);
  }

  /**
   * includeHeader set to false leaves the NORTH area empty, for a host that shows its own header.
   */
  public UITable_14(Form parent, Table_14 data, boolean readOnlyFlag, boolean includeHeader) {
    super(parent, " Crédito de imposto por dupla tributação jurídica internacional (CIDTJI) ", " 14 ");
    this.data = data;
    // Must run before any layout code, which reads f14_1.component and the total fields; while
    // they are null, the first access throws a NullPointerException.
    initializeFields(readOnlyFlag);

    this.setLayout(new BorderLayout());

    if (includeHeader) {
      this.add(buildHeader(), BorderLayout.NORTH);
    }

    JPanel main = new JPanel();

    // Black line border around the grid, which sits in the CENTER of the outer BorderLayout, below
    // the optional header.
    main.setBorder(new LineBorder(Color.black));
    
    main.setName("main");
    // One constraints object is reused for every cell; each add is preceded by a setConstraints
    // call that sets it afresh, so a cell must not rely on the values left by the previous one.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");

    // The first two numeric arguments of setConstraints give column and row; columns 0 and 6 of
    // rows 0 to 4 hold empty, borderless labels used as side spacers.
    setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
    JPanel h1 = new JPanel();
    // Nested grid h1 spans five columns of row 0 and carries a horizontal weight, so it takes the
    // spare width and gives the table the full width between the spacers.
    setConstraints(constraints, 1, 0, 5, 1, 1, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1, constraints);
      h1.setLayout(new GridBagLayout());
      h1.setName("h1");
      setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
      h1.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
      h1.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // The group's table goes in column 2 of h1, after two empty spacer labels and anchored WEST.
      setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
      constraints.anchor = GridBagConstraints.WEST;
      h1.add(f14_1.component, constraints);
      // Registers the table's focusable part under the group id "f14_1"; the columns were
      // registered in initializeFields under "f14_1.1" to "f14_1.8".
      addFocusHook("f14_1", f14_1.getFocusableComponent());
      setConstraints(constraints, 3, 0, 1, 1, 1, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
      h1.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 6, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    // Row 1 gives headings for grid columns 2 to 5; they repeat the labels of table columns 3, 6,
    // 7 and 8, which are the columns the total rows below hold.
    main.add(localLabel(" Saldo não deduzido  ", JLabel.CENTER), constraints);
    setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel(" Crédito de imposto do período ", JLabel.CENTER), constraints);
    setConstraints(constraints, 4, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel(" Dedução efetuada no período ", JLabel.CENTER), constraints);
    setConstraints(constraints, 5, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel(" Saldo que transita ", JLabel.CENTER), constraints);
    setConstraints(constraints, 6, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
    JPanel h141 = new JPanel();
    // Column 1 holds the row caption; its weight of 1 lets the caption column take extra width
    // while the money columns keep their set size.
    setConstraints(constraints, 1, 2, 1, 1, 1, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h141, constraints);
      h141.setLayout(new BorderLayout());
      h141.setName("h141");
      // Only the caption (the field's label) goes here; the field's input component goes in the
      // next cell, so caption and values fall into separate grid columns.
      h141.add(f3A.label, BorderLayout.WEST);
    JPanel h1401 = new JPanel();
    setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1401, constraints);
      h1401.setLayout(new BorderLayout());
      h1401.setName("h1401");
      // Each total field is wrapped in its own BorderLayout panel at CENTER, so the input fills
      // that grid cell.
      h1401.add(f3A.component, BorderLayout.CENTER);
      // Gives each total field a focus hook named after its Java field.
      addFocusHook("f3A", f3A.getFocusableComponent());
    JPanel h1402 = new JPanel();
    setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1402, constraints);
      h1402.setLayout(new BorderLayout());
      h1402.setName("h1402");
      h1402.add(f6A.component, BorderLayout.CENTER);
      addFocusHook("f6A", f6A.getFocusableComponent());
    JPanel h1403 = new JPanel();
    setConstraints(constraints, 4, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1403, constraints);
      h1403.setLayout(new BorderLayout());
      h1403.setName("h1403");
      h1403.add(f7A.component, BorderLayout.CENTER);
      addFocusHook("f7A", f7A.getFocusableComponent());
    JPanel h1404 = new JPanel();
    setConstraints(constraints, 5, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1404, constraints);
      h1404.setLayout(new BorderLayout());
      h1404.setName("h1404");
      h1404.add(f8A.component, BorderLayout.CENTER);
      addFocusHook("f8A", f8A.getFocusableComponent());
    setConstraints(constraints, 6, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
    // Row 3 repeats the row-2 pattern for the B totals, with wrapper panels h1405 to h1408.
    JPanel h142 = new JPanel();
    setConstraints(constraints, 1, 3, 1, 1, 1, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h142, constraints);
      h142.setLayout(new BorderLayout());
      h142.setName("h142");
      h142.add(f3B.label, BorderLayout.WEST);
    JPanel h1405 = new JPanel();
    setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1405, constraints);
      h1405.setLayout(new BorderLayout());
      h1405.setName("h1405");
      h1405.add(f3B.component, BorderLayout.CENTER);
      addFocusHook("f3B", f3B.getFocusableComponent());
    JPanel h1406 = new JPanel();
    setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1406, constraints);
      h1406.setLayout(new BorderLayout());
      h1406.setName("h1406");
      h1406.add(f6B.component, BorderLayout.CENTER);
      addFocusHook("f6B", f6B.getFocusableComponent());
    JPanel h1407 = new JPanel();
    setConstraints(constraints, 4, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1407, constraints);
      h1407.setLayout(new BorderLayout());
      h1407.setName("h1407");
      h1407.add(f7B.component, BorderLayout.CENTER);
      addFocusHook("f7B", f7B.getFocusableComponent());
    JPanel h1408 = new JPanel();
    setConstraints(constraints, 5, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1408, constraints);
      h1408.setLayout(new BorderLayout());
      h1408.setName("h1408");
      h1408.add(f8B.component, BorderLayout.CENTER);
      addFocusHook("f8B", f8B.getFocusableComponent());
    setConstraints(constraints, 6, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
    // Row 4 repeats the pattern for the C totals, with wrapper panels h1409 to h1412.
    JPanel h143 = new JPanel();
    setConstraints(constraints, 1, 4, 1, 1, 1, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h143, constraints);
      h143.setLayout(new BorderLayout());
      h143.setName("h143");
      h143.add(f3C.label, BorderLayout.WEST);
    JPanel h1409 = new JPanel();
    setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1409, constraints);
      h1409.setLayout(new BorderLayout());
      h1409.setName("h1409");
      h1409.add(f3C.component, BorderLayout.CENTER);
      addFocusHook("f3C", f3C.getFocusableComponent());
    JPanel h1410 = new JPanel();
    setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1410, constraints);
      h1410.setLayout(new BorderLayout());
      h1410.setName("h1410");
      h1410.add(f6C.component, BorderLayout.CENTER);
      addFocusHook("f6C", f6C.getFocusableComponent());
    JPanel h1411 = new JPanel();
    setConstraints(constraints, 4, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1411, constraints);
      h1411.setLayout(new BorderLayout());
      h1411.setName("h1411");
      h1411.add(f7C.component, BorderLayout.CENTER);
      addFocusHook("f7C", f7C.getFocusableComponent());
    JPanel h1412 = new JPanel();
    setConstraints(constraints, 5, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(h1412, constraints);
      h1412.setLayout(new BorderLayout());
      h1412.setName("h1412");
      h1412.add(f8C.component, BorderLayout.CENTER);
      addFocusHook("f8C", f8C.getFocusableComponent());
    setConstraints(constraints, 6, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH );
    main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // An empty panel in row 5 with weights 1.0 on both axes takes any leftover space, so the rows
    // above stay packed at the top rather than spreading out.
    setConstraints(constraints, 1, 5, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);
    
    // Added with no constraint, so BorderLayout places the grid in CENTER.
    this.add(main);

    fillDependencies();
    // Loads the totals from data before listeners exist; when data is null it returns early and
    // the fields keep the state initializeFields gave them.
    updateView();

    // Attached last, so the panel is not yet registered as a listener while the initial values are
    // loaded into the fields.
    addListeners();

  }

  /**
   * Creates the eight column editors of the repeating group, wraps them in the Group_Field, then
   * creates the twelve read-only total fields; each column editor gets a focus hook named "f14_1."
   * plus its column number.
   */
  protected final void initializeFields(boolean readOnlyFlag) {
  StandardDropDown_Field col_f1;
  StandardDropDown_Field col_f2;
  Money_Field col_f3;
  Money_Field col_f4;
  Money_Field col_f5;
  Money_Field col_f6;
  Money_Field col_f7;
  Money_Field col_f8;
    // Column 1 is a drop-down of short codes, each paired with a display name; the table model
    // stores the chosen code as a Short.
    col_f1 = new StandardDropDown_Field("1 - Código do País", "1");
    addFocusHook("f14_1.1", col_f1.component);
    // The null entry heads the list, so a line can have no country chosen, which the model stores
    // as hasF1 false.
    col_f1.addStringChoice(null, null);
              // The choices are added in ascending numeric order of their codes.
              col_f1.addShortChoice((short) 4,"AFEGANISTAO");
          col_f1.addShortChoice((short) 8,"ALBANIA");
          col_f1.addShortChoice((short) 10,"ANTARCTICA ");
          col_f1.addShortChoice((short) 12,"ARGELIA");
          col_f1.addShortChoice((short) 16,"SAMOA AMERICANA");
          col_f1.addShortChoice((short) 20,"ANDORRA");
          col_f1.addShortChoice((short) 24,"ANGOLA ");
          col_f1.addShortChoice((short) 28,"ANTIGUA E BARBUDA");
          col_f1.addShortChoice((short) 31,"AZERBAIJAO ");
          col_f1.addShortChoice((short) 32,"ARGENTINA");
          col_f1.addShortChoice((short) 36,"AUSTRALIA");
          col_f1.addShortChoice((short) 40,"AUSTRIA");
          col_f1.addShortChoice((short) 44,"BAHAMAS");
          col_f1.addShortChoice((short) 48,"BAREM");
          col_f1.addShortChoice((short) 50,"BANGLADESH ");
          col_f1.addShortChoice((short) 51,"ARMENIA");
          col_f1.addShortChoice((short) 52,"BARBADOS ");
          col_f1.addShortChoice((short) 56,"BELGICA");
          col_f1.addShortChoice((short) 60,"BERMUDA");
          col_f1.addShortChoice((short) 64,"BUTAO");
          col_f1.addShortChoice((short) 68,"BOLIVIA");
          col_f1.addShortChoice((short) 70,"BOSNIA E HERZEGOVINA ");
          col_f1.addShortChoice((short) 72,"BOTSWANA ");
          col_f1.addShortChoice((short) 74,"ILHAS BOUVET ");
          col_f1.addShortChoice((short) 76,"BRASIL");
          col_f1.addShortChoice((short) 84,"BELIZE");
          col_f1.addShortChoice((short) 86,"TERRITORIO BRITANICO DO OCEANO INDICO ");
          col_f1.addShortChoice((short) 90,"ILHAS SALOMAO ");
          col_f1.addShortChoice((short) 92,"ILHAS VIRGENS (BRITANICAS)");
          col_f1.addShortChoice((short) 96,"BRUNEI DARUSSALAM ");
          col_f1.addShortChoice((short) 100,"BULGARIA");
          col_f1.addShortChoice((short) 104,"MYANMAR ");
          col_f1.addShortChoice((short) 108,"BURUNDI ");
          col_f1.addShortChoice((short) 112,"BIELORRUSSIA");
          col_f1.addShortChoice((short) 116,"CAMBOJA ");
          col_f1.addShortChoice((short) 120,"CAMAROES");
          col_f1.addShortChoice((short) 124,"CANADA");
          col_f1.addShortChoice((short) 132,"CABO VERDE");
          col_f1.addShortChoice((short) 136,"ILHAS CAIMAO");
          col_f1.addShortChoice((short) 140,"CENTRO-AFRICANA (REPUBLICA) ");
          col_f1.addShortChoice((short) 144,"SRI LANKA ");
          col_f1.addShortChoice((short) 148,"CHADE ");
          col_f1.addShortChoice((short) 152,"CHILE ");
          col_f1.addShortChoice((short) 156,"CHINA ");
          col_f1.addShortChoice((short) 158,"TAIWAN");
          col_f1.addShortChoice((short) 162,"ILHAS NATAL ");
          col_f1.addShortChoice((short) 166,"ILHAS COCOS O KEELING ");
          col_f1.addShortChoice((short) 170,"COLOMBIA");
          col_f1.addShortChoice((short) 174,"COMORES ");
          col_f1.addShortChoice((short) 175,"MAYOTTE ");
          col_f1.addShortChoice((short) 178,"CONGO ");
          col_f1.addShortChoice((short) 180,"CONGO (REPUBLICA DEMOCRATICA DO)");
          col_f1.addShortChoice((short) 184,"ILHAS COOK");
          col_f1.addShortChoice((short) 188,"COSTA RICA");
          col_f1.addShortChoice((short) 191,"CROACIA ");
          col_f1.addShortChoice((short) 192,"CUBA");
          col_f1.addShortChoice((short) 196,"CHIPRE");
          col_f1.addShortChoice((short) 203,"REPUBLICA CHECA ");
          col_f1.addShortChoice((short) 204,"BENIN ");
          col_f1.addShortChoice((short) 208,"DINAMARCA ");
          col_f1.addShortChoice((short) 212,"DOMINICA");
          col_f1.addShortChoice((short) 214,"REPUBLICA DOMINICANA");
          col_f1.addShortChoice((short) 218,"EQUADOR ");
          col_f1.addShortChoice((short) 222,"EL SALVADOR ");
          col_f1.addShortChoice((short) 226,"GUINE EQUATORIAL");
          col_f1.addShortChoice((short) 231,"ETIOPIA ");
          col_f1.addShortChoice((short) 232,"ERITREIA");
          col_f1.addShortChoice((short) 233,"ESTONIA ");
          col_f1.addShortChoice((short) 234,"ILHAS FAROE ");
          col_f1.addShortChoice((short) 238,"ILHAS FALKLAND (MALVINAS) ");
          col_f1.addShortChoice((short) 239,"GEORGIA DO SUL E ILHAS SANDWICH ");
          col_f1.addShortChoice((short) 242,"ILHAS FIJI");
          col_f1.addShortChoice((short) 246,"FINLANDIA ");
          col_f1.addShortChoice((short) 248,"ALAND ISLANDS ");
          col_f1.addShortChoice((short) 250,"FRANCA");
          col_f1.addShortChoice((short) 254,"GUIANA FRANCESA ");
          col_f1.addShortChoice((short) 258,"POLINESIA FRANCESA");
          col_f1.addShortChoice((short) 260,"TERRITORIOS FRANCESES DO SUL");
          col_f1.addShortChoice((short) 262,"JIBUTI");
          col_f1.addShortChoice((short) 266,"GABAO ");
          col_f1.addShortChoice((short) 268,"GEORGIA ");
          col_f1.addShortChoice((short) 270,"GAMBIA");
          col_f1.addShortChoice((short) 275,"TERRITORIO PALESTINIANO OCUPADO ");
          col_f1.addShortChoice((short) 276,"ALEMANHA ");
          col_f1.addShortChoice((short) 278,"REPUBLICA DEMOCRATICA ALEM.");
          col_f1.addShortChoice((short) 288,"GANA ");
          col_f1.addShortChoice((short) 292,"GIBRALTAR");
          col_f1.addShortChoice((short) 296,"KIRIBATI ");
          col_f1.addShortChoice((short) 300,"GRECIA ");
          col_f1.addShortChoice((short) 304,"GRONELANDIA");
          col_f1.addShortChoice((short) 308,"GRANADA");
          col_f1.addShortChoice((short) 312,"GUADALUPE");
          col_f1.addShortChoice((short) 316,"GUAM ");
          col_f1.addShortChoice((short) 320,"GUATEMALA");
          col_f1.addShortChoice((short) 324,"GUINE");
          col_f1.addShortChoice((short) 328,"GUIANA ");
          col_f1.addShortChoice((short) 332,"HAITI");
          col_f1.addShortChoice((short) 334,"ILHAS HEARD E ILHAS MCDONALD ");
          col_f1.addShortChoice((short) 336,"SANTA SE (CIDADE ESTADO DO VATICANO) ");
          col_f1.addShortChoice((short) 340,"HONDURAS ");
          col_f1.addShortChoice((short) 344,"HONG KONG");
          col_f1.addShortChoice((short) 348,"HUNGRIA");
          col_f1.addShortChoice((short) 352,"ISLANDIA ");
          col_f1.addShortChoice((short) 356,"INDIA");
          col_f1.addShortChoice((short) 360,"INDONESIA");
          col_f1.addShortChoice((short) 364,"IRAO (REPUBLICA ISLAMICA)");
          col_f1.addShortChoice((short) 368,"IRAQUE ");
          col_f1.addShortChoice((short) 372,"IRLANDA");
          col_f1.addShortChoice((short) 376,"ISRAEL ");
          col_f1.addShortChoice((short) 380,"ITALIA ");
          col_f1.addShortChoice((short) 384,"COSTA DO MARFIM");
          col_f1.addShortChoice((short) 388,"JAMAICA");
          col_f1.addShortChoice((short) 392,"JAPAO");
          col_f1.addShortChoice((short) 398,"CAZAQUISTAO");
          col_f1.addShortChoice((short) 400,"JORDANIA ");
          col_f1.addShortChoice((short) 404,"KENYA");
          col_f1.addShortChoice((short) 408,"COREIA (REPUBLICA POPULAR DEMOCRATICA DA)");
          col_f1.addShortChoice((short) 410,"COREIA (REPUBLICA DA)");
          col_f1.addShortChoice((short) 414,"KUWAIT ");
          col_f1.addShortChoice((short) 417,"QUIRGUIZISTAO");
          col_f1.addShortChoice((short) 418,"LAOS (REPUBLICA POPULAR DEMOCRATICA DO)");
          col_f1.addShortChoice((short) 422,"LIBANO ");
          col_f1.addShortChoice((short) 426,"LESOTO ");
          col_f1.addShortChoice((short) 428,"LETONIA");
          col_f1.addShortChoice((short) 430,"LIBERIA");
          col_f1.addShortChoice((short) 434,"LIBIA (JAMAHIRIYA ARABE DA)");
          col_f1.addShortChoice((short) 438,"LIECHTENSTEIN");
          col_f1.addShortChoice((short) 440,"LITUANIA ");
          col_f1.addShortChoice((short) 442,"LUXEMBURGO ");
          col_f1.addShortChoice((short) 446,"MACAU");
          col_f1.addShortChoice((short) 450,"MADAGASCAR ");
          col_f1.addShortChoice((short) 454,"MALAWI ");
          col_f1.addShortChoice((short) 458,"MALASIA");
          col_f1.addShortChoice((short) 462,"MALDIVAS ");
          col_f1.addShortChoice((short) 466,"MALI ");
          col_f1.addShortChoice((short) 470,"MALTA");
          col_f1.addShortChoice((short) 474,"MARTINICA");
          col_f1.addShortChoice((short) 478,"MAURITANIA ");
          col_f1.addShortChoice((short) 480,"MAURICIAS");
          col_f1.addShortChoice((short) 484,"MEXICO ");
          col_f1.addShortChoice((short) 492,"MONACO ");
          col_f1.addShortChoice((short) 496,"MONGOLIA ");
          col_f1.addShortChoice((short) 498,"MOLDOVA (REPUBLICA DE) ");
          col_f1.addShortChoice((short) 499,"MONTENEGRO");
          col_f1.addShortChoice((short) 500,"MONSERRATE");
          col_f1.addShortChoice((short) 504,"MARROCOS");
          col_f1.addShortChoice((short) 508,"MOCAMBIQUE");
          col_f1.addShortChoice((short) 512,"OMA ");
          col_f1.addShortChoice((short) 516,"NAMIBIA ");
          col_f1.addShortChoice((short) 520,"NAURU");
          col_f1.addShortChoice((short) 524,"NEPAL");
          col_f1.addShortChoice((short) 528,"PAISES BAIXOS");
          col_f1.addShortChoice((short) 530,"ANTILHAS HOLANDESAS");
          col_f1.addShortChoice((short) 531,"CURA.AO");
          col_f1.addShortChoice((short) 533,"ARUBA");
          col_f1.addShortChoice((short) 534,"SINT MAARTEN ");
          col_f1.addShortChoice((short) 535,"BONAIRE, SAINT EUSTATIUS E SABA");
          col_f1.addShortChoice((short) 540,"NOVA CALEDONIA ");
          col_f1.addShortChoice((short) 548,"VANUATU");
          col_f1.addShortChoice((short) 554,"NOVA ZELANDIA");
          col_f1.addShortChoice((short) 558,"NICARAGUA");
          col_f1.addShortChoice((short) 562,"NIGER");
          col_f1.addShortChoice((short) 566,"NIGERIA");
          col_f1.addShortChoice((short) 570,"NIUE ");
          col_f1.addShortChoice((short) 574,"ILHAS NORFOLK");
          col_f1.addShortChoice((short) 578,"NORUEGA");
          col_f1.addShortChoice((short) 580,"ILHAS MARIANAS DO NORTE");
          col_f1.addShortChoice((short) 581,"ILHAS MENORES DISTANTES DOS ESTADOS UNIDO");
          col_f1.addShortChoice((short) 583,"MICRONESIA (ESTADOS FEDERADOS DA)");
          col_f1.addShortChoice((short) 584,"ILHAS MARSHALL ");
          col_f1.addShortChoice((short) 585,"PALAU");
          col_f1.addShortChoice((short) 586,"PAQUISTAO");
          col_f1.addShortChoice((short) 591,"PANAMA ");
          col_f1.addShortChoice((short) 598,"PAPUASIA-NOVA GUINE");
          col_f1.addShortChoice((short) 600,"PARAGUAI ");
          col_f1.addShortChoice((short) 604,"PERU ");
          col_f1.addShortChoice((short) 608,"FILIPINAS");
          col_f1.addShortChoice((short) 612,"PITCAIRN ");
          col_f1.addShortChoice((short) 616,"POLONIA");
          col_f1.addShortChoice((short) 620,"PORTUGAL ");
          col_f1.addShortChoice((short) 624,"GUINE-BISSAU ");
          col_f1.addShortChoice((short) 626,"TIMOR LESTE");
          col_f1.addShortChoice((short) 630,"PORTO RICO ");
          col_f1.addShortChoice((short) 634,"CATAR");
          col_f1.addShortChoice((short) 638,"REUNIAO");
          col_f1.addShortChoice((short) 642,"ROMENIA");
          col_f1.addShortChoice((short) 643,"RUSSIA (FEDERACAO DA)");
          col_f1.addShortChoice((short) 646,"RUANDA ");
          col_f1.addShortChoice((short) 652,"S.O BARTOLOMEU ");
          col_f1.addShortChoice((short) 654,"SANTA HELENA ");
          col_f1.addShortChoice((short) 659,"SAO CRISTOVAO E NEVIS");
          col_f1.addShortChoice((short) 660,"ANGUILA");
          col_f1.addShortChoice((short) 662,"SANTA LUCIA");
          col_f1.addShortChoice((short) 666,"SAO PEDRO E MIQUELON ");
          col_f1.addShortChoice((short) 670,"SAO VICENTE E GRANADINAS ");
          col_f1.addShortChoice((short) 674,"SAO MARINO ");
          col_f1.addShortChoice((short) 678,"SAO TOME E PRINCIPE");
          col_f1.addShortChoice((short) 682,"ARABIA SAUDITA ");
          col_f1.addShortChoice((short) 686,"SENEGAL");
          col_f1.addShortChoice((short) 688,"SERVIA ");
          col_f1.addShortChoice((short) 690,"SEYCHELLES ");
          col_f1.addShortChoice((short) 694,"SERRA LEOA ");
          col_f1.addShortChoice((short) 702,"SINGAPURA");
          col_f1.addShortChoice((short) 703,"ESLOVACA (REPUBLICA) ");
          col_f1.addShortChoice((short) 704,"VIETNAME ");
          col_f1.addShortChoice((short) 705,"ESLOVENIA");
          col_f1.addShortChoice((short) 706,"SOMALIA");
          col_f1.addShortChoice((short) 710,"AFRICA DO SUL ");
          col_f1.addShortChoice((short) 716,"ZIMBABWE");
          col_f1.addShortChoice((short) 724,"ESPANHA ");
          col_f1.addShortChoice((short) 728,"SOUTH SUDAN ");
          col_f1.addShortChoice((short) 729,"SUDAN ");
          col_f1.addShortChoice((short) 732,"SARA OCIDENTAL");
          col_f1.addShortChoice((short) 736,"SUDAO ");
          col_f1.addShortChoice((short) 740,"SURINAME");
          col_f1.addShortChoice((short) 744,"SVALBARD E A ILHA DE JAN MAYEN");
          col_f1.addShortChoice((short) 748,"SUAZILANDIA ");
          col_f1.addShortChoice((short) 752,"SUECIA");
          col_f1.addShortChoice((short) 756,"SUICA ");
          col_f1.addShortChoice((short) 760,"SIRIA (REPUBLICA ARABE DA)");
          col_f1.addShortChoice((short) 762,"TAJIQUISTAO ");
          col_f1.addShortChoice((short) 764,"TAILANDIA ");
          col_f1.addShortChoice((short) 768,"TOGO");
          col_f1.addShortChoice((short) 772,"TOKELAU ");
          col_f1.addShortChoice((short) 776,"TONGA ");
          col_f1.addShortChoice((short) 780,"TRINDADE E TOBAGO ");
          col_f1.addShortChoice((short) 784,"EMIRATOS ARABES UNIDOS");
          col_f1.addShortChoice((short) 788,"TUNISIA ");
          col_f1.addShortChoice((short) 792,"TURQUIA ");
          col_f1.addShortChoice((short) 795,"TURQUEMENISTAO");
          col_f1.addShortChoice((short) 796,"TURCOS E CAICOS (ILHAS) ");
          col_f1.addShortChoice((short) 798,"TUVALU");
          col_f1.addShortChoice((short) 800,"UGANDA");
          col_f1.addShortChoice((short) 804,"UCRANIA");
          col_f1.addShortChoice((short) 807,"MACEDONIA (ANTIGA REPUBLICA JUGOSLAVA DA)");
          col_f1.addShortChoice((short) 810,"UNI.O SOVIETICA");
          col_f1.addShortChoice((short) 818,"EGIPTO ");
          col_f1.addShortChoice((short) 826,"REINO UNIDO");
          col_f1.addShortChoice((short) 830,"ILHAS DO CANAL ");
          col_f1.addShortChoice((short) 831,"GUERNSEY ");
          col_f1.addShortChoice((short) 832,"JERSEY ");
          col_f1.addShortChoice((short) 833,"ILHA DE MAN");
          col_f1.addShortChoice((short) 834,"TANZANIA, REPUBLICA UNIDA DA ");
          col_f1.addShortChoice((short) 840,"ESTADOS UNIDOS ");
          col_f1.addShortChoice((short) 850,"ILHAS VIRGENS (ESTADOS UNIDOS) ");
          col_f1.addShortChoice((short) 854,"BURKINA FASO ");
          col_f1.addShortChoice((short) 858,"URUGUAI");
          col_f1.addShortChoice((short) 860,"USBEQUISTAO");
          col_f1.addShortChoice((short) 862,"VENEZUELA");
          col_f1.addShortChoice((short) 876,"WALLIS E FUTUNA (ILHAS)");
          col_f1.addShortChoice((short) 882,"SAMOA");
          col_f1.addShortChoice((short) 887,"IEMEN");
          col_f1.addShortChoice((short) 891,"JUGOSL.VIA ");
          col_f1.addShortChoice((short) 891,"SERVIA E MONTENEGRO");
          col_f1.addShortChoice((short) 894,"ZAMBIA ");
          col_f1.addShortChoice((short) 900,"OLIVEN.A ");
          col_f1.addShortChoice((short) 901,"REPUBLICA DO KOSOVO");
          col_f1.addShortChoice((short) 956,"ALDERNEY ");
    col_f1.setSize(3);
    // Column 2 holds one of two text choices; the model stores the chosen text itself in line.f2,
    // and null means no choice.
    col_f2 = new StandardDropDown_Field("2 - Tipo de rendimentos", "2");
    addFocusHook("f14_1.2", col_f2.component);
    // A null first entry, as for column 1, so the type can be left unset.
    col_f2.addStringChoice(null, null);
              col_f2.addStringChoice("1 - Lucros de estab. estáveis", null);
          col_f2.addStringChoice("2 - Outros rendimentos", null);
    col_f2.setSize(30);
    // Columns 3 to 8 are money fields of size 12, against 14 for the total fields; the model
    // passes their values as Long.
    col_f3 = new Money_Field("3 - Saldo não deduzido", "3");
    addFocusHook("f14_1.3", col_f3.component);
    col_f3.setSize(12);
    col_f4 = new Money_Field("4 - Imposto pago no estrangeiro [art.º 91.º, n.º1, al. a)]", "4");
    addFocusHook("f14_1.4", col_f4.component);
    col_f4.setSize(12);
    col_f5 = new Money_Field("5 - Fração do imposto relativa a rendimentos obtidos no estrangeiro [art.º 91.º, n.º 1, al. b)]", "5");
    addFocusHook("f14_1.5", col_f5.component);
    col_f5.setSize(12);
    col_f6 = new Money_Field("6 - Crédito de imposto do período", "6");
    addFocusHook("f14_1.6", col_f6.component);
    col_f6.setSize(12);
    col_f7 = new Money_Field("7 - Dedução efetuada no período", "7");
    addFocusHook("f14_1.7", col_f7.component);
    col_f7.setSize(12);
    col_f8 = new Money_Field("8 - Saldo que transita", "8");
    addFocusHook("f14_1.8", col_f8.component);
    col_f8.setSize(12);
    // Wires the column editors to ids "1" to "8" and to the inner model, groups columns 4, 5 and 6
    // under one heading, and caps the group at 999 lines.
    f14_1 = getF14_1("", "1", new UIField[]{ col_f1, col_f2, col_f3, col_f4, col_f5, col_f6, col_f7, col_f8}, new String[]{"1", "2", "3", "4", "5", "6", "7", "8"}, new Wrapper_f14_1(), new ColumnGroupModel[]{new ColumnGroupModel("Apuramento no período", "4,5,6")}, 999);
    // A second focus hook on the same group component, this time under the id "f1".
    addFocusHook("f1", f14_1.component);
    // The twelve total fields are set non-editable, so the user cannot type into them; only
    // updateView or other code can set their values.
    f3A = new Money_Field("TOTAL do CIDTJI com CDT", "");
    f3A.setSize(14);
    f3A.setEditable(false);
    f6A = new Money_Field("", "");
    f6A.setSize(14);
    f6A.setEditable(false);
    f7A = new Money_Field("", "");
    f7A.setSize(14);
    f7A.setEditable(false);
    f8A = new Money_Field("", "");
    f8A.setSize(14);
    f8A.setEditable(false);
    f3B = new Money_Field("TOTAL do CIDTJI sem CDT", "");
    f3B.setSize(14);
    f3B.setEditable(false);
    f6B = new Money_Field("", "");
    f6B.setSize(14);
    f6B.setEditable(false);
    f7B = new Money_Field("", "");
    f7B.setSize(14);
    f7B.setEditable(false);
    f8B = new Money_Field("", "");
    f8B.setSize(14);
    f8B.setEditable(false);
    f3C = new Money_Field("TOTAL do CIDTJI", "");
    f3C.setSize(14);
    f3C.setEditable(false);
    f6C = new Money_Field("", "");
    f6C.setSize(14);
    f6C.setEditable(false);
    f7C = new Money_Field("", "");
    f7C.setSize(14);
    f7C.setEditable(false);
    f8C = new Money_Field("", "");
    f8C.setSize(14);
    f8C.setEditable(false);
  }

  /**
   * Protected factory, so a subclass can return its own Group_Field built from the same columns,
   * ids, model, groups and line limit.
   */
  protected Group_Field getF14_1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, pt.opensoft.swing.base.ColumnGroupModel[] columnGroupModels, int maxLines)
  {
    return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
  }

  /**
   * Registers this panel as the action and focus listener of the group, and as the focus and key
   * listener of every total field; the constructor calls it once, so a second call would add each
   * listener again.
   */
  protected void addListeners() {
    f14_1.addActionListener(this);
    f14_1.addFocusListener(this);
    f3A.addFocusListener(this);
    f3A.addKeyListener(this);
    f6A.addFocusListener(this);
    f6A.addKeyListener(this);
    f7A.addFocusListener(this);
    f7A.addKeyListener(this);
    f8A.addFocusListener(this);
    f8A.addKeyListener(this);
    f3B.addFocusListener(this);
    f3B.addKeyListener(this);
    f6B.addFocusListener(this);
    f6B.addKeyListener(this);
    f7B.addFocusListener(this);
    f7B.addKeyListener(this);
    f8B.addFocusListener(this);
    f8B.addKeyListener(this);
    f3C.addFocusListener(this);
    f3C.addKeyListener(this);
    f6C.addFocusListener(this);
    f6C.addKeyListener(this);
    f7C.addFocusListener(this);
    f7C.addKeyListener(this);
    f8C.addFocusListener(this);
    f8C.addKeyListener(this);

  }


  /**
   * Copies the twelve total fields into data; the table lines need no copying here because the
   * model writes each cell into data.l14_1 as it is edited.
   */
  protected void updateData() {
    // A non-empty field is stored with its value; the second argument true is passed to every
    // setter in this code.
    if (!f3A.isEmpty()) {
      data.setF3A(f3A.getValue(), true);
    }
    else {
      // An empty field clears the model value: if one was present, the change is first logged with
      // the old value and " " as the new one, then the presence flag is dropped. Clearing an
      // already empty value logs nothing.
      if (data.hasF3A) {
        data.addChanges("f3A", String.valueOf(data.getF3A()), " ");
      }
      data.hasF3A = false;
    }
    if (!f6A.isEmpty()) {
      data.setF6A(f6A.getValue(), true);
    }
    else {
      if (data.hasF6A) {
        data.addChanges("f6A", String.valueOf(data.getF6A()), " ");
      }
      data.hasF6A = false;
    }
    if (!f7A.isEmpty()) {
      data.setF7A(f7A.getValue(), true);
    }
    else {
      if (data.hasF7A) {
        data.addChanges("f7A", String.valueOf(data.getF7A()), " ");
      }
      data.hasF7A = false;
    }
    if (!f8A.isEmpty()) {
      data.setF8A(f8A.getValue(), true);
    }
    else {
      if (data.hasF8A) {
        data.addChanges("f8A", String.valueOf(data.getF8A()), " ");
      }
      data.hasF8A = false;
    }
    if (!f3B.isEmpty()) {
      data.setF3B(f3B.getValue(), true);
    }
    else {
      if (data.hasF3B) {
        data.addChanges("f3B", String.valueOf(data.getF3B()), " ");
      }
      data.hasF3B = false;
    }
    if (!f6B.isEmpty()) {
      data.setF6B(f6B.getValue(), true);
    }
    else {
      if (data.hasF6B) {
        data.addChanges("f6B", String.valueOf(data.getF6B()), " ");
      }
      data.hasF6B = false;
    }
    if (!f7B.isEmpty()) {
      data.setF7B(f7B.getValue(), true);
    }
    else {
      if (data.hasF7B) {
        data.addChanges("f7B", String.valueOf(data.getF7B()), " ");
      }
      data.hasF7B = false;
    }
    if (!f8B.isEmpty()) {
      data.setF8B(f8B.getValue(), true);
    }
    else {
      if (data.hasF8B) {
        data.addChanges("f8B", String.valueOf(data.getF8B()), " ");
      }
      data.hasF8B = false;
    }
    if (!f3C.isEmpty()) {
      data.setF3C(f3C.getValue(), true);
    }
    else {
      if (data.hasF3C) {
        data.addChanges("f3C", String.valueOf(data.getF3C()), " ");
      }
      data.hasF3C = false;
    }
    if (!f6C.isEmpty()) {
      data.setF6C(f6C.getValue(), true);
    }
    else {
      if (data.hasF6C) {
        data.addChanges("f6C", String.valueOf(data.getF6C()), " ");
      }
      data.hasF6C = false;
    }
    if (!f7C.isEmpty()) {
      data.setF7C(f7C.getValue(), true);
    }
    else {
      if (data.hasF7C) {
        data.addChanges("f7C", String.valueOf(data.getF7C()), " ");
      }
      data.hasF7C = false;
    }
    if (!f8C.isEmpty()) {
      data.setF8C(f8C.getValue(), true);
    }
    else {
      if (data.hasF8C) {
        data.addChanges("f8C", String.valueOf(data.getF8C()), " ");
      }
      data.hasF8C = false;
    }

  }

  /**
   * Runs the cross-binding step with no focused component.
   */
  protected void updateCrossBindings() {
    updateCrossBindings(null);
  }

  /**
   * No cross bindings are defined for this section, so both overloads do nothing.
   */
  protected void updateCrossBindings(JComponent focusedComponent) {
    
  }
  
  /**
   * Copies model values into the twelve total fields; the table needs no refresh here because its
   * model reads data on demand.
   */
  protected void updateView() {
  
  // With no data object there is nothing to show, and the fields are left untouched rather than
  // reset.
  if (data == null) {
    return;
  }
    // A present value is shown even when it is 0, and an absent one resets the field, so zero and
    // blank stay distinct.
    if (data.hasF3A) {
      f3A.setValue(data.getF3A());
    }
    else {
      f3A.reset();
    }
    if (data.hasF6A) {
      f6A.setValue(data.getF6A());
    }
    else {
      f6A.reset();
    }
    if (data.hasF7A) {
      f7A.setValue(data.getF7A());
    }
    else {
      f7A.reset();
    }
    if (data.hasF8A) {
      f8A.setValue(data.getF8A());
    }
    else {
      f8A.reset();
    }
    if (data.hasF3B) {
      f3B.setValue(data.getF3B());
    }
    else {
      f3B.reset();
    }
    if (data.hasF6B) {
      f6B.setValue(data.getF6B());
    }
    else {
      f6B.reset();
    }
    if (data.hasF7B) {
      f7B.setValue(data.getF7B());
    }
    else {
      f7B.reset();
    }
    if (data.hasF8B) {
      f8B.setValue(data.getF8B());
    }
    else {
      f8B.reset();
    }
    if (data.hasF3C) {
      f3C.setValue(data.getF3C());
    }
    else {
      f3C.reset();
    }
    if (data.hasF6C) {
      f6C.setValue(data.getF6C());
    }
    else {
      f6C.reset();
    }
    if (data.hasF7C) {
      f7C.setValue(data.getF7C());
    }
    else {
      f7C.reset();
    }
    if (data.hasF8C) {
      f8C.setValue(data.getF8C());
    }
    else {
      f8C.reset();
    }

  }

  /**
   * Empty: this section adds no validations or behaviour of its own.
   */
  protected void applyValidationsAndBehaviour() {
  }

  /**
   * Empty; the constructor calls it before updateView, so it has no effect on construction.
   */
  void fillDependencies() {
  }

  /**
   * Getter for data
   */
  final public Object getData() {
    // Returns the same Table_14 the panel and the table model both edit.
    return data;
  }
  
   /**
   * Setter for data
   */
  public void setData(Object data){
     // Casts the argument, so anything other than a Table_14 or null throws ClassCastException;
     // the fields are not refreshed here, so updateView must be called to show the new values.
     this.data = (Table_14)data;
  }
 
  //generic handling
  
  public void actionPerformed(ActionEvent e) {
    // Only delegates; no event from this section is handled here.
    super.actionPerformed(e);
  }

  /**
   * Non-static inner model, so every call reads the current value of the enclosing data field; the
   * column indexes 0 to 7 here match the column ids "1" to "8".
   */
  class Wrapper_f14_1 extends ExtensibleTableModel {
    /**
     * Every case and the fallback return true, so every cell of every row is editable in the
     * model.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      switch(columnIndex) {
        case 0: return true;
        case 1: return true;
        case 2: return true;
        case 3: return true;
        case 4: return true;
        case 5: return true;
        case 6: return true;
        case 7: return true;
      }
      return true;
    }

    public int getColumnCount() {
      return 8;
    }

    /**
     * Row count is the live size of data.l14_1, so lines added or removed through the model show
     * up without copying.
     */
    public int getRowCount() {
      return data.l14_1.size();
    }

    /**
     * Unset values return null instead of 0, so the cell shows blank; a set value is boxed as
     * Short for column 0, as String for column 1 and as Long for columns 2 to 7.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
      Table_14.Line_14_1 line = (Table_14.Line_14_1)data.l14_1.get(rowIndex);
      switch(columnIndex) {
        case 0: if (!line.hasF1) {
          return null;
        }
        return new Short(line.getF1());
        // Column 1 uses null text as its unset mark instead of a presence flag.
        case 1: if (line.f2 == null) {
          return null;
        }
        return new String(line.getF2());
        case 2: if (!line.hasF3) {
          return null;
        }
        return new Long(line.getF3());
        case 3: if (!line.hasF4) {
          return null;
        }
        return new Long(line.getF4());
        case 4: if (!line.hasF5) {
          return null;
        }
        return new Long(line.getF5());
        case 5: if (!line.hasF6) {
          return null;
        }
        return new Long(line.getF6());
        case 6: if (!line.hasF7) {
          return null;
        }
        return new Long(line.getF7());
        case 7: if (!line.hasF8) {
          return null;
        }
        return new Long(line.getF8());
      }
      // An index outside 0 to 7 yields null.
      return null;
    }

    /**
     * Mirror of getValueAt: null clears a cell and logs its old value if it had one, and any other
     * value must be of the type getValueAt returns for that column, or the cast throws
     * ClassCastException.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
      Table_14.Line_14_1 line = (Table_14.Line_14_1)data.l14_1.get(rowIndex);
      switch(columnIndex) {
        case 0: if (aValue == null) {
          if (line.hasF1) {
            line.addChanges("f1", String.valueOf(line.getF1()), " ");
          }
          line.hasF1 = false;
        }
        else {
            // Column 0 expects the Short code that the column-1 drop-down supplies.
            line.setF1(((Short)(aValue)).shortValue(), true);
          }
        return;
        case 1: if (aValue == null) {
          if (line.f2 != null) {
            line.addChanges("f2", line.getF2(), " ");
          }
          line.f2 = null;
        }
        else {
            // Column 1 stores the chosen text itself, such as "2 - Outros rendimentos".
            line.setF2((String)aValue, true);
          }
        return;
        case 2: if (aValue == null) {
          if (line.hasF3) {
            line.addChanges("f3", String.valueOf(line.getF3()), " ");
          }
          line.hasF3 = false;
        }
        else {
            // Columns 2 to 7 take Long money values; each case follows the same clear-or-set
            // pattern.
            line.setF3((Long)aValue, true);
        }
        return;
        case 3: if (aValue == null) {
          if (line.hasF4) {
            line.addChanges("f4", String.valueOf(line.getF4()), " ");
          }
          line.hasF4 = false;
        }
        else {
            line.setF4((Long)aValue, true);
          }
        return;
        case 4: if (aValue == null) {
          if (line.hasF5) {
            line.addChanges("f5", String.valueOf(line.getF5()), " ");
          }
          line.hasF5 = false;
        }
        else {
            line.setF5((Long)aValue, true);
        }
        return;
        case 5: if (aValue == null) {
          if (line.hasF6) {
            line.addChanges("f6", String.valueOf(line.getF6()), " ");
          }
          line.hasF6 = false;
        }
        else {
            line.setF6((Long)aValue, true);
          }
        return;
        case 6: if (aValue == null) {
          if (line.hasF7) {
            line.addChanges("f7", String.valueOf(line.getF7()), " ");
          }
          line.hasF7 = false;
        }
        else {
            line.setF7((Long)aValue, true);
          }
        return;
        case 7: if (aValue == null) {
          if (line.hasF8) {
            line.addChanges("f8", String.valueOf(line.getF8()), " ");
          }
          line.hasF8 = false;
        }
        else {
            line.setF8((Long)aValue, true);
          }
        return;
      }
    }

    /**
     * Column total for the group's sum row: money columns add the value of every line that has one
     * and skip unset lines, while the code and text columns, and any unknown index, give 0.
     */
    public long getSumAt(int columnIndex) {
      // One accumulator serves every case; it starts at 0 and only one case runs per call, so the
      // result never carries over between columns.
      long sum = 0L;
      switch(columnIndex) {
        case 0: 
          return 0L;
        case 1: return 0L;
        // For example, lines whose column-3 values are 100, unset and 250 give 100 + 250 = 350;
        // with no lines the result is 0.
        case 2: 
          // The iterator variable is declared in this case and reused by the later cases, which
          // share the switch's scope.
          Iterator i = data.l14_1.iterator();
          while (i.hasNext()) {
            Table_14.Line_14_1 line = (Table_14.Line_14_1)i.next();
            if (line.hasF3) {
              sum += line.getF3();
            }
          }
          return sum;
        case 3: 
          i = data.l14_1.iterator();
          while (i.hasNext()) {
            Table_14.Line_14_1 line = (Table_14.Line_14_1)i.next();
            if (line.hasF4) {
              sum += line.getF4();
            }
          }
          return sum;
        case 4: 
          i = data.l14_1.iterator();
          while (i.hasNext()) {
            Table_14.Line_14_1 line = (Table_14.Line_14_1)i.next();
            if (line.hasF5) {
              sum += line.getF5();
            }
          }
          return sum;
        case 5: 
          i = data.l14_1.iterator();
          while (i.hasNext()) {
            Table_14.Line_14_1 line = (Table_14.Line_14_1)i.next();
            if (line.hasF6) {
              sum += line.getF6();
            }
          }
          return sum;
        case 6: 
          i = data.l14_1.iterator();
          while (i.hasNext()) {
            Table_14.Line_14_1 line = (Table_14.Line_14_1)i.next();
            if (line.hasF7) {
              sum += line.getF7();
            }
          }
          return sum;
        case 7: 
          i = data.l14_1.iterator();
          while (i.hasNext()) {
            Table_14.Line_14_1 line = (Table_14.Line_14_1)i.next();
            if (line.hasF8) {
              sum += line.getF8();
            }
          }
          return sum;
      }
      return 0L;
    }

    /**
     * Inserts a new empty line at the given position; a position past the end becomes the end, so
     * with 3 lines a request for row 7 appends at index 3.
     */
    public void insertImpl(int row) {
      int pos = row;
      // Only the upper bound is clamped; the row is not checked against zero.
      if (pos > data.l14_1.size()) {
        pos = data.l14_1.size();
      }
      data.l14_1.add(pos, new Table_14.Line_14_1());
    }

    /**
     * Returns false and changes nothing for an index outside 0 to size - 1, for example -1, or 3
     * when there are 3 lines.
     */
    public boolean removeImpl(int row) {
      if (row < 0 || row >= data.l14_1.size()) {
        return false;
      }
      data.l14_1.remove(row);
      return true;
    }
  }


  //focus handling

  public void focusLost(FocusEvent e)
  {
    // Settles the table's editing before the inherited focus handling runs.
    focusLostRepetitiveGroup(e, f14_1);
    super.focusLost(e);
  }

  // Clears the selected row when focus moves to the remove button; otherwise commits a pending cell edit.
  private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
    // The editor is read before anything else; it is null when no cell is being edited.
    JTable table = field.getJTable();
    TableCellEditor editor = table.getCellEditor();
    // Compares by identity: this branch runs only when focus has gone to the group's own remove
    // button.
    if (field.getRemoveButton() == e.getOppositeComponent()) {
      if (table.getSelectedRow() >= 0) {
        // Sets every column of the selected row to null through the JTable, which passes each call
        // on to the model's setValueAt, so each cleared value goes through the same change logging
        // as a manual clear. With no row selected, getSelectedRow gives -1 and nothing is cleared.
        for (int i=0; i < table.getColumnCount(); i++) {
          table.setValueAt(null, table.getSelectedRow(), i);
        }
      }
    } else {
      // The edit is committed only when all of these hold: an edit is open, focus went to some
      // component (a null opposite means focus left to another window), the component losing focus
      // is one of the table's direct children such as the cell editor, and focus did not simply
      // return to the table.
      if (editor != null && e.getOppositeComponent() != null && componentInArray(table.getComponents(),e.getComponent())
         && e.getOppositeComponent() != field.getJTable())
         editor.stopCellEditing();
    }
  }

  /**
   * Linear search by reference, not by equals; an empty array gives false.
   */
  private boolean componentInArray(Component[] components, Component component){
    for (int i=0; i<components.length; i++){
      if (components[i] == component)
        return true;
    }
    return false;
  }

}
