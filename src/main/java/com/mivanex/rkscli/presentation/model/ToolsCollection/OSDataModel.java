/*
 * Groups an operating system's id, name and image URL with its browser and tool lists of
 * ToolDataModel entries. The lists are stored and returned by reference, so changes a caller makes
 * to a returned list also appear in this object and in the list that was originally passed in.
 */
package com.mivanex.rkscli.presentation.model.ToolsCollection;

import java.util.List;

public class OSDataModel {
    private int id;
    private String name;
    private List<ToolDataModel> browsers;
    private List<ToolDataModel> tools;
    private String imgUrl;

    public OSDataModel(int id, String name, List<ToolDataModel> browsers, List<ToolDataModel> tools, String imgUrl){
        this.id = id;
        this.name = name;
        this.browsers = browsers;
        this.tools = tools;
        this.imgUrl = imgUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ToolDataModel> getBrowsers() {
        return browsers;
    }

    public List<ToolDataModel> getTools() {
        return tools;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
