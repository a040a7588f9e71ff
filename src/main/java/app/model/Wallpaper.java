/*
 * Holds one wallpaper entry read from JSON by Gson, with value equality over all six fields and a
 * debug toString. Getters exist for host, path, thumbnail and title; id and description are
 * reachable only through equals, hashCode and toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import util.Equality;

public final class Wallpaper {
    @SerializedName("id")
    private int id;
    @SerializedName("host")
    private String host;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("path")
    private String path;

    public final String getHost() {
        return host;
    }

    public final String getPath() {
        return path;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Compares the int id first, then the five strings in declaration order through
     * Equality.areEqual, returning false at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Wallpaper)) {
            return false;
        } else {
            Wallpaper that = (Wallpaper)other;
            if (id != that.id) {
                return false;
            } else if (!Equality.areEqual(host, that.host)) {
                return false;
            } else if (!Equality.areEqual(title, that.title)) {
                return false;
            } else if (!Equality.areEqual(description, that.description)) {
                return false;
            } else if (!Equality.areEqual(thumbnail, that.thumbnail)) {
                return false;
            } else {
                return Equality.areEqual(path, that.path);
            }
        }
    }

    public final int hashCode() {
        // Each string field is dereferenced directly, so all five must be non-null or this throws
        // NullPointerException; id seeds the 31-multiplier chain.
        return (((((id * 31 + host.hashCode()) * 31 + title.hashCode()) * 31 + description.hashCode()) * 31 + thumbnail.hashCode()) * 31 + path.hashCode());
    }

    public final String toString() {
        return "Wallpaper(id=" + id + ", host=" + host + ", title=" + title + ", description=" + description + ", thumbnail=" + thumbnail + ", path=" + path + ')';
    }
}
