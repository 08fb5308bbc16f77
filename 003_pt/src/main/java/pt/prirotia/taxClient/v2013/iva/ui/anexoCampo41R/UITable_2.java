/*
 * Lays out and binds the section 2 form. It has four labelled rows, A to D, each with an incidence
 * base field (3x) and a regularized VAT field (4x), giving eight Money_Field widgets over scalar
 * values of a Table_2. Values move only when asked. updateView copies each stored value into its
 * widget, or resets the widget when the value's flag is unset. updateData copies widget contents
 * back and logs cleared values. The constructor creates the fields, places them in a three-column
 * grid, fills them from data and only then adds focus listeners.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;

import javax.swing.JComponent;
import javax.swing.JPanel;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_2;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_2 extends UITable
    {
        /**
         * Source and target of the eight values. updateView returns early on null, but updateData
         * dereferences it directly.
         */
        protected Table_2 data;


        /**
         * In each row, the 3x field is placed under the incidence-base heading and the 4x field
         * under the regularized-VAT heading added in the constructor.
         */
        public pt.opensoft.swing.base.Money_Field f3A;

        public pt.opensoft.swing.base.Money_Field f4A;

        public pt.opensoft.swing.base.Money_Field f3B;

        public pt.opensoft.swing.base.Money_Field f4B;

        public pt.opensoft.swing.base.Money_Field f3C;

        public pt.opensoft.swing.base.Money_Field f4C;

        public pt.opensoft.swing.base.Money_Field f3D;

        public pt.opensoft.swing.base.Money_Field f4D;

        /**
         * Shorthand that always builds the header.
         */
        public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag)
        {
            this(parent, data, readOnlyFlag, true);
        }

        public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag, boolean includeHeader)
        {
            super(parent, " Outras regularizações não abrangidas pelo art.º 78 e pelo novo regime do art.º 78º-A a 78º-D ", " 2 ");
            this.data = data;
            // Must run before the layout, which reads label, num and component from all eight
            // fields; a null field there throws NullPointerException.
            initializeFields(readOnlyFlag);
            setLayout(new java.awt.BorderLayout());
            if (includeHeader)
            add(buildHeader(), java.awt.BorderLayout.NORTH);
            javax.swing.JPanel main = new javax.swing.JPanel();

            main.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
            main.setName("main");
            java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
            constraints.fill = java.awt.GridBagConstraints.NONE;
            main.setLayout(new java.awt.GridBagLayout());
            main.setName("main");

            // Header row: an empty cell above the row captions, then the two column headings.
            setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            main.add(localLabel("", 0, javax.swing.BorderFactory.createEmptyBorder()), constraints);
            setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            main.add(localLabel("Base de incidência da regularização", 0, javax.swing.BorderFactory.createEtchedBorder()), constraints);
            setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            main.add(localLabel("IVA regularizado", 0, javax.swing.BorderFactory.createEtchedBorder()), constraints);
            // Only the 3x label is placed, as the row's caption in the first column. The 4x field
            // of the row has the same caption text, and its label is never added, so it shows just
            // its number and input.
            f3A.label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            f3A.label.setBorder(javax.swing.BorderFactory.createEmptyBorder());

            setConstraints(constraints, 0, 1, 1, 1, 1, 0, 20, 5 ,5,5, GridBagConstraints.BOTH );
            // The one constraints object is changed before every add. GridBagLayout stores its own
            // copy when a component is added, so later changes don't move cells already placed.
            constraints.anchor = java.awt.GridBagConstraints.WEST;
            main.add(f3A.label, constraints);
            // Each input cell is a small BorderLayout panel: the field number on the left and the
            // input filling the rest.
            JPanel GA = new JPanel();
            setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.CENTER;
            main.add(GA, constraints);
            GA.setLayout(new BorderLayout());
            GA.setName("GA");
            GA.add(f3A.num, BorderLayout.WEST);
            GA.add(f3A.component, BorderLayout.CENTER);
            // Hook keys are the field ids, here "f3A", bound to each field's focusable component.
            addFocusHook("f3A", f3A.getFocusableComponent());
            JPanel GB = new JPanel();
            setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.EAST;
            main.add(GB, constraints);
            GB.setLayout(new BorderLayout());
            GB.setName("GB");
            GB.add(f4A.num, BorderLayout.WEST);
            GB.add(f4A.component, BorderLayout.CENTER);
            addFocusHook("f4A", f4A.getFocusableComponent());
            f3B.label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            f3B.label.setBorder(javax.swing.BorderFactory.createEmptyBorder());

            // Rows B, C and D repeat row A's pattern, with the second setConstraints argument one
            // higher for each row.
            setConstraints(constraints, 0, 2, 1, 1, 1, 0, 20, 5 ,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.WEST;
            main.add(f3B.label, constraints);
            JPanel GC = new JPanel();
            setConstraints(constraints, 1, 2, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.CENTER;
            main.add(GC, constraints);
            GC.setLayout(new BorderLayout());
            GC.setName("GC");
            GC.add(f3B.num, BorderLayout.WEST);
            GC.add(f3B.component, BorderLayout.CENTER);
            addFocusHook("f3B", f3B.getFocusableComponent());
            JPanel GD = new JPanel();
            setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.EAST;
            main.add(GD, constraints);
            GD.setLayout(new BorderLayout());
            GD.setName("GD");
            GD.add(f4B.num, BorderLayout.WEST);
            GD.add(f4B.component, BorderLayout.CENTER);
            addFocusHook("f4B", f4B.getFocusableComponent());
            f3C.label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            f3C.label.setBorder(javax.swing.BorderFactory.createEmptyBorder());

            setConstraints(constraints, 0, 3, 1, 1, 1, 0, 20, 5 ,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.WEST;
            main.add(f3C.label, constraints);
            JPanel GE = new JPanel();
            setConstraints(constraints, 1, 3, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.CENTER;
            main.add(GE, constraints);
            GE.setLayout(new BorderLayout());
            GE.setName("GE");
            GE.add(f3C.num, BorderLayout.WEST);
            GE.add(f3C.component, BorderLayout.CENTER);
            addFocusHook("f3C", f3C.getFocusableComponent());
            JPanel GF = new JPanel();
            setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.EAST;
            main.add(GF, constraints);
            GF.setLayout(new BorderLayout());
            GF.setName("GF");
            GF.add(f4C.num, BorderLayout.WEST);
            GF.add(f4C.component, BorderLayout.CENTER);
            addFocusHook("f4C", f4C.getFocusableComponent());
            f3D.label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            f3D.label.setBorder(javax.swing.BorderFactory.createEmptyBorder());

            setConstraints(constraints, 0, 4, 1, 1, 1, 0, 20, 5 ,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.WEST;
            main.add(f3D.label, constraints);
            JPanel GG = new JPanel();
            setConstraints(constraints, 1, 4, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.CENTER;
            main.add(GG, constraints);
            GG.setLayout(new BorderLayout());
            GG.setName("GG");
            GG.add(f3D.num, BorderLayout.WEST);
            GG.add(f3D.component, BorderLayout.CENTER);
            addFocusHook("f3D", f3D.getFocusableComponent());
            JPanel GH = new JPanel();
            setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5 ,5,5,5, GridBagConstraints.BOTH );
            constraints.anchor = java.awt.GridBagConstraints.EAST;
            main.add(GH, constraints);
            GH.setLayout(new BorderLayout());
            GH.setName("GH");
            GH.add(f4D.num, BorderLayout.WEST);
            GH.add(f4D.component, BorderLayout.CENTER);
            addFocusHook("f4D", f4D.getFocusableComponent());

            // A blank panel is added after the last row.
            setConstraints(constraints, 0, 5, 1, 1, 1, 1);
            main.add(new javax.swing.JPanel(), constraints);

            add( main );

            // updateView sets the starting values before addListeners runs, so this panel hears
            // only later focus events.
            fillDependencies();
            updateView();
            addListeners();
        }


        /*************** Field Initializations Starts *******************/
        final protected void initializeFields(boolean readOnlyFlag)
        {
            // The 3x and 4x fields of a row share one caption and differ only in their id. All
            // eight fields get size 12.
            f3A = new pt.opensoft.swing.base.Money_Field("Regularizações abrangidas pelos art.ºs 23.º a 26.º", "3A");
            f3A.setSize(12);
            f4A = new pt.opensoft.swing.base.Money_Field("Regularizações abrangidas pelos art.ºs 23.º a 26.º", "4A");
            f4A.setSize(12);
            f3B = new pt.opensoft.swing.base.Money_Field("Outras regularizações (Ex: fusão)", "3B");
            f3B.setSize(12);
            f4B = new pt.opensoft.swing.base.Money_Field("Outras regularizações (Ex: fusão)", "4B");
            f4B.setSize(12);
            f3C = new pt.opensoft.swing.base.Money_Field("Artigo 6.º do Decreto-Lei n.º 198/90, de 19 de junho", "3C");
            f3C.setSize(12);
            f4C = new pt.opensoft.swing.base.Money_Field("Artigo 6.º do Decreto-Lei n.º 198/90, de 19 de junho", "4C");
            f4C.setSize(12);
            f3D = new pt.opensoft.swing.base.Money_Field("Decreto-Lei n.º 19/2017, de 14 de fevereiro", "3D");
            f3D.setSize(12);
            f4D = new pt.opensoft.swing.base.Money_Field("Decreto-Lei n.º 19/2017, de 14 de fevereiro", "4D");
            f4D.setSize(12);

        }
        /*************** Field Initializations Ends *********************/

        final protected void addListeners()
        {
            // Only focus listeners are registered on these fields, none for actions;
            // actionPerformed just passes to UITable.
            f3A.addFocusListener(this);
            f4A.addFocusListener(this);
            f3B.addFocusListener(this);
            f4B.addFocusListener(this);
            f3C.addFocusListener(this);
            f4C.addFocusListener(this);
            f3D.addFocusListener(this);
            f4D.addFocusListener(this);
        }



        /**
         * Writes all eight widgets into data, each in the same way. A filled widget is stored
         * through its setter with true as the second argument. An empty one clears the flag, first
         * logging the previous value against a single space if a value was set. Example: f3A held
         * a value and the user empties it, so one change for "f3A" is logged and hasF3A becomes
         * false; emptying it again logs nothing.
         */
        protected void updateData()
        {

            if (!f3A.isEmpty())
                data.setF3A(f3A.getValue(), true);
            else
            {
                // Guarded by the flag so a field that was already empty does not log a change.
                if (data.hasF3A) data.addChanges("f3A",String.valueOf(data.getF3A()), " ");
                data.hasF3A = false;
            }

            if (!f4A.isEmpty())
                data.setF4A(f4A.getValue(), true);
            else
            {
                if (data.hasF4A) data.addChanges("f4A",String.valueOf(data.getF4A()), " ");
                data.hasF4A = false;
            }

            if (!f3B.isEmpty())
                data.setF3B(f3B.getValue(), true);
            else
            {
                if (data.hasF3B) data.addChanges("f3B",String.valueOf(data.getF3B()), " ");
                data.hasF3B = false;
            }

            if (!f4B.isEmpty())
                data.setF4B(f4B.getValue(), true);
            else
            {
                if (data.hasF4B) data.addChanges("f4B",String.valueOf(data.getF4B()), " ");
                data.hasF4B = false;
            }

            if (!f3C.isEmpty())
                data.setF3C(f3C.getValue(), true);
            else
            {
                if (data.hasF3C) data.addChanges("f3C",String.valueOf(data.getF3C()), " ");
                data.hasF3C = false;
            }

            if (!f4C.isEmpty())
                data.setF4C(f4C.getValue(), true);
            else
            {
                if (data.hasF4C) data.addChanges("f4C",String.valueOf(data.getF4C()), " ");
                data.hasF4C = false;
            }

            if (!f3D.isEmpty())
                data.setF3D(f3D.getValue(), true);
            else
            {
                if (data.hasF3D) data.addChanges("f3D",String.valueOf(data.getF3D()), " ");
                data.hasF3D = false;
            }

            if (!f4D.isEmpty())
                data.setF4D(f4D.getValue(), true);
            else
            {
                if (data.hasF4D) data.addChanges("f4D",String.valueOf(data.getF4D()), " ");
                data.hasF4D = false;
            }

        }


        protected void updateCrossBindings()
        {
            updateCrossBindings(null);
        }


        protected void updateCrossBindings(JComponent focusedComponent)
        {
        }


    	/**
    	 * Mirror of updateData. A set flag shows the stored value, including 0; an unset flag
    	 * calls reset on the widget instead of leaving earlier contents. With no data bound, the
    	 * widgets are left as they are.
    	 */
    	final protected void updateView()
    	{
            if (data == null)
                return;
            if (data.hasF3A)
            {
                f3A.setValue(data.getF3A());
            }
            else
            {
                f3A.reset();
            }

            if (data.hasF4A)
            {
                f4A.setValue(data.getF4A());
            }
            else
            {
                f4A.reset();
            }

            if (data.hasF3B)
            {
                f3B.setValue(data.getF3B());
            }
            else
            {
                f3B.reset();
            }

            if (data.hasF4B)
            {
                f4B.setValue(data.getF4B());
            }
            else
            {
                f4B.reset();
            }

            if (data.hasF3C)
            {
                f3C.setValue(data.getF3C());
            }
            else
            {
                f3C.reset();
            }

            if (data.hasF4C)
            {
                f4C.setValue(data.getF4C());
            }
            else
            {
                f4C.reset();
            }

            if (data.hasF3D)
            {
                f3D.setValue(data.getF3D());
            }
            else
            {
                f3D.reset();
            }

            if (data.hasF4D)
            {
                f4D.setValue(data.getF4D());
            }
            else
            {
                f4D.reset();
            }
        }


        protected void applyValidationsAndBehaviour()
        {
        }


        final void fillDependencies()
        {
        }


        public Object getData()
        {
            return data;
        }

        public void setData(Object data)
        {
            // Replaces the bound Table_2 without refreshing the widgets; a non-null argument that
            // is not a Table_2 throws ClassCastException.
            this.data = (Table_2) data;
        }


        public void actionPerformed(java.awt.event.ActionEvent e)
        {
            super.actionPerformed(e);
        }



    }
