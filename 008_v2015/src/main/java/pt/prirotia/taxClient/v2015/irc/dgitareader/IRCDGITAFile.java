package pt.prirotia.taxClient.v2015.irc.dgitareader;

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
 * Classe mapeadora das declarações DGITA->NameValue->Declaracao
 */
public class IRCDGITAFile
{
  /**
   * A declaração de IRC
   */
  protected Declaracao _declaracao;

  /**
   * Holds the auxiliary values shared between the record readers and writers, such as occurrence
   * counts; read() fills it and validates it, and writeToNv() refills it from the declaration
   * before writing.
   */
  protected Map _fileData = new HashMap();

  /**
   * The declaration is filled by read() and serialized by writeToNv(); this object keeps no copy
   * of the forms besides what it adds to the declaration.
   */
  public IRCDGITAFile(Declaracao declaracao)
  {
    _declaracao = declaracao;
  }

  /**
   * Método para ler objecto NameValue com as várias partes de uma declaração IRC e das relativas partes com anexos.
   *
   * @param opensoftString String com o NameValue da declaração IRC
   * @param initialValues Map contendo os seguintes valores para serem usados na construção do objecto
   *                      (deve ser <code>null</code> caso não sejam passados).<br>
   *                      Entradas:<br>
   *                      <ul>
   *                      <li><code>Exerc</code> - Ano a que se reporta a declaração</li>
   *                      <li><code>RepFin</code> - String com o valor do campo 1 do quadro 2 do Rosto</li>
   *                      <li><code>Nif</code> - String com o Numero de Identificação Fiscal do sujeito passivo</li>
   *                      <li><code>Nome</code> - String com o Nome do sujeito passivo</li>
   *                      <li><code>TOC</code> - String numérica com o valor do campo 2 do quadro 5 do Rosto</li>
   *                      <li><code>SPNaoResidSemEstab</code> - Boolean com o valor <code>true</code> se a declaração
   *                      corresponde a um sujeito passivo não residente sem estabelecimento estável
   *                      e <code>false</code> no caso de ser uma declaração de outro tipo de contribuinte</li>
   *                      <li><code>declGrupo</code> - Boolean com o valor <code>true</code> se a declaração corresponde a
   *                      uma declaração de um grupo de Sociedades e <code>false</code> no caso contrário</li>
   *                      <li><code>PETantesAlt</code> - Boolean que marca o campo 4d do Rosto com "S" se
   *                      <code>true</code> e com "N" se <code>false</code></li>
   *                      <li><code>PETaposAlt</code> - Boolean que marca o campo 4e do Rosto com "S" se
   *                      <code>true</code> e com "N" se <code>false</code></li>
   *                      </ul>
   */
  public void read(String opensoftString, Map initialValues)
  {
    NameValue nv = new NameValue(opensoftString);
    read(nv, initialValues);
  }

  /**
   * Método para ler uma declaração IRC e das relativas partes com anexos de um objecto NameValue.
   *
   * @param nv          NameValue com a declaração DGITA
   * @param initialValues Map contendo os valores para serem usados na construção do objecto
   *                      (deve ser <code>null</code> caso não sejam passados).<br>
   *                      Entradas:<br>
   *                      <ul>
   *                      <li><code>Exerc</code> - Ano a que se reporta a declaração</li>
   *                      <li><code>RepFin</code> - String com o valor do campo 1 do quadro 2 do Rosto</li>
   *                      <li><code>Nif</code> - String com o Numero de Identificação Fiscal do sujeito passivo</li>
   *                      <li><code>Nome</code> - String com o Nome do sujeito passivo</li>
   *                      <li><code>TOC</code> - String numérica com o valor do campo 2 do quadro 5 do Rosto</li>
   *                      <li><code>SPNaoResidSemEstab</code> - Boolean com o valor <code>true</code> se a declaração
   *                      corresponde a um sujeito passivo não residente sem estabelecimento estável
   *                      e <code>false</code> no caso de ser uma declaração de outro tipo de contribuinte</li>
   *                      <li><code>declGrupo</code> - Boolean com o valor <code>true</code> se a declaração corresponde a
   *                      uma declaração de um grupo de Sociedades e <code>false</code> no caso contrário</li>
   *                      <li><code>PETantesAlt</code> - Boolean que marca o campo 4d do Rosto com "S" se
   *                      <code>true</code> e com "N" se <code>false</code></li>
   *                      <li><code>PETaposAlt</code> - Boolean que marca o campo 4e do Rosto com "S" se
   *                      <code>true</code> e com "N" se <code>false</code></li>
   *                      </ul>
   */
  public void read(NameValue nv, Map initialValues)
  {
    // ler o Mod22
    Rosto rosto = new DefaultRosto();

    // Obtained through an overridable factory method so a subclass can swap in a different record
    // layout without changing this parsing sequence.
    IRCDGITARegisto_Rosto ircDgitaRegRosto = getRegistoRosto();

    // The Mod22 entry must be read first, because the code that follows derives checkbox fields
    // from the values it sets and initialValues then overrides them.
    ircDgitaRegRosto.readFrom(new VariableSizeReader(nv.getString("Mod22")), rosto, _fileData);

    // Sempre que exista a info do F3
    if (rosto.t3.hasF3)
    {
      // Expands the single coded value of F3 into its checkbox field: 1 marks F3a, 2 F3b, 3 F3c, 4
      // F3d; any other code leaves every checkbox unset.
      if (rosto.t3.getF3() == 1)
        rosto.t3.setF3a("S", false);
      else if (rosto.t3.getF3() == 2)
        rosto.t3.setF3b("S", false);
      else if (rosto.t3.getF3() == 3)
        rosto.t3.setF3c("S", false);
      else if (rosto.t3.getF3() == 4)
        rosto.t3.setF3d("S", false);
    }  
    // Sempre que exista a info do F3.A1
    if (rosto.t3.hasF3A1)
    {
      // Code 1 marks F3Aa and code 2 marks F3Ab; other codes mark nothing.
      if (rosto.t3.getF3A1() == 1)
        rosto.t3.setF3Aa("S", false);
      else if (rosto.t3.getF3A1() == 2)
        rosto.t3.setF3Ab("S", false);     
    }
    
    // Sempre que exista a info do F4.A1
    if (rosto.t3.hasF4A1)
    {
      // Code 3 is the only one that marks both options, so 1 means only F4Aa, 2 only F4Ab and 3
      // both.
      if (rosto.t3.getF4A1() == 1)
        rosto.t3.setF4Aa("S", false);
      else if (rosto.t3.getF4A1() == 2)
        rosto.t3.setF4Ab("S", false);
      else if (rosto.t3.getF4A1() == 3)
      {
        // Both checkboxes are set for code 3, so a reader must never treat F4Aa and F4Ab as
        // mutually exclusive.
        rosto.t3.setF4Aa("S", false);
        rosto.t3.setF4Ab("S", false);
      }
    }    
    
    // Sempre que exista a info do F10.B
    if (rosto.t10.hasF10B)
    {
      // Code 1 marks F10B_a, 2 marks F10B_b and 3 marks F10B_c; other codes mark nothing.
      if (rosto.t10.getF10B() == 1)
        rosto.t10.setF10B_a("S", false);
      else if (rosto.t10.getF10B() == 2)
        rosto.t10.setF10B_b("S", false);
      else if (rosto.t10.getF10B() == 3)
        rosto.t10.setF10B_c("S", false);
    }

    // Values given here run after the file is read, so they override what came from Mod22; an
    // absent key leaves the value read from the file untouched.
    if (initialValues != null)
    {
      // The value must be a String; a non-numeric year throws NumberFormatException here, which is
      // not wrapped into InvalidMessageException.
      if (initialValues.get("Exerc") != null)
        rosto.t1.setF2(Short.parseShort((String)initialValues.get("Exerc")), false);

      if (initialValues.get("RepFin") != null)
      {
        rosto.t2.setF1((String)initialValues.get("RepFin"), false);
      }
      // Nif and TOC are parsed as long, so a non-numeric string throws NumberFormatException out
      // of read().
      if (initialValues.get("Nif") != null)
        rosto.t3.setF2b(Long.parseLong((String)initialValues.get("Nif")), false);
      if (initialValues.get("Nome") != null)
        rosto.t3.setF2a((String)initialValues.get("Nome"), false);
      if (initialValues.get("TOC") != null)
        rosto.t5.setF2(Long.parseLong((String)initialValues.get("TOC")), false);
      // Only a true value sets F3 to code 4; false leaves F3 as read from the file. F3 is set
      // after the checkbox expansion above, so this override marks F3d itself and unsets the others.
      if (initialValues.get("SPNaoResidSemEstab") != null &&
          Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab")))
      {
        rosto.t3.setF3(Byte.parseByte("4"), false);
        rosto.t3.setF3a(null, false);
        rosto.t3.setF3b(null, false);
        rosto.t3.setF3c(null, false);
        rosto.t3.setF3d("S", false);
      }

      // As with SPNaoResidSemEstab, false does not clear F4a; only true sets it.
      if (initialValues.get("declGrupo") != null && Boolean.valueOf((String)initialValues.get("declGrupo")))
        rosto.t4.setF4a("S", false);

      // Unlike the flags above, a present false value is written explicitly as "N" rather than
      // being ignored.
      if (initialValues.get("PETantesAlt") != null)
      {
        if (Boolean.valueOf((String)initialValues.get("PETantesAlt")))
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
        if (Boolean.valueOf((String)initialValues.get("PETaposAlt")))
          rosto.t4.setF4e("S", false);
        else
          rosto.t4.setF4e("N", false);
      }

    }

    // AnexoA
    String anexoAStr = nv.getString("AnexoA");
    // Each annex is optional: a missing key leaves it null and it is not added to the declaration.
    AnexoA anexoA = null;
    if (anexoAStr != null)
    {
      anexoA = new AnexoA();
      // All annex readers share _fileData, so counts one reader stores are available to the later
      // validation step.
      getRegistoAnexoA().readFrom(new VariableSizeReader(anexoAStr), anexoA, _fileData);
    }

    // AnexoB
    String anexoBStr = nv.getString("AnexoB");
    AnexoB anexoB = null;
    if (anexoBStr != null)
    {
      anexoB = new AnexoB();
      getRegistoAnexoB().readFrom(new VariableSizeReader(anexoBStr), anexoB, _fileData);
    }

    // AnexoC
    String anexoCStr = nv.getString("AnexoC");
    AnexoC anexoC = null;
    if (anexoCStr != null)
    {
      anexoC = new AnexoC();
      getRegistoAnexoC().readFrom(new VariableSizeReader(anexoCStr), anexoC, _fileData);
    }

    // AnexoD
    String anexoDStr = nv.getString("AnexoD");
    AnexoD anexoD = null;
    if (anexoDStr != null)
    {
      anexoD = new AnexoD();
      getRegistoAnexoD().readFrom(new VariableSizeReader(anexoDStr), anexoD, _fileData);
    }

    // AnexoE
    String anexoEStr = nv.getString("AnexoE");
    AnexoE anexoE = null;
    if (anexoEStr != null)
    {
      anexoE = new AnexoE();
      getRegistoAnexoE().readFrom(new VariableSizeReader(anexoEStr), anexoE, _fileData);
    }

    // rosto is always created above, so the face sheet is always added.
    if (rosto != null)
      _declaracao.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
    if (anexoA != null)
      _declaracao.addForm(DeclaracaoIRCParams.ANEXO_A_ID, anexoA);
    if (anexoB != null)
      _declaracao.addForm(DeclaracaoIRCParams.ANEXO_B_ID, anexoB);
    if (anexoC != null)
      _declaracao.addForm(DeclaracaoIRCParams.ANEXO_C_ID, anexoC);
    if (anexoD != null)
      _declaracao.addForm(DeclaracaoIRCParams.ANEXO_D_ID, anexoD);
    if (anexoE != null)
      _declaracao.addForm(DeclaracaoIRCParams.ANEXO_E_ID, anexoE);

    // Runs after every form is added, since validation checks _fileData against the complete
    // declaration.
    IRCUtil.validateFileData(_fileData, _declaracao);
    
    _declaracao.setId("IRC");
    // The modification time is the moment of reading, not a value from the file.
    _declaracao.setLastModificationDate(new DateTime());
    
  }


  /**
   * Método para obter as várias partes de uma declaração IRC, segundo a DGITA, em NameValue.
   *
   * @param nv     NameValue com a declaração DGITA
   */
  public void writeToNv(NameValue nv)
  {
    // Guards against a subclass or caller having cleared the map; fillFileData needs a non-null
    // map to write into.
    if (_fileData == null)
      _fileData = new HashMap();

    // Must run before any record is written, because the writers read derived values such as
    // occurrence counts from _fileData.
    IRCUtil.fillFileData(_fileData, _declaracao);
    
    StringWriter sWriter = new StringWriter();
    // Integer.MAX_VALUE as the limit lets each record grow to any length in the StringWriter.
    VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
    // The face sheet is always written; a declaration without a ROSTO form passes null to the
    // writer.
    getRegistoRosto().writeTo(varWriter, (Rosto)_declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID), _fileData);
    nv.addNameValue("Mod22", sWriter.getBuffer().toString());

    if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID) != null)
    {
      // A fresh writer per annex keeps each NameValue entry limited to its own record.
      sWriter = new StringWriter();
      varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
      getRegistoAnexoA().writeTo(varWriter, (AnexoA)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID), _fileData);
      nv.addNameValue("AnexoA", sWriter.getBuffer().toString());
    }
    if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID) != null)
    {
      sWriter = new StringWriter();
      varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
      getRegistoAnexoB().writeTo(varWriter, (AnexoB)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID), _fileData);
      nv.addNameValue("AnexoB", sWriter.getBuffer().toString());
    }
    if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID) != null)
    {
      sWriter = new StringWriter();
      varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
      getRegistoAnexoC().writeTo(varWriter, (AnexoC)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID), _fileData);
      nv.addNameValue("AnexoC", sWriter.getBuffer().toString());
    }
    if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID) != null)
    {
      sWriter = new StringWriter();
      varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
      getRegistoAnexoD().writeTo(varWriter, (AnexoD)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID), _fileData);
      nv.addNameValue("AnexoD", sWriter.getBuffer().toString());
    }
    if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_E_ID) != null)
    {
      sWriter = new StringWriter();
      varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
      getRegistoAnexoE().writeTo(varWriter, (AnexoE)_declaracao.getForm(DeclaracaoIRCParams.ANEXO_E_ID), _fileData);
      nv.addNameValue("AnexoE", sWriter.getBuffer().toString());
    }

  }



  protected IRCDGITARegisto_Rosto getRegistoRosto()
  {
    // The Full variants also read and write the repeated tables that precede the base fields; B
    // and C use the base layout.
    return new IRCDGITARegisto_Rosto_Full();
  }

  protected IRCDGITARegisto_AnexoA getRegistoAnexoA()
  {
    return new IRCDGITARegisto_AnexoA_Full();
  }

  protected IRCDGITARegisto_AnexoB getRegistoAnexoB()
  {
    return new IRCDGITARegisto_AnexoB();
  }

  protected IRCDGITARegisto_AnexoC getRegistoAnexoC()
  {
    return new IRCDGITARegisto_AnexoC();
  }

  protected IRCDGITARegisto_AnexoD getRegistoAnexoD()
  {
    return new IRCDGITARegisto_AnexoD_Full();
  }

  protected IRCDGITARegisto_AnexoE getRegistoAnexoE()
  {
    return new IRCDGITARegisto_AnexoE_Full();
  }
}
