// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer): a video's thumbnail address.
package com.ct7ct7ct7.androidvimeoplayer.model;

public class VimeoThumbnail {
    private final String thumbnailUrl;

    public VimeoThumbnail(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
