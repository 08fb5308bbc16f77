/*
 * Fills table 9 of the rosto form from values read with getValue. Which pair of table 9 fields it
 * fills depends on which table 3 check boxes are ticked, and which value it uses depends on the
 * period year in table 1. It relies on static state inherited from CrossUIBehaviour (rostoForm,
 * declaration, rosto, initialValues) and calls setData before reading any of it. At most one of
 * the three blocks runs per call, because their check box conditions exclude each other, and table
 * 9 is redrawn at the end.
 */
package pt.prirotia.taxClient.v2015.irc.ui;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_9;
import pt.prirotia.taxClient.v2015.irc.util.UIUtil;

public class W3CrossUIBehaviour  extends CrossUIBehaviour {

	/**
	 * Value of the DCTipoCor initial value that turns every fill block off.
	 */
	private static final String TIPO_COR_MI ="MI";


	/**
	 * Returns silently while the form or the declaration is absent, before setData runs or table 9
	 * is looked up.
	 */
	public static void applyT09Behaviuors() {

		if (rostoForm == null) {
			return;
		}

		if (declaration == null) {
			return;
		}	
		CrossUIBehaviour.setData();

		UITable_9 table_9 = (UITable_9) rostoForm.getTable("9");

		// Nothing is filled unless table 3's f3 is present and equals 1 or 3. Table 9 is still
		// updated in that case.
		if ( rosto.t3.hasF3 && (rosto.t3.getF3()==1 || rosto.t3.getF3()==3)) {
			// Only f4a ticked: fills f301/f302, and only in the applet environment. Each block
			// takes the first positive source in the order 239, 240 for years up to 2009, and 777,
			// 778 from 2010. The first value of each pair goes to the first field. For year 2015
			// with 777 at 0 and 778 at 500, f302 becomes 500 and f301 is reset.
			if  ((UIUtil.isChecked(rosto.t3.f4a)) && !(UIUtil.isChecked(rosto.t3.f4b)) && !(UIUtil.isChecked(rosto.t3.f4c)) 
					&& !(UIUtil.isChecked(rosto.t3.f4d)) && !(UIUtil.isChecked(rosto.t3.f4e)) ) {
				if ( IRCApplicationParameters.isAppletEnvironment() && !(TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))) {
					if ( rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && getValue(239)>0 ) {
						table_9.f301.setValue(getValue(239));
						table_9.f302.reset();
					} 
					else {
						if ( rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && getValue(240)>0 ) {
							table_9.f302.setValue(getValue(240));
							table_9.f301.reset();
						}
						else {
							if ( rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && getValue(777)>0 ) {
								table_9.f301.setValue(getValue(777));
								table_9.f302.reset();
							}
							else {
								if ( rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && getValue(778)>0 ) {
									table_9.f302.setValue(getValue(778));
									table_9.f301.reset();
								}
								else {	
									// With no year, or with no positive source, f301 is cleared
									// and f302 is set to 0, while the other two blocks clear both
									// of their fields.
									table_9.f301.reset();
									table_9.f302.setValue(0L);
								}	
							}
						}
					}
				}
			}
			// Only f4d ticked: fills f312/f313 the same way, but only when isAppletOffLine holds.
			if  ((UIUtil.isChecked(rosto.t3.f4d)) && !(UIUtil.isChecked(rosto.t3.f4a)) && !(UIUtil.isChecked(rosto.t3.f4b)) 
					&& !(UIUtil.isChecked(rosto.t3.f4c)) && !(UIUtil.isChecked(rosto.t3.f4e)) ) {
				if ( IRCApplicationParameters.isAppletOffLine() && !(TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))) {
					if ( rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && getValue(239)>0 ) {
						table_9.f312.setValue(getValue(239));
						table_9.f313.reset();
					} 
					else {
						if ( rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && getValue(240)>0 ) {
							table_9.f313.setValue(getValue(240));
							table_9.f312.reset();
						}
						else {
							if ( rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && getValue(777)>0 ) {
								table_9.f312.setValue(getValue(777));
								table_9.f313.reset();

							}
							else {
								if ( rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && getValue(778)>0 ) {
									table_9.f313.setValue(getValue(778));
									table_9.f312.reset();
								}
								else {
									table_9.f312.reset();
									table_9.f313.reset();									
								}	
							}
						}
					}
				}
			}
			// f4b or f4c ticked, with f4a, f4d and f4e clear: fills f323/f324, again only when off
			// line.
			if ( (UIUtil.isChecked(rosto.t3.f4b) || UIUtil.isChecked(rosto.t3.f4c)) && !(UIUtil.isChecked(rosto.t3.f4a)) 
					&& !(UIUtil.isChecked(rosto.t3.f4d))  && !(UIUtil.isChecked(rosto.t3.f4e))) {
				if ( IRCApplicationParameters.isAppletOffLine() && !(TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))) {
					if ( rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && getValue(239)>0 ) {
						table_9.f323.setValue(getValue(239));
						table_9.f324.reset();
					} 
					else {
						if ( rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && getValue(240)>0 ) {
							table_9.f324.setValue(getValue(240));
							table_9.f323.reset();
						}
						else {
							if ( rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && getValue(777)>0 ) {
								table_9.f323.setValue(getValue(777));
								table_9.f324.reset();
							}
							else {
								if ( rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && getValue(778)>0 ) {
									table_9.f324.setValue(getValue(778));
									table_9.f323.reset();
								}
								else {
									table_9.f323.reset();
									table_9.f324.reset();
								}	
							}
						}
					}
				}
			}
		}
		// Runs whenever the two null checks pass, even if no block changed a field.
		table_9.update();
	}

	
	/**
	 * Reapplies the whole table 9 fill; nothing here depends on what changed in table 7.
	 */
	public static void applyTable_7_changed() {
		applyT09Behaviuors();
	}
	
}
