package com.dalnobex.event.utils

import android.net.Uri

object YouTubeHelper {

    /**
     * The video id of a YouTube link (watch?v=, youtu.be/, embed/, shorts/ and the like); a bare id
     * is returned as it is.
     */
    fun extractVideoIdFromUrl(url: String): String {
        val uri = Uri.parse(url.trim())
        uri.getQueryParameter("v")?.let { if (it.isNotEmpty()) return it }
        // With no host, as for a bare id, the trimmed input is returned unchanged.
        val host = uri.host ?: return url.trim()
        val segments = uri.pathSegments
        if (host.contains("youtu.be") && segments.isNotEmpty()) return segments[0]
        // The id is the segment after the marker: /embed/abc gives abc. A marker in last place
        // falls through to the last segment.
        val marker = segments.indexOfFirst { it == "embed" || it == "v" || it == "shorts" || it == "live" }
        if (marker >= 0 && marker + 1 < segments.size) return segments[marker + 1]
        return segments.lastOrNull() ?: url.trim()
    }
}
