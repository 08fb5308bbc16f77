package pt.prirotia.taxClient.v2015.irc.ui.rosto;

/**
 * Form panel for table 7A, holding one public Money_Field per line of the table and backed by a
 * Table_7A data object.
 */
public class UITable_7A extends pt.opensoft.swing.base.UITable {

    /**
     * Data model this panel is bound to. It is protected so subclasses can reach it.
     */
    protected pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A data;

    /**
     * The money fields are public, so other classes can read and set them directly. Renaming or
     * removing one changes this class's public surface.
     */
    public pt.opensoft.swing.base.Money_Field f701;
    public pt.opensoft.swing.base.Money_Field f702;
    public pt.opensoft.swing.base.Money_Field f703;
    public pt.opensoft.swing.base.Money_Field f704;
    public pt.opensoft.swing.base.Money_Field f705;
    public pt.opensoft.swing.base.Money_Field f706;
    public pt.opensoft.swing.base.Money_Field f707;
    public pt.opensoft.swing.base.Money_Field f708;
    public pt.opensoft.swing.base.Money_Field f709;
    public pt.opensoft.swing.base.Money_Field f710;
    public pt.opensoft.swing.base.Money_Field f711;
    /**
     * Declaration order does not follow the numeric suffixes: f782 sits between f711 and f712, and
     * other fields in the 780s and 790s are interleaved further down. Keep the order as it stands
     * rather than sorting, since anything that walks these fields in declaration order would see a
     * different sequence.
     */
    public pt.opensoft.swing.base.Money_Field f782;
    public pt.opensoft.swing.base.Money_Field f712;
    public pt.opensoft.swing.base.Money_Field f713;
    public pt.opensoft.swing.base.Money_Field f714;
    public pt.opensoft.swing.base.Money_Field f715;
    public pt.opensoft.swing.base.Money_Field f717;
    public pt.opensoft.swing.base.Money_Field f721;
    public pt.opensoft.swing.base.Money_Field f724;
    public pt.opensoft.swing.base.Money_Field f725;
    public pt.opensoft.swing.base.Money_Field f716;
    public pt.opensoft.swing.base.Money_Field f726;
    public pt.opensoft.swing.base.Money_Field f783;
    public pt.opensoft.swing.base.Money_Field f728;
    public pt.opensoft.swing.base.Money_Field f727;
    public pt.opensoft.swing.base.Money_Field f729;
    public pt.opensoft.swing.base.Money_Field f730;
    public pt.opensoft.swing.base.Money_Field f731;
    public pt.opensoft.swing.base.Money_Field f732;
    public pt.opensoft.swing.base.Money_Field f733;
    public pt.opensoft.swing.base.Money_Field f784;
    public pt.opensoft.swing.base.Money_Field f734;
    public pt.opensoft.swing.base.Money_Field f735;
    public pt.opensoft.swing.base.Money_Field f780;
    public pt.opensoft.swing.base.Money_Field f785;
    public pt.opensoft.swing.base.Money_Field f746;
    public pt.opensoft.swing.base.Money_Field f737;
    public pt.opensoft.swing.base.Money_Field f786;
    public pt.opensoft.swing.base.Money_Field f718;
    public pt.opensoft.swing.base.Money_Field f719;
    public pt.opensoft.swing.base.Money_Field f720;
    public pt.opensoft.swing.base.Money_Field f722;
    public pt.opensoft.swing.base.Money_Field f723;
    public pt.opensoft.swing.base.Money_Field f736;
    public pt.opensoft.swing.base.Money_Field f738;
    public pt.opensoft.swing.base.Money_Field f739;
    public pt.opensoft.swing.base.Money_Field f740;
    public pt.opensoft.swing.base.Money_Field f741;
    public pt.opensoft.swing.base.Money_Field f742;
    public pt.opensoft.swing.base.Money_Field f743;
    public pt.opensoft.swing.base.Money_Field f787;
    public pt.opensoft.swing.base.Money_Field f744;
    public pt.opensoft.swing.base.Money_Field f745;
    public pt.opensoft.swing.base.Money_Field f747;
    public pt.opensoft.swing.base.Money_Field f748;
    public pt.opensoft.swing.base.Money_Field f749;
    public pt.opensoft.swing.base.Money_Field f788;
    public pt.opensoft.swing.base.Money_Field f750;
    public pt.opensoft.swing.base.Money_Field f789;
    public pt.opensoft.swing.base.Money_Field f790;
    public pt.opensoft.swing.base.Money_Field f751;
    public pt.opensoft.swing.base.Money_Field f779;
    public pt.opensoft.swing.base.Money_Field f752;
    public pt.opensoft.swing.base.Money_Field f753;
    public pt.opensoft.swing.base.Money_Field f754;
    public pt.opensoft.swing.base.Money_Field f755;
    public pt.opensoft.swing.base.Money_Field f756;
    public pt.opensoft.swing.base.Money_Field f757;
    public pt.opensoft.swing.base.Money_Field f791;
    public pt.opensoft.swing.base.Money_Field f758;
    public pt.opensoft.swing.base.Money_Field f759;
    public pt.opensoft.swing.base.Money_Field f760;
    public pt.opensoft.swing.base.Money_Field f761;
    public pt.opensoft.swing.base.Money_Field f762;
    public pt.opensoft.swing.base.Money_Field f763;
    public pt.opensoft.swing.base.Money_Field f781;
    public pt.opensoft.swing.base.Money_Field f764;
    public pt.opensoft.swing.base.Money_Field f765;
    public pt.opensoft.swing.base.Money_Field f766;
    public pt.opensoft.swing.base.Money_Field f792;
    public pt.opensoft.swing.base.Money_Field f767;
    public pt.opensoft.swing.base.Money_Field f768;
    public pt.opensoft.swing.base.Money_Field f769;
    public pt.opensoft.swing.base.Money_Field f770;
    public pt.opensoft.swing.base.Money_Field f793;
    public pt.opensoft.swing.base.Money_Field f771;
    public pt.opensoft.swing.base.Money_Field f794;
    public pt.opensoft.swing.base.Money_Field f772;
    public pt.opensoft.swing.base.Money_Field f795;
    public pt.opensoft.swing.base.Money_Field f773;
    public pt.opensoft.swing.base.Money_Field f796;
    public pt.opensoft.swing.base.Money_Field f774;
    public pt.opensoft.swing.base.Money_Field f775;
    public pt.opensoft.swing.base.Money_Field f776;
    public pt.opensoft.swing.base.Money_Field f777;
    public pt.opensoft.swing.base.Money_Field f778;

    /** Creates new form UITable_7A */
    public UITable_7A(pt.opensoft.swing.base.Form parent, pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A data, boolean readOnlyFlag) {
      // Delegates to this class's four-argument constructor with true as the last argument, so
      // every instance built through this one goes through that path with the flag fixed to true.
      this(parent, data, readOnlyFlag, true);
    }

}
