package com.soltebex.villagedoctor.module.villager.util;

import com.soltebex.villagedoctor.R;

import java.util.Random;

/**
 * Background colours of the text avatars of residents: a colour resource picked at random.
 */
public class AvatarColorUtil {

    private static final int[] COLORS = {R.color.avatar_color_1, R.color.avatar_color_2, R.color.avatar_color_3,
            R.color.avatar_color_4, R.color.avatar_color_5, R.color.avatar_color_6};
    private static final Random RANDOM = new Random();

    public static int getAvatarColor() {
        return COLORS[RANDOM.nextInt(COLORS.length)];
    }
}
