package com.soltebex.villagedoctor.module.archives.utils;

/**
 * 描述：头部数据的编辑
 */
public enum ArchivesType {
    /**
     * Only two modes exist, so any switch on this enum must handle both CREATE and EDIT.
     */
    CREATE, // 新建档案
    EDIT // 编辑档案
}
