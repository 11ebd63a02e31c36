/*
 * Holds a tool entry's id, name, URL and an additional name for display.
 */
package com.mivanex.rkscli.presentation.model;

public class ToolPresentationModel {
    private int id;
    private String name;
    private String url;
    private String additional_name;

    public ToolPresentationModel(int id, String name, String url){
        this.id = id;
        this.name = name;
        this.url = url;
        // Defaults to an empty string rather than null, so getAdditional_name returns a non-null
        // value for tools built with this constructor.
        additional_name = "";
    }

    public ToolPresentationModel(int id, String name, String url, String additionalName){
        this.id = id;
        this.name = name;
        this.url = url;
        this.additional_name = additionalName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAdditional_name() {
        return additional_name;
    }

}
