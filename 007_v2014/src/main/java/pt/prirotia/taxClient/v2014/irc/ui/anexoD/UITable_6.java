/*
 * Swing panel for table 06 that keeps a date field 601, an integer field 602 and a money field 603
 * in step with a Table_6 data object. The constructor creates the fields, builds a three-row
 * bordered grid under an optional header, loads the data through updateView and only then attaches
 * listeners. updateView and updateData move values in opposite directions. Presence is tracked by
 * a null reference for the date and by has-flags for the other two fields. Cross bindings,
 * dependencies and validations are empty.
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

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_6;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6 extends UITable {
   protected Table_6 data;

   /**
    * Date field; its presence in the data is a non-null f601 reference, not a flag.
    */
   public Date_Field f601;
   public Numeric_Field f602;
   public Money_Field f603;


   public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag) {
      this(parent, data, readOnlyFlag, true);
   }

   public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag, boolean includeHeader) {
      super(parent, " Entidades Licenciadas na Zona Franca da Madeira ", " 06 ");
      this.data = data;
      // The fields must exist before the layout reads their labels and components.
      initializeFields(readOnlyFlag);
      setLayout(new BorderLayout());

      if (includeHeader) {
         add(buildHeader(), BorderLayout.NORTH);
      }

      JPanel main = new JPanel();
      main.setBorder(new LineBorder(Color.BLACK));
      main.setName("main");
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.NONE;
      main.setLayout(new GridBagLayout());
      main.setName("main");

      // Rows 0 to 2 repeat one pattern per field: spacer, label, number-and-input group, spacer.
      setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f601.label, constraints);

      JPanel g601 = new JPanel();

      setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g601, constraints);
      g601.setLayout(new BorderLayout());
      g601.setName("g601");
      g601.add(f601.num, BorderLayout.WEST);
      g601.add(f601.component, BorderLayout.CENTER);

      addFocusHook("f601", f601.getFocusableComponent());

      setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f602.label, constraints);

      JPanel g602 = new JPanel();

      setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g602, constraints);
      g602.setLayout(new BorderLayout());
      g602.setName("g602");
      g602.add(f602.num, BorderLayout.WEST);
      g602.add(f602.component, BorderLayout.CENTER);

      addFocusHook("f602", f602.getFocusableComponent());

      setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
      setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
      main.add(f603.label, constraints);

      JPanel g603 = new JPanel();

      setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(g603, constraints);
      g603.setLayout(new BorderLayout());
      g603.setName("g603");
      g603.add(f603.num, BorderLayout.WEST);
      g603.add(f603.component, BorderLayout.CENTER);

      addFocusHook("f603", f603.getFocusableComponent());

      setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      // Filler panel in row 3, beneath the three field rows.
      setConstraints(constraints, 1, 3, 1, 1, 1, 1);
      JPanel dummyPanelSouth = new JPanel();
      main.add(dummyPanelSouth, constraints);

      add(main);
      fillDependencies();
      updateView();

      addListeners();

   }

   protected final void initializeFields(boolean readOnlyFlag) {
      f601 = new Date_Field("Data do licenciamento", "601");
      f601.setSize(8);
      f602 = new Numeric_Field("Número de postos de trabalho criados nos primeiros seis meses de atividade e mantidos no período", "602", 0, false);
      f602.setSize(5);
      f603 = new Money_Field(
            "Investimento efetuado na aquisição de ativos fixos tangíveis e ativos intangíveis, nos dois primeiros anos de atividade", "603");
      f603.setSize(14);
   }

   /**
    * Only 603 also gets the key listener; 601 and 602 are wired for focus events alone.
    */
   protected void addListeners() {
      f601.addFocusListener(this);
      f602.addFocusListener(this);
      f603.addFocusListener(this);
      f603.addKeyListener(this);
   }

   @Override
   protected final void updateData() {
      if (!f601.isEmpty()) {
         data.setF601(f601.getValue(), true);
      } else {
         // Unlike the flag-based fields, clearing 601 discards the stored date. If a date was
         // held, addChanges records its formatted text going to " ", and then f601 becomes null.
         if (data.f601 != null) {
            data.addChanges("f601", data.getF601().format(), " ");
         }
         data.f601 = null;
      }
      if (!f602.isEmpty()) {
         // 602 is read and stored as an integer rather than a money amount.
         data.setF602(f602.getIntegerValue(), true);
      } else {
         if (data.hasF602) {
            data.addChanges("f602", "" + data.getF602(), " ");
         }
         data.hasF602 = false;
      }
      // For example, clearing 603 while it holds 5000 logs f603 going from "5000" to " " and
      // clears hasF603. The amount stays stored behind the cleared flag.
      if (!f603.isEmpty()) {
         data.setF603(f603.getValue(), true);
      } else {
         if (data.hasF603) {
            data.addChanges("f603", "" + data.getF603(), " ");
         }
         data.hasF603 = false;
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

      // Null data, which setData accepts, leaves the fields unchanged.
      if (data == null) {
         return;
      }
      // The date is shown only while the reference is non-null; otherwise the field is reset.
      if (data.f601 != null) {
         f601.setValue(data.getF601());
      } else {
         f601.reset();
      }
      if (data.hasF602) {
         // The integer setter matches the integer read in updateData.
         f602.setIntegerValue(data.getF602());
      } else {
         f602.reset();
      }
      if (data.hasF603) {
         f603.setValue(data.getF603());
      } else {
         f603.reset();
      }

   }

   /**
    * Final and empty, so subclasses cannot add validations here.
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
    * The argument is only cast, so anything but a Table_6 throws ClassCastException, and the view
    * is not refreshed.
    */
   @Override
   public void setData(Object data) {
      this.data = (Table_6) data;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      super.actionPerformed(e);
   }

}
