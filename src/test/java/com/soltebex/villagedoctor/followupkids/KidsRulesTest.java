package com.soltebex.villagedoctor.followupkids;

import com.soltebex.villagedoctor.module.followup.utils.ChildUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rule of the child forms: the items offered follow the age band (the week of pregnancy from the dates: MaternalCareTest). */
public class KidsRulesTest {

    @Test
    public void ageBandChoosesTheItems() {
        assertEquals("不会伸手抓物", ChildUtil.getDevelopmentAssessment("6月龄").get("2"));
        assertEquals("不会扶物站立", ChildUtil.getDevelopmentAssessment("12月龄").get("4"));
        assertNull("no assessment at one month", ChildUtil.getDevelopmentAssessment("满月"));
        // TCM guidance goes in pairs of ages: 6/12, 18/24, 30/36 months
        assertEquals(ChildUtil.getHealthService("6月龄"), ChildUtil.getHealthService("12月龄"));
        assertEquals("传授按揉迎香穴、足三里穴方法", ChildUtil.getHealthService("24月龄").get("3"));
        assertNull(ChildUtil.getHealthService("3岁"));
    }
}
