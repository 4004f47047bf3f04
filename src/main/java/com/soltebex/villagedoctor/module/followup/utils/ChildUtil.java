/*
 * Supplies the fixed option sets for a child health follow-up form. Each method returns a new
 * LinkedHashMap from numeric string keys, counted from "1", to Chinese display labels. The maps
 * are built with double-brace initialization, so each is an anonymous LinkedHashMap subclass that
 * keeps insertion order. That order is the order the options appear once FollowUpUtils.map2List
 * turns them into dialog items. Two methods pick their set by an age label string and return null
 * for any label they do not list. No state is shared, and every call builds a fresh map.
 */
package com.soltebex.villagedoctor.module.followup.utils;

import java.util.LinkedHashMap;

public class ChildUtil {

    /**
     * Three-level grade keyed "1" to "3". Like every method here, it builds a new map per call, so
     * a caller may change the result without affecting later calls.
     */
    public static LinkedHashMap<String, String> getDevelopmentState() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "上");
                put("2", "中");
                put("3", "下");
            }
        };
    }

    /**
     * Three choices ending in "other". getComplexion2 below is the two-choice set without the
     * middle option, so key "2" means different things in the two maps.
     */
    public static LinkedHashMap<String, String> getComplexion1() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "红润");
                put("2", "黄染");
                put("3", "其他");
            }
        };
    }

    public static LinkedHashMap<String, String> getComplexion2() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "红润");
                put("2", "其他");
            }
        };
    }

    /**
     * Two-way choice in which key "1" is the no-abnormality answer and key "2" the abnormal one.
     */
    public static LinkedHashMap<String, String> getException() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "未见异常");
                put("2", "异常");
            }
        };
    }

    public static LinkedHashMap<String, String> getAnteriorHalogen() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "闭合");
                put("2", "未闭");
            }
        };
    }

    /**
     * Here key "1" is the yes answer and "2" the no answer, the reverse of getTransfer, so the
     * meaning of a key must be looked up per map rather than assumed.
     */
    public static LinkedHashMap<String, String> getNeck() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "有");
                put("2", "无");
            }
        };
    }

    public static LinkedHashMap<String, String> getHearing() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "通过");
                put("2", "未通过");
            }
        };
    }

    public static LinkedHashMap<String, String> getUmbilicalCord() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "未脱");
                put("2", "脱落");
                put("3", "脐部有渗出");
                put("4", "其他");
            }
        };
    }

    /**
     * Key "1" is the none choice, followed by three symptom keys.
     */
    public static LinkedHashMap<String, String> getRicketsSymptom() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "无");
                put("2", "夜惊");
                put("3", "多汗");
                put("4", "烦躁");
            }
        };
    }

    /**
     * First of three rickets sign sets of growing length. This one holds only none and one sign,
     * and getRicketsSign2 has seven entries. getRicketsSign3 swaps the last two of those for two
     * leg-shape entries, so keys "6" and "7" differ between the last two maps.
     */
    public static LinkedHashMap<String, String> getRicketsSign1() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "无");
                put("2", "颅骨软化");
            }
        };
    }

    public static LinkedHashMap<String, String> getRicketsSign2() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "无");
                put("2", "肋串珠");
                put("3", "肋软骨沟");
                put("4", "鸡胸");
                put("5", "手足镯");
                put("6", "颅骨软化");
                put("7", "方颅");
            }
        };
    }

    public static LinkedHashMap<String, String> getRicketsSign3() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "无");
                put("2", "肋串珠");
                put("3", "肋软骨沟");
                put("4", "鸡胸");
                put("5", "手足镯");
                put("6", "“O”型腿");
                put("7", "“X”型腿");
            }
        };
    }

    /**
     * Picks four warning items by the exact age label. Months are written like "3月龄" up to "30月龄",
     * then years run from "3岁" to "6岁". Every set uses keys "1" to "4".
     */
    public static LinkedHashMap<String, String> getDevelopmentAssessment(String age) {
        // Calling equals on the literal keeps a null age from throwing; a null age falls through
        // to the final return.
        if ("3月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "对很大声音没有反应");
                    put("2", "逗引时不发音或不会微笑");
                    put("3", "不注视人脸，不追视移动人或物品");
                    put("4", "俯卧时不会抬头");
                }
            };
        } else if ("6月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "发音少，不会笑出声");
                    put("2", "不会伸手抓物");
                    put("3", "紧握拳松不开");
                    put("4", "不能扶坐");
                }
            };
        } else if ("8月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "听到声音无应答");
                    put("2", "不会区分生人和熟人");
                    put("3", "双手间不会传递玩具");
                    put("4", "不会独坐");
                }
            };
        } else if ("12月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "呼唤名字无反应");
                    put("2", "不会模仿“再见”或“欢迎”动作");
                    put("3", "不会用拇食指对捏小物品");
                    put("4", "不会扶物站立");
                }
            };
        } else if ("18月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "不会有意识叫“爸爸”或“妈妈”");
                    put("2", "不会按要求指人或物");
                    put("3", "与人无目光交流");
                    put("4", "不会独走");
                }
            };
        } else if ("24月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "不会说 3 个物品的名称");
                    put("2", "不会按吩咐做简单事情");
                    put("3", "不会用勺吃饭");
                    put("4", "不会扶栏上楼梯/台阶");
                }
            };
        } else if ("30月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "不会说 2-3 个字的短语");
                    put("2", "兴趣单一、刻板");
                    put("3", "不会示意大小便");
                    put("4", "不会跑");
                }
            };
        } else if ("3岁".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "不会说自己的名字");
                    put("2", "不会玩“拿棍当马骑”等假想游戏");
                    put("3", "不会模仿画圆");
                    put("4", "不会双脚跳");
                }
            };
        } else if ("4岁".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "不会说带形容词的句子");
                    put("2", "不能按要求等待或轮流");
                    put("3", "不会独立穿衣");
                    put("4", "不会单脚站立");
                }
            };
        } else if ("5岁".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "不能简单叙说事情经过");
                    put("2", "不知道自己的性别");
                    put("3", "不会用筷子吃饭");
                    put("4", "不会单脚跳");
                }
            };
        } else if ("6岁".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "不会表达自己的感受或想法");
                    put("2", "不会玩角色扮演的集体游戏");
                    put("3", "不会画方形");
                    put("4", "不会奔跑");
                }
            };
        }
        // Any other label, including null, returns null, so callers must check the result before
        // passing it to FollowUpUtils.map2List, which reads map.size() first.
        return null;
    }

    /**
     * Key "1" is no and "2" is yes.
     */
    public static LinkedHashMap<String, String> getTransfer() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "无");
                put("2", "有");
            }
        };
    }

    /**
     * getGuidance and getGuidance2 share keys "1" to "6" and differ only in the label for key "1".
     */
    public static LinkedHashMap<String, String> getGuidance() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "科学喂养");
                put("2", "生长发育");
                put("3", "疾病预防");
                put("4", "预防伤害");
                put("5", "口腔保健");
                put("6", "其他");
            }
        };
    }

    public static LinkedHashMap<String, String> getGuidance2() {
        return new LinkedHashMap<String, String>() {
            {
                put("1", "合理膳食");
                put("2", "生长发育");
                put("3", "疾病预防");
                put("4", "预防伤害");
                put("5", "口腔保健");
                put("6", "其他");
            }
        };
    }

    /**
     * Returns a four-item set chosen by age label, with two labels per set. The three-year label
     * here is "36月龄", not the "3岁" used by getDevelopmentAssessment, so the same string cannot
     * serve both methods for that age.
     */
    public static LinkedHashMap<String, String> getHealthService(String age) {
        if ("6月龄".equals(age) || "12月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "中医饮食调养指导");
                    put("2", "中医起居调摄指导");
                    put("3", "传授摩腹、捏脊方法");
                    put("4", "其他");
                }
            };
        } else if ("18月龄".equals(age) || "24月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "中医饮食调养指导");
                    put("2", "中医起居调摄指导");
                    put("3", "传授按揉迎香穴、足三里穴方法");
                    put("4", "其他");
                }
            };
        } else if ("30月龄".equals(age) || "36月龄".equals(age)) {
            return new LinkedHashMap<String, String>() {
                {
                    put("1", "中医饮食调养指导");
                    put("2", "中医起居调摄指导");
                    put("3", "传授按揉四神聪穴方法");
                    put("4", "其他");
                }
            };
        }
        // Any label outside the six listed, including null, returns null.
        return null;
    }

}
