/*
 * Reads numeric fields and row flags out of a Rosto declaration and supplies a yearly minimum
 * limit for use by validation rules. getValue maps a numeric field code to the matching getter on
 * one of the Rosto tables. An unfilled field comes back as 0, so callers can add or compare codes
 * without checking presence first. isPreenchidoQ12 works on the instance's rosto rather than on a
 * parameter. getLimitMinPrevAno picks between a fixed constant and a lookup in the shared static
 * map, depending on the year.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;

/**
 * The static helpers can be called without an instance, while isPreenchidoQ12 needs an object
 * whose rosto field has been assigned.
 */
public class Rosto_IRCValidator {
	/**
	 * Only isPreenchidoQ12 reads this field, and it must be non-null before that call or a
	 * NullPointerException follows; getValue instead takes its Rosto as an argument.
	 */
	protected Rosto rosto;
	
	/**
	 * Read only by getLimitMinPrevAno for years of 2010 or earlier, keyed by the year as a Short;
	 * being a public static HashMap, it is shared by every caller and is not synchronized.
	 */
	public static final Map<Short, Long> LIMIT_PREV_POR_ANO = new HashMap<Short, Long>(6);
	
	/*
	 * Returns the value of the given field number, or 0 when the field is not filled.
	 */
	protected static long getValue(int cod, Rosto rosto) {
		// Codes are grouped by the table that holds them: 201 to 277 in t7, 301 to 346 and 380 to
		// 409 in t9, 348 to 373 in t10, 410 to 424 in t11, and 716 to 778 in t7A. For example,
		// getValue(410, r) returns r.t11.getF410() when r.t11.hasF410 is true and 0 otherwise.
		switch ( cod ) {
			case 201: return rosto.t7.hasF201 ? rosto.t7.getF201() : 0L;
			case 204: return rosto.t7.hasF204 ? rosto.t7.getF204() : 0L;
			case 205: return rosto.t7.hasF205 ? rosto.t7.getF205() : 0L;
			case 206: return rosto.t7.hasF206 ? rosto.t7.getF206() : 0L;
			case 207: return rosto.t7.hasF207 ? rosto.t7.getF207() : 0L;
			case 208: return rosto.t7.hasF208 ? rosto.t7.getF208() : 0L;
			case 209: return rosto.t7.hasF209 ? rosto.t7.getF209() : 0L;
			case 210: return rosto.t7.hasF210 ? rosto.t7.getF210() : 0L;
			case 211: return rosto.t7.hasF211 ? rosto.t7.getF211() : 0L;
			case 212: return rosto.t7.hasF212 ? rosto.t7.getF212() : 0L;
			case 213: return rosto.t7.hasF213 ? rosto.t7.getF213() : 0L;
			case 214: return rosto.t7.hasF214 ? rosto.t7.getF214() : 0L;
			case 215: return rosto.t7.hasF215 ? rosto.t7.getF215() : 0L;
			case 216: return rosto.t7.hasF216 ? rosto.t7.getF216() : 0L;
			case 217: return rosto.t7.hasF217 ? rosto.t7.getF217() : 0L;
			case 218: return rosto.t7.hasF218 ? rosto.t7.getF218() : 0L;
			case 220: return rosto.t7.hasF220 ? rosto.t7.getF220() : 0L;
			case 222: return rosto.t7.hasF222 ? rosto.t7.getF222() : 0L;
			case 223: return rosto.t7.hasF223 ? rosto.t7.getF223() : 0L;
			case 224: return rosto.t7.hasF224 ? rosto.t7.getF224() : 0L;
			case 225: return rosto.t7.hasF225 ? rosto.t7.getF225() : 0L;
			case 226: return rosto.t7.hasF226 ? rosto.t7.getF226() : 0L;
			case 227: return rosto.t7.hasF227 ? rosto.t7.getF227() : 0L;
			case 228: return rosto.t7.hasF228 ? rosto.t7.getF228() : 0L;
			case 229: return rosto.t7.hasF229 ? rosto.t7.getF229() : 0L;
			case 230: return rosto.t7.hasF230 ? rosto.t7.getF230() : 0L;
			case 231: return rosto.t7.hasF231 ? rosto.t7.getF231() : 0L;
			case 232: return rosto.t7.hasF232 ? rosto.t7.getF232() : 0L;
			case 233: return rosto.t7.hasF233 ? rosto.t7.getF233() : 0L;
			case 234: return rosto.t7.hasF234 ? rosto.t7.getF234() : 0L;
			case 235: return rosto.t7.hasF235 ? rosto.t7.getF235() : 0L;
			case 236: return rosto.t7.hasF236 ? rosto.t7.getF236() : 0L;
			case 237: return rosto.t7.hasF237 ? rosto.t7.getF237() : 0L;
			case 238: return rosto.t7.hasF238 ? rosto.t7.getF238() : 0L;
			case 239: return rosto.t7.hasF239 ? rosto.t7.getF239() : 0L;
			case 240: return rosto.t7.hasF240 ? rosto.t7.getF240() : 0L;
			case 251: return rosto.t7.hasF251 ? rosto.t7.getF251() : 0L;
			case 252: return rosto.t7.hasF252 ? rosto.t7.getF252() : 0L;
			case 253: return rosto.t7.hasF253 ? rosto.t7.getF253() : 0L;
			case 254: return rosto.t7.hasF254 ? rosto.t7.getF254() : 0L;
			case 255: return rosto.t7.hasF255 ? rosto.t7.getF255() : 0L;
			case 256: return rosto.t7.hasF256 ? rosto.t7.getF256() : 0L;
			case 257: return rosto.t7.hasF257 ? rosto.t7.getF257() : 0L;
			case 258: return rosto.t7.hasF258 ? rosto.t7.getF258() : 0L;
			case 259: return rosto.t7.hasF259 ? rosto.t7.getF259() : 0L;
			case 270: return rosto.t7.hasF270 ? rosto.t7.getF270() : 0L;
			case 271: return rosto.t7.hasF271 ? rosto.t7.getF271() : 0L;
			case 272: return rosto.t7.hasF272 ? rosto.t7.getF272() : 0L;
			case 273: return rosto.t7.hasF273 ? rosto.t7.getF273() : 0L;
			case 274: return rosto.t7.hasF274 ? rosto.t7.getF274() : 0L;
			case 275: return rosto.t7.hasF275 ? rosto.t7.getF275() : 0L;
			case 276: return rosto.t7.hasF276 ? rosto.t7.getF276() : 0L;
			case 277: return rosto.t7.hasF277 ? rosto.t7.getF277() : 0L;
			
			// The codes from here to 346 come from t9, and so do 380 to 409 further down, even
			// though t10 codes sit between them.
			case 301: return rosto.t9.hasF301 ? rosto.t9.getF301() : 0L;
			case 302: return rosto.t9.hasF302 ? rosto.t9.getF302() : 0L;
			case 303: return rosto.t9.hasF303 ? rosto.t9.getF303() : 0L;
			case 309: return rosto.t9.hasF309 ? rosto.t9.getF309() : 0L;
			case 310: return rosto.t9.hasF310 ? rosto.t9.getF310() : 0L;
			case 311: return rosto.t9.hasF311 ? rosto.t9.getF311() : 0L;
			case 312: return rosto.t9.hasF312 ? rosto.t9.getF312() : 0L;
			case 313: return rosto.t9.hasF313 ? rosto.t9.getF313() : 0L;
			case 314: return rosto.t9.hasF314 ? rosto.t9.getF314() : 0L;
			case 320: return rosto.t9.hasF320 ? rosto.t9.getF320() : 0L;
			case 321: return rosto.t9.hasF321 ? rosto.t9.getF321() : 0L;
			case 322: return rosto.t9.hasF322 ? rosto.t9.getF322() : 0L;
			case 323: return rosto.t9.hasF323 ? rosto.t9.getF323() : 0L;
			case 324: return rosto.t9.hasF324 ? rosto.t9.getF324() : 0L;
			case 325: return rosto.t9.hasF325 ? rosto.t9.getF325() : 0L;
			case 331: return rosto.t9.hasF331 ? rosto.t9.getF331() : 0L;
			case 332: return rosto.t9.hasF332 ? rosto.t9.getF332() : 0L;
			case 333: return rosto.t9.hasF333 ? rosto.t9.getF333() : 0L;
			case 346: return rosto.t9.hasF346 ? rosto.t9.getF346() : 0L;
			
			// The int literal 0 here widens to 0L, so an unfilled 348 gives the same result as
			// every other case.
			case 348: return rosto.t10.hasF348 ? rosto.t10.getF348() : 0;
			case 349: return rosto.t10.hasF349 ? rosto.t10.getF349() : 0L;
			case 350: return rosto.t10.hasF350 ? rosto.t10.getF350() : 0L;
			case 351: return rosto.t10.hasF351 ? rosto.t10.getF351() : 0L;
			case 353: return rosto.t10.hasF353 ? rosto.t10.getF353() : 0L;
			case 355: return rosto.t10.hasF355 ? rosto.t10.getF355() : 0L;
			case 356: return rosto.t10.hasF356 ? rosto.t10.getF356() : 0L;
			case 357: return rosto.t10.hasF357 ? rosto.t10.getF357() : 0L;
			case 358: return rosto.t10.hasF358 ? rosto.t10.getF358() : 0L;
			case 359: return rosto.t10.hasF359 ? rosto.t10.getF359() : 0L;
			case 360: return rosto.t10.hasF360 ? rosto.t10.getF360() : 0L;
			case 361: return rosto.t10.hasF361 ? rosto.t10.getF361() : 0L;
			case 362: return rosto.t10.hasF362 ? rosto.t10.getF362() : 0L;
			case 363: return rosto.t10.hasF363 ? rosto.t10.getF363() : 0L;
			case 364: return rosto.t10.hasF364 ? rosto.t10.getF364() : 0L;
			case 365: return rosto.t10.hasF365 ? rosto.t10.getF365() : 0L;
			case 366: return rosto.t10.hasF366 ? rosto.t10.getF366() : 0L;
			case 367: return rosto.t10.hasF367 ? rosto.t10.getF367() : 0L;
			case 368: return rosto.t10.hasF368 ? rosto.t10.getF368() : 0L;
			case 369: return rosto.t10.hasF369 ? rosto.t10.getF369() : 0L;
			case 370: return rosto.t10.hasF370 ? rosto.t10.getF370() : 0L;
			case 371: return rosto.t10.hasF371 ? rosto.t10.getF371() : 0L;
			case 372: return rosto.t10.hasF372 ? rosto.t10.getF372() : 0L;
			case 373: return rosto.t10.hasF373 ? rosto.t10.getF373() : 0L;
		
			// These codes are read from t9 again, not from t10, although their numbers follow the
			// t10 block.
			case 380: return rosto.t9.hasF380 ? rosto.t9.getF380() : 0L;
			case 381: return rosto.t9.hasF381 ? rosto.t9.getF381() : 0L;
			case 382: return rosto.t9.hasF382 ? rosto.t9.getF382() : 0L;
			case 383: return rosto.t9.hasF383 ? rosto.t9.getF383() : 0L;
			case 384: return rosto.t9.hasF384 ? rosto.t9.getF384() : 0L;
			case 385: return rosto.t9.hasF385 ? rosto.t9.getF385() : 0L;
			case 386: return rosto.t9.hasF386 ? rosto.t9.getF386() : 0L;
			case 387: return rosto.t9.hasF387 ? rosto.t9.getF387() : 0L;
			case 388: return rosto.t9.hasF388 ? rosto.t9.getF388() : 0L;
			case 389: return rosto.t9.hasF389 ? rosto.t9.getF389() : 0L;
			case 390: return rosto.t9.hasF390 ? rosto.t9.getF390() : 0L;
			case 391: return rosto.t9.hasF391 ? rosto.t9.getF391() : 0L;
			case 392: return rosto.t9.hasF392 ? rosto.t9.getF392() : 0L;
			case 393: return rosto.t9.hasF393 ? rosto.t9.getF393() : 0L;
			case 394: return rosto.t9.hasF394 ? rosto.t9.getF394() : 0L;
			
			case 397: return rosto.t9.hasF397 ? rosto.t9.getF397() : 0L;
			case 400: return rosto.t9.hasF400 ? rosto.t9.getF400() : 0L;
			case 401: return rosto.t9.hasF401 ? rosto.t9.getF401() : 0L;
			case 407: return rosto.t9.hasF407 ? rosto.t9.getF407() : 0L;
			case 408: return rosto.t9.hasF408 ? rosto.t9.getF408() : 0L;
			case 409: return rosto.t9.hasF409 ? rosto.t9.getF409() : 0L;
			
			// Codes in the 410 range are read from t11; gaps in the numbering, such as 412 or 416,
			// have no case and fall through to the default.
			case 410: return rosto.t11.hasF410 ? rosto.t11.getF410() : 0L;
			case 411: return rosto.t11.hasF411 ? rosto.t11.getF411() : 0L;
			case 414: return rosto.t11.hasF414 ? rosto.t11.getF414() : 0L;
			case 415: return rosto.t11.hasF415 ? rosto.t11.getF415() : 0L;
			case 417: return rosto.t11.hasF417 ? rosto.t11.getF417() : 0L;
			case 420: return rosto.t11.hasF420 ? rosto.t11.getF420() : 0L;
			case 421: return rosto.t11.hasF421 ? rosto.t11.getF421() : 0L;
			case 422: return rosto.t11.hasF422 ? rosto.t11.getF422() : 0L;
			case 424: return rosto.t11.hasF424 ? rosto.t11.getF424() : 0L;
			
			// The t7A codes are the only ones above 424; any other code in between ends in the
			// default branch.
			case 716: return rosto.t7A.hasF716 ? rosto.t7A.getF716() : 0L;
			case 746: return rosto.t7A.hasF746 ? rosto.t7A.getF746() : 0L;
			case 777: return rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0L;
			case 778: return rosto.t7A.hasF778 ? rosto.t7A.getF778() : 0L;
			// An unknown code fails loudly rather than being treated as 0. Any new field code used
			// by a rule needs its own case here, or that rule throws a RuntimeException naming the
			// code.
			default: throw new RuntimeException("Missing getValue case for field " + cod);
		}
	}
	
	/**
	 * Returns true when at least one row of table 12 has its first field filled. Rows that exist
	 * but have hasF1 false do not count.
	 */
	protected boolean isPreenchidoQ12() {
		// Raw Iterator over the l1 rows, so each element has to be cast to Table_12.Line_1; a row
		// of any other type would raise a ClassCastException.
		Iterator iterator = this.rosto.t12.l1.iterator();
		while (iterator.hasNext()) {
			Table_12.Line_1 linha = (Table_12.Line_1) iterator.next();
			// Returns at the first filled row without visiting the rest, so the row order does not
			// affect the result.
			if(linha.hasF1) {
				return true;
			}
		}
		// Reached when the list is empty or no row has hasF1 set.
		return false;
	}
	
	/**
	 * Yearly minimum limit used by validation rules.
	 */
	public static long getLimitMinPrevAno(short ano) {
		// Every year after 2010 gets the same constant, so the map is consulted only for 2010 and
		// earlier. For example, 2013 returns 665000 without a lookup, while 2009 depends on the
		// map.
		if ( ano > 2010 ) {
			return 665000L;
		} else {
			// If the map has no entry for the year, get returns null and longValue throws a
			// NullPointerException instead of returning a default.
			return LIMIT_PREV_POR_ANO.get( new Short(ano) ).longValue();
		}
	}
}
