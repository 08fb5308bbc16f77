/*
 * Converts an IVA declaration between a name-value encoded string and a Declaracao that holds one
 * object per form. read takes each keyed section (DP, AA, AI, AC, AF, AR, A0, A1) and parses it
 * with that form's record handler. It rejects repeated annexes that share a key, then adds every
 * form to the declaration and validates the result. writeToNv reverses this: it fills fileData
 * from the declaration and writes each form to its own string under the same keys. The fileData
 * map is shared state passed to every record handler and to IVAUtil, and handlers come from
 * overridable factory methods.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;

public class IVADGITA {
	
	/**
	 * Target of read, which adds forms to it, and source for writeToNv, which fetches forms from
	 * it.
	 */
	protected Declaracao declaracao;
	/**
	 * Shared scratch map handed to every readFrom/writeTo call and to IVAUtil. It is never
	 * cleared, so entries put by one read or write stay visible to later calls on the same
	 * instance.
	 */
	@SuppressWarnings("unchecked")
	protected Map fileData = new HashMap();
	
	
	/** Creates a new instance of IVADGITA */
	public IVADGITA(Declaracao _declaracao) {
		super();
		declaracao = _declaracao;
	}
	
	
	/**
	 * Wraps the raw string in a NameValue and delegates, so both overloads share one parsing path.
	 */
	public void read(String dgitaString, @SuppressWarnings("rawtypes") Map initialValues) {
		NameValue nv = new NameValue(dgitaString);
		
		read(nv, initialValues);
		
	}
	
	/**
	 * Every section is parsed and checked before any form is added. A duplicate annex therefore
	 * throws InvalidMessageException before declaracao is touched, though record handlers may
	 * already have written into fileData.
	 */
	public void read(NameValue nv, @SuppressWarnings("rawtypes") Map initialValues) {
		//Rosto
		Rosto rosto = new Rosto();
		// The Rosto section is always read, with no null check on the DP value.
		getRegistoRosto().readFrom(new VariableSizeReader(nv.getString("DP")), rosto, fileData);
		
		//Anexo R
		Object[] anexosRStr = nv.getValues("AA");
		AnexoR[] anexosR = null;
		if(anexosRStr != null) {
			anexosR = new AnexoR[anexosRStr.length];
			for(int i=0;i<anexosRStr.length;i++) {
				String anexoRStr = (String)anexosRStr[i];
				anexosR[i] = new AnexoR();
				getRegistoAnexoR().readFrom(new VariableSizeReader(anexoRStr), anexosR[i], fileData);
				// The duplicate key is the local, or 0 when none is set. Two Anexos R without a
				// local clash, and so do one with local 0 and one without.
				long idx = anexosR[i].t6.hasFLocal ? anexosR[i].t6.getFLocal() : 0;
				
				// Pairwise check against each annex parsed earlier, so n annexes cost about n²/2
				// comparisons and the first clash throws.
				for(int j=0; j < i; j++) {
					if((anexosR[j].t6.hasFLocal ? anexosR[j].t6.getFLocal() : 0) == idx) {
						throw new InvalidMessageException("Registo inválido: Existem 2 Anexos R para o mesmo local ("+idx+")");
					}
				}
			}
		}
		
		//Anexo I
		String anexoIStr = nv.getString("AI");
		AnexoI anexoI = null;
		if(anexoIStr != null) {
			anexoI = new AnexoI();
			getRegistoAnexoI().readFrom(new VariableSizeReader(anexoIStr), anexoI, fileData);
		}
		
		//Anexo Clientes
		Object[] anexosClientesStr = nv.getValues("AC");
		Clientes[] anexosClientes = null;
		if(anexosClientesStr != null) {
			anexosClientes = new Clientes[anexosClientesStr.length];
			for(int i=0;i<anexosClientesStr.length;i++) {
				String anexoClientesStr = (String)anexosClientesStr[i];
				anexosClientes[i] = new Clientes();
				getRegistoClientes().readFrom(new VariableSizeReader(anexoClientesStr), anexosClientes[i], fileData);
				
				// The key is the year without its first two digits followed by the period. For
				// example, F7 = 2013 and F8 = "03" give "1303". A year with fewer than two digits
				// makes substring(2) throw. If both fields are missing the key is "", so two such
				// annexes clash.
				String indexNovo = anexosClientes[i].t2.hasF7 ? String.valueOf(anexosClientes[i].t2.getF7()).substring(2) : "";
				indexNovo += anexosClientes[i].t2.f8 != null ? anexosClientes[i].t2.getF8() : "";
				for(int j=0; j < i; j++) {
					String index = anexosClientes[j].t2.hasF7 ? String.valueOf(anexosClientes[j].t2.getF7()).substring(2) : "";
					index += anexosClientes[j].t2.f8 != null ? anexosClientes[j].t2.getF8() : "";
					if(indexNovo.equals(index)) {
						throw new InvalidMessageException("Registo inválido: Existem 2 Anexos Clientes para o mesmo período ("+indexNovo+")");
					}
				}
			}
		}
		
		//Anexo Fornecedores
		Object[] anexosFornecedoresStr = nv.getValues("AF");
		Fornecedores[] anexosFornecedores = null;
		if(anexosFornecedoresStr != null) {
			anexosFornecedores = new Fornecedores[anexosFornecedoresStr.length];
			for(int i=0;i<anexosFornecedoresStr.length;i++) {
				String anexoFornecedoresStr = (String)anexosFornecedoresStr[i];
				anexosFornecedores[i] = new Fornecedores();
				getRegistoFornecedores().readFrom(new VariableSizeReader(anexoFornecedoresStr), anexosFornecedores[i], fileData);
				
				// Same year-plus-period key as Clientes, but taken from F8 (year) and F9 (period)
				// of Fornecedores.
				String indexNovo = anexosFornecedores[i].t2.hasF8 ? String.valueOf(anexosFornecedores[i].t2.getF8()).substring(2) : "";
				indexNovo += anexosFornecedores[i].t2.f9 != null ? anexosFornecedores[i].t2.getF9() : "";
				for(int j=0; j < i; j++) {
					String index = anexosFornecedores[j].t2.hasF8 ? String.valueOf(anexosFornecedores[j].t2.getF8()).substring(2) : "";
					index += anexosFornecedores[j].t2.f9 != null ? anexosFornecedores[j].t2.getF9() : "";
					if(indexNovo.equals(index)) {
						throw new InvalidMessageException("Registo inválido: Existem 2 Anexos Fornecedores para o mesmo período ("+indexNovo+")");
					}
				}
			}
		}
		
		//Anexo Regularizacoes
		Object[] anexosRegularizacoesStr = nv.getValues("AR");
		Regularizacoes[] anexosRegularizacoes = null;
		if(anexosRegularizacoesStr != null) {
			anexosRegularizacoes = new Regularizacoes[anexosRegularizacoesStr.length];
			for(int i=0;i<anexosRegularizacoesStr.length;i++) {
				String anexoRegularizacoesStr = (String)anexosRegularizacoesStr[i];
				anexosRegularizacoes[i] = new Regularizacoes();
				getRegistoRegularizacoes().readFrom(new VariableSizeReader(anexoRegularizacoesStr), anexosRegularizacoes[i], fileData);
				
				// Same key scheme again, using F10 as the year and F11 as the period.
				String indexNovo = anexosRegularizacoes[i].t2.hasF10 ? String.valueOf(anexosRegularizacoes[i].t2.getF10()).substring(2) : "";
				indexNovo += anexosRegularizacoes[i].t2.f11 != null ? anexosRegularizacoes[i].t2.getF11() : "";
				for(int j=0; j < i; j++) {
					String index = anexosRegularizacoes[j].t2.hasF10 ? String.valueOf(anexosRegularizacoes[j].t2.getF10()).substring(2) : "";
					index += anexosRegularizacoes[j].t2.f11 != null ? anexosRegularizacoes[j].t2.getF11() : "";
					if(indexNovo.equals(index)) {
						throw new InvalidMessageException("Registo inválido: Existem 2 Anexos Regularizacoes para o mesmo período ("+indexNovo+")");
					}
				}
			}
		}
		
		//Anexo Campo40R
		String anexoCampo40RStr = nv.getString("A0");
		AnexoCampo40R anexoCampo40R = null;
		if(anexoCampo40RStr != null) {
			anexoCampo40R = new AnexoCampo40R();
			getRegistoCampo40R().readFrom(new VariableSizeReader(anexoCampo40RStr), anexoCampo40R, fileData);
			// F8 is copied into F10 when it has two characters and into F11 when it has three. Any
			// other length leaves both fields unchanged.
			if(anexoCampo40R.t1A.f8 != null) {
				if(anexoCampo40R.t1A.getF8().length() == 2) {
					anexoCampo40R.t1A.setF10(anexoCampo40R.t1A.getF8(), false);
				} else if(anexoCampo40R.t1A.getF8().length() == 3) {
					anexoCampo40R.t1A.setF11(anexoCampo40R.t1A.getF8(), false);
				}
			}
		}
		
		//Anexo Campo41R
		String anexoCampo41RStr = nv.getString("A1");
		AnexoCampo41R anexoCampo41R = null;
		if(anexoCampo41RStr != null) {
			anexoCampo41R = new AnexoCampo41R();
			getRegistoCampo41R().readFrom(new VariableSizeReader(anexoCampo41RStr), anexoCampo41R, fileData);
			// Mirrors the Campo40R rule: a two-character F8 goes to F10 and a three-character F8
			// goes to F11.
			if(anexoCampo41R.t1A.f8 != null) {
				if(anexoCampo41R.t1A.getF8().length() == 2) {
					anexoCampo41R.t1A.setF10(anexoCampo41R.t1A.getF8(), false);
				} else if(anexoCampo41R.t1A.getF8().length() == 3) {
					anexoCampo41R.t1A.setF11(anexoCampo41R.t1A.getF8(), false);
				}
			}
		}
		
		
		// rosto was constructed above, so this test always passes and the Rosto form is always
		// added.
		if(rosto != null) {
			declaracao.addForm(DeclaracaoIVAParams.ROSTO_ID, rosto);
		}
		if(anexosR != null) {
			for(int i=0; i<anexosR.length; i++) {
				// Each Anexo R is registered under a FormId of type AnexoR, keyed by its local as
				// text.
				String local = String.valueOf(anexosR[i].t6.getFLocal());
				declaracao.addForm(new FormId("AnexoR", local, "IVA"), anexosR[i]);
			}
		}
		if(anexoI != null) {
			declaracao.addForm(DeclaracaoIVAParams.ANEXO_I_ID, anexoI);
		}
		if(anexosClientes != null) {
			for(int i=0; i<anexosClientes.length; i++) {
				// Rebuilds the same key used in the duplicate check, so each Clientes FormId is
				// unique within this read.
				String index = anexosClientes[i].t2.hasF7 ? String.valueOf(anexosClientes[i].t2.getF7()).substring(2) : "";
				index += anexosClientes[i].t2.f8 != null ? anexosClientes[i].t2.getF8() : "";
				declaracao.addForm(new FormId("Clientes", index, "IVA"), anexosClientes[i]);
			}
		}
		if(anexosFornecedores != null) {
			for(int i=0; i<anexosFornecedores.length; i++) {
				String index = anexosFornecedores[i].t2.hasF8 ? String.valueOf(anexosFornecedores[i].t2.getF8()).substring(2) : "";
				index += anexosFornecedores[i].t2.f9 != null ? anexosFornecedores[i].t2.getF9() : "";
				declaracao.addForm(new FormId("Fornecedores", index, "IVA"), anexosFornecedores[i]);
			}
		}
		if(anexosRegularizacoes != null) {
			for(int i=0; i<anexosRegularizacoes.length; i++) {
				String index = anexosRegularizacoes[i].t2.hasF10 ? String.valueOf(anexosRegularizacoes[i].t2.getF10()).substring(2) : "";
				index += anexosRegularizacoes[i].t2.f11 != null ? anexosRegularizacoes[i].t2.getF11() : "";
				declaracao.addForm(new FormId("Regularizacoes", index, "IVA"), anexosRegularizacoes[i]);
			}
		}
		if(anexoCampo40R != null) {
			declaracao.addForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID, anexoCampo40R);
		}
		if(anexoCampo41R != null) {
			declaracao.addForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID, anexoCampo41R);
		}
		// Validation runs only after every form is in the declaration, so checks across forms see
		// the complete set. The id and modification time are stamped last.
		IVAUtil.validateFileData(fileData, declaracao);
		declaracao.setId("IVA");
		declaracao.setLastModificationDate(new DateTime());
	}
	
	/**
	 * Appends one entry per form to nv, with repeated AA, AC, AF and AR entries for multi-instance
	 * annexes. fileData is recreated if null and then filled from the declaration before any form
	 * is written.
	 */
	public void writeToNv(NameValue nv) {
		if(fileData == null) {
			fileData = new HashMap();
		}
		IVAUtil.fillFileData(fileData, declaracao);
		StringWriter sWriter = new StringWriter();
		VariableSizeWriter varWriter  = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
		
		//Rosto
		Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		getRegistoRosto().writeTo(varWriter, rosto, fileData);
		nv.addNameValue("DP", sWriter.getBuffer().toString());
		
		//AnexosR
		if(declaracao.getForms("AnexoR") != null) {
			Iterator iterator = declaracao.getFormsIterator("AnexoR");
			while(iterator.hasNext()) {
				// A fresh writer for each form keeps each nv value limited to that form's text.
				// Reusing the previous StringWriter would concatenate sections.
				sWriter = new StringWriter();
				varWriter  = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
				
				AnexoR anexoR = (AnexoR)iterator.next();
				getRegistoAnexoR().writeTo(varWriter, anexoR, fileData);
				nv.addNameValue("AA", sWriter.getBuffer().toString());
			}
			
			
		}
		
		//AnexoI
		if(declaracao.getForm(DeclaracaoIVAParams.ANEXO_I_ID) != null) {
			sWriter = new StringWriter();
			varWriter  = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			AnexoI anexoI = (AnexoI)declaracao.getForm(DeclaracaoIVAParams.ANEXO_I_ID);
			// The record count handed to the AnexoI writer is the size of t4.l1.
			fileData.put("numRegistos", String.valueOf(anexoI.t4.l1.size()));
			getRegistoAnexoI().writeTo(varWriter, anexoI, fileData);
			nv.addNameValue("AI", sWriter.getBuffer().toString());
		}
		
		//AnexoClientes
		if(declaracao.getForms("Clientes") != null) {
			Iterator iterator = declaracao.getFormsIterator("Clientes");
			while(iterator.hasNext()) {
				sWriter = new StringWriter();
				varWriter  = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
				
				Clientes anexoClientes = (Clientes)iterator.next();
				// anoAnexo holds the full year, unlike the two-digit form used in FormId keys,
				// with "0" when it is absent. These per-annex entries overwrite those of the
				// previous iteration.
				fileData.put("anoAnexo", anexoClientes != null && anexoClientes.t2 != null && anexoClientes.t2.hasF7 ? String.valueOf(anexoClientes.t2.getF7()) : "0");
				fileData.put("periodoAnexo", anexoClientes != null && anexoClientes.t2 != null && anexoClientes.t2.f8 != null ? anexoClientes.t2.getF8() : "0");
				// The total is l1 plus l3. For example, 3 and 2 entries give numRegistos "5",
				// numRegistosL1 "3" and numRegistosL3 "2".
				fileData.put("numRegistos", String.valueOf(anexoClientes.t2.l1.size()+anexoClientes.t2.l3.size()));
				fileData.put("numRegistosL1", String.valueOf(anexoClientes.t2.l1.size()));
				fileData.put("numRegistosL3", String.valueOf(anexoClientes.t2.l3.size()));
				getRegistoClientes().writeTo(varWriter, anexoClientes, fileData);
				nv.addNameValue("AC", sWriter.getBuffer().toString());
			}
		}
		
		//AnexoFornecedores
		if(declaracao.getForms("Fornecedores") != null) {
			Iterator iterator = declaracao.getFormsIterator("Fornecedores");
			while(iterator.hasNext()) {
				sWriter = new StringWriter();
				varWriter  = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
				
				Fornecedores anexoFornecedores = (Fornecedores)iterator.next();
				fileData.put("anoAnexo", anexoFornecedores != null && anexoFornecedores.t2 != null && anexoFornecedores.t2.hasF8 ? String.valueOf(anexoFornecedores.t2.getF8()) : "0");
				fileData.put("periodoAnexo", anexoFornecedores != null && anexoFornecedores.t2 != null && anexoFornecedores.t2.f9 != null ? anexoFornecedores.t2.getF9() : "0");
				// The total is the sum of all five lists. The per-list counts follow so the writer
				// can emit each block's size.
				fileData.put("numRegistos", String.valueOf(anexoFornecedores.t2.l1.size()+anexoFornecedores.t2.l2.size()+anexoFornecedores.t2.l3.size()+anexoFornecedores.t2.l4.size()+anexoFornecedores.t2.l5.size()));
				fileData.put("numRegistosL1", String.valueOf(anexoFornecedores.t2.l1.size()));
				fileData.put("numRegistosL2", String.valueOf(anexoFornecedores.t2.l2.size()));
				fileData.put("numRegistosL3", String.valueOf(anexoFornecedores.t2.l3.size()));
				fileData.put("numRegistosL4", String.valueOf(anexoFornecedores.t2.l4.size()));
				fileData.put("numRegistosL5", String.valueOf(anexoFornecedores.t2.l5.size()));
				getRegistoFornecedores().writeTo(varWriter, anexoFornecedores, fileData);
				nv.addNameValue("AF", sWriter.getBuffer().toString());
			}
		}
		
		//Anexo Regularizacoes
		if(declaracao.getForms("Regularizacoes") != null) {
			Iterator iterator = declaracao.getFormsIterator("Regularizacoes");
			while(iterator.hasNext()) {
				sWriter = new StringWriter();
				varWriter  = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
				
				Regularizacoes anexoRegularizacoes = (Regularizacoes)iterator.next();
				fileData.put("anoAnexo", anexoRegularizacoes != null && anexoRegularizacoes.t2 != null && anexoRegularizacoes.t2.hasF10 ? String.valueOf(anexoRegularizacoes.t2.getF10()) : "0");
				fileData.put("periodoAnexo", anexoRegularizacoes != null && anexoRegularizacoes.t2 != null && anexoRegularizacoes.t2.f11 != null ? anexoRegularizacoes.t2.getF11() : "0");
				// Regularizacoes has a single list, so numRegistos and numRegistosL1 carry the
				// same value.
				fileData.put("numRegistos", String.valueOf(anexoRegularizacoes.t2.l1.size()));
				fileData.put("numRegistosL1", String.valueOf(anexoRegularizacoes.t2.l1.size()));
				getRegistoRegularizacoes().writeTo(varWriter, anexoRegularizacoes, fileData);
				nv.addNameValue("AR", sWriter.getBuffer().toString());
			}
		}
		
		//AnexoCampo40R
		if(declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID) != null) {
			sWriter = new StringWriter();
			varWriter  = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			// The form is fetched a second time for the cast. The null test above guarantees a
			// non-null argument.
			getRegistoCampo40R().writeTo(varWriter, (AnexoCampo40R)declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID), fileData);
			nv.addNameValue("A0", sWriter.getBuffer().toString());
		}
		
		//AnexoCampo41R
		if(declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID) != null) {
			sWriter = new StringWriter();
			varWriter  = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoCampo41R().writeTo(varWriter, (AnexoCampo41R)declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID), fileData);
			nv.addNameValue("A1", sWriter.getBuffer().toString());
		}
	}
	
	/**
	 * Each factory call returns a new handler, so no handler state carries between sections.
	 * Subclasses override these to change how a section is parsed or written.
	 */
	protected IVADGITARegisto_Rosto getRegistoRosto() {
		return new IVADGITARegisto_Rosto();
	}
	protected IVADGITARegisto_AnexoR getRegistoAnexoR() {
		return new IVADGITARegisto_AnexoR();
	}
	protected IVADGITARegisto_AnexoI getRegistoAnexoI() {
		// Returns the _Full variant while the declared type is the base handler, as do the
		// factories below it.
		return new IVADGITARegisto_AnexoI_Full();
	}
	protected IVADGITARegisto_Clientes getRegistoClientes() {
		return new IVADGITARegisto_Clientes_Full();
	}
	protected IVADGITARegisto_Fornecedores getRegistoFornecedores() {
		return new IVADGITARegisto_Fornecedores_Full();
	}
	protected IVADGITARegisto_Regularizacoes getRegistoRegularizacoes() {
		return new IVADGITARegisto_Regularizacoes_Full();
	}
	protected IVADGITARegisto_Campo40R getRegistoCampo40R() {
		return new IVADGITARegisto_Campo40R_Full();
	}
	protected IVADGITARegisto_Campo41R getRegistoCampo41R() {
		return new IVADGITARegisto_Campo41R_Full();
	}
}
