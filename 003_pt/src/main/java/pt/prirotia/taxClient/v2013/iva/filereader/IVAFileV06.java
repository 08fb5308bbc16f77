/*
 * Reads and writes a periodic IVA declaration file made of line records, each tagged by a
 * two-digit type code. read() checks the file version, parses the rosto, then peeks each record
 * type and hands the reader to the per-annex reader for annexes R, I, Clientes, Fornecedores and
 * Regularizacoes. It stops at a trailer code, checks annex counts and the 89 and 99 trailer
 * totals, and then loads the parsed forms into the Declaracao. write() goes the other way,
 * emitting the rosto and each non-empty annex group from the Declaracao and ending with both
 * trailers. The fileData map is shared state: record readers and IVAUtil store field values in it,
 * and read() then compares those values against the forms and the record counts.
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
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * The Class IVAFileV06.
 */
public class IVAFileV06 {
	/**
	 * Two-digit record type codes. The read loop only dispatches on annex header codes and the
	 * 89/99 trailer codes, so register, body and trailer records of an annex must be consumed by
	 * that annex's reader, or the loop's default branch rejects them.
	 */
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
	public static final int DECLARACAO_HEADER_ID = 1;
	public static final int FICHEIRO_HEADER_ID = 2;
	public static final int DECLARACAO_TRAILER_ID = 89;
	public static final int FICHEIRO_TRAILER_ID = 99;

	/**
	 * Keys into fileData. Values under them are held as Strings, which read() parses with
	 * Integer.parseInt or Long.parseLong before comparing.
	 */
	public static final String NUM_REGISTOS = "numRegistos";
	public static final String NUM_REGISTOS_CLIENTES = "numAnexosClientes";
	public static final String NUM_REGISTOS_FORNECEDORES = "numAnexosFornecedores";
	public static final String NUM_REGISTOS_REGULARIZACOES = "numAnexosRegularizacoes";
	public static final String NIF = "nif";
	public static final String ANO = "ano";
	public static final String PERIODO = "periodo";
	public static final String ANO_ANEXO = "anoAnexo";
	public static final String PERIODO_ANEXO = "periodoAnexo";

	public static final String NUM_LINHA = "numLinha";
	public static final String TOTAL_62A64 = "total62a64";

	/**
	 * Upper bounds on how many annexes of each kind the read loop accepts. Another header beyond
	 * the bound raises InvalidMessageException.
	 */
	public static final int MAX_ANEXO_I = 1;
	public static final int MAX_ANEXO_CLIENTES = 4;
	public static final int MAX_ANEXO_FORNECEDORES = 4;
	public static final int MAX_ANEXO_REGULARIZACOES = 4;

	/**
	 * Receives the parsed forms in read() and supplies the forms to serialise in write().
	 */
	protected Declaracao declaracao;
	/**
	 * Field values shared with the record readers and IVAUtil. Nothing here clears it between
	 * calls, so values left by one read are still present during a later read or write on the same
	 * instance.
	 */
	protected Map fileData = new HashMap();

	public IVAFileV06(Declaracao declaracao) {
		this.declaracao = declaracao;
	}

	/**
	 * Read From Input Stream.
	 * 
	 * @param reader
	 *            the reader
	 * @param initialValues
	 *            the initial values
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void read(Reader reader, Map initialValues) throws IOException {
		// Any InvalidMessageException raised in the body, including from helpers, is rethrown at
		// the end as a new one with the same message. IOException and NumberFormatException pass
		// through unchanged.
		try {
			BufferedReader lineReader = new BufferedReader(reader);

			int registosCount = 0;

			// Peeks the file header without consuming it: skip the first 7 chars, read the 2-char
			// version, then reset so readRosto sees the whole line. The mark limit of 10 covers
			// the 9 chars read. For example, chars 8-9 of "03" are accepted, while "04" throws.
			lineReader.mark(10);
			char[] buf = new char[10];
			lineReader.read(buf, 0, 7); // Tipo do registo (header do ficheiro)
			buf = new char[2];
			lineReader.read(buf, 0, 2); // Versao do ficheiro
			String versionString = new String(buf);
			lineReader.reset();
			if (versionString == null
					|| (!versionString.equals("02") && !versionString
							.equals("03")))
				throw new InvalidMessageException(
						"versaoFicheiro tem valor fixo = 02 ou 03 diferente do que se tentou atribuir: "
								+ versionString);

			// Each reader returns the number of records it consumed. registosCount sums them so
			// the total can be checked against the trailers.
			Rosto rosto = new Rosto();
			registosCount += getIVARostoFileV06().readRosto(fileData,
					lineReader, rosto, initialValues);

			// Copia o periodo para F6 ou F7 conforme o seu comprimento
			if (rosto.t2.f4 != null) {
				// A period of length 2 is copied to F6 and one of length 3 to F7. Any other length
				// leaves both untouched.
				if (rosto.t2.getF4().length() == 2) {
					rosto.t2.setF6(rosto.t2.getF4(), false);
				} else if (rosto.t2.getF4().length() == 3) {
					rosto.t2.setF7(rosto.t2.getF4(), false);
				}
			}

			// Runs after the rosto is parsed, so the NIF and TOC checks in setInitialValues
			// compare against values read from the file.
			if (initialValues != null) {
				setInitialValues(initialValues, rosto);
			}

			// Taken together, these three checks accept F1A only as 0, 1, 2 or 10 when it is
			// present. This one rejects 12.
			if (rosto.t6.hasF1A && rosto.t6.getF1A() == 12) {
				throw new InvalidMessageException(
						"Ambos os indicadores do quadro 6 preenchidos em simult\u00e2neo.");
			}
			// Accepts only 0 to 19.
			if (rosto.t6.hasF1A
					&& (rosto.t6.getF1A() < 0 || rosto.t6.getF1A() >= 20))
				throw new InvalidMessageException(
						"Indicador 1 do quadro 6 preenchido com valor inv\u00e1lido.");

			// Narrows further to 0, 1, 2 or 10. For example, 5 passes the check above but fails
			// here.
			if (rosto.t6.hasF1A
					&& (rosto.t6.getF1A() < 0 || (rosto.t6.getF1A() > 2 && rosto
							.t6.getF1A() != 10)))
				throw new InvalidMessageException(
						"Indicador 2 do quadro 6 preenchido com valor inv\u00e1lido.");

			// Ciclo leituras ficheiro
			List anexosR = new ArrayList();
			// Holds at most one annex I, because anexoICount caps it at MAX_ANEXO_I.
			AnexoI anexoI = null;
			List anexosClientes = new ArrayList();
			List anexosFornecedores = new ArrayList();
			List anexosRegularizacoes = new ArrayList();
			int anexoICount = 0;
			int anexoClientesCount = 0;
			int anexoFornecedoresCount = 0;
			int anexoRegularizacoesCount = 0;
			int tipoRegisto = 0;
			// Each pass peeks two chars, parses them as the record type, and resets so the annex
			// reader starts at the beginning of the record. For example, a line starting "40"
			// dispatches to Clientes. Non-digit chars, or end of stream (read() returns -1), make
			// parseInt throw NumberFormatException, which the catch below does not convert.
			do {
				lineReader.mark(3);
				tipoRegisto = lineReader.read();
				tipoRegisto = Integer.parseInt("" + (char) tipoRegisto
						+ (char) lineReader.read());
				lineReader.reset();

				switch (tipoRegisto) {
				case IVAFileV06.ANEXO_R_HEADER_ID:
					AnexoR anexoR = new AnexoR();

					registosCount += IVAAnexoRFileV06.readAnexoR(fileData,
							lineReader, anexoR, rosto);

					// After readAnexoR, fileData holds the NIF, year and period from the R header.
					// Each must equal the rosto value when the rosto has one, and a missing value
					// in the annex fails the check. When the rosto lacks the value, anything
					// passes.
					String nif = (String) fileData
							.get(IVAFileV06.NIF);
					if (nif == null && rosto.t1.hasF1 || nif != null
							&& rosto.t1.hasF1 && Long.parseLong(nif) != rosto.t1.getF1())
						throw new InvalidMessageException(
								"Registo inv\u00e1lido (Anexo R): NIF n\u00e3o preenchido ou diferente do indicado no rosto da declara\u00e7\u00e3o.");

					String ano = (String) fileData
							.get(IVAFileV06.ANO);
					if (ano == null && rosto.t2.hasF3 || ano != null
							&& rosto.t2.hasF3 && Long.parseLong(ano) != rosto.t2.getF3())
						throw new InvalidMessageException(
								"Registo inv\u00e1lido (Anexo R): Ano n\u00e3o preenchido ou diferente do indicado no rosto da declara\u00e7\u00e3o.");

					String periodo = (String) fileData
							.get(IVAFileV06.PERIODO);
					if (periodo == null && rosto.t2.f4 != null || periodo != null
							&& rosto.t2.f4 != null
							&& !periodo.equals(rosto.t2.getF4()))
						throw new InvalidMessageException(
								"Registo inv\u00e1lido (Anexo R): Per\u00edodo n\u00e3o preenchido ou diferente do indicado no rosto da declara\u00e7\u00e3o.");

					// The local code comes from quadro 6, and a missing code counts as 0. Two
					// annexes with the same code are rejected, and that includes two with no code.
					// For example, a second annex with local 2 throws.
					long idx = anexoR.t6.hasFLocal ? anexoR.t6.getFLocal() : 0;
					Iterator i = anexosR.iterator();
					while (i.hasNext()) {
						AnexoR anexo = (AnexoR) i.next();
						if ((anexo.t6.hasFLocal ? anexo.t6.getFLocal() : 0) == idx)
							throw new InvalidMessageException(
									"Registo inv\u00e1lido (Anexo R): Anexo R repetido para o local indicado no quadro 04 ("
											+ idx + ").");
					}
					anexosR.add(anexoR);
					break;
				case IVAFileV06.ANEXO_I_HEADER_ID:
					if (anexoICount < IVAFileV06.MAX_ANEXO_I) {
						++anexoICount;
						anexoI = new AnexoI();

						registosCount += IVAAnexoIFileV06.readAnexoI(fileData,
								lineReader, anexoI, rosto);
					} else {
						throw new InvalidMessageException(
								"O ficheiro n\u00e3o pode ter mais do que um anexo I.");
					}
					break;
				case IVAFileV06.CLIENTES_HEADER_ID:
					// The count is incremented before parsing, so the limit of 4 applies to
					// headers encountered, not only to successful reads.
					if (anexoClientesCount < IVAFileV06.MAX_ANEXO_CLIENTES) {
						anexoClientesCount += 1;
						Clientes anexoClientes = new Clientes();

						registosCount += IVAAnexoClientesFileV06.readAnexoClientes(
								fileData, lineReader, anexoClientes);

						// Copia o periodo para F10 ou F11 conforme o seu comprimento
						if (anexoClientes.t2.f8 != null) {
							if (anexoClientes.t2.getF8().length() == 2) {
								anexoClientes.t2.setF10(anexoClientes.t2.getF8(), false);
							} else if (anexoClientes.t2.getF8().length() == 3) {
								anexoClientes.t2.setF11(anexoClientes.t2.getF8(), false);
							}
						}

						// Comparar com os anexos de clientes anteriores
						String indexNovo = anexoClientes.t2.hasF7 ? String
								.valueOf(anexoClientes.t2.getF7()).substring(2) : "";
						indexNovo += anexoClientes.t2.f8 != null ? anexoClientes.t2.getF8() : "";
						Iterator iterator = anexosClientes.iterator();
						while (iterator.hasNext()) {
							Clientes anexoExistente = (Clientes) iterator.next();
							String index = anexoExistente.t2.hasF7 ? String.valueOf(anexoExistente.t2.getF7()).substring(2) : "";
							index += anexoExistente.t2.f8 != null ? anexoExistente.t2.getF8() : "";
							if (indexNovo.equals(index)) {
								throw new InvalidMessageException(
										"Registo inv\u00e1lido: Existem 2 Anexos Clientes para o mesmo per\u00edodo ("
												+ indexNovo + ")");
							}
						}

						anexosClientes.add(anexoClientes);
					} else
						throw new InvalidMessageException(
								"O ficheiro n\u00e3o pode ter mais do que 4 Anexo(s) de Clientes.");
					break;
				// Same flow as Clientes, using F8 as the numeric part of the key and F9 as the
				// period, copied to F13 or F14 by length.
				case IVAFileV06.FORNECEDORES_HEADER_ID:
					if (anexoFornecedoresCount < IVAFileV06.MAX_ANEXO_FORNECEDORES) {
						anexoFornecedoresCount += 1;
						Fornecedores anexoFornecedores = new Fornecedores();

						registosCount += IVAAnexoFornecedoresFileV06.readAnexoFornecedores(
								fileData, lineReader, anexoFornecedores);

						// Copia o periodo para F13 ou F14 conforme o seu comprimento
						if (anexoFornecedores.t2.f9 != null) {
							if (anexoFornecedores.t2.getF9().length() == 2) {
								anexoFornecedores.t2.setF13(anexoFornecedores.t2.getF9(), false);
							} else if (anexoFornecedores.t2.getF9().length() == 3) {
								anexoFornecedores.t2.setF14(anexoFornecedores.t2.getF9(), false);
							}
						}

						// Comparar com os anexos de fornecedores anteriores
						String indexNovo = anexoFornecedores.t2.hasF8 ? String
								.valueOf(anexoFornecedores.t2.getF8()).substring(2) : "";
						indexNovo += anexoFornecedores.t2.f9 != null ? anexoFornecedores.t2.getF9() : "";
						Iterator iterator = anexosFornecedores.iterator();
						while (iterator.hasNext()) {
							Fornecedores anexoExistente = (Fornecedores) iterator.next();
							String index = anexoExistente.t2.hasF8 ? String.valueOf(anexoExistente.t2.getF8()).substring(2) : "";
							index += anexoExistente.t2.f9 != null ? anexoExistente.t2.getF9() : "";
							if (indexNovo.equals(index)) {
								throw new InvalidMessageException(
										"Registo inv\u00e1lido: Existem 2 Anexos Fornecedores para o mesmo per\u00edodo ("
												+ indexNovo + ")");
							}
						}

						anexosFornecedores.add(anexoFornecedores);
					} else
						throw new InvalidMessageException(
								"O ficheiro n\u00e3o pode ter mais do que 4 Anexo(s) de Fornecedores.");
					break;
				// Same flow again, with F10 and F11 forming the key and F11 copied to F13 or F14
				// by length.
				case IVAFileV06.REGULARIZACOES_HEADER_ID:
					if (anexoRegularizacoesCount < IVAFileV06.MAX_ANEXO_REGULARIZACOES) {
						anexoRegularizacoesCount += 1;
						Regularizacoes anexoRegularizacoes = new Regularizacoes();

						registosCount += IVAAnexoRegularizacoesFileV06
								.readAnexoRegularizacoes(fileData, lineReader,
										anexoRegularizacoes);
						
						// Copia o periodo para F13 ou F14 conforme o seu comprimento
						if (anexoRegularizacoes.t2.f11 != null) {
							if (anexoRegularizacoes.t2.getF11().length() == 2) {
								anexoRegularizacoes.t2.setF13(anexoRegularizacoes.t2.getF11(), false);
							} else if (anexoRegularizacoes.t2.getF11().length() == 3) {
								anexoRegularizacoes.t2.setF14(anexoRegularizacoes.t2.getF11(), false);
							}
						}

						// Comparar com os anexos de regularizações anteriores
						String indexNovo = anexoRegularizacoes.t2.hasF10 ? String
								.valueOf(anexoRegularizacoes.t2.getF10()).substring(2) : "";
						indexNovo += anexoRegularizacoes.t2.f11 != null ? anexoRegularizacoes.t2.getF11() : "";
						Iterator iterator = anexosRegularizacoes.iterator();
						while (iterator.hasNext()) {
							Regularizacoes anexoExistente = (Regularizacoes) iterator.next();
							String index = anexoExistente.t2.hasF10 ? String.valueOf(anexoExistente.t2.getF10()).substring(2) : "";
							index += anexoExistente.t2.f11 != null ? anexoExistente.t2.getF11() : "";
							if (indexNovo.equals(index)) {
								throw new InvalidMessageException(
										"Registo inv\u00e1lido: Existem 2 Anexos Regulariza\u00e7\u00f5es para o mesmo per\u00edodo ("
												+ indexNovo + ")");
							}
						}

						anexosRegularizacoes.add(anexoRegularizacoes);
					} else
						throw new InvalidMessageException(
								"O ficheiro n\u00e3o pode ter mais do que 4 Anexo(s) de Regulariza\u00e7\u00f5es.");
					break;
				// Setting 0 ends the loop. The reset above left the trailer line unread, so
				// readLine below reads it.
				case IVAFileV06.DECLARACAO_TRAILER_ID:
					tipoRegisto = 0;
					break;
				case IVAFileV06.FICHEIRO_TRAILER_ID:
					tipoRegisto = 0;
					break;
				default:
					throw new InvalidMessageException("Registo inv\u00e1lido: "
							+ (char) tipoRegisto + "(" + tipoRegisto + ")");
				}
			} while (tipoRegisto != 0);

			// The annex count stored in fileData (0 when absent) must be at most 4 and must equal
			// the number of Clientes headers actually read.
			int numAnexoClientes = (fileData.get(IVAFileV06.NUM_REGISTOS_CLIENTES) == null) ? 0
					: Integer
							.parseInt((String) fileData
									.get(IVAFileV06.NUM_REGISTOS_CLIENTES));
			if (numAnexoClientes > 4)
				throw new InvalidMessageException(
						"No m\u00e1ximo s\u00f3 pode preencher 4 anexos de Clientes.");
			if (anexoClientesCount != numAnexoClientes) {
				throw new InvalidMessageException(
						"A quantidade de anexos de Clientes preenchidos n\u00e3o corresponde ao n\u00famero indicado na Declara\u00e7\u00e3o Peri\u00f3dica (Q04 C6)");
			}

			// Same count check for Fornecedores.
			int numAnexoFornecedores = (fileData
					.get(IVAFileV06.NUM_REGISTOS_FORNECEDORES) == null) ? 0
					: Integer
							.parseInt((String) fileData
									.get(IVAFileV06.NUM_REGISTOS_FORNECEDORES));
			if (numAnexoFornecedores > 4)
				throw new InvalidMessageException(
						"No m\u00e1ximo s\u00f3 pode preencher 4 anexos de Fornecedores.");
			if (anexoFornecedoresCount != numAnexoFornecedores) {
				throw new InvalidMessageException(
						"A quantidade de anexos de Fornecedores preenchidos n\u00e3o corresponde ao n\u00famero indicado na Declara\u00e7\u00e3o Peri\u00f3dica (Q04 C6)");
			}

			// Same count check for Regularizacoes.
			int numAnexoRegularizacoes = (fileData
					.get(IVAFileV06.NUM_REGISTOS_REGULARIZACOES) == null) ? 0
					: Integer
							.parseInt((String) fileData
									.get(IVAFileV06.NUM_REGISTOS_REGULARIZACOES));
			if (numAnexoRegularizacoes > 4)
				throw new InvalidMessageException(
						"No m\u00e1ximo s\u00f3 pode preencher 4 anexos de Regulariza\u00e7\u00f5es");
			if (anexoRegularizacoesCount != numAnexoRegularizacoes) {
				throw new InvalidMessageException(
						"A quantidade de anexos de Regulariza\u00e7\u00f5es preenchidos n\u00e3o corresponde ao n\u00famero indicado na Declara\u00e7\u00e3o Peri\u00f3dica (Q04 C6)");
			}

			// Trailer da declaracao
			String currentLine = lineReader.readLine();
			// End of input before the declaration trailer is reported against record "89".
			if (currentLine == null)
				throw new InvalidMessageException(
						"Trailer da declara\u00e7\u00e3o inexistente", "89",
						null);
			// Parses the 89 record into fileData, overwriting numRegistos. Its value must equal
			// the records counted so far.
			new IVAFileRegisto89V06().readFrom(new VariableSizeReader(currentLine), fileData);
			validaNumRegistos(fileData, registosCount, "89");
			// The 99 total also counts the 89 and 99 records themselves. For example, 8 counted
			// records means 89 must say 8 and 99 must say 10, mirroring writeTrailer.
			registosCount += 2;

			// Trailer do ficheiro
			currentLine = lineReader.readLine();
			if (currentLine == null)
				throw new InvalidMessageException(
						"Trailer do ficheiro inexistente", "99",
						null);
			new IVAFileRegisto99V06().readFrom(new VariableSizeReader(currentLine), fileData);
			validaNumRegistos(fileData, registosCount, "99");

			// Closing the BufferedReader also closes the Reader passed in by the caller.
			lineReader.close();

			// Popula o objecto declaração
			if (rosto != null)
				declaracao
						.addForm(DeclaracaoIVAParams.ROSTO_ID,
								rosto);
			// The local code becomes the AnexoR form's sub-id: 1 maps to Continente, 2 to Açores
			// and 3 to Madeira. Any other code, including a missing one read as 0, throws against
			// record "9", after the trailers have already been accepted.
			if (anexosR != null) {
				Iterator iterator = anexosR.iterator();
				while (iterator.hasNext()) {
					AnexoR anexoR = (AnexoR) iterator.next();
					String local = null;
					switch (anexoR.t6.hasFLocal ? anexoR.t6.getFLocal() : 0) {
					case 1:
						local = "Continente";
						break;
					case 2:
						local = "A\u00e7ores";
						break;
					case 3:
						local = "Madeira";
						break;

					default:
						throw new InvalidMessageException(
								"Anexo R tem local inv\u00e1lido.", "9", null);
					}
					declaracao.addForm(new FormId("AnexoR", local,
							"IVA"), anexoR);
				}
			}
			if (anexoI != null)
				declaracao
						.addForm(DeclaracaoIVAParams.ANEXO_I_ID, anexoI);
			// Forms are keyed by the same index string used in the duplicate check above, so each
			// Clientes form gets a distinct FormId. The Fornecedores and Regularizacoes loops
			// below follow the same pattern.
			if (anexosClientes != null) {
				Iterator iterator = anexosClientes.iterator();
				while (iterator.hasNext()) {
					Clientes anexoClientes = (Clientes) iterator.next();
					String index = anexoClientes.t2.hasF7 ? String.valueOf(anexoClientes.t2.getF7()).substring(2) : "";
					index += (anexoClientes.t2.f8 != null) ? anexoClientes.t2.getF8() : "";
					declaracao.addForm(new FormId(
							"Clientes", index, "IVA"), anexoClientes);
				}
			}
			if (anexosFornecedores != null) {
				Iterator iterator = anexosFornecedores.iterator();
				while (iterator.hasNext()) {
					Fornecedores anexoFornecedores = (Fornecedores) iterator.next();
					String index = anexoFornecedores.t2.hasF8 ? String.valueOf(anexoFornecedores.t2.getF8()).substring(2) : "";
					index += (anexoFornecedores.t2.f9 != null) ? anexoFornecedores.t2.getF9() : "";
					declaracao.addForm(new FormId(
							"Fornecedores", index, "IVA"), anexoFornecedores);
				}
			}
			if (anexosRegularizacoes != null) {
				Iterator iterator = anexosRegularizacoes.iterator();
				while (iterator.hasNext()) {
					Regularizacoes anexoRegularizacoes = (Regularizacoes) iterator.next();
					String index = anexoRegularizacoes.t2.hasF10 ? String.valueOf(anexoRegularizacoes.t2.getF10()).substring(2) : "";
					index += (anexoRegularizacoes.t2.f11 != null) ? anexoRegularizacoes.t2.getF11() : "";
					declaracao.addForm(new FormId(
							"Regularizacoes", index, "IVA"), anexoRegularizacoes);
				}
			}

			// Called only after every form has been added, since both calls take the populated
			// declaration.
			IVAUtil.fillFileData(fileData, declaracao);
			IVAUtil.validateFileData(fileData, declaracao);

			declaracao.setId("IVA");
			declaracao.setId("IVA");
			// The cast requires the value stored under dataFicheiro to be a DateTime or null.
			declaracao.setLastModificationDate((DateTime) fileData
					.get("dataFicheiro"));
		} catch (InvalidMessageException ime2010) {
			// Rewraps with the same message and keeps the original as the cause.
			throw new InvalidMessageException(ime2010.getMessage(), ime2010);
		}
	}

	// Only fill if values are not null
	protected void setInitialValues(Map initialValues, Rosto rosto) {
		// A null map means no initial values are applied. Each field below is only overwritten
		// when a value is supplied.
		if (initialValues == null)
			return;

		if (initialValues.get("Nome") != null)
			rosto.t1.setFnome((String)initialValues.get("Nome"), false);
		if (initialValues.get("Morada") != null)
			rosto.t1.setFmorada((String)initialValues.get("Morada"), false);
		if (initialValues.get("Localidade") != null)
			rosto.t1.setFlocalidade((String)initialValues.get(
					"Localidade"), false);
		if (initialValues.get("CodPostal") != null)
			rosto.t1.setFcodPostal((String)initialValues.get(
					"CodPostal"), false);
		// Only in "ON" mode with a Nif supplied: the rosto NIF must be present and numerically
		// equal to it. A non-numeric Nif throws NumberFormatException.
		if (
			"ON".equals(initialValues.get("OnOffLine"))
			&& initialValues.get("Nif") != null
			&& (!rosto.t1.hasF1 || Long.parseLong(
				(String)initialValues.get("Nif")) != rosto.t1.getF1())
		) {
			throw new InvalidMessageException("O NIF da declara\u00e7\u00e3o ("
					+ (rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "") + ") \u00e9 diferente do NIF para o qual indicou que ia declarar ("
					+ initialValues.get("Nif") + ").");
		}
		// The TOC check is skipped when the TOC value is absent, empty or "000000000".
		if (initialValues.get("TOC") != null
			&& ((String)initialValues.get("TOC")).length() > 0
			&& !initialValues.get("TOC").equals("000000000")) {
			// A rosto without a TOC NIF fails outright, before the value comparison below.
			if (!rosto.t20.hasF1) {
				throw new InvalidMessageException("O NIF do TOC da declara\u00e7\u00e3o ("
						+ (rosto.t20.hasF1 ? String.valueOf(rosto.t20.getF1()) : "") + ") \u00e9 diferente do NIF da sess\u00e3o ("
						+ initialValues.get("TOC") + ").");
			}
			// Compares strings, so the session TOC must match the decimal form of t20 F1 exactly.
			// For example, "123456789" matches 123456789, but a leading zero would not.
			if (!initialValues.get("TOC").equals(String.valueOf(rosto.t20.getF1()))) {
				throw new InvalidMessageException("O NIF do TOC da declara\u00e7\u00e3o ("
						+ (rosto.t20.hasF1 ? String.valueOf(rosto.t20.getF1()) : "") + ") \u00e9 diferente do NIF da sess\u00e3o ("
						+ initialValues.get("TOC") + ").");
			}
		}
	}

	/**
	 * Write To Output Stream.
	 * 
	 * @param writer
	 *            the writer
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void write(Writer writer) throws IOException {
		// Recreates the map if it is null, so that fillFileData has somewhere to write.
		if (fileData == null)
			 fileData = new HashMap();
		
		IVAUtil.fillFileData(fileData, declaracao);
		
		// Stamps the current time, replacing any dataFicheiro left by an earlier read.
		fileData.put("dataFicheiro", new DateTime()); // Colocar dataFicheiro

		// Integer.MAX_VALUE as the size limit lets records of any length be written.
		VariableSizeWriter varWriter = new VariableSizeWriter(writer,
				Integer.MAX_VALUE);
		int registosCount = 0;

		// rosto

		registosCount += getIVARostoFileV06().writeRosto(fileData, declaracao,
				varWriter);

		// Each group is written only when it has forms, in the fixed order rosto, R, I, Clientes,
		// Fornecedores, Regularizacoes. Every writer returns the number of records it wrote, which
		// feeds the trailer totals.
		if (declaracao.getForms("AnexoR") != null
				&& !declaracao.getForms("AnexoR").isEmpty())
			registosCount += IVAAnexoRFileV06.writeAnexosR(declaracao,
					fileData, varWriter);

		if (declaracao.getForms("AnexoI") != null
				&& !declaracao.getForms("AnexoI").isEmpty())
			registosCount += IVAAnexoIFileV06.writeAnexosI(declaracao,
					fileData, varWriter);

		if (declaracao.getForms("Clientes") != null
				&& !declaracao.getForms("Clientes").isEmpty())
			registosCount += IVAAnexoClientesFileV06.writeAnexosClientes(
					declaracao, fileData, varWriter);

		if (declaracao.getForms("Fornecedores") != null
				&& !declaracao.getForms("Fornecedores").isEmpty())
			registosCount += IVAAnexoFornecedoresFileV06
					.writeAnexosFornecedores(declaracao, fileData, varWriter);

		if (declaracao.getForms("Regularizacoes") != null
				&& !declaracao.getForms("Regularizacoes").isEmpty())

			registosCount += IVAAnexoRegularizacoesFileV06
					.writeAnexosRegularizacoes(declaracao, fileData, varWriter);

		// Writes the trailers only after all bodies, so registosCount is complete.
		writeTrailer(varWriter, registosCount);

		varWriter.close();
	}

	/**
	 * The 89 record carries the body count and the 99 record that count plus 2, which covers both
	 * trailers. This is the same arithmetic read() checks.
	 */
	private void writeTrailer(VariableSizeWriter varWriter, int registosCount) {
		Map registosMap = new HashMap();
		registosMap.put(IVAFileV06.NUM_REGISTOS, String
				.valueOf(registosCount));
		new IVAFileRegisto89V06().writeTo(varWriter, registosMap);
		// Ends the 89 line. No line break is written after the 99 record here.
		varWriter.writeLine();
		registosMap.put(IVAFileV06.NUM_REGISTOS,
				String.valueOf(registosCount + 2));
		new IVAFileRegisto99V06().writeTo(varWriter, registosMap);
	}

	/**
	 * Valida numero de registos no trailer.
	 * 
	 * @param fileData
	 *            the file data
	 * @param registosCount
	 *            the count
	 * @param registo
	 *            the registo
	 */
	public static void validaNumRegistos(Map fileData, int registosCount,
			String registo) {
		// The trailer total must be numeric and equal the counted records. The record id and field
		// name are passed so the error points to the trailer. For example, a trailer "12" against
		// 11 counted gives "(12!=11)".
		String numRegistos = (String) fileData
				.get(IVAFileV06.NUM_REGISTOS);
		if (!StringUtil.isNumeric(numRegistos))
			throw new InvalidMessageException(
					"O campo \u00e9 n\u00e3o num\u00e9rico: (" + numRegistos + ")", registo,
					"numRegistos");
		int numRegistosi = Integer.parseInt(numRegistos);
		if (numRegistosi != registosCount)
			throw new InvalidMessageException("O campo est\u00e1 incorrecto ("
					+ numRegistos + "!=" + registosCount + ")", registo,
					"numRegistos");
	}

	/**
	 * Gets an instance of IVARostoFileV06
	 * 
	 * @return IVARostoFileV06 object reference
	 */
	public IVARostoFileV06 getIVARostoFileV06() {
		// Returns a new reader on every call. Because the method is public and not final, a
		// subclass can override it to supply a different rosto reader.
		return new IVARostoFileV06();
	}

	/**
	 * Manual entry point that reads one local declaration file through W3IVAFile and its
	 * three-argument read.
	 */
	public static void main(String[] args) throws IOException {
		Declaracao declaracao = new Declaracao("IVA", "v2013",
				"IVA");
		IVAFile ivaFile = new W3IVAFile(declaracao);

		ivaFile.read(new FileReader(new File(
				"C:\\Documents and Settings\\utilizador\\Ambiente de trabalho\\iva_decl")),
				null, null);
	}
}
