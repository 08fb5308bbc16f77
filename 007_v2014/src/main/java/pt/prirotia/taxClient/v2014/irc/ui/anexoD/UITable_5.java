/*
 * Swing panel for table 05 that keeps two money fields, 501 and 502, in step with a Table_5 data
 * object. The constructor creates the fields, lays them out in a bordered grid under an optional
 * header, copies the data into them through updateView and only then attaches focus and key
 * listeners. updateData goes the other way: each non-empty field is written to the data, and each
 * empty one logs its old value through addChanges and then clears the data's has-flag. Cross
 * bindings, dependencies and validations are empty here.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_5;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable {
   protected Table_5 data;

   /**
    * Created by initializeFields, so null until the constructor calls it.
    */
   public Money_Field f501;
   public Money_Field f502;

   public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
      this(parent, data, readOnlyFlag, true);
   }

   public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag, boolean includeHeader) {
      super(parent, " Soc. Gestoras de Participações Sociais (SGPS), Soc. de Capital de Risco (SCR) e Investidores de Capital de Risco (ICR) ", " 05 ");
      this.data = data;
      // Must run before the layout code, which reads f501 and f502 and would throw on null.
      initializeFields(readOnlyFlag);
      setLayout(new BorderLayout());

      if (includeHeader) {
         add(buildHeader(), BorderLayout.NORTH);
      }

      JPanel main = new JPanel();
      main.setBorder(new LineBorder(Color.BLACK));
      main.setName("main");
      // One constraints object is reused for every add, and setConstraints overwrites it each
      // time.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.NONE;
      main.setLayout(new GridBagLayout());
      main.setName("main");

      // Each row puts an empty spacer in columns 0 and 3, the field label in column 1 and a group
      // with the field number and input in column 2. The first two setConstraints arguments step
      // across the columns and move down one row per field.
      setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f501.label, constraints);

      JPanel g501 = new JPanel();

      setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g501, constraints);
      g501.setLayout(new BorderLayout());
      g501.setName("g501");
      g501.add(f501.num, BorderLayout.WEST);
      g501.add(f501.component, BorderLayout.CENTER);

      addFocusHook("f501", f501.getFocusableComponent());

      setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f502.label, constraints);

      JPanel g502 = new JPanel();

      setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g502, constraints);
      g502.setLayout(new BorderLayout());
      g502.setName("g502");
      g502.add(f502.num, BorderLayout.WEST);
      g502.add(f502.component, BorderLayout.CENTER);

      addFocusHook("f502", f502.getFocusableComponent());

      setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      // An empty filler panel goes in row 2, below both field rows, placed with the shorter
      // setConstraints form.
      setConstraints(constraints, 1, 2, 1, 1, 1, 1);
      JPanel dummyPanelSouth = new JPanel();
      main.add(dummyPanelSouth, constraints);

      add(main);
      // fillDependencies does nothing here, and updateView loads the data into the fields before
      // any listener is added.
      fillDependencies();
      updateView();

      addListeners();

   }

   protected final void initializeFields(boolean readOnlyFlag) {
      f501 = new Money_Field("Mais-valias fiscais não tributadas (art.º 32.º, n.º 2 e art.º 32.º-A, n.º 1 do EBF)", "501");
      f501.setSize(12);
      f502 = new Money_Field("Menos-valias fiscais não dedutíveis (art.º 32.º, n.º 2 e art.º 32.º-A, n.º 1 do EBF)", "502");
      f502.setSize(12);
   }

   protected void addListeners() {
      f501.addFocusListener(this);
      f501.addKeyListener(this);
      f502.addFocusListener(this);
      f502.addKeyListener(this);
   }

   /**
    * For example, if 501 is cleared while the data holds 1000 with hasF501 set, addChanges records
    * f501 going from "1000" to " " and hasF501 becomes false. The stored amount stays, and only
    * the flag hides it.
    */
   @Override
   protected final void updateData() {
      if (!f501.isEmpty()) {
         data.setF501(f501.getValue(), true);
      } else {
         if (data.hasF501) {
            data.addChanges("f501", "" + data.getF501(), " ");
         }
         data.hasF501 = false;
      }
      if (!f502.isEmpty()) {
         data.setF502(f502.getValue(), true);
      } else {
         if (data.hasF502) {
            data.addChanges("f502", "" + data.getF502(), " ");
         }
         data.hasF502 = false;
      }
   }

   @Override
   protected void updateCrossBindings() {
      updateCrossBindings(null);
   }

   @Override
   protected void updateCrossBindings(JComponent focusedComponent) {
   }

   @Override
   protected final void updateView() {

      // Null data, which setData can store, leaves the fields unchanged.
      if (data == null) {
         return;
      }
      if (data.hasF501) {
         f501.setValue(data.getF501());
      } else {
         f501.reset();
      }
      if (data.hasF502) {
         f502.setValue(data.getF502());
      } else {
         f502.reset();
      }

   }

   /**
    * Final and empty, so EnhancedUITable_5's call to it has no effect.
    */
   @Override
   protected final void applyValidationsAndBehaviour() {

   }

   void fillDependencies() {
   }

   @Override
   public final Object getData() {
      return data;
   }

   /**
    * The argument is cast, so anything but a Table_5 throws ClassCastException, and the fields are
    * not refreshed until updateView runs.
    */
   @Override
   public void setData(Object data) {
      this.data = (Table_5) data;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      super.actionPerformed(e);
   }

}
