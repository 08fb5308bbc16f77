/*
 * Shows the three single values of a Table_5: two editable money amounts and a read-only rate with
 * two decimals. updateView copies values from the model to the fields, and updateData copies them
 * back; there, an emptied field records its old value through addChanges and clears its has-flag.
 * updateCrossBindings copies the rate into field f2 of every UITable_6 the parent form has
 * registered under "AnexoA.6", so this section supplies that section's rate. Listeners are added
 * only after the first updateView.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoA;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_5;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Tax_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable
{
   protected Table_5 data;
   public Money_Field f1, f2;
   /**
    * Made read-only in initializeFields, so it changes only through updateView or code.
    */
   public Tax_Field f3;
   /**
    * Default UI constructor.
    */
   public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag)
   {
      this(parent, data, readOnlyFlag, true);
   }
   /**
    * UI constructor.
    */
   public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag, boolean includeHeader)
   {
      super(parent, " Total Geral ", " 05 ");
      // save Table reference
      this.data = data;
      initializeFields(readOnlyFlag);
      // layout definition
      setLayout(new BorderLayout());
      if (includeHeader) add(buildHeader(), BorderLayout.NORTH);
      JPanel main = new JPanel();
      main.setBorder(new LineBorder(Color.BLACK));
      main.setName("main");
      // A GridBag grid with four columns. Columns 0 and 3 hold empty labels with weightx 1.0 that
      // take the spare width, which centres the label in column 1 and the number-plus-field panel
      // in column 2. Rows 0 to 2 hold one field each.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.NONE;
      main.setLayout(new GridBagLayout());
      main.setName("main");
      setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f1.label, constraints);
      JPanel e1 = new JPanel();
      setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(e1, constraints);
      e1.setLayout(new BorderLayout());
      e1.setName("e1");
      e1.add(f1.num, BorderLayout.WEST);
      e1.add(f1.component, BorderLayout.CENTER);
      addFocusHook("f1", f1.getFocusableComponent());
      setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f2.label, constraints);
      JPanel e2 = new JPanel();
      setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(e2, constraints);
      e2.setLayout(new BorderLayout());
      e2.setName("e2");
      e2.add(f2.num, BorderLayout.WEST);
      e2.add(f2.component, BorderLayout.CENTER);
      addFocusHook("f2", f2.getFocusableComponent());
      setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f3.label, constraints);
      JPanel e3 = new JPanel();
      setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(e3, constraints);
      e3.setLayout(new BorderLayout());
      e3.setName("e3");
      e3.add(f3.num, BorderLayout.WEST);
      // An empty label fills the centre, so the short rate field sits at the east edge at its
      // preferred width instead of being stretched.
      e3.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
      e3.add(f3.component, BorderLayout.EAST);
      addFocusHook("f3", f3.getFocusableComponent());
      setConstraints(constraints, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      // A filler panel in row 3 with weighty 1.0 takes the extra height and keeps the three rows
      // at the top.
      setConstraints(constraints, 0, 3, 1, 1, 1.0, 1.0);
      main.add(new JPanel(), constraints);
      // apply to the elements
      add(main);
      fillDependencies();
      updateView();
      addListeners();
   }
   /**
    *   Initialize viewable fields.
    */
   protected final void initializeFields(boolean readOnlyFlag)
   {
      f1 = new Money_Field("Massa Salarial", "1");
      f1.setSize(12);
      f2 = new Money_Field("Produto", "2");
      f2.setSize(12);
      // Two decimal places; its value is read and written as a short through getShortValue and
      // setShortValue.
      f3 = new Tax_Field("Taxa Média (Produto / Massa Salarial)", "3", 2);
      f3.setSize(4);
      f3.setEditable(false);
   }
   /**
    *   Add action, focus and data listeners.
    */
   protected void addListeners()
   {
      // Only the editable money fields get key listeners; the read-only f3 gets just a focus
      // listener.
      f1.addFocusListener(this);
      f1.addKeyListener(this);
      f2.addFocusListener(this);
      f2.addKeyListener(this);
      f3.addFocusListener(this);
   }
   /**
    *   Update the model from the view.
    */
   @Override
   protected void updateData()
   {
      // Each field follows the same rule. A non-empty field writes through its setter with true.
      // An empty field records the old model value with " " as the new value, but only while the
      // flag is set, and then clears the flag, so calling this again records nothing.
      if (!f1.isEmpty() == true) data.setF1(f1.getValue(), true);
      else {
         if (data.hasF1 == true) data.addChanges("f1", String.valueOf(data.getF1()), " ");
         data.hasF1 = false;
      }
      if (!f2.isEmpty() == true) data.setF2(f2.getValue(), true);
      else {
         if (data.hasF2 == true) data.addChanges("f2", String.valueOf(data.getF2()), " ");
         data.hasF2 = false;
      }
      if (!f3.isEmpty() == true) data.setF3(f3.getShortValue(), true);
      else {
         if (data.hasF3 == true) data.addChanges("f3", String.valueOf(data.getF3()), " ");
         data.hasF3 = false;
      }
   }
   /**
    *   Update cross/extra bindings. Calls
    *   the method updateCrossBindings(null).
    */
   @Override
   protected void updateCrossBindings()
   {
      updateCrossBindings(null);
   }
   /**
    *   Update cross/extra bindings.
    *
    *   @param focusedComponent: Component gaining focus.
    *                            All cross bindings are updated
    *                            if focusedComponent == null.
    */
   @Override
   protected void updateCrossBindings(JComponent focusedComponent)
   {
      // Updates FIELD f2 from Table AnexoA.6 when f3 is modified or first initialised
      if (focusedComponent == null || focusedComponent == f3.component) {
         // A null result skips the update. Every entry is cast to UITable_6, so only that type may
         // be registered under this key.
         List AnexoAt6f2List = parent.getTables("AnexoA.6");
         if (AnexoAt6f2List != null) {
            for (Iterator iterator = AnexoAt6f2List.iterator(); iterator.hasNext() ;) {
               UITable_6 AnexoAt6f2 = (UITable_6)iterator.next();
               if (AnexoAt6f2 != null) {
                  // An empty rate resets the target field instead of copying a value; null entries
                  // in the list are skipped.
                  if (!f3.isEmpty() == true) AnexoAt6f2.f2.setShortValue(f3.getShortValue());
                  else AnexoAt6f2.f2.reset();
                  AnexoAt6f2.update(AnexoAt6f2.f2.component);
               }
            }
         }
      }
   }
   /**
    *   Update the view from the model.
    */
   @Override
   protected void updateView()
   {
      if (data == null)
         return;
      // The has-flags decide whether a field shows the value or is reset; a null model leaves the
      // fields as they are.
      if (data.hasF1 == true) f1.setValue(data.getF1());
      else f1.reset();
      if (data.hasF2 == true) f2.setValue(data.getF2());
      else f2.reset();
      if (data.hasF3 == true) f3.setShortValue(data.getF3());
      else f3.reset();
   }
   /**
    *   Apply constraints and behaviours to fields.
    */
   @Override
   protected void applyValidationsAndBehaviour()
   {
   }
   /**
    *   Fill all dependencies : model objects, validators, form.
    */
   void fillDependencies()
   {
   }
   
   /**
    *   Return the table model data referred by
    *   the UI.
    */
   public final Object getData()
   {
      return data;
   }
   /**
    *   Change the model that the UI refers to.
    */
   public void setData(Object data)
   {
      // Any object other than a Table_5 or null throws ClassCastException; the fields are not
      // refreshed here.
      this.data = (Table_5) data;
   }
   /**
    *   Processes actions performed by buttons and fields.
    */
   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
   }
}
