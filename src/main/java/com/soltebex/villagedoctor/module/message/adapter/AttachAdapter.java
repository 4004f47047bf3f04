/*
 * Binds each message attachment to a row that shows its name and an icon chosen by file type.
 * convert reads the attachment's name and value. getFileIcon scans OpenFiles.MATCH_ARRAY for a
 * suffix contained in that value and maps the recognised document, spreadsheet, slide, PDF, JPEG
 * and ZIP suffixes to their drawables. When nothing is recognised it falls back to a download
 * icon.
 */
package com.soltebex.villagedoctor.module.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.OpenFiles;
import com.soltebex.villagedoctor.module.message.model.MessageBean;

import java.util.List;

/**
 * 消息附件适配器
 */

public class AttachAdapter extends BaseQuickAdapter<MessageBean.Attach, BaseViewHolder> {

    public AttachAdapter(List<MessageBean.Attach> data) {
        // The row layout item_message_attach must contain tvAttachTitle and ivAttachIcon, which
        // convert fills for every row.
        super(R.layout.item_message_attach, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.Attach item) {

        helper.setText(R.id.tvAttachTitle, item.getEnclosureName());
        // The icon is picked from the enclosure value rather than the displayed name, so a name
        // without a suffix can still get a typed icon.
        helper.setImageResource(R.id.ivAttachIcon, getFileIcon(item.getEnclosureValue()));
    }

    private int getFileIcon(String path) {
        // Returned when no table entry is found in the path, or when every entry found has a
        // suffix the switch does not list.
        int index = R.drawable.news_ic_download;
        for (int i = 0; i < OpenFiles.MATCH_ARRAY.length; i++) {
            // Matching uses contains rather than endsWith, so the first table entry that appears
            // anywhere in the path wins. For "a.docx" a ".doc" entry also matches and yields the
            // same doc icon.
            if (path.toString().contains(OpenFiles.MATCH_ARRAY[i][0].toString())) {
                String suffix = OpenFiles.MATCH_ARRAY[i][0].toString();
                LogUtil.e(i + "------" + suffix);
                int type;
                // Mapping runs in two steps: suffix to a type code, then type code to drawable. A
                // code of -1 falls through to the default case, and the loop tries the next table
                // entry.
                switch (suffix) {
                    case ".doc":
                    case ".docx":
                        type = 0;
                        break;
                    case ".xls":
                    case ".xlsx":
                        type = 1;
                        break;
                    case ".ppt":
                    case ".pptx":
                        type = 2;
                        break;
                    case ".pdf":
                        type = 3;
                        break;
                    case ".jpg":
                    case ".jpeg":
                        type = 4;
                        break;
                    case ".zip":
                        type = 5;
                        break;
                    default:
                        type = -1;
                        break;
                }
                switch (type) {
                    case 0:
                        return R.drawable.file_doc;
                    case 1:
                        return R.drawable.file_xls;
                    case 2:
                        return R.drawable.file_ppt;
                    case 3:
                        return R.drawable.file_pdf;
                    case 4:
                        return R.drawable.file_jpg;
                    case 5:
                        return R.drawable.file_zip;
                    default:
                        // 未识别的后缀,继续匹配下一项
                        break;
                }
            }
        }
        return index;
    }
}
