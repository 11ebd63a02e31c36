package com.mivanex.rkscli.presentation.mapper;

import com.mivanex.rkscli.domain.ToolsCollection.OSData;
import com.mivanex.rkscli.domain.ToolsCollection.ToolData;
import com.mivanex.rkscli.presentation.model.ToolPresentationModel;
import com.mivanex.rkscli.presentation.model.ToolsCollection.OSDataModel;
import com.mivanex.rkscli.presentation.model.ToolsCollection.ToolDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ToolsModelDataMapper {

    @Inject
    public ToolsModelDataMapper() {}

    /**
     * Преобразуем полученные данные в структуру для отображения
     *
     * @param osData - данные ОС
     */
    public OSDataModel transform(OSData osData) {
        // Browsers and tools are mapped separately; either may come back as an immutable empty
        // list.
        if (osData == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        List<ToolDataModel> browsers = transform_tools(osData.getBrowsers());
        List<ToolDataModel> tools = transform_tools(osData.getTools());

        OSDataModel osDataModel =
                new OSDataModel(
                        osData.getId(),
                        osData.getName(),
                        browsers,
                        tools,
                        osData.getImgUrl());

        return osDataModel;
    }


    /**
     * Преобразуем полученные данные в структуру для отображения
     *
     * @param list - данные (ОС+браузеры+утилиты)
     */
    public Collection<OSDataModel> transform(Collection<OSData> list) {
        Collection<OSDataModel> osDataModelCollection;

        // Null or empty input gives an immutable empty list; a null OSData element throws.
        if (list != null && !list.isEmpty()) {
            osDataModelCollection = new ArrayList<>();

            for (OSData osData : list) {
                osDataModelCollection.add(transform(osData));
            }


        } else {
            osDataModelCollection = Collections.emptyList();
        }

        return osDataModelCollection;
    }


    /**
     * Преобразуем единичный инструмент в единичный презентабельный вид
     */
    private ToolDataModel transform(ToolData toolData) {
        if (toolData == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        ToolDataModel toolDataModel =
                new ToolDataModel(
                        toolData.getId(),
                        toolData.getType(),
                        toolData.getName(),
                        toolData.getPath(),
                        toolData.getImg_path());

        return toolDataModel;
    }


    /**
     * Преобразуем коллекцию представленного вида в список с элементами
     */
    private List<ToolDataModel> transform_tools(Collection<ToolData> list) {
        List<ToolDataModel> toolDataModelCollection;

        // Null or empty input gives an immutable empty list rather than null, so the size() calls
        // in transform_browser are safe to make.
        if (list != null && !list.isEmpty()) {
            toolDataModelCollection = new ArrayList<>();

            for (ToolData toolData : list) {
                toolDataModelCollection.add(transform(toolData));
            }


        } else {
            toolDataModelCollection = Collections.emptyList();
        }

        return toolDataModelCollection;
    }






    /**
     * Для отображения списка ОС создаем тут отдельный человекопонятный список
     */
    public Collection<ToolPresentationModel> transform_os( Collection<OSDataModel> in ) {
        // Expects in to be non-null; a null collection throws NullPointerException during
        // iteration.
        Collection<ToolPresentationModel> out = new ArrayList<>();

        for (OSDataModel osDataModel : in) {
            out.add(new ToolPresentationModel(osDataModel.getId(), osDataModel.getName(), osDataModel.getImgUrl()));
        }

        return out;
    }


    /**
     * Returns at most two category entries: id 0 "Browser" and id 1 "Other", each only when that
     * OS has entries of that kind. An unknown os_id gives an empty list.
     */
    public Collection<ToolPresentationModel> transform_browser( Collection<OSDataModel> in, int os_id, String browser_img_url, String tool_img_url ) {
        Collection<ToolPresentationModel> out = new ArrayList<>();

        OSDataModel current_os = null;

        // выбираем указанную ОС
        for (OSDataModel osDataModel : in) {
            if  (osDataModel.getId() == os_id) {
                current_os = osDataModel;
            }
        }

        // Если такая ОС найдена
        if (current_os != null) {
            // Если для нее есть браузеры
            if (current_os.getBrowsers().size() > 0)
                out.add(new ToolPresentationModel(0, "Browser", browser_img_url));

            // Если для нее есть другие утилиты
            if (current_os.getTools().size() > 0)
                out.add(new ToolPresentationModel(1, "Other", tool_img_url));

        }

        return out;
    }


    /**
     * Возвращает список тулз по указанному типу и ОС
     *
     * @param os_id - ID ОС
     * @param type - 0 для браузеров, иначе другие утилиты
     */
    public Collection<ToolPresentationModel> transform_tool_list( Collection<OSDataModel> in, int os_id, int type ) {
        Collection<ToolPresentationModel> out = new ArrayList<>();

        OSDataModel current_os = null;

        List<ToolDataModel> current_tool_list = null;

        // выбираем указанную ОС
        for (OSDataModel osDataModel : in) {
            if  (osDataModel.getId() == os_id) {
                current_os = osDataModel;
            }
        }

        if (current_os != null) {
            if (type == 0) // Получаем браузеры для текущей ОС
                current_tool_list = current_os.getBrowsers();
            else // Получаем другие утилиты для текущей ОС
                current_tool_list = current_os.getTools();
        }


        if (current_tool_list != null) {
            for (ToolDataModel toolDataModel : current_tool_list) {
                out.add(new ToolPresentationModel(toolDataModel.getId(), toolDataModel.getName(), toolDataModel.getImg_path()));
            }
        }

        return out;
    }


    /**
     * Возвращает из списка тулз одну по её ID
     *
     * @param os_id - ID ОС
     * @param type - 0 для браузеров, иначе другие утилиты
     * @param tool_id - ID утилиты
     */
    public ToolPresentationModel transform_tool_list_item( Collection<OSDataModel> in, int os_id, int type, int tool_id ) {
        ToolPresentationModel out = null;

        OSDataModel current_os = null;

        List<ToolDataModel> current_tool_list = null;

        // выбираем указанную ОС
        for (OSDataModel osDataModel : in) {
            if  (osDataModel.getId() == os_id) {
                current_os = osDataModel;
            }
        }

        if (current_os != null) {
            if (type == 0) // Получаем браузеры для текущей ОС
                current_tool_list = current_os.getBrowsers();
            else // Получаем другие утилиты для текущей ОС
                current_tool_list = current_os.getTools();
        }


        if (current_tool_list != null) {
            for (ToolDataModel toolDataModel : current_tool_list) {
                if (toolDataModel.getId() == tool_id) {
                    // This four-argument constructor passes the path and the name, unlike the
                    // three-argument form used in the lists.
                    out = new ToolPresentationModel(toolDataModel.getId(), toolDataModel.getPath(), toolDataModel.getImg_path(), toolDataModel.getName());
                }
            }
        }

        return out;
    }



}
