/*
 * Converts an IRC declaration between a NameValue structure and the in-memory Declaracao. read
 * decodes the "Mod22" entry into a Rosto and any "AnexoA" to "AnexoD" entries into annex forms. It
 * applies caller-supplied initial values to the Rosto, registers the forms and validates the
 * shared _fileData map. writeToNv fills _fileData from the declaration and encodes each present
 * form into its own entry. The record codecs come from overridable getRegisto* factories, so a
 * subclass can change any record layout without touching the read/write sequence.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.util.IRCUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;

/**
 * Declaraçao de tipo IRC.
 * 
 * Esta classe é responsável pela construção (leitura e escrita) do Modelo 22
 */
public class IRCOpensoft
{
	/**
	 * The declaration that read fills and writeToNv encodes.
	 */
	protected Declaracao _declaracao;
	/**
	 * Passed to every record codec. It is checked against the declaration after reading and
	 * refilled from it before writing.
	 */
	protected Map _fileData = new HashMap();

	/**
	 * Construtor da classe,
	 * 
	 * @param declaracao: Referência para uma declaração do tipo desta classe
	 */
	public IRCOpensoft(Declaracao declaracao)
	{
		_declaracao = declaracao;		
	}

	/**
	 * Método que constrói a declaração do tipo desta classe a partir de uma
	 * String Name-Value que contem o modelo 22.
	 * 
	 * @param opensoftString
	 *            String Name-Value
	 * @param initialValues 
	 *            Valores iniciais a aplicar ao rosto
	 */
	public void read(String opensoftString, Map initialValues)
	{
		NameValue nv = new NameValue(opensoftString);

		read(nv,initialValues);
	}

	/**
	 * Método que constrói a declaração do tipo desta classe a partir de uma
	 * Estrutura Name-Value que contem o modelo 22.
	 * 
	 * @param nv
	 *            Estrutura Name-Value
	 * @param initialValues 
	 *            Valores iniciais a aplicar ao rosto
	 */
	public void read(NameValue nv, Map initialValues)
	{
		//////// LEITURA DO ROSTO //////////
		Rosto rosto = new DefaultRosto();

		IRCOpensoftRegisto_Rosto ircOpensoftRegRosto = getRegistoRosto();

		// The Rosto is always decoded, unlike the annexes, which are skipped when their entry is
		// absent.
		ircOpensoftRegRosto.readFrom(new VariableSizeReader(nv.getString("Mod22")), rosto, _fileData);
		
		// Turns the numeric F3 choice into its matching flag: 1 to F3a, 2 to F3b, 3 to F3c, 4 to
		// F3d, so F3 = 3 marks F3c with "S". Any other value leaves all four flags untouched.
		if(rosto.t3.hasF3)
		{
			if (rosto.t3.getF3() == 1)
			{
				rosto.t3.setF3a("S",false);
			}
			else if (rosto.t3.getF3() == 2)
			{
				rosto.t3.setF3b("S",false);
			}
			else if (rosto.t3.getF3() == 3)
			{
				rosto.t3.setF3c("S",false);
			}
			else if (rosto.t3.getF3() == 4)
			{
				rosto.t3.setF3d("S",false);
			}
		}
		
		// Initial values override what was decoded from the file, and each key is applied only
		// when present. Numeric keys go through Short.parseShort or Long.parseLong, so a
		// non-numeric value throws NumberFormatException.
		if (initialValues != null)
		{
			if (initialValues.get("Exerc") != null)
			{
				rosto.t1.setF2(Short.parseShort((String) initialValues.get("Exerc")), false);
			}
			if (initialValues.get("RepFin") != null)
			{
				rosto.t2.setF1((String) initialValues.get("RepFin"), false);
			}
			if (initialValues.get("Nif") != null)
			{
				rosto.t3.setF2b(Long.parseLong((String) initialValues.get("Nif")), false);
			}
			if (initialValues.get("Nome") != null)
			{
				rosto.t3.setF2a((String) initialValues.get("Nome"), false);
			}
			if (initialValues.get("TOC") != null)
			{
				rosto.t5.setF2(Long.parseLong((String) initialValues.get("TOC")), false);
			}
			// Boolean.valueOf is true only for "true", ignoring case. Because this runs after the
			// F3 flag mapping above, it marks F3d itself and unsets the other flags.
			if (initialValues.get("SPNaoResidSemEstab") != null &&
					Boolean.valueOf((String) initialValues.get("SPNaoResidSemEstab")))
			{
				rosto.t3.setF3(Byte.parseByte("4"), false);
				rosto.t3.setF3a(null, false);
				rosto.t3.setF3b(null, false);
				rosto.t3.setF3c(null, false);
				rosto.t3.setF3d("S", false);
			}
			// Only the presence of the key matters, not its value. It resets F1 to 0 only when the
			// decoded F1 is 1; any other value is kept.
			if (initialValues.get("Substituicao") != null &&
					rosto.t4.getF1() == 1)
			{
				rosto.t4.setF1(Byte.parseByte("0"), false);
			}
			if (initialValues.get("declGrupo") != null &&
					Boolean.valueOf((String) initialValues.get("declGrupo")))
			{
				rosto.t4.setF4a("S", false);
			}
			// Unlike declGrupo, any non-"true" value writes "N" here, so the flag is always set
			// explicitly when the key exists.
			if (initialValues.get("PETantesAlt") != null)
			{
				if (Boolean.valueOf((String) initialValues.get("PETantesAlt")))
				{
					rosto.t4.setF4d("S", false);
				}
				else
				{
					rosto.t4.setF4d("N", false);
				}
			}
			if (initialValues.get("PETaposAlt") != null)
			{
				if (Boolean.valueOf((String) initialValues.get("PETaposAlt")))
				{
					rosto.t4.setF4e("S", false);
				}
				else
				{
					rosto.t4.setF4e("N", false);
				}
			}
			
		}

		//////// LEITURA DO ANEXO A ////////
		String anexoAStr = nv.getString("AnexoA");
		// The annex stays null when its entry is missing, which keeps it out of the declaration
		// below.
		AnexoA anexoA = null;
		if (anexoAStr != null)
		{
			anexoA = new AnexoA();
			getRegistoAnexoA().readFrom(new VariableSizeReader(anexoAStr), anexoA, _fileData);
		}

		//////// LEITURA DO ANEXO B ////////
		String anexoBStr = nv.getString("AnexoB");
		AnexoB anexoB = null;
		if (anexoBStr != null)
		{
			anexoB = new AnexoB();
			getRegistoAnexoB().readFrom(new VariableSizeReader(anexoBStr), anexoB, _fileData);
		}

		//////// LEITURA DO ANEXO C ////////
		String anexoCStr = nv.getString("AnexoC");
		AnexoC anexoC = null;
		if (anexoCStr != null)
		{
			anexoC = new AnexoC();
			getRegistoAnexoC().readFrom(new VariableSizeReader(anexoCStr), anexoC, _fileData);
		}

		//////// LEITURA DO ANEXO D ////////
		String anexoDStr = nv.getString("AnexoD");
		AnexoD anexoD = null;
		if (anexoDStr != null)
		{
			anexoD = new AnexoD();
			getRegistoAnexoD().readFrom(new VariableSizeReader(anexoDStr), anexoD, _fileData);
		}

		//////// POPULA A ESTRUTURA DAS DECLARAÇÕES //////////
		if (rosto != null)
			_declaracao.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);

		// The Rosto was created unconditionally above, so only the annexes can actually be
		// skipped.
		if (anexoA != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_A_ID, anexoA);

		if (anexoB != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_B_ID, anexoB);

		if (anexoC != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_C_ID, anexoC);

		if (anexoD != null)
			_declaracao.addForm(DeclaracaoIRCParams.ANEXO_D_ID, anexoD);

		// Validation runs only after every form is registered, so it sees the complete declaration
		// together with whatever the codecs stored in _fileData.
		IRCUtil.validateFileData(_fileData,_declaracao);
		
		// The id and modification date are set last, after a read that got this far without
		// throwing.
		_declaracao.setId("IRC");
		_declaracao.setLastModificationDate(new DateTime());
	}

	/**
	 * Método que escreve o rosto e os anexos presentes na declaração numa
	 * estrutura Name-Value.
	 * 
	 * @param nv
	 *            NameValue onde são colocados o modelo 22 e os anexos
	 */
	public void writeToNv(NameValue nv)
	{
		// The field starts out initialised, but being protected it could have been set to null.
		if (_fileData == null)	_fileData = new HashMap();
		
		// Must run before any writeTo, because the codecs receive this map while encoding.
		IRCUtil.fillFileData(_fileData,_declaracao);
		
		StringWriter sWriter = new StringWriter();
		VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);

		//////// ESCRITA DO ROSTO //////////
		getRegistoRosto().writeTo(varWriter, (Rosto) _declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID), _fileData);
		nv.addNameValue("Mod22", sWriter.getBuffer().toString());

		//////// ESCRITA DO ANEXO A ////////
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID) != null)
		{
			// A fresh writer per form keeps each NameValue entry limited to its own record instead
			// of accumulating previous ones.
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoA().writeTo(varWriter, (AnexoA) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID), _fileData);
			nv.addNameValue("AnexoA", sWriter.getBuffer().toString());
		}

		//////// ESCRITA DO ANEXO B ////////
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID) != null)
		{
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoB().writeTo(varWriter, (AnexoB) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID), _fileData);
			nv.addNameValue("AnexoB", sWriter.getBuffer().toString());
		}

		//////// ESCRITA DO ANEXO C ////////
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID) != null)
		{
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoC().writeTo(varWriter, (AnexoC) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID), _fileData);
			nv.addNameValue("AnexoC", sWriter.getBuffer().toString());
		}

		//////// ESCRITA DO ANEXO D ////////
		if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID) != null)
		{
			sWriter = new StringWriter();
			varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
			getRegistoAnexoD().writeTo(varWriter, (AnexoD) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID), _fileData);
			nv.addNameValue("AnexoD", sWriter.getBuffer().toString());
		}
	}
	
	/**
	 * Each factory returns a new codec per call. Rosto, Anexo A and Anexo D use the _Full variants
	 * while B and C use the base classes; subclasses override these to swap layouts.
	 */
	protected IRCOpensoftRegisto_AnexoD getRegistoAnexoD() {
		return new IRCOpensoftRegisto_AnexoD_Full();
	}

	protected IRCOpensoftRegisto_AnexoC getRegistoAnexoC() {
		return new IRCOpensoftRegisto_AnexoC();
	}

	protected IRCOpensoftRegisto_AnexoB getRegistoAnexoB() {
		return new IRCOpensoftRegisto_AnexoB();
	}

	protected IRCOpensoftRegisto_AnexoA getRegistoAnexoA() {
		return new IRCOpensoftRegisto_AnexoA_Full();
	}

	protected IRCOpensoftRegisto_Rosto getRegistoRosto() {
		return new IRCOpensoftRegisto_Rosto_Full();
	}
}
