package pt.prirotia.taxClient.v2004.da.data.anexoH;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Data object representing a Table for form Anexo H (Ano de 2004)
 * 
 */
public class Table_3 implements ErrorInfo {
    /**
     * Stays null until addError is first called. See addError and getErrors for what that means to
     * callers.
     */
    private List errors;

    /**
     * Public, mutable list of the table's lines. It is created empty and never replaced inside
     * this class. Its elements are hashed in order by hashCode and must not be null.
     */
    public List lG1 = new ArrayList();    
    
    /**
	* Holds the value for field : F1
	*/
	private long f01;
	/**
	* Returns true if the field F1 has a value (not null)
	*/
	public boolean hasF01;
	/**
	* Holds the value for field : F2
	*/
	private long f02;
	/**
	* Returns true if the field F2 has a value (not null)
	*/
	public boolean hasF02;
	/**
	* Holds the value for field : F4
	*/
	private long f04;
	/**
	* Returns true if the field F4 has a value (not null)
	*/
	public boolean hasF04;
	/**
	* Holds the value for field : F5
	*/
	private long f05;
	/**
	* Returns true if the field F5 has a value (not null)
	*/
	public boolean hasF05;
	/**
	* Holds the value for field : F82
	*/
	private long f82;
	/**
	* Returns true if the field F82 has a value (not null)
	*/
	public boolean hasF82;
	/**
	* Holds the value for field : F6
	*/
	private long f06;
	/**
	* Returns true if the field F6 has a value (not null)
	*/
	public boolean hasF06;
	/**
	* Holds the value for field : F7
	*/
	private long f07;
	/**
	* Returns true if the field F7 has a value (not null)
	*/
	public boolean hasF07;
	/**
	* Holds the value for field : F8
	*/
	private long f08;
	/**
	* Returns true if the field F8 has a value (not null)
	*/
	public boolean hasF08;
	/**
	* Holds the value for field : F9
	*/
	private long f09;
	/**
	* Returns true if the field F9 has a value (not null)
	*/
	public boolean hasF09;
	/**
	* Holds the value for field : F10
	*/
	private long f10;
	/**
	* Returns true if the field F10 has a value (not null)
	*/
	public boolean hasF10;
	/**
	* Holds the value for field : F11
	*/
	private long f11;
	/**
	* Returns true if the field F11 has a value (not null)
	*/
	public boolean hasF11;
	/**
	* Holds the value for field : F84
	*/
	private long f84;
	/**
	* Returns true if the field F84 has a value (not null)
	*/
	public boolean hasF84;
	/**
	* Holds the value for field : F12
	*/
	private long f12;
	/**
	* Returns true if the field F12 has a value (not null)
	*/
	public boolean hasF12;
	/**
	* Holds the value for field : F28
	*/
	private long f28;
	/**
	* Returns true if the field F28 has a value (not null)
	*/
	public boolean hasF28;
	/**
	* Holds the value for field : F29
	*/
	private long f29;
	/**
	* Returns true if the field F29 has a value (not null)
	*/
	public boolean hasF29;
	/**
	* Holds the value for field : F31
	*/
	private long f31;
	/**
	* Returns true if the field F31 has a value (not null)
	*/
	public boolean hasF31;
	/**
	* Holds the value for field : F32
	*/
	private long f32;
	/**
	* Returns true if the field F32 has a value (not null)
	*/
	public boolean hasF32;
	/**
	* Holds the value for field : F83
	*/
	private long f83;
	/**
	* Returns true if the field F83 has a value (not null)
	*/
	public boolean hasF83;
	/**
	* Holds the value for field : F33
	*/
	private long f33;
	/**
	* Returns true if the field F33 has a value (not null)
	*/
	public boolean hasF33;
	/**
	* Holds the value for field : F34
	*/
	private long f34;
	/**
	* Returns true if the field F34 has a value (not null)
	*/
	public boolean hasF34;
	/**
	* Holds the value for field : F35
	*/
	private long f35;
	/**
	* Returns true if the field F35 has a value (not null)
	*/
	public boolean hasF35;
	/**
	* Holds the value for field : F36
	*/
	private long f36;
	/**
	* Returns true if the field F36 has a value (not null)
	*/
	public boolean hasF36;
	/**
	* Holds the value for field : F37
	*/
	private long f37;
	/**
	* Returns true if the field F37 has a value (not null)
	*/
	public boolean hasF37;
	/**
	* Holds the value for field : F38
	*/
	private long f38;
	/**
	* Returns true if the field F38 has a value (not null)
	*/
	public boolean hasF38;
	/**
	* Holds the value for field : F85
	*/
	private long f85;
	/**
	* Returns true if the field F85 has a value (not null)
	*/
	public boolean hasF85;
	/**
	* Holds the value for field : F39
	*/
	private long f39;
	/**
	* Returns true if the field F39 has a value (not null)
	*/
	public boolean hasF39;
	/**
	* Holds the value for field : F70
	*/
	private long f70;
	/**
	* Returns true if the field F70 has a value (not null)
	*/
	public boolean hasF70;
	/**
	* Holds the value for field : F71
	*/
	private long f71;
	/**
	* Returns true if the field F71 has a value (not null)
	*/
	public boolean hasF71;
	/**
	* Holds the value for field : F72
	*/
	private long f72;
	/**
	* Returns true if the field F72 has a value (not null)
	*/
	public boolean hasF72;
	/**
	* Holds the value for field : F73
	*/
	private long f73;
	/**
	* Returns true if the field F73 has a value (not null)
	*/
	public boolean hasF73;
	/**
	* Holds the value for field : F74
	*/
	private long f74;
	/**
	* Returns true if the field F74 has a value (not null)
	*/
	public boolean hasF74;
	/**
	* Holds the value for field : F75
	*/
	private long f75;
	/**
	* Returns true if the field F75 has a value (not null)
	*/
	public boolean hasF75;
	/**
	* Holds the value for field : F76
	*/
	private long f76;
	/**
	* Returns true if the field F76 has a value (not null)
	*/
	public boolean hasF76;
	/**
	* Holds the value for field : F77
	*/
	private long f77;
	/**
	* Returns true if the field F77 has a value (not null)
	*/
	public boolean hasF77;
	/**
	* Holds the value for field : F78
	*/
	private long f78;
	/**
	* Returns true if the field F78 has a value (not null)
	*/
	public boolean hasF78;
	/**
	* Holds the value for field : F79
	*/
	private long f79;
	/**
	* Returns true if the field F79 has a value (not null)
	*/
	public boolean hasF79;
	/**
	* Holds the value for field : F80
	*/
	private long f80;
	/**
	* Returns true if the field F80 has a value (not null)
	*/
	public boolean hasF80;
	/**
	* Holds the value for field : F86
	*/
	private long f86;
	/**
	* Returns true if the field F86 has a value (not null)
	*/
	public boolean hasF86;
	/**
	* Holds the value for field : F81
	*/
	private long f81;
	/**
	* Returns true if the field F81 has a value (not null)
	*/
	public boolean hasF81;
	/**
	* Holds the value for field : F13
	*/
	private long f13;
	/**
	* Returns true if the field F13 has a value (not null)
	*/
	public boolean hasF13;
	/**
	* Holds the value for field : F14
	*/
	private long f14;
	/**
	* Returns true if the field F14 has a value (not null)
	*/
	public boolean hasF14;
	/**
	* Holds the value for field : F16
	*/
	private long f16;
	/**
	* Returns true if the field F16 has a value (not null)
	*/
	public boolean hasF16;
	/**
	* Holds the value for field : F17
	*/
	private long f17;
	/**
	* Returns true if the field F17 has a value (not null)
	*/
	public boolean hasF17;
	/**
	* Holds the value for field : F18
	*/
	private long f18;
	/**
	* Returns true if the field F18 has a value (not null)
	*/
	public boolean hasF18;
	/**
	* Holds the value for field : F19
	*/
	private long f19;
	/**
	* Returns true if the field F19 has a value (not null)
	*/
	public boolean hasF19;
	/**
	* Holds the value for field : F20
	*/
	private long f20;
	/**
	* Returns true if the field F20 has a value (not null)
	*/
	public boolean hasF20;
	/**
	* Holds the value for field : F21
	*/
	private long f21;
	/**
	* Returns true if the field F21 has a value (not null)
	*/
	public boolean hasF21;
	/**
	* Holds the value for field : F22
	*/
	private long f22;
	/**
	* Returns true if the field F22 has a value (not null)
	*/
	public boolean hasF22;
	/**
	* Holds the value for field : F23
	*/
	private long f23;
	/**
	* Returns true if the field F23 has a value (not null)
	*/
	public boolean hasF23;
	/**
	* Holds the value for field : F24
	*/
	private long f24;
	/**
	* Returns true if the field F24 has a value (not null)
	*/
	public boolean hasF24;
	/**
	* Holds the value for field : F25
	*/
	private long f25;
	/**
	* Returns true if the field F25 has a value (not null)
	*/
	public boolean hasF25;
	/**
	* Holds the value for field : F26
	*/
	private long f26;
	/**
	* Returns true if the field F26 has a value (not null)
	*/
	public boolean hasF26;
	/**
	* Holds the value for field : F27
	*/
	private long f27;
	/**
	* Returns true if the field F27 has a value (not null)
	*/
	public boolean hasF27;
	/**
	* Holds the value for field : F40
	*/
	private long f40;
	/**
	* Returns true if the field F40 has a value (not null)
	*/
	public boolean hasF40;
	/**
	* Holds the value for field : F41
	*/
	private long f41;
	/**
	* Returns true if the field F41 has a value (not null)
	*/
	public boolean hasF41;
	/**
	* Holds the value for field : F43
	*/
	private long f43;
	/**
	* Returns true if the field F43 has a value (not null)
	*/
	public boolean hasF43;
	/**
	* Holds the value for field : F44
	*/
	private long f44;
	/**
	* Returns true if the field F44 has a value (not null)
	*/
	public boolean hasF44;
	/**
	* Holds the value for field : F45
	*/
	private long f45;
	/**
	* Returns true if the field F45 has a value (not null)
	*/
	public boolean hasF45;
	/**
	* Holds the value for field : F46
	*/
	private long f46;
	/**
	* Returns true if the field F46 has a value (not null)
	*/
	public boolean hasF46;
	/**
	* Holds the value for field : F47
	*/
	private long f47;
	/**
	* Returns true if the field F47 has a value (not null)
	*/
	public boolean hasF47;
	/**
	* Holds the value for field : F48
	*/
	private long f48;
	/**
	* Returns true if the field F48 has a value (not null)
	*/
	public boolean hasF48;
	/**
	* Holds the value for field : F49
	*/
	private long f49;
	/**
	* Returns true if the field F49 has a value (not null)
	*/
	public boolean hasF49;
	/**
	* Holds the value for field : F50
	*/
	private long f50;
	/**
	* Returns true if the field F50 has a value (not null)
	*/
	public boolean hasF50;
	/**
	* Holds the value for field : F51
	*/
	private long f51;
	/**
	* Returns true if the field F51 has a value (not null)
	*/
	public boolean hasF51;
	/**
	* Holds the value for field : F52
	*/
	private long f52;
	/**
	* Returns true if the field F52 has a value (not null)
	*/
	public boolean hasF52;
	/**
	* Holds the value for field : F53
	*/
	private long f53;
	/**
	* Returns true if the field F53 has a value (not null)
	*/
	public boolean hasF53;
	/**
	* Holds the value for field : F54
	*/
	private long f54;
	/**
	* Returns true if the field F54 has a value (not null)
	*/
	public boolean hasF54;
	/**
	* Holds the value for field : F55
	*/
	private long f55;
	/**
	* Returns true if the field F55 has a value (not null)
	*/
	public boolean hasF55;
	/**
	* Holds the value for field : F56
	*/
	private long f56;
	/**
	* Returns true if the field F56 has a value (not null)
	*/
	public boolean hasF56;
	/**
	* Holds the value for field : F58
	*/
	private long f58;
	/**
	* Returns true if the field F58 has a value (not null)
	*/
	public boolean hasF58;
	/**
	* Holds the value for field : F59
	*/
	private long f59;
	/**
	* Returns true if the field F59 has a value (not null)
	*/
	public boolean hasF59;
	/**
	* Holds the value for field : F60
	*/
	private long f60;
	/**
	* Returns true if the field F60 has a value (not null)
	*/
	public boolean hasF60;
	/**
	* Holds the value for field : F61
	*/
	private long f61;
	/**
	* Returns true if the field F61 has a value (not null)
	*/
	public boolean hasF61;
	/**
	* Holds the value for field : F62
	*/
	private long f62;
	/**
	* Returns true if the field F62 has a value (not null)
	*/
	public boolean hasF62;
	/**
	* Holds the value for field : F63
	*/
	private long f63;
	/**
	* Returns true if the field F63 has a value (not null)
	*/
	public boolean hasF63;
	/**
	* Holds the value for field : F64
	*/
	private long f64;
	/**
	* Returns true if the field F64 has a value (not null)
	*/
	public boolean hasF64;
	/**
	* Holds the value for field : F65
	*/
	private long f65;
	/**
	* Returns true if the field F65 has a value (not null)
	*/
	public boolean hasF65;
	/**
	* Holds the value for field : F66
	*/
	private long f66;
	/**
	* Returns true if the field F66 has a value (not null)
	*/
	public boolean hasF66;
	/**
	* Holds the value for field : F67
	*/
	private long f67;
	/**
	* Returns true if the field F67 has a value (not null)
	*/
	public boolean hasF67;
	/**
	* Holds the value for field : F68
	*/
	private long f68;
	/**
	* Returns true if the field F68 has a value (not null)
	*/
	public boolean hasF68;
	/**
	* Holds the value for field : F69
	*/
	private long f69;
	/**
	* Returns true if the field F69 has a value (not null)
	*/
	public boolean hasF69;
	/**
	* Holds the value for field : F101
	*/
	private long f101;
	/**
	* Returns true if the field F101 has a value (not null)
	*/
	public boolean hasF101;
	/**
	* Holds the value for field : F102
	*/
	private long f102;
	/**
	* Returns true if the field F102 has a value (not null)
	*/
	public boolean hasF102;
	/**
	* Holds the value for field : F103
	*/
	private long f103;
	/**
	* Returns true if the field F103 has a value (not null)
	*/
	public boolean hasF103;
	/**
	* Holds the value for field : F104
	*/
	private long f104;
	/**
	* Returns true if the field F104 has a value (not null)
	*/
	public boolean hasF104;
	/**
	* Holds the value for field : F105
	*/
	private long f105;
	/**
	* Returns true if the field F105 has a value (not null)
	*/
	public boolean hasF105;
	/**
	* Holds the value for field : F106
	*/
	private long f106;
	/**
	* Returns true if the field F106 has a value (not null)
	*/
	public boolean hasF106;
	/**
	* Holds the value for field : F107
	*/
	private long f107;
	/**
	* Returns true if the field F107 has a value (not null)
	*/
	public boolean hasF107;
	/**
	* Holds the value for field : F108
	*/
	private long f108;
	/**
	* Returns true if the field F108 has a value (not null)
	*/
	public boolean hasF108;
	/**
	* Holds the value for field : F109
	*/
	private long f109;
	/**
	* Returns true if the field F109 has a value (not null)
	*/
	public boolean hasF109;
	/**
	* Holds the value for field : F110
	*/
	private long f110;
	/**
	* Returns true if the field F110 has a value (not null)
	*/
	public boolean hasF110;
	/**
	* Holds the value for field : F111
	*/
	private long f111;
	/**
	* Returns true if the field F111 has a value (not null)
	*/
	public boolean hasF111;
	/**
	* Holds the value for field : F112
	*/
	private long f112;
	/**
	* Returns true if the field F112 has a value (not null)
	*/
	public boolean hasF112;
	/**
	* Holds the value for field : F113
	*/
	private long f113;
	/**
	* Returns true if the field F113 has a value (not null)
	*/
	public boolean hasF113;
	/**
	* Holds the value for field : F114
	*/
	private long f114;
	/**
	* Returns true if the field F114 has a value (not null)
	*/
	public boolean hasF114;
	/**
	* Holds the value for field : F115
	*/
	private long f115;
	/**
	* Returns true if the field F115 has a value (not null)
	*/
	public boolean hasF115;
	/**
	* Holds the value for field : F116
	*/
	private long f116;
	/**
	* Returns true if the field F116 has a value (not null)
	*/
	public boolean hasF116;
	/**
	* Holds the value for field : F117
	*/
	private long f117;
	/**
	* Returns true if the field F117 has a value (not null)
	*/
	public boolean hasF117;
	/**
	* Holds the value for field : F118
	*/
	private long f118;
	/**
	* Returns true if the field F118 has a value (not null)
	*/
	public boolean hasF118;
	/**
	* Holds the value for field : F119
	*/
	private long f119;
	/**
	* Returns true if the field F119 has a value (not null)
	*/
	public boolean hasF119;
	/**
	* Holds the value for field : F120
	*/
	private long f120;
	/**
	* Returns true if the field F120 has a value (not null)
	*/
	public boolean hasF120;
	/**
	* Holds the value for field : F121
	*/
	private long f121;
	/**
	* Returns true if the field F121 has a value (not null)
	*/
	public boolean hasF121;
	/**
	* Holds the value for field : F122
	*/
	private long f122;
	/**
	* Returns true if the field F122 has a value (not null)
	*/
	public boolean hasF122;
	/**
	* Holds the value for field : F123
	*/
	private long f123;
	/**
	* Returns true if the field F123 has a value (not null)
	*/
	public boolean hasF123;
	/**
	* Holds the value for field : F124
	*/
	private long f124;
	/**
	* Returns true if the field F124 has a value (not null)
	*/
	public boolean hasF124;
	/**
	* Holds the value for field : FR1
	*/
	private byte fR1;
	/**
	* Returns true if the field FR1 has a value (not null)
	*/
	public boolean hasFR1;
	/**
	* Holds the value for field : F125
	*/
	private long f125;
	/**
	* Returns true if the field F125 has a value (not null)
	*/
	public boolean hasF125;
	/**
	* Holds the value for field : F126
	*/
	private long f126;
	/**
	* Returns true if the field F126 has a value (not null)
	*/
	public boolean hasF126;
	/**
	* Holds the value for field : F127
	*/
	private long f127;
	/**
	* Returns true if the field F127 has a value (not null)
	*/
	public boolean hasF127;
	/**
	* Holds the value for field : FR2
	*/
	private byte fR2;
	/**
	* Returns true if the field FR2 has a value (not null)
	*/
	public boolean hasFR2;
	/**
	 * Each setter sets the presence flag together with the value. A field counts as present even
	 * when the value is 0.
	 */
	public void setF01(long value) {
		// The flag is set before the value. There is no clearing setter; only writing false to the
		// public flag marks the field absent again.
		this.hasF01 = true;
		this.f01 = value;
	}

	public void setF02(long value) {
		this.hasF02 = true;
		this.f02 = value;
	}

	public void setF04(long value) {
		this.hasF04 = true;
		this.f04 = value;
	}

	public void setF05(long value) {
		this.hasF05 = true;
		this.f05 = value;
	}

	public void setF82(long value) {
		this.hasF82 = true;
		this.f82 = value;
	}

	public void setF06(long value) {
		this.hasF06 = true;
		this.f06 = value;
	}

	public void setF07(long value) {
		this.hasF07 = true;
		this.f07 = value;
	}

	public void setF08(long value) {
		this.hasF08 = true;
		this.f08 = value;
	}

	public void setF09(long value) {
		this.hasF09 = true;
		this.f09 = value;
	}

	public void setF10(long value) {
		this.hasF10 = true;
		this.f10 = value;
	}

	public void setF11(long value) {
		this.hasF11 = true;
		this.f11 = value;
	}

	public void setF84(long value) {
		this.hasF84 = true;
		this.f84 = value;
	}

	public void setF12(long value) {
		this.hasF12 = true;
		this.f12 = value;
	}

	public void setF28(long value) {
		this.hasF28 = true;
		this.f28 = value;
	}

	public void setF29(long value) {
		this.hasF29 = true;
		this.f29 = value;
	}

	public void setF31(long value) {
		this.hasF31 = true;
		this.f31 = value;
	}

	public void setF32(long value) {
		this.hasF32 = true;
		this.f32 = value;
	}

	public void setF83(long value) {
		this.hasF83 = true;
		this.f83 = value;
	}

	public void setF33(long value) {
		this.hasF33 = true;
		this.f33 = value;
	}

	public void setF34(long value) {
		this.hasF34 = true;
		this.f34 = value;
	}

	public void setF35(long value) {
		this.hasF35 = true;
		this.f35 = value;
	}

	public void setF36(long value) {
		this.hasF36 = true;
		this.f36 = value;
	}

	public void setF37(long value) {
		this.hasF37 = true;
		this.f37 = value;
	}

	public void setF38(long value) {
		this.hasF38 = true;
		this.f38 = value;
	}

	public void setF85(long value) {
		this.hasF85 = true;
		this.f85 = value;
	}

	public void setF39(long value) {
		this.hasF39 = true;
		this.f39 = value;
	}

	public void setF70(long value) {
		this.hasF70 = true;
		this.f70 = value;
	}

	public void setF71(long value) {
		this.hasF71 = true;
		this.f71 = value;
	}

	public void setF72(long value) {
		this.hasF72 = true;
		this.f72 = value;
	}

	public void setF73(long value) {
		this.hasF73 = true;
		this.f73 = value;
	}

	public void setF74(long value) {
		this.hasF74 = true;
		this.f74 = value;
	}

	public void setF75(long value) {
		this.hasF75 = true;
		this.f75 = value;
	}

	public void setF76(long value) {
		this.hasF76 = true;
		this.f76 = value;
	}

	public void setF77(long value) {
		this.hasF77 = true;
		this.f77 = value;
	}

	public void setF78(long value) {
		this.hasF78 = true;
		this.f78 = value;
	}

	public void setF79(long value) {
		this.hasF79 = true;
		this.f79 = value;
	}

	public void setF80(long value) {
		this.hasF80 = true;
		this.f80 = value;
	}

	public void setF86(long value) {
		this.hasF86 = true;
		this.f86 = value;
	}

	public void setF81(long value) {
		this.hasF81 = true;
		this.f81 = value;
	}

	public void setF13(long value) {
		this.hasF13 = true;
		this.f13 = value;
	}

	public void setF14(long value) {
		this.hasF14 = true;
		this.f14 = value;
	}

	public void setF16(long value) {
		this.hasF16 = true;
		this.f16 = value;
	}

	public void setF17(long value) {
		this.hasF17 = true;
		this.f17 = value;
	}

	public void setF18(long value) {
		this.hasF18 = true;
		this.f18 = value;
	}

	public void setF19(long value) {
		this.hasF19 = true;
		this.f19 = value;
	}

	public void setF20(long value) {
		this.hasF20 = true;
		this.f20 = value;
	}

	public void setF21(long value) {
		this.hasF21 = true;
		this.f21 = value;
	}

	public void setF22(long value) {
		this.hasF22 = true;
		this.f22 = value;
	}

	public void setF23(long value) {
		this.hasF23 = true;
		this.f23 = value;
	}

	public void setF24(long value) {
		this.hasF24 = true;
		this.f24 = value;
	}

	public void setF25(long value) {
		this.hasF25 = true;
		this.f25 = value;
	}

	public void setF26(long value) {
		this.hasF26 = true;
		this.f26 = value;
	}

	public void setF27(long value) {
		this.hasF27 = true;
		this.f27 = value;
	}

	public void setF40(long value) {
		this.hasF40 = true;
		this.f40 = value;
	}

	public void setF41(long value) {
		this.hasF41 = true;
		this.f41 = value;
	}

	public void setF43(long value) {
		this.hasF43 = true;
		this.f43 = value;
	}

	public void setF44(long value) {
		this.hasF44 = true;
		this.f44 = value;
	}

	public void setF45(long value) {
		this.hasF45 = true;
		this.f45 = value;
	}

	public void setF46(long value) {
		this.hasF46 = true;
		this.f46 = value;
	}

	public void setF47(long value) {
		this.hasF47 = true;
		this.f47 = value;
	}

	public void setF48(long value) {
		this.hasF48 = true;
		this.f48 = value;
	}

	public void setF49(long value) {
		this.hasF49 = true;
		this.f49 = value;
	}

	public void setF50(long value) {
		this.hasF50 = true;
		this.f50 = value;
	}

	public void setF51(long value) {
		this.hasF51 = true;
		this.f51 = value;
	}

	public void setF52(long value) {
		this.hasF52 = true;
		this.f52 = value;
	}

	public void setF53(long value) {
		this.hasF53 = true;
		this.f53 = value;
	}

	public void setF54(long value) {
		this.hasF54 = true;
		this.f54 = value;
	}

	public void setF55(long value) {
		this.hasF55 = true;
		this.f55 = value;
	}

	public void setF56(long value) {
		this.hasF56 = true;
		this.f56 = value;
	}

	public void setF58(long value) {
		this.hasF58 = true;
		this.f58 = value;
	}

	public void setF59(long value) {
		this.hasF59 = true;
		this.f59 = value;
	}

	public void setF60(long value) {
		this.hasF60 = true;
		this.f60 = value;
	}

	public void setF61(long value) {
		this.hasF61 = true;
		this.f61 = value;
	}

	public void setF62(long value) {
		this.hasF62 = true;
		this.f62 = value;
	}

	public void setF63(long value) {
		this.hasF63 = true;
		this.f63 = value;
	}

	public void setF64(long value) {
		this.hasF64 = true;
		this.f64 = value;
	}

	public void setF65(long value) {
		this.hasF65 = true;
		this.f65 = value;
	}

	public void setF66(long value) {
		this.hasF66 = true;
		this.f66 = value;
	}

	public void setF67(long value) {
		this.hasF67 = true;
		this.f67 = value;
	}

	public void setF68(long value) {
		this.hasF68 = true;
		this.f68 = value;
	}

	public void setF69(long value) {
		this.hasF69 = true;
		this.f69 = value;
	}

	public void setF101(long value) {
		this.hasF101 = true;
		this.f101 = value;
	}

	public void setF102(long value) {
		this.hasF102 = true;
		this.f102 = value;
	}

	public void setF103(long value) {
		this.hasF103 = true;
		this.f103 = value;
	}

	public void setF104(long value) {
		this.hasF104 = true;
		this.f104 = value;
	}

	public void setF105(long value) {
		this.hasF105 = true;
		this.f105 = value;
	}

	public void setF106(long value) {
		this.hasF106 = true;
		this.f106 = value;
	}

	public void setF107(long value) {
		this.hasF107 = true;
		this.f107 = value;
	}

	public void setF108(long value) {
		this.hasF108 = true;
		this.f108 = value;
	}

	public void setF109(long value) {
		this.hasF109 = true;
		this.f109 = value;
	}

	public void setF110(long value) {
		this.hasF110 = true;
		this.f110 = value;
	}

	public void setF111(long value) {
		this.hasF111 = true;
		this.f111 = value;
	}

	public void setF112(long value) {
		this.hasF112 = true;
		this.f112 = value;
	}

	public void setF113(long value) {
		this.hasF113 = true;
		this.f113 = value;
	}

	public void setF114(long value) {
		this.hasF114 = true;
		this.f114 = value;
	}

	public void setF115(long value) {
		this.hasF115 = true;
		this.f115 = value;
	}

	public void setF116(long value) {
		this.hasF116 = true;
		this.f116 = value;
	}

	public void setF117(long value) {
		this.hasF117 = true;
		this.f117 = value;
	}

	public void setF118(long value) {
		this.hasF118 = true;
		this.f118 = value;
	}

	public void setF119(long value) {
		this.hasF119 = true;
		this.f119 = value;
	}

	public void setF120(long value) {
		this.hasF120 = true;
		this.f120 = value;
	}

	public void setF121(long value) {
		this.hasF121 = true;
		this.f121 = value;
	}

	public void setF122(long value) {
		this.hasF122 = true;
		this.f122 = value;
	}

	public void setF123(long value) {
		this.hasF123 = true;
		this.f123 = value;
	}

	public void setF124(long value) {
		this.hasF124 = true;
		this.f124 = value;
	}

	/**
	 * Byte field, unlike the long fields around it. Its value and its presence flag both take part
	 * in hashCode.
	 */
	public void setFR1(byte value) {
		this.hasFR1 = true;
		this.fR1 = value;
	}

	public void setF125(long value) {
		this.hasF125 = true;
		this.f125 = value;
	}

	public void setF126(long value) {
		this.hasF126 = true;
		this.f126 = value;
	}

	public void setF127(long value) {
		this.hasF127 = true;
		this.f127 = value;
	}

	/**
	 * Byte field like FR1. Its value and its presence flag are both hashed.
	 */
	public void setFR2(byte value) {
		this.hasFR2 = true;
		this.fR2 = value;
	}

	/**
	 * Each getter throws when the field was never set instead of returning the default 0. Callers
	 * must test the matching public has flag first.
	 */
	public long getF01() {
		// The check reads only the public flag. If a caller sets the flag directly without a
		// setter, the getter returns the default 0.
		if(this.hasF01 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f01;
	}

	public long getF02() {
		if(this.hasF02 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f02;
	}

	public long getF04() {
		if(this.hasF04 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f04;
	}

	public long getF05() {
		if(this.hasF05 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f05;
	}

	public long getF82() {
		if(this.hasF82 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f82;
	}

	public long getF06() {
		if(this.hasF06 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f06;
	}

	public long getF07() {
		if(this.hasF07 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f07;
	}

	public long getF08() {
		if(this.hasF08 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f08;
	}

	public long getF09() {
		if(this.hasF09 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f09;
	}

	public long getF10() {
		if(this.hasF10 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f10;
	}

	public long getF11() {
		if(this.hasF11 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f11;
	}

	public long getF84() {
		if(this.hasF84 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f84;
	}

	public long getF12() {
		if(this.hasF12 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f12;
	}

	public long getF28() {
		if(this.hasF28 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f28;
	}

	public long getF29() {
		if(this.hasF29 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f29;
	}

	public long getF31() {
		if(this.hasF31 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f31;
	}

	public long getF32() {
		if(this.hasF32 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f32;
	}

	public long getF83() {
		if(this.hasF83 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f83;
	}

	public long getF33() {
		if(this.hasF33 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f33;
	}

	public long getF34() {
		if(this.hasF34 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f34;
	}

	public long getF35() {
		if(this.hasF35 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f35;
	}

	public long getF36() {
		if(this.hasF36 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f36;
	}

	public long getF37() {
		if(this.hasF37 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f37;
	}

	public long getF38() {
		if(this.hasF38 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f38;
	}

	public long getF85() {
		if(this.hasF85 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f85;
	}

	public long getF39() {
		if(this.hasF39 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f39;
	}

	public long getF70() {
		if(this.hasF70 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f70;
	}

	public long getF71() {
		if(this.hasF71 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f71;
	}

	public long getF72() {
		if(this.hasF72 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f72;
	}

	public long getF73() {
		if(this.hasF73 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f73;
	}

	public long getF74() {
		if(this.hasF74 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f74;
	}

	public long getF75() {
		if(this.hasF75 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f75;
	}

	public long getF76() {
		if(this.hasF76 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f76;
	}

	public long getF77() {
		if(this.hasF77 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f77;
	}

	public long getF78() {
		if(this.hasF78 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f78;
	}

	public long getF79() {
		if(this.hasF79 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f79;
	}

	public long getF80() {
		if(this.hasF80 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f80;
	}

	public long getF86() {
		if(this.hasF86 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f86;
	}

	public long getF81() {
		if(this.hasF81 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f81;
	}

	public long getF13() {
		if(this.hasF13 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f13;
	}

	public long getF14() {
		if(this.hasF14 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f14;
	}

	public long getF16() {
		if(this.hasF16 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f16;
	}

	public long getF17() {
		if(this.hasF17 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f17;
	}

	public long getF18() {
		if(this.hasF18 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f18;
	}

	public long getF19() {
		if(this.hasF19 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f19;
	}

	public long getF20() {
		if(this.hasF20 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f20;
	}

	public long getF21() {
		if(this.hasF21 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f21;
	}

	public long getF22() {
		if(this.hasF22 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f22;
	}

	public long getF23() {
		if(this.hasF23 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f23;
	}

	public long getF24() {
		if(this.hasF24 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f24;
	}

	public long getF25() {
		if(this.hasF25 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f25;
	}

	public long getF26() {
		if(this.hasF26 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f26;
	}

	public long getF27() {
		if(this.hasF27 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f27;
	}

	public long getF40() {
		if(this.hasF40 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f40;
	}

	public long getF41() {
		if(this.hasF41 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f41;
	}

	public long getF43() {
		if(this.hasF43 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f43;
	}

	public long getF44() {
		if(this.hasF44 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f44;
	}

	public long getF45() {
		if(this.hasF45 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f45;
	}

	public long getF46() {
		if(this.hasF46 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f46;
	}

	public long getF47() {
		if(this.hasF47 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f47;
	}

	public long getF48() {
		if(this.hasF48 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f48;
	}

	public long getF49() {
		if(this.hasF49 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f49;
	}

	public long getF50() {
		if(this.hasF50 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f50;
	}

	public long getF51() {
		if(this.hasF51 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f51;
	}

	public long getF52() {
		if(this.hasF52 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f52;
	}

	public long getF53() {
		if(this.hasF53 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f53;
	}

	public long getF54() {
		if(this.hasF54 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f54;
	}

	public long getF55() {
		if(this.hasF55 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f55;
	}

	public long getF56() {
		if(this.hasF56 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f56;
	}

	public long getF58() {
		if(this.hasF58 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f58;
	}

	public long getF59() {
		if(this.hasF59 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f59;
	}

	public long getF60() {
		if(this.hasF60 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f60;
	}

	public long getF61() {
		if(this.hasF61 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f61;
	}

	public long getF62() {
		if(this.hasF62 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f62;
	}

	public long getF63() {
		if(this.hasF63 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f63;
	}

	public long getF64() {
		if(this.hasF64 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f64;
	}

	public long getF65() {
		if(this.hasF65 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f65;
	}

	public long getF66() {
		if(this.hasF66 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f66;
	}

	public long getF67() {
		if(this.hasF67 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f67;
	}

	public long getF68() {
		if(this.hasF68 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f68;
	}

	public long getF69() {
		if(this.hasF69 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f69;
	}

	public long getF101() {
		if(this.hasF101 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f101;
	}

	public long getF102() {
		if(this.hasF102 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f102;
	}

	public long getF103() {
		if(this.hasF103 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f103;
	}

	public long getF104() {
		if(this.hasF104 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f104;
	}

	public long getF105() {
		if(this.hasF105 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f105;
	}

	public long getF106() {
		if(this.hasF106 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f106;
	}

	public long getF107() {
		if(this.hasF107 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f107;
	}

	public long getF108() {
		if(this.hasF108 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f108;
	}

	public long getF109() {
		if(this.hasF109 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f109;
	}

	public long getF110() {
		if(this.hasF110 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f110;
	}

	public long getF111() {
		if(this.hasF111 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f111;
	}

	public long getF112() {
		if(this.hasF112 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f112;
	}

	public long getF113() {
		if(this.hasF113 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f113;
	}

	public long getF114() {
		if(this.hasF114 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f114;
	}

	public long getF115() {
		if(this.hasF115 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f115;
	}

	public long getF116() {
		if(this.hasF116 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f116;
	}

	public long getF117() {
		if(this.hasF117 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f117;
	}

	public long getF118() {
		if(this.hasF118 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f118;
	}

	public long getF119() {
		if(this.hasF119 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f119;
	}

	public long getF120() {
		if(this.hasF120 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f120;
	}

	public long getF121() {
		if(this.hasF121 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f121;
	}

	public long getF122() {
		if(this.hasF122 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f122;
	}

	public long getF123() {
		if(this.hasF123 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f123;
	}

	public long getF124() {
		if(this.hasF124 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f124;
	}

	/**
	 * Same guard as the long getters. An unset FR1 throws rather than returning 0.
	 */
	public byte getFR1() {
		if(this.hasFR1 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return fR1;
	}

	public long getF125() {
		if(this.hasF125 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f125;
	}

	public long getF126() {
		if(this.hasF126 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f126;
	}

	public long getF127() {
		if(this.hasF127 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f127;
	}

	/**
	 * Same guard as getFR1. It throws until FR2 is set.
	 */
	public byte getFR2() {
		if(this.hasFR2 == false) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return fR2;
	}

	/**
	 * Folds every field into one int hash in the fixed order below, so moving, adding or dropping
	 * a line changes the hash of every table. Long fields are folded in whether or not their
	 * presence flag is set. An unset long keeps its default of 0 and hashes the same as one set to
	 * 0. Only FR1, FR2 and the lines of lG1 let presence itself change the result.
	 */
	public int hashCode() {
		// Seed of 17, then each step multiplies by 29 and adds the next field. The int arithmetic
		// wraps on overflow without error, which is expected for a hash.
		int result = 17;
		// Each long is folded to 32 bits by XORing its high half into its low half. For example,
		// 0x1_0000_0002 gives 0x1_0000_0003, which truncates to 3. For -1L the halves cancel and
		// the result is 0.
		result = 29 * result + (int)(f01^(f01>>>32));
		result = 29 * result + (int)(f02^(f02>>>32));
		result = 29 * result + (int)(f04^(f04>>>32));
		result = 29 * result + (int)(f05^(f05>>>32));
		result = 29 * result + (int)(f82^(f82>>>32));
		result = 29 * result + (int)(f06^(f06>>>32));
		result = 29 * result + (int)(f07^(f07>>>32));
		result = 29 * result + (int)(f08^(f08>>>32));
		result = 29 * result + (int)(f09^(f09>>>32));
		result = 29 * result + (int)(f10^(f10>>>32));
		result = 29 * result + (int)(f11^(f11>>>32));
		result = 29 * result + (int)(f84^(f84>>>32));
		result = 29 * result + (int)(f12^(f12>>>32));
		result = 29 * result + (int)(f28^(f28>>>32));
		result = 29 * result + (int)(f29^(f29>>>32));
		result = 29 * result + (int)(f31^(f31>>>32));
		result = 29 * result + (int)(f32^(f32>>>32));
		result = 29 * result + (int)(f83^(f83>>>32));
		result = 29 * result + (int)(f33^(f33>>>32));
		result = 29 * result + (int)(f34^(f34>>>32));
		result = 29 * result + (int)(f35^(f35>>>32));
		result = 29 * result + (int)(f36^(f36>>>32));
		result = 29 * result + (int)(f37^(f37>>>32));
		result = 29 * result + (int)(f38^(f38>>>32));
		result = 29 * result + (int)(f85^(f85>>>32));
		result = 29 * result + (int)(f39^(f39>>>32));
		result = 29 * result + (int)(f70^(f70>>>32));
		result = 29 * result + (int)(f71^(f71>>>32));
		result = 29 * result + (int)(f72^(f72>>>32));
		result = 29 * result + (int)(f73^(f73>>>32));
		result = 29 * result + (int)(f74^(f74>>>32));
		result = 29 * result + (int)(f75^(f75>>>32));
		result = 29 * result + (int)(f76^(f76>>>32));
		result = 29 * result + (int)(f77^(f77>>>32));
		result = 29 * result + (int)(f78^(f78>>>32));
		result = 29 * result + (int)(f79^(f79>>>32));
		result = 29 * result + (int)(f80^(f80>>>32));
		result = 29 * result + (int)(f86^(f86>>>32));
		result = 29 * result + (int)(f81^(f81>>>32));
		result = 29 * result + (int)(f13^(f13>>>32));
		result = 29 * result + (int)(f14^(f14>>>32));
		result = 29 * result + (int)(f16^(f16>>>32));
		result = 29 * result + (int)(f17^(f17>>>32));
		result = 29 * result + (int)(f18^(f18>>>32));
		result = 29 * result + (int)(f19^(f19>>>32));
		result = 29 * result + (int)(f20^(f20>>>32));
		result = 29 * result + (int)(f21^(f21>>>32));
		result = 29 * result + (int)(f22^(f22>>>32));
		result = 29 * result + (int)(f23^(f23>>>32));
		result = 29 * result + (int)(f24^(f24>>>32));
		result = 29 * result + (int)(f25^(f25>>>32));
		result = 29 * result + (int)(f26^(f26>>>32));
		result = 29 * result + (int)(f27^(f27>>>32));
		result = 29 * result + (int)(f40^(f40>>>32));
		result = 29 * result + (int)(f41^(f41>>>32));
		result = 29 * result + (int)(f43^(f43>>>32));
		result = 29 * result + (int)(f44^(f44>>>32));
		result = 29 * result + (int)(f45^(f45>>>32));
		result = 29 * result + (int)(f46^(f46>>>32));
		result = 29 * result + (int)(f47^(f47>>>32));
		result = 29 * result + (int)(f48^(f48>>>32));
		result = 29 * result + (int)(f49^(f49>>>32));
		result = 29 * result + (int)(f50^(f50>>>32));
		result = 29 * result + (int)(f51^(f51>>>32));
		result = 29 * result + (int)(f52^(f52>>>32));
		result = 29 * result + (int)(f53^(f53>>>32));
		result = 29 * result + (int)(f54^(f54>>>32));
		result = 29 * result + (int)(f55^(f55>>>32));
		result = 29 * result + (int)(f56^(f56>>>32));
		result = 29 * result + (int)(f58^(f58>>>32));
		result = 29 * result + (int)(f59^(f59>>>32));
		result = 29 * result + (int)(f60^(f60>>>32));
		result = 29 * result + (int)(f61^(f61>>>32));
		result = 29 * result + (int)(f62^(f62>>>32));
		result = 29 * result + (int)(f63^(f63>>>32));
		result = 29 * result + (int)(f64^(f64>>>32));
		result = 29 * result + (int)(f65^(f65>>>32));
		result = 29 * result + (int)(f66^(f66>>>32));
		result = 29 * result + (int)(f67^(f67>>>32));
		result = 29 * result + (int)(f68^(f68>>>32));
		result = 29 * result + (int)(f69^(f69>>>32));
		result = 29 * result + (int)(f101^(f101>>>32));
		result = 29 * result + (int)(f102^(f102>>>32));
		result = 29 * result + (int)(f103^(f103>>>32));
		result = 29 * result + (int)(f104^(f104>>>32));
		result = 29 * result + (int)(f105^(f105>>>32));
		result = 29 * result + (int)(f106^(f106>>>32));
		result = 29 * result + (int)(f107^(f107>>>32));
		result = 29 * result + (int)(f108^(f108>>>32));
		result = 29 * result + (int)(f109^(f109>>>32));
		result = 29 * result + (int)(f110^(f110>>>32));
		result = 29 * result + (int)(f111^(f111>>>32));
		result = 29 * result + (int)(f112^(f112>>>32));
		result = 29 * result + (int)(f113^(f113>>>32));
		result = 29 * result + (int)(f114^(f114>>>32));
		result = 29 * result + (int)(f115^(f115>>>32));
		result = 29 * result + (int)(f116^(f116>>>32));
		result = 29 * result + (int)(f117^(f117>>>32));
		result = 29 * result + (int)(f118^(f118>>>32));
		result = 29 * result + (int)(f119^(f119>>>32));
		result = 29 * result + (int)(f120^(f120>>>32));
		result = 29 * result + (int)(f121^(f121>>>32));
		result = 29 * result + (int)(f122^(f122>>>32));
		result = 29 * result + (int)(f123^(f123>>>32));
		result = 29 * result + (int)(f124^(f124>>>32));
		// FR1 is a byte, so it is widened and added directly without folding.
		result = 29 * result + fR1;
		// The presence flag is hashed next to FR1, so an unset FR1 and an FR1 set to 0 give
		// different hashes.
		result = 29 * result + (hasFR1 ? 1 : 0);
		result = 29 * result + (int)(f125^(f125>>>32));
		result = 29 * result + (int)(f126^(f126>>>32));
		result = 29 * result + (int)(f127^(f127>>>32));
		// FR2 follows the same rule as FR1: the byte value is added directly, then its presence
		// flag.
		result = 29 * result + fR2;
		result = 29 * result + (hasFR2 ? 1 : 0);
		// The lines of lG1 are mixed in last, in list order. The same lines in a different order
		// therefore hash differently, and an empty list adds nothing.
		Iterator iterator;
		iterator = lG1.iterator();
		while(iterator.hasNext()) {
			Object o = iterator.next();
			// Each element's own hashCode is used. A null element in lG1 makes this call throw a
			// NullPointerException, so the list must not hold nulls.
			result = 29*result + o.hashCode();
		}
		return result;
	}

	/**
	 * The error list is created only on the first error. Until then getErrors returns null rather
	 * than an empty list.
	 */
	public void addError(DeclError error) {
		// This lazy creation keeps tables with no errors from allocating a list.
		if (errors == null) {
			errors = new ArrayList();
		}
		// Duplicates are kept. Adding the same error twice stores it twice, in the order the
		// errors were added.
		errors.add(error);
	}

	/**
	 * Covers both states of the list: never created (null) and created but emptied by resetErrors.
	 */
	public boolean hasErrors() {
		return (errors != null && !errors.isEmpty());
	}

	/**
	 * Returns the live internal list, not a copy, or null if no error was ever added. Callers must
	 * check for null, and changes they make to the list show up in this table.
	 */
	public List getErrors() {
		return errors;
	}

	/**
	 * Empties the list but keeps the same instance. A list already returned by getErrors is
	 * therefore cleared too. Before any error it does nothing, and getErrors still returns null.
	 */
	public void resetErrors() {
		if (errors != null) {
			errors.clear();
		}
	}

	/**
	 * Always answers false for any fieldId, including null. Errors on this table are only
	 * reachable through getErrors and hasErrors.
	 */
	public boolean hasError(String fieldId) { 
		return false; 
	} 

	/**
	 * Always returns null for any fieldId, matching hasError, which never reports a per-field
	 * error.
	 */
	public String getError(String fieldId) { 
		return null; 
	}
	/**
	 * Fixed display name of this table. Every instance returns the same string.
	 */
	public String getName() {
		return "Quadro 3";
	}
	/**
	 * Always null, never an empty list. Callers walking children must handle null. The lines in
	 * lG1 are not exposed here.
	 */
	public List getChildren() {
		return null;
	}
	/**
	 * Data object representing a list of fields for Line G1
	 * 
	 */
	public static class Line_G1 {
	    /**
		* Holds the value for field : F128
		*/
		private short f128;
		/**
		* Returns true if the field F128 has a value (not null)
		*/
		public boolean hasF128;
		/**
		 * Sets the presence flag with the value, so 0 counts as present.
		 */
		public void setF128(short value) {
			this.hasF128 = true;
			this.f128 = value;
		}

		/**
		 * Throws until setF128 has been called. Callers must test hasF128 first.
		 */
		public short getF128() {
			if(this.hasF128 == false) {
				throw new RuntimeException("Trying to access null field without checking it first!");
			}
			return f128;
		}

		/**
		 * Hash of one line: the value, then its presence flag. For example, F128 set to 5 gives
		 * (17*29+5)*29+1 = 14443. An unset line gives (17*29+0)*29+0 = 14297, so set-to-0 and
		 * unset differ.
		 */
		public int hashCode() {
			int result = 17;
			// The short is widened and added directly. A negative value lowers the result, which
			// is fine for a hash.
			result = 29 * result + f128;
			result = 29 * result + (hasF128 ? 1 : 0);
			return result;
		}

	}
}
