/*
 * Builds a catalogue of tool links, grouped by operating system, from a JSON document.
 * parseToolsJson treats each top-level key as one system and passes that key's array value to
 * three scanners. parseBrowsers and parseTools collect entries from the browser and other
 * subcollections, and parseImage picks the system's image. Each scanner checks every object in the
 * array for its key, with the last occurrence winning, and turns relative paths and image names
 * into absolute addresses under one fixed site. Entries missing any field are dropped, and order
 * numbers count kept entries only.
 */
package com.mivanex.rkscli.data.entity.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mivanex.rkscli.data.entity.ToolsCollection.OSDataEntity;
import com.mivanex.rkscli.data.entity.ToolsCollection.ToolDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Парсер JSON справочника утилит
 */
public class ToolsParser {

    public List<OSDataEntity> parseToolsJson(String jsondata) throws JsonSyntaxException {

        List<OSDataEntity> resultList = new ArrayList<OSDataEntity>();

        JsonParser parser = new JsonParser();
        // Malformed text makes Gson throw here, and the exception reaches the caller unhandled. A
        // JSON null or a root that is not an object gives an empty list.
        JsonElement rootNode = parser.parse(jsondata);

        if (!rootNode.isJsonNull()) {
            if (rootNode.isJsonObject()) {
                // we navigate through this base node to properly parse tools collection
                JsonObject base = rootNode.getAsJsonObject();

                int osOrder = 0;
                // osOrder follows the iteration order of the root object's entries: the first
                // system gets 0, the next 1, and so on.
                for (Map.Entry<String,JsonElement> basenode : base.entrySet()) {

                    // every basenode subcollection stands for OS
                    // iterate and parse different tools types of a current OS subcollection
                    List<ToolDataEntity> browsers = parseBrowsers(basenode.getValue());
                    List<ToolDataEntity> tools = parseTools(basenode.getValue());
                    String image = parseImage(basenode.getValue());

                    // The system's key becomes its name, stored together with both tool lists and
                    // the image address; any of these may be empty.
                    resultList.add(new OSDataEntity(osOrder++,basenode.getKey(),browsers,tools,image));
                }

            }
        }
        return (resultList);
    }

    private List<ToolDataEntity> parseBrowsers(JsonElement basenode)
    {
        List<ToolDataEntity> resultList = new ArrayList<ToolDataEntity>();

        // looking for browsers in particular OS object
        JsonElement browsers = null;
        // The system's value must be a JSON array. Any other value makes getAsJsonArray throw
        // IllegalStateException, which also aborts parseToolsJson.
        JsonArray subarray = basenode.getAsJsonArray();
        for (JsonElement obj : subarray) {
            if (obj.isJsonObject()) {
                for (Map.Entry<String, JsonElement> node1 : obj.getAsJsonObject().entrySet()) {
                    // Both spellings of the key are accepted. If several objects carry one, the
                    // last one seen replaces the earlier value.
                    if ((node1.getKey().equals("browsers"))||(node1.getKey().equals("browser")))
                        browsers=node1.getValue();
                }
            }
        }

        // all right, we've got a browsers subcollection,
        // let's enumerate all of them and get content
        if ((browsers!=null) && (browsers.isJsonArray()))
        {
            JsonArray browserslist = browsers.getAsJsonArray();
            // One counter is shared by all browsers of the system, so numbering continues from one
            // browser to the next. For example, two kept tools of the first browser and one of the
            // second get 0, 1 and 2.
            int innerOrder = 0;
            for (JsonElement browser : browserslist) {

                if (browser.isJsonObject()) {
                    // get browser's name
                    JsonObject one = browser.getAsJsonObject();
                    // A browser object without "name" keeps an empty name, so its tools are
                    // dropped below.
                    JsonElement tools = one.get("name");
                    String browsername = "";
                    if ((tools!=null)&&(tools.isJsonPrimitive())) {
                        // getAsString also accepts numeric or boolean primitives and returns their
                        // text form.
                        browsername = tools.getAsJsonPrimitive().getAsString();
                    }
                    // now get all tools (docs) of a current browser
                    tools = one.get("tools");
                    if ((tools!=null)&&(tools.isJsonArray()))
                    {
                        JsonArray toolslist = tools.getAsJsonArray();

                        // Elements of the tools array that are not objects are ignored, and they
                        // use up no order number.
                        for (JsonElement myelem : toolslist) {
                            String toolname = "";
                            String toolpath = "";
                            String toolimg = "";

                            if (myelem.isJsonObject()) {
                                JsonObject curelem = myelem.getAsJsonObject();
                                JsonElement telem = curelem.get("name");
                                JsonElement pelem = curelem.get("path");
                                JsonElement ielem = curelem.get("img");
                                if ((telem!=null)&&(telem.isJsonPrimitive())) {
                                    toolname = telem.getAsJsonPrimitive().getAsString();
                                }
                                if ((pelem!=null)&&(pelem.isJsonPrimitive())) {
                                    toolpath = pelem.getAsJsonPrimitive().getAsString();
                                }
                                if ((ielem!=null)&&(ielem.isJsonPrimitive())) {
                                    toolimg = ielem.getAsJsonPrimitive().getAsString();
                                }

                                // Only complete entries are kept, and innerOrder counts kept
                                // entries only, so the orders stay consecutive; for example, path
                                // "x" becomes templates/x.html.
                                if ((browsername.length()>0)&&(toolname.length()>0)&&(toolpath.length()>0)&&(toolimg.length()>0))
                                resultList.add(new ToolDataEntity(innerOrder++,ToolDataEntity.TYPE_BROWSER,browsername+" "+toolname,"http://toolsite.example/templates/"+toolpath+".html","http://toolsite.example/img/"+toolimg));
                            }
                        }
                    }

                }
            }
        }

        return(resultList);
    }

    private List<ToolDataEntity> parseTools(JsonElement basenode)
    {
        List<ToolDataEntity> resultList = new ArrayList<ToolDataEntity>();

        // looking for other tools in particular OS object
        JsonElement tools = null;
        // The same array requirement as in parseBrowsers applies here.
        JsonArray subarray = basenode.getAsJsonArray();
        for (JsonElement obj : subarray) {
            if (obj.isJsonObject()) {
                for (Map.Entry<String, JsonElement> node1 : obj.getAsJsonObject().entrySet()) {
                    // Only the key other is looked for, and the last occurrence wins.
                    if (node1.getKey().equals("other"))
                        tools=node1.getValue();
                }
            }
        }


        // all right, we've got a tools subcollection,
        // let's enumerate all of them and get content
        if ((tools!=null)&&(tools.isJsonArray())) {
            JsonArray toolslist = tools.getAsJsonArray();
            int innerOrder = 0;
            for (JsonElement othertool : toolslist) {
                String toolname = "";
                String toolpath = "";
                String toolimg = "";
                if (othertool.isJsonObject()) {
                    // Unlike browser entries, the display name is the tool name alone, with no
                    // browser prefix, and the type is TYPE_TOOL.
                    JsonObject curelem = othertool.getAsJsonObject();
                    JsonElement telem = curelem.get("name");
                    JsonElement pelem = curelem.get("path");
                    JsonElement ielem = curelem.get("img");
                    if ((telem!=null)&&(telem.isJsonPrimitive())) {
                        toolname = telem.getAsJsonPrimitive().getAsString();
                    }
                    if ((pelem!=null)&&(pelem.isJsonPrimitive())) {
                        toolpath = pelem.getAsJsonPrimitive().getAsString();
                    }
                    if ((ielem!=null)&&(ielem.isJsonPrimitive())) {
                        toolimg = ielem.getAsJsonPrimitive().getAsString();
                    }
                    // Same completeness rule as browsers.
                    if ((toolname.length()>0)&&(toolpath.length()>0)&&(toolimg.length()>0))
                        resultList.add(new ToolDataEntity(innerOrder++,ToolDataEntity.TYPE_TOOL,toolname,"http://toolsite.example/templates/"+toolpath+".html","http://toolsite.example/img/"+toolimg));
                }
            }
        }
        return (resultList);
    }

    private String parseImage(JsonElement basenode)
    {
        // looking for img field in particular OS object
        JsonElement img = null;
        String result="";
        JsonArray subarray = basenode.getAsJsonArray();
        for (JsonElement obj : subarray) {
            if (obj.isJsonObject()) {
                for (Map.Entry<String, JsonElement> node1 : obj.getAsJsonObject().entrySet()) {
                    if (node1.getKey().equals("img"))
                        img=node1.getValue();
                }
            }
        }
        // A missing img value, or one that is not a primitive, leaves the result empty. An empty
        // string also stays empty rather than getting the image prefix.
        if ((img!=null)&&(img.isJsonPrimitive()))
        {
            result=img.getAsJsonPrimitive().getAsString();
            if (result.length()>0)
                result="http://toolsite.example/img/"+result;
        }

        return(result);
    }

}
