/*
 * A Parceler-wrapped playlist entry: the no-argument constructor and package-visible fields let
 * Parceler rebuild it, and the factory maps one YouTube playlist item into it.
 */
package com.seltano.fixifon.fiximult.models;

import com.seltano.fixifon.fiximult.youtube_service_retrofit.PlaylistSnippetResponse;

import org.parceler.Parcel;

/**
 * One cartoon of the playlist: its YouTube video id, title and thumbnail address.
 */
@Parcel
public class VideoModel {

    String id;
    String title;
    String thumbnail;

    public VideoModel() {
    }

    public VideoModel(String id, String title, String thumbnail) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    /**
     * The medium thumbnail, else the high one.
     */
    public static VideoModel createFromSnippetResponse(PlaylistSnippetResponse.Item item) {
        // Expects the snippet and its resourceId to be present; only the thumbnails and their
        // sizes are checked for null.
        PlaylistSnippetResponse.Snippet snippet = item.snippet;
        PlaylistSnippetResponse.Thumbnails thumbnails = snippet.thumbnails;
        // Stays null when neither the medium nor the high size exists, so callers must handle a
        // missing thumbnail.
        String thumbnail = null;
        if (thumbnails != null && thumbnails.medium != null) {
            thumbnail = thumbnails.medium.url;
        } else if (thumbnails != null && thumbnails.high != null) {
            thumbnail = thumbnails.high.url;
        }
        return new VideoModel(snippet.resourceId.videoId, snippet.title, thumbnail);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
