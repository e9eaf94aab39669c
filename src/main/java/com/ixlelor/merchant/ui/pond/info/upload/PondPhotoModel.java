/*
 * Holds one item of a photo grid adapter. getItemType returns the type field, so TYPE_NORMAL and
 * TYPE_ADD items can use different item layouts. The other public fields carry either a local file
 * or the values of an upload result, and the adapter reads them directly.
 */
package com.ixlelor.merchant.ui.pond.info.upload;

import androidx.annotation.Keep;

import java.io.File;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 鱼池照片Model，用于给Adapter使用，根据type作为ItemView的ViewType
 */
@Keep
public class PondPhotoModel implements MultiItemEntity {
    /**
     * TYPE_NORMAL作为正常图片类型，TYPE_ADD作为添加图片的类型
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ADD = 2;

    public int type;   // ItemView的类型
    public File mFile; // 你可以继续定制自己的数据模型属性，使之组装好数据后能够让ItemView直接使用

    public int id;
    public String url;
    public String show_url;
    public String width;
    public String height;


    /**
     * Builds an item that has only a view type, with no file and no upload fields set.
     */
    public PondPhotoModel(int type) {
        this.type = type;
    }

    public PondPhotoModel(int type, File file) {
        this.type = type;
        this.mFile = file;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String toString() {
        return "PondPhotoModel{" +
                "type=" + type +
                ", mFile=" + mFile +
                ", id=" + id +
                ", url='" + url + '\'' +
                ", show_url='" + show_url + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
