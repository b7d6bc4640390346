/*
 * Holds int arrays of resource ids, each named by the hex form of its first element plus its
 * length, and int constants that give positions inside those arrays. Each Index constant's value
 * equals the number after "Index" and is below the Len of the array it names, so it is always a
 * valid subscript there. Within every array the values ascend, so the smaller 0x0101xxxx ids come
 * before the 0x7f04xxxx ones. The class has no methods or state of its own. Being final fixes only
 * the array references, so any caller can still overwrite an element.
 */
package resourceIds;

/**
 * @description Resource id, generating.
 */
public final class StyleableIds {

    /**
     * The name check works like this: 0x7f040036 = 2130706432 + 262198 = 2130968630, the first
     * element, and there are 29 values in all. The Len6 array below starts with the same value, so
     * only the length suffix tells the two apart.
     */
    public static final int[] styleable7f040036Len29={ 2130968630, 2130968631, 2130968632, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968678, 2130968683, 2130968684, 2130968719, 2130968738, 2130968739, 2130968746, 2130968747, 2130968748, 2130968753, 2130968756, 2130968783, 2130968796, 2130968809, 2130968813, 2130968814, 2130968855, 2130968858, 2130968886, 2130968895 };

    /**
     * This is a single element, 16842931 = 0x01010000 (16842752) + 0xb3 (179). The Len4 array
     * later in the file starts with the same value.
     */
    public static final int[] styleable010100b3Len1={ 16842931 };

    public static final int[] styleable0101013fLen1={ 16843071 };

    /**
     * This array has zero length, so any subscript throws ArrayIndexOutOfBoundsException, and no
     * Index constant points into it.
     */
    public static final int[] styleableEmpty=new int[]{};

    /**
     * It shares 2130968630, 2130968631, 2130968738, 2130968858 and 2130968895 with the Len29
     * array. Those five sit at positions 0, 1, 3, 4 and 5 here but at 0, 1, 13, 26 and 28 there.
     */
    public static final int[] styleable7f040036Len6={ 2130968630, 2130968631, 2130968654, 2130968738, 2130968858, 2130968895 };

    public static final int[] styleable7f040090Len2={ 2130968720, 2130968754 };

    /**
     * It starts with 16842994 = 16842752 + 0xf2 (242), followed by seven 0x7f04xxxx values. Index
     * constants 0 through 7 cover every slot.
     */
    public static final int[] styleable010100f2Len8={ 16842994, 2130968644, 2130968645, 2130968772, 2130968773, 2130968793, 2130968840, 2130968841 };

    /**
     * It holds the same six values as styleable0101011cLen6Copy. The two are separate array
     * objects, so == is false while Arrays.equals is true.
     */
    public static final int[] styleable0101011cLen6={ 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

    public static final int[] styleable010100d0Len2={ 16842960, 16843161 };

    /**
     * Its first element, 16843161 = 16842752 + 0x199 (409), is also the last element of
     * styleable010100d0Len2 and the only element of styleable01010199Len1.
     */
    public static final int[] styleable01010199Len4={ 16843161, 16843849, 16843850, 16843851 };

    public static final int[] styleable01010119Len4={ 16843033, 2130968850, 2130968884, 2130968885 };

    public static final int[] styleable01010142Len4={ 16843074, 2130968881, 2130968882, 2130968883 };

    public static final int[] styleable01010034Len7={ 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

    /**
     * It shares its first element 16842804 (0x01010034) with the Len7 array above. It ends with
     * 2130968725, 2130968734, 2130968864 and 2130968875, the same four values that close
     * styleable01010095Len16.
     */
    public static final int[] styleable01010034Len21={ 16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968688, 2130968689, 2130968690, 2130968691, 2130968693, 2130968694, 2130968695, 2130968696, 2130968723, 2130968725, 2130968734, 2130968759, 2130968767, 2130968864, 2130968875 };

    /**
     * This is the longest array, with 127 elements. It starts with 16842839 (0x01010057) and
     * 16842926; the other 125 values are in the 0x7f04xxxx range, ending at 2130968917.
     */
    public static final int[] styleable01010057Len127={ 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968614, 2130968615, 2130968616, 2130968617, 2130968624, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968646, 2130968647, 2130968650, 2130968651, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968676, 2130968680, 2130968681, 2130968682, 2130968685, 2130968687, 2130968698, 2130968699, 2130968716, 2130968717, 2130968718, 2130968746, 2130968752, 2130968768, 2130968769, 2130968770, 2130968771, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968804, 2130968805, 2130968806, 2130968808, 2130968810, 2130968818, 2130968819, 2130968820, 2130968821, 2130968830, 2130968833, 2130968834, 2130968835, 2130968843, 2130968844, 2130968862, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968896, 2130968897, 2130968898, 2130968899, 2130968906, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917 };

    public static final int[] styleable7f04002aLen1={ 2130968618 };

    public static final int[] styleable010101a5Len5={ 16843173, 16843551, 16844359, 2130968619, 2130968758 };

    public static final int[] styleable01010107Len4={ 16843015, 2130968642, 2130968648, 2130968649 };

    public static final int[] styleable7f04002eLen8={ 2130968622, 2130968623, 2130968635, 2130968657, 2130968692, 2130968736, 2130968842, 2130968877 };

    /**
     * These are seven consecutive values, 2130968726 through 2130968732, where 2130968726 =
     * 2130968576 + 0x96 (150).
     */
    public static final int[] styleable7f040096Len7={ 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732 };

    public static final int[] styleable01010532Len10={ 16844082, 16844083, 16844095, 16844143, 16844144, 2130968724, 2130968733, 2130968734, 2130968735, 2130968904 };

    public static final int[] styleable01010003Len3={ 16842755, 16842960, 16842961 };

    /**
     * It equals the Len3 array above with its middle value 16842960 removed.
     */
    public static final int[] styleable01010003Len2={ 16842755, 16842961 };

    /**
     * All twelve values fall in the 0x0101xxxx range, starting at 16843165 = 16842752 + 0x19d
     * (413).
     */
    public static final int[] styleable0101019dLen12={ 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int[] styleable010101a5Len2={ 16843173, 16844052 };

    public static final int[] styleable010100afLen9={ 16842927, 16842948, 16843046, 16843047, 16843048, 2130968684, 2130968686, 2130968786, 2130968838 };

    public static final int[] styleable010100b3Len4={ 16842931, 16842996, 16842997, 16843137 };

    public static final int[] styleable010102acLen2={ 16843436, 16843437 };

    public static final int[] styleable0101000eLen6={ 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

    /**
     * The first 13 values are 0x0101xxxx ids and the last 10 are 0x7f04xxxx ids. Index constants 0
     * through 22 cover every slot.
     */
    public static final int[] styleable01010002Len23={ 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968610, 2130968620, 2130968669, 2130968749, 2130968750, 2130968798, 2130968837, 2130968900 };

    public static final int[] styleable010100aeLen9={ 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968811, 2130968853 };

    public static final int[] styleable01010176Len3={ 16843126, 16843465, 2130968799 };

    public static final int[] styleable7f040113Len1={ 2130968851 };

    public static final int[] styleable7f0400e0Len2={ 2130968800, 2130968803 };

    /**
     * Four 0x0101xxxx values are followed by thirteen 0x7f04xxxx values, and constants Index0
     * through Index16 name every position.
     */
    public static final int[] styleable010100daLen17={ 16842970, 16843039, 16843296, 16843364, 2130968653, 2130968668, 2130968679, 2130968737, 2130968751, 2130968760, 2130968815, 2130968816, 2130968828, 2130968829, 2130968854, 2130968859, 2130968907 };

    /**
     * Its last element, 2130968809, also appears in styleable7f040036Len29 at position 22 and in
     * styleable010100afLen30 at position 17.
     */
    public static final int[] styleable010100b2Len5={ 16842930, 16843126, 16843131, 16843362, 2130968809 };

    public static final int[] styleable0101011cLen6Copy={ 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

    public static final int[] styleable01010199Len1={ 16843161 };

    public static final int[] styleable01010124Len14={ 16843044, 16843045, 16843074, 2130968839, 2130968849, 2130968860, 2130968861, 2130968863, 2130968878, 2130968879, 2130968880, 2130968901, 2130968902, 2130968903 };

    public static final int[] styleable01010095Len16={ 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968725, 2130968734, 2130968864, 2130968875 };

    /**
     * There are 30 values: 16842927 and 16843072, then 28 ids from 2130968643 up to 2130968894. It
     * starts with the same value as styleable010100afLen9.
     */
    public static final int[] styleable010100afLen30={ 16842927, 16843072, 2130968643, 2130968655, 2130968656, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968783, 2130968784, 2130968785, 2130968787, 2130968794, 2130968795, 2130968809, 2130968855, 2130968856, 2130968857, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894 };

    /**
     * Its first element 16842752 equals 0x01010000 exactly and is the smallest value in the file.
     */
    public static final int[] styleable01010000Len5={ 16842752, 16842970, 2130968801, 2130968802, 2130968876 };

    public static final int[] styleable010100d4Len3={ 16842964, 2130968633, 2130968634 };

    /**
     * It shares its first element 16842960 with styleable010100d0Len2 but goes on with 16842994
     * and 16842995.
     */
    public static final int[] styleable010100d0Len3={ 16842960, 16842994, 16842995 };

    // Attribute positions inside the arrays above, named after their array.
    public static final int styleable7f040036Len6Index2=2;

    /**
     * This picks 16842839, the array's first element. Reading index 0 of any array here yields the
     * value its name encodes in hex.
     */
    public static final int styleable01010057Len127Index0=0;

    /**
     * This picks 16842766, which is also the first element of styleable0101000eLen6.
     */
    public static final int styleable01010002Len23Index1=1;

    /**
     * This reads 2130968738, the same value that styleable7f040036Len29Index13 reads from the
     * longer array.
     */
    public static final int styleable7f040036Len6Index3=3;

    public static final int styleable01010057Len127Index1=1;

    public static final int styleable01010002Len23Index2=2;

    public static final int styleable010100b2Len5Index0=0;

    public static final int styleable01010000Len5Index0=0;

    public static final int styleable7f040036Len6Index4=4;

    /**
     * Position 86 holds 2130968804 in the 127-element array.
     */
    public static final int styleable01010057Len127Index86=86;

    public static final int styleable01010002Len23Index3=3;

    public static final int styleable010100b2Len5Index1=1;

    public static final int styleable01010000Len5Index4=4;

    /**
     * This is the last slot of the Len6 array, 2130968895, which is the value
     * styleable7f040036Len29Index28 reads at the end of the Len29 array.
     */
    public static final int styleable7f040036Len6Index5=5;

    /**
     * Index116 reads 2130968906. Index117 through Index126 then read the consecutive values
     * 2130968908 through 2130968917.
     */
    public static final int styleable01010057Len127Index116=116;

    public static final int styleable01010002Len23Index4=4;

    public static final int styleable010100b2Len5Index2=2;

    public static final int styleable01010057Len127Index117=117;

    public static final int styleable01010002Len23Index5=5;

    public static final int styleable010100b2Len5Index3=3;

    public static final int styleable010100d4Len3Index0=0;

    public static final int styleable01010057Len127Index118=118;

    public static final int styleable01010002Len23Index6=6;

    /**
     * This is the last slot of styleable010100b2Len5, value 2130968809.
     */
    public static final int styleable010100b2Len5Index4=4;

    public static final int styleable010100d4Len3Index1=1;

    /**
     * This reads 16842994, the only 0x0101xxxx value in styleable010100f2Len8.
     */
    public static final int styleable010100f2Len8Index0=0;

    public static final int styleable01010057Len127Index119=119;

    public static final int styleable01010002Len23Index7=7;

    public static final int styleable010100d4Len3Index2=2;

    public static final int styleable010100f2Len8Index1=1;

    public static final int styleable01010057Len127Index120=120;

    public static final int styleable01010002Len23Index8=8;

    public static final int styleable010100f2Len8Index2=2;

    public static final int styleable01010057Len127Index121=121;

    public static final int styleable01010002Len23Index9=9;

    public static final int styleable010100d0Len3Index0=0;

    public static final int styleable010100f2Len8Index3=3;

    public static final int styleable01010057Len127Index122=122;

    public static final int styleable01010002Len23Index10=10;

    public static final int styleable010100d0Len3Index1=1;

    public static final int styleable010100f2Len8Index4=4;

    public static final int styleable01010057Len127Index123=123;

    public static final int styleable01010002Len23Index11=11;

    public static final int styleable01010095Len16Index0=0;

    public static final int styleable010100d0Len3Index2=2;

    public static final int styleable010100f2Len8Index5=5;

    public static final int styleable01010057Len127Index124=124;

    public static final int styleable01010002Len23Index12=12;

    public static final int styleable01010095Len16Index1=1;

    public static final int styleable010100f2Len8Index6=6;

    public static final int styleable01010057Len127Index125=125;

    /**
     * Slot 13 is the first 0x7f04xxxx value in the Len23 array, 2130968589; slots 0 through 12
     * hold 0x0101xxxx ids.
     */
    public static final int styleable01010002Len23Index13=13;

    public static final int styleable01010095Len16Index2=2;

    public static final int styleable010100f2Len8Index7=7;

    /**
     * This is 126, the largest valid subscript of the 127-element array, and it reads 2130968917.
     */
    public static final int styleable01010057Len127Index126=126;

    public static final int styleable01010002Len23Index14=14;

    public static final int styleable01010095Len16Index3=3;

    public static final int styleable01010002Len23Index15=15;

    public static final int styleable01010095Len16Index4=4;

    /**
     * The array has one element, so 0 is its only valid subscript, and it reads 2130968618.
     */
    public static final int styleable7f04002aLen1Index0=0;

    public static final int styleable01010002Len23Index16=16;

    public static final int styleable01010095Len16Index5=5;

    public static final int styleable01010002Len23Index17=17;

    /**
     * This reads 16843692. Positions 6 through 9 (16843105 through 16843108) have no named
     * constant.
     */
    public static final int styleable01010095Len16Index10=10;

    public static final int styleable01010002Len23Index18=18;

    public static final int styleable01010095Len16Index11=11;

    public static final int styleable01010119Len4Index1=1;

    public static final int styleable01010107Len4Index0=0;

    public static final int styleable01010002Len23Index19=19;

    /**
     * Slot 12 holds 2130968725, the first 0x7f04xxxx value after twelve 0x0101xxxx ones.
     */
    public static final int styleable01010095Len16Index12=12;

    public static final int styleable01010119Len4Index2=2;

    public static final int styleable01010107Len4Index1=1;

    public static final int styleable01010002Len23Index20=20;

    public static final int styleable01010095Len16Index13=13;

    public static final int styleable01010119Len4Index3=3;

    public static final int styleable01010107Len4Index2=2;

    public static final int styleable01010002Len23Index21=21;

    public static final int styleable01010095Len16Index14=14;

    public static final int styleable01010107Len4Index3=3;

    /**
     * This is the last slot of the Len23 array, value 2130968900.
     */
    public static final int styleable01010002Len23Index22=22;

    public static final int styleable01010095Len16Index15=15;

    public static final int styleable01010142Len4Index0=0;

    public static final int styleable01010142Len4Index1=1;

    public static final int styleable010100aeLen9Index1=1;

    public static final int styleable010100afLen30Index0=0;

    public static final int styleable01010142Len4Index2=2;

    /**
     * Slot 5 of styleable010100aeLen9 holds 16843056; Index7 and Index8 below read 2130968811 and
     * 2130968853.
     */
    public static final int styleable010100aeLen9Index5=5;

    public static final int styleable010100afLen30Index2=2;

    public static final int styleable01010142Len4Index3=3;

    public static final int styleable010100aeLen9Index7=7;

    public static final int styleable010100afLen30Index3=3;

    public static final int styleable010100aeLen9Index8=8;

    public static final int styleable010100afLen30Index4=4;

    public static final int styleable7f040036Len29Index0=0;

    public static final int styleable01010034Len7Index0=0;

    public static final int styleable010100afLen30Index5=5;

    public static final int styleable7f040036Len29Index1=1;

    public static final int styleable01010034Len7Index1=1;

    public static final int styleable01010176Len3Index0=0;

    public static final int styleable010100afLen30Index6=6;

    public static final int styleable7f040036Len29Index2=2;

    public static final int styleable01010034Len7Index2=2;

    /**
     * This reads 2130968799, the only 0x7f04xxxx value in styleable01010176Len3.
     */
    public static final int styleable01010176Len3Index2=2;

    public static final int styleable010100afLen30Index7=7;

    public static final int styleable7f040036Len29Index3=3;

    public static final int styleable01010034Len7Index3=3;

    /**
     * This reads 16842927, the same value as styleable010100afLen30Index0, because both arrays
     * start with it.
     */
    public static final int styleable010100afLen9Index0=0;

    public static final int styleable010100afLen30Index8=8;

    public static final int styleable7f040036Len29Index7=7;

    public static final int styleable01010034Len7Index4=4;

    public static final int styleable010100afLen9Index1=1;

    public static final int styleable010100afLen30Index9=9;

    public static final int styleable7f040036Len29Index9=9;

    public static final int styleable01010034Len7Index5=5;

    public static final int styleable010100afLen9Index2=2;

    public static final int styleable7f0400e0Len2Index0=0;

    public static final int styleable010100afLen30Index10=10;

    public static final int styleable7f040036Len29Index10=10;

    public static final int styleable01010034Len7Index6=6;

    public static final int styleable010100afLen9Index3=3;

    /**
     * This reads 2130968803, the second and last element of styleable7f0400e0Len2.
     */
    public static final int styleable7f0400e0Len2Index1=1;

    public static final int styleable010100afLen30Index11=11;

    public static final int styleable7f040036Len29Index12=12;

    public static final int styleable010100afLen9Index4=4;

    public static final int styleable010100afLen30Index12=12;

    /**
     * Position 13 of the Len29 array holds 2130968738, the same value that slot 3 of the Len6
     * array holds.
     */
    public static final int styleable7f040036Len29Index13=13;

    public static final int styleable01010034Len21Index1=1;

    public static final int styleable010100afLen9Index5=5;

    public static final int styleable010100daLen17Index0=0;

    public static final int styleable010100afLen30Index13=13;

    public static final int styleable7f040036Len29Index14=14;

    public static final int styleable01010034Len21Index2=2;

    public static final int styleable010100afLen9Index6=6;

    public static final int styleable010100daLen17Index1=1;

    public static final int styleable010100afLen30Index14=14;

    public static final int styleable7f040036Len29Index15=15;

    public static final int styleable01010034Len21Index3=3;

    public static final int styleable010100afLen9Index7=7;

    public static final int styleable010100daLen17Index2=2;

    public static final int styleable010100afLen30Index15=15;

    public static final int styleable7f040036Len29Index17=17;

    public static final int styleable01010034Len21Index4=4;

    public static final int styleable010100afLen9Index8=8;

    public static final int styleable010100daLen17Index3=3;

    public static final int styleable010100afLen30Index16=16;

    public static final int styleable7f040036Len29Index20=20;

    public static final int styleable01010034Len21Index5=5;

    /**
     * This is the first 0x7f04xxxx slot of styleable010100daLen17, value 2130968653.
     */
    public static final int styleable010100daLen17Index4=4;

    public static final int styleable010100afLen30Index17=17;

    public static final int styleable7f040036Len29Index22=22;

    public static final int styleable01010034Len21Index6=6;

    public static final int styleable010100daLen17Index5=5;

    public static final int styleable010100afLen30Index18=18;

    public static final int styleable7f040036Len29Index25=25;

    public static final int styleable01010034Len21Index7=7;

    public static final int styleable010102acLen2Index0=0;

    public static final int styleable010100daLen17Index6=6;

    public static final int styleable010100afLen30Index19=19;

    /**
     * Slot 26 holds 2130968858, which styleable7f040036Len6Index4 reads at slot 4 of the shorter
     * array.
     */
    public static final int styleable7f040036Len29Index26=26;

    public static final int styleable01010034Len21Index8=8;

    public static final int styleable010102acLen2Index1=1;

    public static final int styleable010100daLen17Index7=7;

    public static final int styleable010100afLen30Index20=20;

    public static final int styleable7f040036Len29Index27=27;

    public static final int styleable01010034Len21Index9=9;

    public static final int styleable010100daLen17Index8=8;

    public static final int styleable010100afLen30Index21=21;

    /**
     * This is the final slot of the 29-element array, value 2130968895.
     */
    public static final int styleable7f040036Len29Index28=28;

    public static final int styleable01010034Len21Index10=10;

    public static final int styleable0101000eLen6Index0=0;

    public static final int styleable010100daLen17Index9=9;

    public static final int styleable010100afLen30Index22=22;

    public static final int styleable01010034Len21Index11=11;

    public static final int styleable0101000eLen6Index1=1;

    public static final int styleable010100daLen17Index10=10;

    public static final int styleable010100afLen30Index23=23;

    public static final int styleable010100b3Len1Index0=0;

    public static final int styleable01010034Len21Index12=12;

    public static final int styleable0101000eLen6Index2=2;

    public static final int styleable010100daLen17Index11=11;

    public static final int styleable010100afLen30Index24=24;

    public static final int styleable01010034Len21Index13=13;

    public static final int styleable0101000eLen6Index3=3;

    public static final int styleable010100daLen17Index12=12;

    public static final int styleable010100afLen30Index25=25;

    public static final int styleable0101013fLen1Index0=0;

    public static final int styleable01010034Len21Index14=14;

    public static final int styleable0101000eLen6Index4=4;

    public static final int styleable010100daLen17Index13=13;

    public static final int styleable010100afLen30Index26=26;

    /**
     * Slot 17 of the Len21 array holds 2130968759, and Index18 reads 2130968767.
     */
    public static final int styleable01010034Len21Index17=17;

    public static final int styleable0101000eLen6Index5=5;

    public static final int styleable010100daLen17Index14=14;

    public static final int styleable010100afLen30Index27=27;

    public static final int styleable01010034Len21Index18=18;

    public static final int styleable010100daLen17Index15=15;

    public static final int styleable010100afLen30Index28=28;

    public static final int styleable7f040036Len6Index0=0;

    public static final int styleable01010002Len23Index0=0;

    /**
     * This is the last slot of styleable010100daLen17, value 2130968907.
     */
    public static final int styleable010100daLen17Index16=16;

    /**
     * This is the highest subscript of the 30-element array, and it reads 2130968894.
     */
    public static final int styleable010100afLen30Index29=29;
}
