/*
 * Builds a new insertion-ordered map from family-relation codes 1 to 11 to their Chinese display
 * labels, so iterating it gives the codes in ascending order.
 */
package com.soltebex.villagedoctor.module.family.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class FamilyUtil {

    /**
     * 家庭关系
     */
    public static Map<Integer, String> familyRelation() {
        return new LinkedHashMap<Integer, String>() {{
            put(1, "户主");
            put(2, "配偶");
            put(3, "之父");
            put(4, "之母");
            put(5, "之子");
            put(6, "之儿媳");
            put(7, "之孙女");
            put(8, "之孙子");
            put(9, "之外孙女");
            put(10, "之外孙子");
            put(11, "其他");
        }};
    }

}
