/*
 * Turns raw feed text into news entity lists ordered newest first by item date, using its own
 * NewsParser. One form parses a single feed. The other two combine a main feed with a second feed
 * and work with a tag of 1 or 2 held in each entity's id. They move the newest tag-2 entity to
 * index 2 when it sits further down, and then either drop what follows the last tag-1 entity or
 * filter by a requested tag. Every comparison reads getItemDate(), so each parsed entity needs a
 * non-null date.
 */
package com.mivanex.rkscli.data.entity.mapper;

import com.google.gson.JsonSyntaxException;
import com.mivanex.rkscli.data.entity.NewsItemEntity;
import com.mivanex.rkscli.data.entity.parser.NewsParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class NewsItemEntityXMLMapper {

    private final NewsParser newsParser;

    @Inject
    public NewsItemEntityXMLMapper() {
        this.newsParser = new NewsParser();
    }

    /**
     * Parses one feed and sorts it in place, newest first; rhs is compared with lhs to give the
     * descending order.
     */
    public List<NewsItemEntity> transformNewsItemEntityCollection(String newsDataStream, int feed_id) throws Exception {
        List<NewsItemEntity> newsItemEntityList = null;

        try {
            newsItemEntityList = newsParser.parseRKSFeed(newsDataStream, feed_id);
            Collections.sort(newsItemEntityList, new Comparator<NewsItemEntity>() {
                @Override
                public int compare(NewsItemEntity lhs, NewsItemEntity rhs) {
                    return rhs.getItemDate().compareTo(lhs.getItemDate());
                }
            });
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }

        return newsItemEntityList;
    }

    public List<NewsItemEntity> transformNewsItemEntityCollection(String feed_xml, String pr_feed_xml) throws Exception {
        List<NewsItemEntity> newsItemEntityList = null;

        try {
            // The loops below read tag 1 or 2 from each item's id, and the parser's result must
            // allow addAll, add and remove.
            newsItemEntityList = newsParser.parseRKSFeed(feed_xml, 1);

            newsItemEntityList.addAll(newsParser.parseRKSFeed(pr_feed_xml, 2));

            Collections.sort(newsItemEntityList, new Comparator<NewsItemEntity>() {
                @Override
                public int compare(NewsItemEntity lhs, NewsItemEntity rhs) {
                    return rhs.getItemDate().compareTo(lhs.getItemDate());
                }
            });


            int index_of_the_newest_rks_entity = -1;
            int index_of_the_newest_pr_entity = -1;
            int index_of_the_last_rks_entity = -1;

            // Finding indexes of the newest entities of feed_id == 1 (RKS) and == 2 (PR) and of the last RKS entity
            int index = -1;
            // In one pass, the first tag-2 index found is the newest one, while the last tag-1
            // index is overwritten on each match and ends at the lowest-ranked tag-1 item.
            for (NewsItemEntity news_entity : newsItemEntityList) {
                index++;

                if (index_of_the_newest_rks_entity < 0 && news_entity.getNewsItemId() == 1) {
                    index_of_the_newest_rks_entity = index;
                }

                if (index_of_the_newest_pr_entity < 0 && news_entity.getNewsItemId() == 2) {
                    index_of_the_newest_pr_entity = index;
                }

                if (news_entity.getNewsItemId() == 1) {
                    index_of_the_last_rks_entity = index;
                }
            }

            //Pushing news_pr_newest_index up to 3 pos, to make sure that it is not first element of newsItemEntityList list:
            if (index_of_the_newest_pr_entity > 2) {
                // Removing and then inserting at 2 shifts the items from index 2 up to the old
                // position one step right. Example: tags [1,1,1,2,2] give the newest tag-2 at 3
                // and the last tag-1 at 2, and after the move the list is [1,1,2,1,2].
                newsItemEntityList.add(2, newsItemEntityList.remove(index_of_the_newest_pr_entity));
                // A last tag-1 item inside that shifted range moves up by one (2 becomes 3 in the
                // example), so the cut below keeps [1,1,2,1]; one below 2 or past the old position
                // is not moved.
                if (index_of_the_last_rks_entity >= 2 && index_of_the_last_rks_entity < index_of_the_newest_pr_entity) {
                    index_of_the_last_rks_entity++;
                }
            }

            // The cut keeps the last tag-1 item and drops everything after it. subList returns
            // a view backed by the merged list, not a copy. With no tag-1 item (-1) or one at
            // index 0, the list is kept whole.
            if (index_of_the_last_rks_entity > 0) {
                newsItemEntityList = newsItemEntityList.subList(0, index_of_the_last_rks_entity + 1);
            }
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }

        return newsItemEntityList;
    }

    public List<NewsItemEntity> transformNewsItemEntityCollection(
            String feed_xml,
            String GM_feed_xml,
            int target_feed_id
    ) throws Exception {
        List<NewsItemEntity> newsItemEntityList = null;

        try {
            // The -1 passed to the parser is overwritten below for every main-feed entity; the
            // second feed serves only as a source of links.
            List<NewsItemEntity> rks_news_feed = newsParser.parseRKSFeed(feed_xml, -1);
            List<NewsItemEntity> GMFeed = newsParser.parseRKSFeed(GM_feed_xml, -1);

            List<String> GM_links = new ArrayList<>();

            // Collects the second feed's non-empty links; its entities themselves never reach the
            // result.
            for (NewsItemEntity news_entity : GMFeed) {
                if (news_entity.getLink() != null && news_entity.getLink().length() > 0) {
                    GM_links.add(news_entity.getLink());
                }
            }
            // A main entity whose link appears in that list gets tag 2 and any other gets 1. A
            // null link never matches, since nulls were not collected. Each lookup scans the whole
            // list.
            for (NewsItemEntity news_entity : rks_news_feed) {
                if (GM_links.contains(news_entity.getLink())) {
                    news_entity.setItemId(2);
                } else {
                    news_entity.setItemId(1);
                }
            }

            Collections.sort(rks_news_feed, new Comparator<NewsItemEntity>() {
                @Override
                public int compare(NewsItemEntity lhs, NewsItemEntity rhs) {
                    return rhs.getItemDate().compareTo(lhs.getItemDate());
                }
            });


            // Tag 0 returns the whole sorted main list itself, with the newest tag-2 entity moved
            // to index 2 if it sat beyond that index.
            if (target_feed_id == 0) {

                // News Feed -selected
                int index_of_the_newest_rks_entity = -1;
                int index_of_the_newest_pr_entity = -1;

                // Finding indexes of the newest entities of feed_id == 1 (RKS) and == 2 (PR)
                int index = -1;
                for (NewsItemEntity news_entity : rks_news_feed) {
                    index++;

                    if (index_of_the_newest_rks_entity < 0 && news_entity.getNewsItemId() == 1) {
                        index_of_the_newest_rks_entity = index;
                    }

                    if (index_of_the_newest_pr_entity < 0 && news_entity.getNewsItemId() == 2) {
                        index_of_the_newest_pr_entity = index;
                    }

                    // Stops as soon as both first indexes are known, since nothing later is
                    // needed.
                    if (index_of_the_newest_rks_entity >= 0 && index_of_the_newest_pr_entity >= 0) {
                        break;
                    }
                }

                //Pushing news_pr_newest_index up to 3 pos, to make sure that it is not first element of newsItemEntityList list:
                if (index_of_the_newest_pr_entity > 2) {
                    rks_news_feed.add(2, rks_news_feed.remove(index_of_the_newest_pr_entity));
                }

                return rks_news_feed;
            }


            //Filtering. GM Feed -selected
            newsItemEntityList = new ArrayList<>();

            // Any other tag keeps only the matching entities in a new list: 1 gives those not
            // linked from the second feed, 2 gives those that are, and any other value gives an
            // empty list.
            for (NewsItemEntity news_entity : rks_news_feed) {
                if (news_entity.getNewsItemId() == target_feed_id) {
                    newsItemEntityList.add(news_entity);
                }
            }

        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }

        return newsItemEntityList;
    }


}
