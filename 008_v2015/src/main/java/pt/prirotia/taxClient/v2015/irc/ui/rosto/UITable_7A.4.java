package pt.prirotia.taxClient.v2015.irc.ui.rosto;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/** Localiza-se  no quadro A, campos 701     a  796  da tabela Anexo 7-A
 */
  public class UITable_7A extends UITable {


  //************************** Campo - nr d Anexo 7-a: 701 *********************************
  public Money_Field f701;
       //************************** Campo - nr d Anexo 7-a: 702 *********************************
  public Money_Field f702;
       //************************** Campo - nr d Anexo 7-a: 703 *********************************
  public Money_Field f703;
       //************************** Campo - nr d Anexo 7-a: 704 *********************************
  public Money_Field f704;
       //************************** Campo - nr d Anexo 7-a: 705 *********************************
  public Money_Field f705;
       //************************** Campo - nr d Anexo 7-a: 706 *********************************
  public Money_Field f706;
       //************************** Campo - nr d Anexo 7-a: 707 *********************************
  public Money_Field f707;
       //************************** Campo - nr d Anexo 7-a: 708 *********************************
  public Money_Field f708;
       //************************** Campo - nr d Anexo 7-a: 709 *********************************
  public Money_Field f709;
       //************************** Campo - nr d Anexo 7-a: 710 *********************************
  public Money_Field f710;
       //************************** Campo - nr d Anexo 7-a: 711 *********************************
  public Money_Field f711;
       //************************** Campo - nr d Anexo 7-a: 712 *********************************
  public Money_Field f712;
       //************************** Campo - nr d Anexo 7-a: 713 *********************************
  public Money_Field f713;
       //************************** Campo - nr d Anexo 7-a: 714 *********************************
  public Money_Field f714;
       //************************** Campo - nr d Anexo 7-a: 715 *********************************
  public Money_Field f715;
       //************************** Campo - nr d Anexo 7-a: 717 *********************************
  public Money_Field f717;
       //************************** Campo - nr d Anexo 7-a: 721 *********************************
  public Money_Field f721;
       //************************** Campo - nr d Anexo 7-a: 724 *********************************
  public Money_Field f724;
       //************************** Campo - nr d Anexo 7-a: 725 *********************************
  public Money_Field f725;
       //************************** Campo - nr d Anexo 7-a: 716 *********************************
  public Money_Field f716;
       //************************** Campo - nr d Anexo 7-a: 726 *********************************
  public Money_Field f726;
       //************************** Campo - nr d Anexo 7-a: 728 *********************************
  public Money_Field f728;
       //************************** Campo - nr d Anexo 7-a: 727 *********************************
  public Money_Field f727;
       //************************** Campo - nr d Anexo 7-a: 729 *********************************
  public Money_Field f729;
       //************************** Campo - nr d Anexo 7-a: 730 *********************************
  public Money_Field f730;
       //************************** Campo - nr d Anexo 7-a: 731 *********************************
  public Money_Field f731;
       //************************** Campo - nr d Anexo 7-a: 732 *********************************
  public Money_Field f732;
       //************************** Campo - nr d Anexo 7-a: 733 *********************************
  public Money_Field f733;
       //************************** Campo - nr d Anexo 7-a: 734 *********************************
  public Money_Field f734;
       //************************** Campo - nr d Anexo 7-a: 735 *********************************
  public Money_Field f735;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f780;
       //************************** Campo - nr d Anexo 7-a: 737 *********************************
  public Money_Field f737;
       //************************** Campo - nr d Anexo 7-a: 718 *********************************
  public Money_Field f718;
       //************************** Campo - nr d Anexo 7-a: 719 *********************************
  public Money_Field f719;
       //************************** Campo - nr d Anexo 7-a: 720 *********************************
  public Money_Field f720;
       //************************** Campo - nr d Anexo 7-a: 722 *********************************
  public Money_Field f722;
       //************************** Campo - nr d Anexo 7-a: 723 *********************************
  public Money_Field f723;
       //************************** Campo - nr d Anexo 7-a: 736 *********************************
  public Money_Field f736;
       //************************** Campo - nr d Anexo 7-a: 738 *********************************
  public Money_Field f738;
       //************************** Campo - nr d Anexo 7-a: 739 *********************************
  public Money_Field f739;
       //************************** Campo - nr d Anexo 7-a: 740 *********************************
  public Money_Field f740;
       //************************** Campo - nr d Anexo 7-a: 741 *********************************
  public Money_Field f741;
       //************************** Campo - nr d Anexo 7-a: 742 *********************************
  public Money_Field f742;
       //************************** Campo - nr d Anexo 7-a: 743 *********************************
  public Money_Field f743;
       //************************** Campo - nr d Anexo 7-a: 744 *********************************
  public Money_Field f744;
       //************************** Campo - nr d Anexo 7-a: 745 *********************************
  public Money_Field f745;
       //************************** Campo - nr d Anexo 7-a: 746 *********************************
  public Money_Field f746;
       //************************** Campo - nr d Anexo 7-a: 747 *********************************
  public Money_Field f747;
       //************************** Campo - nr d Anexo 7-a: 748 *********************************
  public Money_Field f748;
       //************************** Campo - nr d Anexo 7-a: 749 *********************************
  public Money_Field f749;
       //************************** Campo - nr d Anexo 7-a: 750 *********************************
  public Money_Field f750;
       //************************** Campo - nr d Anexo 7-a: 751 *********************************
  public Money_Field f751;
       //************************** Campo - nr d Anexo 7-a: 752 *********************************
  public Money_Field f752;
       //************************** Campo - nr d Anexo 7-a: 753 *********************************
  public Money_Field f753;
       //************************** Campo - nr d Anexo 7-a: 754 *********************************
  public Money_Field f754;
       //************************** Campo - nr d Anexo 7-a: 755 *********************************
  public Money_Field f755;
       //************************** Campo - nr d Anexo 7-a: 756 *********************************
  public Money_Field f756;
       //************************** Campo - nr d Anexo 7-a: 757 *********************************
  public Money_Field f757;
       //************************** Campo - nr d Anexo 7-a: 758 *********************************
  public Money_Field f758;
       //************************** Campo - nr d Anexo 7-a: 759 *********************************
  public Money_Field f759;
       //************************** Campo - nr d Anexo 7-a: 760 *********************************
  public Money_Field f760;
       //************************** Campo - nr d Anexo 7-a: 761 *********************************
  public Money_Field f761;
       //************************** Campo - nr d Anexo 7-a: 762 *********************************
  public Money_Field f762;
       //************************** Campo - nr d Anexo 7-a: 763 *********************************
  public Money_Field f763;
       //************************** Campo - nr d Anexo 7-a: 764 *********************************
  public Money_Field f764;
       //************************** Campo - nr d Anexo 7-a: 765 *********************************
  public Money_Field f765;
       //************************** Campo - nr d Anexo 7-a: 766 *********************************
  public Money_Field f766;
       //************************** Campo - nr d Anexo 7-a: 767 *********************************
  public Money_Field f767;
       //************************** Campo - nr d Anexo 7-a: 768 *********************************
  public Money_Field f768;
       //************************** Campo - nr d Anexo 7-a: 769 *********************************
  public Money_Field f769;
       //************************** Campo - nr d Anexo 7-a: 770 *********************************
  public Money_Field f770;
       //************************** Campo - nr d Anexo 7-a: 771 *********************************
  public Money_Field f771;
       //************************** Campo - nr d Anexo 7-a: 772 *********************************
  public Money_Field f772;
       //************************** Campo - nr d Anexo 7-a: 773 *********************************
  public Money_Field f773;
       //************************** Campo - nr d Anexo 7-a: 774 *********************************
  public Money_Field f774;
       //************************** Campo - nr d Anexo 7-a: 775 *********************************
  public Money_Field f775;
       //************************** Campo - nr d Anexo 7-a: 776 *********************************
  public Money_Field f776;
       //************************** Campo - nr d Anexo 7-a: 777 *********************************
  public Money_Field f777;
       //************************** Campo - nr d Anexo 7-a: 778 *********************************
  public Money_Field f778;
       //************************** Campo - nr d Anexo 7-a: 779 *********************************
  public Money_Field f779;
       //************************** Campo - nr d Anexo 7-a: 781 *********************************
  public Money_Field f781;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f782;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f783;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f784;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f785;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f786;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f787;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f788;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f789;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f790;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f791;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f792;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f793;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f794;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f795;
       //************************** Campo - nr d Anexo 7-a: 7XX *********************************
  public Money_Field f796;

  /**
   * Registers this table as both focus and key listener on every field of the form. The fields are
   * null until something assigns them, so this must run only after all of them exist, or the first
   * unassigned one throws a NullPointerException and every field listed after it stays without
   * listeners. Each field is registered exactly once here; calling this method a second time would
   * add this table again to every field, and each focus or key event would then reach it twice.
   */
  protected void addListeners()
  {
        // The order of registration follows the form's visual layout rather than the numeric order
        // of the field names. The higher-numbered fields such as f782, f783 and f780 are placed
        // among the lower ones where they appear on the form. If the table relies on registration
        // order anywhere, for example to move focus on a key press, keep new fields in this same
        // layout order. Every field declared in the class appears in this list, so a newly added
        // field needs its own line here or it will not react to focus or key events.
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
         // f782 sits between f711 and f712, in the same position it takes on the form, and not at
         // the end of the list with the other numbers above 780.
         f782.addFocusListener(this); f782.addKeyListener(this);
         f712.addFocusListener(this); f712.addKeyListener(this);
         f713.addFocusListener(this); f713.addKeyListener(this);
         f714.addFocusListener(this); f714.addKeyListener(this);
         f715.addFocusListener(this); f715.addKeyListener(this);
         f717.addFocusListener(this); f717.addKeyListener(this);
         f721.addFocusListener(this); f721.addKeyListener(this);
         f724.addFocusListener(this); f724.addKeyListener(this);
         f725.addFocusListener(this); f725.addKeyListener(this);
         // f716 is registered after f725, following its declared position, and not between f715
         // and f717. Fields f718 to f723 come much further down, which also matches the
         // declaration order.
         f716.addFocusListener(this); f716.addKeyListener(this);
         f726.addFocusListener(this); f726.addKeyListener(this);
         f783.addFocusListener(this); f783.addKeyListener(this);
         f728.addFocusListener(this); f728.addKeyListener(this);
         f727.addFocusListener(this); f727.addKeyListener(this);
         f729.addFocusListener(this); f729.addKeyListener(this);
         f730.addFocusListener(this); f730.addKeyListener(this);
         f731.addFocusListener(this); f731.addKeyListener(this);
         f732.addFocusListener(this); f732.addKeyListener(this);
         f733.addFocusListener(this); f733.addKeyListener(this);
         // f784 is placed between f733 and f734, inside the run of numbers in the 730s, rather
         // than after f783.
         f784.addFocusListener(this); f784.addKeyListener(this);
         f734.addFocusListener(this); f734.addKeyListener(this);
         f735.addFocusListener(this); f735.addKeyListener(this);
         f780.addFocusListener(this); f780.addKeyListener(this);
         f785.addFocusListener(this); f785.addKeyListener(this);
         // f746 is registered here, between f785 and f737, and not with f745 and f747. Those two
         // are registered much later with no f746 between them, so moving this line would only
         // change where f746 falls in the order.
         f746.addFocusListener(this); f746.addKeyListener(this);
         f737.addFocusListener(this); f737.addKeyListener(this);
         f786.addFocusListener(this); f786.addKeyListener(this);
         f718.addFocusListener(this); f718.addKeyListener(this);
         f719.addFocusListener(this); f719.addKeyListener(this);
         f720.addFocusListener(this); f720.addKeyListener(this);
         f722.addFocusListener(this); f722.addKeyListener(this);
         f723.addFocusListener(this); f723.addKeyListener(this);
         f736.addFocusListener(this); f736.addKeyListener(this);
         f738.addFocusListener(this); f738.addKeyListener(this);
         f739.addFocusListener(this); f739.addKeyListener(this);
         f740.addFocusListener(this); f740.addKeyListener(this);
         f741.addFocusListener(this); f741.addKeyListener(this);
         f742.addFocusListener(this); f742.addKeyListener(this);
         f743.addFocusListener(this); f743.addKeyListener(this);
         f787.addFocusListener(this); f787.addKeyListener(this);
         f744.addFocusListener(this); f744.addKeyListener(this);
         f745.addFocusListener(this); f745.addKeyListener(this);
         f747.addFocusListener(this); f747.addKeyListener(this);
         f748.addFocusListener(this); f748.addKeyListener(this);
         f749.addFocusListener(this); f749.addKeyListener(this);
         f788.addFocusListener(this); f788.addKeyListener(this);
         f750.addFocusListener(this); f750.addKeyListener(this);
         f789.addFocusListener(this); f789.addKeyListener(this);
         f790.addFocusListener(this); f790.addKeyListener(this);
         f751.addFocusListener(this); f751.addKeyListener(this);
         // f779 is registered between f751 and f752, well ahead of f774 to f778, which are the
         // last lines of the method.
         f779.addFocusListener(this); f779.addKeyListener(this);
         f752.addFocusListener(this); f752.addKeyListener(this);
         f753.addFocusListener(this); f753.addKeyListener(this);
         f754.addFocusListener(this); f754.addKeyListener(this);
         f755.addFocusListener(this); f755.addKeyListener(this);
         f756.addFocusListener(this); f756.addKeyListener(this);
         f757.addFocusListener(this); f757.addKeyListener(this);
         f791.addFocusListener(this); f791.addKeyListener(this);
         f758.addFocusListener(this); f758.addKeyListener(this);
         f759.addFocusListener(this); f759.addKeyListener(this);
         f760.addFocusListener(this); f760.addKeyListener(this);
         f761.addFocusListener(this); f761.addKeyListener(this);
         f762.addFocusListener(this); f762.addKeyListener(this);
         f763.addFocusListener(this); f763.addKeyListener(this);
         // f781 comes between f763 and f764. From here to the end, the fields f792 to f796
         // alternate with fields in the 760s and 770s rather than forming a block of their own.
         f781.addFocusListener(this); f781.addKeyListener(this);
         f764.addFocusListener(this); f764.addKeyListener(this);
         f765.addFocusListener(this); f765.addKeyListener(this);
         f766.addFocusListener(this); f766.addKeyListener(this);
         f792.addFocusListener(this); f792.addKeyListener(this);
         f767.addFocusListener(this); f767.addKeyListener(this);
         f768.addFocusListener(this); f768.addKeyListener(this);
         f769.addFocusListener(this); f769.addKeyListener(this);
         f770.addFocusListener(this); f770.addKeyListener(this);
         f793.addFocusListener(this); f793.addKeyListener(this);
         f771.addFocusListener(this); f771.addKeyListener(this);
         f794.addFocusListener(this); f794.addKeyListener(this);
         f772.addFocusListener(this); f772.addKeyListener(this);
         f795.addFocusListener(this); f795.addKeyListener(this);
         f773.addFocusListener(this); f773.addKeyListener(this);
         f796.addFocusListener(this); f796.addKeyListener(this);
         f774.addFocusListener(this); f774.addKeyListener(this);
         f775.addFocusListener(this); f775.addKeyListener(this);
         f776.addFocusListener(this); f776.addKeyListener(this);
         f777.addFocusListener(this); f777.addKeyListener(this);
         f778.addFocusListener(this); f778.addKeyListener(this);

  }




  }
