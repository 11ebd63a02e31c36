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
     * Both lists are mapped first. transform_tools always returns a non-null list, so an entity
     * with a non-null browsers and tools list always produces an OSData.
     */
    public OSData transform(OSDataEntity ToolsDataEntity) {
        OSData osData = null;
        if (ToolsDataEntity != null) {
            List<ToolData> browsers = transform_tools(ToolsDataEntity.getBrowsers());
            List<ToolData> tools = transform_tools(ToolsDataEntity.getTools());

            if (browsers != null || tools != null) {

                osData = new OSData(ToolsDataEntity.getId(),
                        ToolsDataEntity.getName(),
                        browsers,
                        tools,
                        ToolsDataEntity.getImgUrl());
            }
        }
        return osData;
    }

    /**
     * Null entities are skipped and input order is kept. A null collection throws
     * NullPointerException.
     */
    public List<OSData> transform(Collection<OSDataEntity> ToolsDataEntityCollection) {
        final List<OSData> ToolsDataList = new ArrayList<OSData>();
        for (OSDataEntity ToolsEntity : ToolsDataEntityCollection) {
            final OSData tools = transform(ToolsEntity);
            if (tools != null) {
                ToolsDataList.add(tools);
            }
        }

        return ToolsDataList;
    }

    /**
     * Private overload chosen by parameter type, so callers outside only see the OSData forms. The
     * type code is passed on unchecked.
     */
    private ToolData transform(ToolDataEntity ToolDataEntity) {
        ToolData toolData = null;
        if (ToolDataEntity != null) {
            toolData = new ToolData(ToolDataEntity.getId(),
                    ToolDataEntity.getType(),
                    ToolDataEntity.getName(),
                    ToolDataEntity.getPath(),
                    ToolDataEntity.getImg_path());
        }
        return toolData;
    }

    /**
     * Iterates the collection directly, so a null browsers or tools list throws
     * NullPointerException; null entries inside it are dropped.
     */
    private List<ToolData> transform_tools(Collection<ToolDataEntity> ToolsEntityCollection) {
        final List<ToolData> toolsList = new ArrayList<ToolData>();
        for (ToolDataEntity ToolEntity : ToolsEntityCollection) {
            final ToolData tool = transform(ToolEntity);
            if (tool != null) {
                toolsList.add(tool);
            }
        }
        return toolsList;
    }
}
