/*
 * Names the animation packs and the named animations, maps each animation to the ordered packs it
 * is built from, and gives the folder where pack files are stored on external storage.
 * AnimationComponent.setPack switches on the PACK_ constants and throws for any other string, so a
 * new pack constant needs a matching case there. The single-pack promo animations use the same
 * string value as their pack, so such a key works both as an animation name and as a pack name.
 */
package com.seltano.fixifon.animation;

import android.content.Context;
import android.support.annotation.Nullable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AnimationData {
    private static final String TAG = AnimationData.class.getSimpleName();

    /**
     * Имя папки, в которой лежат паки анимаций.
     */
    public static final String PACK_FOLDER = "animation_resources";

    public static final String PACK_VERTA_PROMO = "VERTA_PROMO";
    public static final String PACK_FIRER_SHOCK = "FIRER_SHOCK";
    /**
     * Matching goes by the string value, which here differs from the constant's name, so keep the
     * value when renaming the constant.
     */
    public static final String PACK_FIRER_MEASURING = "FIRER_MEASURE";
    public static final String PACK_FIRER_PROMO = "FIRER_PROMO";

    public static final String PACK_SHPULYA_PROMO = "SHPULYA_PROMO";
    public static final String PACK_NOLIK_PROMO = "NOLIK_PROMO";

    public static final String PACK_NOLIK_HAMMER = "NOLIK_HAMMER";
    public static final String PACK_NOLIK_WALK_LTR = "NOLIK_WALK_LTR";
    public static final String PACK_NOLIK_TO_BOLTIK = "NOLIK_TO_BOLTIK";

    public static final String PACK_SIMKA_WALK_LTR = "SIMKA_WALK_LTR";
    public static final String PACK_SIMKA_TO_SHURUP = "SIMKA_TO_SHURUP";

    public static final String PACK_NOLIK_SPANNER = "NOLIK_SPANNER";

    public static final String PACK_FIRER_BOARD_LTR = "FIRER_BOARD_LTR";
    public static final String PACK_FIRER_BOARD_RTL = "FIRER_BOARD_RTL";
    public static final String PACK_FIRER_AFTER_SHOCK_RTL = "FIRER_AFTER_SHOCK_RTL";


    public static final String PACK_PAPUS_PROMO = "PAPUS_PROMO";
    public static final String PACK_MASYA_PROMO = "MASYA_PROMO";
    public static final String PACK_SIMKA_PROMO = "SIMKA_PROMO";

    /**
     * As with FIRER_MEASURING, the value is shorter than the constant's name, and the string is
     * what setPack and the map compare.
     */
    public static final String PACK_SIMKA_CLEANING = "SIMKA_CLEAN";
    public static final String PACK_SIMKA_SOLDERING = "SIMKA_SOLDERING";

    /**
     * Названия анимаций.
     */
    public static final String ANIMATION_PAPUS_PROMO = "PAPUS_PROMO";
    public static final String ANIMATION_MASYA_PROMO = "MASYA_PROMO";
    public static final String ANIMATION_SIMKA_PROMO = "SIMKA_PROMO";
    public static final String ANIMATION_NOLIK_PROMO = "NOLIK_PROMO";
    public static final String ANIMATION_NOLIK_HAMMER = "NOLIK_HAMMER";
    public static final String ANIMATION_NOLIK_SPANNER = "NOLIK_SPANNER";
    public static final String ANIMATION_VERTA_PROMO = "VERTA_PROMO";
    public static final String ANIMATION_SHPULYA_PROMO = "SHPULYA_PROMO";
    public static final String ANIMATION_SIMKA_CLEANING = "SIMKA_CLEAN";
    public static final String ANIMATION_SIMKA_SOLDERING = "SIMKA_SOLDERING";
    public static final String ANIMATION_FIRER_MEASURING = "FIRER_MEASURE";
    public static final String ANIMATION_FIRER_SHOCK = "FIRER_SHOCK";
    public static final String ANIMATION_FIRER_PROMO = "FIRER_PROMO";

    /**
     * The keys are ANIMATION_ names, and the values are arrays of PACK_ names kept in the order
     * written below. A lookup for a name not put here returns null from the map.
     */
    public static final Map<String, String[]> PACKS_FOR_ANIMATION;
    static {
        PACKS_FOR_ANIMATION = new HashMap<String, String[]>();
        PACKS_FOR_ANIMATION.put(ANIMATION_NOLIK_PROMO, new String[] {PACK_NOLIK_PROMO});
        // Hammer and spanner share the same first and last packs and differ only in the middle
        // one. The simka cleaning and soldering entries follow the same three-part pattern, while
        // the firer measuring entry has two packs.
        PACKS_FOR_ANIMATION.put(ANIMATION_NOLIK_HAMMER, new String[] {PACK_NOLIK_WALK_LTR, PACK_NOLIK_HAMMER, PACK_NOLIK_TO_BOLTIK});
        PACKS_FOR_ANIMATION.put(ANIMATION_NOLIK_SPANNER, new String[] {PACK_NOLIK_WALK_LTR, PACK_NOLIK_SPANNER, PACK_NOLIK_TO_BOLTIK});
        PACKS_FOR_ANIMATION.put(ANIMATION_FIRER_MEASURING, new String[] {PACK_FIRER_BOARD_RTL, PACK_FIRER_MEASURING});
        PACKS_FOR_ANIMATION.put(ANIMATION_FIRER_SHOCK, new String[] {PACK_FIRER_BOARD_RTL, PACK_FIRER_SHOCK, PACK_FIRER_AFTER_SHOCK_RTL});

        PACKS_FOR_ANIMATION.put(ANIMATION_FIRER_PROMO, new String[] {PACK_FIRER_PROMO});
        PACKS_FOR_ANIMATION.put(ANIMATION_MASYA_PROMO, new String[] {PACK_MASYA_PROMO});
        PACKS_FOR_ANIMATION.put(ANIMATION_PAPUS_PROMO, new String[] {PACK_PAPUS_PROMO});
        PACKS_FOR_ANIMATION.put(ANIMATION_SHPULYA_PROMO, new String[] {PACK_SHPULYA_PROMO});
        PACKS_FOR_ANIMATION.put(ANIMATION_SIMKA_PROMO, new String[] {PACK_SIMKA_PROMO});
        PACKS_FOR_ANIMATION.put(ANIMATION_SIMKA_CLEANING, new String[] {PACK_SIMKA_WALK_LTR, PACK_SIMKA_CLEANING, PACK_SIMKA_TO_SHURUP});
        PACKS_FOR_ANIMATION.put(ANIMATION_SIMKA_SOLDERING, new String[] {PACK_SIMKA_WALK_LTR, PACK_SIMKA_SOLDERING, PACK_SIMKA_TO_SHURUP});
        PACKS_FOR_ANIMATION.put(ANIMATION_VERTA_PROMO, new String[] {PACK_VERTA_PROMO});
    }

    /**
     * Holds the same thirteen names that are keys of PACKS_FOR_ANIMATION, so each entry here has a
     * pack list. Add a new animation to both places.
     */
    public static final String[] ANIMATIONS_ALL = {
            ANIMATION_NOLIK_PROMO,
            ANIMATION_NOLIK_HAMMER,
            ANIMATION_NOLIK_SPANNER,
            ANIMATION_MASYA_PROMO,
            ANIMATION_PAPUS_PROMO,
            ANIMATION_SHPULYA_PROMO,
            ANIMATION_SIMKA_PROMO,
            ANIMATION_VERTA_PROMO,
            ANIMATION_SIMKA_CLEANING,
            ANIMATION_SIMKA_SOLDERING,
            ANIMATION_FIRER_MEASURING,
            ANIMATION_FIRER_SHOCK,
            ANIMATION_FIRER_PROMO
    };

    /**
     * Возвращает путь к папке, в которой лежат все паки анимации.
     *
     * @param context Контекст.
     * @return Путь к папкам с анимацией или null, если внешнее хранилище недоступно.
     */
    @Nullable
    public static String getPathToResources(Context context) {
        // With a null type, this asks for the app's own root folder on external storage, which is
        // null when that storage is not available.
        File extenalPath = context.getExternalFilesDir(null);
        // The File is turned into its path string before the folder name is added, so a root of
        // <dir> gives <dir>/animation_resources. A null root gives null rather than a relative
        // path.
        return (extenalPath != null) ? extenalPath + "/" + PACK_FOLDER  : null;
    }
}
