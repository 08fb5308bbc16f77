package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_2;
import pt.prirotia.taxClient.v2013.iva.model.RegiaoModel;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R.EnhancedUITable_1A;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R.EnhancedUITable_1G;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R.EnhancedUITable_1E;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R.EnhancedUITable_1F;
import pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchimentoUtils;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.StringUtil;

/**
 * Quadro 2 of the rosto: keeps year, month, quarter, period and periodicity in step with quadro 4,
 * quadros 6/6A and the Anexo R, Campo 40 and Campo 41 forms, and warns before a year change
 * discards data.
 */
public class EnhancedUITable_2 extends UITable_2{

	private static final long serialVersionUID = 6817895453042065467L;
	
	/**
	 * Zero means the year was never applied; data-loss warnings are only shown once this is set.
	 */
	private short oldYear = 0;
	private String oldPeriod = "";
	private byte oldF5 = 0;
	private String oldF6 = "";
	private String oldF7 = "";
	/**
	 * Toggles on every call: a pass that handles changes clears it, so the next call (often caused
	 * by the resulting updates) only sets it back and does nothing else.
	 */
	private boolean mostraDialog = true;
	
	/**
	 * Método adiciona mensagens de warning sobre os Anexos 40R e 41R quando o ano é menor que 2015
	 * 
	 * @param msgExibirBuilder StringBuilder da mensagem a exibir, o método apenas faz o .append das mensagens
	 * @param avisaAnexoCampo40R flag que detecta se o Anexo R do Campo 40 tem dados para ser apagados
	 * @param avisaAnexoCampo41R flag que detecta se o Anexo R do Campo 41 tem dados para ser apagados
	 * @param year Ano escolhido para o período declarado
	 */
	private static void adicionaMsgAnexoCampo40Campo41(StringBuilder msgExibirBuilder,boolean avisaAnexoCampo40R,boolean avisaAnexoCampo41R,short year)
	{		
		// Only years before 2015 discard the Campo 40/41 data; the "Atenção! " prefix is added
		// only when the builder is still empty, so it appears once.
		if(year < 2015 && (avisaAnexoCampo40R || avisaAnexoCampo41R) )
		{
			if(StringUtil.isEmpty(msgExibirBuilder.toString()))
				msgExibirBuilder.append("Atenção! ");
			if(avisaAnexoCampo40R)
				msgExibirBuilder.append("Vai perder os dados que já se encontram preenchidos no Anexo Campo 40, quadro 1G. ");
			if(avisaAnexoCampo41R)
				msgExibirBuilder.append("Vai perder os dados que já se encontram preenchidos no Anexo Campo 41, quadro 1E e 1F. ");
		}
	}
	public EnhancedUITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	public void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();
				
        EnhancedUITable_1 t1 = (EnhancedUITable_1) parent.getTable("1");
        EnhancedUITable_4 t4 = (EnhancedUITable_4) parent.getTable("4");
        EnhancedUITable_5 t5 = (EnhancedUITable_5) parent.getTable("5");
        EnhancedUITable_6 t6 = (EnhancedUITable_6) parent.getTable("6");
        EnhancedUITable_6A t6A = (EnhancedUITable_6A) parent.getTable("6A");
               
        final short year = f3.getShortValue();
        // Month takes precedence over quarter; the period is year followed by it, e.g. year 2013
        // and month "03" give "201303".
        final String mes = !StringUtil.isEmpty(f6.getStringValue()) ? f6.getStringValue() : f7.getStringValue();
        String periodo = null;

        if(!StringUtil.isEmpty(mes)){ 
        	periodo = year + mes;
        }
        
        // With an empty period neither branch runs and field locking is left unchanged.
        if(!StringUtil.isEmpty(periodo) && !Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo)) {

	        if(t1.isDentroPrazo()) {
				//caso F14 não seja NULO e seja != N 
				if(t5.data.f14 != null && !t5.data.getF14().equals("N"))
					//bloquear campos C61 , C81 , C95 e C96 (dar drop)
					t1.disableOutOfScheduleFields(t6, true);
				else
					//mandar abrir os campos
					t1.enableOutOfScheduleFields(t5, t6);
	        } else {
				//caso F14 não seja NULO e seja != N 
				if(t5.data.f14 != null && !t5.data.getF14().equals("N"))
					t1.deactivarC61C81C95C96Q06(periodo);
				else
					//mandar bloquear os campos
					t1.disableOutOfScheduleFields(t6, false);
	        }
        }
        else if(!StringUtil.isEmpty(periodo) && Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo)) {
			//caso F14 não seja NULO e seja != N 		
			if(t5.data.f14 != null && !t5.data.getF14().equals("N"))
				//mandar abrir os campos
				t1.enableOutOfScheduleFields(t5, t6);		
			else
				//mandar bloquear campos
				t1.disableOutOfScheduleFields(t6, true);
        }
        
        // A year change warns at most once per pass; on "Não" f3 is set back to oldYear and none
        // of the sync in logicValidationsAndBehanviours runs.
        if (mostraDialog && year != oldYear){
        	DeclaracaoTreeModel declaracao = DeclaracaoTreeModel.instance;
        	
        	final AnexoCampo40R anexoCampo40R = (AnexoCampo40R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
        	final AnexoCampo41R anexoCampo41R = (AnexoCampo41R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
        	
        	// Warns on quadro 1G only, the one cleared for years before 2015.
        	final boolean avisaAnexoCampo40R = (anexoCampo40R == null) ? false : !anexoCampo40R.t1G.l7.isEmpty();
        	final boolean avisaAnexoCampo41R = (anexoCampo41R == null) ? false : (!anexoCampo41R.t1E.l5.isEmpty() || !anexoCampo41R.t1F.l6.isEmpty());
        	
        	final StringBuilder msgExibirBuilder = new StringBuilder();
        	/// APAGAR DADOS
        	// Antes de 2010
        	if(year < 2010) {
        		// Caso tenha dados anteriores nos campos 12, 13, 14, 15, 16 e 17 do Quadro 6 e 6A
        		if(oldYear != 0 && (  !t6.f12_13_14_15_16_17FieldsClear() || !t6A.allFieldsClear()) ){ // Avisar que esta a perder dados
        			
        			msgExibirBuilder.append("Atenção! Vai perder alguns dados que já se encontram preenchidos no quadro 6 e 6A. ");
        			adicionaMsgAnexoCampo40Campo41(msgExibirBuilder,avisaAnexoCampo40R,avisaAnexoCampo41R,year);
        			msgExibirBuilder.append("Deseja realmente efectuar esta alteração?");
        		//caso não tenha, verificar se tem dados anteriores no Campo 40 ou Campo 41, para avisar e dar drop.
        		}else
        		{
        			adicionaMsgAnexoCampo40Campo41(msgExibirBuilder,avisaAnexoCampo40R,avisaAnexoCampo41R,year);
        			if(!StringUtil.isEmpty(msgExibirBuilder.toString()))
        				msgExibirBuilder.append("Deseja realmente efectuar esta alteração?");
        		}
        	} // De 2010  em diante
        	else {
        		// Mostrar mensagem de não suporte do anexo I !
        		Form anexoI = parent.getContainer().getForm("AnexoI");
        		if(anexoI != null){
        			String msgAnexoI = "Ano posterior ou igual a 2010 não suporta o Anexo I, "
        						  + "rectifique esta situação.";
        			warningMessageOK("Aviso", msgAnexoI);
        		}
        				
        		// Avisar que esta a perder dados (apenas se o ano já tiver sido inicializado).
    			if(oldYear != 0 && !t4.f10FieldClear()) {
    			    msgExibirBuilder.append("Atenção! Vai perder dados que já tenha preenchido no quadro 4, 9, 10 e 13. ");
    				adicionaMsgAnexoCampo40Campo41(msgExibirBuilder,avisaAnexoCampo40R,avisaAnexoCampo41R,year);
    				msgExibirBuilder.append("Deseja realmente efectuar esta alteração?");
        		}else
        		{
        			adicionaMsgAnexoCampo40Campo41(msgExibirBuilder,avisaAnexoCampo40R,avisaAnexoCampo41R,year);
        			if(!StringUtil.isEmpty(msgExibirBuilder.toString()))
        				msgExibirBuilder.append("Deseja realmente efectuar esta alteração?");
        		}
        	}
			final String msgExibir =msgExibirBuilder.toString();

			if(!StringUtil.isEmpty(msgExibir)) {		    
			    // Se escolher SIM vamos fazer drop dos dados.
			    if((this.warningMessageYesNo("Aviso de perda de dados", msgExibir) == 0)) {
			    	logicValidationsAndBehanviours(t4, t6, t6A);
			    	
			    } else {
			        // Se escolher NAO voltamos a escolher o anoFiscal anterior.
			        f3.setShortValue(oldYear);
			    }
			}
			else{

				logicValidationsAndBehanviours(t4, t6, t6A);
			}
        	mostraDialog = false;
        }
        else if (mostraDialog){
        	logicValidationsAndBehanviours(t4, t6, t6A);
        	mostraDialog = false;
        }
        else{
        	mostraDialog = true;
        }
    }

	/**
	 * Order matters: month and quarter are copied into f4 before the period is compared, and
	 * periodicity is read after the period branch may have changed f5.
	 */
	private void logicValidationsAndBehanviours(EnhancedUITable_4 t4,EnhancedUITable_6 t6, EnhancedUITable_6A t6A) {		
		
        boolean needsUpdate = false;
                
        /// MES
        String actualF6 = (f6.getStringValue() != null) ? f6.getStringValue() : "";
        // An emptied month is not copied, so f4 keeps its value until both month and quarter are
        // empty below.
        if (!actualF6.equals(oldF6) && actualF6.length()>0) { // MUDOU
            // Sincronizar Quadro 2 -> Quadro 4
            f4.setStringValue(f6.getStringValue());
            oldF6 = actualF6;
        }
        
        /// TRIMESTRE
        String actualF7 = (f7.getStringValue() != null) ? f7.getStringValue() : "";
        if (!actualF7.equals(oldF7) && actualF7.length()>0) { // MUDOU 
            // Sincronizar Quadro 2 -> Quadro 4
            f4.setStringValue(f7.getStringValue());
            oldF7 = actualF7;
        }
        
        /// ANO FISCAL
        short actualYear = f3.getShortValue();
        if (actualYear != oldYear) {
            oldYear = actualYear;
            needsUpdate = true;
        }

        
        /// PERIODO
        String actualPeriod = (f4.getStringValue() != null) ? f4.getStringValue() : "";
        if (!actualPeriod.equals(oldPeriod)) {
            // Period length tells the mode: 3 characters for month, 2 for quarter, 0 for empty.
            if (actualPeriod.length() != oldPeriod.length()) {
                if (oldPeriod.length() == 3) { // Estava em MES
                    // Trimestre 
                    f7.reset();
                    oldF7 = "";
                    // Seleciona Mensal no Quadro 2
                    f5.setValue((byte)1);
                } else if (oldPeriod.length() == 2 ) { // Estava em TRIMESTRE
                    // Mes
                    f6.reset();
                    oldF6 = "";
                    // Seleciona Trimestral no Quadro 2
                    f5.setValue((byte)2);
                }else if (oldPeriod.length() == 0 ) { // EstavaVAZIO					
                    // Seleciona Trimestral/Mensal consoante no Quadro 2
                	
                	f5.setValue((actualPeriod.length()== 2 ? (byte)1 : (byte)2));
                	
                	if(actualPeriod.length()== 2){
                		f7.reset();
                		oldF7 = "";
                	}
                	else if(actualPeriod.length()== 3){
                		f6.reset();
                		oldF6 = "";
                	}
                }
            }

            oldPeriod = actualPeriod;
            needsUpdate = true;
        }
        // VAZIO
        if (actualF6.length() == 0 && actualF7.length() == 0) { // EstavaVAZIO
            // With neither month nor quarter, f4 is cleared so no stale period remains.
            f4.reset();
        }

        
        /// PERIODICIDADE
        byte actualF5 = (f5.getSelectedChoice() != null) ? Byte.parseByte(f5.getSelectedChoice().id) : 0 ;
        if (actualF5 != oldF5) {
            if (actualF5 == 1) { // mensal
                // Reseta campo trimestre
                f7.reset();
                oldF7 = "";
                // Blank placeholders with the target length keep the next period change out of the
                // empty-period branch: two spaces here, three below.
                oldPeriod = "  "; // period.length não pode ser 0 para o codigo não entrar em EstavaVAZIO
            } else if (actualF5 == 2) { // trimestral
                // Reseta campo mes
                f6.reset();
                oldF6 = "";
                oldPeriod = "   "; // period.length não pode ser 0 para o codigo não entrar em EstavaVAZIO
            }
            
            oldF5 = actualF5;
            needsUpdate = true;
        }
        
        
        if (needsUpdate) {
        	this.updateData();
        	this.updateCrossBindings();
        	
        	// The view refresh is deferred to the event thread so it runs after the data and cross
        	// bindings above are final.
        	SwingUtilities.invokeLater(new Runnable() {  
    		    @Override
    		    public void run() {  
    		    	updateView();
    		    }
    		}); 
        	t4.update();
            t6.update();
            t6A.update();
            
            // Each Anexo R form is expected to have tables "6", "6A" and "10"; a missing one
            // throws NullPointerException.
            List<Form> listaAnexosR = parent.getContainer().getForms("AnexoR");
            if(listaAnexosR != null && !listaAnexosR.isEmpty()){
            	for(Form f : listaAnexosR){
            		f.getTable("6").update();
            		f.getTable("6A").update();
            		f.getTable("10").update();
            	}
            }
                        
            updateAnexoCampo40R();
            
            // Para actualizar o Anexo Campo 41, sincronizando os dados do Rosto
            updateAnexoCampo41R();
        }
      
    }

	/**
	 * O metodo atualiza os dados do anexo campo 40, sincronizados com o rosto.
	 */
	private void updateAnexoCampo40R() {
		
		DeclaracaoTreeModel declaracao = DeclaracaoTreeModel.instance;
		AnexoCampo40R anexoCampo40R = (AnexoCampo40R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
		
		//atualizar dados para visualizar
		if(anexoCampo40R != null){
			// The false argument is passed to each setter; the per-form tables below are written
			// separately.
			anexoCampo40R.t1A.setF7(f3.getShortValue(), false);
			anexoCampo40R.t1A.setF8(f4.getStringValue(), false);
			anexoCampo40R.t1A.setF9(f5.getValue(), false);
			anexoCampo40R.t1A.setF10(f6.getStringValue(), false);
			anexoCampo40R.t1A.setF11(f7.getStringValue(), false);
		}
		//atualizar dados para o desfazer
		List<Form> listaAnexos = parent.getContainer().getForms("AnexoCampo40R");
        if(listaAnexos != null && !listaAnexos.isEmpty()){
        	for(Form f : listaAnexos){
        		EnhancedUITable_1A table = (EnhancedUITable_1A) f.getTable("1A");
				table.f7.setShortValue(f3.getShortValue());
				table.f8.setStringValue(f4.getStringValue());
				table.f9.setValue(f5.getValue());
				table.f10.setStringValue(f6.getStringValue());
				table.f11.setStringValue(f7.getStringValue());
				table.update();
				
				
				EnhancedUITable_1G table1G = (EnhancedUITable_1G) f.getTable("1G");
				// Para limpar a tabela do quadro 1G caso o ano seja inferior a 2015
				if(f3.getShortValue() < 2015)
				{
					ExtensibleTableModel model = (ExtensibleTableModel) table1G.f7.getJTable().getModel();
					// Rows are removed from the last to the first so removals do not shift the
					// indexes still to visit.
					for (int i=model.getRowCount()-1; i >= 0; i--) {
					      model.remove(i);
					}
					table1G.f7.getJTable().clearSelection();
					
					// For years before 2015 the toolbar is disabled so no rows can be added again.
					table1G.f7.setToolbarEnabled(false);
				}
				else
					table1G.f7.setToolbarEnabled(true);
				
				table1G.update();
        	}
        }
        
	}
	/**
	 * O metodo atualiza os dados do anexo campo 41, sincronizados com o rosto.
	 */
	private void updateAnexoCampo41R() {
		
		DeclaracaoTreeModel declaracao = DeclaracaoTreeModel.instance;
		AnexoCampo41R anexoCampo41R = (AnexoCampo41R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
		
		//atualizar dados para visualizar
		if(anexoCampo41R != null){
			anexoCampo41R.t1A.setF7(f3.getShortValue(), false);
			anexoCampo41R.t1A.setF8(f4.getStringValue(), false);
			anexoCampo41R.t1A.setF9(f5.getValue(), false);
			anexoCampo41R.t1A.setF10(f6.getStringValue(), false);
			anexoCampo41R.t1A.setF11(f7.getStringValue(), false);
		}
		//atualizar dados para o desfazer
		List<Form> listaAnexos = parent.getContainer().getForms("AnexoCampo41R");
        if(listaAnexos != null && !listaAnexos.isEmpty()){
        	for(Form form : listaAnexos){
        		pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R.EnhancedUITable_1A table = (pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R.EnhancedUITable_1A) form.getTable("1A");
				table.f7.setShortValue(f3.getShortValue());
				table.f8.setStringValue(f4.getStringValue());
				table.f9.setValue(f5.getValue());
				table.f10.setStringValue(f6.getStringValue());
				table.f11.setStringValue(f7.getStringValue());
				table.update();
				
				
				EnhancedUITable_1E table1E = (EnhancedUITable_1E) form.getTable("1E");
				EnhancedUITable_1F table1F = (EnhancedUITable_1F) form.getTable("1F");
				// Para limpar as tabelas dos quadros 1E e 1F caso o ano seja inferior a 2015
				if(f3.getShortValue() < 2015)
				{
					ExtensibleTableModel model = (ExtensibleTableModel) table1E.f5.getJTable().getModel();
					for (int i=model.getRowCount()-1; i >= 0; i--) {
					      model.remove(i);
					}
					table1E.f5.getJTable().clearSelection();
					
					table1E.f5.setToolbarEnabled(false);
					//---
					model = (ExtensibleTableModel) table1F.f6.getJTable().getModel();
					for (int i=model.getRowCount()-1; i >= 0; i--) {
					      model.remove(i);
					}
					table1F.f6.getJTable().clearSelection();
					
					table1F.f6.setToolbarEnabled(false);
				}
				else{
					table1E.f5.setToolbarEnabled(true);
					table1F.f6.setToolbarEnabled(true);
				}
				
				
				table1E.update();
				table1F.update();
        	}
        }
        
	}
	 /**
	  * Clears the quarter and sets mensal; oldPeriod is emptied so the next pass takes the
	  * empty-period branch.
	  */
	 public void selectMonthPeriodicity() {
        // Trimestre
        f7.reset();
        oldF7 = "";
        oldPeriod =  "";
        // Seleciona Mensal no Quadro 2
        f5.setValue((byte)1);
    }
	 public void selectTrimesterPeriodicity() {
	        // Mes
	        f6.reset();
	        oldF6 = "";
	        oldPeriod =  "";
	        // Seleciona Trimestral no Quadro 2
	        f5.setValue((byte)2);
	    }
    // Método que mostra um aviso Sim/Não num JOptionPane
    private int warningMessageYesNo(String title, String message) {
    	int choice;
        choice = JOptionPane
                .showOptionDialog(DialogFactory.getDummyFrame(), new JLabel(message), title, JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Sim", "Não" }, "Não");
        return choice;
    }
    /**
     * Metodo para mostrar um aviso com o botão OK
     */
    private int warningMessageOK(String title, String message) {
    	int choice;
        choice = JOptionPane
                .showOptionDialog(DialogFactory.getDummyFrame(), new JLabel(message), title, JOptionPane.YES_NO_OPTION,
						JOptionPane.INFORMATION_MESSAGE, null, new Object[] { "OK" }, "OK");
        return choice;
    }
    /**
     * Metodo para pre-preencher os campos de Base de Incidencia e Imposto
     * @param regioes - lista de regiões com os montantes
     */
    private void prepreencherCampos1819(List<RegiaoModel> regioes){
    	EnhancedUITable_6 t6 = (EnhancedUITable_6) parent.getTable("6");
    	EnhancedUITable_3 t3 = (EnhancedUITable_3) parent.getTable("3");
    	
    	// The byte is converted to text and parsed back to get an Integer region id.
    	Integer regiaId = Integer.parseInt(String.valueOf((t3.f5.getByteValue())));

		RegiaoModel regiaoRosto = getRegiaoModel(regiaId, regioes);
		
		if(regiaoRosto != null)
		{
	    	t6.f18.setValue(regiaoRosto.getMontanteBase());
	    	t6.f19.setValue(regiaoRosto.getMontanteIva());
	     		    	
		}
		
		List<Form> listaAnexos = parent.getContainer().getForms("AnexoR");
        if(listaAnexos != null && !listaAnexos.isEmpty()){
        	for(Form f : listaAnexos){
        		pt.prirotia.taxClient.v2013.iva.ui.anexoR.EnhancedUITable_6 t = (pt.prirotia.taxClient.v2013.iva.ui.anexoR.EnhancedUITable_6) f.getTable("6");
        		// Every Anexo R form also receives the same region list.
        		t.prepreencherCampos1819(regioes, t);
        	}
        }
    	warningMessageOK("Pré-Preenchimento", "Pré-Preenchimento efetuado com sucesso!");	
    }
    
    /**
     * Each keystroke released in field f1 of quadro 1 rechecks whether pre-filling can run.
     */
    private void addF1T1KeyListener(){
    	EnhancedUITable_1 tabela1 = (EnhancedUITable_1) parent.getTable("1");
	    tabela1.f1.addKeyListener(f1KeyListener);
    }
    
    private void addF3Table2ItemListener(){
    	EnhancedUITable_2 tabela2 = EnhancedUITable_2.this;
	    tabela2.f3.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	PrePreenchimentoUtils.verifyIfAllChampsAreFilled(EnhancedUITable_2.this.parent);
		    }	
	    });
    }
    
    private void addF6Table2ItemListener(){
    	EnhancedUITable_2 tabela2 = EnhancedUITable_2.this;
    	tabela2.f6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		    	PrePreenchimentoUtils.verifyIfAllChampsAreFilled(EnhancedUITable_2.this.parent);
			}
		});
    }
    
    private KeyListener f1KeyListener = new KeyListener() {
		public void keyTyped(KeyEvent e) {}
		public void keyReleased(KeyEvent e) {
			PrePreenchimentoUtils.verifyIfAllChampsAreFilled(EnhancedUITable_2.this.parent);
		}
		public void keyPressed(KeyEvent e) {}
	};
	
    /**
     * f3Table2ItemListener and f6Table2ItemListener are not registered here; f3 and f6 use
     * ActionListeners instead.
     */
    private ItemListener f3Table2ItemListener = new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
	    	PrePreenchimentoUtils.verifyIfAllChampsAreFilled(EnhancedUITable_2.this.parent);
		}
    };
    
    private ItemListener f6Table2ItemListener = new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
	    	PrePreenchimentoUtils.verifyIfAllChampsAreFilled(EnhancedUITable_2.this.parent);
		}
    };
    
    /* Obter regiaoModel por codigo da região do rosto*/
	private RegiaoModel getRegiaoModel(Integer regiaoId, List<RegiaoModel> regioes){
		for (RegiaoModel regiao : regioes){
			// Compares with ==, so regiaoId is unboxed or compared by reference depending on
			// getCodRegiao's return type.
			if (regiaoId == regiao.getCodRegiao()){
				return regiao;
			}
		}		
		return null;
	}
}
