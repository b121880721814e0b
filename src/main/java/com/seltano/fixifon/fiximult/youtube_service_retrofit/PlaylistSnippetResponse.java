/*
 * Plain data holder that Gson fills from one page of the playlistItems JSON. It nests page info,
 * each item's snippet, the video ID under resourceId and thumbnails in five sizes.
 * YoutubeApiClient reads items and nextPageToken from it to collect every page.
 */
package com.seltano.fixifon.fiximult.youtube_service_retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Field names must match the JSON keys of the playlistItems response, because the converter maps
 * them by name, unless a SerializedName gives the key.
 */
public class PlaylistSnippetResponse {

    public String kind;
    public String etag;
    /**
     * YoutubeApiClient asks for another page only while this is non-empty.
     */
    public String nextPageToken;
    public String prevPageToken;
    public PageInfo pageInfo;
    /**
     * Starts as an empty list, so Gson, which builds the object through the no-argument
     * constructor, leaves a list the client can add to when the JSON has no items key.
     */
    public List<Item> items = new ArrayList<Item>();

    public class PageInfo {
        public int totalResults;
        public int resultsPerPage;
    }

    public class Item {
        public String kind;
        public String etag;
        public String id;
        public Snippet snippet;
    }

    public class Snippet {
        public String publishedAt;
        public String channelId;
        public String title;
        public String description;
        public Thumbnails thumbnails;
        public String channelTitle;
        public String playlistId;
        public int position;
        public ResourceId resourceId;
    }

    public class ResourceId {
        public String kind;
        /**
         * The video that this playlist entry points to, unlike the item's own id, which names the
         * entry.
         */
        public String videoId;
    }

    public class Thumbnails {
        /**
         * The underscore is there because default is a Java keyword; the JSON key is "default".
         */
        @SerializedName("default")
        public Default _default;
        public Medium medium;
        public High high;
        public Standard standard;
        public Maxres maxres;
    }

    /**
     * The five size classes have the same shape; only the JSON key under thumbnails decides which
     * one Gson fills.
     */
    public class Default {
        public String url;
        public int width;
        public int height;
    }

    public class Medium {
        public String url;
        public int width;
        public int height;
    }

    public class High {
        public String url;
        public int width;
        public int height;
    }

    public class Standard {
        public String url;
        public int width;
        public int height;
    }

    public class Maxres {
        public String url;
        public int width;
        public int height;
    }

}
