/*
 * Lists int ids for dimension resources, which callers resolve through Resources.getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset to obtain a size scaled for the current
 * display. The number in a name like dp_16 belongs to the identifier only; the size returned is
 * whatever the resource table holds for that id. Entries run in rising id order through two
 * prefixes, dp_ and then sp_, and each prefix is sorted by name as text, so dp_100 precedes dp_108
 * and dp_11.
 */
package com.ixtatro.mvpbase;

public final class R$dimen {
    /**
     * Worked id: 2131165380 is 0x7F0700C4, with package 0x7F, type 0x07 and entry 0xC4; all fields
     * here share the 0x7F07 prefix.
     */
    public static final int dp_0 = 2131165380;

    /**
     * dp_05 is a distinct name from dp_0 and from dp_5 (2131165426). Names are matched only as
     * whole identifiers.
     */
    public static final int dp_05 = 2131165381;

    public static final int dp_1 = 2131165382;

    public static final int dp_10 = 2131165383;

    public static final int dp_100 = 2131165384;

    public static final int dp_108 = 2131165385;

    public static final int dp_11 = 2131165386;

    public static final int dp_112 = 2131165387;

    public static final int dp_116 = 2131165388;

    public static final int dp_12 = 2131165389;

    public static final int dp_120 = 2131165390;

    /**
     * A few names carry a trailing dp, as in dp_128dp, dp_65dp and dp_68dp, so a reference written
     * as dp_128 does not compile.
     */
    public static final int dp_128dp = 2131165391;

    public static final int dp_13 = 2131165392;

    public static final int dp_14 = 2131165393;

    public static final int dp_15 = 2131165394;

    public static final int dp_150 = 2131165395;

    public static final int dp_16 = 2131165396;

    public static final int dp_17 = 2131165397;

    public static final int dp_18 = 2131165398;

    public static final int dp_180 = 2131165399;

    public static final int dp_2 = 2131165400;

    public static final int dp_20 = 2131165401;

    public static final int dp_21 = 2131165402;

    public static final int dp_22 = 2131165403;

    public static final int dp_24 = 2131165404;

    public static final int dp_25 = 2131165405;

    public static final int dp_26 = 2131165406;

    public static final int dp_28 = 2131165407;

    public static final int dp_29 = 2131165408;

    public static final int dp_3 = 2131165409;

    public static final int dp_30 = 2131165410;

    public static final int dp_32 = 2131165411;

    public static final int dp_33 = 2131165412;

    public static final int dp_34 = 2131165413;

    public static final int dp_36 = 2131165414;

    public static final int dp_38 = 2131165415;

    public static final int dp_4 = 2131165416;

    public static final int dp_40 = 2131165417;

    public static final int dp_41 = 2131165418;

    public static final int dp_42 = 2131165419;

    public static final int dp_44 = 2131165420;

    public static final int dp_45 = 2131165421;

    public static final int dp_46 = 2131165422;

    public static final int dp_47 = 2131165423;

    public static final int dp_48 = 2131165424;

    public static final int dp_49 = 2131165425;

    public static final int dp_5 = 2131165426;

    public static final int dp_50 = 2131165427;

    public static final int dp_54 = 2131165428;

    public static final int dp_56 = 2131165429;

    public static final int dp_57 = 2131165430;

    public static final int dp_58 = 2131165431;

    public static final int dp_6 = 2131165432;

    public static final int dp_60 = 2131165433;

    public static final int dp_62 = 2131165434;

    public static final int dp_64 = 2131165435;

    public static final int dp_65dp = 2131165436;

    public static final int dp_66 = 2131165437;

    public static final int dp_68dp = 2131165438;

    public static final int dp_7 = 2131165439;

    public static final int dp_72 = 2131165440;

    public static final int dp_76 = 2131165441;

    public static final int dp_78 = 2131165442;

    public static final int dp_8 = 2131165443;

    public static final int dp_80 = 2131165444;

    public static final int dp_84 = 2131165445;

    public static final int dp_88 = 2131165446;

    public static final int dp_9 = 2131165447;

    public static final int dp_90 = 2131165448;

    public static final int dp_96 = 2131165449;

    /**
     * The sp_ block begins at 2131165749, well after dp_96 at 2131165449; the ids do not run on
     * without a gap from one prefix to the other.
     */
    public static final int sp_10 = 2131165749;

    public static final int sp_11 = 2131165750;

    public static final int sp_12 = 2131165751;

    public static final int sp_13 = 2131165752;

    public static final int sp_14 = 2131165753;

    public static final int sp_16 = 2131165754;

    public static final int sp_18 = 2131165755;

    public static final int sp_20 = 2131165756;

    public static final int sp_22 = 2131165757;

    public static final int sp_24 = 2131165758;

    public static final int sp_26 = 2131165759;

    public static final int sp_28 = 2131165760;

    public static final int sp_29 = 2131165761;

    public static final int sp_30 = 2131165762;

    public static final int sp_32 = 2131165763;

    public static final int sp_34 = 2131165764;

    public static final int sp_40 = 2131165765;

    public static final int sp_48 = 2131165766;

    /**
     * sp_8 comes last because the names sort as text, which puts 8 after 48.
     */
    public static final int sp_8 = 2131165767;

    private R$dimen() {}
}
