package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Screen table that mirrors the data object Table_7A through one Money_Field per box. Every field
 * declared here has a matching block in updateData, which names it in a string key built from the
 * same identifier. Adding, removing or renaming a field therefore means editing the declaration,
 * its block, the setter, the has-flag and the key string together, or the change log will record a
 * name that no longer matches the field.
 */
public class UITable_7A extends UITable {

	/**
	 * Bound data object that updateData writes into. It is not assigned here, so it must be set
	 * before updateData runs, or the first block fails on a null reference.
	 */
	protected Table_7A data;

	/**
	 * Fields are declared in screen order rather than numeric order. For example, f782 sits
	 * between f711 and f712, and f716 comes after f725. updateData visits them in this same order,
	 * so any change log it produces follows the screen layout and not the box numbers.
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
	/**
	 * f782 is out of numeric sequence on purpose. Its place here matches its block in updateData,
	 * between f711 and f712. Keep both positions in step if the layout changes.
	 */
	public Money_Field f782;
	public Money_Field f712;
	public Money_Field f713;
	public Money_Field f714;
	public Money_Field f715;
	public Money_Field f717;
	public Money_Field f721;
	public Money_Field f724;
	public Money_Field f725;
	public Money_Field f716;
	public Money_Field f726;
	public Money_Field f783;
	public Money_Field f728;
	public Money_Field f727;
	public Money_Field f729;
	public Money_Field f730;
	public Money_Field f731;
	public Money_Field f732;
	public Money_Field f733;
	public Money_Field f784;
	public Money_Field f734;
	public Money_Field f735;
	public Money_Field f780;
	public Money_Field f785;
	public Money_Field f746;
	public Money_Field f737;
	public Money_Field f786;
	public Money_Field f718;
	public Money_Field f719;
	public Money_Field f720;
	public Money_Field f722;
	public Money_Field f723;
	public Money_Field f736;
	public Money_Field f738;
	public Money_Field f739;
	public Money_Field f740;
	public Money_Field f741;
	public Money_Field f742;
	public Money_Field f743;
	public Money_Field f787;
	public Money_Field f744;
	public Money_Field f745;
	public Money_Field f747;
	public Money_Field f748;
	public Money_Field f749;
	public Money_Field f788;
	public Money_Field f750;
	public Money_Field f789;
	public Money_Field f790;
	public Money_Field f751;
	public Money_Field f779;
	public Money_Field f752;
	public Money_Field f753;
	public Money_Field f754;
	public Money_Field f755;
	public Money_Field f756;
	public Money_Field f757;
	public Money_Field f791;
	public Money_Field f758;
	public Money_Field f759;
	public Money_Field f760;
	public Money_Field f761;
	public Money_Field f762;
	public Money_Field f763;
	public Money_Field f781;
	public Money_Field f764;
	public Money_Field f765;
	public Money_Field f766;
	public Money_Field f792;
	public Money_Field f767;
	public Money_Field f768;
	public Money_Field f769;
	public Money_Field f770;
	public Money_Field f793;
	public Money_Field f771;
	public Money_Field f794;
	public Money_Field f772;
	public Money_Field f795;
	public Money_Field f773;
	public Money_Field f796;
	public Money_Field f774;
	public Money_Field f775;
	public Money_Field f776;
	public Money_Field f777;
	public Money_Field f778;

	/**
	 * Copies the values of the money fields back into the bound data object,
	 * and records a change when a field that had a value is cleared.
	 */
	@Override
	protected void updateData() {

		// Every field follows the same two-way rule. A non-empty field is written through the
		// setter with the flag true. An empty field clears the matching has-flag. Only a field
		// that held a value before is logged as a change, so clearing a box that was already empty
		// logs nothing.
		if (!f701.isEmpty())
			data.setF701(f701.getValue(), true);
		else {
			// The has-flag must be tested before the next-but-one line resets it. If the reset
			// moved above this check, the check would always be false and clearing a box would
			// never be logged.
			if (data.hasF701) {
				// The old value is read with the getter while the flag is still set, and the new
				// value is logged as a single space to mark the box as blank. The key is the
				// literal field name, so it must match the field's identifier exactly. For
				// example, clearing f701 when it held 1500 logs the key f701, then String.valueOf
				// of 1500, then a space.
				data.addChanges("f701", String.valueOf(data.getF701()), " ");
			}
			// Only the presence flag is dropped here. The stored number is not reset by this code,
			// so anything reading the data should check the has-flag before trusting the getter.
			data.hasF701 = false;
		}

		// Same pattern as f701. A value is written when present, and a previously present value
		// that is now cleared is logged and its flag dropped.
		if (!f702.isEmpty())
			data.setF702(f702.getValue(), true);
		else {
			if (data.hasF702) {
				data.addChanges("f702", String.valueOf(data.getF702()), " ");
			}
			data.hasF702 = false;
		}

		if (!f703.isEmpty())
			data.setF703(f703.getValue(), true);
		else {
			if (data.hasF703) {
				data.addChanges("f703", String.valueOf(data.getF703()), " ");
			}
			data.hasF703 = false;
		}

		if (!f704.isEmpty())
			data.setF704(f704.getValue(), true);
		else {
			if (data.hasF704) {
				data.addChanges("f704", String.valueOf(data.getF704()), " ");
			}
			data.hasF704 = false;
		}

		if (!f705.isEmpty())
			data.setF705(f705.getValue(), true);
		else {
			if (data.hasF705) {
				data.addChanges("f705", String.valueOf(data.getF705()), " ");
			}
			data.hasF705 = false;
		}

		if (!f706.isEmpty())
			data.setF706(f706.getValue(), true);
		else {
			if (data.hasF706) {
				data.addChanges("f706", String.valueOf(data.getF706()), " ");
			}
			data.hasF706 = false;
		}

		if (!f707.isEmpty())
			data.setF707(f707.getValue(), true);
		else {
			if (data.hasF707) {
				data.addChanges("f707", String.valueOf(data.getF707()), " ");
			}
			data.hasF707 = false;
		}

		if (!f708.isEmpty())
			data.setF708(f708.getValue(), true);
		else {
			if (data.hasF708) {
				data.addChanges("f708", String.valueOf(data.getF708()), " ");
			}
			data.hasF708 = false;
		}

		if (!f709.isEmpty())
			data.setF709(f709.getValue(), true);
		else {
			if (data.hasF709) {
				data.addChanges("f709", String.valueOf(data.getF709()), " ");
			}
			data.hasF709 = false;
		}

		if (!f710.isEmpty())
			data.setF710(f710.getValue(), true);
		else {
			if (data.hasF710) {
				data.addChanges("f710", String.valueOf(data.getF710()), " ");
			}
			data.hasF710 = false;
		}

		if (!f711.isEmpty())
			data.setF711(f711.getValue(), true);
		else {
			if (data.hasF711) {
				data.addChanges("f711", String.valueOf(data.getF711()), " ");
			}
			data.hasF711 = false;
		}

		// Block for f782, kept between f711 and f712 to match the declaration order rather than
		// numeric order.
		if (!f782.isEmpty())
			data.setF782(f782.getValue(), true);
		else {
			if (data.hasF782) {
				data.addChanges("f782", String.valueOf(data.getF782()), " ");
			}
			data.hasF782 = false;
		}

		if (!f712.isEmpty())
			data.setF712(f712.getValue(), true);
		else {
			if (data.hasF712) {
				data.addChanges("f712", String.valueOf(data.getF712()), " ");
			}
			data.hasF712 = false;
		}

		if (!f713.isEmpty())
			data.setF713(f713.getValue(), true);
		else {
			if (data.hasF713) {
				data.addChanges("f713", String.valueOf(data.getF713()), " ");
			}
			data.hasF713 = false;
		}

		if (!f714.isEmpty())
			data.setF714(f714.getValue(), true);
		else {
			if (data.hasF714) {
				data.addChanges("f714", String.valueOf(data.getF714()), " ");
			}
			data.hasF714 = false;
		}

		if (!f715.isEmpty())
			data.setF715(f715.getValue(), true);
		else {
			if (data.hasF715) {
				data.addChanges("f715", String.valueOf(data.getF715()), " ");
			}
			data.hasF715 = false;
		}

		if (!f717.isEmpty())
			data.setF717(f717.getValue(), true);
		else {
			if (data.hasF717) {
				data.addChanges("f717", String.valueOf(data.getF717()), " ");
			}
			data.hasF717 = false;
		}

		if (!f721.isEmpty())
			data.setF721(f721.getValue(), true);
		else {
			if (data.hasF721) {
				data.addChanges("f721", String.valueOf(data.getF721()), " ");
			}
			data.hasF721 = false;
		}

		if (!f724.isEmpty())
			data.setF724(f724.getValue(), true);
		else {
			if (data.hasF724) {
				data.addChanges("f724", String.valueOf(data.getF724()), " ");
			}
			data.hasF724 = false;
		}

		if (!f725.isEmpty())
			data.setF725(f725.getValue(), true);
		else {
			if (data.hasF725) {
				data.addChanges("f725", String.valueOf(data.getF725()), " ");
			}
			data.hasF725 = false;
		}

		// f716 is handled after f725, following its place in the field list. The numeric gap after
		// f715 is not an omission.
		if (!f716.isEmpty())
			data.setF716(f716.getValue(), true);
		else {
			if (data.hasF716) {
				data.addChanges("f716", String.valueOf(data.getF716()), " ");
			}
			data.hasF716 = false;
		}

		if (!f726.isEmpty())
			data.setF726(f726.getValue(), true);
		else {
			if (data.hasF726) {
				data.addChanges("f726", String.valueOf(data.getF726()), " ");
			}
			data.hasF726 = false;
		}

		// f783 follows f726 here, matching the declaration. Blocks for the 78x and 79x boxes are
		// spread through the method by screen position.
		if (!f783.isEmpty())
			data.setF783(f783.getValue(), true);
		else {
			if (data.hasF783) {
				data.addChanges("f783", String.valueOf(data.getF783()), " ");
			}
			data.hasF783 = false;
		}

		if (!f728.isEmpty())
			data.setF728(f728.getValue(), true);
		else {
			if (data.hasF728) {
				data.addChanges("f728", String.valueOf(data.getF728()), " ");
			}
			data.hasF728 = false;
		}

		if (!f727.isEmpty())
			data.setF727(f727.getValue(), true);
		else {
			if (data.hasF727) {
				data.addChanges("f727", String.valueOf(data.getF727()), " ");
			}
			data.hasF727 = false;
		}

		if (!f729.isEmpty())
			data.setF729(f729.getValue(), true);
		else {
			if (data.hasF729) {
				data.addChanges("f729", String.valueOf(data.getF729()), " ");
			}
			data.hasF729 = false;
		}

		if (!f730.isEmpty())
			data.setF730(f730.getValue(), true);
		else {
			if (data.hasF730) {
				data.addChanges("f730", String.valueOf(data.getF730()), " ");
			}
			data.hasF730 = false;
		}

		if (!f731.isEmpty())
			data.setF731(f731.getValue(), true);
		else {
			if (data.hasF731) {
				data.addChanges("f731", String.valueOf(data.getF731()), " ");
			}
			data.hasF731 = false;
		}

		if (!f732.isEmpty())
			data.setF732(f732.getValue(), true);
		else {
			if (data.hasF732) {
				data.addChanges("f732", String.valueOf(data.getF732()), " ");
			}
			data.hasF732 = false;
		}

		if (!f733.isEmpty())
			data.setF733(f733.getValue(), true);
		else {
			if (data.hasF733) {
				data.addChanges("f733", String.valueOf(data.getF733()), " ");
			}
			data.hasF733 = false;
		}

		if (!f784.isEmpty())
			data.setF784(f784.getValue(), true);
		else {
			if (data.hasF784) {
				data.addChanges("f784", String.valueOf(data.getF784()), " ");
			}
			data.hasF784 = false;
		}

		if (!f734.isEmpty())
			data.setF734(f734.getValue(), true);
		else {
			if (data.hasF734) {
				data.addChanges("f734", String.valueOf(data.getF734()), " ");
			}
			data.hasF734 = false;
		}

		if (!f735.isEmpty())
			data.setF735(f735.getValue(), true);
		else {
			if (data.hasF735) {
				data.addChanges("f735", String.valueOf(data.getF735()), " ");
			}
			data.hasF735 = false;
		}

		// f780 and f785 come before f746, following the declaration order. Reordering these blocks
		// changes the order of entries in the change log.
		if (!f780.isEmpty())
			data.setF780(f780.getValue(), true);
		else {
			if (data.hasF780) {
				data.addChanges("f780", String.valueOf(data.getF780()), " ");
			}
			data.hasF780 = false;
		}

		if (!f785.isEmpty())
			data.setF785(f785.getValue(), true);
		else {
			if (data.hasF785) {
				data.addChanges("f785", String.valueOf(data.getF785()), " ");
			}
			data.hasF785 = false;
		}

		if (!f746.isEmpty())
			data.setF746(f746.getValue(), true);
		else {
			if (data.hasF746) {
				data.addChanges("f746", String.valueOf(data.getF746()), " ");
			}
			data.hasF746 = false;
		}

		if (!f737.isEmpty())
			data.setF737(f737.getValue(), true);
		else {
			if (data.hasF737) {
				data.addChanges("f737", String.valueOf(data.getF737()), " ");
			}
			data.hasF737 = false;
		}

		if (!f786.isEmpty())
			data.setF786(f786.getValue(), true);
		else {
			if (data.hasF786) {
				data.addChanges("f786", String.valueOf(data.getF786()), " ");
			}
			data.hasF786 = false;
		}

		// f718 to f720, f722 and f723 appear here, well after f717 and f721. This matches where
		// they are declared.
		if (!f718.isEmpty())
			data.setF718(f718.getValue(), true);
		else {
			if (data.hasF718) {
				data.addChanges("f718", String.valueOf(data.getF718()), " ");
			}
			data.hasF718 = false;
		}

		if (!f719.isEmpty())
			data.setF719(f719.getValue(), true);
		else {
			if (data.hasF719) {
				data.addChanges("f719", String.valueOf(data.getF719()), " ");
			}
			data.hasF719 = false;
		}

		if (!f720.isEmpty())
			data.setF720(f720.getValue(), true);
		else {
			if (data.hasF720) {
				data.addChanges("f720", String.valueOf(data.getF720()), " ");
			}
			data.hasF720 = false;
		}

		if (!f722.isEmpty())
			data.setF722(f722.getValue(), true);
		else {
			if (data.hasF722) {
				data.addChanges("f722", String.valueOf(data.getF722()), " ");
			}
			data.hasF722 = false;
		}

		if (!f723.isEmpty())
			data.setF723(f723.getValue(), true);
		else {
			if (data.hasF723) {
				data.addChanges("f723", String.valueOf(data.getF723()), " ");
			}
			data.hasF723 = false;
		}

		if (!f736.isEmpty())
			data.setF736(f736.getValue(), true);
		else {
			if (data.hasF736) {
				data.addChanges("f736", String.valueOf(data.getF736()), " ");
			}
			data.hasF736 = false;
		}

		if (!f738.isEmpty())
			data.setF738(f738.getValue(), true);
		else {
			if (data.hasF738) {
				data.addChanges("f738", String.valueOf(data.getF738()), " ");
			}
			data.hasF738 = false;
		}

		if (!f739.isEmpty())
			data.setF739(f739.getValue(), true);
		else {
			if (data.hasF739) {
				data.addChanges("f739", String.valueOf(data.getF739()), " ");
			}
			data.hasF739 = false;
		}

		if (!f740.isEmpty())
			data.setF740(f740.getValue(), true);
		else {
			if (data.hasF740) {
				data.addChanges("f740", String.valueOf(data.getF740()), " ");
			}
			data.hasF740 = false;
		}

		if (!f741.isEmpty())
			data.setF741(f741.getValue(), true);
		else {
			if (data.hasF741) {
				data.addChanges("f741", String.valueOf(data.getF741()), " ");
			}
			data.hasF741 = false;
		}

		if (!f742.isEmpty())
			data.setF742(f742.getValue(), true);
		else {
			if (data.hasF742) {
				data.addChanges("f742", String.valueOf(data.getF742()), " ");
			}
			data.hasF742 = false;
		}

		if (!f743.isEmpty())
			data.setF743(f743.getValue(), true);
		else {
			if (data.hasF743) {
				data.addChanges("f743", String.valueOf(data.getF743()), " ");
			}
			data.hasF743 = false;
		}

		if (!f787.isEmpty())
			data.setF787(f787.getValue(), true);
		else {
			if (data.hasF787) {
				data.addChanges("f787", String.valueOf(data.getF787()), " ");
			}
			data.hasF787 = false;
		}

		if (!f744.isEmpty())
			data.setF744(f744.getValue(), true);
		else {
			if (data.hasF744) {
				data.addChanges("f744", String.valueOf(data.getF744()), " ");
			}
			data.hasF744 = false;
		}

		if (!f745.isEmpty())
			data.setF745(f745.getValue(), true);
		else {
			if (data.hasF745) {
				data.addChanges("f745", String.valueOf(data.getF745()), " ");
			}
			data.hasF745 = false;
		}

		if (!f747.isEmpty())
			data.setF747(f747.getValue(), true);
		else {
			if (data.hasF747) {
				data.addChanges("f747", String.valueOf(data.getF747()), " ");
			}
			data.hasF747 = false;
		}

		if (!f748.isEmpty())
			data.setF748(f748.getValue(), true);
		else {
			if (data.hasF748) {
				data.addChanges("f748", String.valueOf(data.getF748()), " ");
			}
			data.hasF748 = false;
		}

		if (!f749.isEmpty())
			data.setF749(f749.getValue(), true);
		else {
			if (data.hasF749) {
				data.addChanges("f749", String.valueOf(data.getF749()), " ");
			}
			data.hasF749 = false;
		}

		if (!f788.isEmpty())
			data.setF788(f788.getValue(), true);
		else {
			if (data.hasF788) {
				data.addChanges("f788", String.valueOf(data.getF788()), " ");
			}
			data.hasF788 = false;
		}

		if (!f750.isEmpty())
			data.setF750(f750.getValue(), true);
		else {
			if (data.hasF750) {
				data.addChanges("f750", String.valueOf(data.getF750()), " ");
			}
			data.hasF750 = false;
		}

		if (!f789.isEmpty())
			data.setF789(f789.getValue(), true);
		else {
			if (data.hasF789) {
				data.addChanges("f789", String.valueOf(data.getF789()), " ");
			}
			data.hasF789 = false;
		}

		if (!f790.isEmpty())
			data.setF790(f790.getValue(), true);
		else {
			if (data.hasF790) {
				data.addChanges("f790", String.valueOf(data.getF790()), " ");
			}
			data.hasF790 = false;
		}

		if (!f751.isEmpty())
			data.setF751(f751.getValue(), true);
		else {
			if (data.hasF751) {
				data.addChanges("f751", String.valueOf(data.getF751()), " ");
			}
			data.hasF751 = false;
		}

		// f779 falls between f751 and f752, again by screen position.
		if (!f779.isEmpty())
			data.setF779(f779.getValue(), true);
		else {
			if (data.hasF779) {
				data.addChanges("f779", String.valueOf(data.getF779()), " ");
			}
			data.hasF779 = false;
		}

		if (!f752.isEmpty())
			data.setF752(f752.getValue(), true);
		else {
			if (data.hasF752) {
				data.addChanges("f752", String.valueOf(data.getF752()), " ");
			}
			data.hasF752 = false;
		}

		if (!f753.isEmpty())
			data.setF753(f753.getValue(), true);
		else {
			if (data.hasF753) {
				data.addChanges("f753", String.valueOf(data.getF753()), " ");
			}
			data.hasF753 = false;
		}

		if (!f754.isEmpty())
			data.setF754(f754.getValue(), true);
		else {
			if (data.hasF754) {
				data.addChanges("f754", String.valueOf(data.getF754()), " ");
			}
			data.hasF754 = false;
		}

		if (!f755.isEmpty())
			data.setF755(f755.getValue(), true);
		else {
			if (data.hasF755) {
				data.addChanges("f755", String.valueOf(data.getF755()), " ");
			}
			data.hasF755 = false;
		}

		if (!f756.isEmpty())
			data.setF756(f756.getValue(), true);
		else {
			if (data.hasF756) {
				data.addChanges("f756", String.valueOf(data.getF756()), " ");
			}
			data.hasF756 = false;
		}

		if (!f757.isEmpty())
			data.setF757(f757.getValue(), true);
		else {
			if (data.hasF757) {
				data.addChanges("f757", String.valueOf(data.getF757()), " ");
			}
			data.hasF757 = false;
		}

		if (!f791.isEmpty())
			data.setF791(f791.getValue(), true);
		else {
			if (data.hasF791) {
				data.addChanges("f791", String.valueOf(data.getF791()), " ");
			}
			data.hasF791 = false;
		}

		if (!f758.isEmpty())
			data.setF758(f758.getValue(), true);
		else {
			if (data.hasF758) {
				data.addChanges("f758", String.valueOf(data.getF758()), " ");
			}
			data.hasF758 = false;
		}

		if (!f759.isEmpty())
			data.setF759(f759.getValue(), true);
		else {
			if (data.hasF759) {
				data.addChanges("f759", String.valueOf(data.getF759()), " ");
			}
			data.hasF759 = false;
		}

		if (!f760.isEmpty())
			data.setF760(f760.getValue(), true);
		else {
			if (data.hasF760) {
				data.addChanges("f760", String.valueOf(data.getF760()), " ");
			}
			data.hasF760 = false;
		}

		if (!f761.isEmpty())
			data.setF761(f761.getValue(), true);
		else {
			if (data.hasF761) {
				data.addChanges("f761", String.valueOf(data.getF761()), " ");
			}
			data.hasF761 = false;
		}

		if (!f762.isEmpty())
			data.setF762(f762.getValue(), true);
		else {
			if (data.hasF762) {
				data.addChanges("f762", String.valueOf(data.getF762()), " ");
			}
			data.hasF762 = false;
		}

		if (!f763.isEmpty())
			data.setF763(f763.getValue(), true);
		else {
			if (data.hasF763) {
				data.addChanges("f763", String.valueOf(data.getF763()), " ");
			}
			data.hasF763 = false;
		}

		// f781 sits between f763 and f764, matching its declaration.
		if (!f781.isEmpty())
			data.setF781(f781.getValue(), true);
		else {
			if (data.hasF781) {
				data.addChanges("f781", String.valueOf(data.getF781()), " ");
			}
			data.hasF781 = false;
		}

		if (!f764.isEmpty())
			data.setF764(f764.getValue(), true);
		else {
			if (data.hasF764) {
				data.addChanges("f764", String.valueOf(data.getF764()), " ");
			}
			data.hasF764 = false;
		}

		if (!f765.isEmpty())
			data.setF765(f765.getValue(), true);
		else {
			if (data.hasF765) {
				data.addChanges("f765", String.valueOf(data.getF765()), " ");
			}
			data.hasF765 = false;
		}

		if (!f766.isEmpty())
			data.setF766(f766.getValue(), true);
		else {
			if (data.hasF766) {
				data.addChanges("f766", String.valueOf(data.getF766()), " ");
			}
			data.hasF766 = false;
		}

		if (!f792.isEmpty())
			data.setF792(f792.getValue(), true);
		else {
			if (data.hasF792) {
				data.addChanges("f792", String.valueOf(data.getF792()), " ");
			}
			data.hasF792 = false;
		}

		if (!f767.isEmpty())
			data.setF767(f767.getValue(), true);
		else {
			if (data.hasF767) {
				data.addChanges("f767", String.valueOf(data.getF767()), " ");
			}
			data.hasF767 = false;
		}

		if (!f768.isEmpty())
			data.setF768(f768.getValue(), true);
		else {
			if (data.hasF768) {
				data.addChanges("f768", String.valueOf(data.getF768()), " ");
			}
			data.hasF768 = false;
		}

		if (!f769.isEmpty())
			data.setF769(f769.getValue(), true);
		else {
			if (data.hasF769) {
				data.addChanges("f769", String.valueOf(data.getF769()), " ");
			}
			data.hasF769 = false;
		}

		if (!f770.isEmpty())
			data.setF770(f770.getValue(), true);
		else {
			if (data.hasF770) {
				data.addChanges("f770", String.valueOf(data.getF770()), " ");
			}
			data.hasF770 = false;
		}

		if (!f793.isEmpty())
			data.setF793(f793.getValue(), true);
		else {
			if (data.hasF793) {
				data.addChanges("f793", String.valueOf(data.getF793()), " ");
			}
			data.hasF793 = false;
		}

		// From here the 79x boxes alternate with f771 to f773, following the declared pairs
		// f771/f794, f772/f795 and f773/f796.
		if (!f771.isEmpty())
			data.setF771(f771.getValue(), true);
		else {
			if (data.hasF771) {
				data.addChanges("f771", String.valueOf(data.getF771()), " ");
			}
			data.hasF771 = false;
		}

		if (!f794.isEmpty())
			data.setF794(f794.getValue(), true);
		else {
			if (data.hasF794) {
				data.addChanges("f794", String.valueOf(data.getF794()), " ");
			}
			data.hasF794 = false;
		}

		if (!f772.isEmpty())
			data.setF772(f772.getValue(), true);
		else {
			if (data.hasF772) {
				data.addChanges("f772", String.valueOf(data.getF772()), " ");
			}
			data.hasF772 = false;
		}

		if (!f795.isEmpty())
			data.setF795(f795.getValue(), true);
		else {
			if (data.hasF795) {
				data.addChanges("f795", String.valueOf(data.getF795()), " ");
			}
			data.hasF795 = false;
		}

		if (!f773.isEmpty())
			data.setF773(f773.getValue(), true);
		else {
			if (data.hasF773) {
				data.addChanges("f773", String.valueOf(data.getF773()), " ");
			}
			data.hasF773 = false;
		}

		if (!f796.isEmpty())
			data.setF796(f796.getValue(), true);
		else {
			if (data.hasF796) {
				data.addChanges("f796", String.valueOf(data.getF796()), " ");
			}
			data.hasF796 = false;
		}

		if (!f774.isEmpty())
			data.setF774(f774.getValue(), true);
		else {
			if (data.hasF774) {
				data.addChanges("f774", String.valueOf(data.getF774()), " ");
			}
			data.hasF774 = false;
		}

		if (!f775.isEmpty())
			data.setF775(f775.getValue(), true);
		else {
			if (data.hasF775) {
				data.addChanges("f775", String.valueOf(data.getF775()), " ");
			}
			data.hasF775 = false;
		}

		if (!f776.isEmpty())
			data.setF776(f776.getValue(), true);
		else {
			if (data.hasF776) {
				data.addChanges("f776", String.valueOf(data.getF776()), " ");
			}
			data.hasF776 = false;
		}

		if (!f777.isEmpty())
			data.setF777(f777.getValue(), true);
		else {
			if (data.hasF777) {
				data.addChanges("f777", String.valueOf(data.getF777()), " ");
			}
			data.hasF777 = false;
		}

		// Last block. It must stay aligned with the final declared field, f778, so that every
		// declared Money_Field is copied back into the data object.
		if (!f778.isEmpty())
			data.setF778(f778.getValue(), true);
		else {
			if (data.hasF778) {
				data.addChanges("f778", String.valueOf(data.getF778()), " ");
			}
			data.hasF778 = false;
		}

	}
}
