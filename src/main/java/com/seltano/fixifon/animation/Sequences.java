/*
 * Holds ordered tables of Android drawable resource IDs, one public array per animation, where
 * array index is frame position and each entry names the image for that frame. Most arrays list a
 * numbered run of drawables once in ascending order. A few repeat a run or a single frame, so part
 * of the motion plays several times in a row or a final pose is held, and their length then
 * differs from the count of distinct drawables. Each entry is a constant from the generated R
 * class, so naming a drawable that does not exist stops the build instead of failing at run time.
 */
package com.seltano.fixifon.animation;

import com.seltano.fixifon.R;

/**
 * Has only static array fields and no methods, so readers take frames straight from the fields.
 * Each field is final, but the elements of its array are not, so every user of a field shares the
 * same array object.
 */
public class Sequences {
    /**
     * Being private, this constructor keeps other classes from creating an instance, which would
     * hold nothing since every member is static. No code in this class calls it.
     */
    private Sequences() {
    }

    /**
     * Eighty frames, nolik_promo_0001 through nolik_promo_0080, each listed once in ascending order, for a length
     * of 80.
     */
    public static final int[] NOLIK_PROMO = {
            R.drawable.nolik_promo_0001, R.drawable.nolik_promo_0002, R.drawable.nolik_promo_0003, R.drawable.nolik_promo_0004, R.drawable.nolik_promo_0005, R.drawable.nolik_promo_0006, R.drawable.nolik_promo_0007, R.drawable.nolik_promo_0008,
            R.drawable.nolik_promo_0009, R.drawable.nolik_promo_0010, R.drawable.nolik_promo_0011, R.drawable.nolik_promo_0012, R.drawable.nolik_promo_0013, R.drawable.nolik_promo_0014, R.drawable.nolik_promo_0015, R.drawable.nolik_promo_0016,
            R.drawable.nolik_promo_0017, R.drawable.nolik_promo_0018, R.drawable.nolik_promo_0019, R.drawable.nolik_promo_0020, R.drawable.nolik_promo_0021, R.drawable.nolik_promo_0022, R.drawable.nolik_promo_0023, R.drawable.nolik_promo_0024,
            R.drawable.nolik_promo_0025, R.drawable.nolik_promo_0026, R.drawable.nolik_promo_0027, R.drawable.nolik_promo_0028, R.drawable.nolik_promo_0029, R.drawable.nolik_promo_0030, R.drawable.nolik_promo_0031, R.drawable.nolik_promo_0032,
            R.drawable.nolik_promo_0033, R.drawable.nolik_promo_0034, R.drawable.nolik_promo_0035, R.drawable.nolik_promo_0036, R.drawable.nolik_promo_0037, R.drawable.nolik_promo_0038, R.drawable.nolik_promo_0039, R.drawable.nolik_promo_0040,
            R.drawable.nolik_promo_0041, R.drawable.nolik_promo_0042, R.drawable.nolik_promo_0043, R.drawable.nolik_promo_0044, R.drawable.nolik_promo_0045, R.drawable.nolik_promo_0046, R.drawable.nolik_promo_0047, R.drawable.nolik_promo_0048,
            R.drawable.nolik_promo_0049, R.drawable.nolik_promo_0050, R.drawable.nolik_promo_0051, R.drawable.nolik_promo_0052, R.drawable.nolik_promo_0053, R.drawable.nolik_promo_0054, R.drawable.nolik_promo_0055, R.drawable.nolik_promo_0056,
            R.drawable.nolik_promo_0057, R.drawable.nolik_promo_0058, R.drawable.nolik_promo_0059, R.drawable.nolik_promo_0060, R.drawable.nolik_promo_0061, R.drawable.nolik_promo_0062, R.drawable.nolik_promo_0063, R.drawable.nolik_promo_0064,
            R.drawable.nolik_promo_0065, R.drawable.nolik_promo_0066, R.drawable.nolik_promo_0067, R.drawable.nolik_promo_0068, R.drawable.nolik_promo_0069, R.drawable.nolik_promo_0070, R.drawable.nolik_promo_0071, R.drawable.nolik_promo_0072,
            R.drawable.nolik_promo_0073, R.drawable.nolik_promo_0074, R.drawable.nolik_promo_0075, R.drawable.nolik_promo_0076, R.drawable.nolik_promo_0077, R.drawable.nolik_promo_0078, R.drawable.nolik_promo_0079, R.drawable.nolik_promo_0080
    };

    /**
     * The array is built in three parts. First come frames 1 to 40 in order. Then the run 34 to 40
     * is listed seven more times, which adds 7 × 7 = 49 entries. The array ends with frames 57 to
     * 76. The total length is 40 + 49 + 20 = 109. Frames 34 to 40 therefore play eight times in a
     * row: once in the opening run and seven times from the repeats. Each removed or added repeat
     * changes the length by 7. The trailing comma after the last element is legal in a Java array
     * initializer and adds no element.
     */
    public static final int[] NOLIK_HAMMER = {
            R.drawable.nolik_hammer_0001, R.drawable.nolik_hammer_0002, R.drawable.nolik_hammer_0003, R.drawable.nolik_hammer_0004, R.drawable.nolik_hammer_0005, R.drawable.nolik_hammer_0006, R.drawable.nolik_hammer_0007, R.drawable.nolik_hammer_0008,
            R.drawable.nolik_hammer_0009, R.drawable.nolik_hammer_0010, R.drawable.nolik_hammer_0011, R.drawable.nolik_hammer_0012, R.drawable.nolik_hammer_0013, R.drawable.nolik_hammer_0014, R.drawable.nolik_hammer_0015, R.drawable.nolik_hammer_0016,
            R.drawable.nolik_hammer_0017, R.drawable.nolik_hammer_0018, R.drawable.nolik_hammer_0019, R.drawable.nolik_hammer_0020, R.drawable.nolik_hammer_0021, R.drawable.nolik_hammer_0022, R.drawable.nolik_hammer_0023, R.drawable.nolik_hammer_0024,
            R.drawable.nolik_hammer_0025, R.drawable.nolik_hammer_0026, R.drawable.nolik_hammer_0027, R.drawable.nolik_hammer_0028, R.drawable.nolik_hammer_0029, R.drawable.nolik_hammer_0030, R.drawable.nolik_hammer_0031, R.drawable.nolik_hammer_0032,
            R.drawable.nolik_hammer_0033, R.drawable.nolik_hammer_0034, R.drawable.nolik_hammer_0035, R.drawable.nolik_hammer_0036, R.drawable.nolik_hammer_0037, R.drawable.nolik_hammer_0038, R.drawable.nolik_hammer_0039, R.drawable.nolik_hammer_0040,

            R.drawable.nolik_hammer_0034, R.drawable.nolik_hammer_0035, R.drawable.nolik_hammer_0036, R.drawable.nolik_hammer_0037, R.drawable.nolik_hammer_0038, R.drawable.nolik_hammer_0039, R.drawable.nolik_hammer_0040, R.drawable.nolik_hammer_0034, R.drawable.nolik_hammer_0035, R.drawable.nolik_hammer_0036, R.drawable.nolik_hammer_0037, R.drawable.nolik_hammer_0038, R.drawable.nolik_hammer_0039, R.drawable.nolik_hammer_0040, R.drawable.nolik_hammer_0034, R.drawable.nolik_hammer_0035, R.drawable.nolik_hammer_0036, R.drawable.nolik_hammer_0037, R.drawable.nolik_hammer_0038, R.drawable.nolik_hammer_0039, R.drawable.nolik_hammer_0040, R.drawable.nolik_hammer_0034, R.drawable.nolik_hammer_0035, R.drawable.nolik_hammer_0036, R.drawable.nolik_hammer_0037, R.drawable.nolik_hammer_0038, R.drawable.nolik_hammer_0039, R.drawable.nolik_hammer_0040, R.drawable.nolik_hammer_0034, R.drawable.nolik_hammer_0035, R.drawable.nolik_hammer_0036, R.drawable.nolik_hammer_0037, R.drawable.nolik_hammer_0038, R.drawable.nolik_hammer_0039, R.drawable.nolik_hammer_0040, R.drawable.nolik_hammer_0034, R.drawable.nolik_hammer_0035, R.drawable.nolik_hammer_0036, R.drawable.nolik_hammer_0037, R.drawable.nolik_hammer_0038, R.drawable.nolik_hammer_0039, R.drawable.nolik_hammer_0040, R.drawable.nolik_hammer_0034, R.drawable.nolik_hammer_0035, R.drawable.nolik_hammer_0036, R.drawable.nolik_hammer_0037, R.drawable.nolik_hammer_0038, R.drawable.nolik_hammer_0039, R.drawable.nolik_hammer_0040,

            R.drawable.nolik_hammer_0057, R.drawable.nolik_hammer_0058, R.drawable.nolik_hammer_0059, R.drawable.nolik_hammer_0060, R.drawable.nolik_hammer_0061, R.drawable.nolik_hammer_0062, R.drawable.nolik_hammer_0063, R.drawable.nolik_hammer_0064, R.drawable.nolik_hammer_0065, R.drawable.nolik_hammer_0066, R.drawable.nolik_hammer_0067, R.drawable.nolik_hammer_0068, R.drawable.nolik_hammer_0069, R.drawable.nolik_hammer_0070, R.drawable.nolik_hammer_0071, R.drawable.nolik_hammer_0072, R.drawable.nolik_hammer_0073, R.drawable.nolik_hammer_0074, R.drawable.nolik_hammer_0075, R.drawable.nolik_hammer_0076,
    };

    /**
     * The array is built in three parts. First come frames 1 to 44 in order, which is 44 entries.
     * Then the run 36 to 44 (nine frames) is listed three more times, which adds 3 × 9 = 27
     * entries. The array ends with frames 54 to 80, which is 27 entries, and frames 45 to 53
     * appear nowhere. The total length is 44 + 27 + 27 = 98. Frames 36 to 44 therefore play four
     * times in a row: once in the opening run and three times from the repeats. Each removed or
     * added repeat changes the length by 9.
     */
    public static final int[] NOLIK_SPANNER = {
            R.drawable.nolik_spanner_0001, R.drawable.nolik_spanner_0002, R.drawable.nolik_spanner_0003, R.drawable.nolik_spanner_0004, R.drawable.nolik_spanner_0005, R.drawable.nolik_spanner_0006, R.drawable.nolik_spanner_0007, R.drawable.nolik_spanner_0008,
            R.drawable.nolik_spanner_0009, R.drawable.nolik_spanner_0010, R.drawable.nolik_spanner_0011, R.drawable.nolik_spanner_0012, R.drawable.nolik_spanner_0013, R.drawable.nolik_spanner_0014, R.drawable.nolik_spanner_0015, R.drawable.nolik_spanner_0016,
            R.drawable.nolik_spanner_0017, R.drawable.nolik_spanner_0018, R.drawable.nolik_spanner_0019, R.drawable.nolik_spanner_0020, R.drawable.nolik_spanner_0021, R.drawable.nolik_spanner_0022, R.drawable.nolik_spanner_0023, R.drawable.nolik_spanner_0024,
            R.drawable.nolik_spanner_0025, R.drawable.nolik_spanner_0026, R.drawable.nolik_spanner_0027, R.drawable.nolik_spanner_0028, R.drawable.nolik_spanner_0029, R.drawable.nolik_spanner_0030, R.drawable.nolik_spanner_0031, R.drawable.nolik_spanner_0032,
            R.drawable.nolik_spanner_0033, R.drawable.nolik_spanner_0034, R.drawable.nolik_spanner_0035, R.drawable.nolik_spanner_0036, R.drawable.nolik_spanner_0037, R.drawable.nolik_spanner_0038, R.drawable.nolik_spanner_0039, R.drawable.nolik_spanner_0040,
            R.drawable.nolik_spanner_0041, R.drawable.nolik_spanner_0042, R.drawable.nolik_spanner_0043, R.drawable.nolik_spanner_0044,

            R.drawable.nolik_spanner_0036, R.drawable.nolik_spanner_0037, R.drawable.nolik_spanner_0038, R.drawable.nolik_spanner_0039, R.drawable.nolik_spanner_0040, R.drawable.nolik_spanner_0041, R.drawable.nolik_spanner_0042, R.drawable.nolik_spanner_0043, R.drawable.nolik_spanner_0044, R.drawable.nolik_spanner_0036, R.drawable.nolik_spanner_0037, R.drawable.nolik_spanner_0038, R.drawable.nolik_spanner_0039, R.drawable.nolik_spanner_0040, R.drawable.nolik_spanner_0041, R.drawable.nolik_spanner_0042, R.drawable.nolik_spanner_0043, R.drawable.nolik_spanner_0044, R.drawable.nolik_spanner_0036, R.drawable.nolik_spanner_0037, R.drawable.nolik_spanner_0038, R.drawable.nolik_spanner_0039, R.drawable.nolik_spanner_0040, R.drawable.nolik_spanner_0041, R.drawable.nolik_spanner_0042, R.drawable.nolik_spanner_0043, R.drawable.nolik_spanner_0044,

            R.drawable.nolik_spanner_0054,
            R.drawable.nolik_spanner_0055,
            R.drawable.nolik_spanner_0056,
            R.drawable.nolik_spanner_0057,
            R.drawable.nolik_spanner_0058,
            R.drawable.nolik_spanner_0059,
            R.drawable.nolik_spanner_0060,
            R.drawable.nolik_spanner_0061,
            R.drawable.nolik_spanner_0062,
            R.drawable.nolik_spanner_0063,
            R.drawable.nolik_spanner_0064,
            R.drawable.nolik_spanner_0065,
            R.drawable.nolik_spanner_0066,
            R.drawable.nolik_spanner_0067,
            R.drawable.nolik_spanner_0068,
            R.drawable.nolik_spanner_0069,
            R.drawable.nolik_spanner_0070,
            R.drawable.nolik_spanner_0071,
            R.drawable.nolik_spanner_0072,
            R.drawable.nolik_spanner_0073,
            R.drawable.nolik_spanner_0074,
            R.drawable.nolik_spanner_0075,
            R.drawable.nolik_spanner_0076,
            R.drawable.nolik_spanner_0077,
            R.drawable.nolik_spanner_0078,
            R.drawable.nolik_spanner_0079,
            R.drawable.nolik_spanner_0080
    };

    /**
     * Sixteen frames, nolik_walk_ltr_0001 through nolik_walk_ltr_0016, for a length of 16.
     */
    public static final int[] NOLIK_WALK_LTR = {
            R.drawable.nolik_walk_ltr_0001, R.drawable.nolik_walk_ltr_0002, R.drawable.nolik_walk_ltr_0003, R.drawable.nolik_walk_ltr_0004,
            R.drawable.nolik_walk_ltr_0005, R.drawable.nolik_walk_ltr_0006, R.drawable.nolik_walk_ltr_0007, R.drawable.nolik_walk_ltr_0008,
            R.drawable.nolik_walk_ltr_0009, R.drawable.nolik_walk_ltr_0010, R.drawable.nolik_walk_ltr_0011, R.drawable.nolik_walk_ltr_0012,
            R.drawable.nolik_walk_ltr_0013, R.drawable.nolik_walk_ltr_0014, R.drawable.nolik_walk_ltr_0015, R.drawable.nolik_walk_ltr_0016
    };

    /**
     * Fifty-eight frames, nolik_to_boltik_0001 through nolik_to_boltik_0058, each listed once in ascending order.
     */
    public static final int[] NOLIK_TO_BOLTIK = {
            R.drawable.nolik_to_boltik_0001, R.drawable.nolik_to_boltik_0002, R.drawable.nolik_to_boltik_0003, R.drawable.nolik_to_boltik_0004, R.drawable.nolik_to_boltik_0005,
            R.drawable.nolik_to_boltik_0006, R.drawable.nolik_to_boltik_0007, R.drawable.nolik_to_boltik_0008, R.drawable.nolik_to_boltik_0009, R.drawable.nolik_to_boltik_0010,
            R.drawable.nolik_to_boltik_0011, R.drawable.nolik_to_boltik_0012, R.drawable.nolik_to_boltik_0013, R.drawable.nolik_to_boltik_0014, R.drawable.nolik_to_boltik_0015,
            R.drawable.nolik_to_boltik_0016, R.drawable.nolik_to_boltik_0017, R.drawable.nolik_to_boltik_0018, R.drawable.nolik_to_boltik_0019, R.drawable.nolik_to_boltik_0020,
            R.drawable.nolik_to_boltik_0021, R.drawable.nolik_to_boltik_0022, R.drawable.nolik_to_boltik_0023, R.drawable.nolik_to_boltik_0024, R.drawable.nolik_to_boltik_0025,
            R.drawable.nolik_to_boltik_0026, R.drawable.nolik_to_boltik_0027, R.drawable.nolik_to_boltik_0028, R.drawable.nolik_to_boltik_0029, R.drawable.nolik_to_boltik_0030,
            R.drawable.nolik_to_boltik_0031, R.drawable.nolik_to_boltik_0032, R.drawable.nolik_to_boltik_0033, R.drawable.nolik_to_boltik_0034, R.drawable.nolik_to_boltik_0035,
            R.drawable.nolik_to_boltik_0036, R.drawable.nolik_to_boltik_0037, R.drawable.nolik_to_boltik_0038, R.drawable.nolik_to_boltik_0039, R.drawable.nolik_to_boltik_0040,
            R.drawable.nolik_to_boltik_0041, R.drawable.nolik_to_boltik_0042, R.drawable.nolik_to_boltik_0043, R.drawable.nolik_to_boltik_0044, R.drawable.nolik_to_boltik_0045,
            R.drawable.nolik_to_boltik_0046, R.drawable.nolik_to_boltik_0047, R.drawable.nolik_to_boltik_0048, R.drawable.nolik_to_boltik_0049, R.drawable.nolik_to_boltik_0050,
            R.drawable.nolik_to_boltik_0051, R.drawable.nolik_to_boltik_0052, R.drawable.nolik_to_boltik_0053, R.drawable.nolik_to_boltik_0054, R.drawable.nolik_to_boltik_0055,
            R.drawable.nolik_to_boltik_0056, R.drawable.nolik_to_boltik_0057, R.drawable.nolik_to_boltik_0058
    };

    /**
     * Fifty-five frames, firer_promo_0001 through firer_promo_0055, each listed once in ascending order.
     */
    public static final int[] FIRER_PROMO = {
            R.drawable.firer_promo_0001, R.drawable.firer_promo_0002, R.drawable.firer_promo_0003, R.drawable.firer_promo_0004, R.drawable.firer_promo_0005, R.drawable.firer_promo_0006, R.drawable.firer_promo_0007, R.drawable.firer_promo_0008, R.drawable.firer_promo_0009,
            R.drawable.firer_promo_0010, R.drawable.firer_promo_0011, R.drawable.firer_promo_0012, R.drawable.firer_promo_0013, R.drawable.firer_promo_0014, R.drawable.firer_promo_0015, R.drawable.firer_promo_0016, R.drawable.firer_promo_0017, R.drawable.firer_promo_0018,
            R.drawable.firer_promo_0019, R.drawable.firer_promo_0020, R.drawable.firer_promo_0021, R.drawable.firer_promo_0022, R.drawable.firer_promo_0023, R.drawable.firer_promo_0024, R.drawable.firer_promo_0025, R.drawable.firer_promo_0026, R.drawable.firer_promo_0027,
            R.drawable.firer_promo_0028, R.drawable.firer_promo_0029, R.drawable.firer_promo_0030, R.drawable.firer_promo_0031, R.drawable.firer_promo_0032, R.drawable.firer_promo_0033, R.drawable.firer_promo_0034, R.drawable.firer_promo_0035, R.drawable.firer_promo_0036,
            R.drawable.firer_promo_0037, R.drawable.firer_promo_0038, R.drawable.firer_promo_0039, R.drawable.firer_promo_0040, R.drawable.firer_promo_0041, R.drawable.firer_promo_0042, R.drawable.firer_promo_0043, R.drawable.firer_promo_0044, R.drawable.firer_promo_0045,
            R.drawable.firer_promo_0046, R.drawable.firer_promo_0047, R.drawable.firer_promo_0048, R.drawable.firer_promo_0049, R.drawable.firer_promo_0050, R.drawable.firer_promo_0051, R.drawable.firer_promo_0052, R.drawable.firer_promo_0053, R.drawable.firer_promo_0054,
            R.drawable.firer_promo_0055
    };

    /**
     * Sixty-seven frames, masya_promo_0002 through masya_promo_0068, each listed once in ascending
     * order.
     */
    public static final int[] MASYA_PROMO = {
            R.drawable.masya_promo_0002, R.drawable.masya_promo_0003, R.drawable.masya_promo_0004, R.drawable.masya_promo_0005, R.drawable.masya_promo_0006, R.drawable.masya_promo_0007, R.drawable.masya_promo_0008, R.drawable.masya_promo_0009, R.drawable.masya_promo_0010,
            R.drawable.masya_promo_0011, R.drawable.masya_promo_0012, R.drawable.masya_promo_0013, R.drawable.masya_promo_0014, R.drawable.masya_promo_0015, R.drawable.masya_promo_0016, R.drawable.masya_promo_0017, R.drawable.masya_promo_0018, R.drawable.masya_promo_0019,
            R.drawable.masya_promo_0020, R.drawable.masya_promo_0021, R.drawable.masya_promo_0022, R.drawable.masya_promo_0023, R.drawable.masya_promo_0024, R.drawable.masya_promo_0025, R.drawable.masya_promo_0026, R.drawable.masya_promo_0027, R.drawable.masya_promo_0028,
            R.drawable.masya_promo_0029, R.drawable.masya_promo_0030, R.drawable.masya_promo_0031, R.drawable.masya_promo_0032, R.drawable.masya_promo_0033, R.drawable.masya_promo_0034, R.drawable.masya_promo_0035, R.drawable.masya_promo_0036, R.drawable.masya_promo_0037,
            R.drawable.masya_promo_0038, R.drawable.masya_promo_0039, R.drawable.masya_promo_0040, R.drawable.masya_promo_0041, R.drawable.masya_promo_0042, R.drawable.masya_promo_0043, R.drawable.masya_promo_0044, R.drawable.masya_promo_0045, R.drawable.masya_promo_0046,
            R.drawable.masya_promo_0047, R.drawable.masya_promo_0048, R.drawable.masya_promo_0049, R.drawable.masya_promo_0050, R.drawable.masya_promo_0051, R.drawable.masya_promo_0052, R.drawable.masya_promo_0053, R.drawable.masya_promo_0054, R.drawable.masya_promo_0055,
            R.drawable.masya_promo_0056, R.drawable.masya_promo_0057, R.drawable.masya_promo_0058, R.drawable.masya_promo_0059, R.drawable.masya_promo_0060, R.drawable.masya_promo_0061, R.drawable.masya_promo_0062, R.drawable.masya_promo_0063, R.drawable.masya_promo_0064,
            R.drawable.masya_promo_0065, R.drawable.masya_promo_0066, R.drawable.masya_promo_0067, R.drawable.masya_promo_0068
    };

    /**
     * Seventy frames, papus_promo_0001 through papus_promo_0070, each listed once in ascending order.
     */
    public static final int[] PAPUS_PROMO = {
            R.drawable.papus_promo_0001, R.drawable.papus_promo_0002, R.drawable.papus_promo_0003, R.drawable.papus_promo_0004, R.drawable.papus_promo_0005, R.drawable.papus_promo_0006, R.drawable.papus_promo_0007, R.drawable.papus_promo_0008, R.drawable.papus_promo_0009,
            R.drawable.papus_promo_0010, R.drawable.papus_promo_0011, R.drawable.papus_promo_0012, R.drawable.papus_promo_0013, R.drawable.papus_promo_0014, R.drawable.papus_promo_0015, R.drawable.papus_promo_0016, R.drawable.papus_promo_0017, R.drawable.papus_promo_0018,
            R.drawable.papus_promo_0019, R.drawable.papus_promo_0020, R.drawable.papus_promo_0021, R.drawable.papus_promo_0022, R.drawable.papus_promo_0023, R.drawable.papus_promo_0024, R.drawable.papus_promo_0025, R.drawable.papus_promo_0026, R.drawable.papus_promo_0027,
            R.drawable.papus_promo_0028, R.drawable.papus_promo_0029, R.drawable.papus_promo_0030, R.drawable.papus_promo_0031, R.drawable.papus_promo_0032, R.drawable.papus_promo_0033, R.drawable.papus_promo_0034, R.drawable.papus_promo_0035, R.drawable.papus_promo_0036,
            R.drawable.papus_promo_0037, R.drawable.papus_promo_0038, R.drawable.papus_promo_0039, R.drawable.papus_promo_0040, R.drawable.papus_promo_0041, R.drawable.papus_promo_0042, R.drawable.papus_promo_0043, R.drawable.papus_promo_0044, R.drawable.papus_promo_0045,
            R.drawable.papus_promo_0046, R.drawable.papus_promo_0047, R.drawable.papus_promo_0048, R.drawable.papus_promo_0049, R.drawable.papus_promo_0050, R.drawable.papus_promo_0051, R.drawable.papus_promo_0052, R.drawable.papus_promo_0053, R.drawable.papus_promo_0054,
            R.drawable.papus_promo_0055, R.drawable.papus_promo_0056, R.drawable.papus_promo_0057, R.drawable.papus_promo_0058, R.drawable.papus_promo_0059, R.drawable.papus_promo_0060, R.drawable.papus_promo_0061, R.drawable.papus_promo_0062, R.drawable.papus_promo_0063,
            R.drawable.papus_promo_0064, R.drawable.papus_promo_0065, R.drawable.papus_promo_0066, R.drawable.papus_promo_0067, R.drawable.papus_promo_0068, R.drawable.papus_promo_0069, R.drawable.papus_promo_0070
    };

    /**
     * Seventy-five frames, shpulya_promo_0001 through shpulya_promo_0075, each listed once in ascending order.
     */
    public static final int[] SHPULYA_PROMO = {
            R.drawable.shpulya_promo_0001, R.drawable.shpulya_promo_0002, R.drawable.shpulya_promo_0003, R.drawable.shpulya_promo_0004, R.drawable.shpulya_promo_0005, R.drawable.shpulya_promo_0006, R.drawable.shpulya_promo_0007, R.drawable.shpulya_promo_0008, R.drawable.shpulya_promo_0009,
            R.drawable.shpulya_promo_0010, R.drawable.shpulya_promo_0011, R.drawable.shpulya_promo_0012, R.drawable.shpulya_promo_0013, R.drawable.shpulya_promo_0014, R.drawable.shpulya_promo_0015, R.drawable.shpulya_promo_0016, R.drawable.shpulya_promo_0017, R.drawable.shpulya_promo_0018,
            R.drawable.shpulya_promo_0019, R.drawable.shpulya_promo_0020, R.drawable.shpulya_promo_0021, R.drawable.shpulya_promo_0022, R.drawable.shpulya_promo_0023, R.drawable.shpulya_promo_0024, R.drawable.shpulya_promo_0025, R.drawable.shpulya_promo_0026, R.drawable.shpulya_promo_0027,
            R.drawable.shpulya_promo_0028, R.drawable.shpulya_promo_0029, R.drawable.shpulya_promo_0030, R.drawable.shpulya_promo_0031, R.drawable.shpulya_promo_0032, R.drawable.shpulya_promo_0033, R.drawable.shpulya_promo_0034, R.drawable.shpulya_promo_0035, R.drawable.shpulya_promo_0036,
            R.drawable.shpulya_promo_0037, R.drawable.shpulya_promo_0038, R.drawable.shpulya_promo_0039, R.drawable.shpulya_promo_0040, R.drawable.shpulya_promo_0041, R.drawable.shpulya_promo_0042, R.drawable.shpulya_promo_0043, R.drawable.shpulya_promo_0044, R.drawable.shpulya_promo_0045,
            R.drawable.shpulya_promo_0046, R.drawable.shpulya_promo_0047, R.drawable.shpulya_promo_0048, R.drawable.shpulya_promo_0049, R.drawable.shpulya_promo_0050, R.drawable.shpulya_promo_0051, R.drawable.shpulya_promo_0052, R.drawable.shpulya_promo_0053, R.drawable.shpulya_promo_0054,
            R.drawable.shpulya_promo_0055, R.drawable.shpulya_promo_0056, R.drawable.shpulya_promo_0057, R.drawable.shpulya_promo_0058, R.drawable.shpulya_promo_0059, R.drawable.shpulya_promo_0060, R.drawable.shpulya_promo_0061, R.drawable.shpulya_promo_0062, R.drawable.shpulya_promo_0063,
            R.drawable.shpulya_promo_0064, R.drawable.shpulya_promo_0065, R.drawable.shpulya_promo_0066, R.drawable.shpulya_promo_0067, R.drawable.shpulya_promo_0068, R.drawable.shpulya_promo_0069, R.drawable.shpulya_promo_0070, R.drawable.shpulya_promo_0071, R.drawable.shpulya_promo_0072,
            R.drawable.shpulya_promo_0073, R.drawable.shpulya_promo_0074, R.drawable.shpulya_promo_0075
    };

    /**
     * Seventy-two frames, simka_promo_0001 through simka_promo_0072, each listed once in ascending order.
     */
    public static final int[] SIMKA_PROMO = {
            R.drawable.simka_promo_0001, R.drawable.simka_promo_0002, R.drawable.simka_promo_0003, R.drawable.simka_promo_0004, R.drawable.simka_promo_0005, R.drawable.simka_promo_0006, R.drawable.simka_promo_0007, R.drawable.simka_promo_0008, R.drawable.simka_promo_0009,
            R.drawable.simka_promo_0010, R.drawable.simka_promo_0011, R.drawable.simka_promo_0012, R.drawable.simka_promo_0013, R.drawable.simka_promo_0014, R.drawable.simka_promo_0015, R.drawable.simka_promo_0016, R.drawable.simka_promo_0017, R.drawable.simka_promo_0018,
            R.drawable.simka_promo_0019, R.drawable.simka_promo_0020, R.drawable.simka_promo_0021, R.drawable.simka_promo_0022, R.drawable.simka_promo_0023, R.drawable.simka_promo_0024, R.drawable.simka_promo_0025, R.drawable.simka_promo_0026, R.drawable.simka_promo_0027,
            R.drawable.simka_promo_0028, R.drawable.simka_promo_0029, R.drawable.simka_promo_0030, R.drawable.simka_promo_0031, R.drawable.simka_promo_0032, R.drawable.simka_promo_0033, R.drawable.simka_promo_0034, R.drawable.simka_promo_0035, R.drawable.simka_promo_0036,
            R.drawable.simka_promo_0037, R.drawable.simka_promo_0038, R.drawable.simka_promo_0039, R.drawable.simka_promo_0040, R.drawable.simka_promo_0041, R.drawable.simka_promo_0042, R.drawable.simka_promo_0043, R.drawable.simka_promo_0044, R.drawable.simka_promo_0045,
            R.drawable.simka_promo_0046, R.drawable.simka_promo_0047, R.drawable.simka_promo_0048, R.drawable.simka_promo_0049, R.drawable.simka_promo_0050, R.drawable.simka_promo_0051, R.drawable.simka_promo_0052, R.drawable.simka_promo_0053, R.drawable.simka_promo_0054,
            R.drawable.simka_promo_0055, R.drawable.simka_promo_0056, R.drawable.simka_promo_0057, R.drawable.simka_promo_0058, R.drawable.simka_promo_0059, R.drawable.simka_promo_0060, R.drawable.simka_promo_0061, R.drawable.simka_promo_0062, R.drawable.simka_promo_0063,
            R.drawable.simka_promo_0064, R.drawable.simka_promo_0065, R.drawable.simka_promo_0066, R.drawable.simka_promo_0067, R.drawable.simka_promo_0068, R.drawable.simka_promo_0069, R.drawable.simka_promo_0070, R.drawable.simka_promo_0071, R.drawable.simka_promo_0072
    };

    /**
     * Seventy-five frames, verta_promo_0001 through verta_promo_0075, each listed once in ascending order. This
     * matches the length of SHPULYA_PROMO.
     */
    public static final int[] VERTA_PROMO = {
            R.drawable.verta_promo_0001, R.drawable.verta_promo_0002, R.drawable.verta_promo_0003, R.drawable.verta_promo_0004, R.drawable.verta_promo_0005, R.drawable.verta_promo_0006, R.drawable.verta_promo_0007, R.drawable.verta_promo_0008, R.drawable.verta_promo_0009,
            R.drawable.verta_promo_0010, R.drawable.verta_promo_0011, R.drawable.verta_promo_0012, R.drawable.verta_promo_0013, R.drawable.verta_promo_0014, R.drawable.verta_promo_0015, R.drawable.verta_promo_0016, R.drawable.verta_promo_0017, R.drawable.verta_promo_0018,
            R.drawable.verta_promo_0019, R.drawable.verta_promo_0020, R.drawable.verta_promo_0021, R.drawable.verta_promo_0022, R.drawable.verta_promo_0023, R.drawable.verta_promo_0024, R.drawable.verta_promo_0025, R.drawable.verta_promo_0026, R.drawable.verta_promo_0027,
            R.drawable.verta_promo_0028, R.drawable.verta_promo_0029, R.drawable.verta_promo_0030, R.drawable.verta_promo_0031, R.drawable.verta_promo_0032, R.drawable.verta_promo_0033, R.drawable.verta_promo_0034, R.drawable.verta_promo_0035, R.drawable.verta_promo_0036,
            R.drawable.verta_promo_0037, R.drawable.verta_promo_0038, R.drawable.verta_promo_0039, R.drawable.verta_promo_0040, R.drawable.verta_promo_0041, R.drawable.verta_promo_0042, R.drawable.verta_promo_0043, R.drawable.verta_promo_0044, R.drawable.verta_promo_0045,
            R.drawable.verta_promo_0046, R.drawable.verta_promo_0047, R.drawable.verta_promo_0048, R.drawable.verta_promo_0049, R.drawable.verta_promo_0050, R.drawable.verta_promo_0051, R.drawable.verta_promo_0052, R.drawable.verta_promo_0053, R.drawable.verta_promo_0054,
            R.drawable.verta_promo_0055, R.drawable.verta_promo_0056, R.drawable.verta_promo_0057, R.drawable.verta_promo_0058, R.drawable.verta_promo_0059, R.drawable.verta_promo_0060, R.drawable.verta_promo_0061, R.drawable.verta_promo_0062, R.drawable.verta_promo_0063,
            R.drawable.verta_promo_0064, R.drawable.verta_promo_0065, R.drawable.verta_promo_0066, R.drawable.verta_promo_0067, R.drawable.verta_promo_0068, R.drawable.verta_promo_0069, R.drawable.verta_promo_0070, R.drawable.verta_promo_0071, R.drawable.verta_promo_0072,
            R.drawable.verta_promo_0073, R.drawable.verta_promo_0074, R.drawable.verta_promo_0075
    };

    /**
     * The array is built in three parts. First come frames 1 to 40 in order, which is 40 entries.
     * Then the run 31 to 40 (ten frames) is listed three more times, which adds 3 × 10 = 30
     * entries. The array ends with frames 41 to 67, which is 27 entries. The total length is 40 +
     * 30 + 27 = 97. Frames 31 to 40 therefore play four times in a row before the sequence moves
     * on to 41. Each removed or added repeat changes the length by 10, and the entries from 41
     * onward shift by the same amount.
     */
    public static final int[] SIMKA_CLEAN = {
            R.drawable.simka_clean_0001, R.drawable.simka_clean_0002, R.drawable.simka_clean_0003, R.drawable.simka_clean_0004, R.drawable.simka_clean_0005, R.drawable.simka_clean_0006, R.drawable.simka_clean_0007, R.drawable.simka_clean_0008, R.drawable.simka_clean_0009,
            R.drawable.simka_clean_0010, R.drawable.simka_clean_0011, R.drawable.simka_clean_0012, R.drawable.simka_clean_0013, R.drawable.simka_clean_0014, R.drawable.simka_clean_0015, R.drawable.simka_clean_0016, R.drawable.simka_clean_0017, R.drawable.simka_clean_0018,
            R.drawable.simka_clean_0019, R.drawable.simka_clean_0020, R.drawable.simka_clean_0021, R.drawable.simka_clean_0022, R.drawable.simka_clean_0023, R.drawable.simka_clean_0024, R.drawable.simka_clean_0025, R.drawable.simka_clean_0026, R.drawable.simka_clean_0027,
            R.drawable.simka_clean_0028, R.drawable.simka_clean_0029, R.drawable.simka_clean_0030, R.drawable.simka_clean_0031, R.drawable.simka_clean_0032, R.drawable.simka_clean_0033, R.drawable.simka_clean_0034, R.drawable.simka_clean_0035, R.drawable.simka_clean_0036,
            R.drawable.simka_clean_0037, R.drawable.simka_clean_0038, R.drawable.simka_clean_0039, R.drawable.simka_clean_0040,
            R.drawable.simka_clean_0031, R.drawable.simka_clean_0032, R.drawable.simka_clean_0033, R.drawable.simka_clean_0034, R.drawable.simka_clean_0035, R.drawable.simka_clean_0036, R.drawable.simka_clean_0037, R.drawable.simka_clean_0038, R.drawable.simka_clean_0039, R.drawable.simka_clean_0040,
            R.drawable.simka_clean_0031, R.drawable.simka_clean_0032, R.drawable.simka_clean_0033, R.drawable.simka_clean_0034, R.drawable.simka_clean_0035, R.drawable.simka_clean_0036, R.drawable.simka_clean_0037, R.drawable.simka_clean_0038, R.drawable.simka_clean_0039, R.drawable.simka_clean_0040,
            R.drawable.simka_clean_0031, R.drawable.simka_clean_0032, R.drawable.simka_clean_0033, R.drawable.simka_clean_0034, R.drawable.simka_clean_0035, R.drawable.simka_clean_0036, R.drawable.simka_clean_0037, R.drawable.simka_clean_0038, R.drawable.simka_clean_0039, R.drawable.simka_clean_0040,
            R.drawable.simka_clean_0041, R.drawable.simka_clean_0042, R.drawable.simka_clean_0043, R.drawable.simka_clean_0044, R.drawable.simka_clean_0045, R.drawable.simka_clean_0046, R.drawable.simka_clean_0047, R.drawable.simka_clean_0048, R.drawable.simka_clean_0049,
            R.drawable.simka_clean_0050, R.drawable.simka_clean_0051, R.drawable.simka_clean_0052, R.drawable.simka_clean_0053, R.drawable.simka_clean_0054, R.drawable.simka_clean_0055, R.drawable.simka_clean_0056, R.drawable.simka_clean_0057, R.drawable.simka_clean_0058,
            R.drawable.simka_clean_0059, R.drawable.simka_clean_0060, R.drawable.simka_clean_0061, R.drawable.simka_clean_0062, R.drawable.simka_clean_0063, R.drawable.simka_clean_0064, R.drawable.simka_clean_0065, R.drawable.simka_clean_0066, R.drawable.simka_clean_0067
    };

    /**
     * The array is built in three parts. First come frames 1 to 40 and 0040_1 to 0040_9 in order.
     * Then the run 0040_1 to 0040_9 (nine frames) is listed once more. The array ends with frames
     * 41 to 67, which is 27 entries. The total length is 49 + 9 + 27 = 85. Frames 0040_1 to 0040_9
     * play twice in a row before the sequence moves on to 41.
     */
    public static final int[] SIMKA_SOLDERING = {
            R.drawable.simka_soldering_0001, R.drawable.simka_soldering_0002, R.drawable.simka_soldering_0003, R.drawable.simka_soldering_0004, R.drawable.simka_soldering_0005, R.drawable.simka_soldering_0006, R.drawable.simka_soldering_0007, R.drawable.simka_soldering_0008, R.drawable.simka_soldering_0009,
            R.drawable.simka_soldering_0010, R.drawable.simka_soldering_0011, R.drawable.simka_soldering_0012, R.drawable.simka_soldering_0013, R.drawable.simka_soldering_0014, R.drawable.simka_soldering_0015, R.drawable.simka_soldering_0016, R.drawable.simka_soldering_0017, R.drawable.simka_soldering_0018,
            R.drawable.simka_soldering_0019, R.drawable.simka_soldering_0020, R.drawable.simka_soldering_0021, R.drawable.simka_soldering_0022, R.drawable.simka_soldering_0023, R.drawable.simka_soldering_0024, R.drawable.simka_soldering_0025, R.drawable.simka_soldering_0026, R.drawable.simka_soldering_0027,
            R.drawable.simka_soldering_0028, R.drawable.simka_soldering_0029, R.drawable.simka_soldering_0030, R.drawable.simka_soldering_0031, R.drawable.simka_soldering_0032, R.drawable.simka_soldering_0033, R.drawable.simka_soldering_0034, R.drawable.simka_soldering_0035, R.drawable.simka_soldering_0036,
            R.drawable.simka_soldering_0037, R.drawable.simka_soldering_0038, R.drawable.simka_soldering_0039, R.drawable.simka_soldering_0040, R.drawable.simka_soldering_0040_1, R.drawable.simka_soldering_0040_2, R.drawable.simka_soldering_0040_3, R.drawable.simka_soldering_0040_4, R.drawable.simka_soldering_0040_5,
            R.drawable.simka_soldering_0040_6, R.drawable.simka_soldering_0040_7, R.drawable.simka_soldering_0040_8, R.drawable.simka_soldering_0040_9,
            R.drawable.simka_soldering_0040_1, R.drawable.simka_soldering_0040_2, R.drawable.simka_soldering_0040_3, R.drawable.simka_soldering_0040_4, R.drawable.simka_soldering_0040_5, R.drawable.simka_soldering_0040_6, R.drawable.simka_soldering_0040_7, R.drawable.simka_soldering_0040_8, R.drawable.simka_soldering_0040_9,
            R.drawable.simka_soldering_0041, R.drawable.simka_soldering_0042, R.drawable.simka_soldering_0043, R.drawable.simka_soldering_0044, R.drawable.simka_soldering_0045, R.drawable.simka_soldering_0046, R.drawable.simka_soldering_0047, R.drawable.simka_soldering_0048, R.drawable.simka_soldering_0049,
            R.drawable.simka_soldering_0050, R.drawable.simka_soldering_0051, R.drawable.simka_soldering_0052, R.drawable.simka_soldering_0053, R.drawable.simka_soldering_0054, R.drawable.simka_soldering_0055, R.drawable.simka_soldering_0056, R.drawable.simka_soldering_0057, R.drawable.simka_soldering_0058,
            R.drawable.simka_soldering_0059, R.drawable.simka_soldering_0060, R.drawable.simka_soldering_0061, R.drawable.simka_soldering_0062, R.drawable.simka_soldering_0063, R.drawable.simka_soldering_0064, R.drawable.simka_soldering_0065, R.drawable.simka_soldering_0066, R.drawable.simka_soldering_0067
    };

    /**
     * Twenty-six frames, simka_walk_ltr_0001 through simka_walk_ltr_0026, for a length of 26.
     */
    public static final int[] SIMKA_WALK_LTR = {
            R.drawable.simka_walk_ltr_0001, R.drawable.simka_walk_ltr_0002, R.drawable.simka_walk_ltr_0003, R.drawable.simka_walk_ltr_0004, R.drawable.simka_walk_ltr_0005, R.drawable.simka_walk_ltr_0006, R.drawable.simka_walk_ltr_0007, R.drawable.simka_walk_ltr_0008, R.drawable.simka_walk_ltr_0009, R.drawable.simka_walk_ltr_0010,
            R.drawable.simka_walk_ltr_0011, R.drawable.simka_walk_ltr_0012, R.drawable.simka_walk_ltr_0013, R.drawable.simka_walk_ltr_0014, R.drawable.simka_walk_ltr_0015, R.drawable.simka_walk_ltr_0016, R.drawable.simka_walk_ltr_0017, R.drawable.simka_walk_ltr_0018, R.drawable.simka_walk_ltr_0019, R.drawable.simka_walk_ltr_0020,
            R.drawable.simka_walk_ltr_0021, R.drawable.simka_walk_ltr_0022, R.drawable.simka_walk_ltr_0023, R.drawable.simka_walk_ltr_0024, R.drawable.simka_walk_ltr_0025, R.drawable.simka_walk_ltr_0026
    };

    /**
     * Fifty-four frames, simka_to_shurup_0001 through simka_to_shurup_0054, each listed once in ascending order.
     */
    public static final int[] SIMKA_TO_SHURUP = {
            R.drawable.simka_to_shurup_0001, R.drawable.simka_to_shurup_0002, R.drawable.simka_to_shurup_0003, R.drawable.simka_to_shurup_0004,
            R.drawable.simka_to_shurup_0005, R.drawable.simka_to_shurup_0006, R.drawable.simka_to_shurup_0007, R.drawable.simka_to_shurup_0008,
            R.drawable.simka_to_shurup_0009, R.drawable.simka_to_shurup_0010, R.drawable.simka_to_shurup_0011, R.drawable.simka_to_shurup_0012,
            R.drawable.simka_to_shurup_0013, R.drawable.simka_to_shurup_0014, R.drawable.simka_to_shurup_0015, R.drawable.simka_to_shurup_0016,
            R.drawable.simka_to_shurup_0017, R.drawable.simka_to_shurup_0018, R.drawable.simka_to_shurup_0019, R.drawable.simka_to_shurup_0020,
            R.drawable.simka_to_shurup_0021, R.drawable.simka_to_shurup_0022, R.drawable.simka_to_shurup_0023, R.drawable.simka_to_shurup_0024,
            R.drawable.simka_to_shurup_0025, R.drawable.simka_to_shurup_0026, R.drawable.simka_to_shurup_0027, R.drawable.simka_to_shurup_0028,
            R.drawable.simka_to_shurup_0029, R.drawable.simka_to_shurup_0030, R.drawable.simka_to_shurup_0031, R.drawable.simka_to_shurup_0032,
            R.drawable.simka_to_shurup_0033, R.drawable.simka_to_shurup_0034, R.drawable.simka_to_shurup_0035, R.drawable.simka_to_shurup_0036,
            R.drawable.simka_to_shurup_0037, R.drawable.simka_to_shurup_0038, R.drawable.simka_to_shurup_0039, R.drawable.simka_to_shurup_0040,
            R.drawable.simka_to_shurup_0041, R.drawable.simka_to_shurup_0042, R.drawable.simka_to_shurup_0043, R.drawable.simka_to_shurup_0044,
            R.drawable.simka_to_shurup_0045, R.drawable.simka_to_shurup_0046, R.drawable.simka_to_shurup_0047, R.drawable.simka_to_shurup_0048,
            R.drawable.simka_to_shurup_0049, R.drawable.simka_to_shurup_0050, R.drawable.simka_to_shurup_0051, R.drawable.simka_to_shurup_0052,
            R.drawable.simka_to_shurup_0053, R.drawable.simka_to_shurup_0054
    };

    /**
     * Eight frames, firer_board_ltr_0005 through firer_board_ltr_0012. FIRER_BOARD_RTL below has the
     * same length. Its entry at each index is the firer_board_rtl_ drawable with the same number.
     */
    public static final int[] FIRER_BOARD_LTR = {
            R.drawable.firer_board_ltr_0005, R.drawable.firer_board_ltr_0006, R.drawable.firer_board_ltr_0007, R.drawable.firer_board_ltr_0008,
            R.drawable.firer_board_ltr_0009, R.drawable.firer_board_ltr_0010, R.drawable.firer_board_ltr_0011, R.drawable.firer_board_ltr_0012
    };

    /**
     * Eight frames, firer_board_rtl_0005 through firer_board_rtl_0012. Index for index, this array
     * pairs with FIRER_BOARD_LTR, so both have length 8. Adding or removing a frame in only one of
     * the two breaks that index-for-index pairing.
     */
    public static final int[] FIRER_BOARD_RTL = {
            R.drawable.firer_board_rtl_0005, R.drawable.firer_board_rtl_0006, R.drawable.firer_board_rtl_0007, R.drawable.firer_board_rtl_0008,
            R.drawable.firer_board_rtl_0009, R.drawable.firer_board_rtl_0010, R.drawable.firer_board_rtl_0011, R.drawable.firer_board_rtl_0012
    };

    /**
     * One hundred sixteen frames, firer_measure_0001 through firer_measure_0116, each listed once in ascending
     * order. This is the longest array in the class.
     */
    public static final int[] FIRER_MEASURE = {
            R.drawable.firer_measure_0001, R.drawable.firer_measure_0002, R.drawable.firer_measure_0003, R.drawable.firer_measure_0004, R.drawable.firer_measure_0005, R.drawable.firer_measure_0006, R.drawable.firer_measure_0007,
            R.drawable.firer_measure_0008, R.drawable.firer_measure_0009, R.drawable.firer_measure_0010, R.drawable.firer_measure_0011, R.drawable.firer_measure_0012, R.drawable.firer_measure_0013, R.drawable.firer_measure_0014,
            R.drawable.firer_measure_0015, R.drawable.firer_measure_0016, R.drawable.firer_measure_0017, R.drawable.firer_measure_0018, R.drawable.firer_measure_0019, R.drawable.firer_measure_0020,
            R.drawable.firer_measure_0021, R.drawable.firer_measure_0022, R.drawable.firer_measure_0023, R.drawable.firer_measure_0024, R.drawable.firer_measure_0025, R.drawable.firer_measure_0026,
            R.drawable.firer_measure_0027, R.drawable.firer_measure_0028, R.drawable.firer_measure_0029, R.drawable.firer_measure_0030, R.drawable.firer_measure_0031, R.drawable.firer_measure_0032,
            R.drawable.firer_measure_0033, R.drawable.firer_measure_0034, R.drawable.firer_measure_0035, R.drawable.firer_measure_0036, R.drawable.firer_measure_0037, R.drawable.firer_measure_0038,
            R.drawable.firer_measure_0039, R.drawable.firer_measure_0040, R.drawable.firer_measure_0041, R.drawable.firer_measure_0042, R.drawable.firer_measure_0043, R.drawable.firer_measure_0044,
            R.drawable.firer_measure_0045, R.drawable.firer_measure_0046, R.drawable.firer_measure_0047, R.drawable.firer_measure_0048, R.drawable.firer_measure_0049, R.drawable.firer_measure_0050,
            R.drawable.firer_measure_0051, R.drawable.firer_measure_0052, R.drawable.firer_measure_0053, R.drawable.firer_measure_0054, R.drawable.firer_measure_0055, R.drawable.firer_measure_0056,
            R.drawable.firer_measure_0057, R.drawable.firer_measure_0058, R.drawable.firer_measure_0059, R.drawable.firer_measure_0060, R.drawable.firer_measure_0061, R.drawable.firer_measure_0062,
            R.drawable.firer_measure_0063, R.drawable.firer_measure_0064, R.drawable.firer_measure_0065, R.drawable.firer_measure_0066, R.drawable.firer_measure_0067, R.drawable.firer_measure_0068,
            R.drawable.firer_measure_0069, R.drawable.firer_measure_0070, R.drawable.firer_measure_0071, R.drawable.firer_measure_0072, R.drawable.firer_measure_0073, R.drawable.firer_measure_0074,
            R.drawable.firer_measure_0075, R.drawable.firer_measure_0076, R.drawable.firer_measure_0077, R.drawable.firer_measure_0078, R.drawable.firer_measure_0079, R.drawable.firer_measure_0080,
            R.drawable.firer_measure_0081, R.drawable.firer_measure_0082, R.drawable.firer_measure_0083, R.drawable.firer_measure_0084, R.drawable.firer_measure_0085, R.drawable.firer_measure_0086,
            R.drawable.firer_measure_0087, R.drawable.firer_measure_0088, R.drawable.firer_measure_0089, R.drawable.firer_measure_0090, R.drawable.firer_measure_0091, R.drawable.firer_measure_0092,
            R.drawable.firer_measure_0093, R.drawable.firer_measure_0094, R.drawable.firer_measure_0095, R.drawable.firer_measure_0096, R.drawable.firer_measure_0097, R.drawable.firer_measure_0098,
            R.drawable.firer_measure_0099, R.drawable.firer_measure_0100, R.drawable.firer_measure_0101, R.drawable.firer_measure_0102, R.drawable.firer_measure_0103, R.drawable.firer_measure_0104,
            R.drawable.firer_measure_0105, R.drawable.firer_measure_0106, R.drawable.firer_measure_0107, R.drawable.firer_measure_0108, R.drawable.firer_measure_0109, R.drawable.firer_measure_0110,
            R.drawable.firer_measure_0111, R.drawable.firer_measure_0112, R.drawable.firer_measure_0113, R.drawable.firer_measure_0114, R.drawable.firer_measure_0115, R.drawable.firer_measure_0116
    };

    /**
     * Seventy-six frames, firer_electroshock_0004 through firer_electroshock_0079, each listed once in ascending order.
     */
    public static final int[] FIRER_SHOCK = {
            R.drawable.firer_electroshock_0004, R.drawable.firer_electroshock_0005, R.drawable.firer_electroshock_0006, R.drawable.firer_electroshock_0007, R.drawable.firer_electroshock_0008, R.drawable.firer_electroshock_0009,
            R.drawable.firer_electroshock_0010, R.drawable.firer_electroshock_0011, R.drawable.firer_electroshock_0012, R.drawable.firer_electroshock_0013, R.drawable.firer_electroshock_0014, R.drawable.firer_electroshock_0015,
            R.drawable.firer_electroshock_0016, R.drawable.firer_electroshock_0017, R.drawable.firer_electroshock_0018, R.drawable.firer_electroshock_0019, R.drawable.firer_electroshock_0020, R.drawable.firer_electroshock_0021,
            R.drawable.firer_electroshock_0022, R.drawable.firer_electroshock_0023, R.drawable.firer_electroshock_0024, R.drawable.firer_electroshock_0025, R.drawable.firer_electroshock_0026, R.drawable.firer_electroshock_0027,
            R.drawable.firer_electroshock_0028, R.drawable.firer_electroshock_0029, R.drawable.firer_electroshock_0030, R.drawable.firer_electroshock_0031, R.drawable.firer_electroshock_0032, R.drawable.firer_electroshock_0033,
            R.drawable.firer_electroshock_0034, R.drawable.firer_electroshock_0035, R.drawable.firer_electroshock_0036, R.drawable.firer_electroshock_0037, R.drawable.firer_electroshock_0038, R.drawable.firer_electroshock_0039,
            R.drawable.firer_electroshock_0040, R.drawable.firer_electroshock_0041, R.drawable.firer_electroshock_0042, R.drawable.firer_electroshock_0043, R.drawable.firer_electroshock_0044, R.drawable.firer_electroshock_0045,
            R.drawable.firer_electroshock_0046, R.drawable.firer_electroshock_0047, R.drawable.firer_electroshock_0048, R.drawable.firer_electroshock_0049, R.drawable.firer_electroshock_0050, R.drawable.firer_electroshock_0051,
            R.drawable.firer_electroshock_0052, R.drawable.firer_electroshock_0053, R.drawable.firer_electroshock_0054, R.drawable.firer_electroshock_0055, R.drawable.firer_electroshock_0056, R.drawable.firer_electroshock_0057,
            R.drawable.firer_electroshock_0058, R.drawable.firer_electroshock_0059, R.drawable.firer_electroshock_0060, R.drawable.firer_electroshock_0061, R.drawable.firer_electroshock_0062, R.drawable.firer_electroshock_0063,
            R.drawable.firer_electroshock_0064, R.drawable.firer_electroshock_0065, R.drawable.firer_electroshock_0066, R.drawable.firer_electroshock_0067, R.drawable.firer_electroshock_0068, R.drawable.firer_electroshock_0069,
            R.drawable.firer_electroshock_0070, R.drawable.firer_electroshock_0071, R.drawable.firer_electroshock_0072, R.drawable.firer_electroshock_0073, R.drawable.firer_electroshock_0074, R.drawable.firer_electroshock_0075,
            R.drawable.firer_electroshock_0076, R.drawable.firer_electroshock_0077, R.drawable.firer_electroshock_0078, R.drawable.firer_electroshock_0079
    };

    /**
     * The first 21 entries are the moving frames firer_electroshock_0080 through
     * firer_electroshock_0100. Every entry after that is the same ID, firer_electroshock_0101. That
     * ID is repeated so the final pose stays on screen for as many frames as it is listed. Each
     * added or removed copy lengthens or shortens that hold by one frame and changes the array
     * length by one. The moving part always stays at index 0 to 20. The trailing comma after the
     * last element adds no entry.
     */
    public static final int[] FIRER_AFTER_SHOCK_RTL = {
            R.drawable.firer_electroshock_0080, R.drawable.firer_electroshock_0081, R.drawable.firer_electroshock_0082, R.drawable.firer_electroshock_0083, R.drawable.firer_electroshock_0084,
            R.drawable.firer_electroshock_0085, R.drawable.firer_electroshock_0086, R.drawable.firer_electroshock_0087, R.drawable.firer_electroshock_0088, R.drawable.firer_electroshock_0089,
            R.drawable.firer_electroshock_0090, R.drawable.firer_electroshock_0091, R.drawable.firer_electroshock_0092, R.drawable.firer_electroshock_0093, R.drawable.firer_electroshock_0094,
            R.drawable.firer_electroshock_0095, R.drawable.firer_electroshock_0096, R.drawable.firer_electroshock_0097, R.drawable.firer_electroshock_0098, R.drawable.firer_electroshock_0099,
            R.drawable.firer_electroshock_0100, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101, R.drawable.firer_electroshock_0101,
            R.drawable.firer_electroshock_0101,
    };

}
