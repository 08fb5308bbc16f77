/*
 * Reads and writes the fixed-format text file of a periodic VAT declaration. Each line is one
 * register, and its first two characters give the register type. read looks at the file version
 * first and hands version "02" files to IVAFileV06. Otherwise it parses the Rosto through
 * IVARostoFileV10, then loops over annex headers, passing each to its own annex reader class and
 * checking the annex against the Rosto, until a trailer type appears. The readers put header
 * values such as NIF, year, period, annex counts and register counts into the shared fileData map,
 * and read checks them against the parsed forms and the 89 and 99 trailers. write runs the same
 * path in reverse and derives both trailer counts from the number of registers each writer
 * reports.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.filereader.w3.W3IVAFile;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Holds the declaration being filled or written and the fileData map that read, write and the
 * per-register reader and writer classes all share.
 */
public class IVAFileV10 {

	// Types of registers:
	public static final int ROSTO_HEADER_ID = 3;
	public static final int ROSTO_TRAILER_ID = 8;
	public static final int ANEXO_R_HEADER_ID = 9;
	public static final int ANEXO_R_TRAILER_ID = 13;
	public static final int ANEXO_I_HEADER_ID = 20;
	public static final int ANEXO_I_BODY_ID = 21;
	public static final int ANEXO_I_TRAILER_ID = 22;
	public static final int CLIENTES_HEADER_ID = 40;
	public static final int CLIENTES_REGISTO02_ID = 41;
	public static final int CLIENTES_REGISTO03_ID = 42;
	public static final int CLIENTES_TRAILER_ID = 49;
	public static final int FORNECEDORES_HEADER_ID = 50;
	public static final int FORNECEDORES_REGISTO02_ID = 51;
	public static final int FORNECEDORES_REGISTO03_ID = 52;
	public static final int FORNECEDORES_REGISTO04_ID = 53;
	public static final int FORNECEDORES_REGISTO05_ID = 54;
	public static final int FORNECEDORES_REGISTO06_ID = 55;
	public static final int FORNECEDORES_TRAILER_ID = 59;
	public static final int REGULARIZACOES_HEADER_ID = 70;
	public static final int REGULARIZACOES_REGISTO02_ID = 71;
	public static final int REGULARIZACOES_TRAILER_ID = 79;
	/**
	 * Register types 89 and 99 end the annex loop in read. The two trailer lines themselves are
	 * then parsed after the loop.
	 */
	public static final int DECLARACAO_HEADER_ID = 1;
	public static final int FICHEIRO_HEADER_ID = 2;
	public static final int DECLARACAO_TRAILER_ID = 89;
	public static final int FICHEIRO_TRAILER_ID = 99;

	/**
	 * Keys into fileData. NUM_REGISTOS holds the register count taken from a trailer, and the
	 * three annex keys hold the annex counts declared in the header, which read compares with the
	 * annexes it actually found.
	 */
	public static final String NUM_REGISTOS = "numRegistos";
	public static final String NUM_REGISTOS_CLIENTES = "numAnexosClientes";
	public static final String NUM_REGISTOS_FORNECEDORES = "numAnexosFornecedores";
	public static final String NUM_REGISTOS_REGULARIZACOES = "numAnexosRegularizacoes";
	
	/**
	 * NIF, ANO and PERIODO are read back after each Anexo R is parsed, so that the annex header
	 * can be compared with the Rosto.
	 */
	public static final String NIF = "nif";
	public static final String ANO = "ano";
	public static final String PERIODO = "periodo";
	public static final String ANO_ANEXO = "anoAnexo";
	public static final String PERIODO_ANEXO = "periodoAnexo";
	public static final String NUM_LINHA = "numLinha";
	public static final String TOTAL_62A64 = "total62a64";	

	/**
	 * read adds the parsed forms to this declaration, and write takes the forms to write from it.
	 */
	protected Declaracao declaracao;

    /**
     * Shared key/value store filled by the register readers during read and by
     * IVAUtil.fillFileData during write. read never clears it, so a second read on the same
     * instance starts with the values left by the first.
     */
    protected Map fileData = new HashMap();

	// Declaracao.
	public static final int MAX_ANEXO_I = 1;
	/**
	 * Upper limits checked before each annex of that type is parsed. The later check of the counts
	 * declared in the header uses the literal 4 rather than these constants.
	 */
	public static final int MAX_ANEXO_CLIENTES = 4;
    public static final int MAX_ANEXO_FORNECEDORES = 4;
    public static final int MAX_ANEXO_REGULARIZACOES = 4;


	public IVAFileV10(Declaracao declaracao) {
		this.declaracao = declaracao;
	}

	/**
	 * Parses the whole file into declaracao. Nothing is added to the declaration until the annex
	 * loop, the annex-count checks and both trailer checks have passed. An InvalidMessageException
	 * from any step is rethrown with the same message and the original as its cause. IOException,
	 * and NumberFormatException from parsing numeric fields, are not caught here and reach the
	 * caller unchanged.
	 */
	public void read(Reader reader, Map initialValues) throws IOException {
		try {
            BufferedReader in = new BufferedReader(reader);


            int registos = 0;
            // The version sits in characters 8 and 9 of the first line. The code reads 7
            // characters, reads the next 2, and then resets to the mark so that the Rosto reader,
            // or IVAFileV06, still sees the full first line. For example, a line whose eighth and
            // ninth characters are "03" continues in this class.
            in.mark(10);
            char[] text = new char[10];
            in.read(text, 0, 7);
            text = new char[2];
            in.read(text, 0, 2);
            String versaoFicheiro = new String(text);
            in.reset();

            if (versaoFicheiro == null
                    || !(versaoFicheiro.equals("02") || versaoFicheiro.equals("03"))) {
                throw new InvalidMessageException(
                        "versaoFicheiro tem valor fixo = 02 ou 03 diferente do que se tentou atribuir: "
                                + versaoFicheiro);
            }

            // Version "02" files are handed over entirely to the older reader on the same buffered
            // stream. None of the checks below run for them, and this instance's fileData stays
            // unused.
            if (versaoFicheiro.equals("02")) {
                IVAFileV06 f = new IVAFileV06(declaracao);
                f.read(in, initialValues);
                return;
            }

			Rosto rosto = new Rosto();
			// registos adds up the register counts that each reader returns. The total is later
			// compared with both trailers.
			registos += getIVARostoFileV10().readRosto(fileData, in, rosto, initialValues);

			// Copiar o período para o campo mensal ou trimestral consoante o tamanho
			if (rosto.t2.f4 != null) {
				if (rosto.t2.getF4().length() == 2)
					rosto.t2.setF6(rosto.t2.getF4(), false);
				else if (rosto.t2.getF4().length() == 3)
					rosto.t2.setF7(rosto.t2.getF4(), false);
			}

			// Initial values are applied after parsing, so their name and address fields overwrite
			// those read from the file before the NIF and TOC checks in setInitialValues run.
			if (initialValues != null) {
				setInitialValues(initialValues, rosto);
			}

			// Validations rosto declaracao
			if (rosto.t6.hasF1A && rosto.t6.getF1A() == 12) {
                throw new InvalidMessageException("Ambos os indicadores de operações desta natureza preenchidos em simultâneo. (corresponde ao C2 do Q10 de impressos anteriores a 2010)");
            }

			if (rosto.t6.hasF1A && (rosto.t6.getF1A() < 0 || rosto.t6.getF1A() >= 20)) {
				throw new InvalidMessageException(
						"Indicador 1 do quadro 6 preenchido com valor inválido.");
			}

			if (rosto.t6.hasF1A && (rosto.t6.getF1A() < 0 || (rosto.t6.getF1A() > 2 && rosto.t6.getF1A() != 10))) {
				throw new InvalidMessageException(
						"Indicador 2 do quadro 6 preenchido com valor inválido.");
			}

            // validations rosto 02
            if (rosto.t1.hasF2 && rosto.t1.getF2() == 2 && !Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(rosto.t2)) {
                if (rosto.t6.hasF61 && rosto.t6.getF61() > 0)
                    throw new InvalidMessageException("Declaração fora de prazo e C61 do Q06 preenchido.");
                if (rosto.t6.hasF81 && rosto.t6.getF81() > 0)
                    throw new InvalidMessageException("Declaração fora de prazo e C81 do Q06 preenchido.");
            }

			// A missing year becomes 0. The later-year block below then does not run, while
			// "anoDecl < 2010" holds, so a declaration without a year gets the checks meant for
			// years before 2010.
			short anoDecl = rosto.t2.hasF3 ? rosto.t2.getF3() : 0;

			// For years 2010 and later, fields that only belong to older forms must be empty or
			// absent. Any one of them present rejects the file.
			if (anoDecl != 0 && anoDecl > 2009) {
                if (rosto.t4.f10 != null && (rosto.t4.getF10().equals("S") || rosto.t4.getF10().equals("N"))) {
                    throw new InvalidMessageException("Indicador \"Actividades Imobiliárias\" só pode ser preenchido para declarações de anos anteriores a 2010.");
                }

                if (rosto.t9.hasF262) {
                    throw new InvalidMessageException(
                            "C262 do Q09 preenchido e ano da declaração superior a 2009.");
                }
                if (rosto.t9.hasF263) {
                    throw new InvalidMessageException(
                            "C263 do Q09 preenchido e ano da declaração superior a 2009.");
                }
                if (rosto.t10.hasF264) {
                    throw new InvalidMessageException(
                            "C264 do Q09 preenchido e ano da declaração superior a 2009.");
                }
                if (rosto.t13.hasF1) {
                    throw new InvalidMessageException(
                            "C1-2 do Q13 preenchido e ano da declaração superior a 2009.");
                }
                if (rosto.t13.f3 != null) {
                    throw new InvalidMessageException(
                            "C3 do Q13 preenchido e ano da declaração superior a 2009.");
                }
                if (rosto.t13.hasF4) {
                    throw new InvalidMessageException(
                            "C4-5 do Q13 preenchido e ano da declaração superior a 2009.");
                }
                if (rosto.t13.f6 != null) {
                    throw new InvalidMessageException(
                            "C6 do Q13 preenchido e ano da declaração superior a 2009.");
                }
            }

            // For years before 2010, the Q13 indicators must lie between 0 and 2, and fields added
            // from 2010 onwards must be absent.
            if (anoDecl < 2010) {
                if (rosto.t13.hasF1 && (rosto.t13.getF1() < 0 || rosto.t13.getF1() > 2)) {
                    throw new InvalidMessageException("No Q13 o indicador se é a primeira declaração entregue, só pode ser preenchido com SIM ou NÃO");
                }

                if (rosto.t13.hasF4 && (rosto.t13.getF4() < 0 || rosto.t13.getF4() > 2)) {
                    throw new InvalidMessageException("No Q13 o indicador se é a última declaração entregue, só pode ser preenchido com SIM ou NÃO.");
                }

                if (rosto.t6.hasF12) {
                    throw new InvalidMessageException(
                            "C12 do Q06 preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6.hasF14) {
                    throw new InvalidMessageException(
                            "C14 do Q06 preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6.hasF15) {
                    throw new InvalidMessageException(
                            "C15 do Q06 preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6.hasF16) {
                    throw new InvalidMessageException(
                            "C16 do Q06 preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6.hasF13) {
                    throw new InvalidMessageException(
                            "C13 do Q06 preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6.hasF17) {
                    throw new InvalidMessageException(
                            "C17 do Q06 preenchido e ano da declaração inferior a 2010.");
                }

                if (rosto.t6A.hasF97) {
                    throw new InvalidMessageException(
                            "C97 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6A.hasF98) {
                    throw new InvalidMessageException(
                            "C98 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6A.hasF99) {
                    throw new InvalidMessageException(
                            "C99 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6A.hasF100) {
                    throw new InvalidMessageException(
                            "C100 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6A.hasF101) {
                    throw new InvalidMessageException(
                            "C101 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6A.hasF102) {
                    throw new InvalidMessageException(
                            "C102 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6A.hasF103) {
                    throw new InvalidMessageException(
                            "C103 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6A.hasF104) {
                    throw new InvalidMessageException(
                            "C104 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
                if (rosto.t6A.hasF106) {
                    throw new InvalidMessageException(
                            "C106 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
            }

			List anexosR = new ArrayList();
			AnexoR anexoR;
			AnexoI anexoI = null;
			Clientes anexoClientes;
			List anexosClientes = new ArrayList();
			Fornecedores anexoFornecedores;
			List anexosFornecedores = new ArrayList();
			Regularizacoes anexoRegularizacoes;
			List anexosRegularizacoes = new ArrayList();

			int countAnexoI = 0;
			int countAnexoClientes = 0;
			int countAnexoFornecedores = 0;
			int countAnexoRegularizacoes = 0;

			String lastLine;
			int identifier = 0;
			do {
				// Peeks at the two-digit register type and resets, so the annex reader receives
				// the whole line. A prefix that is not numeric, including end of input, makes
				// Integer.parseInt throw NumberFormatException, which the catch below does not
				// wrap.
				in.mark(3);
				identifier = in.read();
				identifier = Integer.parseInt("" + ((char) identifier)
						+ ((char) in.read()));
				in.reset();

				// Only annex headers and the two trailer types are accepted at this position. Body
				// and trailer registers of an annex must therefore be consumed by that annex's
				// reader, or they land in the default branch and fail.
				switch (identifier) {
				case ANEXO_R_HEADER_ID: {
                    anexoR = new AnexoR();
                    // readAnexoR leaves the annex header's NIF, year and period in fileData. Each
                    // of them is compared with the Rosto right afterwards.
                    registos += IVAAnexoRFileV10.readAnexoR(fileData, in, anexoR, rosto);
                    String nif = (String) fileData.get(NIF);

                    // Fails when the Rosto has a NIF and the annex has none, or when both have one
                    // and they differ. If the Rosto has no NIF, the annex value is not checked.
                    if ((nif == null && rosto.t1.hasF1) || nif != null && rosto.t1.hasF1 && Long.parseLong(nif) != rosto.t1.getF1()) {
                        throw new InvalidMessageException("Registo inválido (Anexo R): NIF não preenchido ou diferente do indicado no rosto da declaração periódica.");
                    }

                    String ano = (String) fileData.get(ANO);
                    if ((ano == null && rosto.t2.hasF3) || ano != null && rosto.t2.hasF3 && Long.parseLong(ano) != rosto.t2.getF3()) {
                        throw new InvalidMessageException("Registo inválido (Anexo R): Ano não preenchido ou diferente do indicado no rosto da declaração.");
                    }

                    String periodo = (String) fileData.get(PERIODO);
                    if ((periodo == null && rosto.t2.f4 != null) || (periodo != null && rosto.t2.f4 != null && !periodo.equals(rosto.t2.getF4()))) {
                        throw new InvalidMessageException("Registo inválido (Anexo R): Período não preenchido ou diferente do indicado no rosto da declaração.");
                    }

                    long localAtual = anexoR.t6.hasFLocal ? anexoR.t6.getFLocal() : 0;
                    // These rules run against every annex read so far, including the one just
                    // read. The repeated-local check skips the annex compared with itself.
                    anexosR.add(anexoR);
                    // Every stored annex is checked again each time a new one is added. The
                    // per-annex rules are therefore applied more than once, which gives the same
                    // outcome as checking each annex once.
                    for (Iterator iterator = anexosR.iterator(); iterator.hasNext();) {
                        AnexoR anexoAtual = (AnexoR) iterator.next();
                        long local = anexoAtual.t6.hasFLocal ? anexoAtual.t6.getFLocal() : 0;

                        // Missing locals count as 0, so two annexes that both lack a local are
                        // rejected here as duplicates.
                        if (anexoAtual != anexoR && local == localAtual) {
                            throw new InvalidMessageException("Registo inválido (Anexo R): Anexo R repetido para o local indicado no quadro 04 (" + localAtual + ").");
                        }

                        if (anexoAtual.t6.hasF1A && anexoAtual.t6.getF1A() == 12) {
                            throw new InvalidMessageException("Ambos os indicadores de operações desta natureza preenchidos em simultâneo. (corresponde ao C2 do Q10 de impressos anteriores a 2010)");
                        }

                        // From 2010 onwards, an Anexo R with F264 present in Q10 is rejected.
                        if (anoDecl != 0 && anoDecl > 2009 && anexoAtual.t10.hasF264) {
                            throw new InvalidMessageException("(Anexo R) Indicador 264 do quadro 10 preenchido com valor inválido.");
                        }

                        // Before 2010, the Q06 and Q06-A fields added later must be absent from
                        // every Anexo R.
                        if (anoDecl < 2010) {
                            if (anexoAtual.t6.hasF12) {
                                throw new InvalidMessageException("(Anexo R) C12 do Q06 preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6.hasF14) {
                                throw new InvalidMessageException("(Anexo R) C14 do Q06 preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6.hasF15) {
                                throw new InvalidMessageException("(Anexo R) C15 do Q06 preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6.hasF16) {
                                throw new InvalidMessageException("(Anexo R) C16 do Q06 preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6.hasF13) {
                                throw new InvalidMessageException("(Anexo R) C13 do Q06 preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6.hasF17) {
                                throw new InvalidMessageException("(Anexo R) C17 do Q06 preenchido e ano da declaração inferior a 2010.");
                            }

                            if (anexoAtual.t6A.hasF65) {
                                throw new InvalidMessageException("(Anexo R) C65 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6A.hasF66) {
                                throw new InvalidMessageException("(Anexo R) C66 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6A.hasF67) {
                                throw new InvalidMessageException("(Anexo R) C67 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6A.hasF68) {
                                throw new InvalidMessageException("(Anexo R) C68 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6A.hasF69) {
                                throw new InvalidMessageException("(Anexo R) C69 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6A.hasF70) {
                                throw new InvalidMessageException("(Anexo R) C70 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6A.hasF71) {
                                throw new InvalidMessageException("(Anexo R) C71 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6A.hasF72) {
                                throw new InvalidMessageException("(Anexo R) C72 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                            if (anexoAtual.t6A.hasF74) {
                                throw new InvalidMessageException("(Anexo R) C74 do Q06-A preenchido e ano da declaração inferior a 2010.");
                            }
                        }

                    }

                    break;
                }
                case ANEXO_I_HEADER_ID: {
                    if (countAnexoI < MAX_ANEXO_I) {
                        countAnexoI++;
                        anexoI = new AnexoI();
                        registos += IVAAnexoIFileV10.readAnexoI(fileData, in, anexoI, rosto);
                    } else {
                        throw new InvalidMessageException("O ficheiro não pode ter mais do que um anexo I.");
                    }
                    break;
                }
				case CLIENTES_HEADER_ID: {
					if (countAnexoClientes < MAX_ANEXO_CLIENTES) {
						countAnexoClientes++;
						anexoClientes = new Clientes();
						registos += IVAAnexoClientesFileV10.readAnexoClientes(fileData, in, anexoClientes);

						// The period is copied here in the same way as in the Rosto. The else
						// belongs to the inner if, so F8 is copied to F10 when it has two
						// characters and to F11 when it has three.
						if (anexoClientes.t2.f8 != null)
							if (anexoClientes.t2.getF8().length() == 2)
								anexoClientes.t2.setF10(anexoClientes.t2
										.getF8(), false);
							else if (anexoClientes.t2.getF8().length() == 3)
								anexoClientes.t2.setF11(anexoClientes.t2
										.getF8(), false);

						// The duplicate key is the year without its first two digits followed by
						// the period. For example, a year of 2013 and a period of "06" give
						// "1306". An annex with neither field gets "", so two such annexes also
						// count as duplicates.
						String indexNovo = anexoClientes.t2.hasF7 ? String
								.valueOf(anexoClientes.t2.getF7()).substring(2)
								: "";
						indexNovo += anexoClientes.t2.f8 != null ? anexoClientes.t2
								.getF8()
								: "";
						for (Iterator iterator = anexosClientes.iterator(); iterator
								.hasNext();) {
							Clientes anexoAtual = (Clientes) iterator.next();
							String index = anexoAtual.t2.hasF7 ? String
									.valueOf(anexoAtual.t2.getF7()).substring(2)
									: "";
							index += anexoAtual.t2.f8 != null ? anexoAtual.t2
									.getF8()
									: "";
							if (indexNovo.equals(index)) {
								throw new InvalidMessageException(
										"Registo inválido: Existem 2 Anexos Clientes para o mesmo período ("
												+ indexNovo + ")");
							}
						}
						// The annex is stored only after it passes the duplicate check. The count
						// was already incremented before the annex was read.
						anexosClientes.add(anexoClientes);
					} else {
						throw new InvalidMessageException(
								"O ficheiro não pode ter mais do que 4 Anexo(s) de Clientes.");
					}
					break;
				}
				case FORNECEDORES_HEADER_ID: {
					if (countAnexoFornecedores < MAX_ANEXO_FORNECEDORES) {
						countAnexoFornecedores++;
						anexoFornecedores = new Fornecedores();
						registos += IVAAnexoFornecedoresFileV10.readAnexoFornecedores(fileData, in,
                                anexoFornecedores);

						// Period copy and duplicate key as for Clientes, but built from F8 and F9,
						// with the period copied into F13 or F14.
						if (anexoFornecedores.t2.f9 != null) {
                            if (anexoFornecedores.t2.getF9().length() == 2) {
                                anexoFornecedores.t2.setF13(anexoFornecedores.t2.getF9(), false);
                            } else if (anexoFornecedores.t2.getF9().length() == 3) {
                                anexoFornecedores.t2.setF14(anexoFornecedores.t2.getF9(), false);
                            }
                        }

                        String indexNovo = anexoFornecedores.t2.hasF8 ? String.valueOf(anexoFornecedores.t2.getF8()).substring(2) : "";
                        indexNovo += anexoFornecedores.t2.f9 != null ? anexoFornecedores.t2.getF9() : "";
                        for (Iterator iterator = anexosFornecedores.iterator(); iterator.hasNext();) {
                            Fornecedores anexoAtual = (Fornecedores) iterator.next();
                            String index = anexoAtual.t2.hasF8 ? String.valueOf(anexoAtual.t2.getF8()).substring(2) : "";
                            index += anexoAtual.t2.f9 != null ? anexoAtual.t2.getF9() : "";
                            if (indexNovo.equals(index)) {
                                throw new InvalidMessageException("Registo inválido: Existem 2 Anexos Fornecedores para o mesmo período (" + indexNovo + ")");
                            }
                        }

                        anexosFornecedores.add(anexoFornecedores);
                    } else {
                        throw new InvalidMessageException("O ficheiro não pode ter mais do que 4 Anexo(s) de Fornecedores.");
                    }
                    break;
                }
				case REGULARIZACOES_HEADER_ID: {
					if (countAnexoRegularizacoes < MAX_ANEXO_REGULARIZACOES) {
						countAnexoRegularizacoes++;
						anexoRegularizacoes = new Regularizacoes();
						registos += IVAAnexoRegularizacoesFileV10.readAnexoRegularizacoes(fileData, in,
                                        anexoRegularizacoes);

						// Period copy and duplicate key as for Clientes, but built from F10 and
						// F11, with the period copied into F13 or F14.
						if (anexoRegularizacoes.t2.f11 != null)
							if (anexoRegularizacoes.t2.getF11().length() == 2)
								anexoRegularizacoes.t2.setF13(
										anexoRegularizacoes.t2.getF11(), false);
							else if (anexoRegularizacoes.t2.getF11().length() == 3)
								anexoRegularizacoes.t2.setF14(
										anexoRegularizacoes.t2.getF11(), false);

						String indexNovo = anexoRegularizacoes.t2.hasF10 ? String
								.valueOf(anexoRegularizacoes.t2.getF10())
								.substring(2)
								: "";
                        indexNovo += anexoRegularizacoes.t2.f11 != null ? anexoRegularizacoes.t2
								.getF11()
								: "";
						for (Iterator iterator = anexosRegularizacoes.iterator(); iterator
								.hasNext();) {
							Regularizacoes anexoAtual = (Regularizacoes) iterator
									.next();
							String index = anexoAtual.t2.hasF10 ? String
									.valueOf(anexoAtual.t2.getF10()).substring(2)
									: "";
							index += anexoAtual.t2.f11 != null ? anexoAtual.t2
									.getF11()
									: "";
							if (indexNovo.equals(index)) {
								throw new InvalidMessageException(
										"Registo inválido: Existem 2 Anexos Regularizações para o mesmo período ("
												+ indexNovo + ")");							}
						}

						anexosRegularizacoes.add(anexoRegularizacoes);
					} else {
						throw new InvalidMessageException(
								"O ficheiro não pode ter mais do que 4 Anexo(s) de Regularizações.");
					}
					break;
				}
				// Either trailer type ends the loop. Because of the reset above, the trailer line
				// is still unread and is consumed by readLine below.
				case DECLARACAO_TRAILER_ID:
				case FICHEIRO_TRAILER_ID:
					identifier = 0;
					break;
				default:
					// The message shows the parsed type number, once cast to a char and once as a
					// number.
					throw new InvalidMessageException("Registo inválido: " + (char) identifier + "(" + identifier + ")");
				}

			} while (identifier != 0);

            // Verificar se declaraçao não tem + anexosClientes do que diz no Q4.C6
            int numAnexosClientes = fileData.get(NUM_REGISTOS_CLIENTES) == null ? 0 : Integer.parseInt((String) fileData.get(NUM_REGISTOS_CLIENTES));
            if (numAnexosClientes > 4) {
                throw new InvalidMessageException("No máximo só pode preencher 4 anexos de Clientes.");
            }
            if (countAnexoClientes != numAnexosClientes) {
                throw new InvalidMessageException("A quantidade de anexos de Clientes preenchidos não corresponde ao número indicado na Declaração Periódica (Q04 C6)");
            }

            // Verificar se declaraçao não tem + anexosFornecedores do que diz no Q4.C6
            int numAnexosFornecedores = fileData.get(NUM_REGISTOS_FORNECEDORES) == null ? 0 : Integer.parseInt((String) fileData.get(NUM_REGISTOS_FORNECEDORES));
            if (numAnexosFornecedores > 4) {
                throw new InvalidMessageException("No máximo só pode preencher 4 anexos de Fornecedores.");
            }
            if (countAnexoFornecedores != numAnexosFornecedores) {
                throw new InvalidMessageException("A quantidade de anexos de Fornecedores preenchidos não corresponde ao número indicado na Declaração Periódica (Q04 C6)");
            }

            // Verificar se declaraçao não tem + anexosRegularizacoes do que diz no Q4.C6
            int numAnexosRegularizacoes = fileData.get(NUM_REGISTOS_REGULARIZACOES) == null ? 0 : Integer.parseInt((String) fileData.get(NUM_REGISTOS_REGULARIZACOES));
            if (numAnexosRegularizacoes > 4) {
                throw new InvalidMessageException("No máximo só pode preencher 4 anexos de Regularizações");
            }
            if (countAnexoRegularizacoes != numAnexosRegularizacoes) {
                throw new InvalidMessageException("A quantidade de anexos de Regularizações preenchidos não corresponde ao número indicado na Declaração Periódica (Q04 C6)");
            }

            // Reads the 89 trailer line that the loop left unread and parses it into fileData. A
            // file that ends here is rejected and tagged with register 89.
            lastLine = in.readLine();
            if (lastLine == null) //File terminated unexpectedly
                throw new InvalidMessageException("Trailer da declaração inexistente", DECLARACAO_TRAILER_ID + "", null);
            new IVAFileRegisto89V10().readFrom(new VariableSizeReader(lastLine), fileData);

			// The 89 count covers every register before it. The two added afterwards are the 89
			// and 99 lines themselves. For example, if the readers reported 9 registers, the 89
			// trailer must say 9 and the 99 trailer must say 11.
			validaNumRegistos(fileData, registos, "89");
			registos += 2;

            lastLine = in.readLine();
            if (lastLine == null) //File terminated unexpectedly
                throw new InvalidMessageException("Trailer do ficheiro inexistente", FICHEIRO_TRAILER_ID  + "", null);
            new IVAFileRegisto99V10().readFrom(new VariableSizeReader(lastLine), fileData);

			validaNumRegistos(fileData, registos, "99");

			// Anything after the 99 line is never read.
			in.close();

			if (rosto != null)
				declaracao.addForm(DeclaracaoIVAParams.ROSTO_ID, rosto);
			// The Rosto is added before this loop runs. If a later Anexo R has an invalid local,
			// the exception leaves the Rosto and the earlier Anexo R forms already in declaracao.
			if (anexosR != null) {
				String designacao;
				byte local;
				for (Iterator iterator = anexosR.iterator(); iterator.hasNext();) {
					anexoR = (AnexoR) iterator.next();
					// Locals 1, 2 and 3 become the FormId designation, and any other value is
					// rejected here. A single Anexo R without a local passes the duplicate check
					// above but fails at this point.
					local = (byte) (anexoR.t6.hasFLocal ? anexoR.t6.getFLocal() : 0);
					switch (local) {
					case 1:
						designacao = "Continente";
						break;
					case 2:
						designacao = "Açores";
						break;
					case 3:
						designacao = "Madeira";
						break;
					default:
						throw new InvalidMessageException(
								"Anexo R tem local inválido.", "" + ANEXO_R_HEADER_ID, null);
					}
					declaracao.addForm(new FormId("AnexoR", designacao,
							"IVA"), anexoR);
				}
			}

			if (anexoI != null)
				declaracao.addForm(DeclaracaoIVAParams.ANEXO_I_ID, anexoI);

			if (anexosClientes != null) {
				for (Iterator iterator = anexosClientes.iterator(); iterator
						.hasNext();) {
					anexoClientes = (Clientes) iterator.next();
					// The FormId index is built in the same way as the duplicate key in the loop.
					// This gives each Clientes form in the declaration a distinct index, and the
					// same holds for Fornecedores and Regularizacoes below.
					String index = anexoClientes.t2.hasF7 ? String
							.valueOf(anexoClientes.t2.getF7()).substring(2)
							: "";
					index += anexoClientes.t2.f8 != null ? anexoClientes.t2
							.getF8()
							: "";
					declaracao.addForm(new FormId("Clientes", index, "IVA"),
							anexoClientes);
				}
			}

			if (anexosFornecedores != null) {
                for (Iterator iterator = anexosFornecedores.iterator(); iterator
                        .hasNext();) {
                    anexoFornecedores = (Fornecedores) iterator.next();
                    String index = anexoFornecedores.t2.hasF8 ? String
                            .valueOf(anexoFornecedores.t2.getF8()).substring(2)
                            : "";
                    index += anexoFornecedores.t2.f9 != null ? anexoFornecedores.t2
                            .getF9() : "";
                    declaracao.addForm(new FormId("Fornecedores", index, "IVA"),
                            anexoFornecedores);
                }
            }

			if (anexosRegularizacoes != null) {
                for (Iterator iterator = anexosRegularizacoes.iterator(); iterator.hasNext();) {
                    anexoRegularizacoes = (Regularizacoes) iterator.next();
                    String index = anexoRegularizacoes.t2.hasF10 ? String
                            .valueOf(anexoRegularizacoes.t2.getF10()).substring(2)
                            : "";
                    index += anexoRegularizacoes.t2.f11 != null ? anexoRegularizacoes.t2
                            .getF11() : "";
                    declaracao.addForm(new FormId("Regularizacoes", index, "IVA"),
                            anexoRegularizacoes);
                }
            }


            // fileData is completed from the declaration before it is validated. The
            // last-modification date comes from the "dataFicheiro" entry, cast to DateTime.
            IVAUtil.fillFileData(fileData, declaracao);
			IVAUtil.validateFileData(fileData, declaracao);
			declaracao.setId("IVA");
			declaracao.setId("IVA");
			declaracao.setLastModificationDate((DateTime) fileData.get("dataFicheiro"));
            
        } catch (InvalidMessageException ime) {
            // Keeps the message and passes the original exception as the cause.
            throw new InvalidMessageException(ime.getMessage(), ime);
        }
	}

	/**
	 * Non-null name and address values from the map replace those read from the file. The NIF
	 * check runs only when "OnOffLine" is "ON" and a Nif is given, and it fails if the Rosto has
	 * no NIF. The TOC check is skipped for an empty value and for "000000000", and otherwise
	 * compares the map's string with the Rosto's TOC number turned into a string.
	 */
	protected void setInitialValues(Map initialValues, Rosto rosto) {
		if (initialValues == null)
			return;
		if (initialValues.get("Nome") != null)
			rosto.t1.setFnome((String) initialValues.get("Nome"), false);
		if (initialValues.get("Morada") != null)
			rosto.t1.setFmorada((String) initialValues.get("Morada"), false);
		if (initialValues.get("Localidade") != null)
			rosto.t1.setFlocalidade((String) initialValues.get("Localidade"),
					false);
		if (initialValues.get("CodPostal") != null)
			rosto.t1.setFcodPostal((String) initialValues.get("CodPostal"),
					false);

        // Validar que o NIF da declaraçao é o mesmo que o NIFQuePretendeDeclarar
        if ("ON".equals(initialValues.get("OnOffLine")) &&  initialValues.get("Nif") != null && (!rosto.t1.hasF1 || Long.parseLong((String) initialValues.get("Nif")) != rosto.t1.getF1())) {
            throw new InvalidMessageException("O NIF da declaração (" + (rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "") + ") é diferente do NIF para o qual indicou que ia declarar (" +  initialValues.get("Nif") +").");
        }

        // Validar que o NIF do TOC da declaração é o mesmo que o do TOC com o qual a sessão foi iniciada
        if (initialValues.get("TOC") != null && ((String) initialValues.get("TOC")).length() > 0 && !initialValues.get("TOC").equals("000000000")) {
            if (!rosto.t20.hasF1 || !initialValues.get("TOC").equals(String.valueOf(rosto.t20.getF1()))) {
                throw new InvalidMessageException("O NIF do TOC da declaração (" + (rosto.t20.hasF1 ? String.valueOf(rosto.t20.getF1()) : "") + ") é diferente do NIF da sessão (" + initialValues.get("TOC") + ").");
            }
        }
    }

	/**
	 * Writes the Rosto first, then any Anexo R, Anexo I, Clientes, Fornecedores and Regularizacoes
	 * forms, and finally the trailers. Each writer returns its register count, and the total
	 * becomes the trailer counts. fileData is refreshed from the declaration and stamped with the
	 * current date before anything is written.
	 */
	public void write(Writer osWriter) throws IOException {
		if (fileData == null)
			fileData = new HashMap();

		IVAUtil.fillFileData(fileData, declaracao);
		fileData.put("dataFicheiro", new DateTime());

		// Integer.MAX_VALUE is passed as the writer's size limit.
		VariableSizeWriter vfw = new VariableSizeWriter(osWriter, Integer.MAX_VALUE);
		int registos = 0;

		registos += getIVARostoFileV10().writeRosto(fileData, declaracao, vfw);

		if (declaracao.getForms("AnexoR") != null && !declaracao.getForms("AnexoR").isEmpty())
            registos += IVAAnexoRFileV10.writeAnexosR(declaracao, fileData, vfw);

		if (declaracao.getForms("AnexoI") != null && !declaracao.getForms("AnexoI").isEmpty())
            registos += IVAAnexoIFileV10.writeAnexosI(declaracao, fileData, vfw);

		if (declaracao.getForms("Clientes") != null && !declaracao.getForms("Clientes").isEmpty())
            registos += IVAAnexoClientesFileV10.writeAnexosClientes(declaracao, fileData, vfw);

		if (declaracao.getForms("Fornecedores") != null && !declaracao.getForms("Fornecedores").isEmpty())
            registos += IVAAnexoFornecedoresFileV10.writeAnexosFornecedores(declaracao, fileData, vfw);

		if (declaracao.getForms("Regularizacoes") != null && !declaracao.getForms("Regularizacoes").isEmpty())
            registos += IVAAnexoRegularizacoesFileV10.writeAnexosRegularizacoes(declaracao, fileData, vfw);

		writeTrailer(vfw, registos);

		vfw.close();
	}

	/**
	 * Uses a new map, so the trailer writers see only NUM_REGISTOS. The 89 trailer gets the body
	 * count and the 99 trailer gets that count plus 2, which matches the check in read. writeLine
	 * separates the two trailer lines.
	 */
	private void writeTrailer(VariableSizeWriter vfw, int registos) {
		// Colocar campos do R89
		// Colocar campos do R99
		Map filedata = new HashMap();
		filedata.put(NUM_REGISTOS, String.valueOf(registos));
		new IVAFileRegisto89V10().writeTo(vfw, filedata);
		vfw.writeLine();
		filedata.put(NUM_REGISTOS, String.valueOf(registos + 2));
		new IVAFileRegisto99V10().writeTo(vfw, filedata);
	}

	/**
	 * Compares the NUM_REGISTOS value last put into fileData with the running count i. Both errors
	 * are tagged with the register code and the field name, so a mismatch reads, for example,
	 * "(9!=8)".
	 */
	public static void validaNumRegistos(Map fileData, int i, String reg) {
		String num = (String) fileData.get(NUM_REGISTOS);
		if (!StringUtil.isNumeric(num))
			throw new InvalidMessageException("O campo é não numérico: ("
					+ num + ")", reg, NUM_REGISTOS);
		int n = Integer.parseInt(num);
		if (n != i)
			throw new InvalidMessageException("O campo está incorrecto (" + num
					+ "!=" + i + ")", reg, NUM_REGISTOS);
	}

	/**
	 * Returns a new reader and writer for the Rosto on each call. read and write go through this
	 * method, so a subclass can override it to supply a different one.
	 */
	public IVARostoFileV10 getIVARostoFileV10() {
		return new IVARostoFileV10();
	}

	/**
	 * Reads a fixed local file through W3IVAFile, using its three-argument read rather than this
	 * class's read.
	 */
	public static void main(String[] args) throws IOException {
		Declaracao declaracao = new Declaracao("IVA", "v2013", "IVA");
		IVAFile f = new W3IVAFile(declaracao);
		f.read(new FileReader(new File(
				"C:\\Documents and Settings\\utilizador\\Ambiente de trabalho\\iva_decl")), null, null);
	}
}
