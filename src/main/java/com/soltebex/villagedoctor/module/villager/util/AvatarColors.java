package com.soltebex.villagedoctor.module.villager.util;

/**
 * Background colour resource of a text avatar (same palette as AvatarColorUtil).
 */
public class AvatarColors {

    public static int getColorRes() {
        return AvatarColorUtil.getAvatarColor();
    }
}
