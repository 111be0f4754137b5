// Stand-in for the photo picker library (not served by any registry): one picked photo.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
