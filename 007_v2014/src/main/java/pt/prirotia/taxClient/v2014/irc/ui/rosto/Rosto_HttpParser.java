/*
 * Copies the values of one Rosto form from a Request into a Rosto object and counts the fields
 * that could not be converted. The single entry point, parse, visits a fixed list of parameter
 * names. Each name is built as "Rosto_" plus a member name, an underscore, a field name, "__" and
 * the id. Each present value is converted by its kind: a date, a small integer, plain text, a text
 * flag that defaults to "N", or a comma-decimal amount. The result goes to the setter on the
 * matching rosto member (t1 up to t12, including t6A, t7A and t10A). Amounts pass through
 * validateAmmount, which delegates to validateDecimal. Every failure becomes a DeclError on that
 * member and adds one to the returned count.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

/**
 * Holds only static members and keeps no state of its own. Each call to parse works only on the
 * Request and Rosto it is given, so two calls share nothing except those arguments.
 */
public class Rosto_HttpParser
{

   /**
    * Fills rosto from req one field at a time and returns how many fields failed. The id suffix
    * picks which set of parameters is read, so it must match the suffix used in the submitted
    * names. Each field has its own try block, so one bad value never stops the fields after it.
    * Errors are only ever added here, never cleared. A return of 0 means this call added no
    * DeclError; errors already held by rosto are left as they are.
    */
   public static int parse(Request req, Rosto rosto, long id)
   {
      // Assigned as the first statement of every try block, so the matching catch always reports
      // the parameter that was being read. String concatenation cannot throw, so the name is
      // always set before any failure.
      String currentField = null;
      // Goes up exactly once for each failed field. The failure may come from a validation
      // else-branch or from a caught exception. This count is the method's result.
      int numErros = 0;

		try 
		{
			// Date field. It is read only when the parameter exists, then converted by req.getDate
			// with the pattern yyyy/MM/dd, which means a four-digit year, then month and day,
			// separated by slashes. When the parameter is absent the setter is not called and f1a
			// keeps whatever it held. If the getter or the setter throws, the catch below records
			// it.
			currentField = "Rosto_t1_f1a__" + id;
	    	// getValue serves only as the presence test. The value itself is fetched again through
	    	// the typed getter on the next line.
	    	if (req.getValue(currentField) != null)
	       rosto.t1.setF1a(req.getDate(currentField, "yyyy/MM/dd"),false);
	   }
	   catch (Exception e)
	   {   
		  // The error is built from the code E_Formato, a one-element array holding the parameter
		  // name, and the raw submitted text. This getString call runs inside the catch, so an
		  // exception from it would not be caught here and would leave parse.
		  rosto.t1.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          // One increment per failed field. The catch handles a conversion failure and a setter
          // failure the same way.
          numErros ++;
	  }
		try 
		{
			// Same date handling as f1a, for f1b. The two dates are parsed on their own, so
			// nothing here compares one with the other.
			currentField = "Rosto_t1_f1b__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t1.setF1b(req.getDate(currentField, "yyyy/MM/dd"),false);
	   }
	   catch (Exception e)
	   {   
		  // A bad f1b also goes to rosto.t1, but with the f1b parameter name, so two bad dates
		  // give two separate entries and a count of 2.
		  rosto.t1.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Integer field read with getShortValue, without the dot and comma cleanup used for
			// amounts further down. Whatever exception the getter raises is recorded as E_Formato
			// on t1.
			currentField = "Rosto_t1_f2__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t1.setF2(req.getShortValue(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t1.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Plain text passed on unchanged. Nothing here trims or checks it, so any rule on its
			// content is left to the setter.
			currentField = "Rosto_t2_f1__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t2.setF1(req.getString(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  // Errors from this block go to rosto.t2, the same member the value is written to. Every
		  // block follows this pairing.
		  rosto.t2.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Text field on t3. Unlike the flag fields further down, it keeps its previous value
			// when the parameter is absent instead of being set to "N".
			currentField = "Rosto_t3_f2a__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF2a(req.getString(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Long read directly with getLongValue, so no dots or commas are removed first. Text
			// typed with thousand separators reaches the getter exactly as sent.
			currentField = "Rosto_t3_f2b__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF2b(req.getLongValue(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  // If getLongValue throws on the f2b text, only this field fails; parsing carries on with
		  // f3.
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Byte-sized number. getByteValue does all of the conversion, and anything it throws
			// becomes an E_Formato on t3.
			currentField = "Rosto_t3_f3__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF3(req.getByteValue(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// First of the flag fields. A missing parameter makes the setter receive "N", so after
			// parse the field holds either the submitted text or "N", never its earlier value. A
			// present value is passed on as sent, with no check on its content.
			currentField = "Rosto_t3_f3a__" + id;
	    	// The else branch sets "N" when the parameter is absent. So, unlike dates and numbers,
	    	// a flag's setter runs on every parse, whether or not the parameter was sent.
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF3a(req.getString(currentField),false);
			else
	       rosto.t3.setF3a("N",false);
	   }
	   catch (Exception e)
	   {   
		  // For a flag, only an exception from getString or from setF3a can get here. There is no
		  // format check in this block.
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f3b: the submitted text, or "N" when the parameter is missing. A second parse
			// without the parameter overwrites any earlier value with "N".
			currentField = "Rosto_t3_f3b__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF3b(req.getString(currentField),false);
			else
	       rosto.t3.setF3b("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f3c: handled like f3a. Whatever text was sent is stored unchanged; absence
			// stores "N".
			currentField = "Rosto_t3_f3c__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF3c(req.getString(currentField),false);
			else
	       rosto.t3.setF3c("N",false);
	   }
	   catch (Exception e)
	   {   
		  // The raw text shown in this error is read again with getString, so the recorded value
		  // is exactly what the request holds.
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f3d: handled like f3a, with "N" as the default.
			currentField = "Rosto_t3_f3d__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF3d(req.getString(currentField),false);
			else
	       rosto.t3.setF3d("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4a opens the f4 group of t3. Each member of the group is handled on its own,
			// so one failed flag does not change how its neighbours are handled.
			currentField = "Rosto_t3_f4a__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4a(req.getString(currentField),false);
			else
	       rosto.t3.setF4a("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4b: stored as sent, or "N" when missing.
			currentField = "Rosto_t3_f4b__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4b(req.getString(currentField),false);
			else
	       rosto.t3.setF4b("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4c: stored as sent, or "N" when missing. It shares nothing with f4b beyond the
			// currentField variable.
			currentField = "Rosto_t3_f4c__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4c(req.getString(currentField),false);
			else
	       rosto.t3.setF4c("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4d: handled like the other f4 flags. Its error, if any, is filed under the
			// Rosto_t3_f4d parameter name.
			currentField = "Rosto_t3_f4d__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4d(req.getString(currentField),false);
			else
	       rosto.t3.setF4d("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4e: stored as sent, or "N" when missing.
			currentField = "Rosto_t3_f4e__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4e(req.getString(currentField),false);
			else
	       rosto.t3.setF4e("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4f: stored as sent, or "N" when missing.
			currentField = "Rosto_t3_f4f__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4f(req.getString(currentField),false);
			else
	       rosto.t3.setF4f("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4g: stored as sent, or "N" when missing. This is the last flag before the
			// numeric f4h.
			currentField = "Rosto_t3_f4g__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4g(req.getString(currentField),false);
			else
	       rosto.t3.setF4g("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// f4h is the one non-flag entry in the f4 group. It is read as a long and keeps its
			// previous value when absent, rather than being set to "N".
			currentField = "Rosto_t3_f4h__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4h(req.getLongValue(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  // A failed f4h is counted like any other field, even though the flags around it can fail
		  // only by exception.
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4i: the flag handling resumes here, with "N" as the default.
			currentField = "Rosto_t3_f4i__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4i(req.getString(currentField),false);
			else
	       rosto.t3.setF4i("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4j, the last field read for t3.
			currentField = "Rosto_t3_f4j__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t3.setF4j(req.getString(currentField),false);
			else
	       rosto.t3.setF4j("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t3.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Byte-sized number for t4. Its errors go to rosto.t4, not t3.
			currentField = "Rosto_t4_f1__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF1(req.getByteValue(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Date f7 of t4, read with the same yyyy/MM/dd pattern as the t1 dates. When absent it
			// is left unchanged.
			currentField = "Rosto_t4_f7__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF7(req.getDate(currentField, "yyyy/MM/dd"),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4a of t4. It has the same name as a t3 field, but the t4 prefix in the
			// parameter keeps the two apart.
			currentField = "Rosto_t4_f4a__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF4a(req.getString(currentField),false);
			else
	       rosto.t4.setF4a("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4b of t4: stored as sent, or "N" when missing.
			currentField = "Rosto_t4_f4b__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF4b(req.getString(currentField),false);
			else
	       rosto.t4.setF4b("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4c of t4: stored as sent, or "N" when missing.
			currentField = "Rosto_t4_f4c__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF4c(req.getString(currentField),false);
			else
	       rosto.t4.setF4c("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4d of t4: stored as sent, or "N" when missing.
			currentField = "Rosto_t4_f4d__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF4d(req.getString(currentField),false);
			else
	       rosto.t4.setF4d("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4e of t4: stored as sent, or "N" when missing.
			currentField = "Rosto_t4_f4e__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF4e(req.getString(currentField),false);
			else
	       rosto.t4.setF4e("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// f4f of t4 is a date, even though its neighbours are flags. It gets no "N" default,
			// and an absent value leaves it unchanged.
			currentField = "Rosto_t4_f4f__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF4f(req.getDate(currentField, "yyyy/MM/dd"),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f4g of t4: stored as sent, or "N" when missing.
			currentField = "Rosto_t4_f4g__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF4g(req.getString(currentField),false);
			else
	       rosto.t4.setF4g("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Date f8 of t4. It is the last t4 field and follows the same date rules as f7.
			currentField = "Rosto_t4_f8__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t4.setF8(req.getDate(currentField, "yyyy/MM/dd"),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t4.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Long f1 of t5, read without amount cleanup. If the request held something like
			// "1.000", the conversion is left wholly to getLongValue.
			currentField = "Rosto_t5_f1__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t5.setF1(req.getLongValue(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t5.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Long f2 of t5, read the same way as f1. Its failures are filed on rosto.t5.
			currentField = "Rosto_t5_f2__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t5.setF2(req.getLongValue(currentField),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t5.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f1 of t6A, defaulting to "N" when absent.
			currentField = "Rosto_t6A_f1__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t6A.setF1(req.getString(currentField),false);
			else
	       rosto.t6A.setF1("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t6A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Date f1a of t6A, read with the yyyy/MM/dd pattern.
			currentField = "Rosto_t6A_f1a__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t6A.setF1a(req.getDate(currentField, "yyyy/MM/dd"),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t6A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Date f1b of t6A. Like the other dates, an absent value skips the setter.
			currentField = "Rosto_t6A_f1b__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t6A.setF1b(req.getDate(currentField, "yyyy/MM/dd"),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t6A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// First amount field. The raw text goes through four steps. Dots are stripped,
			// surrounding whitespace is trimmed, validateAmmount demands exactly one comma
			// followed by exactly two characters, and the comma is removed, so the stored number
			// is the amount in hundredths. Example: "1.234,56" becomes "1234,56", passes the
			// check, becomes "123456", and is stored as 123456.
			currentField = "Rosto_t6A_f2__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			// Dots are removed before trimming and before the check, wherever they appear. So
			// "1.2.3,45" ends up as 12345 just like "123,45".
			value = StringUtil.remove(value, ".").trim();
			// A failed check is counted in the else branch instead of by throwing, so it still
			// produces exactly one error for the field.
			if(validateAmmount(value))
			{
				// Dropping the comma is what scales the value by 100. "0,07" becomes "007" and
				// then the long 7.
				value = StringUtil.remove(value, ",");
				// parseLong still rejects characters that validateAmmount never looks at. "12,3x"
				// passes the comma check but throws here, and the catch records it.
				long v = Long.parseLong(value);
				// Negative amounts are rejected by throwing, which sends them to the same catch.
				// "-4,00" parses to -400 and ends up as an E_Formato on t6A instead of being
				// stored.
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t6A.setF2(v, false);
			}
			else
			{
				// The error quotes the raw parameter, dots and spaces included, not the cleaned
				// string that failed the check.
				rosto.t6A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  // Reached when parseLong fails, when the negative check throws, or when the setter
		  // throws. The field is counted once here, never in both this catch and the else branch.
		  rosto.t6A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f201 of t7 has no sign check. "-12,50" is stored as -1250, while the same
			// text is rejected by most of the amounts that follow.
			currentField = "Rosto_t7_f201__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				// Whatever parseLong accepts goes straight to setF201. Leading zeros are harmless:
				// "005,00" is stored as 500.
				long v = Long.parseLong(value);
				
				rosto.t7.setF201(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f202. A value without a comma, such as "12", fails validateAmmount and is
			// recorded through the else branch, even though it is a valid integer.
			currentField = "Rosto_t7_f202__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF202(v,false);
			}
			else
			{
				// The else branch does not throw, so the catch below is not also entered and the
				// count rises by exactly one.
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f203. Three digits after the comma, as in "3,456", fail because the comma
			// must sit exactly three characters from the end.
			currentField = "Rosto_t7_f203__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF203(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f204 also skips the sign check. "-,50" passes validation, becomes "-50", and
			// is stored as -50.
			currentField = "Rosto_t7_f204__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				
				rosto.t7.setF204(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f205. "1,2,34" has a second comma and is rejected before any parsing is
			// tried.
			currentField = "Rosto_t7_f205__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF205(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f206. A leading comma is allowed: ",99" passes validation and is stored as
			// 99.
			currentField = "Rosto_t7_f206__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF206(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f207. Several thousand separators are fine: "9.999.999,99" becomes 999999999.
			currentField = "Rosto_t7_f207__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF207(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f208. trim only removes leading and trailing whitespace, so " 250,00 " is
			// stored as 25000.
			currentField = "Rosto_t7_f208__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF208(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f209. A space inside the number survives trim. "1 000,00" passes the comma
			// check but fails in parseLong and is recorded by the catch.
			currentField = "Rosto_t7_f209__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF209(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f210. Zero is accepted because the check is v < 0: "0,00" is stored as 0.
			currentField = "Rosto_t7_f210__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF210(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f211. A trailing dot disappears in the first cleanup step, so "12,34." is
			// stored as 1234.
			currentField = "Rosto_t7_f211__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF211(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f212. A present but empty value has no comma and fails validation, so it is
			// counted as an error rather than ignored.
			currentField = "Rosto_t7_f212__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF212(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f213. A single decimal digit is not enough: "100,0" is rejected.
			currentField = "Rosto_t7_f213__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF213(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f214. The dot is treated as a separator, never as a decimal point. "5."
			// becomes "5", has no comma, and is rejected.
			currentField = "Rosto_t7_f214__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF214(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f215. "-0,00" parses to 0, which is not below zero, so it is stored as 0
			// despite the minus sign.
			currentField = "Rosto_t7_f215__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF215(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f217. A number too large for a long, such as twenty nines followed by ",00",
			// passes the comma check but makes parseLong throw, so the catch records it.
			currentField = "Rosto_t7_f217__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF217(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f218. "7,05" is stored as 705; the zero after the comma is kept.
			currentField = "Rosto_t7_f218__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF218(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f220. "abc,de" satisfies validateAmmount, which only counts characters, and
			// then fails in parseLong.
			currentField = "Rosto_t7_f220__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF220(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f222. ",5" has only one character after the comma: 2 - 3 gives -1, which does
			// not equal index 0, so it is rejected.
			currentField = "Rosto_t7_f222__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF222(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f223. A trailing comma counts as a second comma, so "10,00," is rejected.
			currentField = "Rosto_t7_f223__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF223(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f224. "1.000" loses its dot, has no comma left, and is rejected rather than
			// read as one thousand.
			currentField = "Rosto_t7_f224__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF224(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f251. "1.000,5" becomes "1000,5" and fails for having only one decimal
			// character.
			currentField = "Rosto_t7_f251__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF251(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f252. "42,10" is stored as 4210.
			currentField = "Rosto_t7_f252__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF252(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f253. The smallest positive amount, "0,01", is stored as 1.
			currentField = "Rosto_t7_f253__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF253(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f254. "1, 20" keeps its inner space and has three characters after the comma,
			// so it is rejected by validation rather than by parseLong.
			currentField = "Rosto_t7_f254__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF254(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f255. "12 ,00" has a comma in the right place, but the space left in "12 00"
			// makes parseLong throw.
			currentField = "Rosto_t7_f255__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF255(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f256. "12,-5" passes the position check, then "12-5" fails in parseLong.
			currentField = "Rosto_t7_f256__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF256(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f257. Leading zeros are harmless: "00012,30" is stored as 1230.
			currentField = "Rosto_t7_f257__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF257(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f258. The largest value that fits is 92233720368547758,07, which becomes
			// Long.MAX_VALUE and is accepted.
			currentField = "Rosto_t7_f258__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF258(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f259. One hundredth more than the long limit, 92233720368547758,08, overflows
			// parseLong and is recorded by the catch.
			currentField = "Rosto_t7_f259__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF259(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f270. ".,00" loses its dot, leaving ",00", which passes and is stored as 0.
			currentField = "Rosto_t7_f270__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF270(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f271. "1.5" becomes "15" and is rejected for having no comma.
			currentField = "Rosto_t7_f271__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF271(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f216 is read here, after f271, out of numeric order. Each block is
			// independent, so the position only decides where its error falls in t7's list.
			currentField = "Rosto_t7_f216__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF216(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f274. "3,00" is stored as 300; the cleaned string is parsed only after
			// validation succeeds.
			currentField = "Rosto_t7_f274__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF274(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f275. "1,5e" has its comma three characters from the end, then "15e" fails in
			// parseLong.
			currentField = "Rosto_t7_f275__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF275(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f276. trim also removes a leading tab, so a tab followed by "8,00" is stored
			// as 800.
			currentField = "Rosto_t7_f276__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF276(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f277. The value is read twice, once for parsing and once in the error, so
			// both uses see the same request entry.
			currentField = "Rosto_t7_f277__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF277(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f225, read after f277. As with f216, the order only affects the sequence of
			// errors on t7.
			currentField = "Rosto_t7_f225__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF225(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f226 has no negative check. "-7,25" is stored as -725.
			currentField = "Rosto_t7_f226__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				
				rosto.t7.setF226(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f227. "1.000.000,00" is stored as 100000000.
			currentField = "Rosto_t7_f227__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF227(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f228. "0,5" is rejected because exactly two decimal characters are required.
			currentField = "Rosto_t7_f228__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF228(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f229. "2,,00" has a second comma right after the first and is rejected.
			currentField = "Rosto_t7_f229__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF229(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f230. "50,00" is stored as 5000.
			currentField = "Rosto_t7_f230__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF230(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f231. Whitespace around a lone comma trims to ",", whose comma sits at 0
			// while 1 - 3 = -2, so it is rejected.
			currentField = "Rosto_t7_f231__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF231(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f232. "1e3,00" passes the comma check, but parseLong does not read exponents,
			// so it throws.
			currentField = "Rosto_t7_f232__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF232(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f233. "123456,78" is stored as 12345678.
			currentField = "Rosto_t7_f233__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF233(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f234. "0.000,01" becomes "0000,01" and then 1.
			currentField = "Rosto_t7_f234__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF234(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f235. "-1.000,00" parses to -100000 and is rejected by the sign check.
			currentField = "Rosto_t7_f235__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF235(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f236. "8,80" is stored as 880.
			currentField = "Rosto_t7_f236__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF236(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f272, read here before f237 and after f236. The order changes nothing but the
			// sequence of errors on t7.
			currentField = "Rosto_t7_f272__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF272(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f273. "99,9" is rejected for having one decimal character.
			currentField = "Rosto_t7_f273__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF273(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f237. "0,10" is stored as 10.
			currentField = "Rosto_t7_f237__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF237(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f238. "12.,34" loses its dot and is stored as 1234.
			currentField = "Rosto_t7_f238__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF238(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f239. A bare "x" has no comma and is rejected without reaching parseLong.
			currentField = "Rosto_t7_f239__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF239(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f240, the last t7 field. "45,67" is stored as 4567.
			currentField = "Rosto_t7_f240__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7.setF240(v,false);
			}
			else
			{
				rosto.t7.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f701 of t7A has no sign check, so "-0,01" is stored as -1. Errors from t7A
			// blocks go to rosto.t7A.
			currentField = "Rosto_t7A_f701__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				
				rosto.t7A.setF701(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f702. "3.500,00" is stored as 350000.
			currentField = "Rosto_t7A_f702__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF702(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f703. "3,5" is rejected.
			currentField = "Rosto_t7A_f703__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF703(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f704. "0,00" is stored as 0, since zero passes the v < 0 test.
			currentField = "Rosto_t7A_f704__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF704(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f705. "1,001" has three decimal characters and is rejected.
			currentField = "Rosto_t7A_f705__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF705(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f706. "6,66" is stored as 666.
			currentField = "Rosto_t7A_f706__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF706(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f707. ",,00" has a second comma at index 1 and is rejected.
			currentField = "Rosto_t7A_f707__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF707(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f708 accepts negatives. "-250,00" is stored as -25000.
			currentField = "Rosto_t7A_f708__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				
				rosto.t7A.setF708(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f709. A value of only spaces trims to an empty string, has no comma, and is
			// rejected.
			currentField = "Rosto_t7A_f709__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF709(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f710. "1.1,11" becomes "11,11" and then 1111, wherever the dot was.
			currentField = "Rosto_t7A_f710__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF710(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f711. "12,3 4" keeps its inner space, leaving three characters after the
			// comma, so it is rejected.
			currentField = "Rosto_t7A_f711__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF711(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f712. "007,00" is stored as 700.
			currentField = "Rosto_t7A_f712__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF712(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f713. "1.000.000" becomes "1000000", has no comma, and is rejected.
			currentField = "Rosto_t7A_f713__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF713(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f714. A letter O in place of a zero, as in "1,0O", passes validation and then
			// fails in parseLong.
			currentField = "Rosto_t7A_f714__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF714(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f715. "999,99" is stored as 99999.
			currentField = "Rosto_t7A_f715__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF715(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f716. "1,2" is rejected.
			currentField = "Rosto_t7A_f716__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF716(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f717. "--1,00" becomes "--100", which parseLong rejects.
			currentField = "Rosto_t7A_f717__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF717(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f718. "0,99" is stored as 99.
			currentField = "Rosto_t7A_f718__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF718(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f719. "4,20" is stored as 420.
			currentField = "Rosto_t7A_f719__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF719(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f720. "10" is rejected because it has no comma.
			currentField = "Rosto_t7A_f720__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF720(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f721. "2.5,00" becomes "25,00" and then 2500. The dot is never read as a
			// decimal point.
			currentField = "Rosto_t7A_f721__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF721(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f722. "1,00,00" is rejected at the second comma.
			currentField = "Rosto_t7A_f722__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF722(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f723. "33,33" is stored as 3333.
			currentField = "Rosto_t7A_f723__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF723(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f724. "-2,00" parses to -200 and is rejected by the sign check.
			currentField = "Rosto_t7A_f724__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF724(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f725. "5,5," has a trailing second comma and is rejected.
			currentField = "Rosto_t7A_f725__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF725(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f726. "17,00" is stored as 1700.
			currentField = "Rosto_t7A_f726__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF726(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f727. "0,000" has three decimal characters and is rejected.
			currentField = "Rosto_t7A_f727__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF727(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f728. " 0,50" is trimmed and stored as 50.
			currentField = "Rosto_t7A_f728__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF728(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f729. "1.234.567,89" is stored as 123456789.
			currentField = "Rosto_t7A_f729__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF729(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f730. "12,a0" passes validation, then parseLong fails on the letter.
			currentField = "Rosto_t7A_f730__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF730(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f731. "9,99" is stored as 999.
			currentField = "Rosto_t7A_f731__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF731(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f732. "100,00" is stored as 10000.
			currentField = "Rosto_t7A_f732__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF732(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f733. ",00" is stored as 0.
			currentField = "Rosto_t7A_f733__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF733(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f734. "1 ,00" has a valid comma position, but "1 00" fails in parseLong.
			currentField = "Rosto_t7A_f734__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF734(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f735. "88,8" is rejected.
			currentField = "Rosto_t7A_f735__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF735(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f780 is read here, between f735 and f736. Its errors still go to rosto.t7A
			// like its neighbours.
			currentField = "Rosto_t7A_f780__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF780(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f736. "2,02" is stored as 202.
			currentField = "Rosto_t7A_f736__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF736(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f737. "3.003,30" is stored as 300330.
			currentField = "Rosto_t7A_f737__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF737(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f738. "4,4" is rejected.
			currentField = "Rosto_t7A_f738__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF738(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f739. "5,55" is stored as 555.
			currentField = "Rosto_t7A_f739__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF739(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f740. "-5,55" is rejected by the sign check after parsing to -555.
			currentField = "Rosto_t7A_f740__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF740(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f741. "6.000,06" is stored as 600006.
			currentField = "Rosto_t7A_f741__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF741(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f742. "70" is rejected because the comma is required.
			currentField = "Rosto_t7A_f742__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF742(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f743. "8,08" is stored as 808.
			currentField = "Rosto_t7A_f743__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF743(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f744. "9.09,09" becomes "909,09" and then 90909.
			currentField = "Rosto_t7A_f744__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF744(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f745. "10,100" is rejected.
			currentField = "Rosto_t7A_f745__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF745(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f746. "11,11" is stored as 1111.
			currentField = "Rosto_t7A_f746__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF746(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f747. "12,,12" is rejected at the second comma.
			currentField = "Rosto_t7A_f747__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF747(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f748. "13,13" is stored as 1313.
			currentField = "Rosto_t7A_f748__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF748(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f749. A dot between digits, as in "1.4,14", is dropped, giving 1414.
			currentField = "Rosto_t7A_f749__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF749(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f750. "15,1" is rejected.
			currentField = "Rosto_t7A_f750__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF750(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f751. "16,16" is stored as 1616.
			currentField = "Rosto_t7A_f751__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF751(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f779 is read here, before f752. Only the order of t7A errors depends on this
			// position.
			currentField = "Rosto_t7A_f779__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF779(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f752. "17 ,17" passes validation, but "17 17" fails in parseLong.
			currentField = "Rosto_t7A_f752__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF752(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f753 has no negative check. "-18,00" is stored as -1800.
			currentField = "Rosto_t7A_f753__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				
				rosto.t7A.setF753(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f754. "19,19" is stored as 1919.
			currentField = "Rosto_t7A_f754__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF754(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f755. "-,01" becomes "-01", parses to -1, and is rejected.
			currentField = "Rosto_t7A_f755__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF755(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f756. "21,2" is rejected.
			currentField = "Rosto_t7A_f756__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF756(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f757. "22,22" is stored as 2222.
			currentField = "Rosto_t7A_f757__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF757(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f758. "2.3,00" becomes "23,00" and is stored as 2300.
			currentField = "Rosto_t7A_f758__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF758(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f759. "24" is rejected for lacking a comma.
			currentField = "Rosto_t7A_f759__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF759(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f760. "25,25" is stored as 2525.
			currentField = "Rosto_t7A_f760__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF760(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f761. "26,2,6" is rejected at the second comma.
			currentField = "Rosto_t7A_f761__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF761(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f762. "27,00" is stored as 2700.
			currentField = "Rosto_t7A_f762__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF762(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f763. "-28,00" is rejected by the sign check.
			currentField = "Rosto_t7A_f763__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF763(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f781 is read here, between f763 and f764. The position changes only the
			// sequence of errors.
			currentField = "Rosto_t7A_f781__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF781(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f764. "29,9O" ends in a letter O, passes validation, and then fails in
			// parseLong.
			currentField = "Rosto_t7A_f764__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF764(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f765. "30,30" is stored as 3030.
			currentField = "Rosto_t7A_f765__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF765(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f766. "31,313" is rejected.
			currentField = "Rosto_t7A_f766__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF766(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f767. "32.000,00" is stored as 3200000.
			currentField = "Rosto_t7A_f767__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF767(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f768. "33,3" is rejected.
			currentField = "Rosto_t7A_f768__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF768(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f769. "34,34" is stored as 3434.
			currentField = "Rosto_t7A_f769__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF769(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f770. ".35,00" loses its leading dot and is stored as 3500.
			currentField = "Rosto_t7A_f770__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF770(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f771. "36" is rejected.
			currentField = "Rosto_t7A_f771__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF771(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f772. "37,37" is stored as 3737.
			currentField = "Rosto_t7A_f772__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF772(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f773. "38 ,38" fails in parseLong because of the inner space.
			currentField = "Rosto_t7A_f773__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF773(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f774. "39,39" is stored as 3939.
			currentField = "Rosto_t7A_f774__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF774(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f775. "-40,00" is rejected by the sign check.
			currentField = "Rosto_t7A_f775__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF775(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f776. "41,41" is stored as 4141.
			currentField = "Rosto_t7A_f776__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF776(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f777. "42,4,2" is rejected at the second comma.
			currentField = "Rosto_t7A_f777__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF777(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f778, the last t7A field. "43,43" is stored as 4343.
			currentField = "Rosto_t7A_f778__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t7A.setF778(v,false);
			}
			else
			{
				rosto.t7A.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t7A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f242 of t8, defaulting to "N" when absent. The flag fields of t8 are read in a
			// non-numeric order, which affects only the order of their errors.
			currentField = "Rosto_t8_f242__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF242(req.getString(currentField),false);
			else
	       rosto.t8.setF242("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f245 of t8: stored as sent, or "N" when missing.
			currentField = "Rosto_t8_f245__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF245(req.getString(currentField),false);
			else
	       rosto.t8.setF245("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f248 of t8, read before f247.
			currentField = "Rosto_t8_f248__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF248(req.getString(currentField),false);
			else
	       rosto.t8.setF248("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f247 of t8: stored as sent, or "N" when missing.
			currentField = "Rosto_t8_f247__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF247(req.getString(currentField),false);
			else
	       rosto.t8.setF247("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f260 of t8: stored as sent, or "N" when missing.
			currentField = "Rosto_t8_f260__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF260(req.getString(currentField),false);
			else
	       rosto.t8.setF260("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f246 of t8: stored as sent, or "N" when missing.
			currentField = "Rosto_t8_f246__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF246(req.getString(currentField),false);
			else
	       rosto.t8.setF246("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f249 of t8: stored as sent, or "N" when missing.
			currentField = "Rosto_t8_f249__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF249(req.getString(currentField),false);
			else
	       rosto.t8.setF249("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f262 of t8: stored as sent, or "N" when missing.
			currentField = "Rosto_t8_f262__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF262(req.getString(currentField),false);
			else
	       rosto.t8.setF262("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f263 of t8: stored as sent, or "N" when missing.
			currentField = "Rosto_t8_f263__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF263(req.getString(currentField),false);
			else
	       rosto.t8.setF263("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f266 of t8, read before f264 and f265.
			currentField = "Rosto_t8_f266__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF266(req.getString(currentField),false);
			else
	       rosto.t8.setF266("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f264 of t8: stored as sent, or "N" when missing.
			currentField = "Rosto_t8_f264__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF264(req.getString(currentField),false);
			else
	       rosto.t8.setF264("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f265, the last t8 flag. After parse every t8 flag listed here holds either the
			// request text or "N".
			currentField = "Rosto_t8_f265__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t8.setF265(req.getString(currentField),false);
			else
	       rosto.t8.setF265("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t8.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f301 of t9. The same cleanup and checks apply, and errors go to rosto.t9.
			// "44,44" is stored as 4444.
			currentField = "Rosto_t9_f301__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF301(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f302. "45" is rejected.
			currentField = "Rosto_t9_f302__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF302(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f303. "4.600,00" is stored as 460000.
			currentField = "Rosto_t9_f303__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF303(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f383, read between f303 and f384. "47,4" is rejected.
			currentField = "Rosto_t9_f383__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF383(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f384. "48,48" is stored as 4848.
			currentField = "Rosto_t9_f384__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF384(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f385. "-49,00" is rejected by the sign check.
			currentField = "Rosto_t9_f385__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF385(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f309. "50,05" is stored as 5005.
			currentField = "Rosto_t9_f309__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF309(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f310. "51,,00" is rejected.
			currentField = "Rosto_t9_f310__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF310(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f311. "52,52" is stored as 5252.
			currentField = "Rosto_t9_f311__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF311(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f312. "53,530" is rejected.
			currentField = "Rosto_t9_f312__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF312(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f313. "54,54" is stored as 5454.
			currentField = "Rosto_t9_f313__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF313(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f314. "5 5,00" fails in parseLong because the inner space survives trim.
			currentField = "Rosto_t9_f314__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF314(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f386. "56,56" is stored as 5656.
			currentField = "Rosto_t9_f386__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF386(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f387. "57" is rejected.
			currentField = "Rosto_t9_f387__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF387(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f388. "58,58" is stored as 5858.
			currentField = "Rosto_t9_f388__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF388(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f320. "5.900,00" is stored as 590000.
			currentField = "Rosto_t9_f320__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF320(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f321. "60,6" is rejected.
			currentField = "Rosto_t9_f321__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF321(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f322. "61,61" is stored as 6161.
			currentField = "Rosto_t9_f322__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF322(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f323. "-62,62" is rejected by the sign check.
			currentField = "Rosto_t9_f323__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF323(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f324. "63,63" is stored as 6363.
			currentField = "Rosto_t9_f324__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF324(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f325. "64,6,4" is rejected at the second comma.
			currentField = "Rosto_t9_f325__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF325(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f389. "65,65" is stored as 6565.
			currentField = "Rosto_t9_f389__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF389(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f390. "66,6x" fails in parseLong.
			currentField = "Rosto_t9_f390__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF390(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f391. "67,67" is stored as 6767.
			currentField = "Rosto_t9_f391__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF391(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f331. "68" is rejected.
			currentField = "Rosto_t9_f331__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF331(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f332. "69,69" is stored as 6969.
			currentField = "Rosto_t9_f332__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF332(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f333. "70,700" is rejected.
			currentField = "Rosto_t9_f333__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF333(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f346. "71,71" is stored as 7171.
			currentField = "Rosto_t9_f346__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF346(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f380 has no sign check. "-72,00" is stored as -7200.
			currentField = "Rosto_t9_f380__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				
				rosto.t9.setF380(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			currentField = "Rosto_t9_f381__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF381(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			currentField = "Rosto_t9_f382__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				
				rosto.t9.setF382(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		// Row count for the repeating l396 group, read from its own parameter. This call sits
		// outside any try, so an exception from getIntValue leaves parse before the remaining
		// fields and before the count is returned. A count of 0 or less reads no rows.
		int numLinhas396 = req.getIntValue("Rosto_t9_l396_numLinhas__"+ id);
		// A new list replaces the old one on every parse, so rows from an earlier call never
		// survive. Only rows rebuilt below end up in it.
		rosto.t9.l396 = new ArrayList<>();
		// Row indices run from 0 to count - 1 and appear in the parameter names as _i0_, _i1_ and
		// so on. Rows above the count are never read.
		for(int i = 0; i < numLinhas396; i++)
		{
			// Becomes true only after a setter succeeds for this row. A row whose fields are all
			// absent, or all rejected, is therefore dropped.
			boolean filled = false;
			// Each row starts as a fresh Line_396, so values never leak from one index to the
			// next.
			Table_9.Line_396 line = new Table_9.Line_396();
		try 
		{
			// Row amount f396_8, cleaned and checked like the single amounts. Its errors go to
			// rosto.t9, not to the line, under the full row name such as the one with _i2_ for row
			// 2.
			currentField = "Rosto_t9_l396_i"+i+"_f396_8__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				// The setter runs before filled is set, so if it throws the row is not marked as
				// filled.
				line.setF396_8(v,false);
				 // Reached only after a successful store, so an amount such as "-1,00" that hits
				 // the sign check leaves filled false.
				 filled = true;
			}
			else
			{
				// A row amount that fails validation is counted like any other field, but the row
				// can still be kept if its other field succeeds.
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
			 rosto.t9.addError(new DeclError(
				"E_Formato", 
				new String[]{currentField}, 
				req.getString(currentField)
				));
        numErros ++;
	  }
		try 
		{
			// Second row field f396_20, read as a long without amount cleanup. With count 2, the
			// names with _i0_ and _i1_ are read.
			currentField = "Rosto_t9_l396_i"+i+"_f396_20__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
	       // getLongValue does the whole conversion here. If it throws, filled stays as the first
	       // field left it.
	       line.setF396_20(req.getLongValue(currentField),false);
			 filled = true;
			}
	   }
	   catch (Exception e)
	   {   
			 rosto.t9.addError(new DeclError(
				"E_Formato", 
				new String[]{currentField}, 
				req.getString(currentField)
				));
        numErros ++;
	  }
			// A row is kept when either field was stored. With a count of 3 where only row 1 has
			// values, the list holds one line, so its position in the list no longer matches i.
			if(filled)
				 rosto.t9.l396.add(line);
		}
		try 
		{
			// Amount f397 of t9, read between the l396 rows and the l397a rows. "75,75" is stored
			// as 7575.
			currentField = "Rosto_t9_f397__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF397(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		// Row count for l397a. Like the l396 count it is read outside any try, so an exception
		// here also ends parse early.
		int numLinhas397a = req.getIntValue("Rosto_t9_l397a_numLinhas__"+ id);
		// The earlier contents of l397a are discarded before the rows are rebuilt.
		rosto.t9.l397a = new ArrayList<>();
		for(int i = 0; i < numLinhas397a; i++)
		{
			// Reset for every row, so one filled row does not cause the next, empty row to be
			// kept.
			boolean filled = false;
			Table_9.Line_397a line = new Table_9.Line_397a();
		try 
		{
			// Row amount f397_8a. For row 0 the name carries _i0_, and a value of "76,00" is
			// stored on the line as 7600.
			currentField = "Rosto_t9_l397a_i"+i+"_f397_8a__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				// The amount goes onto the row object, and the object is added to rosto only at
				// the end of the iteration.
				line.setF397_8a(v,false);
				 filled = true;
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
			 rosto.t9.addError(new DeclError(
				"E_Formato", 
				new String[]{currentField}, 
				req.getString(currentField)
				));
        numErros ++;
	  }
		try 
		{
			// Second l397a field f397_20a, a plain long. If it alone is present, the row is still
			// kept.
			currentField = "Rosto_t9_l397a_i"+i+"_f397_20a__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
	       line.setF397_20a(req.getLongValue(currentField),false);
			 filled = true;
			}
	   }
	   catch (Exception e)
	   {   
			 rosto.t9.addError(new DeclError(
				"E_Formato", 
				new String[]{currentField}, 
				req.getString(currentField)
				));
        numErros ++;
	  }
			// Only rows with at least one stored field reach rosto.t9.l397a.
			if(filled)
				 rosto.t9.l397a.add(line);
		}
		// Row count for l397b, read outside any try like the other two counts.
		int numLinhas397b = req.getIntValue("Rosto_t9_l397b_numLinhas__"+ id);
		// l397b is rebuilt from scratch on every parse.
		rosto.t9.l397b = new ArrayList<>();
		for(int i = 0; i < numLinhas397b; i++)
		{
			boolean filled = false;
			Table_9.Line_397b line = new Table_9.Line_397b();
		try 
		{
			// Row amount f397_8b. "-77,00" parses to -7700, hits the sign check, and leaves filled
			// false for this field.
			currentField = "Rosto_t9_l397b_i"+i+"_f397_8b__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				// As in the other row groups, filled is set only after the setter returns.
				line.setF397_8b(v,false);
				 filled = true;
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
			 rosto.t9.addError(new DeclError(
				"E_Formato", 
				new String[]{currentField}, 
				req.getString(currentField)
				));
        numErros ++;
	  }
		try 
		{
			// Second l397b field f397_20b, read with getLongValue. A row where only this field is
			// present is kept with the amount unset.
			currentField = "Rosto_t9_l397b_i"+i+"_f397_20b__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
	       line.setF397_20b(req.getLongValue(currentField),false);
			 filled = true;
			}
	   }
	   catch (Exception e)
	   {   
			 rosto.t9.addError(new DeclError(
				"E_Formato", 
				new String[]{currentField}, 
				req.getString(currentField)
				));
        numErros ++;
	  }
			// Rows are appended in index order, skipping empty ones, so the list is never longer
			// than the count.
			if(filled)
				 rosto.t9.l397b.add(line);
		}
		try 
		{
			// Amount f400 of t9. "78,78" is stored as 7878.
			currentField = "Rosto_t9_f400__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF400(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f401. "7.900,00" is stored as 790000.
			currentField = "Rosto_t9_f401__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF401(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f392, read after f401. "80,8" is rejected.
			currentField = "Rosto_t9_f392__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF392(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f393. "81,81" is stored as 8181.
			currentField = "Rosto_t9_f393__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF393(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f394. "-82,00" is rejected by the sign check.
			currentField = "Rosto_t9_f394__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF394(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f407. "83,83" is stored as 8383.
			currentField = "Rosto_t9_f407__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF407(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f408. "84" is rejected.
			currentField = "Rosto_t9_f408__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF408(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f409, the last t9 field. "85,85" is stored as 8585.
			currentField = "Rosto_t9_f409__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t9.setF409(v,false);
			}
			else
			{
				rosto.t9.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t9.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f347a of t10. Errors from t10 blocks go to rosto.t10. "86,86" is stored as
			// 8686.
			currentField = "Rosto_t10_f347a__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF347a(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f347b. "8.700,00" is stored as 870000.
			currentField = "Rosto_t10_f347b__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF347b(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f349, read before f348. "88,8" is rejected.
			currentField = "Rosto_t10_f349__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF349(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// f348 is a decimal with one place, parsed as a short. validateDecimal with precision
			// 1 needs exactly one character after a single comma. Unlike the amounts, no dots are
			// removed and nothing is trimmed. Example: "12,5" becomes "125" and is stored as 125.
			currentField = "Rosto_t10_f348__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			
			// The raw value is checked directly, so surrounding spaces change the comma position.
			// "12,5 " has two characters after the comma and is rejected.
			if(validateDecimal(req.getString(currentField), 1))
			{
				// The value is fetched again after the check; it is the same request entry that
				// was validated.
				String value = req.getString(currentField);
				// Only the comma is removed. A dot survives, so "1.2,5" passes the check but
				// "1.25" then fails in parseShort.
				value = StringUtil.remove(value, ",");
			   // Short.parseShort limits the result to 32767. "3276,7" is stored as 32767, while
			   // "3276,8" throws and is recorded. There is no sign check, so "-1,5" is stored as
			   // -15.
			   rosto.t10.setF348(Short.parseShort(value),false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
	    }
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f350, back to the two-place rule with dot removal. "89,89" is stored as 8989.
			currentField = "Rosto_t10_f350__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF350(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f370, read between f350 and f351. "-90,00" is rejected by the sign check.
			currentField = "Rosto_t10_f370__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF370(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f351. "91,91" is stored as 9191.
			currentField = "Rosto_t10_f351__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF351(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f353. "92,9,2" is rejected at the second comma.
			currentField = "Rosto_t10_f353__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF353(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f355. "93,93" is stored as 9393.
			currentField = "Rosto_t10_f355__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF355(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f356. "94" is rejected.
			currentField = "Rosto_t10_f356__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF356(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f357. "9.500,00" is stored as 950000.
			currentField = "Rosto_t10_f357__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF357(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f358. "96,6" is rejected.
			currentField = "Rosto_t10_f358__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF358(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f371, read between f358 and f359. "97,97" is stored as 9797.
			currentField = "Rosto_t10_f371__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF371(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f359. "98 ,00" fails in parseLong because of the inner space.
			currentField = "Rosto_t10_f359__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF359(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f360. "99,99" is stored as 9999.
			currentField = "Rosto_t10_f360__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF360(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f361. "-1,01" is rejected by the sign check.
			currentField = "Rosto_t10_f361__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF361(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f362. "102,02" is stored as 10202.
			currentField = "Rosto_t10_f362__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF362(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f363. "103,030" is rejected.
			currentField = "Rosto_t10_f363__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF363(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f364. "104,04" is stored as 10404.
			currentField = "Rosto_t10_f364__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF364(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f365. "1.050,50" is stored as 105050.
			currentField = "Rosto_t10_f365__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF365(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f366. "106" is rejected.
			currentField = "Rosto_t10_f366__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF366(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f369, read before f372. "107,07" is stored as 10707.
			currentField = "Rosto_t10_f369__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF369(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f372. "108,8" is rejected.
			currentField = "Rosto_t10_f372__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF372(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f373. "109,09" is stored as 10909.
			currentField = "Rosto_t10_f373__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF373(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f374. "1O0,00", with a letter O, passes validation and fails in parseLong.
			currentField = "Rosto_t10_f374__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF374(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f367, read after f374. "111,11" is stored as 11111.
			currentField = "Rosto_t10_f367__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF367(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f368. "-112,00" is rejected by the sign check.
			currentField = "Rosto_t10_f368__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF368(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f366A. "113,13" is stored as 11313.
			currentField = "Rosto_t10_f366A__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF366A(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f366B, the last t10 field. ",14" is stored as 14.
			currentField = "Rosto_t10_f366B__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t10.setF366B(v,false);
			}
			else
			{
				rosto.t10.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t10.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f366_2 of t10A, defaulting to "N" when absent. Errors go to rosto.t10A.
			currentField = "Rosto_t10A_f366_2__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t10A.setF366_2(req.getString(currentField),false);
			else
	       rosto.t10A.setF366_2("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t10A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f366_3 of t10A: stored as sent, or "N" when missing.
			currentField = "Rosto_t10A_f366_3__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t10A.setF366_3(req.getString(currentField),false);
			else
	       rosto.t10A.setF366_3("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t10A.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f410 of t11. Errors go to rosto.t11. "115,15" is stored as 11515.
			currentField = "Rosto_t11_f410__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF410(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f411. "116" is rejected.
			currentField = "Rosto_t11_f411__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF411(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f420, read before f421 and f414. "1.170,00" is stored as 117000.
			currentField = "Rosto_t11_f420__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF420(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f421. "118,8" is rejected.
			currentField = "Rosto_t11_f421__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF421(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f414. "119,19" is stored as 11919.
			currentField = "Rosto_t11_f414__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF414(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f415. "-120,00" is rejected by the sign check.
			currentField = "Rosto_t11_f415__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF415(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f417, read before f416. "121,21" is stored as 12121.
			currentField = "Rosto_t11_f417__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF417(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f416. "122,2,2" is rejected at the second comma.
			currentField = "Rosto_t11_f416__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF416(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// f418 of t11 is a date using the yyyy/MM/dd pattern. When absent it is left
			// unchanged, with no default applied.
			currentField = "Rosto_t11_f418__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t11.setF418(req.getDate(currentField, "yyyy/MM/dd"),false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f422. "123,23" is stored as 12323.
			currentField = "Rosto_t11_f422__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF422(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Amount f424, read before f423. "124" is rejected.
			currentField = "Rosto_t11_f424__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				rosto.t11.setF424(v,false);
			}
			else
			{
				rosto.t11.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		try 
		{
			// Flag f423 of t11, the last single field. It defaults to "N".
			currentField = "Rosto_t11_f423__" + id;
	    	if (req.getValue(currentField) != null)
	       rosto.t11.setF423(req.getString(currentField),false);
			else
	       rosto.t11.setF423("N",false);
	   }
	   catch (Exception e)
	   {   
		  rosto.t11.addError(new DeclError(
			  "E_Formato", 
			  new String[]{currentField}, 
			  req.getString(currentField)
			  ));
          numErros ++;
	  }
		// Row count for the l1 rows of t12. It is read outside any try, so an exception from
		// getIntValue ends parse without the return value.
		int numLinhas1 = req.getIntValue("Rosto_t12_l1_numLinhas__"+ id);
		// t12's l1 list is recreated on every parse, and earlier rows are discarded.
		rosto.t12.l1 = new ArrayList<>();
		// Rows from index 0 up to the count are read. For a count of 2, the names carry _i0_ and
		// _i1_.
		for(int i = 0; i < numLinhas1; i++)
		{
			// Starts false for each row and flips only after a successful store.
			boolean filled = false;
			// A fresh Line_1 for each index, so one row's values are never shared with another.
			Table_12.Line_1 line = new Table_12.Line_1();
		try 
		{
			// Row field f1, a plain long read without amount cleanup. Its errors go to rosto.t12.
			currentField = "Rosto_t12_l1_i"+i+"_f1__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
	       // The setter runs first and filled is set afterwards, so a throw from either the getter
	       // or the setter leaves the row unmarked by this field.
	       line.setF1(req.getLongValue(currentField),false);
			 // A stored f1 alone is enough to keep the row.
			 filled = true;
			}
	   }
	   catch (Exception e)
	   {   
			 rosto.t12.addError(new DeclError(
				"E_Formato", 
				new String[]{currentField}, 
				req.getString(currentField)
				));
        numErros ++;
	  }
		try 
		{
			// Row amount f2. "125,25" in row 0 is stored on the line as 12525.
			currentField = "Rosto_t12_l1_i"+i+"_f2__" + id;
	    	if (req.getValue(currentField) != null)
	    	{      
			String value = req.getString(currentField);
			value = StringUtil.remove(value, ".").trim();
			if(validateAmmount(value))
			{
				value = StringUtil.remove(value, ",");
				long v = Long.parseLong(value);
				if(v < 0)
					throw new Exception("Valor n\u00e3o pode ser negativo");
				
				// If the sign check throws before this line, neither the value nor the filled flag
				// is set.
				line.setF2(v,false);
				 // Marks the row as kept even if f1 failed earlier in the same iteration.
				 filled = true;
			}
			else
			{
				rosto.t12.addError(new DeclError(
					"E_Formato", 
					new String[]{currentField}, 
					req.getString(currentField)
					));
				numErros ++;
			}
			}
	   }
	   catch (Exception e)
	   {   
			 rosto.t12.addError(new DeclError(
				"E_Formato", 
				new String[]{currentField}, 
				req.getString(currentField)
				));
        numErros ++;
	  }
			// Rows with nothing stored are skipped. With a count of 4 and only rows 0 and 3
			// filled, the list holds two lines.
			if(filled)
				 rosto.t12.l1.add(line);
		}
		
		// The number of failed fields across every block and every row. Each is matched by a
		// DeclError added to some member of rosto during this call.
		return numErros;
	}
	/**
	 * The amount rule: exactly one comma with exactly two characters after it. Callers strip dots
	 * and trim first, and only parseLong later confirms that the characters are digits.
	 */
	private static boolean validateAmmount(final String value)
	{
		// Precision 2 is what makes removing the comma give the amount in hundredths.
		return validateDecimal(value, 2);
	}
	/**
	 * Checks only the count and position of the comma, never the characters around it. For
	 * precision above 0 a comma is required and must be followed by exactly that many characters;
	 * for precision 0 a comma is forbidden. parse uses precision 1 for f348 of t10, and 2 for
	 * every amount through validateAmmount.
	 */
	private static boolean validateDecimal(final String value, int precision)
	{
	   // Index of the first comma, or -1 when there is none.
	   int idx = value.indexOf(",");
	   // indexOf never returns the length of the string, so b is true exactly when a comma is
	   // present.
	   boolean b = (idx != -1) && (idx != value.length());
	
	   if (precision > 0)
	   {         
	      // A missing comma fails whenever a decimal part is required. With precision 2, "150"
	      // returns false, and so does an empty string.
	      if(!b)
	         return false;
	   }       
	   else if(precision == 0)
	   {
	      // With precision 0, any comma at all, such as in "1,0", returns false.
	      if(b)
	         return false;
	   }
	
	   // The position checks below run only when a comma exists; without one, any non-positive
	   // precision passes straight to true.
	   if(b)
	   {
	      // A second comma anywhere after the first fails, as in "1,2,34".
	      if(value.indexOf(",", idx+1) != -1)
	         return false;
	      // The comma must sit precision + 1 characters from the end. For "10,50" at precision 2,
	      // idx is 2 and 5 - 3 = 2, so it passes; "10,5" gives 4 - 3 = 1 and fails. A comma at
	      // index 0, as in ",50", also passes.
	      if(idx != (value.length() - (precision+1)))
	         return false;
	
	   }
	   // Reached when the comma rules hold, or with precision 0 and no comma. In that second case
	   // even an empty string passes.
	   return true;
	}

}
