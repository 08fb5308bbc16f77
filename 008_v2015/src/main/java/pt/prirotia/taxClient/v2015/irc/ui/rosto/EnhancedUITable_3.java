/*
 * Keeps the Table_3 choice flags consistent and drives the editability of Table 9 fields from the
 * regime flags. The rules run from the constructor, before updateView. f3a–f3d are made mutually
 * exclusive, with f3 holding the chosen code 1–4, and f3Aa/f3Ab feed f3A1 the same way. f4Aa/f4Ab
 * are mapped into f4A1, and the f4 regime flags then unlock, lock or reset groups of Table 9
 * fields. Table 9 is reached through the parent form's getTable("9") and may be absent;
 * cross-table work goes through static CrossUIBehaviour calls.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_3;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3 {

	private static final long serialVersionUID = 1L;

	/**
	 * The rules are applied before updateView, so the first view already shows the values they
	 * adjusted.
	 */
	public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);

		applyValidationsAndBehaviour();
		updateView();

	}

	@Override
	protected void applyValidationsAndBehaviour() {
		// With UI behaviour disabled nothing runs, not even the base class rules.
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		super.applyValidationsAndBehaviour();

		// tipoSuj is read before any change, so each block compares against the selection held at
		// the start of this pass. For example, with f3 at 1 and both f3a and f3b at "S", the f3a
		// block is skipped and the f3b block sets f3 to 2 and f3a to "N", so the newly ticked flag
		// wins.
		byte tipoSuj = f3.getValue();

		// --- Tipo Sujeito Passivo
		// Limpar seleccao do QUADRO 03 se no Quadro 02 nao estiver nenhuma
		// opcao selecionada.
		if (notChecked(data.f3a) && notChecked(data.f3b) && notChecked(data.f3c) && notChecked(data.f3d)) {
			f3.reset();
		}
		// Deixar anulado o que nao for relevante:
		// a opcao selecionada fica ativa e as restantes passam a "N"
		if (isChecked(data.f3a) && tipoSuj != Byte.parseByte("1")) {
			f3b.setStringValue("N");
			f3c.setStringValue("N");
			f3d.setStringValue("N");
			f3.setValue(Byte.parseByte("1"));
		}

		if (isChecked(data.f3b) && tipoSuj != Byte.parseByte("2")) {
			f3a.setStringValue("N");
			f3c.setStringValue("N");
			f3d.setStringValue("N");
			f3.setValue(Byte.parseByte("2"));
		}
		if (isChecked(data.f3c) && tipoSuj != Byte.parseByte("3")) {
			f3a.setStringValue("N");
			f3b.setStringValue("N");
			f3d.setStringValue("N");
			f3.setValue(Byte.parseByte("3"));
		}
		if (isChecked(data.f3d) && tipoSuj != Byte.parseByte("4")) {
			f3a.setStringValue("N");
			f3b.setStringValue("N");
			f3c.setStringValue("N");
			f3.setValue(Byte.parseByte("4"));
		}

		// --- PME

		byte pme = f3A1.getValue();
		// limpar selecao do Quadro 02 A se no Quadro 02 nao estiver nenhuma
		// opcao selecionada.
		if (notChecked(data.f3Aa) && notChecked(data.f3Ab)) {
			f3A1.reset();
		}

		if (isChecked(data.f3Aa) && pme != Byte.parseByte("1")) {
			f3Ab.setStringValue("N");
			f3A1.setValue(Byte.parseByte("1"));
		}

		if (isChecked(data.f3Ab) && pme != Byte.parseByte("2")) {
			f3Aa.setStringValue("N");
			f3A1.setValue(Byte.parseByte("2"));
		}

		// --- PAIS

		int pais = f4A1.getIntegerValue();

		// limpar selecao do QUADRO 04A se no 02A nao estiver nenhuma opcao
		// selecionada.
		if (notChecked(data.f4Aa) && notChecked(data.f4Ab)) {
			f4A1.reset();
		}

		if (isChecked(data.f4Aa) && pais != 1) {
			f4A1.setIntegerValue(1);
		}

		if (isChecked(data.f4Ab) && pais != 2) {
			f4A1.setIntegerValue(2);
		}
		// f4A1 is read again because the two blocks above may have just written it; with both f4Aa
		// and f4Ab at "S" the value is 2 here and then becomes 3.
		pais = f4A1.getIntegerValue();
		if (isChecked(data.f4Ab) && isChecked(data.f4Aa) && pais != 3) {
			f4A1.setIntegerValue(3);
		}

		// ---Regimes
		if (isChecked(data.f4a)) {
			setEditableQuadro09Geral(true);
			applyT09Behaviuors();
		}
		if (notChecked(data.f4a)) {
			CrossUIBehaviour.resetQuadro09Geral();
			setEditableQuadro09Geral(false);
			applyT09Behaviuors();
		}
		if (isChecked(data.f4d)) {
			setEditableQuadro09ReducaoTaxa(true);
			applyT09Behaviuors();
		}
		if (notChecked(data.f4d)) {
			CrossUIBehaviour.resetQuadro09ReducaoTaxa();
			setEditableQuadro09ReducaoTaxa(false);
			applyT09Behaviuors();

		}
		if (isChecked(data.f4b) || isChecked(data.f4c)) {
			setEditableQuadro09Isencao(true);
			applyT09Behaviuors();

		}
		if (notChecked(data.f4b) && notChecked(data.f4c)) {
			CrossUIBehaviour.resetQuadro09Isencao();
			setEditableQuadro09Isencao(false);
			applyT09Behaviuors();

		}
		// f4e switches the simplified group of Table 9 and Table 10 in opposite directions, and
		// the autocomplete runs in both cases.
		if (isChecked(data.f4e)) {
			setEditableQuadro09Simplificado(true);
			setEditableQuadro10(false);
			CrossUIBehaviour.applyRegimeSimplificadoC400Autocomplete();
		}
		if (notChecked(data.f4e)) {
			CrossUIBehaviour.resetQuadro09Simplificado();
			setEditableQuadro09Simplificado(false);
			setEditableQuadro10(true);
			CrossUIBehaviour.applyRegimeSimplificadoC400Autocomplete();
		}

		// Table 9 is refreshed only after all editability changes; the lookup is null when the
		// form has no table "9", and then the refresh is skipped.
		UITable_9 table_9 = (UITable_9) parent.getTable("9");
		if (table_9 != null) {

			table_9.updateView();

		}

		CrossUIBehaviour.applyTable_3_changed();

		// updateData runs only when f3 or f3A1 holds a value; a value in f4A1 alone does not
		// trigger it.
		if (!f3.isEmpty() || !f3A1.isEmpty()) {
			updateData();
		}

	}

	/**
	 * Overridable hook, so variants can send the Table 9 follow-up to another class; it is also
	 * reached during the constructor.
	 */
	protected void applyT09Behaviuors() {
		CrossUIBehaviour.applyT09Behaviuors();
	}

	private void setEditableQuadro10(boolean edit) {
		@SuppressWarnings("unused")
		UITable_10 table_10 = (UITable_10) parent.getTable("10");
	}

	/**
	 * Each setEditable helper looks up table "9" afresh and does nothing when it is missing.
	 */
	private void setEditableQuadro09Geral(boolean geral) {
		UITable_9 table_9 = (UITable_9) parent.getTable("9");
		if (table_9 != null) {
			table_9.f301.setEditable(geral);
			table_9.f302.setEditable(geral);
			table_9.f303.setEditable(geral);
			table_9.f309.setEditable(geral);
			table_9.f310.setEditable(geral);
			table_9.f380.setEditable(geral);
			table_9.f381.setEditable(geral);
			table_9.f382.setEditable(geral);
			table_9.f383.setEditable(geral);
			table_9.f384.setEditable(geral);
			table_9.f385.setEditable(geral);

		}
	}

	private void setEditableQuadro09ReducaoTaxa(boolean reducaoTaxa) {
		UITable_9 table_9 = (UITable_9) parent.getTable("9");
		if (table_9 != null) {
			table_9.f312.setEditable(reducaoTaxa);
			table_9.f313.setEditable(reducaoTaxa);
			table_9.f314.setEditable(reducaoTaxa);
			table_9.f320.setEditable(reducaoTaxa);
			table_9.f321.setEditable(reducaoTaxa);
			table_9.f386.setEditable(reducaoTaxa);
			table_9.f387.setEditable(reducaoTaxa);
			table_9.f388.setEditable(reducaoTaxa);

		}
	}

	private void setEditableQuadro09Isencao(boolean isencao) {
		UITable_9 table_9 = (UITable_9) parent.getTable("9");
		if (table_9 != null) {

			table_9.f323.setEditable(isencao);
			table_9.f324.setEditable(isencao);
			table_9.f325.setEditable(isencao);
			table_9.f331.setEditable(isencao);
			table_9.f332.setEditable(isencao);
			table_9.f389.setEditable(isencao);
			table_9.f390.setEditable(isencao);
			table_9.f391.setEditable(isencao);
			
		}

	}

	private void setEditableQuadro09Simplificado(boolean simplificado) {
		UITable_9 table_9 = (UITable_9) parent.getTable("9");
		if (table_9 != null) {
			table_9.f400.setEditable(simplificado);
			table_9.f401.setEditable(simplificado);
			table_9.f407.setEditable(simplificado);
			table_9.f408.setEditable(simplificado);
			table_9.f392.setEditable(simplificado);
			table_9.f393.setEditable(simplificado);
			table_9.f394.setEditable(simplificado);
		}
	}

	/**
	 * Returns true if s equals "S"
	 * 
	 * @param s
	 */
	private boolean isChecked(String s) {

		return s != null && s.equals("S");

	}

	/**
	 * Returns true if s is null or equals "N"
	 * 
	 * @param s
	 */
	private boolean notChecked(String s) {
		// Unlike isChecked, this treats null as a match, so an unset flag takes the reset branches
		// above.
		return s == null || s.equals("N");

	}

}
