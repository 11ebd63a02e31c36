/*
 * Converts OS entities, each holding a browser list and a tool list, into domain OSData objects,
 * turning every nested tool entity into ToolData on the way. The public transform handles one
 * entity or a collection, and the private helpers handle the tools.
 */
package com.mivanex.rkscli.data.entity.mapper;

import com.mivanex.rkscli.data.entity.ToolsCollection.OSDataEntity;
import com.mivanex.rkscli.data.entity.ToolsCollection.ToolDataEntity;
import com.mivanex.rkscli.domain.ToolsCollection.OSData;
import com.mivanex.rkscli.domain.ToolsCollection.ToolData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ToolsEntityDataMapper {

    @Inject
    public ToolsEntityDataMapper() {
    }

    /**
     * Because transform_tools returns a new list in every case, each non-null entity yields an
     * OSData, even when both lists are empty. Both lists must be non-null, or the loop throws
     * NullPointerException.
     */
    public OSData transform(OSDataEntity osDataEntity) {
        OSData osData = null;
        if (osDataEntity != null) {
            List<ToolData> browsers = transform_tools(osDataEntity.getBrowsers());
            List<ToolData> tools = transform_tools(osDataEntity.getTools());

            if (browsers != null || tools != null) {

                osData = new OSData(osDataEntity.getId(),
                        osDataEntity.getName(),
                        browsers,
                        tools,
                        osDataEntity.getImgUrl());
            }
        }
        return osData;
    }

    /**
     * Null elements are skipped, so the result can be shorter than the input.
     */
    public List<OSData> transform(Collection<OSDataEntity> osDataEntityCollection) {
        final List<OSData> osDataList = new ArrayList<OSData>();
        for (OSDataEntity osDataEntity : osDataEntityCollection) {
            final OSData osData = transform(osDataEntity);
            if (osData != null) {
                osDataList.add(osData);
            }
        }

        return osDataList;
    }

    /**
     * Private overload chosen by argument type; it copies the id, type, name, path and image path,
     * and returns null for null.
     */
    private ToolData transform(ToolDataEntity toolDataEntity) {
        ToolData toolData = null;
        if (toolDataEntity != null) {
            toolData = new ToolData(toolDataEntity.getId(),
                    toolDataEntity.getType(),
                    toolDataEntity.getName(),
                    toolDataEntity.getPath(),
                    toolDataEntity.getImg_path());
        }
        return toolData;
    }

    /**
     * Null tool elements are dropped: [a, null, b] gives two ToolData objects in the same order.
     */
    private List<ToolData> transform_tools(Collection<ToolDataEntity> toolDataEntityCollection) {
        final List<ToolData> toolsList = new ArrayList<ToolData>();
        for (ToolDataEntity toolDataEntity : toolDataEntityCollection) {
            final ToolData tool = transform(toolDataEntity);
            if (tool != null) {
                toolsList.add(tool);
            }
        }
        return toolsList;
    }
}
