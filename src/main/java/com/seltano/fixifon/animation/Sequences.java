package com.seltano.fixifon.animation;

import com.seltano.fixifon.R;

/**
 * Holds the frame lists for the character animations as arrays of drawable resource IDs. Frames
 * sit in array order: index 0 is the first frame and the last index is the last frame. Some arrays
 * list the same ID more than once. Each repeat is its own element, so it adds one frame and
 * lengthens the array. Removing duplicates, or loading an array into a set, would shorten those
 * sequences and change their timing. Each array reference is final, but the elements are not. A
 * caller that writes into one of these arrays changes it for every other user of that constant.
 */
public class Sequences {
    /**
     * Private so the class cannot be instantiated. It only serves the static arrays below.
     */
    private Sequences() {
    }

    /**
     * Eighty frames, n_promo1 through n_promo80, each listed once in ascending order, for a length
     * of 80.
     */
    public static final int[] NOLIK_PROMO = {
            R.drawable.n_promo1, R.drawable.n_promo2, R.drawable.n_promo3, R.drawable.n_promo4, R.drawable.n_promo5, R.drawable.n_promo6, R.drawable.n_promo7, R.drawable.n_promo8,
            R.drawable.n_promo9, R.drawable.n_promo10, R.drawable.n_promo11, R.drawable.n_promo12, R.drawable.n_promo13, R.drawable.n_promo14, R.drawable.n_promo15, R.drawable.n_promo16,
            R.drawable.n_promo17, R.drawable.n_promo18, R.drawable.n_promo19, R.drawable.n_promo20, R.drawable.n_promo21, R.drawable.n_promo22, R.drawable.n_promo23, R.drawable.n_promo24,
            R.drawable.n_promo25, R.drawable.n_promo26, R.drawable.n_promo27, R.drawable.n_promo28, R.drawable.n_promo29, R.drawable.n_promo30, R.drawable.n_promo31, R.drawable.n_promo32,
            R.drawable.n_promo33, R.drawable.n_promo34, R.drawable.n_promo35, R.drawable.n_promo36, R.drawable.n_promo37, R.drawable.n_promo38, R.drawable.n_promo39, R.drawable.n_promo40,
            R.drawable.n_promo41, R.drawable.n_promo42, R.drawable.n_promo43, R.drawable.n_promo44, R.drawable.n_promo45, R.drawable.n_promo46, R.drawable.n_promo47, R.drawable.n_promo48,
            R.drawable.n_promo49, R.drawable.n_promo50, R.drawable.n_promo51, R.drawable.n_promo52, R.drawable.n_promo53, R.drawable.n_promo54, R.drawable.n_promo55, R.drawable.n_promo56,
            R.drawable.n_promo57, R.drawable.n_promo58, R.drawable.n_promo59, R.drawable.n_promo60, R.drawable.n_promo61, R.drawable.n_promo62, R.drawable.n_promo63, R.drawable.n_promo64,
            R.drawable.n_promo65, R.drawable.n_promo66, R.drawable.n_promo67, R.drawable.n_promo68, R.drawable.n_promo69, R.drawable.n_promo70, R.drawable.n_promo71, R.drawable.n_promo72,
            R.drawable.n_promo73, R.drawable.n_promo74, R.drawable.n_promo75, R.drawable.n_promo76, R.drawable.n_promo77, R.drawable.n_promo78, R.drawable.n_promo79, R.drawable.n_promo80
    };

    /**
     * The array is built in three parts. First come frames 1 to 40 in order. Then the run 34 to 40
     * is listed six more times, which adds 6 × 7 = 42 entries. The array ends with frames 41 to
     * 60. The total length is 40 + 42 + 20 = 102. Frames 34 to 40 therefore play seven times in a
     * row: once in the opening run and six times from the repeats. Each removed or added repeat
     * changes the length by 7. The trailing comma after the last element is legal in a Java array
     * initializer and adds no element.
     */
    public static final int[] NOLIK_HAMMER = {
            R.drawable.n_hammer1, R.drawable.n_hammer2, R.drawable.n_hammer3, R.drawable.n_hammer4, R.drawable.n_hammer5, R.drawable.n_hammer6, R.drawable.n_hammer7, R.drawable.n_hammer8,
            R.drawable.n_hammer9, R.drawable.n_hammer10, R.drawable.n_hammer11, R.drawable.n_hammer12, R.drawable.n_hammer13, R.drawable.n_hammer14, R.drawable.n_hammer15, R.drawable.n_hammer16,
            R.drawable.n_hammer17, R.drawable.n_hammer18, R.drawable.n_hammer19, R.drawable.n_hammer20, R.drawable.n_hammer21, R.drawable.n_hammer22, R.drawable.n_hammer23, R.drawable.n_hammer24,
            R.drawable.n_hammer25, R.drawable.n_hammer26, R.drawable.n_hammer27, R.drawable.n_hammer28, R.drawable.n_hammer29, R.drawable.n_hammer30, R.drawable.n_hammer31, R.drawable.n_hammer32,
            R.drawable.n_hammer33, R.drawable.n_hammer34, R.drawable.n_hammer35, R.drawable.n_hammer36, R.drawable.n_hammer37, R.drawable.n_hammer38, R.drawable.n_hammer39, R.drawable.n_hammer40,

            R.drawable.n_hammer34, R.drawable.n_hammer35, R.drawable.n_hammer36, R.drawable.n_hammer37, R.drawable.n_hammer38, R.drawable.n_hammer39, R.drawable.n_hammer40, R.drawable.n_hammer34, R.drawable.n_hammer35, R.drawable.n_hammer36, R.drawable.n_hammer37, R.drawable.n_hammer38, R.drawable.n_hammer39, R.drawable.n_hammer40, R.drawable.n_hammer34, R.drawable.n_hammer35, R.drawable.n_hammer36, R.drawable.n_hammer37, R.drawable.n_hammer38, R.drawable.n_hammer39, R.drawable.n_hammer40, R.drawable.n_hammer34, R.drawable.n_hammer35, R.drawable.n_hammer36, R.drawable.n_hammer37, R.drawable.n_hammer38, R.drawable.n_hammer39, R.drawable.n_hammer40, R.drawable.n_hammer34, R.drawable.n_hammer35, R.drawable.n_hammer36, R.drawable.n_hammer37, R.drawable.n_hammer38, R.drawable.n_hammer39, R.drawable.n_hammer40, R.drawable.n_hammer34, R.drawable.n_hammer35, R.drawable.n_hammer36, R.drawable.n_hammer37, R.drawable.n_hammer38, R.drawable.n_hammer39, R.drawable.n_hammer40, R.drawable.n_hammer34, R.drawable.n_hammer35, R.drawable.n_hammer36, R.drawable.n_hammer37, R.drawable.n_hammer38, R.drawable.n_hammer39, R.drawable.n_hammer40,

            R.drawable.n_hammer41, R.drawable.n_hammer42, R.drawable.n_hammer43, R.drawable.n_hammer44, R.drawable.n_hammer45, R.drawable.n_hammer46, R.drawable.n_hammer47, R.drawable.n_hammer48, R.drawable.n_hammer49, R.drawable.n_hammer50, R.drawable.n_hammer51, R.drawable.n_hammer52, R.drawable.n_hammer53, R.drawable.n_hammer54, R.drawable.n_hammer55, R.drawable.n_hammer56, R.drawable.n_hammer57, R.drawable.n_hammer58, R.drawable.n_hammer59, R.drawable.n_hammer60,
    };

    /**
     * The array is built in three parts. First come frames 1 to 44 in order. Then the run 36 to 44
     * (nine frames) is listed three more times, which adds 27 entries. The array then jumps to
     * frame 54 and runs through frame 80, another 27 entries. The total length is 44 + 27 + 27 =
     * 98. Frames 36 to 44 play four times in a row: once in the opening run and three times from
     * the repeats. Frame IDs from 45 to 53 do not appear here, so adding drawables with those
     * names does not change this sequence.
     */
    public static final int[] NOLIK_SPANNER = {
            R.drawable.n_spanner1, R.drawable.n_spanner2, R.drawable.n_spanner3, R.drawable.n_spanner4, R.drawable.n_spanner5, R.drawable.n_spanner6, R.drawable.n_spanner7, R.drawable.n_spanner8,
            R.drawable.n_spanner9, R.drawable.n_spanner10, R.drawable.n_spanner11, R.drawable.n_spanner12, R.drawable.n_spanner13, R.drawable.n_spanner14, R.drawable.n_spanner15, R.drawable.n_spanner16,
            R.drawable.n_spanner17, R.drawable.n_spanner18, R.drawable.n_spanner19, R.drawable.n_spanner20, R.drawable.n_spanner21, R.drawable.n_spanner22, R.drawable.n_spanner23, R.drawable.n_spanner24,
            R.drawable.n_spanner25, R.drawable.n_spanner26, R.drawable.n_spanner27, R.drawable.n_spanner28, R.drawable.n_spanner29, R.drawable.n_spanner30, R.drawable.n_spanner31, R.drawable.n_spanner32,
            R.drawable.n_spanner33, R.drawable.n_spanner34, R.drawable.n_spanner35, R.drawable.n_spanner36, R.drawable.n_spanner37, R.drawable.n_spanner38, R.drawable.n_spanner39, R.drawable.n_spanner40,
            R.drawable.n_spanner41, R.drawable.n_spanner42, R.drawable.n_spanner43, R.drawable.n_spanner44,

            R.drawable.n_spanner36, R.drawable.n_spanner37, R.drawable.n_spanner38, R.drawable.n_spanner39, R.drawable.n_spanner40, R.drawable.n_spanner41, R.drawable.n_spanner42, R.drawable.n_spanner43, R.drawable.n_spanner44, R.drawable.n_spanner36, R.drawable.n_spanner37, R.drawable.n_spanner38, R.drawable.n_spanner39, R.drawable.n_spanner40, R.drawable.n_spanner41, R.drawable.n_spanner42, R.drawable.n_spanner43, R.drawable.n_spanner44, R.drawable.n_spanner36, R.drawable.n_spanner37, R.drawable.n_spanner38, R.drawable.n_spanner39, R.drawable.n_spanner40, R.drawable.n_spanner41, R.drawable.n_spanner42, R.drawable.n_spanner43, R.drawable.n_spanner44,

            R.drawable.n_spanner54,
            R.drawable.n_spanner55,
            R.drawable.n_spanner56,
            R.drawable.n_spanner57,
            R.drawable.n_spanner58,
            R.drawable.n_spanner59,
            R.drawable.n_spanner60,
            R.drawable.n_spanner61,
            R.drawable.n_spanner62,
            R.drawable.n_spanner63,
            R.drawable.n_spanner64,
            R.drawable.n_spanner65,
            R.drawable.n_spanner66,
            R.drawable.n_spanner67,
            R.drawable.n_spanner68,
            R.drawable.n_spanner69,
            R.drawable.n_spanner70,
            R.drawable.n_spanner71,
            R.drawable.n_spanner72,
            R.drawable.n_spanner73,
            R.drawable.n_spanner74,
            R.drawable.n_spanner75,
            R.drawable.n_spanner76,
            R.drawable.n_spanner77,
            R.drawable.n_spanner78,
            R.drawable.n_spanner79,
            R.drawable.n_spanner80
    };

    /**
     * Sixteen frames, n_walk_left1 through n_walk_left16, for a length of 16.
     */
    public static final int[] NOLIK_WALK_LTR = {
            R.drawable.n_walk_left1, R.drawable.n_walk_left2, R.drawable.n_walk_left3, R.drawable.n_walk_left4,
            R.drawable.n_walk_left5, R.drawable.n_walk_left6, R.drawable.n_walk_left7, R.drawable.n_walk_left8,
            R.drawable.n_walk_left9, R.drawable.n_walk_left10, R.drawable.n_walk_left11, R.drawable.n_walk_left12,
            R.drawable.n_walk_left13, R.drawable.n_walk_left14, R.drawable.n_walk_left15, R.drawable.n_walk_left16
    };

    /**
     * Fifty-eight frames, toboltik1 through toboltik58, each listed once in ascending order.
     */
    public static final int[] NOLIK_TO_BOLTIK = {
            R.drawable.toboltik1, R.drawable.toboltik2, R.drawable.toboltik3, R.drawable.toboltik4, R.drawable.toboltik5,
            R.drawable.toboltik6, R.drawable.toboltik7, R.drawable.toboltik8, R.drawable.toboltik9, R.drawable.toboltik10,
            R.drawable.toboltik11, R.drawable.toboltik12, R.drawable.toboltik13, R.drawable.toboltik14, R.drawable.toboltik15,
            R.drawable.toboltik16, R.drawable.toboltik17, R.drawable.toboltik18, R.drawable.toboltik19, R.drawable.toboltik20,
            R.drawable.toboltik21, R.drawable.toboltik22, R.drawable.toboltik23, R.drawable.toboltik24, R.drawable.toboltik25,
            R.drawable.toboltik26, R.drawable.toboltik27, R.drawable.toboltik28, R.drawable.toboltik29, R.drawable.toboltik30,
            R.drawable.toboltik31, R.drawable.toboltik32, R.drawable.toboltik33, R.drawable.toboltik34, R.drawable.toboltik35,
            R.drawable.toboltik36, R.drawable.toboltik37, R.drawable.toboltik38, R.drawable.toboltik39, R.drawable.toboltik40,
            R.drawable.toboltik41, R.drawable.toboltik42, R.drawable.toboltik43, R.drawable.toboltik44, R.drawable.toboltik45,
            R.drawable.toboltik46, R.drawable.toboltik47, R.drawable.toboltik48, R.drawable.toboltik49, R.drawable.toboltik50,
            R.drawable.toboltik51, R.drawable.toboltik52, R.drawable.toboltik53, R.drawable.toboltik54, R.drawable.toboltik55,
            R.drawable.toboltik56, R.drawable.toboltik57, R.drawable.toboltik58
    };

    /**
     * Fifty-five frames, f_promo_1 through f_promo_55, each listed once in ascending order.
     */
    public static final int[] FIRER_PROMO = {
            R.drawable.f_promo_1, R.drawable.f_promo_2, R.drawable.f_promo_3, R.drawable.f_promo_4, R.drawable.f_promo_5, R.drawable.f_promo_6, R.drawable.f_promo_7, R.drawable.f_promo_8, R.drawable.f_promo_9,
            R.drawable.f_promo_10, R.drawable.f_promo_11, R.drawable.f_promo_12, R.drawable.f_promo_13, R.drawable.f_promo_14, R.drawable.f_promo_15, R.drawable.f_promo_16, R.drawable.f_promo_17, R.drawable.f_promo_18,
            R.drawable.f_promo_19, R.drawable.f_promo_20, R.drawable.f_promo_21, R.drawable.f_promo_22, R.drawable.f_promo_23, R.drawable.f_promo_24, R.drawable.f_promo_25, R.drawable.f_promo_26, R.drawable.f_promo_27,
            R.drawable.f_promo_28, R.drawable.f_promo_29, R.drawable.f_promo_30, R.drawable.f_promo_31, R.drawable.f_promo_32, R.drawable.f_promo_33, R.drawable.f_promo_34, R.drawable.f_promo_35, R.drawable.f_promo_36,
            R.drawable.f_promo_37, R.drawable.f_promo_38, R.drawable.f_promo_39, R.drawable.f_promo_40, R.drawable.f_promo_41, R.drawable.f_promo_42, R.drawable.f_promo_43, R.drawable.f_promo_44, R.drawable.f_promo_45,
            R.drawable.f_promo_46, R.drawable.f_promo_47, R.drawable.f_promo_48, R.drawable.f_promo_49, R.drawable.f_promo_50, R.drawable.f_promo_51, R.drawable.f_promo_52, R.drawable.f_promo_53, R.drawable.f_promo_54,
            R.drawable.f_promo_55
    };

    /**
     * Sixty-seven frames, masya_promo_1 through masya_promo_67, each listed once in ascending
     * order.
     */
    public static final int[] MASYA_PROMO = {
            R.drawable.masya_promo_1, R.drawable.masya_promo_2, R.drawable.masya_promo_3, R.drawable.masya_promo_4, R.drawable.masya_promo_5, R.drawable.masya_promo_6, R.drawable.masya_promo_7, R.drawable.masya_promo_8, R.drawable.masya_promo_9,
            R.drawable.masya_promo_10, R.drawable.masya_promo_11, R.drawable.masya_promo_12, R.drawable.masya_promo_13, R.drawable.masya_promo_14, R.drawable.masya_promo_15, R.drawable.masya_promo_16, R.drawable.masya_promo_17, R.drawable.masya_promo_18,
            R.drawable.masya_promo_19, R.drawable.masya_promo_20, R.drawable.masya_promo_21, R.drawable.masya_promo_22, R.drawable.masya_promo_23, R.drawable.masya_promo_24, R.drawable.masya_promo_25, R.drawable.masya_promo_26, R.drawable.masya_promo_27,
            R.drawable.masya_promo_28, R.drawable.masya_promo_29, R.drawable.masya_promo_30, R.drawable.masya_promo_31, R.drawable.masya_promo_32, R.drawable.masya_promo_33, R.drawable.masya_promo_34, R.drawable.masya_promo_35, R.drawable.masya_promo_36,
            R.drawable.masya_promo_37, R.drawable.masya_promo_38, R.drawable.masya_promo_39, R.drawable.masya_promo_40, R.drawable.masya_promo_41, R.drawable.masya_promo_42, R.drawable.masya_promo_43, R.drawable.masya_promo_44, R.drawable.masya_promo_45,
            R.drawable.masya_promo_46, R.drawable.masya_promo_47, R.drawable.masya_promo_48, R.drawable.masya_promo_49, R.drawable.masya_promo_50, R.drawable.masya_promo_51, R.drawable.masya_promo_52, R.drawable.masya_promo_53, R.drawable.masya_promo_54,
            R.drawable.masya_promo_55, R.drawable.masya_promo_56, R.drawable.masya_promo_57, R.drawable.masya_promo_58, R.drawable.masya_promo_59, R.drawable.masya_promo_60, R.drawable.masya_promo_61, R.drawable.masya_promo_62, R.drawable.masya_promo_63,
            R.drawable.masya_promo_64, R.drawable.masya_promo_65, R.drawable.masya_promo_66, R.drawable.masya_promo_67
    };

    /**
     * Seventy frames, p_promo_1 through p_promo_70, each listed once in ascending order.
     */
    public static final int[] PAPUS_PROMO = {
            R.drawable.p_promo_1, R.drawable.p_promo_2, R.drawable.p_promo_3, R.drawable.p_promo_4, R.drawable.p_promo_5, R.drawable.p_promo_6, R.drawable.p_promo_7, R.drawable.p_promo_8, R.drawable.p_promo_9,
            R.drawable.p_promo_10, R.drawable.p_promo_11, R.drawable.p_promo_12, R.drawable.p_promo_13, R.drawable.p_promo_14, R.drawable.p_promo_15, R.drawable.p_promo_16, R.drawable.p_promo_17, R.drawable.p_promo_18,
            R.drawable.p_promo_19, R.drawable.p_promo_20, R.drawable.p_promo_21, R.drawable.p_promo_22, R.drawable.p_promo_23, R.drawable.p_promo_24, R.drawable.p_promo_25, R.drawable.p_promo_26, R.drawable.p_promo_27,
            R.drawable.p_promo_28, R.drawable.p_promo_29, R.drawable.p_promo_30, R.drawable.p_promo_31, R.drawable.p_promo_32, R.drawable.p_promo_33, R.drawable.p_promo_34, R.drawable.p_promo_35, R.drawable.p_promo_36,
            R.drawable.p_promo_37, R.drawable.p_promo_38, R.drawable.p_promo_39, R.drawable.p_promo_40, R.drawable.p_promo_41, R.drawable.p_promo_42, R.drawable.p_promo_43, R.drawable.p_promo_44, R.drawable.p_promo_45,
            R.drawable.p_promo_46, R.drawable.p_promo_47, R.drawable.p_promo_48, R.drawable.p_promo_49, R.drawable.p_promo_50, R.drawable.p_promo_51, R.drawable.p_promo_52, R.drawable.p_promo_53, R.drawable.p_promo_54,
            R.drawable.p_promo_55, R.drawable.p_promo_56, R.drawable.p_promo_57, R.drawable.p_promo_58, R.drawable.p_promo_59, R.drawable.p_promo_60, R.drawable.p_promo_61, R.drawable.p_promo_62, R.drawable.p_promo_63,
            R.drawable.p_promo_64, R.drawable.p_promo_65, R.drawable.p_promo_66, R.drawable.p_promo_67, R.drawable.p_promo_68, R.drawable.p_promo_69, R.drawable.p_promo_70
    };

    /**
     * Seventy-five frames, s_promo_1 through s_promo_75, each listed once in ascending order.
     */
    public static final int[] SHPULYA_PROMO = {
            R.drawable.s_promo_1, R.drawable.s_promo_2, R.drawable.s_promo_3, R.drawable.s_promo_4, R.drawable.s_promo_5, R.drawable.s_promo_6, R.drawable.s_promo_7, R.drawable.s_promo_8, R.drawable.s_promo_9,
            R.drawable.s_promo_10, R.drawable.s_promo_11, R.drawable.s_promo_12, R.drawable.s_promo_13, R.drawable.s_promo_14, R.drawable.s_promo_15, R.drawable.s_promo_16, R.drawable.s_promo_17, R.drawable.s_promo_18,
            R.drawable.s_promo_19, R.drawable.s_promo_20, R.drawable.s_promo_21, R.drawable.s_promo_22, R.drawable.s_promo_23, R.drawable.s_promo_24, R.drawable.s_promo_25, R.drawable.s_promo_26, R.drawable.s_promo_27,
            R.drawable.s_promo_28, R.drawable.s_promo_29, R.drawable.s_promo_30, R.drawable.s_promo_31, R.drawable.s_promo_32, R.drawable.s_promo_33, R.drawable.s_promo_34, R.drawable.s_promo_35, R.drawable.s_promo_36,
            R.drawable.s_promo_37, R.drawable.s_promo_38, R.drawable.s_promo_39, R.drawable.s_promo_40, R.drawable.s_promo_41, R.drawable.s_promo_42, R.drawable.s_promo_43, R.drawable.s_promo_44, R.drawable.s_promo_45,
            R.drawable.s_promo_46, R.drawable.s_promo_47, R.drawable.s_promo_48, R.drawable.s_promo_49, R.drawable.s_promo_50, R.drawable.s_promo_51, R.drawable.s_promo_52, R.drawable.s_promo_53, R.drawable.s_promo_54,
            R.drawable.s_promo_55, R.drawable.s_promo_56, R.drawable.s_promo_57, R.drawable.s_promo_58, R.drawable.s_promo_59, R.drawable.s_promo_60, R.drawable.s_promo_61, R.drawable.s_promo_62, R.drawable.s_promo_63,
            R.drawable.s_promo_64, R.drawable.s_promo_65, R.drawable.s_promo_66, R.drawable.s_promo_67, R.drawable.s_promo_68, R.drawable.s_promo_69, R.drawable.s_promo_70, R.drawable.s_promo_71, R.drawable.s_promo_72,
            R.drawable.s_promo_73, R.drawable.s_promo_74, R.drawable.s_promo_75
    };

    /**
     * Seventy-two frames, k_promo_1 through k_promo_72, each listed once in ascending order.
     */
    public static final int[] SIMKA_PROMO = {
            R.drawable.k_promo_1, R.drawable.k_promo_2, R.drawable.k_promo_3, R.drawable.k_promo_4, R.drawable.k_promo_5, R.drawable.k_promo_6, R.drawable.k_promo_7, R.drawable.k_promo_8, R.drawable.k_promo_9,
            R.drawable.k_promo_10, R.drawable.k_promo_11, R.drawable.k_promo_12, R.drawable.k_promo_13, R.drawable.k_promo_14, R.drawable.k_promo_15, R.drawable.k_promo_16, R.drawable.k_promo_17, R.drawable.k_promo_18,
            R.drawable.k_promo_19, R.drawable.k_promo_20, R.drawable.k_promo_21, R.drawable.k_promo_22, R.drawable.k_promo_23, R.drawable.k_promo_24, R.drawable.k_promo_25, R.drawable.k_promo_26, R.drawable.k_promo_27,
            R.drawable.k_promo_28, R.drawable.k_promo_29, R.drawable.k_promo_30, R.drawable.k_promo_31, R.drawable.k_promo_32, R.drawable.k_promo_33, R.drawable.k_promo_34, R.drawable.k_promo_35, R.drawable.k_promo_36,
            R.drawable.k_promo_37, R.drawable.k_promo_38, R.drawable.k_promo_39, R.drawable.k_promo_40, R.drawable.k_promo_41, R.drawable.k_promo_42, R.drawable.k_promo_43, R.drawable.k_promo_44, R.drawable.k_promo_45,
            R.drawable.k_promo_46, R.drawable.k_promo_47, R.drawable.k_promo_48, R.drawable.k_promo_49, R.drawable.k_promo_50, R.drawable.k_promo_51, R.drawable.k_promo_52, R.drawable.k_promo_53, R.drawable.k_promo_54,
            R.drawable.k_promo_55, R.drawable.k_promo_56, R.drawable.k_promo_57, R.drawable.k_promo_58, R.drawable.k_promo_59, R.drawable.k_promo_60, R.drawable.k_promo_61, R.drawable.k_promo_62, R.drawable.k_promo_63,
            R.drawable.k_promo_64, R.drawable.k_promo_65, R.drawable.k_promo_66, R.drawable.k_promo_67, R.drawable.k_promo_68, R.drawable.k_promo_69, R.drawable.k_promo_70, R.drawable.k_promo_71, R.drawable.k_promo_72
    };

    /**
     * Seventy-five frames, v_promo_1 through v_promo_75, each listed once in ascending order. This
     * matches the length of SHPULYA_PROMO.
     */
    public static final int[] VERTA_PROMO = {
            R.drawable.v_promo_1, R.drawable.v_promo_2, R.drawable.v_promo_3, R.drawable.v_promo_4, R.drawable.v_promo_5, R.drawable.v_promo_6, R.drawable.v_promo_7, R.drawable.v_promo_8, R.drawable.v_promo_9,
            R.drawable.v_promo_10, R.drawable.v_promo_11, R.drawable.v_promo_12, R.drawable.v_promo_13, R.drawable.v_promo_14, R.drawable.v_promo_15, R.drawable.v_promo_16, R.drawable.v_promo_17, R.drawable.v_promo_18,
            R.drawable.v_promo_19, R.drawable.v_promo_20, R.drawable.v_promo_21, R.drawable.v_promo_22, R.drawable.v_promo_23, R.drawable.v_promo_24, R.drawable.v_promo_25, R.drawable.v_promo_26, R.drawable.v_promo_27,
            R.drawable.v_promo_28, R.drawable.v_promo_29, R.drawable.v_promo_30, R.drawable.v_promo_31, R.drawable.v_promo_32, R.drawable.v_promo_33, R.drawable.v_promo_34, R.drawable.v_promo_35, R.drawable.v_promo_36,
            R.drawable.v_promo_37, R.drawable.v_promo_38, R.drawable.v_promo_39, R.drawable.v_promo_40, R.drawable.v_promo_41, R.drawable.v_promo_42, R.drawable.v_promo_43, R.drawable.v_promo_44, R.drawable.v_promo_45,
            R.drawable.v_promo_46, R.drawable.v_promo_47, R.drawable.v_promo_48, R.drawable.v_promo_49, R.drawable.v_promo_50, R.drawable.v_promo_51, R.drawable.v_promo_52, R.drawable.v_promo_53, R.drawable.v_promo_54,
            R.drawable.v_promo_55, R.drawable.v_promo_56, R.drawable.v_promo_57, R.drawable.v_promo_58, R.drawable.v_promo_59, R.drawable.v_promo_60, R.drawable.v_promo_61, R.drawable.v_promo_62, R.drawable.v_promo_63,
            R.drawable.v_promo_64, R.drawable.v_promo_65, R.drawable.v_promo_66, R.drawable.v_promo_67, R.drawable.v_promo_68, R.drawable.v_promo_69, R.drawable.v_promo_70, R.drawable.v_promo_71, R.drawable.v_promo_72,
            R.drawable.v_promo_73, R.drawable.v_promo_74, R.drawable.v_promo_75
    };

    /**
     * The array is built in three parts. First come frames 1 to 40 in order. Then the run 31 to 40
     * (ten frames) is listed three more times, which adds 30 entries. The array ends with frames
     * 41 to 67, which is 27 entries. The total length is 40 + 30 + 27 = 97. Frames 31 to 40 play
     * four times in a row before the sequence moves on to 41. Each repeat of the run adds 10 to
     * the length.
     */
    public static final int[] SIMKA_CLEAN = {
            R.drawable.k_clean_1, R.drawable.k_clean_2, R.drawable.k_clean_3, R.drawable.k_clean_4, R.drawable.k_clean_5, R.drawable.k_clean_6, R.drawable.k_clean_7, R.drawable.k_clean_8, R.drawable.k_clean_9,
            R.drawable.k_clean_10, R.drawable.k_clean_11, R.drawable.k_clean_12, R.drawable.k_clean_13, R.drawable.k_clean_14, R.drawable.k_clean_15, R.drawable.k_clean_16, R.drawable.k_clean_17, R.drawable.k_clean_18,
            R.drawable.k_clean_19, R.drawable.k_clean_20, R.drawable.k_clean_21, R.drawable.k_clean_22, R.drawable.k_clean_23, R.drawable.k_clean_24, R.drawable.k_clean_25, R.drawable.k_clean_26, R.drawable.k_clean_27,
            R.drawable.k_clean_28, R.drawable.k_clean_29, R.drawable.k_clean_30, R.drawable.k_clean_31, R.drawable.k_clean_32, R.drawable.k_clean_33, R.drawable.k_clean_34, R.drawable.k_clean_35, R.drawable.k_clean_36,
            R.drawable.k_clean_37, R.drawable.k_clean_38, R.drawable.k_clean_39, R.drawable.k_clean_40,
            R.drawable.k_clean_31, R.drawable.k_clean_32, R.drawable.k_clean_33, R.drawable.k_clean_34, R.drawable.k_clean_35, R.drawable.k_clean_36, R.drawable.k_clean_37, R.drawable.k_clean_38, R.drawable.k_clean_39, R.drawable.k_clean_40,
            R.drawable.k_clean_31, R.drawable.k_clean_32, R.drawable.k_clean_33, R.drawable.k_clean_34, R.drawable.k_clean_35, R.drawable.k_clean_36, R.drawable.k_clean_37, R.drawable.k_clean_38, R.drawable.k_clean_39, R.drawable.k_clean_40,
            R.drawable.k_clean_31, R.drawable.k_clean_32, R.drawable.k_clean_33, R.drawable.k_clean_34, R.drawable.k_clean_35, R.drawable.k_clean_36, R.drawable.k_clean_37, R.drawable.k_clean_38, R.drawable.k_clean_39, R.drawable.k_clean_40,
            R.drawable.k_clean_41, R.drawable.k_clean_42, R.drawable.k_clean_43, R.drawable.k_clean_44, R.drawable.k_clean_45, R.drawable.k_clean_46, R.drawable.k_clean_47, R.drawable.k_clean_48, R.drawable.k_clean_49,
            R.drawable.k_clean_50, R.drawable.k_clean_51, R.drawable.k_clean_52, R.drawable.k_clean_53, R.drawable.k_clean_54, R.drawable.k_clean_55, R.drawable.k_clean_56, R.drawable.k_clean_57, R.drawable.k_clean_58,
            R.drawable.k_clean_59, R.drawable.k_clean_60, R.drawable.k_clean_61, R.drawable.k_clean_62, R.drawable.k_clean_63, R.drawable.k_clean_64, R.drawable.k_clean_65, R.drawable.k_clean_66, R.drawable.k_clean_67
    };

    /**
     * The array is built in three parts. First come frames 1 to 49 in order. Then the run 41 to 49
     * (nine frames) is listed once more. The array ends with frames 50 to 76, which is 27 entries.
     * The total length is 49 + 9 + 27 = 85. Frames 41 to 49 play twice in a row before the
     * sequence moves on to 50.
     */
    public static final int[] SIMKA_SOLDERING = {
            R.drawable.k_soldering_1, R.drawable.k_soldering_2, R.drawable.k_soldering_3, R.drawable.k_soldering_4, R.drawable.k_soldering_5, R.drawable.k_soldering_6, R.drawable.k_soldering_7, R.drawable.k_soldering_8, R.drawable.k_soldering_9,
            R.drawable.k_soldering_10, R.drawable.k_soldering_11, R.drawable.k_soldering_12, R.drawable.k_soldering_13, R.drawable.k_soldering_14, R.drawable.k_soldering_15, R.drawable.k_soldering_16, R.drawable.k_soldering_17, R.drawable.k_soldering_18,
            R.drawable.k_soldering_19, R.drawable.k_soldering_20, R.drawable.k_soldering_21, R.drawable.k_soldering_22, R.drawable.k_soldering_23, R.drawable.k_soldering_24, R.drawable.k_soldering_25, R.drawable.k_soldering_26, R.drawable.k_soldering_27,
            R.drawable.k_soldering_28, R.drawable.k_soldering_29, R.drawable.k_soldering_30, R.drawable.k_soldering_31, R.drawable.k_soldering_32, R.drawable.k_soldering_33, R.drawable.k_soldering_34, R.drawable.k_soldering_35, R.drawable.k_soldering_36,
            R.drawable.k_soldering_37, R.drawable.k_soldering_38, R.drawable.k_soldering_39, R.drawable.k_soldering_40, R.drawable.k_soldering_41, R.drawable.k_soldering_42, R.drawable.k_soldering_43, R.drawable.k_soldering_44, R.drawable.k_soldering_45,
            R.drawable.k_soldering_46, R.drawable.k_soldering_47, R.drawable.k_soldering_48, R.drawable.k_soldering_49,
            R.drawable.k_soldering_41, R.drawable.k_soldering_42, R.drawable.k_soldering_43, R.drawable.k_soldering_44, R.drawable.k_soldering_45, R.drawable.k_soldering_46, R.drawable.k_soldering_47, R.drawable.k_soldering_48, R.drawable.k_soldering_49,
            R.drawable.k_soldering_50, R.drawable.k_soldering_51, R.drawable.k_soldering_52, R.drawable.k_soldering_53, R.drawable.k_soldering_54, R.drawable.k_soldering_55, R.drawable.k_soldering_56, R.drawable.k_soldering_57, R.drawable.k_soldering_58,
            R.drawable.k_soldering_59, R.drawable.k_soldering_60, R.drawable.k_soldering_61, R.drawable.k_soldering_62, R.drawable.k_soldering_63, R.drawable.k_soldering_64, R.drawable.k_soldering_65, R.drawable.k_soldering_66, R.drawable.k_soldering_67,
            R.drawable.k_soldering_68, R.drawable.k_soldering_69, R.drawable.k_soldering_70, R.drawable.k_soldering_71, R.drawable.k_soldering_72, R.drawable.k_soldering_73, R.drawable.k_soldering_74, R.drawable.k_soldering_75, R.drawable.k_soldering_76
    };

    /**
     * Twenty-six frames, k_walk_1 through k_walk_26, for a length of 26.
     */
    public static final int[] SIMKA_WALK_LTR = {
            R.drawable.k_walk_1, R.drawable.k_walk_2, R.drawable.k_walk_3, R.drawable.k_walk_4, R.drawable.k_walk_5, R.drawable.k_walk_6, R.drawable.k_walk_7, R.drawable.k_walk_8, R.drawable.k_walk_9, R.drawable.k_walk_10,
            R.drawable.k_walk_11, R.drawable.k_walk_12, R.drawable.k_walk_13, R.drawable.k_walk_14, R.drawable.k_walk_15, R.drawable.k_walk_16, R.drawable.k_walk_17, R.drawable.k_walk_18, R.drawable.k_walk_19, R.drawable.k_walk_20,
            R.drawable.k_walk_21, R.drawable.k_walk_22, R.drawable.k_walk_23, R.drawable.k_walk_24, R.drawable.k_walk_25, R.drawable.k_walk_26
    };

    /**
     * Fifty-four frames, toshurup_1 through toshurup_54, each listed once in ascending order.
     */
    public static final int[] SIMKA_TO_SHURUP = {
            R.drawable.toshurup_1, R.drawable.toshurup_2, R.drawable.toshurup_3, R.drawable.toshurup_4,
            R.drawable.toshurup_5, R.drawable.toshurup_6, R.drawable.toshurup_7, R.drawable.toshurup_8,
            R.drawable.toshurup_9, R.drawable.toshurup_10, R.drawable.toshurup_11, R.drawable.toshurup_12,
            R.drawable.toshurup_13, R.drawable.toshurup_14, R.drawable.toshurup_15, R.drawable.toshurup_16,
            R.drawable.toshurup_17, R.drawable.toshurup_18, R.drawable.toshurup_19, R.drawable.toshurup_20,
            R.drawable.toshurup_21, R.drawable.toshurup_22, R.drawable.toshurup_23, R.drawable.toshurup_24,
            R.drawable.toshurup_25, R.drawable.toshurup_26, R.drawable.toshurup_27, R.drawable.toshurup_28,
            R.drawable.toshurup_29, R.drawable.toshurup_30, R.drawable.toshurup_31, R.drawable.toshurup_32,
            R.drawable.toshurup_33, R.drawable.toshurup_34, R.drawable.toshurup_35, R.drawable.toshurup_36,
            R.drawable.toshurup_37, R.drawable.toshurup_38, R.drawable.toshurup_39, R.drawable.toshurup_40,
            R.drawable.toshurup_41, R.drawable.toshurup_42, R.drawable.toshurup_43, R.drawable.toshurup_44,
            R.drawable.toshurup_45, R.drawable.toshurup_46, R.drawable.toshurup_47, R.drawable.toshurup_48,
            R.drawable.toshurup_49, R.drawable.toshurup_50, R.drawable.toshurup_51, R.drawable.toshurup_52,
            R.drawable.toshurup_53, R.drawable.toshurup_54
    };

    /**
     * Eight frames, firer_hands_stay1 through firer_hands_stay8. FIRER_BOARD_RTL below has the
     * same length. Its entry at each index is the r_-prefixed drawable with the same number.
     */
    public static final int[] FIRER_BOARD_LTR = {
            R.drawable.firer_hands_stay1, R.drawable.firer_hands_stay2, R.drawable.firer_hands_stay3, R.drawable.firer_hands_stay4,
            R.drawable.firer_hands_stay5, R.drawable.firer_hands_stay6, R.drawable.firer_hands_stay7, R.drawable.firer_hands_stay8
    };

    /**
     * Eight frames, r_firer_hands_stay1 through r_firer_hands_stay8. Index for index, this array
     * pairs with FIRER_BOARD_LTR, so both have length 8. Adding or removing a frame in only one of
     * the two breaks that index-for-index pairing.
     */
    public static final int[] FIRER_BOARD_RTL = {
            R.drawable.r_firer_hands_stay1, R.drawable.r_firer_hands_stay2, R.drawable.r_firer_hands_stay3, R.drawable.r_firer_hands_stay4,
            R.drawable.r_firer_hands_stay5, R.drawable.r_firer_hands_stay6, R.drawable.r_firer_hands_stay7, R.drawable.r_firer_hands_stay8
    };

    /**
     * One hundred sixteen frames, firer_dvm1 through firer_dvm116, each listed once in ascending
     * order. This is the longest array in the class.
     */
    public static final int[] FIRER_MEASURE = {
            R.drawable.firer_dvm1, R.drawable.firer_dvm2, R.drawable.firer_dvm3, R.drawable.firer_dvm4, R.drawable.firer_dvm5, R.drawable.firer_dvm6, R.drawable.firer_dvm7,
            R.drawable.firer_dvm8, R.drawable.firer_dvm9, R.drawable.firer_dvm10, R.drawable.firer_dvm11, R.drawable.firer_dvm12, R.drawable.firer_dvm13, R.drawable.firer_dvm14,
            R.drawable.firer_dvm15, R.drawable.firer_dvm16, R.drawable.firer_dvm17, R.drawable.firer_dvm18, R.drawable.firer_dvm19, R.drawable.firer_dvm20,
            R.drawable.firer_dvm21, R.drawable.firer_dvm22, R.drawable.firer_dvm23, R.drawable.firer_dvm24, R.drawable.firer_dvm25, R.drawable.firer_dvm26,
            R.drawable.firer_dvm27, R.drawable.firer_dvm28, R.drawable.firer_dvm29, R.drawable.firer_dvm30, R.drawable.firer_dvm31, R.drawable.firer_dvm32,
            R.drawable.firer_dvm33, R.drawable.firer_dvm34, R.drawable.firer_dvm35, R.drawable.firer_dvm36, R.drawable.firer_dvm37, R.drawable.firer_dvm38,
            R.drawable.firer_dvm39, R.drawable.firer_dvm40, R.drawable.firer_dvm41, R.drawable.firer_dvm42, R.drawable.firer_dvm43, R.drawable.firer_dvm44,
            R.drawable.firer_dvm45, R.drawable.firer_dvm46, R.drawable.firer_dvm47, R.drawable.firer_dvm48, R.drawable.firer_dvm49, R.drawable.firer_dvm50,
            R.drawable.firer_dvm51, R.drawable.firer_dvm52, R.drawable.firer_dvm53, R.drawable.firer_dvm54, R.drawable.firer_dvm55, R.drawable.firer_dvm56,
            R.drawable.firer_dvm57, R.drawable.firer_dvm58, R.drawable.firer_dvm59, R.drawable.firer_dvm60, R.drawable.firer_dvm61, R.drawable.firer_dvm62,
            R.drawable.firer_dvm63, R.drawable.firer_dvm64, R.drawable.firer_dvm65, R.drawable.firer_dvm66, R.drawable.firer_dvm67, R.drawable.firer_dvm68,
            R.drawable.firer_dvm69, R.drawable.firer_dvm70, R.drawable.firer_dvm71, R.drawable.firer_dvm72, R.drawable.firer_dvm73, R.drawable.firer_dvm74,
            R.drawable.firer_dvm75, R.drawable.firer_dvm76, R.drawable.firer_dvm77, R.drawable.firer_dvm78, R.drawable.firer_dvm79, R.drawable.firer_dvm80,
            R.drawable.firer_dvm81, R.drawable.firer_dvm82, R.drawable.firer_dvm83, R.drawable.firer_dvm84, R.drawable.firer_dvm85, R.drawable.firer_dvm86,
            R.drawable.firer_dvm87, R.drawable.firer_dvm88, R.drawable.firer_dvm89, R.drawable.firer_dvm90, R.drawable.firer_dvm91, R.drawable.firer_dvm92,
            R.drawable.firer_dvm93, R.drawable.firer_dvm94, R.drawable.firer_dvm95, R.drawable.firer_dvm96, R.drawable.firer_dvm97, R.drawable.firer_dvm98,
            R.drawable.firer_dvm99, R.drawable.firer_dvm100, R.drawable.firer_dvm101, R.drawable.firer_dvm102, R.drawable.firer_dvm103, R.drawable.firer_dvm104,
            R.drawable.firer_dvm105, R.drawable.firer_dvm106, R.drawable.firer_dvm107, R.drawable.firer_dvm108, R.drawable.firer_dvm109, R.drawable.firer_dvm110,
            R.drawable.firer_dvm111, R.drawable.firer_dvm112, R.drawable.firer_dvm113, R.drawable.firer_dvm114, R.drawable.firer_dvm115, R.drawable.firer_dvm116
    };

    /**
     * Seventy-six frames, firer_shock1 through firer_shock76, each listed once in ascending order.
     */
    public static final int[] FIRER_SHOCK = {
            R.drawable.firer_shock1, R.drawable.firer_shock2, R.drawable.firer_shock3, R.drawable.firer_shock4, R.drawable.firer_shock5, R.drawable.firer_shock6,
            R.drawable.firer_shock7, R.drawable.firer_shock8, R.drawable.firer_shock9, R.drawable.firer_shock10, R.drawable.firer_shock11, R.drawable.firer_shock12,
            R.drawable.firer_shock13, R.drawable.firer_shock14, R.drawable.firer_shock15, R.drawable.firer_shock16, R.drawable.firer_shock17, R.drawable.firer_shock18,
            R.drawable.firer_shock19, R.drawable.firer_shock20, R.drawable.firer_shock21, R.drawable.firer_shock22, R.drawable.firer_shock23, R.drawable.firer_shock24,
            R.drawable.firer_shock25, R.drawable.firer_shock26, R.drawable.firer_shock27, R.drawable.firer_shock28, R.drawable.firer_shock29, R.drawable.firer_shock30,
            R.drawable.firer_shock31, R.drawable.firer_shock32, R.drawable.firer_shock33, R.drawable.firer_shock34, R.drawable.firer_shock35, R.drawable.firer_shock36,
            R.drawable.firer_shock37, R.drawable.firer_shock38, R.drawable.firer_shock39, R.drawable.firer_shock40, R.drawable.firer_shock41, R.drawable.firer_shock42,
            R.drawable.firer_shock43, R.drawable.firer_shock44, R.drawable.firer_shock45, R.drawable.firer_shock46, R.drawable.firer_shock47, R.drawable.firer_shock48,
            R.drawable.firer_shock49, R.drawable.firer_shock50, R.drawable.firer_shock51, R.drawable.firer_shock52, R.drawable.firer_shock53, R.drawable.firer_shock54,
            R.drawable.firer_shock55, R.drawable.firer_shock56, R.drawable.firer_shock57, R.drawable.firer_shock58, R.drawable.firer_shock59, R.drawable.firer_shock60,
            R.drawable.firer_shock61, R.drawable.firer_shock62, R.drawable.firer_shock63, R.drawable.firer_shock64, R.drawable.firer_shock65, R.drawable.firer_shock66,
            R.drawable.firer_shock67, R.drawable.firer_shock68, R.drawable.firer_shock69, R.drawable.firer_shock70, R.drawable.firer_shock71, R.drawable.firer_shock72,
            R.drawable.firer_shock73, R.drawable.firer_shock74, R.drawable.firer_shock75, R.drawable.firer_shock76
    };

    /**
     * The first 21 entries are the moving frames r_firer_shock_sequence1 through
     * r_firer_shock_sequence21. Every entry after that is the same ID, r_firer_shock_static1. That
     * ID is repeated so the final pose stays on screen for as many frames as it is listed. Each
     * added or removed copy lengthens or shortens that hold by one frame and changes the array
     * length by one. The moving part always stays at index 0 to 20. The trailing comma after the
     * last element adds no entry.
     */
    public static final int[] FIRER_AFTER_SHOCK_RTL = {
            R.drawable.r_firer_shock_sequence1, R.drawable.r_firer_shock_sequence2, R.drawable.r_firer_shock_sequence3, R.drawable.r_firer_shock_sequence4, R.drawable.r_firer_shock_sequence5,
            R.drawable.r_firer_shock_sequence6, R.drawable.r_firer_shock_sequence7, R.drawable.r_firer_shock_sequence8, R.drawable.r_firer_shock_sequence9, R.drawable.r_firer_shock_sequence10,
            R.drawable.r_firer_shock_sequence11, R.drawable.r_firer_shock_sequence12, R.drawable.r_firer_shock_sequence13, R.drawable.r_firer_shock_sequence14, R.drawable.r_firer_shock_sequence15,
            R.drawable.r_firer_shock_sequence16, R.drawable.r_firer_shock_sequence17, R.drawable.r_firer_shock_sequence18, R.drawable.r_firer_shock_sequence19, R.drawable.r_firer_shock_sequence20,
            R.drawable.r_firer_shock_sequence21, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1, R.drawable.r_firer_shock_static1,
            R.drawable.r_firer_shock_static1,
    };

}
