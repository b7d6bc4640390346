/*
 * Holds named int constants for views; FlashToggleListener and PhotoTakenListener pass flashIcon
 * and rectMask to findViewById. Every value is a static final literal, so the compiler inlines it
 * into callers and a change here reaches them only after they are recompiled. No two constants
 * share a value, and within each commented group values rise in declaration order, but the groups
 * are not in numeric order: the lowercase a-z set sits below the uppercase A-Z set.
 */
package app.ids;

/**
 * Resource identifiers.
 */
public final class ViewIds {
    /**
     * Public no-argument constructor, though every member is static, so an instance carries no
     * state.
     */
    public ViewIds() {
    }

    // Uppercase letters A-Z
    public static final int idUpperA = 0x7f090096;
    /**
     * Values rise with gaps rather than by one, e.g. idUpperA 0x7f090096 then idUpperB 0x7f09009c,
     * so one letter's constant cannot be derived from another by adding an offset.
     */
    public static final int idUpperB = 0x7f09009c;
    public static final int idUpperC = 0x7f09009e;
    public static final int idUpperD = 0x7f09009f;
    public static final int idUpperE = 0x7f0900a0;
    public static final int idUpperF = 0x7f0900a1;
    public static final int idUpperG = 0x7f0900a4;
    public static final int idUpperH = 0x7f0900a5;
    public static final int idUpperI = 0x7f0900a6;
    public static final int idUpperJ = 0x7f0900aa;
    public static final int idUpperK = 0x7f0900af;
    public static final int idUpperL = 0x7f0900b1;
    public static final int idUpperM = 0x7f0900b8;
    public static final int idUpperN = 0x7f0900bb;
    public static final int idUpperO = 0x7f0900c5;
    public static final int idUpperP = 0x7f0900c6;
    public static final int idUpperQ = 0x7f0900c8;
    public static final int idUpperR = 0x7f0900c9;
    public static final int idUpperS = 0x7f0900ca;
    public static final int idUpperT = 0x7f0900cb;
    public static final int idUpperU = 0x7f0900cd;
    public static final int idUpperV = 0x7f0900d3;
    public static final int idUpperW = 0x7f0900d4;
    public static final int idUpperX = 0x7f0900d5;
    public static final int idUpperY = 0x7f0900d6;
    public static final int idUpperZ = 0x7f0900d7;

    // Lowercase letters a-z
    public static final int idLowerA = 0x7f090042;
    /**
     * This set lies numerically below the uppercase set: idLowerZ 0x7f090094 is smaller than
     * idUpperA 0x7f090096, so sorting by value lists lowercase first.
     */
    public static final int idLowerB = 0x7f090044;
    public static final int idLowerC = 0x7f090045;
    public static final int idLowerD = 0x7f090058;
    public static final int idLowerE = 0x7f090059;
    public static final int idLowerF = 0x7f09005a;
    public static final int idLowerG = 0x7f09005e;
    public static final int idLowerH = 0x7f090069;
    public static final int idLowerI = 0x7f09006a;
    public static final int idLowerJ = 0x7f09006f;
    public static final int idLowerK = 0x7f090070;
    public static final int idLowerL = 0x7f090073;
    public static final int idLowerM = 0x7f090075;
    public static final int idLowerN = 0x7f090076;
    public static final int idLowerO = 0x7f090085;
    public static final int idLowerP = 0x7f090088;
    public static final int idLowerQ = 0x7f090089;
    public static final int idLowerR = 0x7f09008a;
    public static final int idLowerS = 0x7f09008b;
    public static final int idLowerT = 0x7f09008c;
    public static final int idLowerU = 0x7f09008f;
    public static final int idLowerV = 0x7f090090;
    public static final int idLowerW = 0x7f090091;
    public static final int idLowerX = 0x7f090092;
    public static final int idLowerY = 0x7f090093;
    public static final int idLowerZ = 0x7f090094;

    // Uppercase letters with 0 suffix
    public static final int idUpperA0 = 0x7f09013a;
    /**
     * This set starts just past the last lowercase-0 value: idLowerZ0 is 0x7f090139 and idUpperA0
     * is 0x7f09013a.
     */
    public static final int idUpperB0 = 0x7f09013b;
    public static final int idUpperC0 = 0x7f09013c;
    public static final int idUpperD0 = 0x7f09013f;
    public static final int idUpperE0 = 0x7f090142;
    public static final int idUpperF0 = 0x7f090144;
    public static final int idUpperG0 = 0x7f090145;
    public static final int idUpperH0 = 0x7f090146;
    public static final int idUpperI0 = 0x7f090159;
    public static final int idUpperJ0 = 0x7f09015a;
    public static final int idUpperK0 = 0x7f09015b;
    public static final int idUpperL0 = 0x7f09016b;
    public static final int idUpperM0 = 0x7f09016c;
    public static final int idUpperN0 = 0x7f090182;
    public static final int idUpperO0 = 0x7f090187;
    public static final int idUpperP0 = 0x7f09018a;
    public static final int idUpperQ0 = 0x7f090194;
    public static final int idUpperR0 = 0x7f090195;
    public static final int idUpperS0 = 0x7f090196;
    public static final int idUpperT0 = 0x7f090197;
    public static final int idUpperU0 = 0x7f090198;
    public static final int idUpperV0 = 0x7f090199;
    public static final int idUpperW0 = 0x7f09019a;
    public static final int idUpperX0 = 0x7f09019c;
    public static final int idUpperY0 = 0x7f09019d;
    public static final int idUpperZ0 = 0x7f09019e;

    // Lowercase letters with 0 suffix
    public static final int idLowerA0 = 0x7f0900d8;
    /**
     * Numbering continues directly after the uppercase A-Z set: idUpperZ 0x7f0900d7 is followed by
     * idLowerA0 0x7f0900d8.
     */
    public static final int idLowerB0 = 0x7f0900d9;
    public static final int idLowerC0 = 0x7f0900e3;
    public static final int idLowerD0 = 0x7f0900e4;
    public static final int idLowerE0 = 0x7f0900e5;
    public static final int idLowerF0 = 0x7f0900e7;
    public static final int idLowerG0 = 0x7f0900e8;
    public static final int idLowerH0 = 0x7f0900ea;
    public static final int idLowerI0 = 0x7f0900eb;
    public static final int idLowerJ0 = 0x7f0900ec;
    public static final int idLowerK0 = 0x7f0900ed;
    public static final int idLowerL0 = 0x7f0900ee;
    public static final int idLowerM0 = 0x7f0900ef;
    public static final int idLowerN0 = 0x7f0900f0;
    public static final int idLowerO0 = 0x7f0900f2;
    public static final int idLowerP0 = 0x7f0900f4;
    public static final int idLowerQ0 = 0x7f090127;
    public static final int idLowerR0 = 0x7f090128;
    public static final int idLowerS0 = 0x7f090129;
    public static final int idLowerT0 = 0x7f09012f;
    public static final int idLowerU0 = 0x7f090132;
    public static final int idLowerV0 = 0x7f090133;
    public static final int idLowerW0 = 0x7f090136;
    public static final int idLowerX0 = 0x7f090137;
    public static final int idLowerY0 = 0x7f090138;
    public static final int idLowerZ0 = 0x7f090139;

    // Lowercase letters with 1 suffix
    public static final int idLowerA1 = 0x7f09019f;
    /**
     * Only a through o are defined, fifteen constants, with no idLowerP1 or later; the set begins
     * at 0x7f09019f, right after idUpperZ0 0x7f09019e.
     */
    public static final int idLowerB1 = 0x7f0901a0;
    public static final int idLowerC1 = 0x7f0901a1;
    public static final int idLowerD1 = 0x7f0901a2;
    public static final int idLowerE1 = 0x7f0901a4;
    public static final int idLowerF1 = 0x7f0901a5;
    public static final int idLowerG1 = 0x7f0901a6;
    public static final int idLowerH1 = 0x7f0901a7;
    public static final int idLowerI1 = 0x7f0901ae;
    public static final int idLowerJ1 = 0x7f0901b0;
    public static final int idLowerK1 = 0x7f0901b2;
    public static final int idLowerL1 = 0x7f0901b3;
    public static final int idLowerM1 = 0x7f0901b5;
    public static final int idLowerN1 = 0x7f0901ba;
    public static final int idLowerO1 = 0x7f0901bd;

    // Chat screen
    public static final int backgroundLayoutId = 0x7f0901c0;
    /**
     * The chat, face verification and document photo groups use consecutive values with no gaps,
     * running from 0x7f0901c0 through 0x7f0901d0.
     */
    public static final int backButtonLayoutId = 0x7f0901c1;
    public static final int titleTextId = 0x7f0901c2;
    public static final int logoImageId = 0x7f0901c3;
    public static final int messageTextId = 0x7f0901c4;

    // Face verification screen
    public static final int VIDEO_TOP_LAYOUT = 0x7f0901c5;
    /**
     * Numbering carries on from messageTextId 0x7f0901c4; the ten constants here run 0x7f0901c5 to
     * 0x7f0901ce.
     */
    public static final int VIDEO_BACK_AREA = 0x7f0901c6;
    public static final int VIDEO_BACKICON = 0x7f0901c7;
    public static final int VIDEO_CLOSE_AREA = 0x7f0901c8;
    public static final int VIDEO_WEBVIEW = 0x7f0901c9;
    public static final int PROGRESS_FOR_WEBVIEW = 0x7f0901ca;
    public static final int VIDEO_PROGRESS_LOADING = 0x7f0901cb;
    public static final int VIDEO_ALERT_DIALOG = 0x7f0901cc;
    public static final int VIDEO_ALERT_TITLE = 0x7f0901cd;
    public static final int VIDEO_ALERT_MSG = 0x7f0901ce;

    // Document photo screen
    public static final int flashIcon = 0x7f0901cf;
    /**
     * PhotoTakenListener looks this up as a RectMaskView to read its frame for cropping; flashIcon
     * just above is the view whose image FlashToggleListener swaps.
     */
    public static final int rectMask = 0x7f0901d0;
}
