/*
 * Read-only after construction: one item with an id, a type, a name, a path and an image path,
 * where the type tells a browser from a tool.
 */
package com.mivanex.rkscli.data.entity.ToolsCollection;

public class ToolDataEntity {
    /**
     * Allowed values for type; the constructor does not check them, so other ints pass through.
     */
    public static final int TYPE_BROWSER = 0;
    public static final int TYPE_TOOL = 1;

    private int id = 0;

    private int type = TYPE_BROWSER;

    private String name = null;

    private String path = null;

    private String img_path = null;

    public ToolDataEntity(int id, int type, String name, String path, String img_path) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.path = path;
        this.img_path = img_path;
    }

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getImg_path() {
        return this.img_path;
    }

}
