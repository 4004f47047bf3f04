package com.soltebex.villagedoctor.common;

import com.soltebex.villagedoctor.common.utils.CalculateUtil;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.IdCardTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the forms rest on: the ID-card check and the date arithmetic. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {

    @Test
    public void idCardCheck() {
        assertTrue(IdCardTool.validateCard("11010519491231002X"));
        assertTrue(IdCardTool.validateCard("11010519491231002x"));
        assertFalse(IdCardTool.validateCard("110105194912310021"));  // wrong check digit
        assertFalse(IdCardTool.validateCard("110105194902300028"));  // 30 February
        assertFalse(IdCardTool.validateCard("1101051949123"));
        assertEquals("19491231", IdCardTool.getBirthByIdCard("11010519491231002X"));
        assertEquals("F", IdCardTool.getGenderByIdCard("11010519491231002X"));
        assertEquals("M", IdCardTool.getGenderByIdCard("440524188001010014"));
    }

    @Test
    public void dateArithmeticOfTheForms() throws Exception {
        // next child visit: months later, the month's end kept in range
        assertEquals("2024-02-29", CalculateUtil.getMonthDate(CalculateUtil.ConverToDate("2024-01-31"), 1));
        assertEquals("2025-03-15", CalculateUtil.getMonthDate(CalculateUtil.ConverToDate("2024-09-15"), 6));
        // age in full years: not yet had this year's birthday
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -30);
        birth.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, DateUtils.getAgeByBirthday(DateUtils.formatDate(birth, "yyyy-MM-dd")));
        birth.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(30, DateUtils.getAgeByBirthday(DateUtils.formatDate(birth, "yyyy-MM-dd") + " 00:00:00"));
        // a one-year contract term
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        assertEquals(DateUtils.formatDate(nextYear, "yyyy-MM-dd"), DateUtils.getDateAfterYear(1));
        // weight over height (kg/cm): 20 kg at 100 cm
        assertEquals("0.20", CalculateUtil.getRatio("100", "20"));
    }
}
