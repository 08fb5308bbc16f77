package pt.prirotia.taxClient.v2015.irc.ui.rosto;
import java.awt.event.ActionEvent;
import javax.swing.JComponent;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_7A extends UITable {
/**
 * The table model behind this view. Every derived amount below is written back into it through its
 * setters.
 */
protected Table_7A data;
/**
 * One field per model value. updateView fills each from the matching getter and has-flag, and the
 * field names match the model's names.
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
 * Runs the cross-binding update without a focused component, passing null.
 */
protected void updateCrossBindings() {
	updateCrossBindings(null);
}

/**
 * The focused component is the one being edited when the update is triggered, and it may be null.
 * This class adds no bindings of its own.
 */
protected void updateCrossBindings(JComponent focusedComponent) {
}

/**
 * Copies every model value into its field. It does nothing while no data is attached, and the
 * fields then keep whatever they showed before.
 */
protected void updateView() {
	if (data == null) {
		return;
	}

    // A field whose value is absent is reset rather than left alone, so switching to a table with
    // fewer filled values does not leave old amounts on screen. Each model value needs its own
    // line here; a field left out of this list would keep showing stale data.
    if(data.hasF701){ f701.setValue(data.getF701()); } else { f701.reset(); };
    if(data.hasF702){ f702.setValue(data.getF702()); } else { f702.reset(); };
    if(data.hasF703){ f703.setValue(data.getF703()); } else { f703.reset(); };
    if(data.hasF704){ f704.setValue(data.getF704()); } else { f704.reset(); };
    if(data.hasF705){ f705.setValue(data.getF705()); } else { f705.reset(); };
    if(data.hasF706){ f706.setValue(data.getF706()); } else { f706.reset(); };
    if(data.hasF707){ f707.setValue(data.getF707()); } else { f707.reset(); };
    if(data.hasF708){ f708.setValue(data.getF708()); } else { f708.reset(); };
    if(data.hasF709){ f709.setValue(data.getF709()); } else { f709.reset(); };
    if(data.hasF710){ f710.setValue(data.getF710()); } else { f710.reset(); };
    if(data.hasF711){ f711.setValue(data.getF711()); } else { f711.reset(); };
    if(data.hasF782){ f782.setValue(data.getF782()); } else { f782.reset(); };
    if(data.hasF712){ f712.setValue(data.getF712()); } else { f712.reset(); };
    if(data.hasF713){ f713.setValue(data.getF713()); } else { f713.reset(); };
    if(data.hasF714){ f714.setValue(data.getF714()); } else { f714.reset(); };
    if(data.hasF715){ f715.setValue(data.getF715()); } else { f715.reset(); };
    if(data.hasF717){ f717.setValue(data.getF717()); } else { f717.reset(); };
    if(data.hasF721){ f721.setValue(data.getF721()); } else { f721.reset(); };
    if(data.hasF724){ f724.setValue(data.getF724()); } else { f724.reset(); };
    if(data.hasF725){ f725.setValue(data.getF725()); } else { f725.reset(); };
    if(data.hasF716){ f716.setValue(data.getF716()); } else { f716.reset(); };
    if(data.hasF726){ f726.setValue(data.getF726()); } else { f726.reset(); };
    if(data.hasF783){ f783.setValue(data.getF783()); } else { f783.reset(); };
    if(data.hasF728){ f728.setValue(data.getF728()); } else { f728.reset(); };
    if(data.hasF727){ f727.setValue(data.getF727()); } else { f727.reset(); };
    if(data.hasF729){ f729.setValue(data.getF729()); } else { f729.reset(); };
    if(data.hasF730){ f730.setValue(data.getF730()); } else { f730.reset(); };
    if(data.hasF731){ f731.setValue(data.getF731()); } else { f731.reset(); };
    if(data.hasF732){ f732.setValue(data.getF732()); } else { f732.reset(); };
    if(data.hasF733){ f733.setValue(data.getF733()); } else { f733.reset(); };
    if(data.hasF784){ f784.setValue(data.getF784()); } else { f784.reset(); };
    if(data.hasF734){ f734.setValue(data.getF734()); } else { f734.reset(); };
    if(data.hasF735){ f735.setValue(data.getF735()); } else { f735.reset(); };
    if(data.hasF780){ f780.setValue(data.getF780()); } else { f780.reset(); };
    if(data.hasF785){ f785.setValue(data.getF785()); } else { f785.reset(); };
    if(data.hasF746){ f746.setValue(data.getF746()); } else { f746.reset(); };
    if(data.hasF737){ f737.setValue(data.getF737()); } else { f737.reset(); };
    if(data.hasF786){ f786.setValue(data.getF786()); } else { f786.reset(); };
    if(data.hasF718){ f718.setValue(data.getF718()); } else { f718.reset(); };
    if(data.hasF719){ f719.setValue(data.getF719()); } else { f719.reset(); };
    if(data.hasF720){ f720.setValue(data.getF720()); } else { f720.reset(); };
    if(data.hasF722){ f722.setValue(data.getF722()); } else { f722.reset(); };
    if(data.hasF723){ f723.setValue(data.getF723()); } else { f723.reset(); };
    if(data.hasF736){ f736.setValue(data.getF736()); } else { f736.reset(); };
    if(data.hasF738){ f738.setValue(data.getF738()); } else { f738.reset(); };
    if(data.hasF739){ f739.setValue(data.getF739()); } else { f739.reset(); };
    if(data.hasF740){ f740.setValue(data.getF740()); } else { f740.reset(); };
    if(data.hasF741){ f741.setValue(data.getF741()); } else { f741.reset(); };
    if(data.hasF742){ f742.setValue(data.getF742()); } else { f742.reset(); };
    if(data.hasF743){ f743.setValue(data.getF743()); } else { f743.reset(); };
    if(data.hasF787){ f787.setValue(data.getF787()); } else { f787.reset(); };
    if(data.hasF744){ f744.setValue(data.getF744()); } else { f744.reset(); };
    if(data.hasF745){ f745.setValue(data.getF745()); } else { f745.reset(); };
    if(data.hasF747){ f747.setValue(data.getF747()); } else { f747.reset(); };
    if(data.hasF748){ f748.setValue(data.getF748()); } else { f748.reset(); };
    if(data.hasF749){ f749.setValue(data.getF749()); } else { f749.reset(); };
    if(data.hasF788){ f788.setValue(data.getF788()); } else { f788.reset(); };
    if(data.hasF750){ f750.setValue(data.getF750()); } else { f750.reset(); };
    if(data.hasF789){ f789.setValue(data.getF789()); } else { f789.reset(); };
    if(data.hasF790){ f790.setValue(data.getF790()); } else { f790.reset(); };
    if(data.hasF751){ f751.setValue(data.getF751()); } else { f751.reset(); };
    if(data.hasF779){ f779.setValue(data.getF779()); } else { f779.reset(); };
    if(data.hasF752){ f752.setValue(data.getF752()); } else { f752.reset(); };
    if(data.hasF753){ f753.setValue(data.getF753()); } else { f753.reset(); };
    if(data.hasF754){ f754.setValue(data.getF754()); } else { f754.reset(); };
    if(data.hasF755){ f755.setValue(data.getF755()); } else { f755.reset(); };
    if(data.hasF756){ f756.setValue(data.getF756()); } else { f756.reset(); };
    if(data.hasF757){ f757.setValue(data.getF757()); } else { f757.reset(); };
    if(data.hasF791){ f791.setValue(data.getF791()); } else { f791.reset(); };
    if(data.hasF758){ f758.setValue(data.getF758()); } else { f758.reset(); };
    if(data.hasF759){ f759.setValue(data.getF759()); } else { f759.reset(); };
    if(data.hasF760){ f760.setValue(data.getF760()); } else { f760.reset(); };
    if(data.hasF761){ f761.setValue(data.getF761()); } else { f761.reset(); };
    if(data.hasF762){ f762.setValue(data.getF762()); } else { f762.reset(); };
    if(data.hasF763){ f763.setValue(data.getF763()); } else { f763.reset(); };
    if(data.hasF781){ f781.setValue(data.getF781()); } else { f781.reset(); };
    if(data.hasF764){ f764.setValue(data.getF764()); } else { f764.reset(); };
    if(data.hasF765){ f765.setValue(data.getF765()); } else { f765.reset(); };
    if(data.hasF766){ f766.setValue(data.getF766()); } else { f766.reset(); };
    if(data.hasF792){ f792.setValue(data.getF792()); } else { f792.reset(); };
    if(data.hasF767){ f767.setValue(data.getF767()); } else { f767.reset(); };
    if(data.hasF768){ f768.setValue(data.getF768()); } else { f768.reset(); };
    if(data.hasF769){ f769.setValue(data.getF769()); } else { f769.reset(); };
    if(data.hasF770){ f770.setValue(data.getF770()); } else { f770.reset(); };
    if(data.hasF793){ f793.setValue(data.getF793()); } else { f793.reset(); };
    if(data.hasF771){ f771.setValue(data.getF771()); } else { f771.reset(); };
    if(data.hasF794){ f794.setValue(data.getF794()); } else { f794.reset(); };
    if(data.hasF772){ f772.setValue(data.getF772()); } else { f772.reset(); };
    if(data.hasF795){ f795.setValue(data.getF795()); } else { f795.reset(); };
    if(data.hasF773){ f773.setValue(data.getF773()); } else { f773.reset(); };
    if(data.hasF796){ f796.setValue(data.getF796()); } else { f796.reset(); };
    if(data.hasF774){ f774.setValue(data.getF774()); } else { f774.reset(); };
    if(data.hasF775){ f775.setValue(data.getF775()); } else { f775.reset(); };
    if(data.hasF776){ f776.setValue(data.getF776()); } else { f776.reset(); };
    if(data.hasF777){ f777.setValue(data.getF777()); } else { f777.reset(); };
    if(data.hasF778){ f778.setValue(data.getF778()); } else { f778.reset(); };
}

/**
 * Derives the totals in a fixed order. f708 is computed first because the f753 sum reads f708, so
 * moving that step later would make f753 use the previous f708. Any field whose has-flag is false
 * counts as 0 in every sum and comparison here, so an empty table gives 0 for f708, f753, f776,
 * f777 and f778.
 */
protected void applyValidationsAndBehaviour() {
	// f708 adds f701, f702, f703 and f706 and subtracts f704, f705 and f707. For example, with
	// 100, 50 and 0 added, 30 and 0 subtracted, then 20 added and 10 subtracted, the result is
	// 130. The result can be negative when the subtracted fields outweigh the added ones.
	data.setF708(
		(data.hasF701 ? data.getF701() : 0)+
		(data.hasF702 ? data.getF702() : 0)+
		(data.hasF703 ? data.getF703() : 0)-
		(data.hasF704 ? data.getF704() : 0)-
		(data.hasF705 ? data.getF705() : 0)+
		(data.hasF706 ? data.getF706() : 0)-
		(data.hasF707 ? data.getF707() : 0),true);
		
	// f753 sums f708 through f752 and also f779, f780 and f782 to f790. It leaves out f753 itself
	// and every field that feeds f776, so the two totals share no input. A field added to the
	// table has to be placed in exactly one of the two sums.
	data.setF753(
		(data.hasF708 ? data.getF708() : 0)+
		(data.hasF709 ? data.getF709() : 0)+
		(data.hasF710 ? data.getF710() : 0)+
		(data.hasF711 ? data.getF711() : 0)+
		(data.hasF712 ? data.getF712() : 0)+
		(data.hasF713 ? data.getF713() : 0)+
		(data.hasF714 ? data.getF714() : 0)+
		(data.hasF715 ? data.getF715() : 0)+
		(data.hasF716 ? data.getF716() : 0)+
		(data.hasF717 ? data.getF717() : 0)+
		(data.hasF718 ? data.getF718() : 0)+
		(data.hasF719 ? data.getF719() : 0)+
		(data.hasF720 ? data.getF720() : 0)+
		(data.hasF721 ? data.getF721() : 0)+
		(data.hasF722 ? data.getF722() : 0)+
		(data.hasF723 ? data.getF723() : 0)+
		(data.hasF724 ? data.getF724() : 0)+
		(data.hasF725 ? data.getF725() : 0)+
		(data.hasF726 ? data.getF726() : 0)+
		(data.hasF727 ? data.getF727() : 0)+
		(data.hasF728 ? data.getF728() : 0)+
		(data.hasF729 ? data.getF729() : 0)+
		(data.hasF730 ? data.getF730() : 0)+
		(data.hasF731 ? data.getF731() : 0)+
		(data.hasF732 ? data.getF732() : 0)+
		(data.hasF733 ? data.getF733() : 0)+
		(data.hasF734 ? data.getF734() : 0)+
		(data.hasF735 ? data.getF735() : 0)+
		(data.hasF736 ? data.getF736() : 0)+
		(data.hasF737 ? data.getF737() : 0)+
		(data.hasF738 ? data.getF738() : 0)+
		(data.hasF739 ? data.getF739() : 0)+
		(data.hasF740 ? data.getF740() : 0)+
		(data.hasF741 ? data.getF741() : 0)+
		(data.hasF742 ? data.getF742() : 0)+
		(data.hasF743 ? data.getF743() : 0)+
		(data.hasF744 ? data.getF744() : 0)+
		(data.hasF745 ? data.getF745() : 0)+
		(data.hasF746 ? data.getF746() : 0)+
		(data.hasF747 ? data.getF747() : 0)+
		(data.hasF748 ? data.getF748() : 0)+
		(data.hasF749 ? data.getF749() : 0)+
		(data.hasF750 ? data.getF750() : 0)+
		(data.hasF751 ? data.getF751() : 0)+
		(data.hasF752 ? data.getF752() : 0)+
		(data.hasF779 ? data.getF779() : 0)+
		(data.hasF780 ? data.getF780() : 0)+
		(data.hasF782 ? data.getF782() : 0)+
		(data.hasF783 ? data.getF783() : 0)+
		(data.hasF784 ? data.getF784() : 0)+
		(data.hasF785 ? data.getF785() : 0)+
		(data.hasF786 ? data.getF786() : 0)+
		(data.hasF787 ? data.getF787() : 0)+
		(data.hasF788 ? data.getF788() : 0)+
		(data.hasF789 ? data.getF789() : 0)+
		(data.hasF790 ? data.getF790() : 0),true);
		
	// f776 sums f754 through f775 and also f781 and f791 to f796. It must run before the
	// comparisons below, which read the value stored here.
	data.setF776(
		(data.hasF754 ? data.getF754() : 0)+
		(data.hasF755 ? data.getF755() : 0)+
		(data.hasF756 ? data.getF756() : 0)+
		(data.hasF757 ? data.getF757() : 0)+
		(data.hasF758 ? data.getF758() : 0)+
		(data.hasF759 ? data.getF759() : 0)+
		(data.hasF760 ? data.getF760() : 0)+
		(data.hasF761 ? data.getF761() : 0)+
		(data.hasF762 ? data.getF762() : 0)+
		(data.hasF763 ? data.getF763() : 0)+
		(data.hasF764 ? data.getF764() : 0)+
		(data.hasF765 ? data.getF765() : 0)+
		(data.hasF766 ? data.getF766() : 0)+
		(data.hasF767 ? data.getF767() : 0)+
		(data.hasF768 ? data.getF768() : 0)+
		(data.hasF769 ? data.getF769() : 0)+
		(data.hasF770 ? data.getF770() : 0)+
		(data.hasF771 ? data.getF771() : 0)+
		(data.hasF772 ? data.getF772() : 0)+
		(data.hasF773 ? data.getF773() : 0)+
		(data.hasF774 ? data.getF774() : 0)+
		(data.hasF775 ? data.getF775() : 0)+
		(data.hasF781 ? data.getF781() : 0)+
		(data.hasF791 ? data.getF791() : 0)+
		(data.hasF792 ? data.getF792() : 0)+
		(data.hasF793 ? data.getF793() : 0)+
		(data.hasF794 ? data.getF794() : 0)+
		(data.hasF795 ? data.getF795() : 0)+
		(data.hasF796 ? data.getF796() : 0),true);
		
	// f777 and f778 split the difference between f776 and f753, and at most one of them is
	// nonzero. For example, with f753 = 1000 and f776 = 1500, f777 is 500 and f778 is 0. With the
	// values swapped, f777 is 0 and f778 is 500. When the totals are equal, both are 0.
	if((data.hasF776 ? data.getF776() : 0)> (data.hasF753 ? data.getF753() : 0)){
	data.setF777((data.hasF776 ? data.getF776() : 0)-(data.hasF753 ? data.getF753() : 0),true);
	}
	
	// This uses the complement of the test above, so f777 is set on every pass and never keeps an
	// older value. Setting f777 does not change f753 or f776, so both tests see the same numbers.
	if((data.hasF753 ? data.getF753() : 0)>=(data.hasF776 ? data.getF776() : 0)){
	data.setF777(0,true);
	}
	
	// The same split is applied to f778 in the other direction. The ">=" here and the ">" below
	// between them cover every case, so f778 is also always set.
	if((data.hasF753 ? data.getF753() : 0)>=(data.hasF776 ? data.getF776() : 0)){
	data.setF778((data.hasF753 ? data.getF753() : 0)-(data.hasF776 ? data.getF776() : 0),true);
	}
	
	if((data.hasF776 ? data.getF776() : 0)> (data.hasF753 ? data.getF753() : 0)){
	data.setF778(0,true);
	}
	}

void fillDependencies() {
	}

/**
 * Returns the model as stored, which is null until setData is called.
 */
public final Object getData() {
	return data;
}

/**
 * The argument is cast to Table_7A, so any other type fails with a ClassCastException at this
 * point. Null passes the cast, and updateView then returns early for it.
 */
public void setData(Object data) {
	this.data = (Table_7A)data;
}

/**
 * Passes the event on to the superclass handler.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	super.actionPerformed(e);
	super.actionPerformed(e);
}
}
