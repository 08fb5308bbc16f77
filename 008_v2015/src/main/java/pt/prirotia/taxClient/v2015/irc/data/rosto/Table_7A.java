/*
 * Holds the values of one declaration table as long fields, each paired with a public flag that
 * records whether the field has been given a value. Values come in through the setters, which can
 * log an old/new pair into the shared Changes record before overwriting, and go out through
 * getters that throw unless the matching flag is set. Validation errors are kept apart in a list
 * created on first use. The table reports its name, errors and change log through the ErrorInfo
 * and ChangesInfo methods at the end. A setter must run, or a flag be assigned directly, before
 * the matching getter can be read.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Table: (7A) [Quadro 7A].
 */
public class Table_7A implements ErrorInfo, ChangesInfo {

    /**
     * Validation errors for this table. It stays null until the first addError call, so callers
     * must go through hasErrors or be ready for getErrors to return null.
     */
    private List errors;

    /**
     * Change log that addChanges fills. It is created when the object is built, so hasChanges and
     * getChanges never meet a null, and resetChanges swaps it for a fresh instance.
     */
    private Changes changes = new Changes();

    /**
     * Each value field is a primitive long, so before any setter runs it already holds 0. Without
     * its flag, that default cannot be told apart from a real zero.
     */
    private long f701;
    /**
     * Presence flag for f701. setF701 sets it, and because it is public, outside code can also
     * assign it. getF701 throws while it is false. Writing false here leaves f701 as it is, and
     * f701 still counts in hashCode.
     */
    public boolean hasF701 = false;

    private long f702;
    /**
     * Flags start false, and no method in this class sets one back to false. Once a setter has
     * run, the field counts as present for the life of the object, unless some code assigns the
     * public flag directly.
     */
    public boolean hasF702 = false;

    private long f703;
    public boolean hasF703 = false;

    private long f704;
    public boolean hasF704 = false;

    private long f705;
    public boolean hasF705 = false;

    private long f706;
    public boolean hasF706 = false;

    private long f707;
    public boolean hasF707 = false;

    private long f708;
    public boolean hasF708 = false;

    private long f709;
    public boolean hasF709 = false;

    private long f710;
    public boolean hasF710 = false;

    private long f711;
    public boolean hasF711 = false;

    /**
     * f782 sits between f711 and f712, not in numeric order. The setters, the getters and hashCode
     * all follow this same declaration order, and the number hashCode returns depends on that
     * order.
     */
    private long f782;
    public boolean hasF782 = false;

    private long f712;
    public boolean hasF712 = false;

    private long f713;
    public boolean hasF713 = false;

    private long f714;
    public boolean hasF714 = false;

    private long f715;
    public boolean hasF715 = false;

    private long f716;
    public boolean hasF716 = false;

    private long f717;
    public boolean hasF717 = false;

    private long f718;
    public boolean hasF718 = false;

    private long f719;
    public boolean hasF719 = false;

    private long f720;
    public boolean hasF720 = false;

    private long f721;
    public boolean hasF721 = false;

    private long f722;
    public boolean hasF722 = false;

    private long f723;
    public boolean hasF723 = false;

    private long f724;
    public boolean hasF724 = false;

    private long f725;
    public boolean hasF725 = false;

    private long f726;
    public boolean hasF726 = false;

    /**
     * f783 is also placed out of numeric sequence, after f726. Every member list in the class
     * keeps it in that spot.
     */
    private long f783;
    public boolean hasF783 = false;

    private long f727;
    public boolean hasF727 = false;

    private long f728;
    public boolean hasF728 = false;

    private long f729;
    public boolean hasF729 = false;

    private long f730;
    public boolean hasF730 = false;

    private long f731;
    public boolean hasF731 = false;

    private long f732;
    public boolean hasF732 = false;

    private long f733;
    public boolean hasF733 = false;

    private long f784;
    public boolean hasF784 = false;

    private long f734;
    public boolean hasF734 = false;

    private long f735;
    public boolean hasF735 = false;

    /**
     * f780 comes after f735 here and in every later list of members. Keep that relative position
     * when editing any one of those lists.
     */
    private long f780;
    public boolean hasF780 = false;

    private long f785;
    public boolean hasF785 = false;

    private long f736;
    public boolean hasF736 = false;

    private long f737;
    public boolean hasF737 = false;

    private long f786;
    public boolean hasF786 = false;

    private long f738;
    public boolean hasF738 = false;

    private long f739;
    public boolean hasF739 = false;

    private long f740;
    public boolean hasF740 = false;

    private long f741;
    public boolean hasF741 = false;

    private long f742;
    public boolean hasF742 = false;

    private long f743;
    public boolean hasF743 = false;

    private long f787;
    public boolean hasF787 = false;

    private long f744;
    public boolean hasF744 = false;

    private long f745;
    public boolean hasF745 = false;

    private long f746;
    public boolean hasF746 = false;

    private long f747;
    public boolean hasF747 = false;

    private long f748;
    public boolean hasF748 = false;

    private long f749;
    public boolean hasF749 = false;

    private long f788;
    public boolean hasF788 = false;

    private long f750;
    public boolean hasF750 = false;

    private long f789;
    public boolean hasF789 = false;

    private long f790;
    public boolean hasF790 = false;

    private long f751;
    public boolean hasF751 = false;

    /**
     * f779 follows f751 in the declarations, the setters, the getters and the hash computation
     * alike.
     */
    private long f779;
    public boolean hasF779 = false;

    private long f752;
    public boolean hasF752 = false;

    private long f753;
    public boolean hasF753 = false;

    private long f754;
    public boolean hasF754 = false;

    private long f755;
    public boolean hasF755 = false;

    private long f756;
    public boolean hasF756 = false;

    private long f757;
    public boolean hasF757 = false;

    private long f791;
    public boolean hasF791 = false;

    private long f758;
    public boolean hasF758 = false;

    private long f759;
    public boolean hasF759 = false;

    private long f760;
    public boolean hasF760 = false;

    private long f761;
    public boolean hasF761 = false;

    private long f762;
    public boolean hasF762 = false;

    private long f763;
    public boolean hasF763 = false;

    /**
     * f781 is placed after f763, in line with the other fields numbered above 778 that are mixed
     * in among the lower ones.
     */
    private long f781;
    public boolean hasF781 = false;

    private long f764;
    public boolean hasF764 = false;

    private long f765;
    public boolean hasF765 = false;

    private long f766;
    public boolean hasF766 = false;

    private long f792;
    public boolean hasF792 = false;

    private long f767;
    public boolean hasF767 = false;

    private long f768;
    public boolean hasF768 = false;

    private long f769;
    public boolean hasF769 = false;

    private long f770;
    public boolean hasF770 = false;

    private long f793;
    public boolean hasF793 = false;

    private long f771;
    public boolean hasF771 = false;

    private long f794;
    public boolean hasF794 = false;

    private long f772;
    public boolean hasF772 = false;

    private long f795;
    public boolean hasF795 = false;

    private long f773;
    public boolean hasF773 = false;

    private long f796;
    public boolean hasF796 = false;

    private long f774;
    public boolean hasF774 = false;

    private long f775;
    public boolean hasF775 = false;

    private long f776;
    public boolean hasF776 = false;

    private long f777;
    public boolean hasF777 = false;

    private long f778;
    /**
     * Last presence flag. A field added later needs a long field and a flag declared together in
     * the same way.
     */
    public boolean hasF778 = false;

    /**
     * Records the change before storing, so the previous value can still be read. On the first
     * call the old value is logged as a single space, because the flag is still false. Example: a
     * first setF701(120, true) logs ("f701", " ", "120"), and a later setF701(95, true) logs
     * ("f701", "120", "95").
     */
    public void setF701(long value, boolean addChanges) {
        if (addChanges) {
            // The new value is never compared with the old one. Setting the same value again still
            // logs an entry whose old and new text match, for example "95" and "95".
            addChanges("f701", hasF701 ? String.valueOf(f701) : " ", String.valueOf(value));
        }
        // The flag is set only after logging. If these steps were swapped, a first-time set would
        // log "0" instead of the blank as its old value, because the flag would already read true.
        hasF701 = true;
        f701 = value;
    }

    /**
     * With addChanges false, only the log step is skipped. The flag and the value are updated
     * exactly as they are with true.
     */
    public void setF702(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f702", hasF702 ? String.valueOf(f702) : " ", String.valueOf(value));
        }
        hasF702 = true;
        f702 = value;
    }

    /**
     * Any long is accepted, including negatives and zero. No range check is made here, and no
     * error is added to the error list.
     */
    public void setF703(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f703", hasF703 ? String.valueOf(f703) : " ", String.valueOf(value));
        }
        hasF703 = true;
        f703 = value;
    }

    /**
     * Logging also needs GUIParameters.SAVE_CHANGES_INFO to be true, because this call goes
     * through addChanges at the end of the class. With that setting false, passing true here
     * records nothing.
     */
    public void setF704(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f704", hasF704 ? String.valueOf(f704) : " ", String.valueOf(value));
        }
        hasF704 = true;
        f704 = value;
    }

    /**
     * The id passed to the log is a string literal that must be kept equal to the field name by
     * hand. Nothing in the code ties the two together.
     */
    public void setF705(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f705", hasF705 ? String.valueOf(f705) : " ", String.valueOf(value));
        }
        hasF705 = true;
        f705 = value;
    }

    /**
     * Example sequence: setF706(10, false) then setF706(12, true) logs the old value "10". The
     * first call set the flag even though it logged nothing.
     */
    public void setF706(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f706", hasF706 ? String.valueOf(f706) : " ", String.valueOf(value));
        }
        hasF706 = true;
        f706 = value;
    }

    public void setF707(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f707", hasF707 ? String.valueOf(f707) : " ", String.valueOf(value));
        }
        hasF707 = true;
        f707 = value;
    }

    public void setF708(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f708", hasF708 ? String.valueOf(f708) : " ", String.valueOf(value));
        }
        hasF708 = true;
        f708 = value;
    }

    public void setF709(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f709", hasF709 ? String.valueOf(f709) : " ", String.valueOf(value));
        }
        hasF709 = true;
        f709 = value;
    }

    public void setF710(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f710", hasF710 ? String.valueOf(f710) : " ", String.valueOf(value));
        }
        hasF710 = true;
        f710 = value;
    }

    public void setF711(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f711", hasF711 ? String.valueOf(f711) : " ", String.valueOf(value));
        }
        hasF711 = true;
        f711 = value;
    }

    /**
     * Calling with addChanges true while GUIParameters.SAVE_CHANGES_INFO is off still updates the
     * value and the flag. Only the log entry is lost, so the change log can lack edits made during
     * that time.
     */
    public void setF782(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f782", hasF782 ? String.valueOf(f782) : " ", String.valueOf(value));
        }
        hasF782 = true;
        f782 = value;
    }

    public void setF712(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f712", hasF712 ? String.valueOf(f712) : " ", String.valueOf(value));
        }
        hasF712 = true;
        f712 = value;
    }

    public void setF713(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f713", hasF713 ? String.valueOf(f713) : " ", String.valueOf(value));
        }
        hasF713 = true;
        f713 = value;
    }

    public void setF714(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f714", hasF714 ? String.valueOf(f714) : " ", String.valueOf(value));
        }
        hasF714 = true;
        f714 = value;
    }

    public void setF715(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f715", hasF715 ? String.valueOf(f715) : " ", String.valueOf(value));
        }
        hasF715 = true;
        f715 = value;
    }

    public void setF716(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f716", hasF716 ? String.valueOf(f716) : " ", String.valueOf(value));
        }
        hasF716 = true;
        f716 = value;
    }

    public void setF717(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f717", hasF717 ? String.valueOf(f717) : " ", String.valueOf(value));
        }
        hasF717 = true;
        f717 = value;
    }

    public void setF718(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f718", hasF718 ? String.valueOf(f718) : " ", String.valueOf(value));
        }
        hasF718 = true;
        f718 = value;
    }

    public void setF719(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f719", hasF719 ? String.valueOf(f719) : " ", String.valueOf(value));
        }
        hasF719 = true;
        f719 = value;
    }

    public void setF720(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f720", hasF720 ? String.valueOf(f720) : " ", String.valueOf(value));
        }
        hasF720 = true;
        f720 = value;
    }

    public void setF721(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f721", hasF721 ? String.valueOf(f721) : " ", String.valueOf(value));
        }
        hasF721 = true;
        f721 = value;
    }

    public void setF722(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f722", hasF722 ? String.valueOf(f722) : " ", String.valueOf(value));
        }
        hasF722 = true;
        f722 = value;
    }

    public void setF723(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f723", hasF723 ? String.valueOf(f723) : " ", String.valueOf(value));
        }
        hasF723 = true;
        f723 = value;
    }

    public void setF724(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f724", hasF724 ? String.valueOf(f724) : " ", String.valueOf(value));
        }
        hasF724 = true;
        f724 = value;
    }

    public void setF725(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f725", hasF725 ? String.valueOf(f725) : " ", String.valueOf(value));
        }
        hasF725 = true;
        f725 = value;
    }

    public void setF726(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f726", hasF726 ? String.valueOf(f726) : " ", String.valueOf(value));
        }
        hasF726 = true;
        f726 = value;
    }

    /**
     * Values are logged as plain decimal text from String.valueOf. For example, -2500 becomes
     * "-2500" and 1000000 becomes "1000000", with no grouping or scaling.
     */
    public void setF783(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f783", hasF783 ? String.valueOf(f783) : " ", String.valueOf(value));
        }
        hasF783 = true;
        f783 = value;
    }

    public void setF727(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f727", hasF727 ? String.valueOf(f727) : " ", String.valueOf(value));
        }
        hasF727 = true;
        f727 = value;
    }

    public void setF728(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f728", hasF728 ? String.valueOf(f728) : " ", String.valueOf(value));
        }
        hasF728 = true;
        f728 = value;
    }

    public void setF729(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f729", hasF729 ? String.valueOf(f729) : " ", String.valueOf(value));
        }
        hasF729 = true;
        f729 = value;
    }

    public void setF730(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f730", hasF730 ? String.valueOf(f730) : " ", String.valueOf(value));
        }
        hasF730 = true;
        f730 = value;
    }

    public void setF731(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f731", hasF731 ? String.valueOf(f731) : " ", String.valueOf(value));
        }
        hasF731 = true;
        f731 = value;
    }

    public void setF732(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f732", hasF732 ? String.valueOf(f732) : " ", String.valueOf(value));
        }
        hasF732 = true;
        f732 = value;
    }

    public void setF733(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f733", hasF733 ? String.valueOf(f733) : " ", String.valueOf(value));
        }
        hasF733 = true;
        f733 = value;
    }

    public void setF784(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f784", hasF784 ? String.valueOf(f784) : " ", String.valueOf(value));
        }
        hasF784 = true;
        f784 = value;
    }

    public void setF734(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f734", hasF734 ? String.valueOf(f734) : " ", String.valueOf(value));
        }
        hasF734 = true;
        f734 = value;
    }

    public void setF735(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f735", hasF735 ? String.valueOf(f735) : " ", String.valueOf(value));
        }
        hasF735 = true;
        f735 = value;
    }

    /**
     * An existing zero is logged as "0", which differs from the single space logged for a field
     * never set. The log therefore tells a change from zero apart from a first entry.
     */
    public void setF780(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f780", hasF780 ? String.valueOf(f780) : " ", String.valueOf(value));
        }
        hasF780 = true;
        f780 = value;
    }

    public void setF785(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f785", hasF785 ? String.valueOf(f785) : " ", String.valueOf(value));
        }
        hasF785 = true;
        f785 = value;
    }

    public void setF736(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f736", hasF736 ? String.valueOf(f736) : " ", String.valueOf(value));
        }
        hasF736 = true;
        f736 = value;
    }

    public void setF737(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f737", hasF737 ? String.valueOf(f737) : " ", String.valueOf(value));
        }
        hasF737 = true;
        f737 = value;
    }

    public void setF786(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f786", hasF786 ? String.valueOf(f786) : " ", String.valueOf(value));
        }
        hasF786 = true;
        f786 = value;
    }

    public void setF738(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f738", hasF738 ? String.valueOf(f738) : " ", String.valueOf(value));
        }
        hasF738 = true;
        f738 = value;
    }

    public void setF739(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f739", hasF739 ? String.valueOf(f739) : " ", String.valueOf(value));
        }
        hasF739 = true;
        f739 = value;
    }

    public void setF740(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f740", hasF740 ? String.valueOf(f740) : " ", String.valueOf(value));
        }
        hasF740 = true;
        f740 = value;
    }

    public void setF741(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f741", hasF741 ? String.valueOf(f741) : " ", String.valueOf(value));
        }
        hasF741 = true;
        f741 = value;
    }

    public void setF742(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f742", hasF742 ? String.valueOf(f742) : " ", String.valueOf(value));
        }
        hasF742 = true;
        f742 = value;
    }

    public void setF743(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f743", hasF743 ? String.valueOf(f743) : " ", String.valueOf(value));
        }
        hasF743 = true;
        f743 = value;
    }

    public void setF787(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f787", hasF787 ? String.valueOf(f787) : " ", String.valueOf(value));
        }
        hasF787 = true;
        f787 = value;
    }

    public void setF744(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f744", hasF744 ? String.valueOf(f744) : " ", String.valueOf(value));
        }
        hasF744 = true;
        f744 = value;
    }

    public void setF745(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f745", hasF745 ? String.valueOf(f745) : " ", String.valueOf(value));
        }
        hasF745 = true;
        f745 = value;
    }

    public void setF746(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f746", hasF746 ? String.valueOf(f746) : " ", String.valueOf(value));
        }
        hasF746 = true;
        f746 = value;
    }

    public void setF747(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f747", hasF747 ? String.valueOf(f747) : " ", String.valueOf(value));
        }
        hasF747 = true;
        f747 = value;
    }

    public void setF748(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f748", hasF748 ? String.valueOf(f748) : " ", String.valueOf(value));
        }
        hasF748 = true;
        f748 = value;
    }

    public void setF749(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f749", hasF749 ? String.valueOf(f749) : " ", String.valueOf(value));
        }
        hasF749 = true;
        f749 = value;
    }

    public void setF788(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f788", hasF788 ? String.valueOf(f788) : " ", String.valueOf(value));
        }
        hasF788 = true;
        f788 = value;
    }

    public void setF750(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f750", hasF750 ? String.valueOf(f750) : " ", String.valueOf(value));
        }
        hasF750 = true;
        f750 = value;
    }

    public void setF789(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f789", hasF789 ? String.valueOf(f789) : " ", String.valueOf(value));
        }
        hasF789 = true;
        f789 = value;
    }

    public void setF790(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f790", hasF790 ? String.valueOf(f790) : " ", String.valueOf(value));
        }
        hasF790 = true;
        f790 = value;
    }

    public void setF751(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f751", hasF751 ? String.valueOf(f751) : " ", String.valueOf(value));
        }
        hasF751 = true;
        f751 = value;
    }

    /**
     * Setters leave the error list untouched. Errors recorded for an earlier value stay in place
     * after a new value is stored, until resetErrors runs.
     */
    public void setF779(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f779", hasF779 ? String.valueOf(f779) : " ", String.valueOf(value));
        }
        hasF779 = true;
        f779 = value;
    }

    public void setF752(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f752", hasF752 ? String.valueOf(f752) : " ", String.valueOf(value));
        }
        hasF752 = true;
        f752 = value;
    }

    public void setF753(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f753", hasF753 ? String.valueOf(f753) : " ", String.valueOf(value));
        }
        hasF753 = true;
        f753 = value;
    }

    public void setF754(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f754", hasF754 ? String.valueOf(f754) : " ", String.valueOf(value));
        }
        hasF754 = true;
        f754 = value;
    }

    public void setF755(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f755", hasF755 ? String.valueOf(f755) : " ", String.valueOf(value));
        }
        hasF755 = true;
        f755 = value;
    }

    public void setF756(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f756", hasF756 ? String.valueOf(f756) : " ", String.valueOf(value));
        }
        hasF756 = true;
        f756 = value;
    }

    public void setF757(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f757", hasF757 ? String.valueOf(f757) : " ", String.valueOf(value));
        }
        hasF757 = true;
        f757 = value;
    }

    public void setF791(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f791", hasF791 ? String.valueOf(f791) : " ", String.valueOf(value));
        }
        hasF791 = true;
        f791 = value;
    }

    public void setF758(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f758", hasF758 ? String.valueOf(f758) : " ", String.valueOf(value));
        }
        hasF758 = true;
        f758 = value;
    }

    public void setF759(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f759", hasF759 ? String.valueOf(f759) : " ", String.valueOf(value));
        }
        hasF759 = true;
        f759 = value;
    }

    public void setF760(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f760", hasF760 ? String.valueOf(f760) : " ", String.valueOf(value));
        }
        hasF760 = true;
        f760 = value;
    }

    public void setF761(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f761", hasF761 ? String.valueOf(f761) : " ", String.valueOf(value));
        }
        hasF761 = true;
        f761 = value;
    }

    public void setF762(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f762", hasF762 ? String.valueOf(f762) : " ", String.valueOf(value));
        }
        hasF762 = true;
        f762 = value;
    }

    public void setF763(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f763", hasF763 ? String.valueOf(f763) : " ", String.valueOf(value));
        }
        hasF763 = true;
        f763 = value;
    }

    /**
     * There is no matching unset method. The only way back to the absent state is assigning
     * hasF781 = false directly, which leaves f781 and any logged change in place.
     */
    public void setF781(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f781", hasF781 ? String.valueOf(f781) : " ", String.valueOf(value));
        }
        hasF781 = true;
        f781 = value;
    }

    public void setF764(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f764", hasF764 ? String.valueOf(f764) : " ", String.valueOf(value));
        }
        hasF764 = true;
        f764 = value;
    }

    public void setF765(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f765", hasF765 ? String.valueOf(f765) : " ", String.valueOf(value));
        }
        hasF765 = true;
        f765 = value;
    }

    public void setF766(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f766", hasF766 ? String.valueOf(f766) : " ", String.valueOf(value));
        }
        hasF766 = true;
        f766 = value;
    }

    public void setF792(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f792", hasF792 ? String.valueOf(f792) : " ", String.valueOf(value));
        }
        hasF792 = true;
        f792 = value;
    }

    public void setF767(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f767", hasF767 ? String.valueOf(f767) : " ", String.valueOf(value));
        }
        hasF767 = true;
        f767 = value;
    }

    public void setF768(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f768", hasF768 ? String.valueOf(f768) : " ", String.valueOf(value));
        }
        hasF768 = true;
        f768 = value;
    }

    public void setF769(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f769", hasF769 ? String.valueOf(f769) : " ", String.valueOf(value));
        }
        hasF769 = true;
        f769 = value;
    }

    public void setF770(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f770", hasF770 ? String.valueOf(f770) : " ", String.valueOf(value));
        }
        hasF770 = true;
        f770 = value;
    }

    public void setF793(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f793", hasF793 ? String.valueOf(f793) : " ", String.valueOf(value));
        }
        hasF793 = true;
        f793 = value;
    }

    public void setF771(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f771", hasF771 ? String.valueOf(f771) : " ", String.valueOf(value));
        }
        hasF771 = true;
        f771 = value;
    }

    public void setF794(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f794", hasF794 ? String.valueOf(f794) : " ", String.valueOf(value));
        }
        hasF794 = true;
        f794 = value;
    }

    public void setF772(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f772", hasF772 ? String.valueOf(f772) : " ", String.valueOf(value));
        }
        hasF772 = true;
        f772 = value;
    }

    public void setF795(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f795", hasF795 ? String.valueOf(f795) : " ", String.valueOf(value));
        }
        hasF795 = true;
        f795 = value;
    }

    public void setF773(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f773", hasF773 ? String.valueOf(f773) : " ", String.valueOf(value));
        }
        hasF773 = true;
        f773 = value;
    }

    /**
     * f796 is one of the higher-numbered fields mixed in among the lower ones. Its setter sits
     * between setF773 and setF774, just as its declaration does.
     */
    public void setF796(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f796", hasF796 ? String.valueOf(f796) : " ", String.valueOf(value));
        }
        hasF796 = true;
        f796 = value;
    }

    public void setF774(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f774", hasF774 ? String.valueOf(f774) : " ", String.valueOf(value));
        }
        hasF774 = true;
        f774 = value;
    }

    public void setF775(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f775", hasF775 ? String.valueOf(f775) : " ", String.valueOf(value));
        }
        hasF775 = true;
        f775 = value;
    }

    public void setF776(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f776", hasF776 ? String.valueOf(f776) : " ", String.valueOf(value));
        }
        hasF776 = true;
        f776 = value;
    }

    public void setF777(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f777", hasF777 ? String.valueOf(f777) : " ", String.valueOf(value));
        }
        hasF777 = true;
        f777 = value;
    }

    /**
     * Last setter. A new field needs a declaration, a flag, a setter, a getter and a line in
     * hashCode, and the literal id in its addChanges call must match the field name.
     */
    public void setF778(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f778", hasF778 ? String.valueOf(f778) : " ", String.valueOf(value));
        }
        hasF778 = true;
        f778 = value;
    }

    /**
     * Throws instead of returning the default 0 when the field was never set, so callers should
     * test hasF701 first. A fresh table throws here even though f701 already holds 0.
     */
    public long getF701() {
        if (!hasF701) {
            // The exception is unchecked, so the compiler does not make callers handle it. Code
            // that reads several getters in a row stops at the first unset field.
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f701;
    }

    /**
     * After setF702(0, false) this returns 0 without throwing. The flag decides, not the value,
     * and not the addChanges argument.
     */
    public long getF702() {
        if (!hasF702) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f702;
    }

    /**
     * Reads neither the change log nor the error list. A value is returned even when addError has
     * recorded a problem for the table.
     */
    public long getF703() {
        if (!hasF703) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f703;
    }

    public long getF704() {
        if (!hasF704) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f704;
    }

    public long getF705() {
        if (!hasF705) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f705;
    }

    public long getF706() {
        if (!hasF706) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f706;
    }

    public long getF707() {
        if (!hasF707) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f707;
    }

    public long getF708() {
        if (!hasF708) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f708;
    }

    public long getF709() {
        if (!hasF709) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f709;
    }

    public long getF710() {
        if (!hasF710) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f710;
    }

    public long getF711() {
        if (!hasF711) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f711;
    }

    /**
     * The message text is the same in every getter and does not name the field. Only the stack
     * trace shows which getter was called on an unset field.
     */
    public long getF782() {
        if (!hasF782) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f782;
    }

    public long getF712() {
        if (!hasF712) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f712;
    }

    public long getF713() {
        if (!hasF713) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f713;
    }

    public long getF714() {
        if (!hasF714) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f714;
    }

    public long getF715() {
        if (!hasF715) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f715;
    }

    public long getF716() {
        if (!hasF716) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f716;
    }

    public long getF717() {
        if (!hasF717) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f717;
    }

    public long getF718() {
        if (!hasF718) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f718;
    }

    public long getF719() {
        if (!hasF719) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f719;
    }

    public long getF720() {
        if (!hasF720) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f720;
    }

    public long getF721() {
        if (!hasF721) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f721;
    }

    public long getF722() {
        if (!hasF722) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f722;
    }

    public long getF723() {
        if (!hasF723) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f723;
    }

    public long getF724() {
        if (!hasF724) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f724;
    }

    public long getF725() {
        if (!hasF725) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f725;
    }

    public long getF726() {
        if (!hasF726) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f726;
    }

    public long getF783() {
        if (!hasF783) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f783;
    }

    public long getF727() {
        if (!hasF727) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f727;
    }

    public long getF728() {
        if (!hasF728) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f728;
    }

    public long getF729() {
        if (!hasF729) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f729;
    }

    public long getF730() {
        if (!hasF730) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f730;
    }

    public long getF731() {
        if (!hasF731) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f731;
    }

    public long getF732() {
        if (!hasF732) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f732;
    }

    public long getF733() {
        if (!hasF733) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f733;
    }

    public long getF784() {
        if (!hasF784) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f784;
    }

    public long getF734() {
        if (!hasF734) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f734;
    }

    public long getF735() {
        if (!hasF735) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f735;
    }

    /**
     * The flag check is the only guard. A caller that sets hasF780 directly to true without
     * calling setF780 gets back whatever f780 holds, which is 0 on a fresh object.
     */
    public long getF780() {
        if (!hasF780) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f780;
    }

    public long getF785() {
        if (!hasF785) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f785;
    }

    public long getF736() {
        if (!hasF736) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f736;
    }

    public long getF737() {
        if (!hasF737) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f737;
    }

    public long getF786() {
        if (!hasF786) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f786;
    }

    public long getF738() {
        if (!hasF738) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f738;
    }

    public long getF739() {
        if (!hasF739) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f739;
    }

    public long getF740() {
        if (!hasF740) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f740;
    }

    public long getF741() {
        if (!hasF741) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f741;
    }

    public long getF742() {
        if (!hasF742) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f742;
    }

    public long getF743() {
        if (!hasF743) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f743;
    }

    public long getF787() {
        if (!hasF787) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f787;
    }

    public long getF744() {
        if (!hasF744) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f744;
    }

    public long getF745() {
        if (!hasF745) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f745;
    }

    public long getF746() {
        if (!hasF746) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f746;
    }

    public long getF747() {
        if (!hasF747) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f747;
    }

    public long getF748() {
        if (!hasF748) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f748;
    }

    public long getF749() {
        if (!hasF749) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f749;
    }

    public long getF788() {
        if (!hasF788) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f788;
    }

    public long getF750() {
        if (!hasF750) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f750;
    }

    public long getF789() {
        if (!hasF789) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f789;
    }

    public long getF790() {
        if (!hasF790) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f790;
    }

    public long getF751() {
        if (!hasF751) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f751;
    }

    /**
     * A value stored with addChanges false can be read here just the same. The log argument has no
     * effect on presence.
     */
    public long getF779() {
        if (!hasF779) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f779;
    }

    public long getF752() {
        if (!hasF752) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f752;
    }

    public long getF753() {
        if (!hasF753) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f753;
    }

    public long getF754() {
        if (!hasF754) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f754;
    }

    public long getF755() {
        if (!hasF755) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f755;
    }

    public long getF756() {
        if (!hasF756) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f756;
    }

    public long getF757() {
        if (!hasF757) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f757;
    }

    public long getF791() {
        if (!hasF791) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f791;
    }

    public long getF758() {
        if (!hasF758) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f758;
    }

    public long getF759() {
        if (!hasF759) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f759;
    }

    public long getF760() {
        if (!hasF760) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f760;
    }

    public long getF761() {
        if (!hasF761) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f761;
    }

    public long getF762() {
        if (!hasF762) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f762;
    }

    public long getF763() {
        if (!hasF763) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f763;
    }

    /**
     * Returns whatever long was last stored, negatives included. Once the flag is set, no default
     * is ever substituted.
     */
    public long getF781() {
        if (!hasF781) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f781;
    }

    public long getF764() {
        if (!hasF764) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f764;
    }

    public long getF765() {
        if (!hasF765) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f765;
    }

    public long getF766() {
        if (!hasF766) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f766;
    }

    public long getF792() {
        if (!hasF792) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f792;
    }

    public long getF767() {
        if (!hasF767) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f767;
    }

    public long getF768() {
        if (!hasF768) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f768;
    }

    public long getF769() {
        if (!hasF769) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f769;
    }

    public long getF770() {
        if (!hasF770) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f770;
    }

    public long getF793() {
        if (!hasF793) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f793;
    }

    public long getF771() {
        if (!hasF771) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f771;
    }

    public long getF794() {
        if (!hasF794) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f794;
    }

    public long getF772() {
        if (!hasF772) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f772;
    }

    public long getF795() {
        if (!hasF795) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f795;
    }

    public long getF773() {
        if (!hasF773) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f773;
    }

    public long getF796() {
        if (!hasF796) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f796;
    }

    public long getF774() {
        if (!hasF774) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f774;
    }

    public long getF775() {
        if (!hasF775) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f775;
    }

    public long getF776() {
        if (!hasF776) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f776;
    }

    public long getF777() {
        if (!hasF777) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f777;
    }

    /**
     * Last getter. It uses the same check-then-return pattern as all the getters above it.
     */
    public long getF778() {
        if (!hasF778) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f778;
    }

    /**
     * Combines the value fields one by one, in declaration order, with a multiply-by-29-and-add
     * scheme. Presence flags, errors and changes are left out, so an unset field and a field set
     * to 0 give the same hash.
     */
    public int hashCode() {
        // A nonzero seed means a table whose fields are all zero or unset still hashes to a fixed
        // nonzero starting point before the multiplications.
        int result = 17;
        // Each long is folded to an int by XORing its high 32 bits into its low 32 bits. Example:
        // f701 = 5 gives 5 ^ 0 = 5, so result becomes 29 * 17 + 5 = 498.
        result = 29 * result + (int) (f701 ^ (f701 >>> 32));
        // With f702 = 0 this step is just 29 * 498 = 14442. Each field's value ends up multiplied
        // by a different power of 29, set by its position in this sequence.
        result = 29 * result + (int) (f702 ^ (f702 >>> 32));
        result = 29 * result + (int) (f703 ^ (f703 >>> 32));
        result = 29 * result + (int) (f704 ^ (f704 >>> 32));
        result = 29 * result + (int) (f705 ^ (f705 >>> 32));
        result = 29 * result + (int) (f706 ^ (f706 >>> 32));
        result = 29 * result + (int) (f707 ^ (f707 >>> 32));
        // Int arithmetic wraps without error. 29^7 = 17249876309 already exceeds the int range, so
        // from about here on the running result wraps and may be negative.
        result = 29 * result + (int) (f708 ^ (f708 >>> 32));
        result = 29 * result + (int) (f709 ^ (f709 >>> 32));
        result = 29 * result + (int) (f710 ^ (f710 >>> 32));
        result = 29 * result + (int) (f711 ^ (f711 >>> 32));
        // f782 enters the hash between f711 and f712, matching its declaration. Moving a line here
        // changes the computed hash even when the stored data is the same.
        result = 29 * result + (int) (f782 ^ (f782 >>> 32));
        result = 29 * result + (int) (f712 ^ (f712 >>> 32));
        result = 29 * result + (int) (f713 ^ (f713 >>> 32));
        result = 29 * result + (int) (f714 ^ (f714 >>> 32));
        result = 29 * result + (int) (f715 ^ (f715 >>> 32));
        result = 29 * result + (int) (f716 ^ (f716 >>> 32));
        result = 29 * result + (int) (f717 ^ (f717 >>> 32));
        result = 29 * result + (int) (f718 ^ (f718 >>> 32));
        result = 29 * result + (int) (f719 ^ (f719 >>> 32));
        result = 29 * result + (int) (f720 ^ (f720 >>> 32));
        result = 29 * result + (int) (f721 ^ (f721 >>> 32));
        result = 29 * result + (int) (f722 ^ (f722 >>> 32));
        result = 29 * result + (int) (f723 ^ (f723 >>> 32));
        result = 29 * result + (int) (f724 ^ (f724 >>> 32));
        result = 29 * result + (int) (f725 ^ (f725 >>> 32));
        result = 29 * result + (int) (f726 ^ (f726 >>> 32));
        // A negative value such as -1 folds to 0. -1 >>> 32 is 0x00000000FFFFFFFF, the XOR with -1
        // leaves 0xFFFFFFFF00000000, and the int cast keeps only the low half, 0.
        result = 29 * result + (int) (f783 ^ (f783 >>> 32));
        result = 29 * result + (int) (f727 ^ (f727 >>> 32));
        result = 29 * result + (int) (f728 ^ (f728 >>> 32));
        result = 29 * result + (int) (f729 ^ (f729 >>> 32));
        result = 29 * result + (int) (f730 ^ (f730 >>> 32));
        result = 29 * result + (int) (f731 ^ (f731 >>> 32));
        result = 29 * result + (int) (f732 ^ (f732 >>> 32));
        result = 29 * result + (int) (f733 ^ (f733 >>> 32));
        result = 29 * result + (int) (f784 ^ (f784 >>> 32));
        result = 29 * result + (int) (f734 ^ (f734 >>> 32));
        result = 29 * result + (int) (f735 ^ (f735 >>> 32));
        // 4294967297 (0x100000001) also folds to 0. Shifting gives 1, the XOR leaves 0x100000000,
        // and the cast drops the high word, so such values hash like 0 or -1 in the same position.
        result = 29 * result + (int) (f780 ^ (f780 >>> 32));
        result = 29 * result + (int) (f785 ^ (f785 >>> 32));
        result = 29 * result + (int) (f736 ^ (f736 >>> 32));
        result = 29 * result + (int) (f737 ^ (f737 >>> 32));
        result = 29 * result + (int) (f786 ^ (f786 >>> 32));
        result = 29 * result + (int) (f738 ^ (f738 >>> 32));
        result = 29 * result + (int) (f739 ^ (f739 >>> 32));
        result = 29 * result + (int) (f740 ^ (f740 >>> 32));
        result = 29 * result + (int) (f741 ^ (f741 >>> 32));
        result = 29 * result + (int) (f742 ^ (f742 >>> 32));
        result = 29 * result + (int) (f743 ^ (f743 >>> 32));
        result = 29 * result + (int) (f787 ^ (f787 >>> 32));
        result = 29 * result + (int) (f744 ^ (f744 >>> 32));
        result = 29 * result + (int) (f745 ^ (f745 >>> 32));
        result = 29 * result + (int) (f746 ^ (f746 >>> 32));
        result = 29 * result + (int) (f747 ^ (f747 >>> 32));
        result = 29 * result + (int) (f748 ^ (f748 >>> 32));
        result = 29 * result + (int) (f749 ^ (f749 >>> 32));
        result = 29 * result + (int) (f788 ^ (f788 >>> 32));
        result = 29 * result + (int) (f750 ^ (f750 >>> 32));
        result = 29 * result + (int) (f789 ^ (f789 >>> 32));
        result = 29 * result + (int) (f790 ^ (f790 >>> 32));
        result = 29 * result + (int) (f751 ^ (f751 >>> 32));
        // f779 enters after f751, in line with every other member list. Keep each field at the
        // same point here as in the declarations.
        result = 29 * result + (int) (f779 ^ (f779 >>> 32));
        result = 29 * result + (int) (f752 ^ (f752 >>> 32));
        result = 29 * result + (int) (f753 ^ (f753 >>> 32));
        result = 29 * result + (int) (f754 ^ (f754 >>> 32));
        result = 29 * result + (int) (f755 ^ (f755 >>> 32));
        result = 29 * result + (int) (f756 ^ (f756 >>> 32));
        result = 29 * result + (int) (f757 ^ (f757 >>> 32));
        result = 29 * result + (int) (f791 ^ (f791 >>> 32));
        result = 29 * result + (int) (f758 ^ (f758 >>> 32));
        result = 29 * result + (int) (f759 ^ (f759 >>> 32));
        result = 29 * result + (int) (f760 ^ (f760 >>> 32));
        result = 29 * result + (int) (f761 ^ (f761 >>> 32));
        result = 29 * result + (int) (f762 ^ (f762 >>> 32));
        result = 29 * result + (int) (f763 ^ (f763 >>> 32));
        result = 29 * result + (int) (f781 ^ (f781 >>> 32));
        result = 29 * result + (int) (f764 ^ (f764 >>> 32));
        result = 29 * result + (int) (f765 ^ (f765 >>> 32));
        result = 29 * result + (int) (f766 ^ (f766 >>> 32));
        result = 29 * result + (int) (f792 ^ (f792 >>> 32));
        result = 29 * result + (int) (f767 ^ (f767 >>> 32));
        result = 29 * result + (int) (f768 ^ (f768 >>> 32));
        result = 29 * result + (int) (f769 ^ (f769 >>> 32));
        result = 29 * result + (int) (f770 ^ (f770 >>> 32));
        result = 29 * result + (int) (f793 ^ (f793 >>> 32));
        result = 29 * result + (int) (f771 ^ (f771 >>> 32));
        result = 29 * result + (int) (f794 ^ (f794 >>> 32));
        result = 29 * result + (int) (f772 ^ (f772 >>> 32));
        result = 29 * result + (int) (f795 ^ (f795 >>> 32));
        result = 29 * result + (int) (f773 ^ (f773 >>> 32));
        result = 29 * result + (int) (f796 ^ (f796 >>> 32));
        result = 29 * result + (int) (f774 ^ (f774 >>> 32));
        result = 29 * result + (int) (f775 ^ (f775 >>> 32));
        result = 29 * result + (int) (f776 ^ (f776 >>> 32));
        result = 29 * result + (int) (f777 ^ (f777 >>> 32));
        // Last field in the chain. Adding a field means adding a line here as well, or that field
        // never affects the hash.
        result = 29 * result + (int) (f778 ^ (f778 >>> 32));
        return result;
    }

    /**
     * Creates the list on first use and then appends. There is no duplicate check, so the same
     * error added twice appears twice.
     */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        // ArrayList accepts null, so a null error is stored as an element and makes hasErrors
        // return true.
        errors.add(error);
    }

    /**
     * Returns false both before the first addError and after resetErrors, because it treats a null
     * list and an empty list alike.
     */
    public boolean hasErrors() {
        return (errors != null) && (!errors.isEmpty());
    }

    /**
     * Returns the internal list itself, or null if addError has never run. Elements added or
     * removed through the returned list change this table's errors.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Empties the list but keeps the instance, so once errors have existed, getErrors returns an
     * empty list rather than null. Before any addError, this does nothing.
     */
    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    /**
     * Fixed display name of the table. It is returned the same whatever the field values or errors
     * are.
     */
    public String getName() {
        return "Quadro 7A";
    }

    /**
     * Returns null rather than an empty list. Code walking child tables must check for null before
     * iterating.
     */
    public List getChildren() {
        return null;
    }

    /**
     * Asks the current Changes instance, so it reports false right after resetChanges, until the
     * next logged set.
     */
    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * Builds a new map on every call. When nothing was logged, the map comes back empty, never
     * null.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            // The whole log of this table goes in as one entry under the empty-string key. Every
            // field id is carried inside that entry, not as a map key.
            result.put("", changes.getChanges());
        }
        return result;
    }

    /**
     * Replaces the log with a new instance instead of clearing it. Setters called afterwards log
     * into the new instance.
     */
    public void resetChanges() {
        changes = new Changes();
    }

    /**
     * The entry point every setter uses for logging, and it is public, so outside code can log
     * too. When GUIParameters.SAVE_CHANGES_INFO is false, each call is dropped whatever the
     * setters pass as their addChanges argument.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        // The setting is read on each call, so changing it while the program runs affects only
        // changes made after the switch.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
