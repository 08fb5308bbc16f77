/*
 * Applies the Table_4 editability rules, clearing data values for fields that become locked. f4f
 * is editable only when f4c is "S", and f7 only when f1 is 6. A set of exact combinations of the
 * f4a, f4b, f4c, f4d, f4e and f4g flags decides which of those flags stay editable. f4a, f4d and
 * f4e are changed only when isApplet is false. Every pass ends with the shared simplified-regime
 * autocomplete from CrossUIBehaviour.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_4;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_4 extends UITable_4 {

	/**
	 * isApplet is forced to false after the first rules pass, so any earlier value is lost and
	 * setApplet affects only later passes.
	 */
	public EnhancedUITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);

		applyValidationsAndBehaviour();
		updateView();
		isApplet = false;
	}

	@Override
	protected void applyValidationsAndBehaviour() {
		// With UI behaviour disabled, neither these rules nor the base rules run.
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		super.applyValidationsAndBehaviour();

		// RULE: Regras Quadro 04 C
		if (data.f4c != null && data.getF4c().equals("S")) {
			f4f.setEditable(true);
		} else {
			// Whenever f4c is not "S", the data value of f4f is cleared, so a locked f4f never
			// keeps an old value.
			data.f4f = null;// o valor do 4f e limpo quando passa a nao editavel
			f4f.setEditable(false);
		}

		// RULE: Regras Quadro 07
		if (data.hasF1 && data.getF1() == 6) {
			f7.setEditable(true);
		} else {
			data.f7 = null;// o valor do 7 e limpo quando passa a nao editavel
			f7.setEditable(false);
		}
		
		// Each block below fixes the state of all six flags, so at most one matches, and
		// combinations not listed, such as f4b with any other flag, leave editability as it was.
		// Across the blocks, f4b is editable only when it is the sole checked flag or all flags
		// are "N". When not an applet, a checked f4d locks f4e, a checked f4e locks f4d, and f4a
		// with f4c also locks f4e.
		if (isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			// f4a, f4d and f4e change only when not running as an applet; otherwise they keep the
			// editability they had.
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}

		if (isChecked(data.f4a) && isChecked(data.f4d) && !isChecked(data.f4b) && !isChecked(data.f4c)
				&& !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		
		// f4a together with f4e locks f4c; the only other block that locks f4c is f4b alone.
		if (isChecked(data.f4a) && isChecked(data.f4e) && !isChecked(data.f4b) && !isChecked(data.f4c)
				&& !isChecked(data.f4d) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(false);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}

		if (isChecked(data.f4a) && isChecked(data.f4c) && !isChecked(data.f4b) && !isChecked(data.f4d)
				&& !isChecked(data.f4e) && !isChecked(data.f4g)) {

			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}

		if (isChecked(data.f4c) && isChecked(data.f4d) && !isChecked(data.f4a) && !isChecked(data.f4b)
				&& !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}

		// f4c with f4e, with or without f4g, locks f4a.
		if (isChecked(data.f4c) && isChecked(data.f4e) && !isChecked(data.f4a) && !isChecked(data.f4b)
				&& !isChecked(data.f4d) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(false);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}

		if (isChecked(data.f4b) && !isChecked(data.f4a) && !isChecked(data.f4c) && !isChecked(data.f4d)
				&& !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(true);
			f4c.setEditable(false);
			f4g.setEditable(false);
			if (!isApplet) {
				f4a.setEditable(false);
				f4d.setEditable(false);
				f4e.setEditable(false);
			}
		}

		if (isChecked(data.f4c) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4d)
				&& !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}

		if (isChecked(data.f4d) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c)
				&& !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}

		if (isChecked(data.f4e) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c)
				&& !isChecked(data.f4d) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		
		if (isChecked(data.f4g) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c)
				&& !isChecked(data.f4d) && !isChecked(data.f4e) ) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}		
		
		if (isChecked(data.f4d) && isChecked(data.f4g) && !isChecked(data.f4b) && !isChecked(data.f4c)
				&& !isChecked(data.f4a) && !isChecked(data.f4e)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}		
		
		if (isChecked(data.f4a) && isChecked(data.f4g) && !isChecked(data.f4b) && !isChecked(data.f4c)
				&& !isChecked(data.f4d) && !isChecked(data.f4e)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}		
		
		if (isChecked(data.f4a) && isChecked(data.f4d) && isChecked(data.f4g) && !isChecked(data.f4b) && !isChecked(data.f4c)
				&& !isChecked(data.f4e)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}		
		
		if (isChecked(data.f4e) && isChecked(data.f4g) && !isChecked(data.f4a) && !isChecked(data.f4b)
				&& !isChecked(data.f4c) && !isChecked(data.f4d)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}		
		
		if (isChecked(data.f4a) && isChecked(data.f4e) && isChecked(data.f4g) && !isChecked(data.f4b)
				&& !isChecked(data.f4c) && !isChecked(data.f4d)) {
			f4b.setEditable(false);
			f4c.setEditable(false);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		

		if (!isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && !isChecked(data.f4d)
				&& !isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}
		
		if (!isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && isChecked(data.f4d)
				&& !isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		
		if (!isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && !isChecked(data.f4d)
				&& isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(false);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		
		if (isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && !isChecked(data.f4d)
				&& !isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		
		if (isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && isChecked(data.f4d)
				&& !isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		
		
		// notChecked in this class is false for null, so everything reopens only when all six
		// flags are explicitly "N"; a mix of null and "N" matches no block.
		if (notChecked(data.f4a) && notChecked(data.f4b) && notChecked(data.f4c) && notChecked(data.f4d)
				&& notChecked(data.f4e) && notChecked(data.f4g)) {
			
			f4b.setEditable(true);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if (!isApplet) {
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}

		// The autocomplete runs on every pass, after editability is settled.
		CrossUIBehaviour.applyRegimeSimplificadoC400Autocomplete();
	}

	private boolean isChecked(String s) {

		return s != null && s.equals("S");

	}

	/**
	 * Null does not count as "N" here, unlike the helper of the same name in EnhancedUITable_3.
	 */
	private boolean notChecked(String s) {
		return s != null && s.equals("N");

	}

	/**
	 * Read by every combination block; it is public, so callers can set it directly as well as
	 * through setApplet.
	 */
	public boolean isApplet;

	public void setApplet(boolean b) {
		this.isApplet = b;
	}
}
