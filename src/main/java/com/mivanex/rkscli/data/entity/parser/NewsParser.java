/*
 * Reads an RSS feed string with an Android pull parser and returns one news item per item element,
 * in document order. The public entry point sets up the parser and hands it to readFeed, which
 * walks the rss and channel levels. readEntry then gathers each item's fields through small
 * readers. Each reader consumes its element up to its own end tag, so the calling loop resumes at
 * the right place. Unwanted subtrees are passed over by skip, and a missing image link is taken
 * from the first src attribute in the item's body.
 */
package com.mivanex.rkscli.data.entity.parser;

import android.util.Log;
import android.util.Xml;

import com.mivanex.rkscli.data.entity.NewsItemEntity;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Новостной XML парсер
 */

public class NewsParser {
    private static final String ns = null;

    // Парсер XML
    public List<NewsItemEntity> parseRKSFeed(String in) throws XmlPullParserException, IOException {
        // Every returned item gets order 0.
        return parseRKSFeed(in,0);
    }
    public List<NewsItemEntity> parseRKSFeed(String in, int order) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // Namespace processing is off, so prefixed names such as content:encoded arrive as literal
        // tag names and are matched as plain strings below.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(in));
        // Moves to the first start tag, which readFeed then requires to be rss; any other root
        // makes require throw XmlPullParserException.
        parser.nextTag();
        return readFeed(parser,order);
    }

    // Парсим xml
    private List<NewsItemEntity> readFeed(XmlPullParser parser, int order) throws XmlPullParserException, IOException {
        List<NewsItemEntity> entries = new ArrayList<NewsItemEntity>();
        parser.require(XmlPullParser.START_TAG, ns, "rss");
        // The loop ends at the first end tag on this level. Because channel is entered rather than
        // skipped, the items inside it are read, and the channel's closing tag is what stops the
        // loop.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // Starts by looking for the entry tag
            if (name.equals("item")) {
                // Every item from one call receives the same order value passed in by the caller.
                entries.add(readEntry(parser,order));
            } else if (!name.equals("channel")) {
                skip(parser);
            }
        }
        return entries;
    }

    // Reads a single entry (post) of the XML feed: title, summary, image link, date and link.
// Парсинг статьи
    private NewsItemEntity readEntry(XmlPullParser parser, int order) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "item");
        String title = null;
        String summary = null;
        String link = null;
        String linkImg = null;
        Date date = null;
        // Each reader called below leaves the parser on its field's end tag, so the next END_TAG
        // this loop sees is the item's own.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("title")) {
                title = readTitle(parser);
            } else if (name.equals("content:encoded")) {
                summary = readSummary(parser);
            }
            else if (name.equals("yandex:full-text")){
                // Both body tags write summary, so whichever comes later inside the item wins.
                summary = readSummary2(parser);
            }
            else if ((name.equals("enclosure"))&&(linkImg==null)) {
                linkImg=readLinkImage(parser);
            }
            else if (name.equals("pubDate")) {
                date=readDate(parser);
            } else if (name.equals("link")) {
                link = readLink(parser);
            } else {
            skip(parser);
            }
        }

        // если ссылка на картинку не найдена, то ищем ее в контенте
        if ((linkImg==null)&&(summary!=null)&&(summary.length()>0))
        {
            try {
                // Takes the first src attribute value found in the body. For a summary containing
                // <img src="a.jpg"> linkImg becomes a.jpg, and with no match linkImg stays null.
                Pattern pattern = Pattern.compile("src=\"([^\"]+)");
                Matcher matcher = pattern.matcher(summary);
                if (matcher.find()) {
                    linkImg=matcher.group(1);
                }
            }catch (Exception e){
                Log.d("Parser",e.toString());
            }
        }
        return new NewsItemEntity(order,linkImg,title, summary, date, link);
    }
    // Вытаскиваем текст из тега
    private String getCharacterDataFromElement(Element e) {
        Node child = e.getFirstChild();
        if (child instanceof CharacterData) {
            CharacterData cd = (CharacterData) child;
            return cd.getData();
        }
        return "";
    }
// Processes title tags in the feed.
    private String readTitle(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "title");
        String title = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "title");
        return title;
    }
// Processes link tags in the feed.
    private String readLink(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "link");
        String link = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "link");
        return link;
    }

    // парсим ссылку на картинку из тега enclosure
    private String readLinkImage(XmlPullParser parser) throws IOException, XmlPullParserException {
        // The url attribute must be read while the parser is still on the start tag. nextTag then
        // moves on to the closing tag, which assumes the enclosure element has no content of its
        // own.
        String url = parser.getAttributeValue(null, "url");
        parser.nextTag();
        return url;
    }
// Processes summary tags in the feed.
    private String readSummary(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "content:encoded");
        String summary = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "content:encoded");
        return summary;
    }

    private String readSummary2(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "yandex:full-text");
        String summary = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "yandex:full-text");
        return summary;
    }
// For the tags title and summary, extracts their text values.
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        // For an element with text, returns that text and steps onto the end tag. For an empty
        // element, next() already lands on the end tag and an empty string is returned, so the
        // callers' END_TAG checks hold either way.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }
    // парсим дату публикации из тега
    private Date readDate(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Defaults to the current time, which is what is returned when the text cannot be parsed.
        Date result = Calendar.getInstance().getTime();

        parser.require(XmlPullParser.START_TAG, ns, "pubDate");
        String inputDate = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "pubDate");
        // Expects an English day name, day of month, month name, four-digit year, 24-hour time and
        // a numeric zone offset. Locale.US keeps the names English whatever the device locale is.
        SimpleDateFormat df=new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z",Locale.US);
        try {
            result = df.parse(inputDate);
        }
        catch ( Exception e )
        {
            Log.d("Parser err:",e.toString());
        }
        return result;
    }

    /*
* Skips tags the parser isn't interested in.
* Uses depth to handle nested tags.
* That is, if the next tag encountered is a START_TAG,
* then count++ (that is, go deeper into the tree).
* Keeps going until it finds the corresponding END_TAG.
*/
    private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Depth starts at 1 for the current start tag. The method returns when the matching end
        // tag brings depth back to 0, leaving the parser on that tag so the caller's next() moves
        // on to the following sibling.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

}
