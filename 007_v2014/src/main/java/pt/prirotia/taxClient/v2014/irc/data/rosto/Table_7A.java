/*
 * Holds one table of a declaration as 81 optional whole-number fields, each stored as a long value
 * beside a public flag that says whether it was ever set. Values enter only through the setters,
 * which set the flag and, when asked, log the old and new value as text through addChanges.
 * addChanges passes them on to a Changes log only while the global GUIParameters.SAVE_CHANGES_INFO
 * switch is on. The getters refuse to read a field whose flag is still false, so callers must test
 * the flag first. Separately, the object collects DeclError entries in a lazily created list and
 * reports both errors and changes through the ErrorInfo and ChangesInfo contracts.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Each numeric field is set only through its own setter and read through its own getter. The value
 * and its flag are kept in step by the setter alone, so code that writes a hasF flag directly can
 * make a getter return a default 0 that was never entered.
 */
public class Table_7A implements ErrorInfo, ChangesInfo {
   /**
    * Stays null until the first addError call creates it. hasErrors, getErrors and resetErrors
    * therefore each have to cope with a null list.
    */
   private List errors;
   /**
    * Created with the object and replaced, not cleared, by resetChanges. It receives entries only
    * from addChanges, and only while the global save switch is on.
    */
   private Changes changes = new Changes();

   /**
    * The stored value. It starts at the long default of 0 until its setter runs, so 0 alone cannot
    * tell an entered zero from an empty field; the flag on the next line makes that distinction.
    */
   private long f701;
   /**
    * Public so that callers can test presence before calling getF701, which throws when this is
    * false. Only setF701 turns it true. Nothing in this class sets it back to false, so once a
    * field is filled it stays filled for the life of the object.
    */
   public boolean hasF701;

   private long f702;
   public boolean hasF702;

   private long f703;
   public boolean hasF703;

   private long f704;
   public boolean hasF704;

   private long f705;
   public boolean hasF705;

   private long f706;
   public boolean hasF706;

   private long f707;
   public boolean hasF707;

   private long f708;
   public boolean hasF708;

   private long f709;
   public boolean hasF709;

   private long f710;
   public boolean hasF710;

   private long f711;
   public boolean hasF711;

   private long f712;
   public boolean hasF712;

   private long f713;
   public boolean hasF713;

   private long f714;
   public boolean hasF714;

   private long f715;
   public boolean hasF715;

   private long f716;
   public boolean hasF716;

   private long f717;
   public boolean hasF717;

   private long f718;
   public boolean hasF718;

   private long f719;
   public boolean hasF719;

   private long f720;
   public boolean hasF720;

   private long f721;
   public boolean hasF721;

   private long f722;
   public boolean hasF722;

   private long f723;
   public boolean hasF723;

   private long f724;
   public boolean hasF724;

   private long f725;
   public boolean hasF725;

   private long f726;
   public boolean hasF726;

   private long f727;
   public boolean hasF727;

   private long f728;
   public boolean hasF728;

   private long f729;
   public boolean hasF729;

   private long f730;
   public boolean hasF730;

   private long f731;
   public boolean hasF731;

   private long f732;
   public boolean hasF732;

   private long f733;
   public boolean hasF733;

   private long f734;
   public boolean hasF734;

   private long f735;
   public boolean hasF735;

   /**
    * This field sits between f735 and f736 rather than in numeric order. The setters, getters and
    * hashCode all repeat this same position, so a new field added here should follow the same
    * placement in each block.
    */
   private long f780;
   public boolean hasF780;

   private long f736;
   public boolean hasF736;

   private long f737;
   public boolean hasF737;

   private long f738;
   public boolean hasF738;

   private long f739;
   public boolean hasF739;

   private long f740;
   public boolean hasF740;

   private long f741;
   public boolean hasF741;

   private long f742;
   public boolean hasF742;

   private long f743;
   public boolean hasF743;

   private long f744;
   public boolean hasF744;

   private long f745;
   public boolean hasF745;

   private long f746;
   public boolean hasF746;

   private long f747;
   public boolean hasF747;

   private long f748;
   public boolean hasF748;

   private long f749;
   public boolean hasF749;

   private long f750;
   public boolean hasF750;

   private long f751;
   public boolean hasF751;

   /**
    * Like f780, this one is placed after f751 and before f752. hashCode mixes fields in exactly
    * this declared order, and moving a line there changes every hash produced.
    */
   private long f779;
   public boolean hasF779;

   private long f752;
   public boolean hasF752;

   private long f753;
   public boolean hasF753;

   private long f754;
   public boolean hasF754;

   private long f755;
   public boolean hasF755;

   private long f756;
   public boolean hasF756;

   private long f757;
   public boolean hasF757;

   private long f758;
   public boolean hasF758;

   private long f759;
   public boolean hasF759;

   private long f760;
   public boolean hasF760;

   private long f761;
   public boolean hasF761;

   private long f762;
   public boolean hasF762;

   private long f763;
   public boolean hasF763;

   /**
    * Placed between f763 and f764. This is the last of the three out-of-sequence fields; the
    * remaining fields run straight from f764 to f778.
    */
   private long f781;
   public boolean hasF781;

   private long f764;
   public boolean hasF764;

   private long f765;
   public boolean hasF765;

   private long f766;
   public boolean hasF766;

   private long f767;
   public boolean hasF767;

   private long f768;
   public boolean hasF768;

   private long f769;
   public boolean hasF769;

   private long f770;
   public boolean hasF770;

   private long f771;
   public boolean hasF771;

   private long f772;
   public boolean hasF772;

   private long f773;
   public boolean hasF773;

   private long f774;
   public boolean hasF774;

   private long f775;
   public boolean hasF775;

   private long f776;
   public boolean hasF776;

   private long f777;
   public boolean hasF777;

   /**
    * f778 is the last declared field and the last one mixed into hashCode. It also closes the
    * numeric sequence of 81 value and flag pairs.
    */
   private long f778;
   public boolean hasF778;




   /**
    * Every setter below follows this pattern, differing only in the field and in its name in the
    * change log. It accepts any long, including negatives and zero, with no range check. Worked
    * example: on a fresh object, setF701(1200, true) logs ("f701", " ", "1200"), and a later
    * setF701(900, true) logs ("f701", "1200", "900"). Passing false stores the value and sets the
    * flag but logs nothing, which suits loading saved data without marking it as a user edit.
    */
   public void setF701(long param, boolean addChanges) {
      if(addChanges) {
         // The old value is read before the assignment below, so the log captures the previous
         // state. A single space stands for "no previous value" when the field was never set. That
         // keeps the old-value text non-null and unlike any number String.valueOf can produce.
         addChanges("f701", this.hasF701 ? String.valueOf(this.f701) : " ", String.valueOf(param));
      }
      // The flag is set after the change is logged. Setting it first would not alter the log, but
      // assigning the value first would make the old and new text identical.
      this.hasF701 = true;
      // The field is assigned even when the new value equals the current one. In that case, with
      // logging on, a change entry whose old and new text match is still recorded.
      f701 = param;
   }
   /**
    * Same steps as setF701. Because the field name in the log is a hand-written literal, a copied
    * setter must have both its literal and its field renamed together, or changes will be filed
    * under the wrong field.
    */
   public void setF702(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f702", this.hasF702 ? String.valueOf(this.f702) : " ", String.valueOf(param));
      }
      this.hasF702 = true;
      f702 = param;
   }
   public void setF703(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f703", this.hasF703 ? String.valueOf(this.f703) : " ", String.valueOf(param));
      }
      this.hasF703 = true;
      f703 = param;
   }
   public void setF704(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f704", this.hasF704 ? String.valueOf(this.f704) : " ", String.valueOf(param));
      }
      this.hasF704 = true;
      f704 = param;
   }
   public void setF705(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f705", this.hasF705 ? String.valueOf(this.f705) : " ", String.valueOf(param));
      }
      this.hasF705 = true;
      f705 = param;
   }
   public void setF706(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f706", this.hasF706 ? String.valueOf(this.f706) : " ", String.valueOf(param));
      }
      this.hasF706 = true;
      f706 = param;
   }
   public void setF707(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f707", this.hasF707 ? String.valueOf(this.f707) : " ", String.valueOf(param));
      }
      this.hasF707 = true;
      f707 = param;
   }
   public void setF708(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f708", this.hasF708 ? String.valueOf(this.f708) : " ", String.valueOf(param));
      }
      this.hasF708 = true;
      f708 = param;
   }
   public void setF709(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f709", this.hasF709 ? String.valueOf(this.f709) : " ", String.valueOf(param));
      }
      this.hasF709 = true;
      f709 = param;
   }
   public void setF710(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f710", this.hasF710 ? String.valueOf(this.f710) : " ", String.valueOf(param));
      }
      this.hasF710 = true;
      f710 = param;
   }
   public void setF711(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f711", this.hasF711 ? String.valueOf(this.f711) : " ", String.valueOf(param));
      }
      this.hasF711 = true;
      f711 = param;
   }
   public void setF712(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f712", this.hasF712 ? String.valueOf(this.f712) : " ", String.valueOf(param));
      }
      this.hasF712 = true;
      f712 = param;
   }
   public void setF713(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f713", this.hasF713 ? String.valueOf(this.f713) : " ", String.valueOf(param));
      }
      this.hasF713 = true;
      f713 = param;
   }
   public void setF714(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f714", this.hasF714 ? String.valueOf(this.f714) : " ", String.valueOf(param));
      }
      this.hasF714 = true;
      f714 = param;
   }
   public void setF715(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f715", this.hasF715 ? String.valueOf(this.f715) : " ", String.valueOf(param));
      }
      this.hasF715 = true;
      f715 = param;
   }
   public void setF716(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f716", this.hasF716 ? String.valueOf(this.f716) : " ", String.valueOf(param));
      }
      this.hasF716 = true;
      f716 = param;
   }
   public void setF717(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f717", this.hasF717 ? String.valueOf(this.f717) : " ", String.valueOf(param));
      }
      this.hasF717 = true;
      f717 = param;
   }
   public void setF718(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f718", this.hasF718 ? String.valueOf(this.f718) : " ", String.valueOf(param));
      }
      this.hasF718 = true;
      f718 = param;
   }
   public void setF719(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f719", this.hasF719 ? String.valueOf(this.f719) : " ", String.valueOf(param));
      }
      this.hasF719 = true;
      f719 = param;
   }
   public void setF720(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f720", this.hasF720 ? String.valueOf(this.f720) : " ", String.valueOf(param));
      }
      this.hasF720 = true;
      f720 = param;
   }
   public void setF721(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f721", this.hasF721 ? String.valueOf(this.f721) : " ", String.valueOf(param));
      }
      this.hasF721 = true;
      f721 = param;
   }
   public void setF722(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f722", this.hasF722 ? String.valueOf(this.f722) : " ", String.valueOf(param));
      }
      this.hasF722 = true;
      f722 = param;
   }
   public void setF723(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f723", this.hasF723 ? String.valueOf(this.f723) : " ", String.valueOf(param));
      }
      this.hasF723 = true;
      f723 = param;
   }
   public void setF724(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f724", this.hasF724 ? String.valueOf(this.f724) : " ", String.valueOf(param));
      }
      this.hasF724 = true;
      f724 = param;
   }
   public void setF725(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f725", this.hasF725 ? String.valueOf(this.f725) : " ", String.valueOf(param));
      }
      this.hasF725 = true;
      f725 = param;
   }
   public void setF726(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f726", this.hasF726 ? String.valueOf(this.f726) : " ", String.valueOf(param));
      }
      this.hasF726 = true;
      f726 = param;
   }
   public void setF727(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f727", this.hasF727 ? String.valueOf(this.f727) : " ", String.valueOf(param));
      }
      this.hasF727 = true;
      f727 = param;
   }
   public void setF728(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f728", this.hasF728 ? String.valueOf(this.f728) : " ", String.valueOf(param));
      }
      this.hasF728 = true;
      f728 = param;
   }
   public void setF729(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f729", this.hasF729 ? String.valueOf(this.f729) : " ", String.valueOf(param));
      }
      this.hasF729 = true;
      f729 = param;
   }
   public void setF730(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f730", this.hasF730 ? String.valueOf(this.f730) : " ", String.valueOf(param));
      }
      this.hasF730 = true;
      f730 = param;
   }
   public void setF731(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f731", this.hasF731 ? String.valueOf(this.f731) : " ", String.valueOf(param));
      }
      this.hasF731 = true;
      f731 = param;
   }
   public void setF732(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f732", this.hasF732 ? String.valueOf(this.f732) : " ", String.valueOf(param));
      }
      this.hasF732 = true;
      f732 = param;
   }
   public void setF733(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f733", this.hasF733 ? String.valueOf(this.f733) : " ", String.valueOf(param));
      }
      this.hasF733 = true;
      f733 = param;
   }
   public void setF734(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f734", this.hasF734 ? String.valueOf(this.f734) : " ", String.valueOf(param));
      }
      this.hasF734 = true;
      f734 = param;
   }
   public void setF735(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f735", this.hasF735 ? String.valueOf(this.f735) : " ", String.valueOf(param));
      }
      this.hasF735 = true;
      f735 = param;
   }
   /**
    * Follows the standard setter steps for the field declared between f735 and f736. Its logged
    * name is "f780", matching the field, so change entries key on the field name regardless of
    * where it sits in the table.
    */
   public void setF780(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f780", this.hasF780 ? String.valueOf(this.f780) : " ", String.valueOf(param));
      }
      this.hasF780 = true;
      f780 = param;
   }
   public void setF736(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f736", this.hasF736 ? String.valueOf(this.f736) : " ", String.valueOf(param));
      }
      this.hasF736 = true;
      f736 = param;
   }
   public void setF737(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f737", this.hasF737 ? String.valueOf(this.f737) : " ", String.valueOf(param));
      }
      this.hasF737 = true;
      f737 = param;
   }
   public void setF738(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f738", this.hasF738 ? String.valueOf(this.f738) : " ", String.valueOf(param));
      }
      this.hasF738 = true;
      f738 = param;
   }
   public void setF739(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f739", this.hasF739 ? String.valueOf(this.f739) : " ", String.valueOf(param));
      }
      this.hasF739 = true;
      f739 = param;
   }
   public void setF740(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f740", this.hasF740 ? String.valueOf(this.f740) : " ", String.valueOf(param));
      }
      this.hasF740 = true;
      f740 = param;
   }
   public void setF741(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f741", this.hasF741 ? String.valueOf(this.f741) : " ", String.valueOf(param));
      }
      this.hasF741 = true;
      f741 = param;
   }
   public void setF742(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f742", this.hasF742 ? String.valueOf(this.f742) : " ", String.valueOf(param));
      }
      this.hasF742 = true;
      f742 = param;
   }
   public void setF743(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f743", this.hasF743 ? String.valueOf(this.f743) : " ", String.valueOf(param));
      }
      this.hasF743 = true;
      f743 = param;
   }
   public void setF744(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f744", this.hasF744 ? String.valueOf(this.f744) : " ", String.valueOf(param));
      }
      this.hasF744 = true;
      f744 = param;
   }
   public void setF745(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f745", this.hasF745 ? String.valueOf(this.f745) : " ", String.valueOf(param));
      }
      this.hasF745 = true;
      f745 = param;
   }
   public void setF746(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f746", this.hasF746 ? String.valueOf(this.f746) : " ", String.valueOf(param));
      }
      this.hasF746 = true;
      f746 = param;
   }
   public void setF747(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f747", this.hasF747 ? String.valueOf(this.f747) : " ", String.valueOf(param));
      }
      this.hasF747 = true;
      f747 = param;
   }
   public void setF748(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f748", this.hasF748 ? String.valueOf(this.f748) : " ", String.valueOf(param));
      }
      this.hasF748 = true;
      f748 = param;
   }
   public void setF749(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f749", this.hasF749 ? String.valueOf(this.f749) : " ", String.valueOf(param));
      }
      this.hasF749 = true;
      f749 = param;
   }
   public void setF750(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f750", this.hasF750 ? String.valueOf(this.f750) : " ", String.valueOf(param));
      }
      this.hasF750 = true;
      f750 = param;
   }
   public void setF751(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f751", this.hasF751 ? String.valueOf(this.f751) : " ", String.valueOf(param));
      }
      this.hasF751 = true;
      f751 = param;
   }
   /**
    * The same pattern for f779, the field placed between f751 and f752. A call with addChanges
    * true on an empty field logs a single space as the old value, exactly as for every other
    * field.
    */
   public void setF779(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f779", this.hasF779 ? String.valueOf(this.f779) : " ", String.valueOf(param));
      }
      this.hasF779 = true;
      f779 = param;
   }
   public void setF752(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f752", this.hasF752 ? String.valueOf(this.f752) : " ", String.valueOf(param));
      }
      this.hasF752 = true;
      f752 = param;
   }
   public void setF753(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f753", this.hasF753 ? String.valueOf(this.f753) : " ", String.valueOf(param));
      }
      this.hasF753 = true;
      f753 = param;
   }
   public void setF754(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f754", this.hasF754 ? String.valueOf(this.f754) : " ", String.valueOf(param));
      }
      this.hasF754 = true;
      f754 = param;
   }
   public void setF755(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f755", this.hasF755 ? String.valueOf(this.f755) : " ", String.valueOf(param));
      }
      this.hasF755 = true;
      f755 = param;
   }
   public void setF756(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f756", this.hasF756 ? String.valueOf(this.f756) : " ", String.valueOf(param));
      }
      this.hasF756 = true;
      f756 = param;
   }
   public void setF757(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f757", this.hasF757 ? String.valueOf(this.f757) : " ", String.valueOf(param));
      }
      this.hasF757 = true;
      f757 = param;
   }
   public void setF758(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f758", this.hasF758 ? String.valueOf(this.f758) : " ", String.valueOf(param));
      }
      this.hasF758 = true;
      f758 = param;
   }
   public void setF759(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f759", this.hasF759 ? String.valueOf(this.f759) : " ", String.valueOf(param));
      }
      this.hasF759 = true;
      f759 = param;
   }
   public void setF760(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f760", this.hasF760 ? String.valueOf(this.f760) : " ", String.valueOf(param));
      }
      this.hasF760 = true;
      f760 = param;
   }
   public void setF761(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f761", this.hasF761 ? String.valueOf(this.f761) : " ", String.valueOf(param));
      }
      this.hasF761 = true;
      f761 = param;
   }
   public void setF762(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f762", this.hasF762 ? String.valueOf(this.f762) : " ", String.valueOf(param));
      }
      this.hasF762 = true;
      f762 = param;
   }
   public void setF763(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f763", this.hasF763 ? String.valueOf(this.f763) : " ", String.valueOf(param));
      }
      this.hasF763 = true;
      f763 = param;
   }
   /**
    * Setter for f781, the third field placed out of numeric order. Its steps match all the others:
    * optional log of old and new text, set the flag, then store the value.
    */
   public void setF781(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f781", this.hasF781 ? String.valueOf(this.f781) : " ", String.valueOf(param));
      }
      this.hasF781 = true;
      f781 = param;
   }
   public void setF764(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f764", this.hasF764 ? String.valueOf(this.f764) : " ", String.valueOf(param));
      }
      this.hasF764 = true;
      f764 = param;
   }
   public void setF765(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f765", this.hasF765 ? String.valueOf(this.f765) : " ", String.valueOf(param));
      }
      this.hasF765 = true;
      f765 = param;
   }
   public void setF766(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f766", this.hasF766 ? String.valueOf(this.f766) : " ", String.valueOf(param));
      }
      this.hasF766 = true;
      f766 = param;
   }
   public void setF767(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f767", this.hasF767 ? String.valueOf(this.f767) : " ", String.valueOf(param));
      }
      this.hasF767 = true;
      f767 = param;
   }
   public void setF768(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f768", this.hasF768 ? String.valueOf(this.f768) : " ", String.valueOf(param));
      }
      this.hasF768 = true;
      f768 = param;
   }
   public void setF769(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f769", this.hasF769 ? String.valueOf(this.f769) : " ", String.valueOf(param));
      }
      this.hasF769 = true;
      f769 = param;
   }
   public void setF770(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f770", this.hasF770 ? String.valueOf(this.f770) : " ", String.valueOf(param));
      }
      this.hasF770 = true;
      f770 = param;
   }
   public void setF771(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f771", this.hasF771 ? String.valueOf(this.f771) : " ", String.valueOf(param));
      }
      this.hasF771 = true;
      f771 = param;
   }
   public void setF772(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f772", this.hasF772 ? String.valueOf(this.f772) : " ", String.valueOf(param));
      }
      this.hasF772 = true;
      f772 = param;
   }
   public void setF773(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f773", this.hasF773 ? String.valueOf(this.f773) : " ", String.valueOf(param));
      }
      this.hasF773 = true;
      f773 = param;
   }
   public void setF774(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f774", this.hasF774 ? String.valueOf(this.f774) : " ", String.valueOf(param));
      }
      this.hasF774 = true;
      f774 = param;
   }
   public void setF775(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f775", this.hasF775 ? String.valueOf(this.f775) : " ", String.valueOf(param));
      }
      this.hasF775 = true;
      f775 = param;
   }
   public void setF776(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f776", this.hasF776 ? String.valueOf(this.f776) : " ", String.valueOf(param));
      }
      this.hasF776 = true;
      f776 = param;
   }
   public void setF777(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f777", this.hasF777 ? String.valueOf(this.f777) : " ", String.valueOf(param));
      }
      this.hasF777 = true;
      f777 = param;
   }
   /**
    * Last setter of the table. Like each of the others, it only ever raises the presence flag.
    * Clearing a field back to empty would need either a new object or code that resets the public
    * flag directly.
    */
   public void setF778(long param, boolean addChanges) {
      if(addChanges) {
         addChanges("f778", this.hasF778 ? String.valueOf(this.f778) : " ", String.valueOf(param));
      }
      this.hasF778 = true;
      f778 = param;
   }

   /**
    * Every getter below has this shape. It returns the stored value only when the matching flag is
    * true, otherwise it throws an unchecked RuntimeException. A caller that reads optional data
    * should test hasF701 first and branch, for example treating a missing field as blank rather
    * than as 0.
    */
   public long getF701() {
      // The check relies only on the flag, never on the value. A field set explicitly to 0 is
      // returned normally, while a field never set throws even though its stored value is also 0.
      if(!this.hasF701)
         throw new RuntimeException("Trying to access null field without checking it first!");
      // Returned as a primitive long. Nothing is copied or boxed, and the flag is left unchanged
      // by reading.
      return f701;
   }
   public long getF702() {
      if(!this.hasF702)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f702;
   }
   public long getF703() {
      if(!this.hasF703)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f703;
   }
   public long getF704() {
      if(!this.hasF704)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f704;
   }
   public long getF705() {
      if(!this.hasF705)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f705;
   }
   public long getF706() {
      if(!this.hasF706)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f706;
   }
   public long getF707() {
      if(!this.hasF707)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f707;
   }
   public long getF708() {
      if(!this.hasF708)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f708;
   }
   public long getF709() {
      if(!this.hasF709)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f709;
   }
   public long getF710() {
      if(!this.hasF710)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f710;
   }
   public long getF711() {
      if(!this.hasF711)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f711;
   }
   public long getF712() {
      if(!this.hasF712)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f712;
   }
   public long getF713() {
      if(!this.hasF713)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f713;
   }
   public long getF714() {
      if(!this.hasF714)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f714;
   }
   public long getF715() {
      if(!this.hasF715)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f715;
   }
   public long getF716() {
      if(!this.hasF716)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f716;
   }
   public long getF717() {
      if(!this.hasF717)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f717;
   }
   public long getF718() {
      if(!this.hasF718)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f718;
   }
   public long getF719() {
      if(!this.hasF719)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f719;
   }
   public long getF720() {
      if(!this.hasF720)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f720;
   }
   public long getF721() {
      if(!this.hasF721)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f721;
   }
   public long getF722() {
      if(!this.hasF722)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f722;
   }
   public long getF723() {
      if(!this.hasF723)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f723;
   }
   public long getF724() {
      if(!this.hasF724)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f724;
   }
   public long getF725() {
      if(!this.hasF725)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f725;
   }
   public long getF726() {
      if(!this.hasF726)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f726;
   }
   public long getF727() {
      if(!this.hasF727)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f727;
   }
   public long getF728() {
      if(!this.hasF728)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f728;
   }
   public long getF729() {
      if(!this.hasF729)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f729;
   }
   public long getF730() {
      if(!this.hasF730)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f730;
   }
   public long getF731() {
      if(!this.hasF731)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f731;
   }
   public long getF732() {
      if(!this.hasF732)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f732;
   }
   public long getF733() {
      if(!this.hasF733)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f733;
   }
   public long getF734() {
      if(!this.hasF734)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f734;
   }
   public long getF735() {
      if(!this.hasF735)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f735;
   }
   /**
    * Guarded getter for f780. Callers iterating the table in numeric order still need this method
    * by name, since the fields are not held in an array or map that could be looped over.
    */
   public long getF780() {
      if(!this.hasF780)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f780;
   }
   public long getF736() {
      if(!this.hasF736)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f736;
   }
   public long getF737() {
      if(!this.hasF737)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f737;
   }
   public long getF738() {
      if(!this.hasF738)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f738;
   }
   public long getF739() {
      if(!this.hasF739)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f739;
   }
   public long getF740() {
      if(!this.hasF740)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f740;
   }
   public long getF741() {
      if(!this.hasF741)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f741;
   }
   public long getF742() {
      if(!this.hasF742)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f742;
   }
   public long getF743() {
      if(!this.hasF743)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f743;
   }
   public long getF744() {
      if(!this.hasF744)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f744;
   }
   public long getF745() {
      if(!this.hasF745)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f745;
   }
   public long getF746() {
      if(!this.hasF746)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f746;
   }
   public long getF747() {
      if(!this.hasF747)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f747;
   }
   public long getF748() {
      if(!this.hasF748)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f748;
   }
   public long getF749() {
      if(!this.hasF749)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f749;
   }
   public long getF750() {
      if(!this.hasF750)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f750;
   }
   public long getF751() {
      if(!this.hasF751)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f751;
   }
   /**
    * Guarded read of f779 with the same exception when its flag is false. The exception message is
    * shared by all getters and does not name the field, so a stack trace is the way to see which
    * getter failed.
    */
   public long getF779() {
      if(!this.hasF779)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f779;
   }
   public long getF752() {
      if(!this.hasF752)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f752;
   }
   public long getF753() {
      if(!this.hasF753)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f753;
   }
   public long getF754() {
      if(!this.hasF754)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f754;
   }
   public long getF755() {
      if(!this.hasF755)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f755;
   }
   public long getF756() {
      if(!this.hasF756)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f756;
   }
   public long getF757() {
      if(!this.hasF757)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f757;
   }
   public long getF758() {
      if(!this.hasF758)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f758;
   }
   public long getF759() {
      if(!this.hasF759)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f759;
   }
   public long getF760() {
      if(!this.hasF760)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f760;
   }
   public long getF761() {
      if(!this.hasF761)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f761;
   }
   public long getF762() {
      if(!this.hasF762)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f762;
   }
   public long getF763() {
      if(!this.hasF763)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f763;
   }
   /**
    * Read guard for f781. As with the rest, the check and the return use the same field pair, so
    * renaming either part without the other would return a mismatched value.
    */
   public long getF781() {
      if(!this.hasF781)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f781;
   }
   public long getF764() {
      if(!this.hasF764)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f764;
   }
   public long getF765() {
      if(!this.hasF765)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f765;
   }
   public long getF766() {
      if(!this.hasF766)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f766;
   }
   public long getF767() {
      if(!this.hasF767)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f767;
   }
   public long getF768() {
      if(!this.hasF768)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f768;
   }
   public long getF769() {
      if(!this.hasF769)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f769;
   }
   public long getF770() {
      if(!this.hasF770)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f770;
   }
   public long getF771() {
      if(!this.hasF771)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f771;
   }
   public long getF772() {
      if(!this.hasF772)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f772;
   }
   public long getF773() {
      if(!this.hasF773)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f773;
   }
   public long getF774() {
      if(!this.hasF774)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f774;
   }
   public long getF775() {
      if(!this.hasF775)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f775;
   }
   public long getF776() {
      if(!this.hasF776)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f776;
   }
   public long getF777() {
      if(!this.hasF777)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f777;
   }
   /**
    * Final getter. It throws the same unchecked RuntimeException as the others, so callers are not
    * forced by the compiler to handle a missing field.
    */
   public long getF778() {
      if(!this.hasF778)
         throw new RuntimeException("Trying to access null field without checking it first!");
      return f778;
   }



   /**
    * Builds a hash from all 81 stored values in declared order. The presence flags, the error list
    * and the change log are left out. So a field never set and a field set to 0 contribute alike,
    * and adding errors or logged changes never alters the hash. Because the value fields are
    * mutable, the hash changes whenever a setter stores a different value. An object used as a key
    * in a hash-based collection must not be changed while it is stored there.
    */
   public int hashCode() {
      // The running result starts at 17, and each step multiplies it by 29 before adding the next
      // field. Multiplying makes the position of each field count, so swapping two values usually
      // gives a different hash. The int arithmetic overflows and wraps silently, which is expected
      // here and does not throw.
      int result = 17;
      
      // Folds the 64-bit value into 32 bits by XOR-ing its high half onto its low half, then
      // keeping the low 32 bits. Worked example: 5000000000 is 0x12A05F200; shifting right by 32
      // gives 1, and the XOR gives 0x12A05F201, which casts to 0x2A05F201. For -1, the two halves
      // are both all ones, so the XOR leaves only the high half set and the cast yields 0, the
      // same as for a value of 0.
      result = 29 * result + (int)(this.f701 ^ (this.f701 >>> 32));
      
      result = 29 * result + (int)(this.f702 ^ (this.f702 >>> 32));
      
      result = 29 * result + (int)(this.f703 ^ (this.f703 >>> 32));
      
      result = 29 * result + (int)(this.f704 ^ (this.f704 >>> 32));
      
      result = 29 * result + (int)(this.f705 ^ (this.f705 >>> 32));
      
      result = 29 * result + (int)(this.f706 ^ (this.f706 >>> 32));
      
      result = 29 * result + (int)(this.f707 ^ (this.f707 >>> 32));
      
      result = 29 * result + (int)(this.f708 ^ (this.f708 >>> 32));
      
      result = 29 * result + (int)(this.f709 ^ (this.f709 >>> 32));
      
      result = 29 * result + (int)(this.f710 ^ (this.f710 >>> 32));
      
      result = 29 * result + (int)(this.f711 ^ (this.f711 >>> 32));
      
      result = 29 * result + (int)(this.f712 ^ (this.f712 >>> 32));
      
      result = 29 * result + (int)(this.f713 ^ (this.f713 >>> 32));
      
      result = 29 * result + (int)(this.f714 ^ (this.f714 >>> 32));
      
      result = 29 * result + (int)(this.f715 ^ (this.f715 >>> 32));
      
      result = 29 * result + (int)(this.f716 ^ (this.f716 >>> 32));
      
      result = 29 * result + (int)(this.f717 ^ (this.f717 >>> 32));
      
      result = 29 * result + (int)(this.f718 ^ (this.f718 >>> 32));
      
      result = 29 * result + (int)(this.f719 ^ (this.f719 >>> 32));
      
      result = 29 * result + (int)(this.f720 ^ (this.f720 >>> 32));
      
      result = 29 * result + (int)(this.f721 ^ (this.f721 >>> 32));
      
      result = 29 * result + (int)(this.f722 ^ (this.f722 >>> 32));
      
      result = 29 * result + (int)(this.f723 ^ (this.f723 >>> 32));
      
      result = 29 * result + (int)(this.f724 ^ (this.f724 >>> 32));
      
      result = 29 * result + (int)(this.f725 ^ (this.f725 >>> 32));
      
      result = 29 * result + (int)(this.f726 ^ (this.f726 >>> 32));
      
      result = 29 * result + (int)(this.f727 ^ (this.f727 >>> 32));
      
      result = 29 * result + (int)(this.f728 ^ (this.f728 >>> 32));
      
      result = 29 * result + (int)(this.f729 ^ (this.f729 >>> 32));
      
      result = 29 * result + (int)(this.f730 ^ (this.f730 >>> 32));
      
      result = 29 * result + (int)(this.f731 ^ (this.f731 >>> 32));
      
      result = 29 * result + (int)(this.f732 ^ (this.f732 >>> 32));
      
      result = 29 * result + (int)(this.f733 ^ (this.f733 >>> 32));
      
      result = 29 * result + (int)(this.f734 ^ (this.f734 >>> 32));
      
      result = 29 * result + (int)(this.f735 ^ (this.f735 >>> 32));
      
      // f780 is mixed in here, after f735 and before f736, matching its declared position. Moving
      // this line would change every hash value produced for objects with non-zero data.
      result = 29 * result + (int)(this.f780 ^ (this.f780 >>> 32));
      
      result = 29 * result + (int)(this.f736 ^ (this.f736 >>> 32));
      
      result = 29 * result + (int)(this.f737 ^ (this.f737 >>> 32));
      
      result = 29 * result + (int)(this.f738 ^ (this.f738 >>> 32));
      
      result = 29 * result + (int)(this.f739 ^ (this.f739 >>> 32));
      
      result = 29 * result + (int)(this.f740 ^ (this.f740 >>> 32));
      
      result = 29 * result + (int)(this.f741 ^ (this.f741 >>> 32));
      
      result = 29 * result + (int)(this.f742 ^ (this.f742 >>> 32));
      
      result = 29 * result + (int)(this.f743 ^ (this.f743 >>> 32));
      
      result = 29 * result + (int)(this.f744 ^ (this.f744 >>> 32));
      
      result = 29 * result + (int)(this.f745 ^ (this.f745 >>> 32));
      
      result = 29 * result + (int)(this.f746 ^ (this.f746 >>> 32));
      
      result = 29 * result + (int)(this.f747 ^ (this.f747 >>> 32));
      
      result = 29 * result + (int)(this.f748 ^ (this.f748 >>> 32));
      
      result = 29 * result + (int)(this.f749 ^ (this.f749 >>> 32));
      
      result = 29 * result + (int)(this.f750 ^ (this.f750 >>> 32));
      
      result = 29 * result + (int)(this.f751 ^ (this.f751 >>> 32));
      
      result = 29 * result + (int)(this.f779 ^ (this.f779 >>> 32));
      
      result = 29 * result + (int)(this.f752 ^ (this.f752 >>> 32));
      
      result = 29 * result + (int)(this.f753 ^ (this.f753 >>> 32));
      
      result = 29 * result + (int)(this.f754 ^ (this.f754 >>> 32));
      
      result = 29 * result + (int)(this.f755 ^ (this.f755 >>> 32));
      
      result = 29 * result + (int)(this.f756 ^ (this.f756 >>> 32));
      
      result = 29 * result + (int)(this.f757 ^ (this.f757 >>> 32));
      
      result = 29 * result + (int)(this.f758 ^ (this.f758 >>> 32));
      
      result = 29 * result + (int)(this.f759 ^ (this.f759 >>> 32));
      
      result = 29 * result + (int)(this.f760 ^ (this.f760 >>> 32));
      
      result = 29 * result + (int)(this.f761 ^ (this.f761 >>> 32));
      
      result = 29 * result + (int)(this.f762 ^ (this.f762 >>> 32));
      
      result = 29 * result + (int)(this.f763 ^ (this.f763 >>> 32));
      
      result = 29 * result + (int)(this.f781 ^ (this.f781 >>> 32));
      
      result = 29 * result + (int)(this.f764 ^ (this.f764 >>> 32));
      
      result = 29 * result + (int)(this.f765 ^ (this.f765 >>> 32));
      
      result = 29 * result + (int)(this.f766 ^ (this.f766 >>> 32));
      
      result = 29 * result + (int)(this.f767 ^ (this.f767 >>> 32));
      
      result = 29 * result + (int)(this.f768 ^ (this.f768 >>> 32));
      
      result = 29 * result + (int)(this.f769 ^ (this.f769 >>> 32));
      
      result = 29 * result + (int)(this.f770 ^ (this.f770 >>> 32));
      
      result = 29 * result + (int)(this.f771 ^ (this.f771 >>> 32));
      
      result = 29 * result + (int)(this.f772 ^ (this.f772 >>> 32));
      
      result = 29 * result + (int)(this.f773 ^ (this.f773 >>> 32));
      
      result = 29 * result + (int)(this.f774 ^ (this.f774 >>> 32));
      
      result = 29 * result + (int)(this.f775 ^ (this.f775 >>> 32));
      
      result = 29 * result + (int)(this.f776 ^ (this.f776 >>> 32));
      
      result = 29 * result + (int)(this.f777 ^ (this.f777 >>> 32));
      
      // Last field mixed in. After 81 rounds of multiplying by 29 and adding, the result has
      // wrapped many times, so only equality of hashes is meaningful, not their size or sign.
      result = 29 * result + (int)(this.f778 ^ (this.f778 >>> 32));
      
      // The result may be negative; callers that turn it into an index need to mask or take the
      // absolute value themselves.
      return result;
   }
   
   

   /**
    * Creates the list on first use and then appends. Entries are kept in the order added,
    * duplicates are kept as separate entries, and a null argument is stored like any other
    * element, since ArrayList accepts null.
    */
   public void addError(DeclError error) {
      if (errors == null) {
         errors = new ArrayList();
      }
      errors.add(error);
   }

   /**
    * True only when the list exists and holds at least one entry. Before the first addError, and
    * again after resetErrors, it answers false.
    */
   public boolean hasErrors() {
      return (errors != null && !errors.isEmpty());
   }

   /**
    * Returns the internal list itself, not a copy. Before any addError call the result is null, so
    * callers must test for null. Anything a caller adds to or removes from the returned list
    * changes this object's errors directly.
    */
   public List getErrors() {
      return errors;
   }

   /**
    * Empties the list but keeps the same list object. A reference obtained earlier from getErrors
    * stays valid but is now empty. When no error was ever added, the list stays null and nothing
    * happens.
    */
   public void resetErrors() {
      if( errors != null ) {
         errors.clear();
      }
   }

   /**
    * Answers false for any field id, including null. Errors added through addError are not matched
    * against field ids here, so only hasErrors and getErrors reflect them.
    */
   public boolean hasError(String fieldId) {
      return false;
   }

   /**
    * Returns null for any field id. Callers wanting error details for this table have to read the
    * list from getErrors instead.
    */
   public String getError(String fieldId) {
      return null;
   }

   /**
    * Fixed display label for this table. It is a literal, not derived from any field, and does not
    * change with the data held.
    */
   public String getName() {
    return "Quadro 7A";
   }

   /**
    * Returns null rather than an empty list. Code walking a tree of tables through getChildren
    * must check for null before iterating.
    */
   public List getChildren() {
      return null;
   }
   
   /**
    * Delegates to the current Changes object, so after resetChanges it reports the state of the
    * fresh log, not of the one that was replaced.
    */
   public boolean hasChanges() {
      return changes.hasChanges();
   }
   
   /**
    * Builds a new map on each call. When nothing was logged the map is empty. Otherwise it holds
    * the whole change list from the Changes object under one entry with the empty string as key,
    * since this table has no child sections to key by.
    */
   public ListHashMap getChanges() {
      ListHashMap result = new ListHashMap();
      if( changes.hasChanges() ) {
         result.put( "", changes.getChanges() );
      }
      return result;
   }
   
   /**
    * Swaps in a new Changes object instead of clearing the old one. Stored values and presence
    * flags are untouched, so the next setter with logging on still reports the current value as
    * the old value.
    */
   public void resetChanges() {
      changes = new Changes();
   }
   
   /**
    * Logs a change only while the global GUIParameters.SAVE_CHANGES_INFO switch is on. With it
    * off, setters still store values and set flags, but no history is kept. The method is public,
    * so callers may also record entries directly, and the arguments are passed on unchecked.
    */
   public void addChanges(String fieldId, String oldValue, String newValue) {
      if( GUIParameters.SAVE_CHANGES_INFO ) {
         changes.addChange(fieldId, oldValue, newValue);
      }
   }

}
