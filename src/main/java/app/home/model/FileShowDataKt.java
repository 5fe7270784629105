package app.home.model;

import java.util.ArrayList;
import java.util.List;

import filemanager.model.FileItem;

import kotlin.ranges.RangesKt;

/**
 * 处理列表数据-返回需要显示的数据列表
 */
public final class FileShowDataKt {
    public static final List toShowList(List list, String type) {
        return toShowListLimited(list, type);
    }

    public static final List<FileShowData> toShowListLimited(List<FileItem> data, String type) {
        int minSize = 4;
        // Lists shorter than four are taken whole, and an empty list gives an empty result;
        // otherwise the bound comes from RangesKt.coerceAtMost.
        int limitSize = data.size() < minSize ? data.size() : RangesKt.coerceAtMost(minSize, data.size());
        List<FileShowData> fileShowList = new ArrayList<>();
        for (int i = 0; i < limitSize; i++) {
            fileShowList.add(new FileShowData(
                    data.get(i).getType(),
                    data.get(i).getPath(),
                    i == 4 ? data.size() - 4 : 0,
                    type));
        }
        return fileShowList;
    }
}
