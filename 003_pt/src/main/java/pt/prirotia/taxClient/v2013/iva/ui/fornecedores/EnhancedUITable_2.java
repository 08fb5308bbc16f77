/*
 * Adds field syncing and totals to the table 2 UI. actionPerformed keeps f12, f13, f14 and f9
 * consistent. When f8 and f9 yield a new period index, it renames the enclosing Fornecedores form
 * in the shared declaration, or rolls the edit back if that index is already taken. The old*
 * fields hold the last values seen so each event can tell what changed. Code that writes f12, f13
 * or f14 usually updates the matching old* field too, so its own change is not taken for user
 * input.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.prirotia.taxClient.v2013.iva.gui.IVACardLayoutManager;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_2 extends UITable_2
{
	private short oldYear = 0;
	private String oldPeriod = "";
	private byte oldF12 = 0;
	private String oldF13 = "";
	private String oldF14 = "";

	/**
	 * Create a new UI for the given table data entity
	 * 
	 * @param data The table data
	 * @param readOnlyFlag
	 *            Flag indicating if this UI is read-only (true) or
	 *            input/editable (false)
	 */
	public EnhancedUITable_2(Form parent, Table_2 data, boolean readOnlyFlag)
	{
		super(parent, data, readOnlyFlag);
	}

	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);

		// The choice id is parsed as a byte; no selection counts as 0, which matches neither
		// branch below.
		byte actualF12 = f12.getSelectedChoice() != null ? Byte
			.parseByte(f12.getSelectedChoice().id) : 0;

		String actualF13 = (f13.getStringValue() != null ? f13.getStringValue()
			: "");
		String actualF14 = (f14.getStringValue() != null ? f14.getStringValue()
			: "");

		// A change of f12 is handled on its own. The other field is cleared, and oldPeriod gets
		// blanks of the matching length: 2 for choice 1, 3 for choice 2. The event then ends, so
		// the period and renaming logic waits for the next event.
		if(actualF12 != oldF12)
		{
			oldF12 = actualF12;
			
			if(actualF12 == 1)
			{
				f14.reset();
				oldF14 = "";
				
				oldPeriod = "  ";
				actualF14 = "";
			}
			else if(actualF12 == 2)
			{
				f13.reset();
				oldF13 = "";
				
				oldPeriod = "   ";
				actualF13 = "";
			}
			
			return;
		}
		
		if(data.hasF8)
		{
			// Acts only when f13 or f14 has data and the event came from f8, f13 or f14, or f12
			// differs from the remembered value.
			if((data.f13 != null || data.f14 != null)
				&& ((e.getSource() == f8.componentT && data.hasF8)
					|| oldF12 != f12.getValue()
					|| (e.getSource() == f13.componentT && data.f13 != null) || (e
					.getSource() == f14.componentT && data.f14 != null)))
			{
				if(e.getSource() == f13.componentT && !actualF13.equals(oldF13)
					&& actualF13.length() > 0)
				{
					f9.setStringValue(f13.getStringValue());
					oldF13 = actualF13;
				}
				else if(e.getSource() == f14.componentT
					&& !actualF14.equals(oldF14) && actualF14.length() > 0)
				{
					f9.setStringValue(f14.getStringValue());
					oldF14 = actualF14;
				}

				if(actualF13.length() == 0 && actualF14.length() == 0)
					f9.reset();

				short actualYear = f8.getShortValue();
				if(actualYear != oldYear)
					oldYear = actualYear;

				String actualPeriod = (f9.getStringValue() != null ? f9
					.getStringValue() : "");

				// A change in length switches the kind. With an old length of 2, f13 is cleared
				// and f12 is set to 2; with an old length of 3, the reverse happens. With an empty
				// old period, a new length of 2 picks 1 and any other length picks 2.
				if(!actualPeriod.equals(oldPeriod))
				{
					if(actualPeriod.length() != oldPeriod.length())
					{
						if(oldPeriod.length() == 3)
						{
							f14.reset();
							oldF14 = "";
							f12.setValue((byte) 1);
							oldF12 = 1;
						}
						else if(oldPeriod.length() == 2)
						{
							f13.reset();
							oldF13 = "";
							f12.setValue((byte) 2);
							oldF12 = 2;
						}
						else if(oldPeriod.length() == 0)
						{
							f12.setValue(actualPeriod.length() == 2 ? (byte) 1
								: (byte) 2);
							oldF12 = actualPeriod.length() == 2 ? (byte) 1 : (byte) 2;

							if(actualPeriod.length() == 2)
							{
								f14.reset();
								oldF14 = "";
							}
							else if(actualPeriod.length() == 3)
							{
								f13.reset();
								oldF13 = "";
							}
						}
					}
					oldPeriod = actualPeriod;
				}
				
				IVACardLayoutManager layoutManager = (IVACardLayoutManager)parent.getContainer();
				
				String selectedFormId = layoutManager.getSelectedFormId();
				
				// Takes the text between the first '(' and the last character, so "X(1303)" gives
				// "1303".
				String oldIdx = (selectedFormId).substring(selectedFormId.indexOf('(')+1, selectedFormId.length()-1);
				
				if(data.f9 == null)
					return;
				
				// Drops the first two digits of the year and appends f9, so year 2013 with f9 "03"
				// gives "1303".
				String newIdx = String.valueOf(data.getF8()).substring(2) + data.getF9();
				
				if(oldIdx == null || !oldIdx.equals(newIdx))
				{
					FormId oldFormId = new FormId("Fornecedores", oldIdx, "IVA");
					FormId newFormId = new FormId("Fornecedores", newIdx, "IVA");

					Declaracao declaracao = DeclaracaoTreeModel.instance;

					// The index is taken, so after the error, f8, f9, f12, f13/f14, their data and
					// their old* values are restored from oldIdx. For example, "1303" restores
					// year 2013 and the 2-char period "03", which selects choice 1.
					if(declaracao.getForm(newFormId) != null)
					{
						DialogFactory
							.instance()
							.showErrorDialog(
								"J\u00e1 existe um anexo deste tipo para o per\u00edodo indicado ("
									+ newIdx + ").\r\nQueira seleccionar outro per\u00edodo.");
						
						f8.setShortValue(Short.parseShort("20"+oldIdx.substring(0, 2)));
						f9.setStringValue(oldIdx.substring(2));
						
						oldPeriod = oldIdx.substring(2);
						
						if(oldPeriod.length() == 2)
						{
							f13.setStringValue(oldIdx.substring(2));
							data.f13 = oldIdx.substring(2);
							
							f14.setStringValue("");
							data.f14 = null;
							
							oldF13 = oldIdx.substring(2);
							f12.setValue((byte) 1);
							oldF12 = 1;
						}
						else if(oldPeriod.length() == 3)
						{
							f14.setStringValue(oldIdx.substring(2));
							data.f14 = oldIdx.substring(2);
							
							f13.setStringValue("");
							data.f13 = null;
							
							oldF14 = oldIdx.substring(2);
							f12.setValue((byte) 2);
							oldF12 = 2;
						}
						return;
					}
					else
					{
						if(!oldFormId.idx.equals(newIdx))
							declaracao.renameForm(oldFormId, newIdx);
					}
				}
			}
		}
	}

	/**
	 * Runs the base checks, then for each of the five line groups upper-cases one text column. Two
	 * amount columns, counted only when their has* flag is set, are added into running totals.
	 * Table-level f6 and f10 are added last, and the sums go to f7 and f11.
	 */
	protected void applyValidationsAndBehaviour()
	{
		super.applyValidationsAndBehaviour();

		long totalAquisicoes = 0;
		long totalIVADeduzido = 0;

		for(Iterator l1Iterator = data.l1.iterator(); l1Iterator.hasNext();)
		{
			Table_2.Line_1 line = (Table_2.Line_1) l1Iterator.next();

			if(line.f2 != null)
				line.setF2(line.getF2().toUpperCase(), true);

			if(line.hasF6)
				totalAquisicoes += line.getF6();
			
			if(line.hasF7)
				totalIVADeduzido += line.getF7();
		}

		for(Iterator l2Iterator = data.l2.iterator(); l2Iterator.hasNext();)
		{
			Table_2.Line_2 line = (Table_2.Line_2) l2Iterator.next();

			if(line.f9 != null)
				line.setF9(line.getF9().toUpperCase(), true);

			if(line.hasF13)
				totalAquisicoes += line.getF13();
			
			if(line.hasF14)
				totalIVADeduzido += line.getF14();
		}

		for(Iterator l3Iterator = data.l3.iterator(); l3Iterator.hasNext();)
		{
			Table_2.Line_3 line = (Table_2.Line_3) l3Iterator.next();

			if(line.f16 != null)
				line.setF16(line.getF16().toUpperCase(), true);

			if(line.hasF20)
				totalAquisicoes += line.getF20();
			
			if(line.hasF21)
				totalIVADeduzido += line.getF21();
		}

		for(Iterator l4Iterator = data.l4.iterator(); l4Iterator.hasNext();)
		{
			Table_2.Line_4 line = (Table_2.Line_4) l4Iterator.next();

			// As in the other groups, f23 is upper-cased.
			if(line.f23 != null)
				line.setF23(line.getF23().toUpperCase(), true);

			if(line.hasF27)
				totalAquisicoes += line.getF27();
			
			if(line.hasF28)
				totalIVADeduzido += line.getF28();
		}

		for(Iterator l5Iterator = data.l5.iterator(); l5Iterator.hasNext();)
		{
			Table_2.Line_5 line = (Table_2.Line_5) l5Iterator.next();

			if(line.f30 != null)
				line.setF30(line.getF30().toUpperCase(), true);

			if(line.hasF34)
				totalAquisicoes += line.getF34();
			
			if(line.hasF35)
				totalIVADeduzido += line.getF35();
		}

		if(data.hasF6)
			totalAquisicoes += data.getF6();
		
		if(data.hasF10)
			totalIVADeduzido += data.getF10();

		data.setF7(totalAquisicoes, true);
		data.setF11(totalIVADeduzido, true);
	}
	
	/**
	 * Clears f14, records f13 as the current period and sets f12 to 1 in both the field and
	 * oldF12, so the next event does not read the preset as a user change.
	 */
	public void selectMonthPeriodicity()
	{
		f14.reset();
		oldF14 = "";
		oldPeriod = f13.getStringValue();
		f12.setValue((byte) 1);
		oldF12 = 1;
	}
	
	public void selectTrimesterPeriodicity()
	{
		f13.reset();
		oldF13 = "";
		oldPeriod = f14.getStringValue();
		f12.setValue((byte) 2);
		oldF12 = 2;
	}
}
