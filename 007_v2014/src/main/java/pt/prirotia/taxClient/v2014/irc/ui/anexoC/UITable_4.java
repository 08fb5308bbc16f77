/*
 * Builds a bordered Swing section of nine money-entry fields and keeps it in step with a Table_4
 * record. The constructor lays the fields out in a grid, fills them from the record, and only then
 * attaches this panel as a focus and key listener. updateView copies each value whose presence
 * flag is set into its field and resets the others. updateData works the other way: it stores
 * non-empty fields, and for emptied ones it logs a change and clears the flag. Both walk the same
 * nine fields in the same order, so a new field needs matching code in initializeFields, the
 * layout, addListeners, updateData and updateView.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoC;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_4;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Subclass of UITable that supplies this table's fields and its mapping to the record. The base
 * class provides setConstraints, localLabel, buildHeader, addFocusHook and the focus and key
 * callbacks this panel registers itself for.
 */
public class UITable_4 extends UITable {

   /**
    * Record being edited. It may be null, in which case updateView leaves the fields untouched.
    * setData replaces it and getData hands it out.
    */
   protected Table_4 data;

   /**
    * Public so other code can reach each field's label, number tag and input component. All nine
    * are created in initializeFields, which must run before any layout or listener code touches
    * them.
    */
   public Money_Field f6;
   public Money_Field f7A;
   public Money_Field f7B;
   public Money_Field f8A;
   public Money_Field f8B;
   public Money_Field f9A;
   public Money_Field f9B;
   public Money_Field f10A;
   public Money_Field f10B;

   /**
    * Convenience constructor that always shows the header row.
    */
   public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
      this(parent, data, readOnlyFlag, true);
   }

   /**
    * Order matters here. The record is stored and the fields are created before the layout uses
    * them, and updateView runs after the layout, so the record's values land in fields that are
    * already placed.
    */
   public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader) {
      super(parent, " Regiões Autónomas - Regime Geral Com Aplicação das Taxas Regionais ",
            " 04 ");


      this.data = data;


      // Creates the nine fields. The grid code below dereferences every one of them, so this call
      // must stay ahead of it.
      initializeFields(readOnlyFlag);

      setLayout(new BorderLayout());

      // With includeHeader false, only the bordered grid is shown.
      if (includeHeader) {
         add(buildHeader(), BorderLayout.NORTH);
      }

      // The grid sits in its own panel so the black line border surrounds only the field rows and
      // not the header.
      JPanel main = new JPanel();
      main.setBorder(new LineBorder(Color.BLACK));
      main.setName("main");
      // One constraints object serves every cell: setConstraints rewrites it before each add, and
      // GridBagLayout copies the constraints when a component is added. Fill NONE keeps each
      // component at its preferred size instead of stretching it to the cell.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.fill = GridBagConstraints.NONE;
      main.setLayout(new GridBagLayout());
      main.setName("main");




      // Each row has four cells: an empty spacer label in column 0, the field's description in
      // column 1, the number tag plus the input in column 2, and another spacer in column 3. Only
      // the first two arguments change from cell to cell, stepping the column from 0 to 3 and the
      // row from 0 to 8. Only the description column gets a weight of 1.0, so it receives the
      // extra width.
      setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f6.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g6 = new JPanel();
      // The number tag and the input are wrapped in one BorderLayout panel so they share a single
      // grid cell. The tag sits on the left and the input fills the rest.
      setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g6, constraints);
      g6.setLayout(new BorderLayout());
      g6.setName("g6");
      g6.add(f6.num, BorderLayout.WEST);
      g6.add(f6.component, BorderLayout.CENTER);
      // The key "f6" matches the name this field uses in updateData's change log. It is the
      // field's focusable component that is registered, not the wrapper panel.
      addFocusHook("f6", f6.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      // Rows 1 to 8 repeat the row-0 pattern for 7-A through 10-B. Keep the row numbers
      // consecutive: a duplicated row would stack two components in one cell, and a skipped one
      // would leave an empty row.
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f7A.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g7A = new JPanel();
      setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g7A, constraints);
      g7A.setLayout(new BorderLayout());
      g7A.setName("g7A");
      g7A.add(f7A.num, BorderLayout.WEST);
      g7A.add(f7A.component, BorderLayout.CENTER);
      addFocusHook("f7A", f7A.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f7B.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g7B = new JPanel();
      setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g7B, constraints);
      g7B.setLayout(new BorderLayout());
      g7B.setName("g7B");
      g7B.add(f7B.num, BorderLayout.WEST);
      g7B.add(f7B.component, BorderLayout.CENTER);
      addFocusHook("f7B", f7B.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f8A.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g8A = new JPanel();
      setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g8A, constraints);
      g8A.setLayout(new BorderLayout());
      g8A.setName("g8A");
      g8A.add(f8A.num, BorderLayout.WEST);
      g8A.add(f8A.component, BorderLayout.CENTER);
      addFocusHook("f8A", f8A.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f8B.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g8B = new JPanel();
      setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g8B, constraints);
      g8B.setLayout(new BorderLayout());
      g8B.setName("g8B");
      g8B.add(f8B.num, BorderLayout.WEST);
      g8B.add(f8B.component, BorderLayout.CENTER);
      addFocusHook("f8B", f8B.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f9A.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g9A = new JPanel();
      setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g9A, constraints);
      g9A.setLayout(new BorderLayout());
      g9A.setName("g9A");
      g9A.add(f9A.num, BorderLayout.WEST);
      g9A.add(f9A.component, BorderLayout.CENTER);
      addFocusHook("f9A", f9A.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f9B.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g9B = new JPanel();
      setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g9B, constraints);
      g9B.setLayout(new BorderLayout());
      g9B.setName("g9B");
      g9B.add(f9B.num, BorderLayout.WEST);
      g9B.add(f9B.component, BorderLayout.CENTER);
      addFocusHook("f9B", f9B.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      main.add(f10A.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g10A = new JPanel();
      setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g10A, constraints);
      g10A.setLayout(new BorderLayout());
      g10A.setName("g10A");
      g10A.add(f10A.num, BorderLayout.WEST);
      g10A.add(f10A.component, BorderLayout.CENTER);
      addFocusHook("f10A", f10A.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
      // Row 8 holds the last field, 10-B. A new field would take row 9 here, and the filler panel
      // below would move down one row.
      main.add(f10B.label, constraints);

      //---------------------------------------------------------------------------------------------//


      JPanel g10B = new JPanel();
      setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(g10B, constraints);
      g10B.setLayout(new BorderLayout());
      g10B.setName("g10B");
      g10B.add(f10B.num, BorderLayout.WEST);
      g10B.add(f10B.component, BorderLayout.CENTER);
      addFocusHook("f10B", f10B.getFocusableComponent());

      //---------------------------------------------------------------------------------------------//



      setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
      main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

      //---------------------------------------------------------------------------------------------//

      setConstraints(constraints, 1, 9, 1, 1, 1.0, 1.0);
      // An empty panel in row 9 with both weights at 1.0 takes up the leftover space. This keeps
      // the field rows packed at the top rather than centred vertically in the bordered panel.
      main.add(new JPanel(), constraints);

      //---------------------------------------------------------------------------------------------//

      add(main);

      // main was added without a constraint, which BorderLayout treats as CENTER, so it sits below
      // the optional header. The record is then pushed into the fields, and listeners are attached
      // last, once the panel is fully built and filled.
      fillDependencies();
      updateView();
      addListeners();
   }

   /**
    * Builds each field with its description text and the short number tag shown beside the input.
    * The label texts quote calculation rules, but no arithmetic happens in this class; amounts are
    * only entered, stored and shown.
    */
   protected final void initializeFields(boolean readOnlyFlag) {


      // Fields 7 to 10 come in A and B pairs whose labels split the amount at 12.500. The code
      // treats all nine fields alike.
      f6 = new Money_Field("Matéria coletável à taxa normal (Campo 311 do Quadro 09 da declaração)", " 6 ");
      f6.setSize(12);

      f7A = new Money_Field("Coleta à taxa normal - (Até 12.500 x 12,5%) (art.º 87.º, n.º 1)", " 7 - A ");
      f7A.setSize(12);

      f7B = new Money_Field("Coleta à taxa normal - Superior a 12.500 [(Campo 311 - 12.500) x 25%]", " 7 - B ");
      f7B.setSize(12);

      // The labels for fields 8 to 10 name the declaration field each amount is carried to. That
      // carrying is not done in this class.
      f8A = new Money_Field("Coleta da Região Autónoma da Madeira - (Até 12.500: Campo 4 x Campo 6 x 10%) - a transportar para o Campo 370 do Quadro 10 da declaração", " 8 - A ");
      f8A.setSize(12);

      f8B = new Money_Field("Coleta da Região Autónoma da Madeira - Superior a 12.500 - [(Campo 4 x (Campo 6 - 12.500) x 20%)] - a transportar para o Campo 370 do Quadro 10 da declaração", " 8 - B ");
      f8B.setSize(12);

      f9A = new Money_Field("Coleta da Região Autónoma dos Açores - (Até 12.500: Campo 5 x Campo 6 x 8,75%) - a transportar para o Campo 350 do Quadro 10 da declaração", " 9 - A ");
      f9A.setSize(12);

      f9B = new Money_Field("Coleta da Região Autónoma dos Açores - Superior a 12.500 - [Campo 5 x (Campo 6 - 12.500) x 17.5%] - a transportar para o campo 350 do Quadro 10 da declaração", " 9 - B ");
      f9B.setSize(12);

      f10A = new Money_Field("Coleta Restante - Até 12.500 - [(1 - 5 e/ou 4) x Campo 7-A] - a transportar para o Campo 347-B do Quadro 10 da declaração", " 10 - A ");
      f10A.setSize(12);

      f10B = new Money_Field("Coleta Restante - Superior a 12.500 - [(1 - 5 e/ou 4) x Campo 7-B] - a transportar para o Campo 347-B do Quadro 10 da declaração", " 10 - B ");
      f10B.setSize(12);

   }

   /**
    * Hooks this panel to the focus and key events of all nine fields, the same set handled in
    * updateData and updateView. It runs once, as the last step of the constructor.
    */
   protected void addListeners() {

      f6.addFocusListener(this);
      f6.addKeyListener(this);
      f7A.addFocusListener(this);
      f7A.addKeyListener(this);
      f7B.addFocusListener(this);
      f7B.addKeyListener(this);
      f8A.addFocusListener(this);
      f8A.addKeyListener(this);
      f8B.addFocusListener(this);
      f8B.addKeyListener(this);
      f9A.addFocusListener(this);
      f9A.addKeyListener(this);
      f9B.addFocusListener(this);
      f9B.addKeyListener(this);
      f10A.addFocusListener(this);
      f10A.addKeyListener(this);
      f10B.addFocusListener(this);
      f10B.addKeyListener(this);
   }

   /**
    * Copies the fields back into the record. data must be non-null here, because it is
    * dereferenced for every field. A non-empty field always overwrites the stored value through
    * its setter. An empty field only clears the presence flag, so a later updateView resets that
    * field.
    */
   @Override
   protected final void updateData() {
      if(!f6.isEmpty()) {
         data.setF6(f6.getValue(), true);
      }
      else {
         // The change is logged only when the flag was set, so clearing a field that is already
         // absent records nothing. The old value is read before the flag is dropped and logged
         // against a single space. Example: if f6 held an amount and the user empties it, one
         // change for "f6" is recorded, from that amount to " ".
         if(data.hasF6) {
            data.addChanges("f6", String.valueOf(data.getF6()), " ");
         }
         // The flag is cleared in both branches, so the record marks f6 as absent whenever its
         // field is empty.
         data.hasF6 = false;
      }
      if(!f7A.isEmpty()) {
         data.setF7A(f7A.getValue(), true);
      }
      else {
         if(data.hasF7A) {
            data.addChanges("f7A", String.valueOf(data.getF7A()), " ");
         }
         data.hasF7A = false;
      }
      if(!f7B.isEmpty()) {
         data.setF7B(f7B.getValue(), true);
      }
      else {
         if(data.hasF7B) {
            data.addChanges("f7B", String.valueOf(data.getF7B()), " ");
         }
         data.hasF7B = false;
      }
      if(!f8A.isEmpty()) {
         data.setF8A(f8A.getValue(), true);
      }
      else {
         if(data.hasF8A) {
            data.addChanges("f8A", String.valueOf(data.getF8A()), " ");
         }
         data.hasF8A = false;
      }
      if(!f8B.isEmpty()) {
         data.setF8B(f8B.getValue(), true);
      }
      else {
         if(data.hasF8B) {
            data.addChanges("f8B", String.valueOf(data.getF8B()), " ");
         }
         data.hasF8B = false;
      }
      if(!f9A.isEmpty()) {
         data.setF9A(f9A.getValue(), true);
      }
      else {
         if(data.hasF9A) {
            data.addChanges("f9A", String.valueOf(data.getF9A()), " ");
         }
         data.hasF9A = false;
      }
      if(!f9B.isEmpty()) {
         data.setF9B(f9B.getValue(), true);
      }
      else {
         if(data.hasF9B) {
            data.addChanges("f9B", String.valueOf(data.getF9B()), " ");
         }
         data.hasF9B = false;
      }
      if(!f10A.isEmpty()) {
         data.setF10A(f10A.getValue(), true);
      }
      else {
         if(data.hasF10A) {
            data.addChanges("f10A", String.valueOf(data.getF10A()), " ");
         }
         data.hasF10A = false;
      }
      if(!f10B.isEmpty()) {
         data.setF10B(f10B.getValue(), true);
      }
      else {
         if(data.hasF10B) {
            data.addChanges("f10B", String.valueOf(data.getF10B()), " ");
         }
         data.hasF10B = false;
      }
   }

   /**
    * Passes null, so the override below receives no focused component.
    */
   @Override
   protected void updateCrossBindings() {
      updateCrossBindings(null);
   }

   @Override
   protected void updateCrossBindings(JComponent focusedComponent) {
   }

   /**
    * Copies the record into the fields. A set flag shows the stored value and a cleared flag
    * resets the field, so an entry left over from an earlier record never survives a refresh.
    */
   @Override
   protected final void updateView() {
      // A null record leaves every field as it is, which lets the constructor finish even when it
      // is given no record.
      if (data == null) {
         return;
      }

      if(data.hasF6) {
         f6.setValue(data.getF6());
      }
      else {
         f6.reset();
      }

      if(data.hasF7A) {
         f7A.setValue(data.getF7A());
      }
      else {
         f7A.reset();
      }

      if(data.hasF7B) {
         f7B.setValue(data.getF7B());
      }
      else {
         f7B.reset();
      }

      if(data.hasF8A) {
         f8A.setValue(data.getF8A());
      }
      else {
         f8A.reset();
      }

      if(data.hasF8B) {
         f8B.setValue(data.getF8B());
      }
      else {
         f8B.reset();
      }

      if(data.hasF9A) {
         f9A.setValue(data.getF9A());
      }
      else {
         f9A.reset();
      }

      if(data.hasF9B) {
         f9B.setValue(data.getF9B());
      }
      else {
         f9B.reset();
      }

      if(data.hasF10A) {
         f10A.setValue(data.getF10A());
      }
      else {
         f10A.reset();
      }

      // Each flag is checked independently, so any mix of present and absent values is shown
      // exactly as stored.
      if(data.hasF10B) {
         f10B.setValue(data.getF10B());
      }
      else {
         f10B.reset();
      }

   }

   @Override
   protected final void applyValidationsAndBehaviour() {
   }

   void fillDependencies() {
   }

   /**
    * Returns the very record instance this panel edits, not a copy, so values written by
    * updateData are visible to the caller.
    */
   @Override
   public final Object getData() {
      return data;
   }

   @Override
   public void setData(Object data) {
      // The cast throws ClassCastException for any other non-null type. Only the reference is
      // swapped: the fields keep showing the old values until updateView runs.
      this.data = (Table_4) data;
   }

   /**
    * Action events are passed to the UITable implementation; this class adds no handling of its
    * own.
    */
   @Override
   public void actionPerformed(ActionEvent e) {
      super.actionPerformed(e);
   }
}
