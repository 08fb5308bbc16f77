package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_14;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView
{

   private static String escapeAttribute( String _value )
   {
      StringBuffer sb = new StringBuffer( _value.length() );
      for (int k = 0; k < _value.length(); k++)
      {
         char c = _value.charAt( k );
         switch (c)
         {
            case '&': sb.append( "&amp;" ); break;
            case '<': sb.append( "&lt;" ); break;
            case '>': sb.append( "&gt;" ); break;
            case '"': sb.append( "&quot;" ); break;
            case '\'': sb.append( "&#39;" ); break;
            default: sb.append( c );
         }
      }
      return sb.toString();
   }

   /*
    * Builds the HTML for section 14 of the form: the line table and its totals,
    * in read-only or editable mode.
    */
   static String getHTMLTable_14( Rosto _type, Formatter _config, boolean _isReadOnly,
      int _numAddRep, String _anexoID )
      throws Exception
   {
      Map colsMinSize = new HashMap();
      StringWriter strW = new StringWriter();
      int linhaspan = 0;
      String linhaCol = "";
      List lista = new ArrayList();

      strW.write( "<tr><td class=NRM><table width=100% border=0>\n" );

      strW.write( "<tr><td class=NRM><table width=100% border=0>\n" );

      strW.write( "<tr><th class=HDR>14</th>\n" );
      strW.write( "<th width=100% class=HDR>"
         + toHtml( "Crédito de imposto por dupla tributação jurídica internacional (CIDTJI)" )
         + "</th>\n" );
      strW.write( "</tr></table></td></tr>\n" );

      strW.write( "<tr><td class=NRM>\n" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td colspan=5  class=NRM>" );

      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td rowspan=30  nowrap class=NRM>" );
      for (int z = 0; z < _numAddRep; z++)
      {
         _type.t14.l14_1.add( new Table_14.Line_14_1() );
      }
      int sizeL14_1 = _type.t14.l14_1.size();
      int sizexL14_1 = _type.t14.l14_1.size();
      strW.write( "<input type=hidden name=Rosto_t14_l14_1_numLinhas__" + _anexoID + " value=\""
                 + sizeL14_1 + "\">" );
      strW.write( "<table border=0 align=center>\n" );
      if (linhaCol == null || linhaCol.length() == 0)
      {
         linhaspan = 2;

         strW.write( "<tr align=center>" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "1 - Código do País" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "2 - Tipo de rendimentos" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "3 - Saldo não deduzido" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR rowspan=1 colspan=3>&nbsp;"
            + toHtml( "Apuramento no período" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "7 - Dedução efetuada no período" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "8 - Saldo que transita" ) + "&nbsp;</th>\n" );

         strW.write( "</tr>\n" );

         linhaCol = "4 - Imposto pago no estrangeiro [art.º 91.º, n.º1, al. a)];5 - Fração do imposto relativa a rendimentos obtidos no estrangeiro [art.º 91.º, n.º 1, al. b)];6 - Crédito de imposto do período;";
      }

      StringTokenizer linhaToken = new StringTokenizer( linhaCol, ";", false );
      while (linhaToken.hasMoreTokens())
      {
         lista.add( linhaToken.nextToken() );
      }

      strW.write( "<tr>\n" );
      for (int xx = 0; xx < lista.size(); xx++)
      {
         String x = (String)lista.get( xx );

         strW.write( "<th class=HDR colspan=1 rowspan=1>"
            + toHtml( (String)x )
            + "&nbsp;</th>\n" );
      }
      strW.write( "</tr>\n" );
      lista.clear();

      /* Verificar tamanhos */
      for (int i = 0; i < sizexL14_1; i++)
      {
         String str = "";
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF1
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF1()
            : "";
         if (colsMinSize.containsKey( "1" ))
         {
            if (((Integer)colsMinSize.get( "1" )).intValue() < (str.trim().length()))
               colsMinSize.put( "1", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "1", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).f2 != null
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF2()
            : "";
         if (colsMinSize.containsKey( "2" ))
         {
            if (((Integer)colsMinSize.get( "2" )).intValue() < (str.trim().length()))
               colsMinSize.put( "2", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "2", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF3
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF3()
            : "";
         if (colsMinSize.containsKey( "3" ))
         {
            if (((Integer)colsMinSize.get( "3" )).intValue() < (str.trim().length()))
               colsMinSize.put( "3", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "3", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF4
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF4()
            : "";
         if (colsMinSize.containsKey( "4" ))
         {
            if (((Integer)colsMinSize.get( "4" )).intValue() < (str.trim().length()))
               colsMinSize.put( "4", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "4", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF5
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF5()
            : "";
         if (colsMinSize.containsKey( "5" ))
         {
            if (((Integer)colsMinSize.get( "5" )).intValue() < (str.trim().length()))
               colsMinSize.put( "5", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "5", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF6
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF6()
            : "";
         if (colsMinSize.containsKey( "6" ))
         {
            if (((Integer)colsMinSize.get( "6" )).intValue() < (str.trim().length()))
               colsMinSize.put( "6", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "6", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF7
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF7()
            : "";
         if (colsMinSize.containsKey( "7" ))
         {
            if (((Integer)colsMinSize.get( "7" )).intValue() < (str.trim().length()))
               colsMinSize.put( "7", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "7", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF8
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF8()
            : "";
         if (colsMinSize.containsKey( "8" ))
         {
            if (((Integer)colsMinSize.get( "8" )).intValue() < (str.trim().length()))
               colsMinSize.put( "8", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "8", new Integer( str.trim().length() ) );
         }

      }
      /* Verificar tamanhos */

      for (int i = 0; i < sizeL14_1; i++)
      {

         strW.write( "<tr align=center>" );

         strW.write( "<td nowrap class=NRM>" );
         String valor = "";
         valor = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF1
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF1()

            : "";
         if (!_isReadOnly)
         {
            strW.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
               + i + "_f1__" + _anexoID + " size=" + 3 + " maxlength=" + 3 + " value=\""
               + valor + "\"" );

            strW.write( ">" );
         }
         else
         {
            strW.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
               + i + "_f1__" + _anexoID + " size="
               + (colsMinSize.get( "1" ) != null ? colsMinSize.get( "1" ) : ""
                  + 3) + " maxlength="
               + (colsMinSize.get( "1" ) != null ? colsMinSize.get( "1" ) : ""
                  + 3) + " value=\""
               + valor.trim() + "\"" );
            strW.write( " readonly" );
            strW.write( ">" );
         }

         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         valor = "";
         valor = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).f2 != null
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF2()

            : "";
         if (!_isReadOnly)
         {
            strW.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
               + i + "_f2__" + _anexoID + " size=" + 30 + " maxlength=" + 30 + " value=\""
               + escapeAttribute( valor ) + "\"" );

            strW.write( ">" );
         }
         else
         {
            strW.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
               + i + "_f2__" + _anexoID + " size="
               + (colsMinSize.get( "2" ) != null ? colsMinSize.get( "2" ) : ""
                  + 30) + " maxlength="
               + (colsMinSize.get( "2" ) != null ? colsMinSize.get( "2" ) : ""
                  + 30) + " value=\""
               + escapeAttribute( valor.trim() ) + "\"" );
            strW.write( " readonly" );
            strW.write( ">" );
         }

         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF3
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF3()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF3
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF3()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f3__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF4
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF4()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF4
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF4()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f4__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF5
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF5()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF5
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF5()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f5__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF6
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF6()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF6
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF6()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f6__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF7
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF7()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF7
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF7()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f7__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF8
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF8()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF8
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF8()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f8__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "</tr>\n" );
      }

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "<tr>" );

      strW.write( "<td  class=NRM></td>" );

      strW.write( "<th " );
      strW.write( " class=HDR" );

      strW.write( ">" + toHtml( " Saldo não deduzido  " ) + "</th>" );

      strW.write( "<th " );
      strW.write( " class=HDR" );

      strW.write( ">" + toHtml( " Crédito de imposto do período " ) + "</th>" );

      strW.write( "<th " );
      strW.write( " class=HDR" );

      strW.write( ">" + toHtml( " Dedução efetuada no período " ) + "</th>" );

      strW.write( "<th " );
      strW.write( " class=HDR" );

      strW.write( ">" + toHtml( " Saldo que transita " ) + "</th>" );

      strW.write( "</tr>" );

      strW.write( "<tr>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td width=100%  class=DSC>" + toHtml( "TOTAL do CIDTJI com CDT" )
         + "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      String valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF3A ? "" + _type.t14.getF3A()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF3A ? "" + _type.t14.getF3A()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f3A__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF6A ? "" + _type.t14.getF6A()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF6A ? "" + _type.t14.getF6A()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f6A__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF7A ? "" + _type.t14.getF7A()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF7A ? "" + _type.t14.getF7A()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f7A__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF8A ? "" + _type.t14.getF8A()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF8A ? "" + _type.t14.getF8A()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f8A__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "<tr>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td width=100%  class=DSC>" + toHtml( "TOTAL do CIDTJI sem CDT" )
         + "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF3B ? "" + _type.t14.getF3B()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF3B ? "" + _type.t14.getF3B()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f3B__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF6B ? "" + _type.t14.getF6B()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF6B ? "" + _type.t14.getF6B()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f6B__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF7B ? "" + _type.t14.getF7B()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF7B ? "" + _type.t14.getF7B()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f7B__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF8B ? "" + _type.t14.getF8B()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF8B ? "" + _type.t14.getF8B()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f8B__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "<tr>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td width=100%  class=DSC>" + toHtml( "TOTAL do CIDTJI" ) + "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF3C ? "" + _type.t14.getF3C()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF3C ? "" + _type.t14.getF3C()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f3C__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF6C ? "" + _type.t14.getF6C()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF6C ? "" + _type.t14.getF6C()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f6C__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF7C ? "" + _type.t14.getF7C()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF7C ? "" + _type.t14.getF7C()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f7C__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF8C ? "" + _type.t14.getF8C()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF8C ? "" + _type.t14.getF8C()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f8C__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td></tr>\n" );
      strW.write( "</table></td></tr>\n" );

      return strW.toString();
   }

}
