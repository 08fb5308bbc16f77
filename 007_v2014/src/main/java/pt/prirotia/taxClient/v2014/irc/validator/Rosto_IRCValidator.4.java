/*
 * Cross-checks the figures and flags of a Rosto, partly against AnexoD and AnexoC, and records
 * each failed rule as a DeclError on the table that holds the offending field. Every validation
 * method returns how many errors it added. The two entry points, validateQuadro7AComum and
 * validateQuadro8Comum, add the counts from their own checks to those returned by helper methods.
 * An absent numeric field is read as zero through the has-flag pattern, so an omitted value is
 * checked as if zero had been entered. Most table 7A rules run only when t1 has f2 and its value
 * is above 2009.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;

public class Rosto_IRCValidator {

    /**
     * Read by every instance check and dereferenced without a null test, so it must be assigned
     * before any of them runs. Errors are added to its tables, so validation mutates it.
     */
    protected Rosto rosto;
    /**
     * May be null. validateQuadro8Comum treats a null value as one of the conditions for Z91.
     */
    protected AnexoC anexoC;
    /**
     * May be null. It is passed as is to validateS07 and to the S08, S15, S09 and S16 helpers, and
     * validateS07 reports S07 itself when it is null but needed.
     */
    protected AnexoD anexoD;

		/**
		 * Runs the table 7A rules in a fixed sequence and returns the total number of errors
		 * added. Each rule adds at most one error, so several rules can fail on one form. The
		 * locals declared above are assigned only inside the year-gated blocks, which is why each
		 * block reads the fields again.
		 */
		protected int validateQuadro7AComum() {
				int numErros = 0;
				long c701, c702, c703, c704, c705, c706, c707, c708;
				long c753;
				long c776, c777, c778;
				long c301, c302, c312, c313, c323, c324;
				// Without f2, or with f2 of 2009 or less, the Z7Q check is skipped entirely.
				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						c701 = this.rosto.t7A.hasF701 ? rosto.t7A.getF701() : 0L;
						c702 = this.rosto.t7A.hasF702 ? rosto.t7A.getF702() : 0L;
						c703 = this.rosto.t7A.hasF703 ? rosto.t7A.getF703() : 0L;
						c704 = this.rosto.t7A.hasF704 ? rosto.t7A.getF704() : 0L;
						c705 = this.rosto.t7A.hasF705 ? rosto.t7A.getF705() : 0L;
						c706 = this.rosto.t7A.hasF706 ? rosto.t7A.getF706() : 0L;
						c707 = this.rosto.t7A.hasF707 ? rosto.t7A.getF707() : 0L;
						c708 = this.rosto.t7A.hasF708 ? rosto.t7A.getF708() : 0L;

						// Z7Q requires f708 to equal 701 + 702 + 703 - 704 - 705 + 706 - 707. For
						// example, values of 1000, 200, 0, 50, 0, 10 and 60 give 1100, and any
						// other f708 adds the error.
						if (c708 != c701 + c702 + c703 - c704 - c705 + c706 - c707) {
								this.rosto.t7A.addError(new DeclError("Z7Q", new String[] {
										linkRosto(".t7A.f708")
								}));
								++numErros;
						}
				}

				// These helpers apply their own gates and add their errors to the tables
				// themselves, so only their counts are accumulated here.
				numErros += validateZ1R(this.rosto);

				numErros += validateS07(this.rosto, this.anexoD);

				numErros += validateZ2R(this.rosto);
				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						c753 = this.rosto.t7A.hasF753 ? rosto.t7A.getF753() : 0L;
						c776 = this.rosto.t7A.hasF776 ? rosto.t7A.getF776() : 0L;
						c777 = this.rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0L;
						// Z3R applies only when f776 exceeds f753, and then f777 must be the
						// difference. For example, 500 and 300 require an f777 of 200.
						if (c777 != c776 - c753 && c776 > c753) {
								this.rosto.t7A.addError(new DeclError("Z3R", new String[] {
										linkRosto(".t7A.f777")
								}));
								++numErros;
						}
				}

				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						c753 = this.rosto.t7A.hasF753 ? rosto.t7A.getF753() : 0L;
						c776 = this.rosto.t7A.hasF776 ? rosto.t7A.getF776() : 0L;
						c778 = rosto.t7A.hasF778 ? rosto.t7A.getF778() : 0L;

						// Z5R is the mirror case: when f753 is at least f776, f778 must be f753 -
						// f776, so equal values require an f778 of zero. Between them, Z3R and Z5R
						// check exactly one of f777 and f778 for any pair of values.
						if (c778 != c753 - c776 && c753 >= c776) {
								this.rosto.t7A.addError(new DeclError("Z5R", new String[] {
										linkRosto(".t7A.f778")
								}));
								++numErros;
						}
				}

				// Z6R rejects f777 and f778 when both are positive. A zero or absent value on
				// either side passes.
				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue() && this.rosto.t7A.hasF778
						&& rosto.t7A.getF778() > 0L && this.rosto.t7A.hasF777 && rosto.t7A.getF777() > 0L) {
						this.rosto.t7A.addError(new DeclError("Z6R", new String[] {
								linkRosto(".t7A.f777"), linkRosto(".t7A.f778")
						}));
						++numErros;
				}

				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						c301 = this.rosto.t9.hasF301 ? rosto.t9.getF301() : 0L;
						c302 = this.rosto.t9.hasF302 ? rosto.t9.getF302() : 0L;
						c312 = this.rosto.t9.hasF312 ? rosto.t9.getF312() : 0L;
						c313 = this.rosto.t9.hasF313 ? rosto.t9.getF313() : 0L;
						c323 = this.rosto.t9.hasF323 ? rosto.t9.getF323() : 0L;
						c324 = this.rosto.t9.hasF324 ? rosto.t9.getF324() : 0L;
						c778 = this.rosto.t7A.hasF778 ? rosto.t7A.getF778() : 0L;
						// Z7R is checked only when f778 is positive. In that case f778 must equal
						// (302 + 313 + 324) - (301 + 312 + 323) from table 9. With f778 zero or
						// absent, table 9 is not compared at all.
						if (c778 > 0L && c778 != c302 + c313 + c324 - c301 - c312 - c323) {
								this.rosto.t7A.addError(new DeclError("Z7R", new String[] {
										linkRosto(".t7A.f778")
								}));
								++numErros;
						}
				}

				// Z8R: a non-zero f777 or f778 requires t3.f3a or t3.f3c to be checked. Here
				// non-zero includes negative values, unlike the positive test in Z6R.
				if (((this.rosto.t7A.hasF777 && rosto.t7A.getF777() != 0L) || (this.rosto.t7A.hasF778 && rosto.t7A.getF778() != 0L))
						&& !isChecked(this.rosto.t3.f3a)
						&& !isChecked(this.rosto.t3.f3c)
						&& this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						this.rosto.t7A.addError(new DeclError("Z8R", new String[] {
								linkRosto(".t7A.f777"), linkRosto(".t7A.f778"),
								linkRosto(".t3.f3")
						}));
						++numErros;
				}

				// Z9R: a non-zero f777 or f778 may not appear together with t4.f4a checked, under
				// the same year gate.
				if (((this.rosto.t7A.hasF777 && rosto.t7A.getF777() != 0L) || (this.rosto.t7A.hasF778 && rosto.t7A.getF778() != 0L))
						&& isChecked(this.rosto.t4.f4a)
						&& this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						this.rosto.t7A.addError(new DeclError("Z9R", new String[] {
								linkRosto(".t7A.f777"), linkRosto(".t7A.f778"),
								linkRosto(".t4.f4a"), linkRosto(".t1.f2")
						}));
						++numErros;
				}

				// Z1S applies the same rule as Z9R, but against t3.f4e.
				if (((this.rosto.t7A.hasF777 && rosto.t7A.getF777() != 0L) || (this.rosto.t7A.hasF778 && rosto.t7A.getF778() != 0L))
						&& isChecked(this.rosto.t3.f4e) && this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						this.rosto.t7A.addError(new DeclError("Z1S", new String[] {
								linkRosto(".t7A.f777"), linkRosto(".t7A.f778"),
								linkRosto(".t3.f4e")
						}));
						++numErros;
				}

				// Z8T fires when hasQuadro07A() is true and either f2 is present and below 2010,
				// or t3.f3b or t3.f3d is checked. Because && binds before ||, the year test needs
				// f2 to be present but the flag test does not.
				if (hasQuadro07A() && (this.rosto.t1.hasF2 && this.rosto.t1.getF2() < Integer.valueOf(2010).intValue()
						|| (isChecked(this.rosto.t3.f3b) || isChecked(this.rosto.t3.f3d)))) {
						this.rosto.t7A.addError(new DeclError("Z8T", new String[] {
								linkRosto(".t7A.f708")
						}));
						++numErros;
				}

				return numErros;
		}

		/**
		 * Z2R requires f776 to equal the sum of f754 through f775 plus f781, with each absent
		 * field counted as zero. It works on the Rosto it is given rather than the field, and
		 * attaches only some of the summed fields to the error.
		 */
		protected int validateZ2R(Rosto rosto) {
				int numErros = 0;
				if (rosto.t1.hasF2 && rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						long c754 = rosto.t7A.hasF754 ? rosto.t7A.getF754() : 0L;
						long c755 = rosto.t7A.hasF755 ? rosto.t7A.getF755() : 0L;
						long c756 = rosto.t7A.hasF756 ? rosto.t7A.getF756() : 0L;
						long c757 = rosto.t7A.hasF757 ? rosto.t7A.getF757() : 0L;
						long c758 = rosto.t7A.hasF758 ? rosto.t7A.getF758() : 0L;
						long c759 = rosto.t7A.hasF759 ? rosto.t7A.getF759() : 0L;
						long c760 = rosto.t7A.hasF760 ? rosto.t7A.getF760() : 0L;
						long c761 = rosto.t7A.hasF761 ? rosto.t7A.getF761() : 0L;
						long c762 = rosto.t7A.hasF762 ? rosto.t7A.getF762() : 0L;
						long c763 = rosto.t7A.hasF763 ? rosto.t7A.getF763() : 0L;
						long c781 = rosto.t7A.hasF781 ? rosto.t7A.getF781() : 0L;
						long c764 = rosto.t7A.hasF764 ? rosto.t7A.getF764() : 0L;
						long c765 = rosto.t7A.hasF765 ? rosto.t7A.getF765() : 0L;
						long c766 = rosto.t7A.hasF766 ? rosto.t7A.getF766() : 0L;
						long c767 = rosto.t7A.hasF767 ? rosto.t7A.getF767() : 0L;
						long c768 = rosto.t7A.hasF768 ? rosto.t7A.getF768() : 0L;
						long c769 = rosto.t7A.hasF769 ? rosto.t7A.getF769() : 0L;
						long c770 = rosto.t7A.hasF770 ? rosto.t7A.getF770() : 0L;
						long c771 = rosto.t7A.hasF771 ? rosto.t7A.getF771() : 0L;
						long c772 = rosto.t7A.hasF772 ? rosto.t7A.getF772() : 0L;
						long c773 = rosto.t7A.hasF773 ? rosto.t7A.getF773() : 0L;
						long c774 = rosto.t7A.hasF774 ? rosto.t7A.getF774() : 0L;
						long c775 = rosto.t7A.hasF775 ? rosto.t7A.getF775() : 0L;
						long c776 = rosto.t7A.hasF776 ? rosto.t7A.getF776() : 0L;
						if (c776 != c754 + c755 + c756 + c757 + c758 + c759 + c760 + c761 + c762 + c763 + c781 + c764 + c765 + c766 + c767 + c768 + c769 + c770 + c771 + c772 + c773 + c774 + c775) {
								rosto.t7A.addError(new DeclError("Z2R", new String[] {
										linkRosto(".t7A.f776"), linkRosto(".t7A.f754"),
										linkRosto(".t7A.f755"), linkRosto(".t7A.f774"),
										linkRosto(".t7A.f775"), linkRosto(".t7A.f781")
								}));
								++numErros;
						}
				}

				return numErros;
		}

		/**
		 * Z1R requires f753 to equal the sum of f708 through f752 plus f779 and f780. For example,
		 * f708 of 100 and f709 of 20, with all others absent, require an f753 of 120. Being
		 * static, it uses only its argument, and it returns 1 or 0.
		 */
		public static int validateZ1R(Rosto rosto) {
				if (!rosto.t1.hasF2 || rosto.t1.getF2() <= Integer.valueOf(2009).intValue()) {
						return 0;
				}
				long c708 = rosto.t7A.hasF708 ? rosto.t7A.getF708() : 0L;
				long c709 = rosto.t7A.hasF709 ? rosto.t7A.getF709() : 0L;
				long c710 = rosto.t7A.hasF710 ? rosto.t7A.getF710() : 0L;
				long c711 = rosto.t7A.hasF711 ? rosto.t7A.getF711() : 0L;
				long c712 = rosto.t7A.hasF712 ? rosto.t7A.getF712() : 0L;
				long c713 = rosto.t7A.hasF713 ? rosto.t7A.getF713() : 0L;
				long c714 = rosto.t7A.hasF714 ? rosto.t7A.getF714() : 0L;
				long c715 = rosto.t7A.hasF715 ? rosto.t7A.getF715() : 0L;
				long c716 = rosto.t7A.hasF716 ? rosto.t7A.getF716() : 0L;
				long c717 = rosto.t7A.hasF717 ? rosto.t7A.getF717() : 0L;
				long c718 = rosto.t7A.hasF718 ? rosto.t7A.getF718() : 0L;
				long c719 = rosto.t7A.hasF719 ? rosto.t7A.getF719() : 0L;
				long c720 = rosto.t7A.hasF720 ? rosto.t7A.getF720() : 0L;
				long c721 = rosto.t7A.hasF721 ? rosto.t7A.getF721() : 0L;
				long c722 = rosto.t7A.hasF722 ? rosto.t7A.getF722() : 0L;
				long c723 = rosto.t7A.hasF723 ? rosto.t7A.getF723() : 0L;
				long c724 = rosto.t7A.hasF724 ? rosto.t7A.getF724() : 0L;
				long c725 = rosto.t7A.hasF725 ? rosto.t7A.getF725() : 0L;
				long c726 = rosto.t7A.hasF726 ? rosto.t7A.getF726() : 0L;
				long c727 = rosto.t7A.hasF727 ? rosto.t7A.getF727() : 0L;
				long c728 = rosto.t7A.hasF728 ? rosto.t7A.getF728() : 0L;
				long c729 = rosto.t7A.hasF729 ? rosto.t7A.getF729() : 0L;
				long c730 = rosto.t7A.hasF730 ? rosto.t7A.getF730() : 0L;
				long c731 = rosto.t7A.hasF731 ? rosto.t7A.getF731() : 0L;
				long c732 = rosto.t7A.hasF732 ? rosto.t7A.getF732() : 0L;
				long c733 = rosto.t7A.hasF733 ? rosto.t7A.getF733() : 0L;
				long c734 = rosto.t7A.hasF734 ? rosto.t7A.getF734() : 0L;
				long c735 = rosto.t7A.hasF735 ? rosto.t7A.getF735() : 0L;
				long c736 = rosto.t7A.hasF736 ? rosto.t7A.getF736() : 0L;
				long c737 = rosto.t7A.hasF737 ? rosto.t7A.getF737() : 0L;
				long c738 = rosto.t7A.hasF738 ? rosto.t7A.getF738() : 0L;
				long c739 = rosto.t7A.hasF739 ? rosto.t7A.getF739() : 0L;
				long c740 = rosto.t7A.hasF740 ? rosto.t7A.getF740() : 0L;
				long c741 = rosto.t7A.hasF741 ? rosto.t7A.getF741() : 0L;
				long c742 = rosto.t7A.hasF742 ? rosto.t7A.getF742() : 0L;
				long c743 = rosto.t7A.hasF743 ? rosto.t7A.getF743() : 0L;
				long c744 = rosto.t7A.hasF744 ? rosto.t7A.getF744() : 0L;
				long c745 = rosto.t7A.hasF745 ? rosto.t7A.getF745() : 0L;
				long c746 = rosto.t7A.hasF746 ? rosto.t7A.getF746() : 0L;
				long c747 = rosto.t7A.hasF747 ? rosto.t7A.getF747() : 0L;
				long c748 = rosto.t7A.hasF748 ? rosto.t7A.getF748() : 0L;
				long c749 = rosto.t7A.hasF749 ? rosto.t7A.getF749() : 0L;
				long c750 = rosto.t7A.hasF750 ? rosto.t7A.getF750() : 0L;
				long c751 = rosto.t7A.hasF751 ? rosto.t7A.getF751() : 0L;
				long c752 = rosto.t7A.hasF752 ? rosto.t7A.getF752() : 0L;
				long c753 = rosto.t7A.hasF753 ? rosto.t7A.getF753() : 0L;
				long c779 = rosto.t7A.hasF779 ? rosto.t7A.getF779() : 0L;
				long c780 = rosto.t7A.hasF780 ? rosto.t7A.getF780() : 0L;

				if (c753 != c708 + c709 + c710 + c711 + c712 + c713 + c714 + c715 + c716 + c717 + c718 + c719 + c720 + c721 + c722 + c723 + c724 + c725
						+ c726 + c727 + c728 + c729 + c730 + c731 + c732 + c733 + c734 + c735 + c736 + c737 + c738 + c739 + c740 + c741 + c742 + c743
						+ c744 + c745 + c746 + c747 + c748 + c749 + c750 + c751 + c752 + c779 + c780) {
						rosto.t7A.addError(new DeclError("Z1R", new String[] {
								linkRosto(".t7A.f753")
						}));
						return 1;
				}

				return 0;
		}

		/**
		 * S07: a positive f774 needs an AnexoD with at least one non-zero value among t4 fields
		 * 401 to 411. The gate here is stricter than elsewhere, since f2 must exceed 2010, so 2010
		 * itself is not checked. Returns at most 1.
		 */
		protected int validateS07(Rosto rostoInput, AnexoD anexoDInput) {
				long f774 = rostoInput.t7A.hasF774 ? rostoInput.t7A.getF774() : 0L;
				if (f774 > 0L
						&& rostoInput.t1.hasF2 && rostoInput.t1.getF2() > Integer.valueOf(2010).intValue()) {
						// A missing AnexoD is reported under the same code instead of being
						// dereferenced, so null is a valid input here.
						if (anexoDInput == null) {
								rostoInput.t7A.addError(new DeclError("S07", new String[] {
										linkRosto(".t7A.f774")
								}));
								return 1;
						}
						long c401 = anexoDInput.t4.hasF401 ? anexoDInput.t4.getF401() : 0L;
						long c402 = anexoDInput.t4.hasF402 ? anexoDInput.t4.getF402() : 0L;
						long c403 = anexoDInput.t4.hasF403 ? anexoDInput.t4.getF403() : 0L;
						long c404 = anexoDInput.t4.hasF404 ? anexoDInput.t4.getF404() : 0L;
						long c405 = anexoDInput.t4.hasF405 ? anexoDInput.t4.getF405() : 0L;
						long c406 = anexoDInput.t4.hasF406 ? anexoDInput.t4.getF406() : 0L;
						long c407 = anexoDInput.t4.hasF407 ? anexoDInput.t4.getF407() : 0L;
						long c408 = anexoDInput.t4.hasF408 ? anexoDInput.t4.getF408() : 0L;
						long c409 = anexoDInput.t4.hasF409 ? anexoDInput.t4.getF409() : 0L;
						long c410 = anexoDInput.t4.hasF410 ? anexoDInput.t4.getF410() : 0L;
						long c411 = anexoDInput.t4.hasF411 ? anexoDInput.t4.getF411() : 0L;
						// Only the case where all eleven values are zero or absent fails. A single
						// non-zero entry, even a negative one, passes.
						if (c401 == 0L && c402 == 0L
								&& c403 == 0L
								&& c404 == 0L
								&& c405 == 0L
								&& c406 == 0L
								&& c407 == 0L
								&& c408 == 0L
								&& c409 == 0L
								&& c410 == 0L
								&& c411 == 0L) {
								rostoInput.t7A.addError(new DeclError("S07", new String[] {
										linkRosto(".t7A.f774")
								}));
								return 1;
						}
				}

				return 0;
		}

		/**
		 * Entry point for table 8, which delegates entirely to validateQuadro8Comum.
		 */
		protected int validateQuadro8() {
				return validateQuadro8Comum();
		}

		/**
		 * Runs the table 8 flag rules and the cross-annex helpers and returns the total count.
		 * Most of these rules have no year gate. Error references are plain strings except in Z87
		 * and Z1E, which use linkRosto.
		 */
		protected int validateQuadro8Comum() {
				int numErros = 0;
				// Z91 needs all four conditions: one of f246, f249, f260 or f265 checked, no
				// AnexoC, a positive t9.f346, and t3.f4f not checked.
				if ((isChecked(this.rosto.t8.f246) || isChecked(this.rosto.t8.f249) || isChecked(this.rosto.t8.f260) || isChecked(this.rosto.t8.f265))
						&& anexoC == null
						&& this.rosto.t9.hasF346 && rosto.t9.getF346() > 0L
						&& !isChecked(this.rosto.t3.f4f)) {
						this.rosto.t8.addError(new DeclError("Z91", new String[] {
								"Rosto.t8.f246", "Rosto.t8.f249", "Rosto.t8.f260", "Rosto.t8.f265"
						}));
						++numErros;
				}
				// E43 applies when t3.f4d is unchecked and t3.f3 is present with a value other
				// than 1 or 3. In that case none of f242, f245, f247, f248, f260 or f265 may be
				// checked. An absent f3 skips the rule.
				if (!isChecked(this.rosto.t3.f4d) && this.rosto.t3.hasF3 && rosto.t3.getF3() != 1 && rosto.t3.getF3() != 3) {

						if (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f247)
								|| isChecked(this.rosto.t8.f248) || isChecked(this.rosto.t8.f260) || isChecked(this.rosto.t8.f265)) {
								this.rosto.t8.addError(new DeclError("E43", new String[] {
										"Rosto.t8.f242", "Rosto.t3.f4d"
								}));
								++numErros;
						}
				}
				// Z73 fires when two or more of f242, f245, f247 and f248 are checked, because
				// each clause pairs one flag with any of the other three. With only f242 and f247
				// checked, the first clause is true; with f242 alone, none is.
				if (isChecked(this.rosto.t8.f242) && (isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f247) || isChecked(this.rosto.t8.f248))
						|| isChecked(this.rosto.t8.f245)
						&& (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f247) || isChecked(this.rosto.t8.f248))
						|| isChecked(this.rosto.t8.f247)
						&& (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f248))
						|| isChecked(this.rosto.t8.f248)
						&& (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f247))) {
						this.rosto.t8.addError(new DeclError("Z73", new String[] {
								"Rosto.t8.f242"
						}));
						++numErros;
				}
				// Z92: f260 or f265 cannot be combined with any of the four flags covered by Z73.
				if ((isChecked(this.rosto.t8.f260) || isChecked(this.rosto.t8.f265))
						&& (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f247)
								|| isChecked(this.rosto.t8.f248))) {
						this.rosto.t8.addError(new DeclError("Z92", new String[] {
								"Rosto.t8.f260", "Rosto.t8.f265"
						}));
						++numErros;
				}
				// Z93 does not exclude Z92, so both can be added on the same form.
				if (isChecked(this.rosto.t8.f260) && isChecked(this.rosto.t8.f265)) {
						this.rosto.t8.addError(new DeclError("Z93", new String[] {
								"Rosto.t8.f260", "Rosto.t8.f265"
						}));
						++numErros;
				}
				if (isChecked(this.rosto.t8.f249) && isChecked(this.rosto.t8.f245)) {
						this.rosto.t8.addError(new DeclError("Z94", new String[] {
								"Rosto.t8.f249"
						}));
						++numErros;
				}
				numErros += validateZ9A(rosto);
				numErros += validateZ61(rosto);
				// Z27 fires for f245 or f249 with an f2 below 2001. An absent f2 skips it.
				if ((isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f249)) && this.rosto.t1.hasF2
						&& this.rosto.t1.getF2() < Integer.valueOf(2001).intValue()) {
						this.rosto.t8.addError(new DeclError("Z27", new String[] {
								"Rosto.t8.f245", "Rosto.t1.f2"
						}));
						++numErros;
				}
				// Z87: f245 together with t3.f4e is accepted only for an f2 from 2000 to 2006
				// inclusive.
				if (isChecked(this.rosto.t8.f245) && isChecked(this.rosto.t3.f4e) && this.rosto.t1.hasF2
						&& (this.rosto.t1.getF2() < Integer.valueOf(2000).intValue()
						|| this.rosto.t1.getF2() > Integer.valueOf(2006).intValue())) {
						this.rosto.t8.addError(new DeclError("Z87", new String[] {
								linkRosto(".t8.f245"), linkRosto(".t1.f2")
						}));
						++numErros;
				}
				numErros += validateZ7A(rosto);

				numErros += validateZ8A(rosto);

				numErros += validateZ1B(rosto);
				// Z1E: with t3.f4d checked and t3.f3 present but neither 2 nor 4, at least one of
				// the six table 8 flags must be checked.
				if (!isChecked(this.rosto.t8.f242) && !isChecked(this.rosto.t8.f245) && !isChecked(this.rosto.t8.f248) && !isChecked(this.rosto.t8.f260)
						&& !isChecked(this.rosto.t8.f265) && !isChecked(this.rosto.t8.f247) && isChecked(this.rosto.t3.f4d) && this.rosto.t3.hasF3
						&& rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4) {
						this.rosto.t8.addError(new DeclError("Z1E", new String[] {
								linkRosto(".t3.f3"), linkRosto(".t3.f4d"), linkRosto(".t8.f242")
						}));
						++numErros;
				}

				// The helpers that need AnexoD receive the field as is, which may be null.
				numErros += validateS08(rosto, anexoD);

				numErros += validateS15(rosto, anexoD);

				numErros += validateS09(rosto, anexoD);

				numErros += validateS16(rosto, anexoD);

				numErros += validateS33(rosto);

				numErros += validateS41(rosto);

				numErros += validateS61(rosto);
				return numErros;
		}

}
