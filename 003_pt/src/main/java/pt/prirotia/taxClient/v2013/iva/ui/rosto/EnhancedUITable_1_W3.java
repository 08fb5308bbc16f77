package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_1;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.Form;

/**
 * Extends UITable_1_W3 to lock or unlock fields 61, 95 and 96 of quadro 06 when the f2 choice
 * moves between the in-time ids "1"/"0" and any other id, and asks before discarding data.
 */
public class EnhancedUITable_1_W3 extends UITable_1_W3{
	private boolean wasDentroPrazo = true;
	private boolean wasInitialized = false;
	
	EnhancedUITable_2_W3 t2;
	EnhancedUITable_3 t3;
	EnhancedUITable_4 t4;
	EnhancedUITable_4A t4A;
	EnhancedUITable_5_W3 t5;
	EnhancedUITable_6_W3 t6;
	
	public EnhancedUITable_1_W3(Form parent, Table_1 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	public void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();
		
		t5 = (EnhancedUITable_5_W3) parent.getTable("5");
        t6 = (EnhancedUITable_6_W3) parent.getTable("6");
        
        boolean needsUpdate = false;
        
        // With no choice selected the declaration counts as in time; only ids "1" and "0" count as
        // in time.
        boolean dentroPrazo = (f2.getSelectedChoice() != null ? "1".equals(f2.getSelectedChoice().id) || "0".equals(f2.getSelectedChoice().id) : true);        
        if (f2.getSelectedChoice() != null && "1".equals(f2.getSelectedChoice().id))
        	wasInitialized = true;
              
        if (dentroPrazo && !wasDentroPrazo) {
        	wasInitialized = true;
        	// Já não vem do W3, desbloquear os campos
        	enableOutOfScheduleFields(t5,t6);
        }
        else if (!dentroPrazo && wasDentroPrazo) {
        	int option = 0;
        	// Quer dizer que vem do W3
			// Caso existam dados nos campos, pergunta antes de fazer o drop.
			if(!dadosDentroPrazoClear(t6))
				option = warningMessageYesNo("Aviso de perda de dados", "<html>Atenção! Vai perder todos os dados que já tenha preenchido nos campos 61, 81, 95 e 96 do quadro 06.<br>Deseja realmente efectuar esta alteração?</html>");
			
        	// Index 1 is "Não" in the option array; closing the dialog returns -1 and is handled
        	// like "Não".
        	if (option == 1 || option == JOptionPane.CLOSED_OPTION) { // Escolheu não
        		if (wasInitialized) // Poderia ter sido inicializado via W3
        			f2.setValue((byte)1);
        		else // Tem de vir defeito = 0 pois não inicializou
        			f2.setValue((byte)0);
        	} else {// Escolheu sim
        		wasInitialized  = true;
        		// Bloquear campos fora do prazo (dar drop)
        		disableOutOfScheduleFields(t6);
        	}
        	// Set on both answers, so the table and quadro 06 are always refreshed after a switch
        	// out of time.
        	needsUpdate = true;
        }
        
        if (needsUpdate) {
        	update();
        	t6.update();
        }   
	}
	 /*Método para avisar que está a perder dados, se os campos dentro do prazo não tiver nenhum dado
     *retorna true, caso contrário retorna false*/
	private boolean dadosDentroPrazoClear(EnhancedUITable_6_W3 t6)
	{
		// Returns true only when none of f61, f95 and f96 holds data; f81 is not checked although
		// the dialog names field 81.
		return ( (t6.data.hasF61 || t6.data.hasF95 || t6.data.hasF96) ? false : true);
	}
	/***
	 * This method enables the fields C61, C95 and C96
	 * But only if F14 is null or equals N
	 * 
	 * @param t5
	 * @param t6
	 */
	private void enableOutOfScheduleFields(EnhancedUITable_5_W3 t5, EnhancedUITable_6_W3 t6) {
		wasDentroPrazo = true;
		// Fields stay locked when f14 holds any value other than "N".
		if (t5.data.f14 ==  null || t5.data.getF14().equals("N")) {
			t6.f61.setEditable(true);
			
			t6.f95.setEditable(true);
			t6.f96.setEditable(true);
		}
	}
	
	/***
	 * This method disables the fields C61, C95, C96
	 * 
	 * @param t6
	 */
	public void disableOutOfScheduleFields(EnhancedUITable_6_W3 t6) {
		// Recorded first so the next call sees the out-of-time state even if a reset below
		// triggers behaviour again.
		wasDentroPrazo = false;
		t6.f61.setEditable(false);
    	t6.f61.reset();
    	t6.f95.setEditable(false);
    	t6.f95.reset();
    	t6.f96.setEditable(false);
    	t6.f96.reset();
	}
	
	 // Método que mostra um aviso Sim/Não num JOptionPane
    private int warningMessageYesNo(String title, String message) {
        // Returns the chosen index: 0 for "Sim", 1 for "Não", -1 if closed; "Não" is the default
        // button.
        return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), new JLabel(message), title, JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Sim", "Não" }, "Não");
    }
}
