/*
 * Builds a Swing panel for table 07 that edits the amounts held in a Table_7 model and keeps
 * derived balances and a total in line with them. The constructor creates the Money_Field boxes
 * and lays them out in one GridBagLayout grid: five sections of four columns each, then a section
 * of single amounts. It then copies the model into the boxes and registers this panel as their
 * listener. updateData copies box contents into the model, and updateView copies model values back
 * into the boxes. applyValidationsAndBehaviour reads and writes only the model, so it needs
 * updateData before it and updateView after it before the user sees the result.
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

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_7;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Placement, labelling, header and focus helpers (setConstraints, localLabel, buildHeader,
 * addFocusHook) are inherited from UITable. This class supplies the cells, the boxes and the
 * mapping between each box and its model value.
 */
public class UITable_7 extends UITable {
    /**
     * The model this panel edits, held by reference. updateData writes straight into the caller's
     * object. When it is null, updateView leaves the boxes untouched. updateData and
     * applyValidationsAndBehaviour dereference it without a check, so it must be set before either
     * runs.
     */
    protected Table_7 data;
    /**
     * There is one box per amount, and each stays null until initializeFields runs. They are
     * declared in screen order, which is why f722 to f725 (the section coded 076, shown before
     * 075) come before f717 to f721 despite their higher numbers.
     */
    public Money_Field f701;
    public Money_Field f702;
    public Money_Field f703;
    public Money_Field f704;
    public Money_Field f705;
    public Money_Field f706;
    public Money_Field f707;
    public Money_Field f708;
    public Money_Field f709;
    public Money_Field f710;
    public Money_Field f711;
    public Money_Field f712;
    public Money_Field f713;
    public Money_Field f714;
    public Money_Field f715;
    public Money_Field f716;
    public Money_Field f722;
    public Money_Field f723;
    public Money_Field f724;
    public Money_Field f725;
    public Money_Field f717;
    public Money_Field f718;
    public Money_Field f719;
    public Money_Field f720;
    public Money_Field f721;

    /**
     * Delegates to the full constructor with includeHeader set to true, so this form always shows
     * the header panel.
     */
    public UITable_7(Form parent, Table_7 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * The order of steps matters. initializeFields must run before any layout line, because every
     * cell reads a box's num, component or label, and those are null until it runs. After the grid
     * is built, fillDependencies and updateView run, and listeners are attached last.
     * includeHeader only decides whether buildHeader's panel is added; the grid is built the same
     * way either way.
     */
    public UITable_7 (Form parent, Table_7 data, boolean readOnlyFlag, 
                                boolean includeHeader) {
        // Passes UITable a descriptive caption and the table code " 07 ", with its padding spaces
        // kept as written.
        super(parent, " Dedu\u00e7\u00f5es \u00e0 Coleta " +
                      "(a deduzir no campo 355 do Quadro 10 da Declara\u00e7\u00e3o) "
                                                           , " 07 ");
        // The model must be stored before updateView runs at the end of this constructor, because
        // updateView reads this field.
        this.data = data;

        initializeFields(readOnlyFlag);

        // BorderLayout lets the optional header take NORTH. The grid panel is added later without
        // a constraint, so BorderLayout puts it in CENTER.
        setLayout(new BorderLayout());

        // The header is optional. Without it, the grid is the only child of this panel.
        if (includeHeader) add(buildHeader(), BorderLayout.NORTH);

        JPanel main = new JPanel();
        // A black line border frames the whole grid of all sections.
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        // One GridBagConstraints object is reused for every cell. GridBagLayout copies the
        // constraints when a component is added, so each setConstraints call only has to describe
        // the next cell before its add. fill is set to NONE here and is not set again in this
        // file.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        
        /* --------------------- LINE 0 -------------------- */           
        setConstraints(c,0,0,1,1, 0.0, 0.0, 5, 0, 5, 0, 1); 
        // Each section opens with a row that has its code label in column 0 and its title starting
        // in column 1 with a width argument of 6. Here that means 0,0,1,1 for the code and 1,0,6,1
        // for the title, so the title reaches column 6.
        main.add(localLabel(" 071 ", 0 ), c);
        
        // The title row passes 1 in the sixth argument of setConstraints, like the edge fillers
        // below, while the code label passes 0.0.
        setConstraints(c,1,0,6,1, 1, 0, 0, 5, 5, 0, 1); 
        main.add(localLabel(
         "Grandes Projetos de Investimento (art.\u00ba 41.\u00ba, n.\u00ba 1 do EBF)"
                      , 0 ), c);        

        /* --------------------- LINE 1 -------------------- */    
        setConstraints(c,1,1,1,1, 1, 0, 5, 5, 5, 5, 1); 
        // Heading and amount rows are framed by empty borderless labels in columns 1 and 6. These
        // labels are the only cells in those rows passed 1 rather than 0.0 in the sixth argument,
        // and they keep both edges of the four middle columns occupied.
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);    
        
        // The four headings sit in columns 2 to 5 of the heading row: unused balance, period
        // allocation, period deduction and carried-forward balance. The boxes one row down reuse
        // exactly these column numbers, so moving a heading means moving its box as well.
        setConstraints(c,2,1,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo n\u00e3o deduzido"
                                 , 0), c);

        setConstraints(c,3,1,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dota\u00e7\u00e3o do per\u00edodo"
                                 , 0), c); 

        setConstraints(c,4,1,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dedu\u00e7\u00e3o do per\u00edodo"
                                 , 0), c);

        setConstraints(c,5,1,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo que transita"
                                 , 0), c);     
        
        setConstraints(c,6,1,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);    
        
        /* --------------------- LINE 2 -------------------- */    
        setConstraints(c,1,2,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);     
           
        // Each amount cell is a small BorderLayout panel that holds the box's num part and its
        // component. The panel is named after its box, here g701.
        JPanel g701 = new JPanel();
        setConstraints(c,2,2,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g701, c);
        g701.setLayout(new BorderLayout());
        g701.setName("g701");
        g701.add( f701.num, BorderLayout.WEST );
        g701.add( f701.component, BorderLayout.CENTER );
        
        // The focus hook is keyed by the box's own name as a string. The compiler does not tie the
        // string to the field, so renaming a box means updating the key too.
        addFocusHook("f701", f701.getFocusableComponent() ); 
        
        // Under the period allocation heading, column 3.
        JPanel g702 = new JPanel();
        setConstraints(c,3,2,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g702, c);
        g702.setLayout(new BorderLayout());
        g702.setName("g702");
        g702.add( f702.num, BorderLayout.WEST );
        g702.add( f702.component, BorderLayout.CENTER );
        
        addFocusHook("f702", f702.getFocusableComponent() ); 
        
        // Under the period deduction heading, column 4. This value is also added into the total
        // f721.
        JPanel g703 = new JPanel();
        setConstraints(c,4,2,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g703, c);
        g703.setLayout(new BorderLayout());
        g703.setName("g703");
        g703.add( f703.num, BorderLayout.WEST );
        g703.add( f703.component, BorderLayout.CENTER );
        
        addFocusHook("f703", f703.getFocusableComponent() ); 
        
        // Under the carried-forward heading. f704 is read-only, and applyValidationsAndBehaviour
        // sets it to f701 + f702 − f703, or to 0 when that is not positive.
        JPanel g704 = new JPanel();
        setConstraints(c,5,2,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g704, c);
        g704.setLayout(new BorderLayout());
        g704.setName("g704");
        g704.add( f704.num, BorderLayout.WEST );
        g704.add( f704.component, BorderLayout.CENTER );
        
        addFocusHook("f704", f704.getFocusableComponent() ); 
        
        setConstraints(c,6,2,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);  
        
        /* --------------------- LINE 3 -------------------- */     
        setConstraints(c,0,3,1,1, 0.0, 0.0, 5, 0, 5, 0, 1); 
        // Section 072 repeats the 071 pattern one band lower: title in row 3, headings in row 4
        // and boxes in row 5, with f705 to f708.
        main.add(localLabel(" 072 ", 0 ), c);
        
        setConstraints(c,1,3,6,1, 1, 0, 0, 5, 5, 0, 1); 
        main.add(localLabel(
         "Projetos de Investimento \u00e0 Internacionaliza\u00e7\u00e3o"+ 
         " (art.\u00ba 41.\u00ba, n.\u00ba 4 do EBF)"
                      , 0 ), c);         

        /* --------------------- LINE 4 -------------------- */    
        setConstraints(c,1,4,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);    
        
        setConstraints(c,2,4,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo n\u00e3o deduzido"
                                 , 0), c);

        setConstraints(c,3,4,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dota\u00e7\u00e3o do per\u00edodo"
                                 , 0), c); 

        setConstraints(c,4,4,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dedu\u00e7\u00e3o do per\u00edodo"
                                 , 0), c);

        setConstraints(c,5,4,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo que transita"
                                 , 0), c);            
        setConstraints(c,6,4,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);        
        
        /* --------------------- LINE 5 -------------------- */    
        setConstraints(c,1,5,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);  
           
        // The boxes for section 072 use the same columns 2 to 5 as its headings in row 4.
        JPanel g705 = new JPanel();
        setConstraints(c,2,5,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g705, c);
        g705.setLayout(new BorderLayout());
        g705.setName("g705");
        g705.add( f705.num, BorderLayout.WEST );
        g705.add( f705.component, BorderLayout.CENTER );
        
        addFocusHook("f705", f705.getFocusableComponent() ); 
        
        JPanel g706 = new JPanel();
        setConstraints(c,3,5,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g706, c);
        g706.setLayout(new BorderLayout());
        g706.setName("g706");
        g706.add( f706.num, BorderLayout.WEST );
        g706.add( f706.component, BorderLayout.CENTER );
        
        addFocusHook("f706", f706.getFocusableComponent() ); 
        
        // f707 is the period deduction of this section and is summed into f721.
        JPanel g707 = new JPanel();
        setConstraints(c,4,5,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g707, c);
        g707.setLayout(new BorderLayout());
        g707.setName("g707");
        g707.add( f707.num, BorderLayout.WEST );
        g707.add( f707.component, BorderLayout.CENTER );
        
        addFocusHook("f707", f707.getFocusableComponent() ); 
        
        // f708 is read-only and is computed as f705 + f706 − f707, floored at 0.
        JPanel g708 = new JPanel();
        setConstraints(c,5,5,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g708, c);
        g708.setLayout(new BorderLayout());
        g708.setName("g708");
        g708.add( f708.num, BorderLayout.WEST );
        g708.add( f708.component, BorderLayout.CENTER );
        
        addFocusHook("f708", f708.getFocusableComponent() ); 
        
        setConstraints(c,6,5,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);  
        
        /* --------------------- LINE 6 -------------------- */        
        setConstraints(c,0,6,1,1, 0.0, 0.0, 5, 0, 5, 0, 1); 
        // Section 073 takes rows 6 to 8 with boxes f709 to f712. Its title is split across two
        // string pieces joined with +.
        main.add(localLabel(" 073 ", 0 ), c);
        
        setConstraints(c,1,6,6,1, 1, 0, 0, 5, 5, 0, 1); 
        main.add(localLabel(
         "SIFIDE (Lei n.\u00ba 40/2005, de 3 de agosto) e "+ 
         "SIFIDE II (art.\u00ba 133.\u00ba da Lei 55-A/2010 de 31 de dezembro)"
                      , 0 ), c);         

        /* --------------------- LINE 7 -------------------- */    
        setConstraints(c,1,7,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);
           
        setConstraints(c,2,7,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo n\u00e3o deduzido"
                                 , 0), c);

        setConstraints(c,3,7,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dota\u00e7\u00e3o do per\u00edodo"
                                 , 0), c); 

        setConstraints(c,4,7,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dedu\u00e7\u00e3o do per\u00edodo"
                                 , 0), c);

        setConstraints(c,5,7,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo que transita"
                                 , 0), c);            
        setConstraints(c,6,7,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);
        
        /* --------------------- LINE 8 -------------------- */    
        setConstraints(c,1,8,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c); 
           
        // The boxes for section 073 sit in row 8, in columns 2 to 5.
        JPanel g709 = new JPanel();
        setConstraints(c,2,8,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g709, c);
        g709.setLayout(new BorderLayout());
        g709.setName("g709");
        g709.add( f709.num, BorderLayout.WEST );
        g709.add( f709.component, BorderLayout.CENTER );
        
        addFocusHook("f709", f709.getFocusableComponent() ); 
        
        JPanel g710 = new JPanel();
        setConstraints(c,3,8,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g710, c);
        g710.setLayout(new BorderLayout());
        g710.setName("g710");
        g710.add( f710.num, BorderLayout.WEST );
        g710.add( f710.component, BorderLayout.CENTER );
        
        addFocusHook("f710", f710.getFocusableComponent() ); 
        
        // f711 is the period deduction of this section and is summed into f721.
        JPanel g711 = new JPanel();
        setConstraints(c,4,8,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g711, c);
        g711.setLayout(new BorderLayout());
        g711.setName("g711");
        g711.add( f711.num, BorderLayout.WEST );
        g711.add( f711.component, BorderLayout.CENTER );
        
        addFocusHook("f711", f711.getFocusableComponent() ); 
        
        // f712 is read-only and is computed as f709 + f710 − f711, floored at 0.
        JPanel g712 = new JPanel();
        setConstraints(c,5,8,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g712, c);
        g712.setLayout(new BorderLayout());
        g712.setName("g712");
        g712.add( f712.num, BorderLayout.WEST );
        g712.add( f712.component, BorderLayout.CENTER );
        
        addFocusHook("f712", f712.getFocusableComponent() ); 
        
        setConstraints(c,6,8,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c); 
           
        /* --------------------- LINE 9 -------------------- */            
        setConstraints(c,0,9,1,1, 0.0, 0.0, 5, 0, 5, 0, 1); 
        // Section 074 takes rows 9 to 11 with boxes f713 to f716.
        main.add(localLabel(" 074 ", 0 ), c);
        
        setConstraints(c,1,9,6,1, 1, 0, 0, 5, 5, 0, 1); 
        main.add(localLabel(
         "Regime Fiscal de Apoio ao Investimento "+ 
         "(art.\u00bas 26\u00ba a 32\u00ba do C\u00f3digo Fiscal do Investimento)"
                      , 0 ), c);         

        /* --------------------- LINE 10 -------------------- */    
        setConstraints(c,1,10,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);
           
        setConstraints(c,2,10,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo n\u00e3o deduzido"
                                 , 0), c);

        setConstraints(c,3,10,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dota\u00e7\u00e3o do per\u00edodo"
                                 , 0), c); 

        setConstraints(c,4,10,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dedu\u00e7\u00e3o do per\u00edodo"
                                 , 0), c);

        setConstraints(c,5,10,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo que transita"
                                 , 0), c);            
        setConstraints(c,6,10,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c); 
           
        /* --------------------- LINE 11 -------------------- */    
        setConstraints(c,1,11,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);
           
        JPanel g713 = new JPanel();
        setConstraints(c,2,11,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g713, c);
        g713.setLayout(new BorderLayout());
        g713.setName("g713");
        g713.add( f713.num, BorderLayout.WEST );
        g713.add( f713.component, BorderLayout.CENTER );
        
        addFocusHook("f713", f713.getFocusableComponent() ); 
        
        JPanel g714 = new JPanel();
        setConstraints(c,3,11,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g714, c);
        g714.setLayout(new BorderLayout());
        g714.setName("g714");
        g714.add( f714.num, BorderLayout.WEST );
        g714.add( f714.component, BorderLayout.CENTER );
        
        addFocusHook("f714", f714.getFocusableComponent() ); 
        
        // f715 is the period deduction of this section and is summed into f721.
        JPanel g715 = new JPanel();
        setConstraints(c,4,11,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g715, c);
        g715.setLayout(new BorderLayout());
        g715.setName("g715");
        g715.add( f715.num, BorderLayout.WEST );
        g715.add( f715.component, BorderLayout.CENTER );
        
        addFocusHook("f715", f715.getFocusableComponent() ); 
        
        // f716 is read-only and is computed as f713 + f714 − f715, floored at 0.
        JPanel g716 = new JPanel();
        setConstraints(c,5,11,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g716, c);
        g716.setLayout(new BorderLayout());
        g716.setName("g716");
        g716.add( f716.num, BorderLayout.WEST );
        g716.add( f716.component, BorderLayout.CENTER );
        
        addFocusHook("f716", f716.getFocusableComponent() ); 
        
        setConstraints(c,6,11,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);
           
        /* --------------------- LINE 12 -------------------- */            
        setConstraints(c,0,12,1,1, 0.0, 0.0, 5, 0, 5, 0, 1); 
        // The section coded 076 is placed before 075 and takes rows 12 to 14. Its boxes are f722
        // to f725 rather than the next numbers in sequence.
        main.add(localLabel(" 076 ", 0 ), c);
        
        setConstraints(c,1,12,6,1, 1, 0, 0, 5, 5, 0, 1); 
        main.add(localLabel(
         "Cr\u00e9dito Fiscal Extraordin\u00e1rio ao Investimento "+ 
         "(Lei n.\u00ba 49/2013, de 16 de julho)"
                      , 0 ), c);         

      /* --------------------- LINE 13 -------------------- */    
        setConstraints(c,1,13,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);
           
        setConstraints(c,2,13,1,1, 0.0, 0, 5, 5, 0, 5, 1);
        main.add(localLabel("Saldo n\u00e3o deduzido"
                                 , 0), c);

        setConstraints(c,3,13,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dota\u00e7\u00e3o do per\u00edodo"
                                 , 0), c); 

        setConstraints(c,4,13,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Dedu\u00e7\u00e3o do per\u00edodo"
                                 , 0), c);

        setConstraints(c,5,13,1,1, 0.0, 0, 5, 5, 0, 5, 1); 
        main.add(localLabel("Saldo que transita"
                                 , 0), c);            
        setConstraints(c,6,13,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c); 
           
        /* --------------------- LINE 14 -------------------- */    
        setConstraints(c,1,14,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);
           
        // The boxes for section 076 keep the same four-column pattern in row 14.
        JPanel g722 = new JPanel();
        setConstraints(c,2,14,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g722, c);
        g722.setLayout(new BorderLayout());
        g722.setName("g722");
        g722.add( f722.num, BorderLayout.WEST );
        g722.add( f722.component, BorderLayout.CENTER );
        
        addFocusHook("f722", f722.getFocusableComponent() ); 
        
        JPanel g723 = new JPanel();
        setConstraints(c,3,14,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g723, c);
        g723.setLayout(new BorderLayout());
        g723.setName("g723");
        g723.add( f723.num, BorderLayout.WEST );
        g723.add( f723.component, BorderLayout.CENTER );
        
        addFocusHook("f723", f723.getFocusableComponent() ); 
        
        // f724 is the period deduction of this section and is one of the terms summed into f721.
        JPanel g724 = new JPanel();
        setConstraints(c,4,14,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g724, c);
        g724.setLayout(new BorderLayout());
        g724.setName("g724");
        g724.add( f724.num, BorderLayout.WEST );
        g724.add( f724.component, BorderLayout.CENTER );
        
        addFocusHook("f724", f724.getFocusableComponent() ); 
        
        // f725 is read-only and is computed as f722 + f723 − f724, floored at 0.
        JPanel g725 = new JPanel();
        setConstraints(c,5,14,1,1, 0.0, 0, 5, 5, 5, 5, 1); 
        main.add(g725, c);
        g725.setLayout(new BorderLayout());
        g725.setName("g725");
        g725.add( f725.num, BorderLayout.WEST );
        g725.add( f725.component, BorderLayout.CENTER );
        
        addFocusHook("f725", f725.getFocusableComponent() ); 
        
        setConstraints(c,6,14,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(localLabel(
           "", 0,BorderFactory.createEmptyBorder() ), c);
        
        /* --------------------- LINE 15 -------------------- */ 
        setConstraints(c,0,15,1,1, 0.0, 0.0, 5, 0, 5, 0, 1); 
        // Section 075 does not use the four-column pattern. Each of its rows holds a described
        // amount, with a single box in column 6.
        main.add(localLabel(" 075 ", 0 ), c);
        
        setConstraints(c,1,15,6,1, 1, 0, 0, 5, 5, 0, 1); 
        main.add(localLabel(
         "Outras"
                      , 0 ), c); 
        /* --------------------- LINE 16 -------------------- */ 
        
        setConstraints(c,1,16,5,1, 1, 0, 5, 5, 0, 5, 1);
        // This heading spans five columns (1 to 5), while the descriptive labels in rows 17 to 21
        // span four, so column 5 stays empty in those rows.
        main.add(localLabel("Normativo Legal"
                                 , 0), c);

        setConstraints(c,6,16,1,1, 1, 0, 5, 5, 0, 5, 1); 
        // Column 6 is the only column holding boxes in this section, so every amount below lines
        // up with this heading.
        main.add(localLabel("Dedu\u00e7\u00e3o Efetuada"
                                 , 0), c);
                                 
        /* --------------------- LINE 17 -------------------- */ 
        setConstraints(c,1,17,4,1, 1, 0, 5, 5, 5, 5, 1); 
        // Here the box's own label component, rather than a localLabel, is placed in the grid. It
        // carries the descriptive text given to f717 in initializeFields.
        main.add(f717.label, c);
        
        // The box for f717 goes in column 6, under the right-hand heading.
        JPanel g717 = new JPanel();
        setConstraints(c,6,17,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(g717, c);
        g717.setLayout(new BorderLayout());
        g717.setName("g717");
        g717.add( f717.num, BorderLayout.WEST );
        g717.add( f717.component, BorderLayout.CENTER );
        
        addFocusHook("f717", f717.getFocusableComponent() ); 
        /* --------------------- LINE 18 -------------------- */ 
        setConstraints(c,1,18,4,1, 1, 0, 5, 5, 5, 5, 1); 
        // Same layout as row 17, for f718.
        main.add(f718.label, c);
        
        JPanel g718 = new JPanel();
        setConstraints(c,6,18,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(g718, c);
        g718.setLayout(new BorderLayout());
        g718.setName("g718");
        g718.add( f718.num, BorderLayout.WEST );
        g718.add( f718.component, BorderLayout.CENTER );
        
        addFocusHook("f718", f718.getFocusableComponent() ); 
        /* --------------------- LINE 19 -------------------- */ 
        setConstraints(c,1,19,4,1, 1, 0, 5, 5, 5, 5, 1); 
        // Same layout as row 17, for f719.
        main.add(f719.label, c);
        
        JPanel g719 = new JPanel();
        setConstraints(c,6,19,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(g719, c);
        g719.setLayout(new BorderLayout());
        g719.setName("g719");
        g719.add( f719.num, BorderLayout.WEST );
        g719.add( f719.component, BorderLayout.CENTER );
        
        addFocusHook("f719", f719.getFocusableComponent() ); 
        /* --------------------- LINE 20 -------------------- */ 
                
        JPanel g720 = new JPanel();
        // Row 20 places only a box. f720 was created with empty text, and no label cell is added
        // for it.
        setConstraints(c,6,20,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(g720, c);
        g720.setLayout(new BorderLayout());
        g720.setName("g720");
        g720.add( f720.num, BorderLayout.WEST );
        g720.add( f720.component, BorderLayout.CENTER );
        
        // f720 still gets a focus hook like the described rows. It is a plain input that is summed
        // into f721.
        addFocusHook("f720", f720.getFocusableComponent() ); 
        /* --------------------- LINE 21 -------------------- */ 
        setConstraints(c,1,21,4,1, 1, 0, 5, 5, 5, 5, 1); 
        // The total row uses the same label-plus-box layout. Its box is read-only and is filled
        // from the sum computed in applyValidationsAndBehaviour.
        main.add(f721.label, c);
        
        JPanel g721 = new JPanel();
        setConstraints(c,6,21,1,1, 1, 0, 5, 5, 5, 5, 1); 
        main.add(g721, c);
        g721.setLayout(new BorderLayout());
        g721.setName("g721");
        g721.add( f721.num, BorderLayout.WEST );
        g721.add( f721.component, BorderLayout.CENTER );
        
        addFocusHook("f721", f721.getFocusableComponent() ); 
    
        /* --------------------- LINE 22 -------------------- */ 
        setConstraints(c,1,22,1,1, 1.0, 1.0); 
        // The empty panel in row 22 sits below all content. It is the only cell placed through the
        // short setConstraints form, with 1.0 in both trailing arguments.
        main.add(new JPanel(), c);

        /* --------------------- CREATE FORM ------------------- */
        add(main);
        
        // fillDependencies has an empty body in this class, so this call does nothing unless a
        // same-package subclass overrides it.
        fillDependencies();
        
        // Loads the model into the boxes. If data is null, they keep the empty state they were
        // created with.
        updateView();
        
        // Listeners are attached only after the initial values have been loaded into the boxes.
        addListeners();
    }

    /**
     * Creates all 25 boxes, passing each its display text and its code. Plain inputs get size 12.
     * The five carried-forward boxes get 13 and f721 gets 14, and those six are made non-editable.
     * They are exactly the six values written by applyValidationsAndBehaviour. The method is
     * final, so subclasses cannot change the set of boxes the layout code reads.
     */
    protected final void initializeFields(boolean readOnlyFlag) {

        f701 = new Money_Field( "", "701" );
            f701.setSize(12);
        f702 = new Money_Field( "", "702" );
            f702.setSize(12);
        f703 = new Money_Field( "", "703" );
            f703.setSize(12);
        f704 = new Money_Field( "", "704" );
            // f704 is computed, not typed, so it is wider and not editable.
            f704.setSize(13); f704.setEditable(false);
        f705 = new Money_Field( "", "705" );
            f705.setSize(12);
        f706 = new Money_Field( "", "706" );
            f706.setSize(12);
        f707 = new Money_Field( "", "707" );
            f707.setSize(12);
        f708 = new Money_Field( "", "708" );
            // f708 is computed from f705, f706 and f707.
            f708.setSize(13); f708.setEditable(false);
        f709 = new Money_Field( "", "709" );
            f709.setSize(12);
        f710 = new Money_Field( "", "710" );
            f710.setSize(12);
        f711 = new Money_Field( "", "711" );
            f711.setSize(12);
        f712 = new Money_Field( "", "712" );
            // f712 is computed from f709, f710 and f711.
            f712.setSize(13); f712.setEditable(false);
        f713 = new Money_Field( "", "713" );
            f713.setSize(12);
        f714 = new Money_Field( "", "714" );
            f714.setSize(12);
        f715 = new Money_Field( "", "715" );
            f715.setSize(12);
        f716 = new Money_Field( "", "716" );
            // f716 is computed from f713, f714 and f715.
            f716.setSize(13); f716.setEditable(false);
        f722 = new Money_Field( "", "722" );
            f722.setSize(12);
        f723 = new Money_Field( "", "723" );
            f723.setSize(12);
        f724 = new Money_Field( "", "724" );
            f724.setSize(12);
        f725 = new Money_Field( "", "725" );
            // f725 is computed from f722, f723 and f724.
            f725.setSize(13); f725.setEditable(false);
        // Only f717, f718, f719 and f721 get non-empty text. They are also the only boxes whose
        // label component the constructor puts in the grid.
        f717 = new Money_Field( "Incentivos fiscais aos lucros reinvestidos"+ 
                              " na Regi\u00e3o Aut\u00f3noma da Madeira"+
                              " (Dec. leg. Regional n.\u00ba 2/2009/M, de 22 de janeiro)", "717" );
            f717.setSize(12);
        f718 = new Money_Field( "Entidades licenciadas na Zona Franca da Madeira"+ 
                              " (art.\u00ba 35.\u00ba, n.\u00ba 6 e 36\u00ba n.\u00ba5 do EBF)", "718" );
            f718.setSize(12);
        f719 = new Money_Field( "Soc. de capital de risco (SRC) e investidores de"+ 
                              " capital de risco (ICR) "+
                              "(art.\u00ba 32.\u00ba-A, n.\u00ba 4 do EBF)", "719" );
            f719.setSize(12);
        // f720 has empty text, matching row 20, where no label is shown.
        f720 = new Money_Field( "", "720" );
            f720.setSize(12);
        // The total is the widest box and is read-only. Its value always comes from the sum in
        // applyValidationsAndBehaviour.
        f721 = new Money_Field( "TOTAL DAS DEDU\u00c7\u00d5ES", "721" );
            f721.setSize(14); f721.setEditable(false);
}

    /**
     * Registers this panel as focus listener on all 25 boxes. It is also registered as key
     * listener on all of them except f717, f718, f719 and f720, which get focus events only. The
     * handlers are whatever UITable provides for this.
     */
    protected void addListeners() {
        f701.addFocusListener(this); f701.addKeyListener(this);
        f702.addFocusListener(this); f702.addKeyListener(this);
        f703.addFocusListener(this); f703.addKeyListener(this);
        f704.addFocusListener(this); f704.addKeyListener(this);
        f705.addFocusListener(this); f705.addKeyListener(this);
        f706.addFocusListener(this); f706.addKeyListener(this);
        f707.addFocusListener(this); f707.addKeyListener(this);
        f708.addFocusListener(this); f708.addKeyListener(this);
        f709.addFocusListener(this); f709.addKeyListener(this);
        f710.addFocusListener(this); f710.addKeyListener(this);
        f711.addFocusListener(this); f711.addKeyListener(this);
        f712.addFocusListener(this); f712.addKeyListener(this);
        f713.addFocusListener(this); f713.addKeyListener(this);
        f714.addFocusListener(this); f714.addKeyListener(this);
        f715.addFocusListener(this); f715.addKeyListener(this);
        f716.addFocusListener(this); f716.addKeyListener(this);
        f722.addFocusListener(this); f722.addKeyListener(this);
        f723.addFocusListener(this); f723.addKeyListener(this);
        f724.addFocusListener(this); f724.addKeyListener(this);
        f725.addFocusListener(this); f725.addKeyListener(this);
        f717.addFocusListener(this);
        f718.addFocusListener(this);
        f719.addFocusListener(this);
        f720.addFocusListener(this);
        f721.addFocusListener(this); f721.addKeyListener(this);
    }

    /**
     * Copies every box into the model. A non-empty box is written through its setter with true as
     * the second argument. For an empty box, the model's presence flag is cleared. If the model
     * had a value, a change entry is recorded first, holding the name, the old value as text and a
     * single space as the new text. Read-only boxes are copied too, so computed values shown on
     * screen flow back into the model.
     */
    protected final void updateData() {
        if (!f701.isEmpty())
            data.setF701( f701.getValue(), true);
        else {
            // The change is logged before the flag is cleared, because the flag is what shows an
            // old value existed. If f703 had a value and the box is emptied, one entry for f703 is
            // recorded. A second call finds hasF703 already false and records nothing, so a clear
            // is logged once.
            if (data.hasF701) data.addChanges("f701", data.getF701()+"", " ");
            data.hasF701 = false;
        }
        if (!f702.isEmpty())
            data.setF702( f702.getValue(), true);
        else {
            if (data.hasF702) data.addChanges("f702", data.getF702()+"", " ");
            data.hasF702 = false;
        }
        if (!f703.isEmpty())
            data.setF703( f703.getValue(), true);
        else {
            if (data.hasF703) data.addChanges("f703", data.getF703()+"", " ");
            data.hasF703 = false;
        }
        if (!f704.isEmpty())
            data.setF704( f704.getValue(), true);
        else {
            if (data.hasF704) data.addChanges("f704", data.getF704()+"", " ");
            data.hasF704 = false;
        }
        if (!f705.isEmpty())
            data.setF705( f705.getValue(), true);
        else {
            if (data.hasF705) data.addChanges("f705", data.getF705()+"", " ");
            data.hasF705 = false;
        }
        if (!f706.isEmpty())
            data.setF706( f706.getValue(), true);
        else {
            if (data.hasF706) data.addChanges("f706", data.getF706()+"", " ");
            data.hasF706 = false;
        }
        if (!f707.isEmpty())
            data.setF707( f707.getValue(), true);
        else {
            if (data.hasF707) data.addChanges("f707", data.getF707()+"", " ");
            data.hasF707 = false;
        }
        if (!f708.isEmpty())
            data.setF708( f708.getValue(), true);
        else {
            if (data.hasF708) data.addChanges("f708", data.getF708()+"", " ");
            data.hasF708 = false;
        }
        if (!f709.isEmpty())
            data.setF709( f709.getValue(), true);
        else {
            if (data.hasF709) data.addChanges("f709", data.getF709()+"", " ");
            data.hasF709 = false;
        }
        if (!f710.isEmpty())
            data.setF710( f710.getValue(), true);
        else {
            if (data.hasF710) data.addChanges("f710", data.getF710()+"", " ");
            data.hasF710 = false;
        }
        if (!f711.isEmpty())
            data.setF711( f711.getValue(), true);
        else {
            if (data.hasF711) data.addChanges("f711", data.getF711()+"", " ");
            data.hasF711 = false;
        }
        if (!f712.isEmpty())
            data.setF712( f712.getValue(), true);
        else {
            if (data.hasF712) data.addChanges("f712", data.getF712()+"", " ");
            data.hasF712 = false;
        }
        if (!f713.isEmpty())
            data.setF713( f713.getValue(), true);
        else {
            if (data.hasF713) data.addChanges("f713", data.getF713()+"", " ");
            data.hasF713 = false;
        }
        if (!f714.isEmpty())
            data.setF714( f714.getValue(), true);
        else {
            if (data.hasF714) data.addChanges("f714", data.getF714()+"", " ");
            data.hasF714 = false;
        }
        if (!f715.isEmpty())
            data.setF715( f715.getValue(), true);
        else {
            if (data.hasF715) data.addChanges("f715", data.getF715()+"", " ");
            data.hasF715 = false;
        }
        if (!f716.isEmpty())
            data.setF716( f716.getValue(), true);
        else {
            if (data.hasF716) data.addChanges("f716", data.getF716()+"", " ");
            data.hasF716 = false;
        }
        if (!f722.isEmpty())
            data.setF722( f722.getValue(), true);
        else {
            if (data.hasF722) data.addChanges("f722", data.getF722()+"", " ");
            data.hasF722 = false;
        }
        if (!f723.isEmpty())
            data.setF723( f723.getValue(), true);
        else {
            if (data.hasF723) data.addChanges("f723", data.getF723()+"", " ");
            data.hasF723 = false;
        }
        if (!f724.isEmpty())
            data.setF724( f724.getValue(), true);
        else {
            if (data.hasF724) data.addChanges("f724", data.getF724()+"", " ");
            data.hasF724 = false;
        }
        if (!f725.isEmpty())
            data.setF725( f725.getValue(), true);
        else {
            if (data.hasF725) data.addChanges("f725", data.getF725()+"", " ");
            data.hasF725 = false;
        }
        if (!f717.isEmpty())
            data.setF717( f717.getValue(), true);
        else {
            if (data.hasF717) data.addChanges("f717", data.getF717()+"", " ");
            data.hasF717 = false;
        }
        if (!f718.isEmpty())
            data.setF718( f718.getValue(), true);
        else {
            if (data.hasF718) data.addChanges("f718", data.getF718()+"", " ");
            data.hasF718 = false;
        }
        if (!f719.isEmpty())
            data.setF719( f719.getValue(), true);
        else {
            if (data.hasF719) data.addChanges("f719", data.getF719()+"", " ");
            data.hasF719 = false;
        }
        if (!f720.isEmpty())
            data.setF720( f720.getValue(), true);
        else {
            if (data.hasF720) data.addChanges("f720", data.getF720()+"", " ");
            data.hasF720 = false;
        }
        if (!f721.isEmpty())
            data.setF721( f721.getValue(), true);
        else {
            if (data.hasF721) data.addChanges("f721", data.getF721()+"", " ");
            data.hasF721 = false;
        }
    }

    /**
     * Delegates to the one-argument form with no focused component.
     */
    protected void updateCrossBindings() {updateCrossBindings(null);}
    /**
     * Has an empty body, so neither overload changes any box or model value.
     */
    protected void updateCrossBindings(JComponent focusedComponent) {

        
    }

    /**
     * Mirrors updateData in the other direction. Each box shows the model value when its presence
     * flag is set, and is reset otherwise, so a cleared flag always ends with an empty box. It
     * returns at once on null data. Any amount added to the model needs matching lines here, in
     * updateData, in initializeFields and in the layout.
     */
    protected final void updateView() {
        
        if (data == null) return;
        
        if (data.hasF701) 
            f701.setValue( data.getF701() );
        else
            f701.reset();
        if (data.hasF702) 
            f702.setValue( data.getF702() );
        else
            f702.reset();
        if (data.hasF703) 
            f703.setValue( data.getF703() );
        else
            f703.reset();
        if (data.hasF704) 
            f704.setValue( data.getF704() );
        else
            f704.reset();
        if (data.hasF705) 
            f705.setValue( data.getF705() );
        else
            f705.reset();
        if (data.hasF706) 
            f706.setValue( data.getF706() );
        else
            f706.reset();
        if (data.hasF707) 
            f707.setValue( data.getF707() );
        else
            f707.reset();
        if (data.hasF708) 
            f708.setValue( data.getF708() );
        else
            f708.reset();
        if (data.hasF709) 
            f709.setValue( data.getF709() );
        else
            f709.reset();
        if (data.hasF710) 
            f710.setValue( data.getF710() );
        else
            f710.reset();
        if (data.hasF711) 
            f711.setValue( data.getF711() );
        else
            f711.reset();
        if (data.hasF712) 
            f712.setValue( data.getF712() );
        else
            f712.reset();
        if (data.hasF713) 
            f713.setValue( data.getF713() );
        else
            f713.reset();
        if (data.hasF714) 
            f714.setValue( data.getF714() );
        else
            f714.reset();
        if (data.hasF715) 
            f715.setValue( data.getF715() );
        else
            f715.reset();
        if (data.hasF716) 
            f716.setValue( data.getF716() );
        else
            f716.reset();
        if (data.hasF722) 
            f722.setValue( data.getF722() );
        else
            f722.reset();
        if (data.hasF723) 
            f723.setValue( data.getF723() );
        else
            f723.reset();
        if (data.hasF724) 
            f724.setValue( data.getF724() );
        else
            f724.reset();
        if (data.hasF725) 
            f725.setValue( data.getF725() );
        else
            f725.reset();
        if (data.hasF717) 
            f717.setValue( data.getF717() );
        else
            f717.reset();
        if (data.hasF718) 
            f718.setValue( data.getF718() );
        else
            f718.reset();
        if (data.hasF719) 
            f719.setValue( data.getF719() );
        else
            f719.reset();
        if (data.hasF720) 
            f720.setValue( data.getF720() );
        else
            f720.reset();
        if (data.hasF721) 
            f721.setValue( data.getF721() );
        else
            f721.reset();
		
    }
    
    /**
     * Works only on the model. Each absent value counts as 0. Each section's carried-forward
     * balance is its unused balance plus allocation minus deduction, floored at 0. The total f721
     * is f703 + f707 + f711 + f715 + f724 + f717 + f718 + f719 + f720. It includes deductions
     * only, not balances, and has no floor. For example, deductions of 100, 0, 50, 0 and 20 with
     * f719 = 30 give f721 = 200. Run updateData first so edits are seen, and updateView afterwards
     * so the boxes show the results.
     */
    protected final void applyValidationsAndBehaviour() {
        // Balance carried forward = unused balance + period allocation - period deduction, never below zero
        if ((data.hasF701?data.getF701():0)+(data.hasF702?data.getF702():0)-(data.hasF703?data.getF703():0)>
                                                                                                                  0)
            data.setF704((data.hasF701?data.getF701():0)+ 
                              (data.hasF702?data.getF702():0)-(data.hasF703?data.getF703():0), true);
            // This if is indented as if nested but stands alone. Its condition is the exact
            // complement of the previous one, so exactly one of the two setF704 calls runs. For
            // example, 1000 + 300 − 1500 = −200 makes f704 = 0, while 1000 + 300 − 400 = 900 makes
            // f704 = 900. A result of exactly 0 takes this branch and stores 0.
            if (0 >= (data.hasF701?data.getF701():0)+
                                   (data.hasF702?data.getF702():0)-
                                   (data.hasF703?data.getF703():0)) data.setF704(0, true)                ;
        // Same rule for section 072: f708 = f705 + f706 − f707 when positive. With f705 absent,
        // f706 = 500 and f707 = 200, f708 = 300.
        if ((data.hasF705?data.getF705():0)+(data.hasF706?data.getF706():0)-(data.hasF707?data.getF707():0)>
                                                                                                                  0)
            data.setF708((data.hasF705?data.getF705():0)+ 
                              (data.hasF706?data.getF706():0)-(data.hasF707?data.getF707():0), true);
            // Complementary branch: when f705 + f706 − f707 is 0 or less, f708 is set to 0.
            if (0 >= (data.hasF705?data.getF705():0)+
                                   (data.hasF706?data.getF706():0)-
                                   (data.hasF707?data.getF707():0)) data.setF708(0, true)                ;
        // Same rule for section 073, written to f712.
        if ((data.hasF709?data.getF709():0)+(data.hasF710?data.getF710():0)-(data.hasF711?data.getF711():0)>
                                                                                                                  0)
            data.setF712((data.hasF709?data.getF709():0)+ 
                              (data.hasF710?data.getF710():0)-(data.hasF711?data.getF711():0), true);
            // Complementary branch: when f709 + f710 − f711 is 0 or less, f712 is set to 0.
            if (0 >= (data.hasF709?data.getF709():0)+
                                   (data.hasF710?data.getF710():0)-
                                   (data.hasF711?data.getF711():0)) data.setF712(0, true)                ;
        // Same rule for section 074, written to f716.
        if ((data.hasF713?data.getF713():0)+(data.hasF714?data.getF714():0)-(data.hasF715?data.getF715():0)>
                                                                                                                  0)
            data.setF716((data.hasF713?data.getF713():0)+ 
                              (data.hasF714?data.getF714():0)-(data.hasF715?data.getF715():0), true);
            // Complementary branch: when f713 + f714 − f715 is 0 or less, f716 is set to 0.
            if (0 >= (data.hasF713?data.getF713():0)+
                                   (data.hasF714?data.getF714():0)-
                                   (data.hasF715?data.getF715():0)) data.setF716(0, true)                ;
        // Same rule for section 076, written to f725 from f722, f723 and f724.
        if ((data.hasF722?data.getF722():0)+(data.hasF723?data.getF723():0)-(data.hasF724?data.getF724():0)>
                                                                                                                  0)
            data.setF725((data.hasF722?data.getF722():0)+ 
                              (data.hasF723?data.getF723():0)-(data.hasF724?data.getF724():0), true);
            // Complementary branch for f725. After it, the total is computed, and f724 is among
            // its terms.
            if (0 >= (data.hasF722?data.getF722():0)+
                                   (data.hasF723?data.getF723():0)-
                                   (data.hasF724?data.getF724():0)) data.setF725(0, true)                ;
        // Total of all deductions made in the period
        data.setF721((data.hasF703?data.getF703():0)+ 
                                   (data.hasF707?data.getF707():0)+ 
                                   (data.hasF711?data.getF711():0)+ 
                                   (data.hasF715?data.getF715():0)+
                                   (data.hasF717?data.getF717():0)+ 
                                   (data.hasF718?data.getF718():0)+ 
                                   (data.hasF719?data.getF719():0)+
                                   (data.hasF720?data.getF720():0)+ 
                                   (data.hasF724?data.getF724():0)
                                   , true)                ;

    
    }    
    /**
     * Package-private with an empty body. The constructor calls it between building the grid and
     * loading values.
     */
    void fillDependencies() {}

    /**
     * Returns the same model object this panel edits, so changes made through it are seen by
     * updateView.
     */
    public final Object getData() {
        return data;
    }

    /**
     * Replaces the model reference. An argument that is not a Table_7 causes a ClassCastException,
     * and null is accepted. The boxes are not refreshed here, so call updateView afterwards to
     * show the new model.
     */
    public void setData(Object data) {
        this.data = (Table_7)data;
    }
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
