/*
 * Thin wrapper that hands JSON text to its own ToolsParser and returns the parsed list of OS
 * entities.
 */
package com.mivanex.rkscli.data.entity.mapper;

import com.google.gson.JsonSyntaxException;
import com.mivanex.rkscli.data.entity.ToolsCollection.OSDataEntity;
import com.mivanex.rkscli.data.entity.parser.ToolsParser;

import java.util.List;

import javax.inject.Inject;

public class ToolsEntityJsonMapper {

    private final ToolsParser toolsParser;

    @Inject
    public ToolsEntityJsonMapper() {
        toolsParser = new ToolsParser();
    }

    /**
     * Parser errors of any type pass through; the catch only rethrows JsonSyntaxException as it
     * is.
     */
    public List<OSDataEntity> transformToolsEntity(String jsonString) throws JsonSyntaxException {
        List<OSDataEntity> toolsDataCollection = null;
        try {
            toolsDataCollection = toolsParser.parseToolsJson(jsonString);
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }

        return toolsDataCollection;
    }

}
