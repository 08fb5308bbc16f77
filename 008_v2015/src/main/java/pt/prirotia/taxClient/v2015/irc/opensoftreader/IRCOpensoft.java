/*
 * Converts a model 22 declaration between a NameValue of named fixed-width records and the forms
 * held by a Declaracao. Reading parses the Mod22 record into a Rosto, turns coded values into flag
 * fields and applies the caller's initial values. It then parses each annex record that is
 * present, and only after that registers the forms and validates them. Writing serialises the
 * Rosto and every registered annex back under the same names. Record layouts come from overridable
 * factory methods, and _fileData carries side data, such as occurrence counts, between the record
 * readers, the writers and IRCUtil in both directions.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.util.IRCUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;

/**
 * Classe que procede à leitura e escrita de uma declaração modelo 22
 * em formato Opensoft, a partir de e para os formulários da
 * <code>Declaracao</code> (rosto e anexos).
 */
public class IRCOpensoft {
        
	/**
	 * Receives the forms on read and supplies them on write; set once by the constructor and never
	 * replaced.
	 */
	protected Declaracao _declaracao;
	/**
	 * Side-channel map shared by every record reader and writer and by IRCUtil. It is never
	 * cleared, so values left by one read or write are still present on the next call on the same
	 * instance.
	 */
	protected Map _fileData = new HashMap();

	/**
	 * Construtor da classe que inicializa a declaração receptora dos dados lidos.
	 * @param declaracao - a declaração  
	 */
	public IRCOpensoft(Declaracao declaracao) {
		_declaracao = declaracao;
	}

	/**
	 * Lê uma declaração a partir da informação em formato Opensoft contida 
	 * numa String. Os dados lidos são colocados na declaração.
	 * 
	 * @param opensoftString - a string em formato opensoft
	 * @param initialValues - valores iniciais a aplicar ao rosto (pode ser null)
	 */
	public void read(String opensoftString, Map initialValues) {				
		NameValue nv = new NameValue(opensoftString);
		
		read(nv, initialValues);
	}

	/**
	 * Lê uma declaração a partir da informação em formato Opensoft contida 
	 * num NameValue. Cada subregisto é lido da entrada com o seu nome.
	 * Os dados lidos são colocados na declaração.
	 * 
	 * @param nv - o NameValue com os subregistos em formato opensoft
	 * @param initialValues - valores iniciais a aplicar ao rosto (pode ser null)
	 */
	public void read(NameValue nv, Map initialValues) {
		// A fresh Rosto is built on every call, so each read replaces the declaration's face form
		// even when the input leaves fields blank.
		Rosto rosto = new DefaultRosto();
		IRCOpensoftRegisto_Rosto ircOpensoftRegRosto = getRegistoRosto();
		// The Mod22 record must be parsed first, because the flag derivations and the initial
		// values below work on the fields it sets.
		ircOpensoftRegRosto.readFrom(new VariableSizeReader(nv.getString("Mod22")), rosto, _fileData);
		// Expands the single code in F3 into one of four S flags; for example, code 2 sets only
		// F3b. Codes outside 1 to 4 set no flag. When the initial values mark the payer as
		// non-resident without establishment, only F3d is set, matching the F3 applied below.
		boolean naoResidSemEstab = initialValues != null && initialValues.get("SPNaoResidSemEstab") != null && (Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab"))).booleanValue();
		if (naoResidSemEstab) {
			rosto.t3.setF3d("S", false);
		} else if (rosto.t3.hasF3) {
			if (rosto.t3.getF3() == 1) {
				rosto.t3.setF3a("S", false);
			} else if (rosto.t3.getF3() == 2) {
				rosto.t3.setF3b("S", false);
			} else if (rosto.t3.getF3() == 3) {
				rosto.t3.setF3c("S", false);
			} else if (rosto.t3.getF3() == 4) {
				rosto.t3.setF3d("S", false);
			}
		}
		// Same expansion for F3A1, where only codes 1 and 2 are recognised.
		if (rosto.t3.hasF3A1) {
			if (rosto.t3.getF3A1() == 1) {
				rosto.t3.setF3Aa("S", false);
			} else if (rosto.t3.getF3A1() == 2) {
				rosto.t3.setF3Ab("S", false);
			} 			
		}
		// Code 3 is the combined case and sets both F4Aa and F4Ab.
		if (rosto.t3.hasF4A1) {
			if (rosto.t3.getF4A1() == 1) {
				rosto.t3.setF4Aa("S", false);
			} else if (rosto.t3.getF4A1() == 2) {
				rosto.t3.setF4Ab("S", false);
			} else if (rosto.t3.getF4A1() == 3) {
				rosto.t3.setF4Aa("S", false);
				rosto.t3.setF4Ab("S", false);
			} 			
		}
		// F10B codes 1 to 3 map to the flags _a, _b and _c in that order.
		if (rosto.t10.hasF10B) {
			if (rosto.t10.getF10B() == 1) {
				rosto.t10.setF10B_a("S", false);
			} else if (rosto.t10.getF10B() == 2) {
				rosto.t10.setF10B_b("S", false);
			} else if (rosto.t10.getF10B() == 3) {
				rosto.t10.setF10B_c("S", false);
			}
		}
		
		// Initial values override what the record contained. Numeric entries are parsed from
		// strings, so a non-numeric Exerc, Nif or TOC throws NumberFormatException before any form
		// is registered.
		if (initialValues != null) {
			if (initialValues.get("Exerc") != null) {
				rosto.t1.setF2(Short.parseShort((String)initialValues.get("Exerc")), false);
			}
			
			if (initialValues.get("RepFin") != null) {
				rosto.t2.setF1((String)initialValues.get("RepFin"), false);
			}		

			if (initialValues.get("Nif") != null) {
				rosto.t3.setF2b(Long.parseLong((String)initialValues.get("Nif")), false);
			}
			
			if (initialValues.get("Nome") != null) {
				rosto.t3.setF2a((String) initialValues.get("Nome"), false);
			}
			
			if (initialValues.get("TOC") != null) {
				rosto.t5.setF2(Long.parseLong((String) initialValues.get("TOC")), false);
			}

			// Boolean.valueOf is true only for the text true in any letter case, so any other
			// string leaves F3 as it was read.
			if (initialValues.get("SPNaoResidSemEstab") != null && (Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab"))).booleanValue()) {
				// Only F3 itself is set here; F3d was already set in its place when the flags
				// were derived earlier.
				rosto.t3.setF3(Byte.parseByte("4"), false);
			}	
			
			// Only the presence of the key is tested, not its value, and F1 is reset to 0 only
			// when it was 1.
			if (initialValues.get("Substituicao") != null && rosto.t4.getF1() == 1) {
				rosto.t4.setF1(Byte.parseByte("0"), false);
			}
			
			if (initialValues.get("declGrupo") != null && Boolean.valueOf((String)initialValues.get("declGrupo")).booleanValue()) {
				rosto.t4.setF4a("S", false);
			}
			
			// Any value other than true, including text that is not a boolean, is stored as N.
			if (initialValues.get("PETantesAlt") != null) {
				if (Boolean.valueOf((String)initialValues.get("PETantesAlt")).booleanValue()) {
					rosto.t4.setF4d("S", false);
				} else {
					rosto.t4.setF4d("N", false);
				}
			}	
			
			if (initialValues.get("PETaposAlt") != null) {
				if (Boolean.valueOf((String)initialValues.get("PETaposAlt")).booleanValue()) {
					rosto.t4.setF4e("S", false);
				} else {
					rosto.t4.setF4e("N", false);
				}
			}				
		}	
		
		// Each annex is parsed only when its record string is non-null. A parse error throws
		// InvalidMessageException before any form has been added, so the declaration's forms stay
		// as they were.
		String anexoAStr = nv.getString("AnexoA");
		AnexoA anexoA = null;
		if (anexoAStr != null) {
			anexoA = new AnexoA();
			getRegistoAnexoA().readFrom(new VariableSizeReader(anexoAStr), anexoA, _fileData);
		} 

		String anexoBStr = nv.getString("AnexoB");
		AnexoB anexoB = null;
		if (anexoBStr != null) {
			anexoB = new AnexoB();
			getRegistoAnexoB().readFrom(new VariableSizeReader(anexoBStr), anexoB, _fileData);
		} 

		String anexoCStr = nv.getString("AnexoC");
		AnexoC anexoC = null;
		if (anexoCStr != null) {
			anexoC = new AnexoC();
			getRegistoAnexoC().readFrom(new VariableSizeReader(anexoCStr), anexoC, _fileData);
		} 

		String anexoDStr = nv.getString("AnexoD");
		AnexoD anexoD = null;
		if (anexoDStr != null) {
			anexoD = new AnexoD();
			getRegistoAnexoD().readFrom(new VariableSizeReader(anexoDStr), anexoD, _fileData);
		} 

		String anexoEStr = nv.getString("AnexoE");
		AnexoE anexoE = null;
		if (anexoEStr != null) {
			anexoE = new AnexoE();
			getRegistoAnexoE().readFrom(new VariableSizeReader(anexoEStr), anexoE, _fileData);
		}
		
		// Forms are registered only after every record has parsed, in the order rosto, then
		// annexes A to E.
		if (rosto != null) {
			_declaracao.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
		}

		if (anexoA != null) {
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_A_ID, anexoA);
		}
		
		if (anexoB != null) {
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_B_ID, anexoB);
		}
		
		if (anexoC != null) {
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_C_ID, anexoC);
		}
		
		if (anexoD != null) {
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_D_ID, anexoD);
		}
		
		if (anexoE != null) {
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_E_ID, anexoE);
		}
		
		// Runs after registration so that IRCUtil receives both the side data gathered by the
		// readers and the fully populated declaration.
		IRCUtil.validateFileData(_fileData, _declaracao);
		
		// The identifier and modification time are set on every read that completes, overwriting
		// earlier values.
		_declaracao.setId("IRC");

		_declaracao.setLastModificationDate(new DateTime());
	}

	/**
	 * Serialises the declaration into nv under the same record names that read uses. The Mod22
	 * record is always written; an annex is written only when its form is registered.
	 */
	public void writeToNv(NameValue nv) {
		if (_fileData == null) {
			_fileData = new HashMap();
		}
		
		// Side data is filled from the declaration before any writer runs, because every writer
		// receives this same map.
		IRCUtil.fillFileData(_fileData, _declaracao);
		
		StringWriter sWriter = new StringWriter();
		VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
		getRegistoRosto().writeTo(varWriter, (Rosto)_declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID), _fileData);
		nv.addNameValue("Mod22", sWriter.getBuffer().toString());
	
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID) != null) {
			// Each annex gets its own StringWriter, so its NameValue entry holds only that annex's
			// record.
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoA().writeTo(varWriter, (AnexoA)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID), _fileData);
			nv.addNameValue("AnexoA", sWriter.getBuffer().toString());
		}
		
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID) != null) {
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoB().writeTo(varWriter, (AnexoB)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID), _fileData);
			nv.addNameValue("AnexoB", sWriter.getBuffer().toString());
		}
		
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID) != null) {
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoC().writeTo(varWriter, (AnexoC)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID), _fileData);
			nv.addNameValue("AnexoC", sWriter.getBuffer().toString());
		}
		
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID) != null) {
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoD().writeTo(varWriter, (AnexoD)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID), _fileData);
			nv.addNameValue("AnexoD", sWriter.getBuffer().toString());
		}
		
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_E_ID) != null) {
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoE().writeTo(varWriter, (AnexoE)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_E_ID), _fileData);
			nv.addNameValue("AnexoE", sWriter.getBuffer().toString());
		}
	}
	
	/**
	 * Each factory returns a new record handler per call, and subclasses can override them to
	 * change the layouts. Rosto and annexes A, D and E use the _Full handlers; B and C use the
	 * base ones.
	 */
	protected IRCOpensoftRegisto_Rosto getRegistoRosto() {
		IRCOpensoftRegisto_Rosto reg = new IRCOpensoftRegisto_Rosto_Full();
		return reg;
	}
	
	protected IRCOpensoftRegisto_AnexoA getRegistoAnexoA() {
		IRCOpensoftRegisto_AnexoA reg = new IRCOpensoftRegisto_AnexoA_Full();
		return reg;
	}
	
	protected IRCOpensoftRegisto_AnexoB getRegistoAnexoB() {
		IRCOpensoftRegisto_AnexoB reg = new IRCOpensoftRegisto_AnexoB();
		return reg;
	}
	
	protected IRCOpensoftRegisto_AnexoC getRegistoAnexoC() {
		IRCOpensoftRegisto_AnexoC reg = new IRCOpensoftRegisto_AnexoC();
		return reg;
	}
	
	protected IRCOpensoftRegisto_AnexoD getRegistoAnexoD() {
		IRCOpensoftRegisto_AnexoD reg = new IRCOpensoftRegisto_AnexoD_Full();
		return reg;
	}
	
	protected IRCOpensoftRegisto_AnexoE getRegistoAnexoE() {
		IRCOpensoftRegisto_AnexoE reg = new IRCOpensoftRegisto_AnexoE_Full();
		return reg;
	}
	
	public Declaracao getDecl() {
		return _declaracao;
	}
}
