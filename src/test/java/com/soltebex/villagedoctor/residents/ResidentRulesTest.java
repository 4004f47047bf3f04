package com.soltebex.villagedoctor.residents;

import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.common.utils.IdCardTool;
import com.soltebex.villagedoctor.module.archives.fragment.RecordDiseaseFragment;
import com.soltebex.villagedoctor.module.archives.utils.ArchivesType;
import com.soltebex.villagedoctor.module.archives.utils.RecordModifyUtils;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the resident record screens rest on: the ID-number check, what the record form reads
 * from an ID number, the disease/choice helpers and the two record modes.
 */
public class ResidentRulesTest extends AppTestBase {

    @Test
    public void idNumberRules() {
        assertTrue(IdCardTool.validateCard("11010519491231002X"));
        assertFalse(IdCardTool.validateCard("110105194912310021"));
        assertEquals("女", RecordModifyUtils.getGenderByIdCard("11010519491231002X"));
        assertEquals("1949-12-31", RecordModifyUtils.getBirthByIdCard("11010519491231002X"));
    }

    @Test
    public void recordChoices() {
        String[] data = {"无", "青霉素", "磺胺", "链霉素", "其他"};
        assertArrayEquals(new Integer[]{1, 3}, RecordModifyUtils.getMultiChecked("链霉素,青霉素", data));
        assertEquals(Integer.valueOf(-1), RecordModifyUtils.getChecked("花粉", data));
        assertEquals("糖尿病", RecordModifyUtils.getDisease("高血压,糖尿病", 1));
        assertEquals("", RecordModifyUtils.getDisease("高血压,糖尿病", 2));
        ResidentBean record = new ResidentBean();
        record.setOtherDisease("2020-05-01"); // a typed disease name's date is kept under 其他
        assertEquals("2020-05-01", RecordModifyUtils.getDiseaseDate("痛风", record, RecordDiseaseFragment.DISEASE));
        assertEquals(2, ArchivesType.values().length);
        assertEquals(ArchivesType.EDIT, ArchivesType.valueOf("EDIT"));
    }
}
