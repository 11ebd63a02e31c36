/*
 * Holds one tool's id, type code, name, page path and picture path. All five are set in the
 * constructor and only read afterwards, since there are no setters.
 */
package com.mivanex.rkscli.domain.ToolsCollection;

/**
 * One browser tool (type 0) or other tool (type 1) with its page path and picture.
 */
public class ToolData {
    private int id;
    private int type;
    private String name;
    private String path;
    private String img_path;

    public ToolData(int id, int type, String name, String path, String img_path) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.path = path;
        this.img_path = img_path;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getImg_path() {
        return img_path;
    }
}
