// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse): where a photo taken
// with the camera goes: the FileProvider authority that shares the file with the camera app, and
// whether it is kept in the public pictures folder.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
