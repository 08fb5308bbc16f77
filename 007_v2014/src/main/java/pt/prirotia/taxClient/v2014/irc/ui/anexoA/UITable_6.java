/*
 * Shows a Table_6 in three fields: an editable money amount f1, a read-only rate f2 with two
 * decimals that UITable_5's cross binding fills, and a read-only amount f3 derived from the other
 * two. applyValidationsAndBehaviour sets f3 in the model to round(f1 × f2 / 10000), counting an
 * unset value as 0. The product is taken in double, so it cannot overflow a long; for example, f1
 * = 2,000,000 and f2 = 150 give 300,000,000 / 10,000 = 30,000. The computation reads data, not the
 * fields, so it sees typed values only after updateData has stored them. updateView and updateData
 * copy values between the model and the fields using the has-flags.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoA;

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

import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_6;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Tax_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6 extends UITable
{
   protected Table_6 data;
   public Money_Field f1, f3;
   /**
    * Written from outside by UITable_5.updateCrossBindings, which sets its short value or resets
    * it.
    */
   public Tax_Field f2;
   /**
    * Default UI constructor.
    */
   public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag)
   {
      this(parent, data, readOnlyFlag, true);
   }
   /**
    * UI constructor.
    */
   public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag, boolean includeHeader)
   {
      super(parent, " Apuramento de Derrama ", " 06 ");
      // save Table reference
      this.data = data;
      initializeFields(readOnlyFlag);
      // layout definition
      setLayout(new BorderLayout());
      if (includeHeader) add(buildHeader(), BorderLayout.NORTH);
      JPanel main = new JPanel();
      main.setBorder(new LineBorder(Color.BLACK));
      main.setName("main");
      // Uses the same grid as UITable_5: weighted empty labels in columns 0 and 3 centre the label
      // and field columns, and a row-3 filler with weighty 1.0 keeps the rows at the top.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.NONE;
      main.setLayout(new GridBagLayout());
      main.setName("main");
      setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f1.label, constraints);
      JPanel g1 = new JPanel();
      setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g1, constraints);
      g1.setLayout(new BorderLayout());
      g1.setName("g1");
      g1.add(f1.num, BorderLayout.WEST);
      g1.add(f1.component, BorderLayout.CENTER);
      addFocusHook("f1", f1.getFocusableComponent());
      setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f2.label, constraints);
      JPanel g2 = new JPanel();
      setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g2, constraints);
      g2.setLayout(new BorderLayout());
      g2.setName("g2");
      g2.add(f2.num, BorderLayout.WEST);
      // The empty centre label keeps the short rate field at its preferred width on the east edge.
      g2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
      g2.add(f2.component, BorderLayout.EAST);
      addFocusHook("f2", f2.getFocusableComponent());
      setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f3.label, constraints);
      JPanel g3 = new JPanel();
      setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g3, constraints);
      g3.setLayout(new BorderLayout());
      g3.setName("g3");
      g3.add(f3.num, BorderLayout.WEST);
      g3.add(f3.component, BorderLayout.CENTER);
      addFocusHook("f3", f3.getFocusableComponent());
      setConstraints(constraints, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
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
      f1 = new Money_Field("Lucro Tributável (campos 302, 313, 382 e 400 do Quadro 09 da Declaração)", "1");
      f1.setSize(12);
      f2 = new Tax_Field("Taxa Média", "2", 2);
      f2.setSize(4);
      // Neither f2 nor f3 accepts typing: f2 is set by UITable_5, and f3 comes from the model
      // value that applyValidationsAndBehaviour computes.
      f2.setEditable(false);
      f3 = new Money_Field("Derrama (Lucro Tributável x Taxa Média) (Transportar para o Campo 364 do Quadro 10 da Declaração)", "3");
      f3.setSize(12);
      f3.setEditable(false);
   }
   /**
    *   Add action, focus and data listeners.
    */
   protected void addListeners()
   {
      // Only f1 is editable, so it alone gets a key listener.
      f1.addFocusListener(this);
      f1.addKeyListener(this);
      f2.addFocusListener(this);
      f3.addFocusListener(this);
   }
   /**
    *   Update the model from the view.
    */
   @Override
   protected void updateData()
   {
      // An emptied field records its previous model value with " " as the new value, but only
      // while its flag is set, and then clears the flag; a non-empty field writes through its
      // setter with true.
      if (!f1.isEmpty() == true) data.setF1(f1.getValue(), true);
      else {
         if (data.hasF1 == true) data.addChanges("f1", String.valueOf(data.getF1()), " ");
         data.hasF1 = false;
      }
      if (!f2.isEmpty() == true) data.setF2(f2.getShortValue(), true);
      else {
         if (data.hasF2 == true) data.addChanges("f2", String.valueOf(data.getF2()), " ");
         data.hasF2 = false;
      }
      if (!f3.isEmpty() == true) data.setF3(f3.getValue(), true);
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
   }
   /**
    *   Update the view from the model.
    */
   @Override
   protected void updateView()
   {
      if (data == null)
         return;
      // The fields follow the has-flags, so a computed f3 appears here once updateView runs; a
      // null model leaves the fields as they are.
      if (data.hasF1 == true) f1.setValue(data.getF1());
      else f1.reset();
      if (data.hasF2 == true) f2.setShortValue(data.getF2());
      else f2.reset();
      if (data.hasF3 == true) f3.setValue(data.getF3());
      else f3.reset();
   }
   /**
    *   Apply constraints and behaviours to fields.
    */
   @Override
   protected void applyValidationsAndBehaviour()
   {
      // Setup math operation: f1 (hasF1) * f2 (hasF2)
      data.setF3(Math.round(((double)(data.hasF1 ?data.getF1() :0) * (data.hasF2 ?data.getF2() :0)) / 10000), true);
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
      // Any object other than a Table_6 or null throws ClassCastException; the fields are not
      // refreshed here.
      this.data = (Table_6) data;
   }
   /**
    *   Processes actions performed by buttons and fields.
    */
   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
   }
}
