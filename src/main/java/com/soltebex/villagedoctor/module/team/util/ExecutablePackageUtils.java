/*
 * Converts grouped package data into the adapter's item list and saves the user's checked items.
 * convertData reads the previously saved checked items from UserSpUtils and marks matching items
 * in the fresh server data before attaching them to their groups. saveData does the reverse,
 * storing only checked level-one items back through UserSpUtils, so a saved selection is restored
 * on the next conversion.
 */
package com.soltebex.villagedoctor.module.team.util;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;

import java.util.ArrayList;
import java.util.List;

public class ExecutablePackageUtils {

    /**
     * Returns only the group beans; each group carries its items as sub items. Null input gives an
     * empty list. Items are only ever set checked here, never unchecked.
     */
    public static List<MultiItemEntity> convertData(List<TeamPackageBean> originalData) {
        List<MultiItemEntity> newData = new ArrayList<>();
        if (originalData == null) return newData;
        List<TeamPackageLevel1> localData = UserSpUtils.getInstance().getServiceChecked();
        for (int i = 0; i < originalData.size(); i++) {
            TeamPackageBean data = originalData.get(i);
            List<TeamPackageLevel1> list = data.getList();
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    TeamPackageLevel1 bean = list.get(j);
                    if (localData != null) {
                        for (int k = 0; k < localData.size(); k++) {
                            TeamPackageLevel1 localBean = localData.get(k);
                            if (localBean.isChecked()) {
                                // An item becomes checked if any checked saved entry shares its
                                // id.
                                if (localBean.getId() == bean.getId()) {
                                    bean.setChecked(true);
                                }
                            }
                        }
                    }
                    data.addSubItem(bean);
                }
            }
            newData.add(data);
        }
        return newData;
    }

    /**
     * Group entries are skipped, so only checked TeamPackageLevel1 items are saved. Null input
     * returns false with no toast.
     */
    public static boolean saveData(List<MultiItemEntity> data) {
        if (data == null) return false;
        List<TeamPackageLevel1> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if (entity instanceof TeamPackageLevel1) {
                TeamPackageLevel1 bean = (TeamPackageLevel1) entity;
                if (bean.isChecked()) {
                    list.add(bean);
                }
            }
        }
        if (list.size() > 0) {
            UserSpUtils.getInstance().saveServiceChecked(list);
            return true;
        } else {
            ToastUtils.show("请选择一个随访项目");
            return false;
        }
    }
}
