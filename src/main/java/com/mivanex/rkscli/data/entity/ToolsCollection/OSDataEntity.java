/*
 * Holds one named entry with an id, an image URL and two lists of tool entities, one for browsers
 * and one for tools.
 */
package com.mivanex.rkscli.data.entity.ToolsCollection;

import java.util.List;

public class OSDataEntity {

    private int id = 0;

    private String name = null;

    private List<ToolDataEntity> browsers;

    private List<ToolDataEntity> tools;

    private String imgUrl = null;

    /**
     * The lists are stored as given and the getters return those same objects, so changes made
     * through either side are shared.
     */
    public OSDataEntity(int id, String name, List<ToolDataEntity> browsers, List<ToolDataEntity> tools, String imgUrl) {
        this.id = id;
        this.name = name;
        this.browsers = browsers;
        this.tools = tools;
        this.imgUrl = imgUrl;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<ToolDataEntity> getBrowsers() {
        return this.browsers;
    }

    public List<ToolDataEntity> getTools() {
        return this.tools;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

}
