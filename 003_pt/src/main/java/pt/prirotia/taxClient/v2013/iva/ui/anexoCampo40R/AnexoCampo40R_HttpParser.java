/*
 * Copies submitted form values into the tables of an AnexoCampo40R and counts the values that
 * could not be converted. Each value is looked up by a name built from the table, line index,
 * field and the campoAlfa suffix. For each repeating table, parse reads a line count, rebuilds the
 * table's list and keeps only lines in which at least one field was stored; the single-value
 * fields of tables 1A, 2, 3 and 4 are set directly on the table objects. Every field is read in
 * its own try block, so one bad value records an E_Formato error on its table and parsing carries
 * on. Amount fields are checked by validateAmmount and validateDecimal, which accept only text
 * with a comma and exactly two decimals, and are then stored as whole numbers of hundredths.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1C;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1D;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1E;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

/**
 * Processa dados do pedido HttpPost e armazena-os no objecto AnexoCampo40R.
 *
 */

public class AnexoCampo40R_HttpParser {

   /**
    *
    * @param anexo objecto que ira receber os dados do HttpPost
    * @param campoAlfa indice usado como sufixo dos nomes dos campos
    * @return numero de erros encontrados
    */

   public static int parse(Request request, AnexoCampo40R anexo, long campoAlfa) {
      // Shared by every block below and assigned before each read, so that when a read or setter
      // throws, the catch block reports the name of the field that failed rather than a stale one.
      String campo = null;
      // Incremented once for each DeclError added during this call, on every table, so the
      // returned total matches the number of errors this parse created.
      int    numErros = 0;

      // leitura Tabelas
      // Tabela 1A
      int numLinhas = request.getIntValue("AnexoCampo40R_t1A_l1_numLinhas__"+campoAlfa);
      // The list is replaced rather than appended to, so lines already held by anexo are
      // discarded. With a line count of zero the table still ends up with an empty list. The table
      // objects (t1A through t5) must already exist, because parse only assigns into them.
      anexo.t1A.l1 = new ArrayList<>();
      // Request line indices run from 0 to numLinhas - 1. A zero or negative count skips the loop
      // entirely.
      for (int i = 0; i < numLinhas; i++) {
         // Set only after a setter has returned, so a field whose conversion failed does not count
         // towards keeping the line.
         boolean preenchida = false;

         Table_1A.Line_1 line = new Table_1A.Line_1();
         try {
            // For example, with i = 2 and campoAlfa = 7 the name is AnexoCampo40R_t1A_l1_i2_f1__7;
            // the same pattern, with a different field number, is used for every line field.
            campo = "AnexoCampo40R_t1A_l1_i"+i+"_f1__"+campoAlfa;
            // An absent field is skipped silently: no error is recorded and the line's field keeps
            // whatever value a new Line_1 starts with.
            if (request.getValue(campo) != null) {
               line.setF1(request.getString(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            // The error is attached to the table, not to the line, and carries the field name and
            // the raw submitted text so the offending input can be shown again.
            anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1A_l1_i"+i+"_f2__"+campoAlfa;
            if (request.getValue(campo) != null) {
               // A value that getLongValue cannot convert throws here and lands in the catch block
               // below, so the line is not marked as filled by this field.
               line.setF2(request.getLongValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1A_l1_i"+i+"_f5__"+campoAlfa;
            if (request.getValue(campo) != null) {
               // Read through getShortValue; any failure converting the text to a short is
               // reported the same way as other format errors.
               line.setF5(request.getShortValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1A_l1_i"+i+"_f6__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF6(request.getString(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1A_l1_i"+i+"_f3__"+campoAlfa;
            if (request.getValue(campo) != null) {
               // Dots are removed as thousands separators before trimming, so "1.234,56" becomes
               // "1234,56". Surrounding spaces are dropped, so " 12,50 " is accepted as "12,50".
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               // Only text whose single comma is followed by exactly two characters passes. "1234"
               // and "12,5" are rejected here, not by an exception.
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  // With the comma gone the number is in hundredths: "1234,56" becomes 123456.
                  // Non-digit text, or a number too long for a long, makes parseLong throw, and
                  // the catch below reports it.
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     // Thrown rather than recorded inline, so a negative amount reaches the same
                     // catch as a parse failure and yields exactly one E_Formato error. For
                     // example, "-5,00" passes validation, parses to -500 and is rejected here;
                     // zero is accepted.
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF3(montanteLng, false);
                  preenchida = true;
               } else {
                  // This branch records the error without throwing. The exception path records an
                  // identical error, so the caller cannot tell the two causes apart.
                  anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            // Same amount handling as f3. Each of the two amounts is validated and counted on its
            // own, so a line with both amounts malformed adds two errors.
            campo = "AnexoCampo40R_t1A_l1_i"+i+"_f4__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF4(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         // A line is kept only if at least one of its fields was stored. Because skipped lines
         // leave no gap, list positions can differ from request indices: with numLinhas = 3 and
         // nothing stored for i1, the lines from i0 and i2 end up at positions 0 and 1.
         if (preenchida) {
            anexo.t1A.l1.add(line);
         }
      }


      // Table-level fields of 1A are read once, after its lines. They are set directly on t1A and
      // have no effect on which lines are kept.
      try {
         campo = "AnexoCampo40R_t1A_f2__"+campoAlfa;
         if (request.getValue(campo) != null) {
            anexo.t1A.setF2(request.getLongValue(campo), false);
         }
      } catch (Exception e) {
         anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t1A_f7__"+campoAlfa;
         if (request.getValue(campo) != null) {
            // Read as a short, like the f5 line field above.
            anexo.t1A.setF7(request.getShortValue(campo), false);
         }
      } catch (Exception e) {
         anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t1A_f8__"+campoAlfa;
         if (request.getValue(campo) != null) {
            anexo.t1A.setF8(request.getString(campo), false);
         }
      } catch (Exception e) {
         anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t1A_f9__"+campoAlfa;
         if (request.getValue(campo) != null) {
            // Read as a byte through getByteValue; text outside what that conversion accepts is
            // reported as E_Formato on t1A.
            anexo.t1A.setF9(request.getByteValue(campo), false);
         }
      } catch (Exception e) {
         anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t1A_f10__"+campoAlfa;
         if (request.getValue(campo) != null) {
            anexo.t1A.setF10(request.getString(campo), false);
         }
      } catch (Exception e) {
         anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t1A_f11__"+campoAlfa;
         if (request.getValue(campo) != null) {
            anexo.t1A.setF11(request.getString(campo), false);
         }
      } catch (Exception e) {
         anexo.t1A.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      // Tabela 1B
      numLinhas = request.getIntValue("AnexoCampo40R_t1B_l2_numLinhas__"+campoAlfa);
      // Table 1B lines carry only fields f1 to f4: a text f1, a long f2 and two amounts. The table
      // has no table-level fields here.
      anexo.t1B.l2 = new ArrayList<>();
      for (int i = 0; i < numLinhas; i++) {
         boolean preenchida = false;

         Table_1B.Line_2 line = new Table_1B.Line_2();
         try {
            campo = "AnexoCampo40R_t1B_l2_i"+i+"_f1__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF1(request.getString(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1B.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1B_l2_i"+i+"_f2__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF2(request.getLongValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1B.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            // Amount handling is identical to table 1A's, with errors attached to t1B instead.
            campo = "AnexoCampo40R_t1B_l2_i"+i+"_f3__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF3(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1B.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1B.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1B_l2_i"+i+"_f4__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF4(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1B.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1B.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         if (preenchida) {
            anexo.t1B.l2.add(line);
         }
      }


      // Tabela 1C
      numLinhas = request.getIntValue("AnexoCampo40R_t1C_l3_numLinhas__"+campoAlfa);
      // Table 1C follows the same four-field layout as 1B, with its own list l3 and errors on t1C.
      anexo.t1C.l3 = new ArrayList<>();
      for (int i = 0; i < numLinhas; i++) {
         boolean preenchida = false;

         Table_1C.Line_3 line = new Table_1C.Line_3();
         try {
            campo = "AnexoCampo40R_t1C_l3_i"+i+"_f1__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF1(request.getString(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1C.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1C_l3_i"+i+"_f2__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF2(request.getLongValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1C.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            // Both amounts are validated independently; one bad amount does not stop the other, or
            // f1 and f2, from being stored on the same line.
            campo = "AnexoCampo40R_t1C_l3_i"+i+"_f3__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF3(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1C.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1C.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1C_l3_i"+i+"_f4__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF4(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1C.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1C.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         if (preenchida) {
            anexo.t1C.l3.add(line);
         }
      }


      // Tabela 1D
      numLinhas = request.getIntValue("AnexoCampo40R_t1D_l4_numLinhas__"+campoAlfa);
      // Table 1D repeats the 1B layout, with list l4 and errors recorded on t1D.
      anexo.t1D.l4 = new ArrayList<>();
      for (int i = 0; i < numLinhas; i++) {
         boolean preenchida = false;

         Table_1D.Line_4 line = new Table_1D.Line_4();
         try {
            campo = "AnexoCampo40R_t1D_l4_i"+i+"_f1__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF1(request.getString(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1D.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1D_l4_i"+i+"_f2__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF2(request.getLongValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1D.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1D_l4_i"+i+"_f3__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF3(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1D.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1D.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1D_l4_i"+i+"_f4__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF4(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1D.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1D.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         if (preenchida) {
            anexo.t1D.l4.add(line);
         }
      }

      // Tabela 1E
      numLinhas = request.getIntValue("AnexoCampo40R_t1E_l5_numLinhas__"+campoAlfa);
      // Table 1E repeats the 1B layout, with list l5 and errors recorded on t1E.
      anexo.t1E.l5 = new ArrayList<>();
      for (int i = 0; i < numLinhas; i++) {
         boolean preenchida = false;

         Table_1E.Line_5 line = new Table_1E.Line_5();
         try {
            campo = "AnexoCampo40R_t1E_l5_i"+i+"_f1__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF1(request.getString(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1E.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1E_l5_i"+i+"_f2__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF2(request.getLongValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1E.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1E_l5_i"+i+"_f3__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF3(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1E.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1E.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1E_l5_i"+i+"_f4__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF4(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1E.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1E.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         if (preenchida) {
            anexo.t1E.l5.add(line);
         }
      }


      // Tabela 1F
      numLinhas = request.getIntValue("AnexoCampo40R_t1F_l6_numLinhas__"+campoAlfa);
      // Table 1F reads only f1, f2 and f4. No f3 is read from the request, so any submitted f3
      // value for these lines is ignored.
      anexo.t1F.l6 = new ArrayList<>();
      for (int i = 0; i < numLinhas; i++) {
         boolean preenchida = false;

         Table_1F.Line_6 line = new Table_1F.Line_6();
         try {
            campo = "AnexoCampo40R_t1F_l6_i"+i+"_f1__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF1(request.getString(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1F.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1F_l6_i"+i+"_f2__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF2(request.getLongValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1F.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         // The amount goes to setF4, following f2 directly, because this table's lines take no f3
         // here.
         try {
            campo = "AnexoCampo40R_t1F_l6_i"+i+"_f4__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF4(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1F.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1F.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         if (preenchida) {
            anexo.t1F.l6.add(line);
         }
      }

      // Tabela 1G
      numLinhas = request.getIntValue("AnexoCampo40R_t1G_l7_numLinhas__"+campoAlfa);
      // Table 1G has the same three-field layout as 1F, with list l7 and errors on t1G.
      anexo.t1G.l7 = new ArrayList<>();
      for (int i = 0; i < numLinhas; i++) {
         boolean preenchida = false;

         Table_1G.Line_7 line = new Table_1G.Line_7();
         try {
            campo = "AnexoCampo40R_t1G_l7_i"+i+"_f1__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF1(request.getString(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1G.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            campo = "AnexoCampo40R_t1G_l7_i"+i+"_f2__"+campoAlfa;
            if (request.getValue(campo) != null) {
               line.setF2(request.getLongValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t1G.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         try {
            // As in 1F, only the f4 amount is read for these lines.
            campo = "AnexoCampo40R_t1G_l7_i"+i+"_f4__"+campoAlfa;
            if (request.getValue(campo) != null) {
               String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
               if (validateAmmount(montanteStr)) {
                  montanteStr = StringUtil.remove(montanteStr, ",");
                  long montanteLng = Long.parseLong(montanteStr);
                  if (montanteLng < 0L) {
                     throw new Exception("Valor não pode ser negativo");
                  }
                  line.setF4(montanteLng, false);
                  preenchida = true;
               } else {
                  anexo.t1G.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
                  numErros++;
               }
            }
         } catch (Exception e) {
            anexo.t1G.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         if (preenchida) {
            anexo.t1G.l7.add(line);
         }
      }

      // Tabela 2
      try {
         // Tables 2, 3 and 4 have no lines: each amount is set straight onto its table object, and
         // an absent field leaves that table's value unchanged.
         campo = "AnexoCampo40R_t2_f3__"+campoAlfa;
         if (request.getValue(campo) != null) {
            String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
            if (validateAmmount(montanteStr)) {
               montanteStr = StringUtil.remove(montanteStr, ",");
               long montanteLng = Long.parseLong(montanteStr);
               if (montanteLng < 0L) {
                  throw new Exception("Valor não pode ser negativo");
               }
               // The stored value is in hundredths, as for line amounts, so "100,00" is stored as
               // 10000.
               anexo.t2.setF3(montanteLng, false);
            } else {
               anexo.t2.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
               numErros++;
            }
         }
      } catch (Exception e) {
         anexo.t2.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t2_f4__"+campoAlfa;
         if (request.getValue(campo) != null) {
            String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
            if (validateAmmount(montanteStr)) {
               montanteStr = StringUtil.remove(montanteStr, ",");
               long montanteLng = Long.parseLong(montanteStr);
               if (montanteLng < 0L) {
                  throw new Exception("Valor não pode ser negativo");
               }
               anexo.t2.setF4(montanteLng, false);
            } else {
               anexo.t2.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
               numErros++;
            }
         }
      } catch (Exception e) {
         anexo.t2.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      // Tabela 3
      try {
         // Table 3 holds four amounts, suffixed A and B. Each is parsed in its own block and
         // errors go to t3.
         campo = "AnexoCampo40R_t3_f3A__"+campoAlfa;
         if (request.getValue(campo) != null) {
            String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
            if (validateAmmount(montanteStr)) {
               montanteStr = StringUtil.remove(montanteStr, ",");
               long montanteLng = Long.parseLong(montanteStr);
               if (montanteLng < 0L) {
                  throw new Exception("Valor não pode ser negativo");
               }
               anexo.t3.setF3A(montanteLng, false);
            } else {
               anexo.t3.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
               numErros++;
            }
         }
      } catch (Exception e) {
         anexo.t3.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t3_f4A__"+campoAlfa;
         if (request.getValue(campo) != null) {
            String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
            if (validateAmmount(montanteStr)) {
               montanteStr = StringUtil.remove(montanteStr, ",");
               long montanteLng = Long.parseLong(montanteStr);
               if (montanteLng < 0L) {
                  throw new Exception("Valor não pode ser negativo");
               }
               anexo.t3.setF4A(montanteLng, false);
            } else {
               anexo.t3.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
               numErros++;
            }
         }
      } catch (Exception e) {
         anexo.t3.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t3_f3B__"+campoAlfa;
         if (request.getValue(campo) != null) {
            String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
            if (validateAmmount(montanteStr)) {
               montanteStr = StringUtil.remove(montanteStr, ",");
               long montanteLng = Long.parseLong(montanteStr);
               if (montanteLng < 0L) {
                  throw new Exception("Valor não pode ser negativo");
               }
               anexo.t3.setF3B(montanteLng, false);
            } else {
               anexo.t3.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
               numErros++;
            }
         }
      } catch (Exception e) {
         anexo.t3.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      try {
         campo = "AnexoCampo40R_t3_f4B__"+campoAlfa;
         if (request.getValue(campo) != null) {
            String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
            if (validateAmmount(montanteStr)) {
               montanteStr = StringUtil.remove(montanteStr, ",");
               long montanteLng = Long.parseLong(montanteStr);
               if (montanteLng < 0L) {
                  throw new Exception("Valor não pode ser negativo");
               }
               anexo.t3.setF4B(montanteLng, false);
            } else {
               anexo.t3.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
               numErros++;
            }
         }
      } catch (Exception e) {
         anexo.t3.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }

      // Tabela 4
      try {
         // Table 4 has a single amount field, f4, whose errors are recorded on t4.
         campo = "AnexoCampo40R_t4_f4__"+campoAlfa;
         if (request.getValue(campo) != null) {
            String montanteStr = StringUtil.remove(request.getString(campo), ".").trim();
            if (validateAmmount(montanteStr)) {
               montanteStr = StringUtil.remove(montanteStr, ",");
               long montanteLng = Long.parseLong(montanteStr);
               if (montanteLng < 0L) {
                  throw new Exception("Valor não pode ser negativo");
               }
               anexo.t4.setF4(montanteLng, false);
            } else {
               anexo.t4.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
               numErros++;
            }
         }
      } catch (Exception e) {
         anexo.t4.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
         numErros++;
      }


      // Tabela 5
      numLinhas = request.getIntValue("AnexoCampo40R_t5_l8_numLinhas__"+campoAlfa);
      // Table 5 lines hold a single field, so the list is rebuilt from request indices the same
      // way as in the earlier tables.
      anexo.t5.l8 = new ArrayList<>();
      for (int i = 0; i < numLinhas; i++) {
         boolean preenchida = false;

         Table_5.Line_8 line = new Table_5.Line_8();
         try {
            campo = "AnexoCampo40R_t5_l8_i"+i+"_f1__"+campoAlfa;
            if (request.getValue(campo) != null) {
               // This value goes through getLongValue, not the amount path, so no comma or
               // decimals are required: "123" is read as 123, while "1,00" is left to
               // getLongValue's own conversion.
               line.setF1(request.getLongValue(campo), false);
               preenchida = true;
            }
         } catch (Exception e) {
            anexo.t5.addError( new DeclError("E_Formato", new String[] {campo}, request.getString(campo)) );
            numErros++;
         }

         // With only one field, a line is kept exactly when f1 is present and stored without
         // error.
         if (preenchida) {
            anexo.t5.l8.add(line);
         }
      }

      // A count of zero means that no submitted value failed conversion, not that any data was
      // present. The individual errors stay on the table objects for the caller to read.
      return numErros;
   }

  /**
   * Amounts are checked with the number of decimals fixed at two.
   */
  private static boolean validateAmmount(String ammount) {
    return (validateDecimal(ammount, 2));
  }

  /**
   * Only the number and position of commas are checked, not the digits around them. Text such as
   * "ab,cd" passes, and its rejection is left to Long.parseLong in the caller.
   */
  private static boolean validateDecimal(String amount, int maxDecimals) {
    int index = amount.indexOf(",");
    // temDecimais is true whenever the text contains a comma.
    boolean temDecimais = (index != -1 && index != amount.length());

    // When decimals are expected, a comma is required: "1234" and an empty string both fail here.
    if (maxDecimals > 0 && !temDecimais) {
      return (false);
    }

    // With maxDecimals of 0, any comma makes the value invalid; text without a comma then falls
    // through to true.
    if (maxDecimals == 0 && temDecimais) {
      return (false);
    }

    if (temDecimais) {
      // A second comma anywhere after the first rejects the value, for example "1,00,00".
      int p = amount.indexOf(",", index + 1);
      if (p != -1) {
        return (false);
      }

      // The comma must sit exactly maxDecimals + 1 characters from the end. With maxDecimals = 2,
      // "12,50" (comma at 2, length 5, 5 - 3 = 2) passes, while "12,5" (2 against 1) and "12,500"
      // (2 against 3) fail.
      if (index != amount.length() - (maxDecimals + 1)) {
        return (false);
      }
    }

    // Reached only when the comma rules above hold for the requested number of decimals.
    return (true);
  }

}
