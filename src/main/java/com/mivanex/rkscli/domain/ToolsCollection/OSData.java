/*
 * Describes one operating system entry: id, name, image URL and two ToolData lists, browsers and
 * other tools. The getters hand back the very list objects given to the constructor, so edits
 * through either reference show in both.
 */
package com.mivanex.rkscli.domain.ToolsCollection;

import java.util.List;

public class OSData {
    private int id;
    private String name;
    private List<ToolData> browsers;
    private List<ToolData> tools;
    private String imgUrl;

    public OSData(int id, String name, List<ToolData> browsers, List<ToolData> tools, String imgUrl) {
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

    public List<ToolData> getBrowsers() {
        return browsers;
    }

    public List<ToolData> getTools() {
        return tools;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
